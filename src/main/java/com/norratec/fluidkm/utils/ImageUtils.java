package com.norratec.fluidkm.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    private static final int SMALL_WIDTH = 480;
    private static final int SMALL_HEIGHT = 800;

    /** The file path of a picked image's content row, or null with no row, no path column or no path. */
    public static String picturePath(Context context, Uri uri) {
        String[] column = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, column, null, null, null);
        if (cursor == null) return null;
        try {
            int index = cursor.getColumnIndex(column[0]);
            return cursor.moveToFirst() && index >= 0 ? cursor.getString(index) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Saves the bitmap as a JPEG named name in the public pictures directory and returns the file.
     */
    public static File saveFile(Context context, Bitmap bitmap, String name) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, name);
        write(bitmap, file.getAbsolutePath());
        return file;
    }

    /**
     * Decodes the image at path, subsampled to about 480x800 so camera photos stay small.
     */
    public static Bitmap getSmallBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= SMALL_WIDTH
                && options.outHeight / (sample * 2) >= SMALL_HEIGHT) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Writes the bitmap to path (PNG for a ".png" name, JPEG otherwise), creating its directory.
     */
    public static void write(Bitmap bitmap, String path) throws IOException {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(format, 90, out);
        } finally {
            out.close();
        }
    }
}
