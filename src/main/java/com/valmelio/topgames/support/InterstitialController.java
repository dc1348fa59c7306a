package com.valmelio.topgames.support;

import android.app.Activity;

import com.supersonic.mediationsdk.sdk.SupersonicFactory;

/**
 * Static helpers for showing interstitials. Each helper replaces the single SDK listener, so only
 * the most recently set behaviour is active.
 */
public class InterstitialController {

    /**
     * Shows the "Startup" placement as soon as any ad becomes ready. After the first close, the
     * listener is removed and the next ad is loaded without auto-showing.
     */
    public static void preloadStartupInterstitial() {
        // Set the Supersonic Interstitial listener
        SupersonicFactory.getInstance().setInterstitialListener(new LoggingInterstitialListener() {
            @Override
            public void onInterstitialClose() {
                super.onInterstitialClose();
                // Removing the listener first stops the reload below from triggering another
                // automatic show through onInterstitialReady.
                SupersonicFactory.getInstance().removeInterstitialListener();
                SupersonicFactory.getInstance().loadInterstitial();
            }

            @Override
            public void onInterstitialReady() {
                super.onInterstitialReady();
                SupersonicFactory.getInstance().showInterstitial("Startup");
            }
        });
    }

    /**
     * Leaves the activity straight away when no ad is ready, so the user is never held waiting for
     * a load.
     */
    public static void showQuitInterstitial(final Activity activity) {
        if (SupersonicFactory.getInstance().isInterstitialReady()) {
            // If ready show interstitial
            // Set the Supersonic Interstitial listener
            SupersonicFactory.getInstance().setInterstitialListener(new LoggingInterstitialListener() {
                @Override
                public void onInterstitialClose() {
                    super.onInterstitialClose();
                    // This method will be called every time the Interstitial is dismissed by the end user
                    SupersonicFactory.getInstance().removeInterstitialListener();
                    // Runs only after the ad is dismissed, so the activity stays open while the ad
                    // is on screen.
                    android.support.v4.app.a_2.b(activity);
                }
            });
            SupersonicFactory.getInstance().showInterstitial("Quit");
        } else {
            android.support.v4.app.a_2.b(activity);
        }
    }

    /**
     * Shows the given placement now if an ad is ready; otherwise it loads one and shows it when
     * ready. The listener is set before either branch so no ready callback is missed.
     */
    public static void showInterstitial(final String placement) {
        SupersonicFactory.getInstance().setInterstitialListener(new LoggingInterstitialListener() {
            @Override
            public void onInterstitialClose() {
                super.onInterstitialClose();
                // Without removing the listener, the reload would fire onInterstitialReady and
                // show ads in an endless loop.
                SupersonicFactory.getInstance().removeInterstitialListener();
                SupersonicFactory.getInstance().loadInterstitial();
            }

            @Override
            public void onInterstitialReady() {
                super.onInterstitialReady();
                // The Interstitial is ready to be shown, we can show it at any given time in our app.
                SupersonicFactory.getInstance().showInterstitial(placement);
            }
        });

        // If ready show interstitial
        if (SupersonicFactory.getInstance().isInterstitialReady()) {
            SupersonicFactory.getInstance().showInterstitial(placement);
        } else {
            // Look for Interstitial ads and load them
            SupersonicFactory.getInstance().loadInterstitial();
        }
    }
}
