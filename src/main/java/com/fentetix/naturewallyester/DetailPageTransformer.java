package com.fentetix.naturewallyester;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** The detail pager's page transformer: pages slide as they come, with no added effect. */
public class DetailPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
    }
}
