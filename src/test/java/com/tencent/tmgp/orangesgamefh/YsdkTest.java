/*
 * Drives login, login state, purchase and anti-addiction through the listeners that the game
 * registered with YSDKApi. Results are read from what reached Lua, the login strings, toasts,
 * dialogs and the log. startGame(true) comes first in each test, because it registers the
 * listeners the SDK calls back into. Test methods here call those listeners directly, standing in
 * for the SDK's own events. signIn supplies an account and idles the main looper, since the login
 * answer arrives there.
 */
package com.tencent.tmgp.orangesgamefh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.user.WakeupRet;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

/** Login, login state, purchase, anti-addiction and crash extras, through the SDK's callbacks. */
@RunWith(RobolectricTestRunner.class)
public class YsdkTest extends GameTestSupport {
    /**
     * Four fields joined by "$$$$": a leading 1, then open id, nickname and picture.
     */
    private static final String SIGNED_IN = "1$$$$oid-7$$$$Nick$$$$http://pic/7";
    /**
     * A 0 followed by three separators, which gives four fields, "0" and three empty ones.
     */
    private static final String SIGNED_OUT = "0$$$$$$$$$$$$";

    /**
     * Without putAccount, YSDKApi.login answers with a failure. The idle then delivers the posted
     * OnLoginNotify.
     */
    private static void signIn(int type, int callback) {
        YSDKApi.putAccount("oid-7", "Nick", "http://pic/7");
        assertEquals(1, AppActivity.login(type, callback));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean logged(String text) {
        // Reads Robolectric's captured log entries for the tag "AppActivity", where the purchase
        // outcomes are written.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppActivity")) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void loginHandsTheAccountToLuaOrReportsFailure() {
        startGame(true);
        signIn(3, 101);
        assertEquals(Collections.singletonList(SIGNED_IN), Cocos2dxLuaJavaBridge.received(101));
        assertEquals(SIGNED_IN, AppActivity.getLoginInfo());
        // mAutoLoginWaitingDlg must be closed once the login answer has been handled.
        assertFalse(AppActivity.mAutoLoginWaitingDlg.isShowing());
        // Signing in also marks the game as started for anti-addiction.
        assertTrue(YSDKApi.gameRunning);

        // Type 1 answers -1 at once, and even after idling nothing reaches callback 102.
        assertEquals(-1, AppActivity.login(1, 102));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Cocos2dxLuaJavaBridge.received(102).isEmpty());

        // reset drops the account, so the next login answers with ret 1 and flag 1001; the game
        // then shows the cancel toast and sends SIGNED_OUT.
        YSDKApi.reset();
        startGame(true);
        AppActivity.login(3, 103);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("用户取消授权，请重试", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList(SIGNED_OUT), Cocos2dxLuaJavaBridge.received(103));
    }

    @Test
    public void qqLoginIsQueriedAsQq() {
        startGame(true);
        // The platform must be marked installed first, because isPlatformInstalled reports every
        // platform missing until then.
        YSDKApi.setPlatformInstalled(ePlatform.QQ);
        signIn(2, 104);
        assertEquals(Collections.singletonList(SIGNED_IN), Cocos2dxLuaJavaBridge.received(104));
        // The last field is 1 after a type 2 sign-in, where the next test's type 3 sign-in gives
        // 3.
        assertTrue(AppActivity.getYsdkInfo().endsWith("$$$$1"));
    }

    @Test
    public void loginStateReadsLogsOutAndFollowsWakeups() {
        startGame(true);
        signIn(3, 111);
        // A limit of -1 keeps trailing empty fields, so an empty field still counts toward the
        // six; "a$$$$" splits into two.
        String[] info = AppActivity.getYsdkInfo().split("\\$\\$\\$\\$", -1);
        assertEquals(6, info.length);
        assertEquals("oid-7", info[0]);
        assertFalse(info[1].isEmpty() || info[2].isEmpty() || info[3].isEmpty() || info[4].isEmpty());
        assertEquals("3", info[5]);

        // Wakeups with flags 3302 and 3303 leave the sign-in alone, while flag 3301 below signs
        // the player out.
        for (int flag : new int[] {3302, 3303}) {
            WakeupRet wakeup = new WakeupRet();
            wakeup.flag = flag;
            YSDKApi.userListener.OnWakeupNotify(wakeup);
            assertEquals(SIGNED_IN, AppActivity.getLoginInfo());
        }
        WakeupRet wakeup = new WakeupRet();
        wakeup.flag = 3301;
        YSDKApi.userListener.OnWakeupNotify(wakeup);
        assertEquals(SIGNED_OUT, AppActivity.getLoginInfo());

        signIn(3, 112);
        AppActivity.setLoginCallback(113);
        AppActivity.loginOut();
        // loginOut reports the signed-out string to whichever login callback was set last, here
        // 113.
        assertEquals(Collections.singletonList(SIGNED_OUT), Cocos2dxLuaJavaBridge.received(113));
        // An empty first field means no open id is left.
        assertTrue(AppActivity.getYsdkInfo().startsWith("$$$$"));
    }

    @Test
    public void purchasePaysOnlyWhenTheTestSetsItAndNeedsALogin() {
        startGame(true);
        signIn(3, 121);
        // The stub's pay flag starts false, so the answer is a user cancel; it is logged and
        // nothing reaches callback 122.
        AppActivity.buyProduct("1 600", 122);
        assertTrue(Cocos2dxLuaJavaBridge.received(122).isEmpty());
        assertTrue(logged("用户取消支付"));

        // The stub parses saveValue with parseInt, so the game must pass a plain number, not the
        // whole "1 600". The log then shows the amount 600.
        YSDKApi.setPaysForTest(true);
        AppActivity.buyProduct("1 600", 123);
        assertEquals(Collections.singletonList(""), Cocos2dxLuaJavaBridge.received(123));
        assertTrue(logged("支付金额600"));

        // After logout there is no login record, so recharge answers ret 1 with flag 3100. The
        // game logs an expired login and reports SIGNED_OUT to login callback 124, not to purchase
        // callback 125.
        AppActivity.loginOut();
        AppActivity.setLoginCallback(124);
        AppActivity.buyProduct("1 600", 125);
        assertTrue(logged("登录态过期"));
        assertTrue(Cocos2dxLuaJavaBridge.received(125).isEmpty());
        assertEquals(Collections.singletonList(SIGNED_OUT), Cocos2dxLuaJavaBridge.received(124));
    }

    /**
     * ret stays at its default of 0, the value the game treats as a successful notice.
     */
    private static AntiAddictRet notice(int type, int modal, String title) {
        AntiAddictRet ret = new AntiAddictRet();
        ret.type = type;
        ret.modal = modal;
        ret.title = title;
        ret.content = title + " content";
        return ret;
    }

    @Test
    public void antiAddictionShowsOneDialogAtATimeAndReportsIt() {
        ActivityController<AppActivity> controller = startGame(true);
        AntiAddictRet first = notice(1, 0, "Rest");
        YSDKApi.antiAddictListener.onLoginLimitNotify(first);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Rest", shadowOf(dialog).getTitle().toString());
        assertEquals("Rest content", shadowOf(dialog).getMessage().toString());
        // Showing the notice also reports it back to the SDK.
        assertSame(first, YSDKApi.lastReport);

        // While a dialog is up, another notice neither opens a dialog nor is reported.
        YSDKApi.antiAddictListener.onTimeLimitNotify(notice(2, 0, "Dropped"));
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertSame(first, YSDKApi.lastReport);

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing the dialog clears the flag that blocked the second notice.
        assertFalse(YSDKCallback.mAntiAddictExecuteState);

        // A type 3 notice shows nothing even with no dialog open.
        YSDKApi.antiAddictListener.onTimeLimitNotify(notice(3, 0, "Hidden"));
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertSame(first, YSDKApi.lastReport);

        AntiAddictRet failed = notice(1, 0, "Failed");
        failed.ret = 1;
        // A notice whose ret is not 0 is ignored.
        YSDKApi.antiAddictListener.onLoginLimitNotify(failed);
        assertSame(first, YSDKApi.lastReport);

        signIn(3, 131);
        assertTrue(YSDKApi.gameRunning);
        // Tearing the screen down marks the game as ended for anti-addiction.
        controller.pause().stop().destroy();
        assertFalse(YSDKApi.gameRunning);
    }

    @Test
    public void modalOneLogsOutAndExits() {
        final AppActivity game = startGame(true).get();
        signIn(3, 141);
        YSDKApi.antiAddictListener.onLoginLimitNotify(notice(2, 1, "Stop"));
        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Idling inside the task matters: the dismiss, logout, home intent and exit run on the
        // main looper, and the exit's SecurityException has to be caught by exitStatusOf.
        Integer status = exitStatusOf(new Runnable() {
            @Override
            public void run() {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
        });
        assertEquals(Integer.valueOf(0), status);
        assertTrue(AppActivity.getYsdkInfo().startsWith("$$$$"));
        assertTrue(shadowOf(game).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void crashExtrasNameTheTime() {
        startGame(true);
        // The crash message must contain today's date in year-month-day form; the test reads the
        // clock separately, so both readings must fall on the same day.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertTrue(YSDKApi.buglyListener.OnCrashExtMessageNotify().contains(day));
        assertNull(YSDKApi.buglyListener.OnCrashExtDataNotify());
    }
}
