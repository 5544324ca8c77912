/*
 * Covers the theme switch and bitmap encoding in Utils. changeToTheme finishes the activity and
 * starts it again. The choice survives to the new instance, whose onActivityCreateSetTheme applies
 * it. bmpToByteArray encodes a bitmap as PNG and recycles it only when asked.
 */
package com.tencent.tmgp.orangesgamefh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Theme switch and bitmap to PNG. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest extends GameTestSupport {
    @Test
    public void changeToThemeRelaunchesAndTheNewInstanceTakesTheTheme() {
        AppActivity game = startGame(false).get();
        Utils.changeToTheme(game, Utils.THEME_Translucent);
        assertTrue(game.isFinishing());
        // The relaunch intent targets AppActivity itself, so a new instance replaces the finishing
        // one.
        Intent relaunch = shadowOf(game).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), relaunch.getComponent().getClassName());

        AppActivity next = startGame(false).get();
        Utils.onActivityCreateSetTheme(next);
        // callGetThemeResId reports the resource last passed to setTheme, here the translucent
        // style chosen on the previous instance.
        assertEquals(R.style.Translucent_style, (int) shadowOf(next).callGetThemeResId());

        // THEME_DEFAULT and the unknown value 7 both end in the default style mySytle.
        for (int theme : new int[] {Utils.THEME_DEFAULT, 7}) {
            Utils.changeToTheme(next, theme);
            Utils.onActivityCreateSetTheme(next);
            assertEquals(R.style.mySytle, (int) shadowOf(next).callGetThemeResId());
        }
    }

    @Test
    public void bmpToByteArrayGivesPngOfTheSameSize() {
        Bitmap bmp = Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888);
        byte[] png = Utils.bmpToByteArray(bmp, false);
        // 0x89 followed by 'P' is the start of the PNG signature.
        assertEquals((byte) 0x89, png[0]);
        assertEquals('P', png[1]);
        Bitmap decoded = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(7, decoded.getWidth());
        assertEquals(5, decoded.getHeight());
        // With false the source bitmap is left usable.
        assertFalse(bmp.isRecycled());

        Utils.bmpToByteArray(bmp, true);
        // With true the bitmap is recycled after encoding, so a caller must not draw it again.
        assertTrue(bmp.isRecycled());
    }
}
