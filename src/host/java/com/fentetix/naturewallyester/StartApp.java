package com.fentetix.naturewallyester;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;


import imagehost.ImageHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the app in its host, Robolectric, as the launcher does: the image host stand-in serves
 * the folder named by imagehost.images at WALLPAPER_BASE_URL, MainActivity is launched through the
 * manifest's launcher intent, and what the screen holds is printed.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static ImageHost host;

    /** Starts the image host stand-in once for the whole run. */
    public static synchronized void startHost() throws Exception {
        if (host == null) {
            host = new ImageHost(Paths.get(System.getProperty("imagehost.images")),
                    System.getenv("WALLPAPER_BASE_URL"));
        }
    }

    /** Runs the main looper, 20 ms of its clock at a time, until done holds; gives up after 500 rounds. */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** Launches MainActivity through the launcher intent and waits until LoadTask has finished. */
    public static MainActivity launch() throws Exception {
        startHost();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(pkg);
        Class<? extends MainActivity> main = Class.forName(launcher.getComponent().getClassName())
                .asSubclass(MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(main, launcher).setup().get();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = launch();
        GridView grid = activity.findViewById(R.id.my_grid_art);
        System.out.println("Title: " + activity.getSupportActionBar().getTitle());
        System.out.println("Grid cells: " + grid.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            System.out.println("Cell " + i + ": " + ((ArtItem) grid.getAdapter().getItem(i)).getImageUrl());
        }
    }
}
