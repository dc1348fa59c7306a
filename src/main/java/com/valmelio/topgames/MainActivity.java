package com.valmelio.topgames;

import android.app.Activity;
import android.os.Bundle;

import com.valmelio.topgames.support.AdsInitTask;
import com.valmelio.topgames.support.InterstitialController;
import com.valmelio.topgames.ui.fragment.GroupsFragment;

/**
 * Класс <code>MainActivity</code>
 * Показывает список групп и запускает рекламу.
 */
public class MainActivity extends Activity {

    /**
     * Adds the groups screen only on a fresh start; the ads start on every creation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment manager restores the screens itself when the activity is recreated.
        if (savedInstanceState == null) {
            getFragmentManager()
                .beginTransaction()
                .add(android.R.id.content, GroupsFragment.newInstance())
                .commit();
        }

        InterstitialController.preloadStartupInterstitial();
        // The ads start in a background task, so tests see them only after running queued
        // background work.
        new AdsInitTask(this, getString(R.string.supersonic_app_key)).execute();
    }

    @Override
    public void onBackPressed() {
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            // Back never finishes here: with nothing to pop, leaving goes through the quit
            // interstitial.
            InterstitialController.showQuitInterstitial(this);
        }
    }
}
