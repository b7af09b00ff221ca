package cn.dalrabex.gary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import cn.dalrabex.gary.home.bean.RoomBean;
import cn.dalrabex.gary.home.controller.HomeActivity;
import cn.dalrabex.gary.server.RoomRoutes;

import com.google.gson.JsonElement;

import com.amap.api.Places;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start, as a user starts the app: the launcher from the manifest, permissions, then Home with
 * the rooms near the location. It prints what each screen shows (the README's start command).
 */
public class StartTest extends ServerTest {
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};

    private static final String HOME = HomeActivity.class.getName();

    private final Application app = RuntimeEnvironment.getApplication();

    private Activity launch() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher in the manifest", launcher);
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        Screens.print(splash, Collections.<String>emptyList());
        return splash;
    }

    /** The rooms the map shows as markers, by id. */
    private static Map<Integer, String> shown(MapView map) {
        Map<Integer, String> shown = new TreeMap<>();
        for (Marker m : map.getMap().getMapScreenMarkers()) {
            RoomBean.ValueBean r = (RoomBean.ValueBean) m.getObject();
            shown.put(r.getRoomId(), "房源 " + r.getRoomId() + " " + r.getRoomName() + " " + r.getRoomType()
                    + " ¥" + r.getPrice() + " (" + r.getLat() + ", " + r.getLong() + ")");
        }
        return shown;
    }

    @Test
    public void launcherOpensHomeWithTheRoomsNearTheLocation() throws Exception {
        shadowOf(app).grantPermissions(PERMISSIONS);
        final Activity splash = launch();
        final ShadowActivity shadow = shadowOf(splash);
        final Intent[] next = new Intent[1];
        waitUntil("Home started", () -> (next[0] = shadow.getNextStartedActivity()) != null);
        assertEquals(HOME, next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Activity home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
        final MapView map = home.findViewById(R.id.map);
        final TextView title = home.findViewById(R.id.all_textname);
        RoomRoutes rooms = server.part(RoomRoutes.class);
        final Set<Integer> near = new TreeSet<>();
        for (JsonElement r : rooms.near(Places.device()[0], Places.device()[1], RoomRoutes.SCOPE_METERS)) {
            near.add(r.getAsJsonObject().get("RoomId").getAsInt());
        }
        waitUntil("the rooms near the location on the map", () -> near.equals(shown(map).keySet()) && title.getText().length() > 0);

        Screens.print(home, new ArrayList<>(shown(map).values()));
        assertTrue(!near.isEmpty() && near.size() < rooms.rooms().size());
        assertEquals("石家庄市", title.getText().toString());
    }

    @Test
    public void refusedPermissionClosesTheLauncherWithoutHome() throws Exception {
        Activity splash = launch();
        Intent ask = shadowOf(splash).getNextStartedActivity();
        assertNotNull("no permission request", ask);
        ActivityController<? extends Activity> asking = Robolectric.buildActivity(
                Class.forName(ask.getComponent().getClassName()).asSubclass(Activity.class), ask).setup();
        ShadowActivity.PermissionsRequest request = shadowOf(asking.get()).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        asking.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        waitUntil("the launcher closed", splash::isFinishing);
        Thread.sleep(600); // longer than the launcher's 500 ms wait before it would open Home
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals(HOME, started.getComponent() == null ? null : started.getComponent().getClassName());
        }
    }
}
