// Stand-in for the cocos2d-x engine's activity: no GL view and no Lua engine, only what the app calls.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
    private static Context sContext = null;

    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
    }

    /** There is no GL thread here, so the task runs on the UI thread. */
    public void runOnGLThread(final Runnable runnable) {
        runOnUiThread(runnable);
    }
}
