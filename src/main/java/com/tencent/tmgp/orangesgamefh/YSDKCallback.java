/*
 * Receives the SDK's login, wakeup, profile, crash-report, payment and anti-addiction callbacks
 * and forwards each result to the AppActivity held in a static field. The constructor must run
 * before any callback fires, because every handler dereferences that field. Login and payment
 * failures show a tip and usually log the user out. Anti-addiction notices become a blocking
 * dialog, guarded by a static flag so only one shows at a time.
 */
package com.tencent.tmgp.orangesgamefh;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.tencent.ysdk.api.YSDKApi;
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
import com.tencent.ysdk.module.user.WakeupRet;

import java.text.SimpleDateFormat;
import java.util.Date;

public class YSDKCallback implements UserListener, BuglyListener,
		PayListener, AntiAddictListener, AntiRegisterWindowCloseListener {
	/**
	 * Shared by all instances and by the static executeInstruction. The cast throws if the
	 * activity passed in is not an AppActivity.
	 */
	public static AppActivity appActivity;

	public YSDKCallback(Activity activity) {
		appActivity = (AppActivity)activity;
	}

	@Override
	public void OnLoginNotify(UserLoginRet ret) {
		Log.d(appActivity.tag, "called");
		Log.d(appActivity.tag, "ret.flag" + ret.flag);
		Log.d(appActivity.tag, ret.toString());

		// 关闭菊花
		appActivity.stopWaiting();

		// Flag 0 logs the user in. Each listed failure code shows its tip and then logs out. Code
		// 3100 and any unlisted code log out without a tip.
		switch (ret.flag) {
		case 0:
			appActivity.letUserLogin();
			break;
		case 1001:
			appActivity.showToastTips("用户取消授权，请重试");
			appActivity.letUserLogout();
			break;
		case 1002:
			appActivity.showToastTips("QQ登录失败，请重试");
			appActivity.letUserLogout();
			break;
		case 1003:
			appActivity.showToastTips("QQ登录异常，请重试");
			appActivity.letUserLogout();
			break;
		case 1004:
			appActivity.showToastTips("手机未安装手Q，请安装后重试");
			appActivity.letUserLogout();
			break;
		case 1005:
			appActivity.showToastTips("手机手Q版本太低，请升级后重试");
			appActivity.letUserLogout();
			break;
		case 2002:
			appActivity.showToastTips("用户取消授权，请重试");
			appActivity.letUserLogout();
			break;
		case 2003:
			appActivity.showToastTips("用户拒绝了授权，请重试");
			appActivity.letUserLogout();
			break;
		case 2004:
			appActivity.showToastTips("微信登录失败，请重试");
			appActivity.letUserLogout();
			break;
		case 2000:
			appActivity.showToastTips("手机未安装微信，请安装后重试");
			appActivity.letUserLogout();
			break;
		case 2001:
			appActivity.showToastTips("手机微信版本太低，请升级后重试");
			appActivity.letUserLogout();
			break;
		case 3100:
			appActivity.letUserLogout();
			break;
		case 3101:
			appActivity.showToastTips("您的账号没有进行实名认证，请实名认证后重试");
			appActivity.letUserLogout();
			break;
		case 3104:
			appActivity.showToastTips("免登录校验失败，请重启重试");
			appActivity.letUserLogout();
			break;
		case 3105:
			appActivity.showToastTips("您已退出登录，请重新登录");
			appActivity.letUserLogout();
			break;
		default:
			appActivity.letUserLogout();
			break;
		}
	}

	@Override
	public void OnWakeupNotify(WakeupRet ret) {
		Log.d(appActivity.tag, "called");
		Log.d(appActivity.tag, "flag:" + ret.flag);
		Log.d(appActivity.tag, "msg:" + ret.msg);
		Log.d(appActivity.tag, "platform:" + ret.platform);

		// Flag 3302 needs no action. 3303 only logs, leaving the current session in place. 3301
		// and every other flag log the user out.
		if (3302 != ret.flag) {
			if (ret.flag == 3303) {
				Log.d(appActivity.tag, "diff account");
			} else if (ret.flag == 3301) {
				Log.d(appActivity.tag, "need login");
				appActivity.letUserLogout();
			} else {
				Log.d(appActivity.tag, "logout");

				// 其他失败，请重新登录
				appActivity.letUserLogout();
			}
		}
	}

	@Override
	public void OnRelationNotify(UserRelationRet relationRet) {
		String ret = "";
		ret += "flag:" + relationRet.flag + "\n";
		ret += "msg:" + relationRet.msg + "\n";
		ret += "platform:" + relationRet.platform + "\n";
		// Only the first person in the list is used. An empty or null list reports status 0 with
		// empty strings instead of the status 1 profile.
		if (relationRet.persons != null && relationRet.persons.size() > 0) {
			PersonInfo info = relationRet.persons.firstElement();
			String nickName = "nick_name: " + info.nickName + "\n";
			String openId = "open_id: " + info.openId + "\n";
			String userId = "userId: " + info.userId + "\n";
			String gender = "gender: " + info.gender + "\n";
			String pictureSmall = "picture_small: " + info.pictureSmall + "\n";
			String pictureMiddle = "picture_middle: " + info.pictureMiddle
					+ "\n";
			String pictureLarge = "picture_large: " + info.pictureLarge + "\n";
			String province = "provice: " + info.province + "\n";
			String city = "city: " + info.city + "\n";
			String country = "country: " + info.country + "\n";
			ret += "UserInfoResponse json: \n" + nickName + openId + userId
					+ gender + pictureSmall + pictureMiddle + pictureLarge
					+ province + city + country;
			appActivity.setLoginInfo(1, info.openId,
					info.nickName, info.pictureSmall);
		} else {
			ret += "relationRet.persons is bad";
			appActivity.setLoginInfo(0, "", "", "");
		}
		Log.d(appActivity.tag, "OnRelationNotify" + ret);
	}

	// 来自bugly的额外补充数据
	@Override
	public byte[] OnCrashExtDataNotify() {
		// Returns no extra binary data for crash reports.
		return null;
	}

	// 来自bugly的额外补充消息
	@Override
	public String OnCrashExtMessageNotify() {
		Log.d(appActivity.tag, "OnCrashExtMessageNotify called");
		final Date now = new Date();
		// A new formatter is built on each call, using the default locale and time zone.
		final SimpleDateFormat sdfTime = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		return "new Upload extra crashing message for bugly on "
				+ sdfTime.format(now);
	}

	@Override
	public void OnPayNotify(PayRet ret) {
		// 支付回调结果，根据flag，payState等参数获取支付结果
		Log.d(appActivity.tag, ret.toString());
		// A zero ret means the pay flow finished, so payState decides the outcome. Otherwise flag
		// carries the error. A payState outside 0, 1, 2 and -1 sends no message.
		if (ret.ret == 0) {
			switch (ret.payState) {
			case 0:
				appActivity
						.sendResult("用户支付成功，支付金额" + ret.realSaveNum
								+ ";使用渠道：" + ret.payChannel + ";发货状态："
								+ ret.provideState + ";业务类型："
								+ ret.extendInfo + ";建议查询余额："
								+ ret.toString());
				// Only a successful payment notifies the Lua side. Cancel, error and unknown
				// states just send a message.
				AppActivity.callLuaFun(AppActivity.buyFinishHandler, "");
				break;
			case 1:
				// 放弃支付
				appActivity.sendResult("用户取消支付：" + ret.toString());
				break;
			case 2:
				appActivity.sendResult("支付异常" + ret.toString());
				break;
			case -1:
				appActivity.sendResult("用户支付结果未知，建议查询余额："
						+ ret.toString());
				break;
			}
		} else {
			// An expired login (3100) also logs the user out. Unlisted flags fall back to the
			// generic error message.
			switch (ret.flag) {
			case 3100:
				appActivity.sendResult("登录态过期，请重新登录：" + ret.toString());
				appActivity.letUserLogout();
				break;
			case 4002:
				appActivity.sendResult("支付失败，参数错误" + ret.toString());
				break;
			case 4001:
				// 用户取消支付
				appActivity.sendResult("用户取消支付：" + ret.toString());
				break;
			default:
				appActivity.sendResult("支付异常" + ret.toString());

			}

		}
	}

	/**
	 * True while an anti-addiction dialog is on screen. The dialog's button and setMsgState reset
	 * it.
	 */
	public static boolean mAntiAddictExecuteState = false;

	/**
	 * 登录限制回调
	 * 
	 * @param ret
	 *            防沉迷数据
	 */
	@Override
	public void onLoginLimitNotify(AntiAddictRet ret) {
		if (ret.ret == 0) {
			switch (ret.ruleFamily) {
			case "xg_work_tip":
				break;
			case "xg_work_noplay":
				break;
			case "xg_guset":
				break;
			case "xg_alltime_noplaytime":
				break;
			case "xg_holiday_tip":
				break;
			case "xg_holiday_noplay":
				break;
			default:
				break;
			}
			// Runs for any ruleFamily, but only when ret is 0.
			executeInstruction(ret);
		}
	}

	/**
	 * 在线时长限制回调
	 * 
	 * @param ret
	 *            防沉迷数据
	 */
	@Override
	public void onTimeLimitNotify(AntiAddictRet ret) {
		if (ret.ret == 0) {
			switch (ret.ruleFamily) {
			case "xg_work_tip":
				break;
			case "xg_work_noplay":
				break;
			case "xg_guset":
				break;
			case "xg_alltime_noplaytime":
				break;
			case "xg_holiday_tip":
				break;
			case "xg_holiday_noplay":
				break;
			}
			// As with login limits, the dialog is attempted for any ruleFamily once ret is 0.
			executeInstruction(ret);
		}
	}

	/**
	 * 防沉迷弹窗关闭监听
	 */
	@Override
	public void onWindowClose() {
	}

	/**
	 * 重置防沉迷弹窗状态
	 */
	public void setMsgState() {
		// Lets the next executeInstruction show a dialog again.
		mAntiAddictExecuteState = false;
	}

	/**
	 * 执行防沉迷提示
	 */
	public static void executeInstruction(final AntiAddictRet antiAddictRet) {
		final int modal = antiAddictRet.modal;
		int tipType = antiAddictRet.type;
		// Only tip types 1 and 2 produce a dialog and a report. Other types, or a second notice
		// while a dialog is open, are dropped.
		if (tipType == 1 || tipType == 2) {
			if (!mAntiAddictExecuteState) {
				mAntiAddictExecuteState = true;

				AlertDialog.Builder builder = new AlertDialog.Builder(
						appActivity);
				builder.setTitle(antiAddictRet.title);
				builder.setMessage(antiAddictRet.content);
				builder.setPositiveButton("知道了",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// A modal value of 1 logs out and exits the app. Any other value
								// only dismisses the dialog.
								if (modal == 1) {
									YSDKApi.logout();
									AppActivity.ExitApp();
								}
								mAntiAddictExecuteState = false;
							}
						});
				// The dialog cannot be cancelled, so the button is the only way to close it and
				// reset the guard.
				builder.setCancelable(false);
				// Execution is reported right after showing, once for each dialog actually shown.
				builder.show();

				// 上报防沉迷的执行情况
				YSDKApi.reportAntiAddictExecute(antiAddictRet,
						System.currentTimeMillis());
			}
		}
	}
}
