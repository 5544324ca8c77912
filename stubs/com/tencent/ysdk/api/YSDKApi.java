// Stand-in for Tencent's YSDK (sign-in, pay and anti-addiction service): it keeps what the game
// sets, signs in an account that a test (or whoever tries the app) puts in, and never takes money
// unless a test's own call says so.
package com.tencent.ysdk.api;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.listener.AntiRegisterWindowCloseListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.PersonInfo;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class YSDKApi {
    /** What init was given; null until init runs. */
    public static Boolean initFlag = null;
    public static boolean antiAddictLogEnable;
    public static boolean notchSupport;
    public static UserListener userListener;
    public static BuglyListener buglyListener;
    public static AntiAddictListener antiAddictListener;
    public static AntiRegisterWindowCloseListener antiRegisterWindowCloseListener;
    public static boolean gameRunning;
    public static AntiAddictRet lastReport;

    private static final Set<ePlatform> installed = new HashSet<ePlatform>();
    private static PersonInfo account;
    private static UserLoginRet record;
    private static boolean pays;

    public static void init(boolean flag) {
        initFlag = flag;
    }

    public static void setUserListener(UserListener listener) {
        userListener = listener;
    }

    public static void setBuglyListener(BuglyListener listener) {
        buglyListener = listener;
    }

    public static void setAntiAddictListener(AntiAddictListener listener) {
        antiAddictListener = listener;
    }

    public static void setAntiRegisterWindowCloseListener(AntiRegisterWindowCloseListener listener) {
        antiRegisterWindowCloseListener = listener;
    }

    public static void setAntiAddictLogEnable(boolean enable) {
        antiAddictLogEnable = enable;
    }

    public static void setNotchSupport(boolean support) {
        notchSupport = support;
    }

    public static void setAntiAddictGameStart() {
        gameRunning = true;
    }

    public static void setAntiAddictGameEnd() {
        gameRunning = false;
    }

    public static void reportAntiAddictExecute(AntiAddictRet ret, long time) {
        lastReport = ret;
    }

    /** No screen of the SDK's is ever opened here, so there is no result to forward. */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Whether that platform's app is on the device: none is, unless marked installed. */
    public static boolean isPlatformInstalled(ePlatform platform) {
        return installed.contains(platform);
    }

    public static void setPlatformInstalled(ePlatform platform) {
        installed.add(platform);
    }

    /** The account that the next login signs in. */
    public static void putAccount(String openId, String nickName, String picture) {
        account = new PersonInfo();
        account.openId = openId;
        account.nickName = nickName;
        account.pictureSmall = picture;
    }

    /** Only a test's own call makes recharge pay; otherwise the user gives up. */
    public static void setPaysForTest(boolean paysForTest) {
        pays = paysForTest;
    }

    /** Answers on the main thread later, as the real sign-in returns from another app. */
    public static void login(ePlatform platform) {
        // No platform app is checked or opened here: once an account is put in, login succeeds for
        // any platform, even one that isPlatformInstalled reports missing, whereas the real SDK
        // hands sign-in to that platform's app.
        final UserLoginRet ret = new UserLoginRet();
        if (account == null) {
            ret.ret = 1;
            ret.flag = 1001;
        } else {
            ret.platform = platform.val();
            ret.open_id = account.openId;
            ret.pf = "ysdk_" + platform.name();
            ret.pf_key = UUID.randomUUID().toString();
            ret.accessToken = UUID.randomUUID().toString();
            ret.payToken = UUID.randomUUID().toString();
            record = ret;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                userListener.OnLoginNotify(ret);
            }
        });
    }

    public static void getLoginRecord(UserLoginRet out) {
        if (record == null) {
            out.ret = 1;
            return;
        }
        out.ret = record.ret;
        out.flag = record.flag;
        out.platform = record.platform;
        out.open_id = record.open_id;
        out.pf = record.pf;
        out.pf_key = record.pf_key;
        out.accessToken = record.accessToken;
        out.payToken = record.payToken;
    }

    public static void queryUserInfo(ePlatform platform) {
        UserRelationRet ret = new UserRelationRet();
        ret.platform = platform.val();
        if (record != null) {
            ret.persons.add(account);
        } else {
            ret.flag = 1;
        }
        userListener.OnRelationNotify(ret);
    }

    public static void logout() {
        record = null;
    }

    /**
     * No payment screen opens and the listener is answered before recharge returns; zoneId,
     * isCanChange and resData are ignored, whereas the real SDK runs its payment flow and answers
     * once the user has finished.
     */
    public static void recharge(String zoneId, String saveValue, boolean isCanChange, byte[] resData,
                                String ysdkExt, PayListener listener) {
        PayRet ret = new PayRet();
        if (record == null) {
            ret.ret = 1;
            ret.flag = 3100;
        } else if (pays) {
            ret.realSaveNum = Integer.parseInt(saveValue);
            ret.extendInfo = ysdkExt;
        } else {
            ret.payState = 1;
        }
        listener.OnPayNotify(ret);
    }

    /** Forgets everything kept, back to a new install. */
    public static void reset() {
        initFlag = null;
        antiAddictLogEnable = false;
        notchSupport = false;
        userListener = null;
        buglyListener = null;
        antiAddictListener = null;
        antiRegisterWindowCloseListener = null;
        gameRunning = false;
        lastReport = null;
        installed.clear();
        account = null;
        record = null;
        pays = false;
    }
}
