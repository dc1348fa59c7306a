package com.valmelio.topgames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.supersonic.mediationsdk.sdk.SupersonicFactory;
import com.valmelio.topgames.data.DataHolder;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Does the host's part for the tests and the start: launches the app from its manifest, lets
 * background work run, reads the screen and taps what a user sees. After each test the process
 * ends, so that the next one starts afresh.
 */
public abstract class AppDriver {
    private static PausedExecutorService background;

    /** Starts the launcher activity; background tasks wait for runBackground. */
    public static Activity launch() throws Exception {
        // A new paused executor for each launch: AsyncTasks queue here and run only in
        // runBackground.
        background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);

        Context context = RuntimeEnvironment.getApplication();
        // Finds the launcher activity from the manifest, so tests start whatever the app declares.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, as a real launch would.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Ends the process: Robolectric keeps static fields from one test to the next, while the
     * next test's application should start as a new process, without them.
     */
    @After
    public void endProcess() throws Exception {
        // Clears the content singleton so the next test loads its content again, under its own
        // locale.
        setStatic(DataHolder.class, "instance", null);
        // A fresh factory drops listeners and ad state kept by the previous test.
        setStatic(SupersonicFactory.class, "instance", new SupersonicFactory());
    }

    /** Runs the queued background work, such as the ads' start, and what it posts back. */
    public static void runBackground() {
        background.runAll();
        settle();
    }

    /** Lets the main thread run what is due within the next second. */
    public static void settle() {
        // Work posted with a delay of more than one second stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The texts on screen, top of the view tree first. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (View view : shown(activity)) {
            // collect adds only text views and collapsing toolbars, so the cast holds.
            texts.add(String.valueOf(view instanceof TextView
                    ? ((TextView) view).getText() : ((CollapsingToolbarLayout) view).getTitle()));
        }
        return texts;
    }

    /** Taps the view on screen that shows this text, as a finger would. */
    public static void tap(Activity activity, String text) {
        for (View view : shown(activity)) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                int[] at = new int[2];
                view.getLocationInWindow(at);
                // The view's centre in window coordinates, e.g. at (40, 300) with size 200×48
                // gives (140, 324).
                float x = at[0] + view.getWidth() / 2f;
                float y = at[1] + view.getHeight() / 2f;
                long now = SystemClock.uptimeMillis();
                View root = activity.getWindow().getDecorView();
                // Touches go through the decor view, so whatever lies on top at that point
                // receives them, as with a finger.
                root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                // Up comes 50 ms after down, well below the long-press timeout, so it counts as a
                // tap.
                root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                settle();
                return;
            }
        }
        // The message lists what was on screen, to show why the text was not found.
        throw new AssertionError("Nothing on screen shows \"" + text + "\": " + texts(activity));
    }

    /** Presses the system Back key. */
    public static void back(Activity activity) {
        // Calls the activity's Back handling directly; no key event is dispatched.
        activity.onBackPressed();
        settle();
    }

    /** The views on screen that show a text: text views and collapsing toolbars' titles. */
    private static List<View> shown(Activity activity) {
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        return views;
    }

    private static void collect(View view, List<View> views) {
        // Hidden views and views wholly outside the window are skipped with all their children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof CollapsingToolbarLayout
                || view instanceof TextView && ((TextView) view).length() > 0) {
            views.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), views);
            }
        }
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
