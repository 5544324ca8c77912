/*
 * Provides three unrelated helpers: theme switching for an activity, PNG encoding of a bitmap, and
 * a device identifier built from build properties. Theme switching uses the static sTheme field
 * shared by both theme methods. changeToTheme stores the choice and restarts the activity. The
 * restarted activity must call onActivityCreateSetTheme while it is being created so the stored
 * choice is applied. The bitmap and identifier helpers keep no state.
 */
package com.tencent.tmgp.orangesgamefh;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.util.UUID;

public class Utils {
	public final static int THEME_DEFAULT = 0;
	public final static int THEME_Translucent = 1;
	/**
	 * Starts at 0, so the default style is used until changeToTheme runs. Being static, it
	 * outlives the finished activity and is read by the new instance.
	 */
	private static int sTheme;

	public static void changeToTheme(Activity activity, int theme) {
		// Stored before the restart, because the new instance reads it during its own creation.
		sTheme = theme;
		activity.finish();

		Intent intent = new Intent(activity, activity.getClass());
		activity.startActivity(intent);
	}

	public static void onActivityCreateSetTheme(Activity activity) {
		switch (sTheme) {
		case THEME_DEFAULT:
		default:
			// Any unknown theme value also lands here and falls back to the default style.
			activity.setTheme(R.style.mySytle);
			break;
		case THEME_Translucent:
			activity.setTheme(R.style.Translucent_style);
			break;

		}

	}

	public static byte[] bmpToByteArray(final Bitmap bmp,
			final boolean needRecycle) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// PNG is lossless, so the quality argument of 100 has no effect on the output.
		bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
		// Recycling happens only after compress has read the pixels, and the caller must not use
		// bmp afterwards.
		if (needRecycle) {
			bmp.recycle();
		}

		byte[] result = output.toByteArray();
		try {
			output.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * The short part is "35" followed by 13 digits, each the last digit of a build field's length.
	 * For example, a seven-character BOARD gives '7'. Its hash fills the UUID's high 64 bits, and
	 * the serial's hash fills the low 64 bits. Devices whose field lengths match share the same
	 * high half.
	 */
	public static String getUniquePsuedoID() {
		// 根据硬件相关属性生成的短标识
		String m_szDevIDShort = "35" + (Build.BOARD.length() % 10)
				+ (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10)
				+ (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10)
				+ (Build.HOST.length() % 10) + (Build.ID.length() % 10)
				+ (Build.MANUFACTURER.length() % 10)
				+ (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10)
				+ (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10)
				+ (Build.USER.length() % 10);
		Log.i("AppActivity", "BOARD...." + Build.BOARD.length() % 10);
		Log.i("AppActivity", "BRAND...." + Build.BRAND.length() % 10);
		Log.i("AppActivity", "CPU_ABI...." + Build.CPU_ABI.length() % 10);
		Log.i("AppActivity", "DEVICE...." + Build.DEVICE.length() % 10);
		Log.i("AppActivity", "DISPLAY...." + Build.DISPLAY.length() % 10);
		Log.i("AppActivity", "HOST...." + Build.HOST.length() % 10);
		Log.i("AppActivity", "ID...." + Build.ID.length() % 10);
		Log.i("AppActivity", "MANUFACTURER...."
				+ Build.MANUFACTURER.length() % 10);
		Log.i("AppActivity", "MODEL...." + Build.MODEL.length() % 10);
		Log.i("AppActivity", "PRODUCT...." + Build.PRODUCT.length() % 10);
		Log.i("AppActivity", "TAGS...." + Build.TAGS.length() % 10);
		Log.i("AppActivity", "TYPE...." + Build.TYPE.length() % 10);
		Log.i("AppActivity", "USER...." + Build.USER.length() % 10);

		try {
			// Reflection throws if the SERIAL field is missing. A null value makes toString throw.
			// Either case falls to the catch, which uses a fixed low half instead.
			String serial = android.os.Build.class.getField("SERIAL").get(null)
					.toString();
			Log.i("AppActivity", "serial:" + serial);
			return new UUID(m_szDevIDShort.hashCode(), serial.hashCode())
					.toString();
		} catch (final Exception exception) {
			// 读取不到序列号时使用固定的低位
			return new UUID(m_szDevIDShort.hashCode(), -905839116).toString();
		}
	}
}
