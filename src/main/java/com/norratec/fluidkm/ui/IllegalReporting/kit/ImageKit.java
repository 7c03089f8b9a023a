package com.norratec.fluidkm.ui.IllegalReporting.kit;

import android.graphics.Bitmap;
import android.util.Base64;

import com.norratec.fluidkm.utils.ImageUtils;

import java.io.ByteArrayOutputStream;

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
}
