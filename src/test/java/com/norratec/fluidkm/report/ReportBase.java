package com.norratec.fluidkm.report;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.norratec.fluidkm.AppTest;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.ui.IllegalReporting.FullscreenActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

/**
 * A located user with a camera: the moves the report and service screens share. The screens show
 * the photos by file URI and shrink them with BitmapFactory, so the graphics are the real (native)
 * ones and the camera gives real JPEG bytes.
 */
@Config(shadows = {ReportBase.Places.class, ReportBase.Lens.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class ReportBase extends AppTest {
    static final String PLACE = "昆明市五华区东风西路11号";

    /** Android's Geocoder under the host: every point is at PLACE. */
    @Implements(Geocoder.class)
    public static class Places {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            Address a = new Address(Locale.CHINA);
            a.setAddressLine(0, PLACE);
            return Collections.singletonList(a);
        }
    }

    /** The device's camera: where the host's gives no bytes, this one gives a small JPEG picture. */
    @Implements(Camera.class)
    public static class Lens extends ShadowCamera {
        static final byte[] JPEG = jpeg();

        @RealObject
        Camera camera;

        private static byte[] jpeg() {
            BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "jpg", out);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            return out.toByteArray();
        }

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            if (jpeg != null) jpeg.onPictureTaken(JPEG.clone(), camera);
        }
    }

    /** The device knows where it is (a GPS fix in Kunming). */
    static void located() {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(25.04);
        l.setLongitude(102.71);
        l.setTime(System.currentTimeMillis());
        LocationManager m = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(m).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d;
    }

    /** Picks the entry with this text in the open choice grid (plate regions, reasons, types). */
    static void pick(String entry) {
        GridView gv = dialog().findViewById(R.id.gv);
        ListAdapter a = gv.getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            if (entry.equals(a.getItem(i))) {
                gv.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no entry " + entry);
    }

    /** Takes photos through the photo slot's dialog and the capture screen, and hands them back. */
    static void takePhotos(Activity form, int slot, int shots) {
        click(form, slot);
        dialog().findViewById(R.id.takePhoto).performClick();
        FullscreenActivity camera = follow(FullscreenActivity.class);
        for (int i = 0; i < shots; i++) click(camera, R.id.media_operation);
        click(camera, R.id.textView_ok);
        returnTo(form, camera);
    }

    /** The finished screen's result reaches the screen that started it for a result. */
    static void returnTo(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        ShadowActivity s = shadowOf(finished);
        shadowOf(caller).receiveResult(finished.getIntent(), s.getResultCode(), s.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean shows(Activity a, String text) {
        return screen(a).contains(text);
    }
}
