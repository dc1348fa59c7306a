// Stand-in for the ad SDK's application holder (called under its obfuscated name): keeps the
// application it is handed.
package com.supersonicads.sdk;

import android.app.Application;

public class c_2 {
    private static final c_2 instance = new c_2();

    private Application application;

    public static c_2 a() {
        return instance;
    }

    public void a(Application application) {
        this.application = application;
    }
}
