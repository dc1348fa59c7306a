package com.valmelio.topgames;

import android.app.Application;

import com.a.a.a_2;
import com.a.a.b;
import com.valmelio.topgames.data.DataHolder;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.Iconics;
import com.supersonic.mediationsdk.sdk.SupersonicFactory;
import com.supersonicads.sdk.c_2;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

/**
 * Application entry point that sets up crash handling, icon fonts, the content store and the ad
 * SDK once per process, before any activity runs.
 */
public class CustomApplication extends Application {
    
    @Override
    public void onCreate() {
        super.onCreate();

        b.a().a(0)
                .a()
                .a(a_2.FULL)
                .b(2);

        CustomActivityOnCrash.install(this);

        Iconics.registerFont(new GoogleMaterial());

        // The assets are parsed here, on the main thread, before the first screen opens; later
        // DataHolder calls fail if this step is removed.
        DataHolder.initialize(this);

        // Obtains the Supersonic singleton early so later SupersonicFactory.getInstance() calls in
        // activities reuse it.
        SupersonicFactory.getInstance();
        c_2.a().a(this);
    }
}
