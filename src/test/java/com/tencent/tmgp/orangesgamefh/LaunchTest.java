/*
 * Follows the real start path without naming the splash class. The test asks the PackageManager
 * which activity answers MAIN/LAUNCHER for this package and builds it. It saves its window as a
 * PNG, advances the main looper past the fade and waits for the intent the splash starts. The game
 * screen is then built from that same intent.
 */
package com.tencent.tmgp.orangesgamefh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/** The app's start: the launcher activity fades its logo in, then opens the game screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest extends GameTestSupport {
    @Test
    public void launcherShowsLogoThenStartsGameScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // resolveActivity gives null when no launcher entry is declared, and the next line then
        // fails with a NullPointerException.
        ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
        Class<? extends Activity> launcherClass =
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcherClass, launch).setup().get();
        ImageView logo = splash.findViewById(R.id.logo2);
        View screen = splash.getWindow().getDecorView();
        // createBitmap throws IllegalArgumentException for a zero width or height, so the decor
        // view needs a size after setup().
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // A relative path resolved against the working directory; FileOutputStream throws
        // FileNotFoundException if no target folder exists there.
        File png = new File("target/launch.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + launcherClass.getSimpleName() + ": logo2 shows a "
                + logo.getDrawable().getIntrinsicWidth() + "x" + logo.getDrawable().getIntrinsicHeight()
                + " logo, fading in over 3 s (screen: " + png.getAbsolutePath() + ")");

        // Moves the looper's clock 4 s ahead and runs whatever falls due, one second past the 3 s
        // fade the message names.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Intent next = null;
        // Polls at most 50 times 20 ms, about one second of wall-clock time, and stops at the
        // first intent; getNextStartedActivity consumes the intent it returns.
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(20);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the fade's end starts the game screen", next);
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());

        AppActivity game = Robolectric.buildActivity(AppActivity.class, next).setup().get();
        // actInstance is set during the new instance's creation, so it has to be the very object
        // the controller built.
        assertSame(game, AppActivity.actInstance);
        System.out.println("Started and created " + game.getClass().getSimpleName());
    }
}
