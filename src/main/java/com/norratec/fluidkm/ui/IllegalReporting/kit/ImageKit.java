package com.norratec.fluidkm.ui.IllegalReporting.kit;

import android.graphics.Bitmap;
import android.util.Base64;

import com.norratec.fluidkm.utils.ImageUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageKit {

    /**
     * The image at path, reduced to about 480x800, as Base64 of its JPEG bytes (no line breaks).
     */
    public static String bitmapToString(String path) {
        Bitmap bitmap = ImageUtils.getSmallBitmap(path);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * The whole file at path (a recorded video) as Base64 (no line breaks), or "" when it can't be read.
     */
    public static String fileToString(String path) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            InputStream in = new FileInputStream(path);
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
