/*
 * Robolectric tests of the grid screen, launched through StartApp so the local ImageHost serves
 * the images. They check what the start shows, the 349 items and their addresses, how offset
 * shifts those addresses, and what a tap starts. A tap must start DetailActivity with the position
 * and the full item list, with the interstitial dialog in front on every third tap. clickCount is
 * static and outlives an activity, so it is zeroed before each test to make tap counts start from
 * nothing. Glide is torn down after each test.
 */
package com.fentetix.naturewallyester;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProgressDialog;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The same address ImageHost binds to, and the prefix of every item's image url.
     */
    private final String baseUrl = System.getenv("WALLPAPER_BASE_URL");

    @Before
    public void resetClicks() {
        MainActivity.clickCount = 0;
    }

    @After
    public void tearDownGlide() {
        Glide.tearDown();
    }

    /** Launches the app with no started activity left over from the permission request. */
    static MainActivity launch() throws Exception {
        MainActivity activity = StartApp.launch();
        // The launch leaves a started activity behind, which is cleared so getNextStartedActivity
        // sees only what a tap starts.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    static void tap(MainActivity activity, int position) {
        GridView grid = activity.findViewById(R.id.my_grid_art);
        // getChildAt counts visible children only, so the first visible position is subtracted.
        // The position must be on screen.
        grid.getChildAt(position - grid.getFirstVisiblePosition()).performClick();
    }

    static int pixel(ImageView view) {
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Reads the middle pixel of the bitmap Glide put into the view.
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    private void assertOpensDetailAt(MainActivity activity, int position) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        // The -1 default makes a missing "pos" extra fail the check.
        assertEquals(position, intent.getIntExtra("pos", -1));
        ArrayList<ArtItem> items = intent.getParcelableArrayListExtra("data");
        assertEquals(349, items.size());
        assertEquals(MainActivity.fileIds[position], items.get(position).getTitle());
    }

    @Test
    public void startFillsTheGridFromTheImageHost() throws Exception {
        MainActivity activity = StartApp.launch();

        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("Please Wait!!", ((ShadowProgressDialog) shadowOf(ShadowDialog.getLatestDialog())).getMessage());
        assertEquals("Nature Wallpapers", activity.getSupportActionBar().getTitle());
        GridView grid = activity.findViewById(R.id.my_grid_art);
        assertEquals(349, grid.getAdapter().getCount());
        for (int i = 0; i < 349; i++) {
            ArtItem item = (ArtItem) grid.getAdapter().getItem(i);
            assertEquals(MainActivity.fileIds[i], item.getTitle());
            // With offset 0, each url is baseUrl followed by the item's own file id.
            assertEquals(baseUrl + MainActivity.fileIds[i], item.getImageUrl());
        }
        ImageView cell = (ImageView) grid.getChildAt(0);
        int served = DetailActivityTest.sample(MainActivity.fileIds[0]).getPixel(0, 0);
        // The first cell counts as loaded once it shows the sample's pixel instead of the
        // placeholder.
        assertTrue(StartApp.waitFor(() -> pixel(cell) == served));
    }

    @Test
    public void offsetRotatesTheAddressesButNotTheTitles() throws Exception {
        // With offset 2, item 0 loads fileIds[2]. The last item, 348, wraps to (348 + 2) mod 349 =
        // 1 and loads fileIds[1]. Titles stay unshifted.
        AppController.getInstance().offset = 2;
        GridView grid = launch().findViewById(R.id.my_grid_art);

        ArtItem first = (ArtItem) grid.getAdapter().getItem(0);
        ArtItem last = (ArtItem) grid.getAdapter().getItem(348);
        assertEquals(MainActivity.fileIds[0], first.getTitle());
        assertEquals(baseUrl + MainActivity.fileIds[2], first.getImageUrl());
        assertEquals(baseUrl + MainActivity.fileIds[1], last.getImageUrl());
    }

    @Test
    public void tapOpensTheDetailAtTheTappedPosition() throws Exception {
        MainActivity activity = launch();
        tap(activity, 4);
        assertOpensDetailAt(activity, 4);
    }

    @Test
    public void everyThirdTapShowsTheInterstitialFirst() throws Exception {
        MainActivity activity = launch();
        // Two rounds show that the count starts over after the third tap. Taps 1 and 2 open the
        // detail directly, and tap 3 shows "Ads Showing" first.
        for (int round = 0; round < 2; round++) {
            tap(activity, 1);
            assertOpensDetailAt(activity, 1);
            tap(activity, 2);
            assertOpensDetailAt(activity, 2);

            tap(activity, 5);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Ads Showing", shadowOf(dialog).getTitle());
            assertTrue(dialog.isShowing());
            // At 1400 ms the dialog still shows and nothing has started. By 1500 ms it has closed
            // and the detail has started, so the delay falls between the two.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
            assertNull(shadowOf(activity).getNextStartedActivity());

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertFalse(dialog.isShowing());
            assertOpensDetailAt(activity, 5);
        }
    }
}
