// Stand-in for the ad SDK's interstitial callbacks.
package com.supersonic.mediationsdk.sdk;

import com.supersonic.mediationsdk.logger.SupersonicError;

public interface InterstitialListener {
    void onInterstitialInitSuccess();

    void onInterstitialInitFailed(SupersonicError supersonicError);

    void onInterstitialLoadFailed(SupersonicError supersonicError);

    void onInterstitialReady();

    void onInterstitialOpen();

    void onInterstitialClick();

    void onInterstitialClose();

    void onInterstitialShowSuccess();

    void onInterstitialShowFailed(SupersonicError supersonicError);
}
