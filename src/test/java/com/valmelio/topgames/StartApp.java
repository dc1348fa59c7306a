package com.valmelio.topgames;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

/**
 * The start (not a test): runs the app in Robolectric as Android would, prints what the screen
 * shows and saves it as target/screen-N.png, then does the taps listed in target/taps.txt, one a
 * line (a visible text, or "back"), printing and saving the screen after each. Run by ./start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppDriver {

    @Test
    public void start() throws Exception {
        // Paths are relative to the working directory; with no taps file, only the start screen is
        // shown.
        File tapsFile = new File("target/taps.txt");
        List<String> taps = tapsFile.exists()
                ? Files.readAllLines(tapsFile.toPath(), StandardCharsets.UTF_8) : Collections.emptyList();

        Activity activity = launch();
        runBackground();
        show(activity, 0, "start");
        // Stops once the app has left; any taps after that are ignored.
        for (int i = 0; i < taps.size() && !activity.isFinishing(); i++) {
            String tap = taps.get(i);
            if (tap.equals("back")) {
                back(activity);
            } else {
                tap(activity, tap);
            }
            // Runs the background work each tap may have queued before the screen is captured.
            runBackground();
            show(activity, i + 1, tap);
        }
    }

    private static void show(Activity activity, int step, String what) throws Exception {
        System.out.println("== " + step + ": " + what);
        // A finishing activity is not drawn; only the note is printed.
        if (activity.isFinishing()) {
            System.out.println("(the app has left)");
            return;
        }
        for (String text : texts(activity)) {
            System.out.println(text);
        }
        View root = activity.getWindow().getDecorView();
        // Sized by the configured qualifiers: 360×640 dp at xhdpi, twice the density, gives a
        // 720×1280 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen-" + step + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(screenshot: " + png + ")");
    }
}
