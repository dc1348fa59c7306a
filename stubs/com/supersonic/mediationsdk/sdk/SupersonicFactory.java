// Stand-in for the ad SDK: a plain ad source with no ad network behind it. Its ads are blank: an
// interstitial closes as soon as it is shown and a rewarded video ends at once. It logs under the
// tag "Supersonic" each placement it shows. Each callback goes to the listener set at that moment.
package com.supersonic.mediationsdk.sdk;

import android.app.Activity;
import android.util.Log;

import com.supersonic.mediationsdk.logger.SupersonicError;
import com.supersonic.mediationsdk.model.Placement;

import java.util.function.Consumer;

public class SupersonicFactory {
    private static final String TAG = "Supersonic";
    private static final String DEFAULT_PLACEMENT = "DefaultRewardedVideo";
    private static SupersonicFactory instance = new SupersonicFactory();

    private InterstitialListener interstitialListener;
    private RewardedVideoListener rewardedVideoListener;
    private boolean interstitialReady;
    private boolean rewardedVideoAvailable;

    public static SupersonicFactory getInstance() {
        return instance;
    }

    public void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public void removeInterstitialListener() {
        interstitialListener = null;
    }

    public void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public void initInterstitial(Activity activity, String appKey, String userId) {
        Log.d(TAG, "initInterstitial for " + userId);
        interstitial(InterstitialListener::onInterstitialInitSuccess);
    }

    public void loadInterstitial() {
        interstitialReady = true;
        interstitial(InterstitialListener::onInterstitialReady);
    }

    public boolean isInterstitialReady() {
        return interstitialReady;
    }

    public void showInterstitial(String placement) {
        if (!interstitialReady) {
            interstitial(l -> l.onInterstitialShowFailed(new SupersonicError(509, "No ads to show")));
            return;
        }
        interstitialReady = false;
        Log.d(TAG, "showInterstitial: " + placement);
        interstitial(InterstitialListener::onInterstitialOpen);
        interstitial(InterstitialListener::onInterstitialShowSuccess);
        interstitial(InterstitialListener::onInterstitialClose);
    }

    public void initRewardedVideo(Activity activity, String appKey, String userId) {
        Log.d(TAG, "initRewardedVideo for " + userId);
        rewardedVideoAvailable = true;
        rewardedVideo(RewardedVideoListener::onRewardedVideoInitSuccess);
        rewardedVideo(l -> l.onVideoAvailabilityChanged(true));
    }

    public boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    public void showRewardedVideo() {
        Log.d(TAG, "showRewardedVideo: " + DEFAULT_PLACEMENT);
        rewardedVideo(RewardedVideoListener::onRewardedVideoAdOpened);
        rewardedVideo(RewardedVideoListener::onVideoStart);
        rewardedVideo(RewardedVideoListener::onVideoEnd);
        rewardedVideo(l -> l.onRewardedVideoAdRewarded(new Placement(DEFAULT_PLACEMENT)));
        rewardedVideo(RewardedVideoListener::onRewardedVideoAdClosed);
    }

    private void interstitial(Consumer<InterstitialListener> callback) {
        if (interstitialListener != null) {
            callback.accept(interstitialListener);
        }
    }

    private void rewardedVideo(Consumer<RewardedVideoListener> callback) {
        if (rewardedVideoListener != null) {
            callback.accept(rewardedVideoListener);
        }
    }
}
