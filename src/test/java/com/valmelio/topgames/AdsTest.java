package com.valmelio.topgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.supersonic.mediationsdk.logger.SupersonicError;
import com.supersonic.mediationsdk.sdk.RewardedVideoListener;
import com.supersonic.mediationsdk.sdk.SupersonicFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest extends AppDriver {

    /**
     * All messages logged under the tag in this test, oldest first.
     */
    private static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void startInitsAdsWithTheFallbackIdAndShowsTheStartupPlacement() throws Exception {
        launch();
        // Runs the queued ads start; without it no ad is ready.
        runBackground();
        assertTrue(log("Supersonic").contains("initInterstitial for userId"));
        assertTrue(log("InterstitialListener").contains("onInterstitialInitSuccess()"));
        assertTrue(log("InterstitialListener").contains("onInterstitialClose()"));
        // Exactly once: the startup placement must not show again on later callbacks.
        assertEquals(1, log("Supersonic").stream().filter(m -> m.equals("showInterstitial: Startup")).count());
    }

    @Test
    public void screensShowTheirPlacements() throws Exception {
        Activity activity = launch();
        runBackground();
        tap(activity, "Strategy");
        assertTrue(log("Supersonic").contains("showInterstitial: Categories"));
        tap(activity, "StarCraft II");
        assertTrue(log("Supersonic").contains("showInterstitial: ElementDetail"));
    }

    @Test
    public void readMorePlaysTheVideoThenUnlocks() throws Exception {
        Activity activity = launch();
        runBackground();
        tap(activity, "Action");
        tap(activity, "DOOM");
        tap(activity, "Read more");
        // A rewarded video ends with rewarded and closed callbacks, and only then is the lock
        // hidden.
        assertTrue(log("DefaultRewardedVideoListener").contains("onRewardedVideoAdRewarded: DefaultRewardedVideo"));
        assertTrue(log("DefaultRewardedVideoListener").contains("onRewardedVideoAdClosed"));
        assertEquals(View.GONE, activity.findViewById(R.id.block_layout).getVisibility());
    }

    @Test
    public void readMoreUnlocksAtOnceWithNoVideo() throws Exception {
        Activity activity = launch();
        tap(activity, "Action");
        tap(activity, "DOOM");
        tap(activity, "Read more");
        assertTrue(log("DefaultRewardedVideoListener").isEmpty());
        assertEquals(View.GONE, activity.findViewById(R.id.block_layout).getVisibility());
    }

    @Test
    public void videoCallbacksAfterTheElementIsLeftAreIgnored() throws Exception {
        Activity activity = launch();
        runBackground();
        tap(activity, "Action");
        tap(activity, "DOOM");
        tap(activity, "Read more");
        // Takes the listener registered with the factory so the test can fire its callbacks by
        // hand.
        Field field = SupersonicFactory.class.getDeclaredField("rewardedVideoListener");
        field.setAccessible(true);
        RewardedVideoListener listener = (RewardedVideoListener) field.get(SupersonicFactory.getInstance());
        // Leaves the element page first; the late failure and close must not change screens or
        // crash.
        back(activity);
        listener.onRewardedVideoShowFail(new SupersonicError(520, "No video"));
        listener.onRewardedVideoAdClosed();
        settle();
        // The categories screen of Action is still on top after the late callbacks.
        assertEquals("Action", texts(activity).get(0));
    }

    @Test
    public void quitShowsItsPlacementThenLeaves() throws Exception {
        Activity activity = launch();
        runBackground();
        back(activity);
        // The quit placement shows, and the activity finishes after it.
        assertTrue(log("Supersonic").contains("showInterstitial: Quit"));
        assertTrue(activity.isFinishing());
    }
}
