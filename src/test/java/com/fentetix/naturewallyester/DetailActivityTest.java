/*
 * Robolectric tests of the detail screen, each reached as a user reaches it: launch the app, tap a
 * grid cell, and build DetailActivity from the Intent the tap started. Images come from the local
 * ImageHost. A test compares a pixel of the served sample file with what a page, the shared file,
 * the gallery stream or the wallpaper ends up holding. Those results arrive after the click, so
 * each check polls through StartApp.waitFor instead of asserting at once. Static caches are
 * cleared after every test so one test's files don't leak into the next.
 */
package com.fentetix.naturewallyester;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    /** Position 4 of imageIds has no file on the image host. */
    private static final int MISSING = 4;

    /** Glide and FileProvider keep state in statics, which outlive each test's files. */
    @After
    public void tearDown() throws Exception {
        // Glide keeps a process-wide singleton. Tearing it down lets the next test's app build a
        // fresh one.
        Glide.tearDown();
        // FileProvider keeps the path roots it has parsed in a private static map named sCache.
        // Clearing it makes the next test resolve roots against its own cache directory.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Opens the detail screen as a tap on the grid does. */
    static DetailActivity openDetail(int position) throws Exception {
        // clickCount is zeroed after launch so this tap is never the third. A third tap would put
        // the start behind the interstitial dialog.
        MainActivity main = MainActivityTest.launch();
        MainActivity.clickCount = 0;
        MainActivityTest.tap(main, position);
        // Under Robolectric the tap only records the Intent. The activity is built from that
        // Intent here, and the queue is cleared so later peeks see only what DetailActivity itself
        // starts.
        Intent intent = shadowOf(main).getNextStartedActivity();
        shadowOf(main).clearNextStartedActivities();
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    /**
     * Decodes the id's file straight from the folder the host serves, giving the expected image
     * without going through HTTP.
     */
    static Bitmap sample(String id) {
        return BitmapFactory.decodeFile(new File(System.getProperty("imagehost.images"), id).getPath());
    }

    static int served(int position) {
        // The top-left pixel of the sample for imageIds[position], used as that image's
        // fingerprint.
        return sample(DetailActivity.imageIds[position]).getPixel(0, 0);
    }

    private static ImageView page(DetailActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.container);
        // Asks the pager's adapter for the fragment at this position and reads its detail_image
        // view.
        androidx.fragment.app.Fragment fragment =
                (androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, position);
        return fragment.getView().findViewById(R.id.detail_image);
    }

    private static Intent waitForChooser(DetailActivity activity) throws Exception {
        // Peek leaves the started intent queued, so a test can still take it later with
        // getNextStartedActivityForResult and read its request code.
        assertTrue(StartApp.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null));
        return shadowOf(activity).peekNextStartedActivityForResult().intent;
    }

    @Test
    public void pagerStartsAtTheTappedImageAndFollowsThePage() throws Exception {
        DetailActivity activity = openDetail(1);
        ViewPager pager = activity.findViewById(R.id.container);

        // The pager holds one page per grid item, 349 in all, and opens on the tapped position.
        assertEquals(349, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(MainActivity.fileIds[1], activity.getTitle());
        // The expected pixels are read into locals first so the waitFor lambdas capture plain
        // values.
        int first = served(1);
        int second = served(2);
        assertTrue(StartApp.waitFor(() -> MainActivityTest.pixel(page(activity, 1)) == first));

        pager.setCurrentItem(2);
        // currentIndex follows the pager when the page changes, and the title follows with it.
        assertEquals(2, activity.currentIndex);
        assertEquals(MainActivity.fileIds[2], activity.getTitle());
        assertTrue(StartApp.waitFor(() -> MainActivityTest.pixel(page(activity, 2)) == second));
    }

    @Test
    public void withAnOffsetTheActionsFollowTheSwipedPage() throws Exception {
        // With offset 1, a tap at position 0 opens the pager on page 1. The test then checks that
        // after swiping to page 2 the shared file holds imageIds[2], so the action uses
        // currentIndex and does not add the offset again.
        AppController.getInstance().offset = 1;
        DetailActivity activity = openDetail(0);
        ViewPager pager = activity.findViewById(R.id.container);
        assertEquals(1, pager.getCurrentItem());

        pager.setCurrentItem(2);
        assertEquals(2, activity.currentIndex);
        activity.findViewById(R.id.cl1).performClick();
        waitForChooser(activity);
        // logicchip.png in the external cache is the file that both share and set-as write the
        // image to.
        File file = new File(activity.getExternalCacheDir(), "logicchip.png");
        assertEquals(served(2), BitmapFactory.decodeFile(file.getPath()).getPixel(0, 0));
    }

    @Test
    public void anImageTheHostLacksShowsTheErrorPlaceholder() throws Exception {
        DetailActivity activity = openDetail(MISSING);
        // A page whose image the host answers with 404 must end up showing the error drawable,
        // whose pixel is taken from the decoded resource.
        int error = BitmapFactory.decodeResource(activity.getResources(), R.drawable.error).getPixel(0, 0);
        assertTrue(StartApp.waitFor(() -> MainActivityTest.pixel(page(activity, MISSING)) == error));
    }

    @Test
    public void shareWritesTheImageAndOffersIt() throws Exception {
        DetailActivity activity = openDetail(1);
        activity.findViewById(R.id.cl1).performClick();

        Intent share = waitForChooser(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        // The share text ends with the app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("com.fentetix.naturewallyester"));
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is offered through the app's FileProvider authority, not as a raw file path.
        assertEquals("com.fentetix.naturewallyester.provider", uri.getAuthority());
        File file = new File(activity.getExternalCacheDir(), "logicchip.png");
        assertEquals(served(1), BitmapFactory.decodeFile(file.getPath()).getPixel(0, 0));
    }

    @Test
    public void setAsOffersTheImageForResult() throws Exception {
        DetailActivity activity = openDetail(2);
        activity.findViewById(R.id.cl2).performClick();
        // The "set" toast appears at once on the click, before the chooser starts.
        assertEquals("set", ShadowToast.getTextOfLatestToast());

        Intent chooser = waitForChooser(activity);
        // getNext consumes the queued start, which must carry request code 200.
        assertEquals(200, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals("com.fentetix.naturewallyester.provider", attach.getData().getAuthority());
        File file = new File(activity.getExternalCacheDir(), "logicchip.png");
        assertEquals(served(2), BitmapFactory.decodeFile(file.getPath()).getPixel(0, 0));
    }

    @Test
    public void setAsReportsAFailedLoad() throws Exception {
        DetailActivity activity = openDetail(MISSING);
        activity.findViewById(R.id.cl2).performClick();
        // When the image fails to load, set-as reports it in a toast and starts no chooser.
        assertTrue(StartApp.waitFor(() -> "failed to load".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void saveInsertsTheImageIntoTheGallery() throws Exception {
        DetailActivity activity = openDetail(1);
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // The gallery insert is expected to get id 1 under EXTERNAL_CONTENT_URI. Registering a
        // stream for that uri captures the bytes the save writes.
        shadowOf(activity.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), gallery);
        activity.findViewById(R.id.cl3).performClick();

        assertTrue(StartApp.waitFor(() -> "IMAGE SAVED To GALLERY".equals(ShadowToast.getTextOfLatestToast())));
        Bitmap saved = BitmapFactory.decodeByteArray(gallery.toByteArray(), 0, gallery.size());
        Bitmap sample = sample(DetailActivity.imageIds[1]);
        // Only the dimensions are compared: the saved image must have the full sample's width and
        // height.
        assertEquals(sample.getWidth(), saved.getWidth());
        assertEquals(sample.getHeight(), saved.getHeight());
    }

    @Test
    public void popupButtonsSetTheWallpaperForTheirScreens() throws Exception {
        DetailActivity activity = openDetail(1);
        ShadowWallpaperManager wallpapers = shadowOf(WallpaperManager.getInstance(activity));

        PopupWindow popup = openPopup(activity);
        // Lock screen sets only FLAG_LOCK and closes the popup; the home screen wallpaper stays
        // unset.
        popup.getContentView().findViewById(R.id.lockscreen).performClick();
        assertFalse(popup.isShowing());
        assertTrue(StartApp.waitFor(() -> wallpapers.getBitmap(WallpaperManager.FLAG_LOCK) != null));
        assertEquals(served(1), wallpapers.getBitmap(WallpaperManager.FLAG_LOCK).getPixel(0, 0));
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM));

        openPopup(activity).getContentView().findViewById(R.id.homescreen).performClick();
        assertTrue(StartApp.waitFor(() -> wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM) != null));
        assertEquals(served(1), wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0));

        ((ViewPager) activity.findViewById(R.id.container)).setCurrentItem(2);
        // After the swipe to page 2, "both" must set both screens to imageIds[2]. The wait covers
        // both flags because each already holds page 1's image.
        openPopup(activity).getContentView().findViewById(R.id.both).performClick();
        int second = served(2);
        assertTrue(StartApp.waitFor(() -> wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0) == second
                && wallpapers.getBitmap(WallpaperManager.FLAG_LOCK).getPixel(0, 0) == second));
        assertFalse(activity.popupWindow.isShowing());
    }

    /** Taps the wallpaper area twice: the second tap opens no second popup. */
    private static PopupWindow openPopup(DetailActivity activity) {
        // A second tap on cl4 while the popup shows must keep the same popup rather than open
        // another.
        activity.findViewById(R.id.cl4).performClick();
        PopupWindow popup = activity.popupWindow;
        assertTrue(popup.isShowing());
        activity.findViewById(R.id.cl4).performClick();
        assertSame(popup, activity.popupWindow);
        return popup;
    }

    @Test
    public void backClosesThePopupBeforeLeaving() throws Exception {
        DetailActivity activity = openDetail(1);
        PopupWindow popup = openPopup(activity);

        // The first back only dismisses the popup; the second one finishes the activity.
        activity.onBackPressed();
        assertFalse(popup.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
