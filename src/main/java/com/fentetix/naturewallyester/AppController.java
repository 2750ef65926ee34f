package com.fentetix.naturewallyester;

import android.app.Application;

/**
 * The Application, named in the manifest. Both activities read offset and the interstitial's ad
 * unit id from its one instance.
 */
public class AppController extends Application {
    private static AppController instance;

    /** How far the grid's addresses and the detail pages are shifted; never negative. */
    public int offset;

    public static AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public String getInterstitialAdUnitId() {
        return getString(R.string.interstitial_ad_unit_id);
    }
}
