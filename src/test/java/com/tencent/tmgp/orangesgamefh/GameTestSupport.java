/*
 * Gives every test class the same starting point. The @Before method clears static fields that can
 * carry over from the previous test. startGame can write the consent flag and then drives
 * AppActivity through setup(). exitStatusOf lets a test run code that ends in System.exit and read
 * the status, instead of losing the JVM.
 */
package com.tencent.tmgp.orangesgamefh;

import android.content.Context;

import com.tencent.ysdk.api.YSDKApi;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.security.Permission;

/** Resets the app's and the stand-ins' static state, and starts the game screen as Android does. */
public abstract class GameTestSupport {
    @Before
    public void resetStaticState() {
        YSDKApi.reset();
        AppActivity.loginCallback = -1;
        AppActivity.msgCallback = -1;
        YSDKCallback.mAntiAddictExecuteState = false;
    }

    /** With consentGiven, this is a later run: PermissReq stored fh_first_load on an earlier one. */
    static ActivityController<AppActivity> startGame(boolean consentGiven) {
        if (consentGiven) {
            RuntimeEnvironment.getApplication().getSharedPreferences("loh_tencent_user", Context.MODE_PRIVATE)
                    .edit().putString("fh_first_load", "1").commit();
        }
        return Robolectric.buildActivity(AppActivity.class).setup();
    }

    /** Runs the task and returns the status that System.exit was called with, or null. */
    static Integer exitStatusOf(Runnable task) {
        // A one-element array, because the anonymous manager can only write to an effectively
        // final local.
        final Integer[] status = {null};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                // Throwing here is what keeps System.exit from ending the JVM; the exception then
                // unwinds out of the task.
                throw new SecurityException("exit " + code);
            }
        });
        try {
            task.run();
        } catch (SecurityException expected) {
            // System.exit was stopped here.
        } finally {
            // Removed in finally so that later tests run with no manager, whether or not the task
            // exited.
            System.setSecurityManager(null);
        }
        return status[0];
    }
}
