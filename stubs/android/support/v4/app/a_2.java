// Stand-in for the support library's activity helper (called under its obfuscated name):
// b(activity) finishes the activity.
package android.support.v4.app;

import android.app.Activity;

public class a_2 {
    public static void b(Activity activity) {
        activity.finish();
    }
}
