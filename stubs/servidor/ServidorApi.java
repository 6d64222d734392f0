/*
 * Stand-in for the app's PHP server (the API behind Constantes.URL_API), which can't be had here:
 * a small HTTP server on 127.0.0.1 that answers the paths under /json/ that Constantes names, with
 * the admins, carriers, cargos and schools of datos.json beside this file, and keeps the uploaded
 * deliveries in memory. Tests start it in-process and point the system property url_api at it.
 */
package servidor;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServidorApi {
    private final HttpServer server;
    private final JSONObject datos;
    private final Map<String, JSONObject> entregas = new ConcurrentHashMap<>();

    /** What a path answers to the body of a request. */
    private interface Respuesta {
        String responder(String pedido) throws Exception;
    }

    public ServidorApi() throws Exception {
        try (InputStream in = ServidorApi.class.getResourceAsStream("datos.json")) {
            datos = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        atender("loginAdmin.php", this::loginAdmin);
        atender("sincronizarDataTransportistas.php", pedido -> datos.getJSONArray("transportistas").toString());
        atender("sincronizarDataCargos.php", pedido -> datos.getJSONArray("cargos").toString());
        atender("sincronizarDataIE.php", pedido -> datos.getJSONArray("ie").toString());
        atender("sincronizarDataDistribuciones.php", this::subirEntrega);
        server.start();
    }

    /** The base URL to give as url_api. */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/json/";
    }

    /** The uploaded delivery with that codigo, or null. */
    public JSONObject getEntrega(String codigo) {
        return entregas.get(codigo);
    }

    // A JSON array holding the admin with that usuario and clave (id, nombre, apellido); else an
    // empty answer.
    private String loginAdmin(String pedido) throws Exception {
        JSONObject usuario = new JSONObject(pedido);
        JSONArray admins = datos.getJSONArray("admins");
        for (int i = 0; i < admins.length(); i++) {
            JSONObject admin = admins.getJSONObject(i);
            if (admin.getString("usuario").equals(usuario.optString("usuario"))
                    && admin.getString("clave").equals(usuario.optString("clave"))) {
                JSONObject respuesta = new JSONObject();
                for (String campo : new String[]{"id", "nombre", "apellido"}) {
                    respuesta.put(campo, admin.get(campo));
                }
                return new JSONArray().put(respuesta).toString();
            }
        }
        return "";
    }

    // Stores the delivery with its Base64 photo; a codigo already held is refused.
    private String subirEntrega(String pedido) throws Exception {
        JSONObject entrega = new JSONObject(pedido);
        String codigo = entrega.getString("codigo");
        if (entregas.putIfAbsent(codigo, entrega) != null) {
            return "Error: la entrega " + codigo + " ya fue registrada";
        }
        return "Entrega registrada";
    }

    // A request that can't be read is answered with the error, as PHP prints it.
    private void atender(String archivo, Respuesta respuesta) {
        server.createContext("/json/" + archivo, ex -> {
            String cuerpo;
            try {
                cuerpo = respuesta.responder(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            } catch (Exception e) {
                cuerpo = "Error: " + e.getMessage();
            }
            byte[] bytes = cuerpo.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        });
    }
}
