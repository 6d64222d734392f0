/*
 * Sends GET and POST requests through one private send method. That method opens the connection,
 * applies fixed timeouts and the given headers, writes an optional UTF-8 body and reads the reply
 * as one string. A non-200 status, a network or URL error and an empty 200 body all come back as
 * the same empty string.
 */
package com.garnobex.kukadismat.Services;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Calls the REST API over HttpURLConnection; each call returns the answer's body, or "" when the
 * request fails.
 */
public class RequestHandler {

    public String sendGetRequest(String requestURL) {
        // Empty header map and null body, so no output stream is opened.
        return send(requestURL, "GET", new HashMap<String, String>(), null);
    }

    public String sendPostRequest(String requestURL, HashMap<String, String> headers, JSONObject postData) {
        // postData must not be null; its toString gives the JSON text sent as the body, and a
        // Content-Type header is sent only if the caller puts one in headers.
        return send(requestURL, "POST", headers, postData.toString());
    }

    private String send(String requestURL, String method, HashMap<String, String> headers, String body) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(requestURL).openConnection();
            // 15000 ms, that is 15 seconds, for connecting and for each read; exceeding either
            // throws and yields an empty string.
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod(method);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                conn.setRequestProperty(header.getKey(), header.getValue());
            }
            if (body != null) {
                // Output must be enabled before getOutputStream; try-with-resources closes the
                // stream before the status is read.
                conn.setDoOutput(true);
                try (OutputStream os = conn.getOutputStream()) {
                    os.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // Only 200 counts as success; a 201 or 204 reply returns an empty string without
            // reading the body.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            try (BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                // readLine strips line breaks, so a multi-line reply comes back joined into one
                // line.
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            if (conn != null) {
                // Runs on every return path, including the error returns, releasing the
                // connection.
                conn.disconnect();
            }
        }
    }
}
