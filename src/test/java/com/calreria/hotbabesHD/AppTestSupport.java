package com.calreria.hotbabesHD;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;

import pexels.SearchServer;

/** Serves the search API stand-in on a free local port and drives the main looper. */
public abstract class AppTestSupport {

    protected SearchServer server;

    protected int port;

    @Before
    public void startServer() throws Exception {
        serve(Paths.get("stubs/pexels/photos.tsv"));
    }

    /** Serves the given number of made-up photos instead, on a new port. */
    protected void servePhotos(int count) throws Exception {
        server.stop();
        StringBuilder tsv = new StringBuilder();
        for (int i = 1; i <= count; i++) tsv.append(1000 + i).append("\tsexy test photo\tTester ").append(i).append("\t3366cc\n");
        Path data = Files.createTempFile("photos", ".tsv");
        Files.write(data, tsv.toString().getBytes(StandardCharsets.UTF_8));
        serve(data);
    }

    private void serve(Path data) throws Exception {
        server = new SearchServer(data);
        port = server.start(0);
        System.setProperty("wallpapers.api.url", "http://127.0.0.1:" + port + "/v1/");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper, giving other threads time, until the condition holds (or fails). */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Presses the view as a finger does, past the long-press time, then lifts it. */
    public static void pressLong(View view) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the grid out on a phone-sized screen so its rows get bound. */
    public static void layOut(RecyclerView grid) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
    }
}
