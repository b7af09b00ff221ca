/*
 * Tests the profile editor and its more-details screen against the test server, using helpers
 * inherited from MyScreens to sign in, start screens, type, click and wait. Each test waits for
 * the profile to load by watching a field only the server's answer fills, then drives the UI: the
 * sex popup, the rows after the ID card, the camera flow for the head photo, and the residence
 * picker. Saving is a tap on all_edit, after which the screen closes and the test reads the
 * profile the server stored. Profile objects from my.profile are changed directly before a screen
 * loads, so the screen shows those values.
 */
package cn.dalrabex.gary.my.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.map.selectcity.CitySelectActivity;
import cn.dalrabex.gary.my.MyScreens;
import cn.dalrabex.gary.my.information.hobby.HobbyActivity;
import cn.dalrabex.gary.my.information.people.PeopleActivity;
import cn.dalrabex.gary.server.MyRoutes;
import cn.dalrabex.gary.tools.photo.ImageUtils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The profile: load, sex, head photo, residence, save. */

public class InformationActivityTest extends MyScreens {

    /** The sex row opens the item_sex popup; taps its button number i (0 男, 1 女). */
    private static void pickSex(InformationActivity a, int i) {
        ((View) a.findViewById(R.id.information_sex).getParent()).performClick();
        // The popup is found as the application's latest PopupWindow; its content view's children
        // are the buttons in order, so i indexes them directly.
        View pop = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((ViewGroup) pop).getChildAt(i).performClick();
    }

    @Test
    public void loadPickSexAndSave() {
        String userId = signIn();
        // The same object is read again after saving, so the asserts at the end see what the
        // server's save wrote into it.
        MyRoutes.Profile p = my.profile(userId);
        p.nickname = "小明";
        // The server keeps sex as Male or Female and the screen shows 男 or 女; the test checks the
        // mapping in both directions.
        p.sex = "Male";
        InformationActivity a = start(InformationActivity.class);
        // The nickname field is filled only when the load answers, so its text marks the end of
        // loading.
        waitUntil("profile loaded", () -> "小明".equals(text(a, R.id.information_nickname_et)));
        assertEquals("男", text(a, R.id.information_sex));
        assertEquals("13800000010", text(a, R.id.information_phonenumber_tv));

        // the rows after the ID card: preferences, then frequent guests
        View idcard = a.findViewById(R.id.information_idcard_et);
        // The rows are found by position next to the ID card field in its parent, so reordering
        // the layout breaks these two checks.
        ViewGroup rows = (ViewGroup) idcard.getParent();
        rows.getChildAt(rows.indexOfChild(idcard) + 1).performClick();
        assertEquals(HobbyActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        rows.getChildAt(rows.indexOfChild(idcard) + 2).performClick();
        assertEquals(PeopleActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        pickSex(a, 1);
        assertEquals("女", text(a, R.id.information_sex));
        type(a, R.id.information_nickname_et, "小红");
        type(a, R.id.information_email_et, "xh@example.com");
        // all_edit is the save button on this screen.
        click(a, R.id.all_edit);
        waitUntil("saved and closed", a::isFinishing);
        // Picking button 1 in the popup was stored as Female.
        assertEquals("Female", p.sex);
        assertEquals("小红", p.nickname);
        assertEquals("xh@example.com", p.email);
    }

    @Test
    public void moreDetailsRowsOpenFrequentGuestsAndPreferences() {
        InformationMoreActivity a = start(InformationMoreActivity.class);
        // The first child of the content frame is the layout's root; its children 1 and 2 are the
        // two rows tapped below.
        ViewGroup root = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(1).performClick();
        assertEquals(PeopleActivity.class.getName(), next(a).getComponent().getClassName());
        root.getChildAt(2).performClick();
        assertEquals(HobbyActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void aSecondTapOnSaveWaitsForTheFirstReply() {
        String userId = signIn();
        InformationActivity a = start(InformationActivity.class);
        waitUntil("profile loaded", () -> "13800000010".equals(text(a, R.id.information_phonenumber_tv)));
        type(a, R.id.information_nickname_et, "小明");
        click(a, R.id.all_edit);
        // Right after the first tap the save button is no longer clickable, so a second tap cannot
        // send another request while the first is pending.
        assertFalse(a.findViewById(R.id.all_edit).isClickable());
        waitUntil("saved and closed", a::isFinishing);
        assertEquals("小明", my.profile(userId).nickname);
    }

    @Test
    public void cameraShotBecomesTheHeadPhoto() throws Exception {
        String userId = signIn();
        InformationActivity a = start(InformationActivity.class);
        waitUntil("profile loaded", () -> "13800000010".equals(text(a, R.id.information_phonenumber_tv)));
        ((View) a.findViewById(R.id.head_portrait_civ).getParent()).performClick();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((ViewGroup) pop).getChildAt(0).performClick(); // 拍照
        ShadowActivity.IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
        // 800 is the request code the screen uses for the camera.
        assertEquals(800, camera.requestCode);
        // the camera writes the shot where EXTRA_OUTPUT points and returns no intent
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(ImageUtils.getCameraPath(), out.getLastPathSegment());
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", file);
        // The written bytes are kept to compare with what the server serves back.
        byte[] shot = Files.readAllBytes(file.toPath());
        // RESULT_OK with a null intent, since the shot is in the file and not in the result.
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, null);
        waitToast(a.getString(R.string.success_photo));
        String url = my.profile(userId).photo;
        // Downloads the photo URL now stored in the profile and expects exactly the bytes written,
        // so the upload must send the file unchanged.
        assertArrayEquals(shot, new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes());
        waitUntil("the shot shown", () -> ((ImageView) a.findViewById(R.id.head_portrait_civ)).getDrawable() != null);
    }

    @Test
    public void residencePickedInCitySelectIsSaved() {
        String userId = signIn();
        InformationActivity a = start(InformationActivity.class);
        waitUntil("profile loaded", () -> "13800000010".equals(text(a, R.id.information_phonenumber_tv)));
        ((View) a.findViewById(R.id.residence_tv).getParent()).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        // 600 is the request code the screen uses for the city picker.
        assertEquals(600, picker.requestCode);
        CitySelectActivity city = start(CitySelectActivity.class, picker.intent);
        ListView lv = city.findViewById(R.id.lv_city);
        waitUntil("the city list", () -> lv.getAdapter() != null && lv.getAdapter().getCount() > 1);
        // populateItems makes the ListView create its child views without a real layout pass, so
        // getChildAt below finds them.
        shadowOf(lv).populateItems();
        lv.getChildAt(2).performClick(); // 北京
        // The picker's result is handed back by hand, as Robolectric does not deliver it.
        shadowOf(a).receiveResult(picker.intent, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        assertEquals("北京", text(a, R.id.residence_tv));
        click(a, R.id.all_edit);
        waitUntil("saved and closed", a::isFinishing);
        // The residence is saved in the profile's permanentland field.
        assertEquals("北京", my.profile(userId).permanentland);
    }
}
