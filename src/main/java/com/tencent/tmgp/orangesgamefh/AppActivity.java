/*
 * Hosts the Cocos2d-x game and exposes static entry points that Lua calls through the bridge,
 * routing login, payment, policy display, sharing and app exit to YSDKApi and Android. actInstance
 * holds the running activity and nearly every static method reads it, so onCreate must have run
 * first. YSDK is initialised in onCreate only when the preference fh_first_load is "1"; on the
 * first launch PermissReq performs the initialisation instead and then stores "1", so later
 * launches initialise at creation. Results go back to Lua by handler ids kept in static fields
 * such as loginCallback and msgCallback, delivered on the GL thread by callLuaFun or callLuaFun2
 * as strings whose fields are joined by "$$$$".
 */
package com.tencent.tmgp.orangesgamefh;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.gardevo.privacysupport.Privacy;
import com.tencent.tmgp.orangesgamefh.utils.SPUtils;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.user.UserLoginRet;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class AppActivity extends Cocos2dxActivity {
    /**
     * Log tag; static methods read it through actInstance.
     */
    String tag = "AppActivity";
    private int THEMEID = -1;

    private int loadSku_count = 0;
    private String product_id = "1";
    private boolean iapState = false;
    private int _status = 0;
    private String _uid = "";
    private String _nickname = "";
    private String _headurl = "";

    static final int RC_REQUEST = 10001;
    public static AppActivity actInstance = null;
    public static List<String> SKU_list = new ArrayList<String>();
    /**
     * Filled with product ids by onCreate; being static, the lists keep their contents across
     * activity instances in the same process.
     */
    public static List<String> SKU_list1 = new ArrayList<String>();
    public static List<String> SKU_list2 = new ArrayList<String>();
    public static String price_list = "";
    /**
     * Lua handler id recorded by buyProduct for the purchase; -1 means none recorded.
     */
    public static int buyFinishHandler = -1;
    public static int loadSkuCallback = -1;
    public static int loadStoreCallBackHandler=-1;
    /**
     * Returned by getLocalIpAddress; replaced with getHostIpAddress's result whenever YSDK is
     * initialised by onCreate or PermissReq.
     */
    static String hostIPAdress = "0.0.0.0";


    public static int loadAdCallbackHandler = -1;
    /**
     * Stored by setIsAdaviable and returned unchanged by checkVideo; 0 until set.
     */
    public static int isAdaviable = 0;

    public static String APP_KEY = "YOUR_APP_KEY";
    public static String FALLBACK_USER_ID = "userId";
    public static int offerWallCallback = -1;

    /**
     * Lua function id waiting for the login result, -1 when none is pending; setLoginInfo delivers
     * to it once and resets it, and login resets it when the chosen app is missing.
     */
    public static int loginCallback = -1;
    /**
     * Lua id used by showMsg; it is never released there, because callLuaFun2 is called with bKill
     * false.
     */
    public static int msgCallback = -1;

    /**
     * Waiting dialog created by startWaiting, dismissed by stopWaiting and cancelled in onDestroy;
     * static so the static login path reaches it.
     */
    public static ProgressDialog mAutoLoginWaitingDlg = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so static methods reached while the engine creates
        // itself already find this instance.
        actInstance  = this;
        super.onCreate(savedInstanceState);
        // Same preference file and key that PermissReq writes; "1" means an earlier launch already
        // ran the first-time initialisation.
        SharedPreferences sp = actInstance.getSharedPreferences("loh_tencent_user", Context.MODE_PRIVATE);
        String fh_first_load = sp.getString("fh_first_load", "");

        Log.i(tag, "onCreate");
        Log.i(tag, "fh_first_load here...." + fh_first_load);

        // On a first launch the key is empty and YSDK setup is left to PermissReq; otherwise it
        // happens here, with a separate YSDKCallback registered for each listener role.
        if (fh_first_load.equals("1")) {
            Log.i(tag, " GAME YSDK初始化1....");
            YSDKApi.init(true);
            YSDKApi.setUserListener(new YSDKCallback(actInstance));
            YSDKApi.setBuglyListener(new YSDKCallback(actInstance));
            YSDKApi.setAntiAddictListener(new YSDKCallback(actInstance));
            YSDKApi.setAntiRegisterWindowCloseListener(new YSDKCallback(actInstance));
            YSDKApi.setAntiAddictLogEnable(false);
            actInstance.fitNotch();

            hostIPAdress = actInstance.getHostIpAddress();
        }
        Log.i(tag, "here....");

        // Appended on every onCreate; since the lists are static, a second creation in the same
        // process adds the same ids again.
        SKU_list1.add("com.orangesgame.ios.loh.gold01");
        SKU_list1.add("com.orangesgame.ios.loh.gold02");
        SKU_list1.add("com.orangesgame.ios.loh.gold03");
        SKU_list1.add("com.orangesgame.ios.loh.gold04");
        SKU_list1.add("com.orangesgame.ios.loh.gold05");
        SKU_list1.add("com.orangesgame.ios.loh.gold06");

        SKU_list1.add("com.orangesgame.ios.loh.gold13");
        SKU_list1.add("com.orangesgame.ios.loh.gold14");
        SKU_list1.add("com.orangesgame.ios.loh.gold15");

        SKU_list1.add("com.orangesgame.ios.loh.gold16");
        SKU_list1.add("com.orangesgame.ios.loh.gold17");
        SKU_list1.add("com.orangesgame.ios.loh.gold18");
        SKU_list1.add("com.orangesgame.ios.loh.gold19");
        SKU_list1.add("com.orangesgame.ios.loh.gold20");
        SKU_list1.add("com.orangesgame.ios.loh.gold21");

        SKU_list1.add("com.orangesgame.ios.loh.gold23");
        SKU_list1.add("com.orangesgame.ios.loh.gold24");
        SKU_list1.add("com.orangesgame.ios.loh.gold25");
        SKU_list1.add("com.orangesgame.ios.loh.gold26");
        SKU_list1.add("com.orangesgame.ios.loh.gold27");
        // The last three ids go to SKU_list2 rather than SKU_list1.
        SKU_list2.add("com.orangesgame.ios.loh.gold28");
        SKU_list2.add("com.orangesgame.ios.loh.gold29");
        SKU_list2.add("com.orangesgame.ios.loh.gold30");
        Log.d(tag, "Creating IAB helper1.");
    }

    /**
     * Maps policy 2 to "policy" and every other value, 1 included, to "user", then shows that
     * protocol through a Privacy bound to the running activity.
     */
    public static void showPolicy(int policy) {
        String type = "user";
        if (policy == 1) {
            type = "user";
        } else if (policy == 2) {
            type = "policy";
        }
        Privacy privacy = new Privacy(actInstance);
        privacy.showProtocol(type);
    }

    /**
     * The outcome of PermissReq's storage request arrives here and is ignored; super is not
     * called.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    private void log(String str) {
        try {
            OkHttpClient client = new OkHttpClient();
            final String url = "http://www.game-logs.example/test_log1.php?log=" + str;
            Request request = new Request.Builder()
                    .url(url)
                    .build();
            client.newCall(request).execute();
        } catch (Exception ex) {
            Log.e(actInstance.tag, "异常：" + ex.getMessage());
        }
    }

    /**
     * On the first call ever, performs the YSDK initialisation that onCreate skipped and stores
     * fh_first_load = "1"; later calls only log in that branch. In both cases it then asks for
     * WRITE_EXTERNAL_STORAGE with request code 1 when not granted, and if the check itself throws
     * it asks without checking.
     */
    public static void PermissReq() {
        Log.i(actInstance.tag, " PermissReq1....");
        SharedPreferences sharedPreferences = actInstance.getSharedPreferences("loh_tencent_user", Context.MODE_PRIVATE);
        String fh_first_load = sharedPreferences.getString("fh_first_load", "");

        Log.i(actInstance.tag, "PermissReq...." + fh_first_load);

        if (fh_first_load.isEmpty()) {
            Log.i(actInstance.tag, " GAME YSDK初始化 2....");
            YSDKApi.init(true);
            YSDKApi.setUserListener(new YSDKCallback(actInstance));
            YSDKApi.setBuglyListener(new YSDKCallback(actInstance));
            YSDKApi.setAntiAddictListener(new YSDKCallback(actInstance));
            YSDKApi.setAntiRegisterWindowCloseListener(new YSDKCallback(actInstance));
            YSDKApi.setAntiAddictLogEnable(false);
            actInstance.fitNotch();

            hostIPAdress = actInstance.getHostIpAddress();

            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("fh_first_load", "1");
            // commit writes synchronously, so the flag is stored before the permission prompt
            // appears.
            editor.commit();
        } else {
            Log.i(actInstance.tag, "YSDK初始化失败....");
        }


        try {
            int permission = ContextCompat.checkSelfPermission(actInstance, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                        actInstance,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1
                );
            }
        } catch (Exception ex) {
            ActivityCompat.requestPermissions(
                    actInstance,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1
            );
        }
    }

    public void showMessage(String message) {
        Toast toast = Toast.makeText(actInstance, message, Toast.LENGTH_LONG);
        toast.show();
    }

    public static String getLocalIpAddress() {
        return hostIPAdress;
    }

    public static String getMAC() {
        return "MC:" + Utils.getUniquePsuedoID();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(tag, "requestCode:" + requestCode);
        Log.i(tag, "resultCode:" + resultCode);

        YSDKApi.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {

        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        System.out.print("onPause...");
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Ends the anti-addiction session started by letUserLogin and cancels any waiting dialog
        // left from a login attempt.
        YSDKApi.setAntiAddictGameEnd();
        if (mAutoLoginWaitingDlg != null) {
            mAutoLoginWaitingDlg.cancel();
        }
    }

    /**
     * cnfStr must contain a space: parts[1] is read before any check, so a string without one
     * throws ArrayIndexOutOfBoundsException. For example "s1 6" gives server "s1" and price "6";
     * any further words are ignored.
     */
    public static void buyProduct(String cnfStr, int id) {

        buyFinishHandler = id;
        final String[] parts = cnfStr.split(" ");
        final String server = parts[0];
        final String price = parts[1];

        Log.e(actInstance.tag, "server:" + server);
        Log.e(actInstance.tag, "price:" + price);

        if (parts.length > 0 && parts[0] != null) {

            actInstance.runOnGLThread(new Runnable() {

                @Override
                public void run() {

                    // The bag_gem drawable is encoded as PNG at quality 100 and passed as the
                    // picture bytes to YSDKApi.recharge, with a new YSDKCallback as the listener.
                    Bitmap bmp = BitmapFactory.decodeResource(actInstance.getResources(), R.drawable.bag_gem);

                    ByteArrayOutputStream bao = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, bao);
                    byte[] pic = bao.toByteArray();

                    YSDKApi.recharge(server, price, false, pic, "ysdkExt",  new YSDKCallback(
                            actInstance));

                }
            });

            return;
        } else {
            Log.e(actInstance.tag, "para is bad:" + cnfStr);
            return;
        }
    }

    /**
     * Delivers parm to Lua function luaFunctionId on the GL thread, then releases the id, so an id
     * can be used through this method only once.
     */
    public static void callLuaFun(final int luaFunctionId, final String parm) {

        actInstance.runOnGLThread(new Runnable() {

            @Override
            public void run() {
                Cocos2dxLuaJavaBridge.callLuaFunctionWithString (
                        luaFunctionId,
                        parm
                );
                Cocos2dxLuaJavaBridge.releaseLuaFunction (
                        luaFunctionId
                );

                Log.d(actInstance.tag, "luaFunctionId..." + luaFunctionId);
                Log.d(actInstance.tag, "parm..." + parm);
            }
        });
    }

    /**
     * Same as callLuaFun, but releases the id only when bKill is true, which lets a handler such
     * as msgCallback receive repeated messages.
     */
    public static void callLuaFun2(final int luaFunctionId, final String parm, final boolean bKill) {

        actInstance.runOnGLThread(new Runnable() {

            @Override
            public void run() {
                Cocos2dxLuaJavaBridge.callLuaFunctionWithString (
                        luaFunctionId,
                        parm
                );
                if (bKill) {
                    Cocos2dxLuaJavaBridge.releaseLuaFunction (
                            luaFunctionId
                    );
                }

                Log.d(actInstance.tag, "luaFunctionId..." + luaFunctionId);
                Log.d(actInstance.tag, "parm..." + parm);
            }
        });
    }

    public static void loadStoreProductList(int handler, int loadCount) {

    }

    public static void consumeAsyncProduct(String cnfStr) {

    }

    public static String getCountryCode() {


        // Country of the current configuration's locale, for example "CN"; Locale.getCountry gives
        // an empty string when the locale has no region.
        String countryCode = getContext().getResources().getConfiguration().locale.getCountry();

        Log.d(actInstance.tag, "getCountryCode:..." + countryCode);

        return countryCode;
    }

    public static int test(int param) {
        System.out.print("test outout: " + param);
        // For example test(4) returns 5.
        return param + 1;
    }

    public static void gotoGoogleStore() {
        Uri uri = Uri.parse("market://details?id=" + actInstance.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            intent.setClassName("com.tencent.android.qqdownloader",
                    "com.tencent.pangu.link.LinkProxyActivity");
            actInstance.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void tracking(String track) {


        // Only logs the event; nothing is sent anywhere.
        Log.d(actInstance.tag, "tracking:..." + track);

        return;
    }

    public static void showVideo(final int loadCallback) {

    }

    public static int showOfferWall(int loadCallback) {
        return -1;
    }

    /**
     * Returns an empty string, so hostIPAdress becomes empty once YSDK initialisation has run.
     */
    public String getHostIpAddress() {
        
        return "";
    }

    public static void setIsAdaviable(final int available){

        isAdaviable = available;
    }

    public static int checkVideo() {

        return isAdaviable;
    }

    public static void setOfferWallCallback(final String callback) {

    }


    /**
     * Brings the home screen forward, then System.exit(0) ends the process at once, so lifecycle
     * callbacks such as onDestroy may not run.
     */
    public static void ExitApp() {

        Log.i(actInstance.tag, "ExitApp");

        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        actInstance.startActivity(startMain);
        System.exit(0);
    }

    /**
     * price_list starts as an empty string and no method of this class writes it.
     */
    public static String getProductPrice() {
        Log.d(actInstance.tag, "price:..." + price_list);
        return price_list;
    }

    private boolean isNetworkConnected() {

        return false;
    }

    /**
     * Copies each listed emoji GIF from assets res/emoji into path in 1 KB chunks. Names are
     * appended directly, so path must end with a separator, e.g. "/sdcard/x/" + "ok.gif".
     * try-with-resources closes both streams per file; an IOException aborts the remaining copies
     * and propagates.
     */
    private void assetsDataToSD(String path) throws IOException {

        List<String> gifFileList = new ArrayList<String>();

        gifFileList.add("angry.gif");
        gifFileList.add("busy.gif");
        gifFileList.add("claphands.gif");
        gifFileList.add("confused.gif");
        gifFileList.add("go.gif");
        gifFileList.add("hi.gif");
        gifFileList.add("hide.gif");
        gifFileList.add("hmmm.gif");
        gifFileList.add("laugh.gif");
        gifFileList.add("no.gif");
        gifFileList.add("rich.gif");
        gifFileList.add("sleepy.gif");
        gifFileList.add("surprised.gif");
        gifFileList.add("trust.gif");
        gifFileList.add("good.gif");
        gifFileList.add("loveyou.gif");
        gifFileList.add("yes.gif");
        gifFileList.add("cool.gif");
        gifFileList.add("byebye.gif");
        gifFileList.add("ok.gif");
        gifFileList.add("yeah.gif");

        for(int i=0;i<gifFileList.size();i++){

            String fileName = gifFileList.get(i);
            Log.i(actInstance.tag, "copy " + fileName + " to sdcard");
            try (OutputStream os = new FileOutputStream(path + fileName);
                 InputStream is = actInstance.getAssets().open("res/emoji/" + fileName)) {
                byte[] buffer = new byte[1024];
                int length = is.read(buffer);
                while (length > 0) {
                    os.write(buffer, 0, length);
                    length = is.read(buffer);
                }
                os.flush();
            }
        }
    }

    /**
     * Lua-facing wrapper; an IOException is printed and swallowed, so the caller gets no sign that
     * copying stopped partway.
     */
    public static void copyGif2WritePath(String path) {

        try {
            actInstance.assetsDataToSD(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void shareText2Circle(int type, String title, String desc)
    {
    }

    private void shareUrl2Circle(int type, String title, String desc)
    {
    }

    private void shareImg(int type)
    {
    }

    public void showToastTips(final String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    /**
     * Logs out of YSDK and reports status 0 with empty fields through setLoginInfo, which also
     * fires any pending loginCallback.
     */
    public void letUserLogout() {
        YSDKApi.logout();
        setLoginInfo(0, "", "","");
    }

    public static void setMsgCallback(int callBack) {
        msgCallback = callBack;
    }

    /**
     * Sends "title$$$$content$$$$from" to msgCallback, e.g. ("Hi", "Body", 2) gives
     * "Hi$$$$Body$$$$2".
     */
    public void showMsg(String title, String content, int from) {
        callLuaFun2(msgCallback, title + "$$$$" + content + "$$$$" + from, false);
    }

    /**
     * Stores the login state read by getLoginInfo and, when a Lua callback is pending, sends
     * "status$$$$uid$$$$nickname$$$$headurl" once and clears it; a second call before the next
     * login or setLoginCallback only updates the fields.
     */
    public void setLoginInfo(int status, String uid, String nickname, String headurl) {
        Log.d(actInstance.tag, "setLoginInfo:" + uid);

        _status = status;
        _uid = uid;
        _nickname = nickname;
        _headurl = headurl;

        Log.d(actInstance.tag, "loginCallback:" + loginCallback);
        if ( -1 != loginCallback ) {
            callLuaFun(loginCallback, "" + actInstance._status + "$$$$" + actInstance._uid + "$$$$"
                    + actInstance._nickname + "$$$$" + actInstance._headurl);
            loginCallback = -1;
        }
    }

    public static String getLoginInfo(){
        Log.d(actInstance.tag, "getLoginInfo:");
        return "" + actInstance._status + "$$$$" + actInstance._uid + "$$$$" + actInstance._nickname + "$$$$"
                + actInstance._headurl;
    }

    /**
     * Reads the stored YSDK login record into a fresh UserLoginRet and joins open_id, access
     * token, pay token, pf, pf_key and platform with "$$$$"; a null field is rendered as the text
     * null.
     */
    public static String getYsdkInfo() {
        UserLoginRet ret = new UserLoginRet();
        YSDKApi.getLoginRecord(ret);
        Log.d(actInstance.tag, ret.open_id + "$$$$" + ret.getAccessToken() + "$$$$" + ret.getPayToken()
                +"$$$$" + ret.pf + "$$$$" + ret.pf_key + "$$$$" + ret.platform);
        return ret.open_id + "$$$$" + ret.getAccessToken() + "$$$$" + ret.getPayToken()
                + "$$$$" + ret.pf + "$$$$" + ret.pf_key + "$$$$" + ret.platform;
    }

    public void sendResult(String msg) {
        Log.d(tag, "send: " + msg);
    }

    /**
     * Resumes a saved login: a non-zero ret means the record is unusable, so it logs out, which
     * reports status 0 to Lua. Otherwise it queries user info for platform 1 as QQ, 2 as WX and
     * any other value as Guest, then starts the anti-addiction session that onDestroy ends.
     */
    public void letUserLogin() {

        UserLoginRet userRet = new UserLoginRet();
        YSDKApi.getLoginRecord(userRet);

        Log.d(tag, "flag: " + userRet.flag);
        Log.d(tag, "platform: " + userRet.platform);

        if (0 != userRet.ret) {
            letUserLogout();
            return;
        }

        if (userRet.platform == 1) {
            YSDKApi.queryUserInfo(ePlatform.QQ);
        }
        else if (userRet.platform == 2) {
            YSDKApi.queryUserInfo(ePlatform.WX);
        }
        else {
            YSDKApi.queryUserInfo(ePlatform.Guest);
        }
        YSDKApi.setAntiAddictGameStart();

    }

    public static void loginOut() {
        actInstance.letUserLogout();
    }

    /**
     * Acts only on API 28 and later: YSDK notch support follows the stored KEY_YSDK_SUPPORT_NOTCH
     * flag, and when KEY_APP_IS_SUPPORT_NOTCH is true the window is laid out into the short-edge
     * cutout with fullscreen, stable layout flags. It uses getWindow, so it needs a created
     * activity.
     */
    private void fitNotch() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            YSDKApi.setNotchSupport(SPUtils.getBoolean(this, "KEY_YSDK_SUPPORT_NOTCH", false));
            if (SPUtils.getBoolean(this, "KEY_APP_IS_SUPPORT_NOTCH", false)) {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(params);
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    private String buildTransaction(final String prefix) {
        return (prefix == null) ? String.valueOf(System.currentTimeMillis()) :
                prefix + System.currentTimeMillis();
    }

    /**
     * Type 1 and 2 pass shareType to their share methods and 3 calls shareImg; any other type does
     * nothing. All three share methods have empty bodies.
     */
    public static void share(int type, int shareType, String title, String content)
    {
        if (1 == type)
        {
            actInstance.shareText2Circle(shareType, title, content);
        } else if (2 == type)
        {
            actInstance.shareUrl2Circle(shareType, title, content);
        } else if (3 == type)
        {
            actInstance.shareImg(type);
        }
    }

    /**
     * Inside this UI-thread Runnable, stopWaiting's runOnUiThread executes immediately, so any
     * earlier dialog is dismissed before mAutoLoginWaitingDlg is replaced.
     */
    public void startWaiting()
    {
        runOnUiThread(new Runnable()
        {
            public void run()
            {
                Log.d(tag, "startWaiting");
                stopWaiting();
                mAutoLoginWaitingDlg = new ProgressDialog(actInstance);
                mAutoLoginWaitingDlg.setTitle("登录中...");
                mAutoLoginWaitingDlg.show();
            }
        });
    }
    /**
     * Callable from any thread; dismisses only an existing, showing dialog and keeps the
     * reference, which onDestroy later cancels.
     */
    public void stopWaiting()
    {
        runOnUiThread(new Runnable()
        {
            public void run()
            {
                Log.d(tag, "stopWaiting");
                if((mAutoLoginWaitingDlg != null) && mAutoLoginWaitingDlg.isShowing())
                {
                    mAutoLoginWaitingDlg.dismiss();
                }
            }
        });
    }

    public static void setLoginCallback(int callBack) {
        loginCallback = callBack;
        Log.d(actInstance.tag, "setLoginCallback:" + loginCallback);
    }

    /**
     * Type 1 logs in with WX, 2 with QQ, anything else as Guest. When the chosen app is not
     * installed it clears loginCallback and returns -1 without a dialog; otherwise it shows the
     * waiting dialog and returns 1, leaving loginCallback pending for setLoginInfo.
     */
    public static int login(int type, int callBack) {

        loginCallback = callBack;
        if (1 == type) {
            if ( !YSDKApi.isPlatformInstalled(ePlatform.WX)) {
                loginCallback = -1;
                return -1;
            }
            YSDKApi.login(ePlatform.WX);
        } else if ( 2 == type ) {
            if ( !YSDKApi.isPlatformInstalled(ePlatform.QQ)) {
                loginCallback = -1;
                return -1;
            }
            Log.d(actInstance.tag, "登QQ中~~~");
            YSDKApi.login(ePlatform.QQ);
        } else {
            YSDKApi.login(ePlatform.Guest);
        }

        actInstance.startWaiting();
        Log.d(actInstance.tag, "登录中~~~" + type);

        return 1;
    }

    public static String getAppVersion() {

        return BuildConfig.VERSION_NAME;
    }

    public static String getAppBuild() {

        return "8";
    }

    public static String getChannel() {
        return "ysdk";
    }
}
