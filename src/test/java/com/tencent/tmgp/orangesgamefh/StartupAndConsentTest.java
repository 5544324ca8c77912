/*
 * Follows how the game screen's start depends on stored consent. Without the fh_first_load flag,
 * onCreate leaves YSDK untouched. With the flag, the SDK is initialised, YSDKCallback is
 * registered as every listener and notch support is applied. PermissReq is the consent step
 * itself: it sets the SDK up, stores the flag and requests storage permission, and asked again on
 * a later run it sets nothing up a second time.
 */
package com.tencent.tmgp.orangesgamefh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.preference.PreferenceManager;
import android.view.WindowManager;

import com.tencent.ysdk.api.YSDKApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Game screen start-up and consent. */
@RunWith(RobolectricTestRunner.class)
public class StartupAndConsentTest extends GameTestSupport {
    @Test
    public void firstRunWaitsForConsentAndLaterRunSetsSdkUpWithNotch() {
        startGame(false);
        // No consent yet, so neither init nor any listener registration has run.
        assertNull(YSDKApi.initFlag);
        assertNull(YSDKApi.userListener);

        // Stored in the default preferences before the second start, so that start can read both
        // notch keys.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("KEY_APP_IS_SUPPORT_NOTCH", true).putBoolean("KEY_YSDK_SUPPORT_NOTCH", true).commit();
        AppActivity game = startGame(true).get();
        assertEquals(Boolean.TRUE, YSDKApi.initFlag);
        assertTrue(YSDKApi.userListener instanceof YSDKCallback);
        assertTrue(YSDKApi.buglyListener instanceof YSDKCallback);
        assertTrue(YSDKApi.antiAddictListener instanceof YSDKCallback);
        assertTrue(YSDKApi.antiRegisterWindowCloseListener instanceof YSDKCallback);
        assertTrue(YSDKApi.notchSupport);
        // With both keys true the window draws into the cutout along the short edges.
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                game.getWindow().getAttributes().layoutInDisplayCutoutMode);
    }

    @Test
    public void consentSetsSdkUpOnceStoresFlagAndAsksForStorage() {
        AppActivity game = startGame(false).get();
        AppActivity.PermissReq();
        assertEquals(Boolean.TRUE, YSDKApi.initFlag);
        assertTrue(YSDKApi.userListener instanceof YSDKCallback);
        // The same file and key that startGame(true) writes, so this flag is what makes a later
        // start set the SDK up.
        assertEquals("1", game.getSharedPreferences("loh_tencent_user", Context.MODE_PRIVATE)
                .getString("fh_first_load", ""));
        ShadowActivity.PermissionsRequest request = shadowOf(game).getLastRequestedPermission();
        // Request code 1 is the code the result handler below is called with.
        assertEquals(1, request.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // An interrupted request answers with empty arrays, and the screen stays up.
        game.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertTrue(!game.isFinishing());

        // A later run: onCreate sets the SDK up, and the consent asked again sets nothing up.
        startGame(false);
        // The flag stored by the earlier PermissReq is what made this start initialise the SDK.
        assertEquals(Boolean.TRUE, YSDKApi.initFlag);
        // reset clears only YSDKApi's statics, so initFlag returns to null and any new init call
        // would show, while the stored consent survives.
        YSDKApi.reset();
        AppActivity.PermissReq();
        assertNull(YSDKApi.initFlag);
    }
}
