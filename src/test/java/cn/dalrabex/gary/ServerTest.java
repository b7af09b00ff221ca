package cn.dalrabex.gary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.server.GaryServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the tests that talk to the replacement server (stubs/server): it starts the server
 * in-process on a free localhost port and points gary.api / gary.ws at it before UrlTool is first
 * loaded (UrlTool reads them once). The AMap stand-in's location (gary.lat / gary.lng) is left at
 * its default unless set; the seeded rooms lie around it. Each test starts with fresh server state
 * (the server's parts are rebuilt after each test: fetch them with server.part(..) in the test or a field).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    /** Milliseconds waitUntil gives a condition before failing. */
    protected static final long WAIT_MS = 30000;
    protected static final GaryServer server = startServer();

    private static GaryServer startServer() {
        try {
            return pointAt(new GaryServer().start(0));
        } catch (Exception e) {
            throw new IllegalStateException("replacement server did not start", e);
        }
    }

    /**
     * Points the settings at this server. A test class under other Robolectric settings (native
     * graphics) runs in a sandbox of its own, with its own server; gary.wechat is read on each call.
     */
    private static GaryServer pointAt(GaryServer s) {
        System.setProperty("gary.api", s.apiBase());
        System.setProperty("gary.ws", s.wsBase());
        System.setProperty("gary.wechat", s.apiBase() + "wechat");
        return s;
    }

    /** Runs before the application of the first test is created, so the server is up first. */
    @BeforeClass
    public static void serverUp() {
        pointAt(server);
        assertEquals("UrlTool was loaded before the server started", server.apiBase(), UrlTool.getPath());
    }

    /** After each test, so the next test (and its field initializers) sees fresh state. */
    @After
    public void freshServer() {
        server.reset();
        // FileProvider keeps its roots in a static map, which would point at the last test's files folder
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(
                android.support.v4.content.FileProvider.class, "sCache")).clear();
    }

    /** Idles the main looper (where MyOkHttpClient answers) until the condition holds; fails after WAIT_MS. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for: " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    protected static void waitToast(final String text) {
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The view under v showing this text, or the nearest view around it that handles clicks; null if none. */
    protected static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                if (p.hasOnClickListeners()) {
                    return p;
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
