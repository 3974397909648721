/*
 * Starts the manifest launcher activity under Robolectric and saves a picture of its window. The
 * launch intent gives the class, the activity is driven through its start-up lifecycle, pending
 * main-thread work is run, and then the decor view is drawn into a bitmap and written as PNG.
 */
package com.mibebex.bz.zm;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric as Android would: the activity that the manifest names as
 * launcher, set going, and a picture of its window saved as target/app-start.png.
 * Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The intent comes from the package manager, so the activity marked as launcher in the
        // manifest decides what starts.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start, post-create, resume and visible, matching a normal launch.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Running the main looper until it is idle carries out the posted work, such as first
        // layouts, before the picture is taken.
        shadowOf(Looper.getMainLooper()).idle();

        View window = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, here that of the 360x640dp xhdpi screen
        // from the config.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        File out = new File("target/app-start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        // The test passes only if some bytes were written to the file.
        assertTrue(out.length() > 0);
        System.out.println("started " + launcher.getSimpleName() + ", picture: " + out.getAbsolutePath());
    }
}
