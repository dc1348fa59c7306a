package com.valmelio.topgames.support;

import com.a.a.b;
import com.supersonic.mediationsdk.logger.SupersonicError;
import com.supersonic.mediationsdk.model.Placement;
import com.supersonic.mediationsdk.sdk.RewardedVideoListener;

/**
 * Rewarded-video listener that only logs. It grants nothing on reward, so any reward handling must
 * be added in a subclass.
 */
public class LoggingRewardedVideoListener implements RewardedVideoListener {

    @Override
    public void onRewardedVideoInitSuccess() {
        b.a("DefaultRewardedVideoListener").c("onRewardedVideoInitSuccess");
    }

    @Override
    public void onRewardedVideoInitFail(SupersonicError error) {
        b.a("DefaultRewardedVideoListener").c("onRewardedVideoInitFail: %s", error.toString());
    }

    @Override
    public void onRewardedVideoAdOpened() {
        b.a("DefaultRewardedVideoListener").c("onRewardedVideoAdOpened");
    }

    @Override
    public void onRewardedVideoAdClosed() {
        b.a("DefaultRewardedVideoListener").c("onRewardedVideoAdClosed");
    }

    @Override
    public void onVideoAvailabilityChanged(boolean available) {
        b.a("DefaultRewardedVideoListener").c("onVideoAvailabilityChanged: %s", available);
    }

    @Override
    public void onVideoStart() {
        b.a("DefaultRewardedVideoListener").c("onVideoStart");
    }

    @Override
    public void onVideoEnd() {
        b.a("DefaultRewardedVideoListener").c("onVideoEnd");
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        b.a("DefaultRewardedVideoListener").c("onRewardedVideoAdRewarded: %s", placement.getPlacementName());
    }

    @Override
    public void onRewardedVideoShowFail(SupersonicError supersonicError) {
        b.a("DefaultRewardedVideoListener").c("onRewardedVideoShowFail: %s", supersonicError.toString());
    }
}
