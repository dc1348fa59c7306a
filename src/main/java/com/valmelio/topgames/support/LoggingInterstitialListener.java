package com.valmelio.topgames.support;

import com.a.a.b;
import com.supersonic.mediationsdk.logger.SupersonicError;
import com.supersonic.mediationsdk.sdk.InterstitialListener;
import com.supersonic.mediationsdk.sdk.SupersonicFactory;

/**
 * Base interstitial listener that logs every callback. Subclasses call super first so the log is
 * kept, then add their own behaviour.
 */
public class LoggingInterstitialListener implements InterstitialListener {
    @Override
    public void onInterstitialInitSuccess() {
        b.a("InterstitialListener").c("onInterstitialInitSuccess()");
        SupersonicFactory.getInstance().loadInterstitial();
    }

    @Override
    public void onInterstitialInitFailed(SupersonicError supersonicError) {
        b.a("InterstitialListener").c("onInterstitialInitFailed: %s", supersonicError.toString());
    }

    @Override
    public void onInterstitialLoadFailed(SupersonicError supersonicError) {
        b.a("InterstitialListener").c("onInterstitialLoadFailed: %s", supersonicError.toString());
    }

    @Override
    public void onInterstitialReady() {
        b.a("InterstitialListener").c("onInterstitialReady()");
    }

    @Override
    public void onInterstitialOpen() {
        b.a("InterstitialListener").c("onInterstitialOpen()");
    }

    @Override
    public void onInterstitialClick() {
        b.a("InterstitialListener").c("onInterstitialClick()");
    }

    @Override
    public void onInterstitialClose() {
        b.a("InterstitialListener").c("onInterstitialClose()");
    }

    @Override
    public void onInterstitialShowSuccess() {
        b.a("InterstitialListener").c("onInterstitialShowSuccess()");
    }

    @Override
    public void onInterstitialShowFailed(SupersonicError supersonicError) {
        b.a("InterstitialListener").c("onInterstitialShowFailed: %s", supersonicError.toString());
    }
}
