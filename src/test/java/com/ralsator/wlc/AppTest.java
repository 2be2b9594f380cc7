/*
 * Base of the Robolectric tests. Before each test it grants runtime permissions, starts a Backend
 * over a data folder and rewrites RetrofitHelper's HTTP and WebSocket addresses to point at it.
 * After each test it clears the login and shuts that Backend down. Helpers start activities, tap
 * views and run the main looper. Because replies arrive on other threads, waitFor and request poll
 * while running the looper. texts and screenshot let a test inspect what is drawn.
 */
package com.ralsator.wlc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.WeChatLoginInfo;
import com.ralsator.wlc.utils.GsonUtils;
import com.ralsator.wlc.network.RetrofitHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;

import static org.junit.Assert.assertTrue;

/**
 * Base of the app's tests: the backend stand-in runs on this machine and the app points at it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {

    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.INTERNET, android.Manifest.permission.CALL_PHONE, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // The data folder comes from the wlc.data system property and defaults to
        // stubs/data/sample.
        backend = new Backend(new File(System.getProperty("wlc.data", "stubs/data/sample")));
        backend.start();
        // These are static fields, so they are reset before every test to reach this test's own
        // Backend.
        RetrofitHelper.SERVERS = backend.url();
        RetrofitHelper.wsurl = RetrofitHelper.SERVERS.replaceFirst("^http", "ws") + "websocket/";
    }

    @After
    public void stopBackend() throws Exception {
        // The login lives in the application object, so it is cleared here to start the next test
        // logged out.
        BaseApplication.intance.clearLoginInfo();
        backend.shutdown();
    }

    /**
     * Logged in as the app is after a login reply: {@code roleStr} holds the role codes
     * (JL001, JZ001, DL001, kf001, RZYH01, GRRZ001).
     */
    protected void login(String roleStr) {
        // Fixes session id "sid-1" and user code "u001", values the tests compare against.
        BaseApplication.intance.updateLoginInfo(GsonUtils.fromJson("{\"sid\":\"sid-1\",\"roleStr\":\"" + roleStr
                + "\",\"memberlevel\":1,\"user\":{\"id\":\"ID001\",\"userCode\":\"u001\",\"userName\":\"张三\","
                + "\"loginCode\":\"13800000000\",\"mobile\":\"13800000000\",\"avatar\":\"\"}}", WeChatLoginInfo.class));
    }

    /** Taps {@code view} and lets the main looper run. */
    protected void click(View view) {
        // Fails with the view named instead of letting performClick do nothing unnoticed.
        assertTrue("not clickable: " + view, view.isClickable() || view.hasOnClickListeners());
        view.performClick();
        idle();
    }

    /** The launcher activity of the manifest, started as Android would. */
    protected Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    protected Activity start(Intent intent) {
        try {
            // The started class comes from the intent's component; a missing class becomes an
            // AssertionError.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start and resume before the view is measured.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity that the last one started, created and resumed. */
    protected Activity next(Activity from) {
        // Robolectric removes the returned intent from the queue, so each started activity is
        // taken once.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        return start(intent);
    }

    /** Runs the main looper until {@code done} holds (network replies arrive on other threads). */
    protected void waitFor(BooleanSupplier done) {
        // Wall-clock deadline of 10 seconds, checked before each idle so a condition that never
        // holds fails as "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            try {
                // The pause lets the network and Backend threads run before the next check.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more pass runs the callbacks posted together with the awaited change.
        idle();
    }

    protected void idle() {
        ShadowLooper.idleMainLooper();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a request to {@code path}, then for its reply to be handled. */
    protected Backend.Request request(String path) {
        waitFor(() -> backend.last(path) != null);
        // Five rounds of idle and a 20 ms sleep, about 100 ms, give the reply time to be parsed
        // and delivered to the screen.
        for (int i = 0; i < 5; i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return backend.last(path);
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Every text shown on the screen, in drawing order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A hidden view hides its whole subtree, so none of its children's text is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Depth-first, with a view's own text ahead of its children's, and empty texts left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Width and height are at least 1 because Bitmap.createBitmap rejects zero sizes for a
        // view that has not been laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
