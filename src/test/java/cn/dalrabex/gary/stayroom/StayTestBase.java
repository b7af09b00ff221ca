/*
 * Base for the stay-screen tests, built on ServerTest's in-process server. login() creates an
 * account and stores it as the app's login; paidOrder and bookedOrder create orders through the
 * server's own HTTP calls as that user; scan() answers a scanner the screen has already started
 * with a QR code read from a temp file. The view helpers force the layout passes and looper drains
 * Robolectric does not do by itself, and next() pops started intents, so each intent can be read
 * once.
 */
package cn.dalrabex.gary.stayroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;

import cn.dalrabex.gary.ServerTest;
import cn.dalrabex.gary.server.StayRoutes;
import cn.dalrabex.gary.tools.SharedPrefUtility;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.android.CaptureActivity2;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Stay tests: a logged-in guest, paid orders made through the server's own booking and pay calls, and the scanner. */
public abstract class StayTestBase extends ServerTest {
    protected final StayRoutes stay = server.part(StayRoutes.class);
    /**
     * Overwritten by every login(), so later server calls and opened screens act as the most
     * recent account.
     */
    protected String userId;
    protected String token;

    /** A new account, stored as the app's login. */
    protected String login(String phone) {
        // The returned JSON is stored whole as "loginData", and its UserId and Token are kept for
        // direct calls.
        JsonObject data = server.part(cn.dalrabex.gary.server.AccountRoutes.class).createLoggedIn(phone, "secret1");
        Application app = RuntimeEnvironment.getApplication();
        SharedPrefUtility.setParam(app, "isLogin", true);
        SharedPrefUtility.setParam(app, "loginData", data.toString());
        userId = data.get("UserId").getAsString();
        token = data.get("Token").getAsString();
        return userId;
    }

    /**
     * A synchronous JSON POST that authenticates with userId and token headers and parses the
     * reply body as a JSON object.
     */
    private static JsonObject call(String path, JsonObject body, String userId, String token) throws Exception {
        Request r = new Request.Builder().url(server.apiBase() + path).header("userId", userId).header("token", token)
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        String text = new OkHttpClient().newCall(r).execute().body().string();
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** Books room roomId from today+startDay (14:00) for nights nights and pays it; returns the order id. */
    protected int paidOrder(int roomId, int startDay, int nights) throws Exception {
        String orderId = String.valueOf(bookedOrder(roomId, startDay, nights));
        JsonObject pay = new JsonObject();
        pay.addProperty("OrderId", orderId);
        // The signing call's Value.OrderMessage is sent back as Order_result to the return call,
        // which marks the order paid; that reply is not checked.
        String signed = call("AlipayController/sdkJiaQian", pay, userId, token).getAsJsonObject("Value").get("OrderMessage").getAsString();
        pay.addProperty("Order_result", signed);
        call("AlipayController/returnUrl", pay, userId, token);
        return Integer.parseInt(orderId);
    }

    /** Books room roomId from today+startDay (14:00) for nights nights, unpaid; returns the order id. */
    protected int bookedOrder(int roomId, int startDay, int nights) throws Exception {
        Calendar c = Calendar.getInstance();
        // startDay may be negative: -1 with 2 nights books yesterday at hour 14 until tomorrow at
        // hour 14.
        c.add(Calendar.DAY_OF_MONTH, startDay);
        c.set(Calendar.HOUR_OF_DAY, 14);
        JsonObject book = new JsonObject();
        book.addProperty("RoomId", roomId);
        // The format keeps only the hour, so the current minutes set on the calendar are dropped.
        book.addProperty("StartTime", new SimpleDateFormat("yyyy-MM-dd-HH").format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, nights);
        book.addProperty("EndTime", new SimpleDateFormat("yyyy-MM-dd-HH").format(c.getTime()));
        book.addProperty("UserName", "张三");
        book.addProperty("Phone", "13800000000");
        book.addProperty("ReserveType", "Reservation");
        book.addProperty("Text", "");
        // The new order's id comes back as a string in Value.Msg.
        return Integer.parseInt(call("userroom/yudingroom", book, userId, token).getAsJsonObject("Value").get("Msg").getAsString());
    }

    protected void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Puts a QR image of text before the camera, runs the scanner the screen started and hands its result back. */
    protected void scan(Activity host, String text) throws Exception {
        // The bits become a 240 by 240 image, black where a bit is set and white elsewhere.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File f = File.createTempFile("qrcode", ".png");
        f.deleteOnExit();
        ImageIO.write(img, "png", f);
        // The image's path is published in the gary.qr system property.
        System.setProperty("gary.qr", f.getAbsolutePath());
        ShadowActivity.IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
        assertNotNull("no scanner was started", asked);
        assertEquals(CaptureActivity2.class.getName(), asked.intent.getComponent().getClassName());
        // The same start was also recorded as a plain started activity; popping it keeps next()
        // from returning the scanner afterwards.
        shadowOf(host).getNextStartedActivity();
        // The scanner is only created; its result code and intent are read from its shadow and
        // delivered to the host against the recorded request.
        Activity scanner = Robolectric.buildActivity(CaptureActivity2.class, asked.intent).create().get();
        shadowOf(host).receiveResult(asked.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    protected static void waitText(final Activity a, final int id, final String part) {
        // Passes when the view's text contains part, not only when it is equal to it.
        waitUntil("text " + part, () -> text(a, id).contains(part));
    }

    /** The intent a stay screen is started with: its order in the extras. */
    protected static Intent withOrder(Class<?> c, int orderId) {
        Bundle b = new Bundle();
        b.putInt("OrderId", orderId);
        return new Intent(RuntimeEnvironment.getApplication(), c).putExtras(b);
    }

    /** Takes the time the time picker offers. */
    protected static void pickTheOfferedTime() {
        waitUntil("time picker", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Returns null when nothing more was started; each call removes what it returns.
     */
    protected static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** The button showing text under root */
    protected static View button(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // Matching is by contained text, ignoring case, and found.get(0) throws when no view
        // matches.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** v or the nearest parent that handles clicks */
    protected static View clickableAbove(View v) {
        // Walks up the parents and assumes one of them has a click listener.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Rows a list shows after a layout pass (Robolectric does not draw frames by itself) */
    protected static int rows(android.support.v7.widget.RecyclerView list) {
        // Measures and lays out at a fixed 1080 by 4000 pixels, so the count is of rows that fit
        // and were laid out, not of adapter items.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildCount();
    }

    protected static void click(View v) {
        v.performClick();
        // Drains the main looper so work the click posted runs before the test goes on.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
