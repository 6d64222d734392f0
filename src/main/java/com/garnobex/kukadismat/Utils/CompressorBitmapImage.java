/*
 * Turns an image file into a downscaled JPEG byte array and returns an empty array instead of
 * throwing.
 */
package com.garnobex.kukadismat.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class CompressorBitmapImage
{
    /**
     * An empty array covers every failure: a null path, a missing file, a null bitmap from the
     * compressor, or any exception, which is only logged.
     */
    public static byte[] getImage(Context context, String path, int width, int height){
        if (path == null) {
            return new byte[0];
        }
        File file_thumb_path = new File(path);
        if (!file_thumb_path.exists()) {
            return new byte[0];
        }
        try {
            // The file is decoded within the width and height limits at quality 50, then encoded
            // into memory as JPEG at quality 50 again.
            Bitmap thumb_bitmap = new Compressor(context)
                    .setMaxWidth(width)
                    .setMaxHeight(height)
                    .setQuality(50)
                    .compressToBitmap(file_thumb_path);
            if (thumb_bitmap != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                thumb_bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                return baos.toByteArray();
            }
        } catch (Exception e) {
            Log.e("Compressor", "Error comprimiendo imagen: " + e.getMessage());
        }
        return new byte[0];
    }
}
