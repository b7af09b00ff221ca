/*
 * Checks that Robolectric builds the application named in the manifest and that getInstance
 * returns that same object with its validationModel set. It also checks that a fresh run stores no
 * login, reading isLogin with a default of false.
 */
package cn.dalrabex.gary.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import cn.dalrabex.gary.tools.SharedPrefUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GaryApplicationTest {

    @Test
    public void appStartsFromManifestWithNoStoredLogin() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, GaryApplication.getInstance());
        assertNotNull(GaryApplication.getInstance().validationModel);
        assertFalse((Boolean) SharedPrefUtility.getParam(app, "isLogin", false));
    }
}
