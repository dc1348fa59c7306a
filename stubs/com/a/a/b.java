// Stand-in for the logging library (called under its obfuscated names). b.a() gives the settings,
// b.a(tag) a printer that writes to android.util.Log under that tag: c(...) at debug, b(...) at
// error, formatting the message only when arguments are given.
package com.a.a;

import android.util.Log;

public class b {
    private static final Settings settings = new Settings();

    private final String tag;

    private b(String tag) {
        this.tag = tag;
    }

    public static Settings a() {
        return settings;
    }

    public static b a(String tag) {
        return new b(tag);
    }

    public void b(String message, Object... args) {
        settings.print(Log.ERROR, tag, message, args);
    }

    public void c(String message, Object... args) {
        settings.print(Log.DEBUG, tag, message, args);
    }

    /** How the printer writes: method count, thread info, level and stack offset. */
    public static class Settings {
        private int methodCount = 2;
        private boolean showThreadInfo = true;
        private int methodOffset;

        public Settings a(int methodCount) {
            this.methodCount = methodCount;
            return this;
        }

        public Settings a() {
            showThreadInfo = false;
            return this;
        }

        /** FULL, the one level called, logs everything. */
        public Settings a(a_2 level) {
            return this;
        }

        public Settings b(int methodOffset) {
            this.methodOffset = methodOffset;
            return this;
        }

        void print(int priority, String tag, String message, Object... args) {
            StringBuilder text = new StringBuilder();
            if (showThreadInfo) {
                text.append("Thread: ").append(Thread.currentThread().getName()).append('\n');
            }
            // Skips this class's own frames, then the offset, and names the next callers.
            StackTraceElement[] trace = new Throwable().getStackTrace();
            for (int i = 2 + methodOffset; i < trace.length && i < 2 + methodOffset + methodCount; i++) {
                text.append(trace[i]).append('\n');
            }
            text.append(args.length == 0 ? message : String.format(message, args));
            Log.println(priority, tag, text.toString());
        }
    }
}
