package com.valmelio.topgames.support;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.supersonic.mediationsdk.sdk.SupersonicFactory;

import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * Fetches the advertising ID off the main thread, then initialises Supersonic interstitials and
 * rewarded video on the main thread.
 */
public class AdsInitTask extends AsyncTask<Void, Void, String> {
    /**
     * Held weakly so a finished activity can be collected while the lookup runs. The application
     * context is kept strongly because it lives for the whole process.
     */
    private WeakReference<Activity> activityRef;
    private Context appContext;
    private String appKey;

    public AdsInitTask(Activity activity, String appKey) {
        this.activityRef = new WeakReference<>(activity);
        this.appContext = activity.getApplicationContext();
        this.appKey = appKey;
    }

    @Override
    protected String doInBackground(Void... voids) {
        // Fallback ID used when the lookup fails for any of the caught reasons, so init still runs
        // with a fixed placeholder.
        String userId = "userId";
        try {
            AdvertisingIdClient.Info adInfo =
                    AdvertisingIdClient.getAdvertisingIdInfo(appContext);
            userId = adInfo.getId();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        }
        return userId;
    }

    @Override
    protected void onPostExecute(String userId) {
        super.onPostExecute(userId);

        // Initialise the Supersonic Interstitial and Rewarded Video Ad SDK
        Activity activity = activityRef.get();
        // If the activity is gone, init is skipped entirely and no ads load until another task
        // runs.
        if(activity != null) {
            SupersonicFactory.getInstance().initInterstitial(activity, appKey, userId);
            SupersonicFactory.getInstance().initRewardedVideo(activity, appKey, userId);
        }
    }
}
