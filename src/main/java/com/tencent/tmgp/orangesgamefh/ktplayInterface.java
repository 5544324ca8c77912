/*
 * Bridges Java to Lua by running a Lua callback on the engine's GL thread, through the activity
 * stored by init. init must run before callLuaFun, which dereferences actInstance.
 */
package com.tencent.tmgp.orangesgamefh;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class ktplayInterface {
	public static AppActivity actInstance;

	public static void init(AppActivity activity) {
		actInstance = activity;
	}

	public static void callLuaFun(final int luaFunctionId, final String parm) {
		// Lua calls must happen on the GL thread, so the call is posted there instead of running
		// on the caller's thread.
		actInstance.runOnGLThread(new Runnable() {
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunctionId,
						parm);
				// Releasing right after the single call makes each luaFunctionId good for one
				// invocation.
				Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunctionId);

			}
		});
	}

	public static void setKTListeners() {
	}

	public static void initKtplay(int iAppid, int iAreaID) {
	}
	
	public static void loginOutKtplay(){
	}
	
	public static void startKtplay(String loginSource,String accountId){
	}
	
	public static void loginToKtplay(String iLoginSource,int from_id){
	}
	
	public static void getKtplayPersionInfo(String iLoginSource,String fUserIds,int from_id) {
	}
	
	public static void setNicknameAtKtplay(String iloginStatusJson){
	}
	
	public static void getFriendKtplay(int from_id){
	}
	
	public static void addKtplayFriend(String fUserIds,int from_id){
	}
	
	public static void showKtplayFriend(){
	}
	
	public static void showKtplay(){
	}
}
