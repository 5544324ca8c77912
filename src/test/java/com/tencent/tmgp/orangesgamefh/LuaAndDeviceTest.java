/*
 * Checks AppActivity's static entry points for the Lua side against a started game screen.
 * Cocos2dxLuaJavaBridge.received(id) lists, in order, what each callback id was handed. The tests
 * cover messages and one-shot callbacks, device and build facts under a French locale, and copying
 * the emoji GIF assets into a folder. The last one covers the store intent and then exit, whose
 * System.exit is caught by exitStatusOf.
 */
package com.tencent.tmgp.orangesgamefh;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

/** Messages to Lua, device facts, emoji copy, store page, exit and the video flag. */
@RunWith(RobolectricTestRunner.class)
public class LuaAndDeviceTest extends GameTestSupport {
    /**
     * JUnit makes a fresh folder before each test and deletes it afterwards, so copied files never
     * leak between runs.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void messagesAndCallbacksReachLua() {
        AppActivity game = startGame(false).get();
        AppActivity.setMsgCallback(201);
        game.showMsg("Hi", "Body", 2);
        game.showMsg("Hi", "Body", 2);
        // showMsg joins title, body and number with "$$$$", giving "Hi$$$$Body$$$$2". Every call
        // reaches the message callback, so two calls give two entries.
        assertEquals(Arrays.asList("Hi$$$$Body$$$$2", "Hi$$$$Body$$$$2"), Cocos2dxLuaJavaBridge.received(201));

        AppActivity.callLuaFun(202, "once");
        AppActivity.callLuaFun(202, "again");
        // Unlike the message callback, an id handed to callLuaFun receives only its first call;
        // "again" never shows up.
        assertEquals(Collections.singletonList("once"), Cocos2dxLuaJavaBridge.received(202));

        // ktplayInterface needs init with the activity before its own callLuaFun, which keeps the
        // same first-call-only rule.
        ktplayInterface.init(game);
        ktplayInterface.callLuaFun(203, "kt");
        ktplayInterface.callLuaFun(203, "kt again");
        assertEquals(Collections.singletonList("kt"), Cocos2dxLuaJavaBridge.received(203));
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    public void deviceAndAppFacts() {
        startGame(false);
        // "MC:" followed by a lowercase, UUID-shaped value in 8-4-4-4-12 hex groups.
        assertTrue(AppActivity.getMAC().matches("MC:[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}"));
        // The country comes from the fr-rFR qualifier set on this test, not from the host machine.
        assertEquals("FR", AppActivity.getCountryCode());
        assertEquals("1.4.0", AppActivity.getAppVersion());
        assertEquals("8", AppActivity.getAppBuild());
        assertEquals("ysdk", AppActivity.getChannel());
        assertEquals(42, AppActivity.test(41));
        AppActivity.setIsAdaviable(1);
        // checkVideo gives back whatever setIsAdaviable last stored.
        assertEquals(1, AppActivity.checkVideo());
    }

    @Test
    public void emojiGifsAreCopiedWhereTheFolderExists() throws Exception {
        AppActivity game = startGame(false).get();
        File dir = folder.newFolder("emoji");
        // The directory is passed with a trailing slash, the form the method is called with here.
        AppActivity.copyGif2WritePath(dir.getPath() + "/");
        String[] names = game.getAssets().list("res/emoji");
        // The count of GIFs under the assets' res/emoji is fixed at 21, and the folder must end up
        // with exactly as many files.
        assertEquals(21, names.length);
        assertEquals(21, dir.list().length);
        for (String name : names) {
            try (InputStream asset = game.getAssets().open("res/emoji/" + name)) {
                // For an asset stream, available() is used as the full length. Checking that read
                // returned that many bytes makes a short read fail rather than compare a partly
                // filled array.
                byte[] expected = new byte[asset.available()];
                assertEquals(expected.length, asset.read(expected));
                assertArrayEquals(name, expected, Files.readAllBytes(new File(dir, name).toPath()));
            }
        }

        File missing = new File(folder.getRoot(), "missing");
        AppActivity.copyGif2WritePath(missing.getPath() + "/");
        // A folder that does not exist is neither created nor written into.
        assertTrue(!missing.exists());
    }

    @Test
    public void storePageAndExit() {
        AppActivity game = startGame(false).get();
        AppActivity.gotoGoogleStore();
        // Robolectric records the intent without resolving it, so the explicit component can name
        // a package that is not installed.
        Intent store = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.tencent.tmgp.orangesgamefh"), store.getData());
        assertEquals("com.tencent.android.qqdownloader", store.getComponent().getPackageName());
        assertEquals("com.tencent.pangu.link.LinkProxyActivity", store.getComponent().getClassName());

        Integer status = exitStatusOf(new Runnable() {
            @Override
            public void run() {
                AppActivity.ExitApp();
            }
        });
        assertEquals(Integer.valueOf(0), status);
        // Since the stopped System.exit throws, this home intent must have been started before
        // ExitApp called exit.
        assertTrue(shadowOf(game).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }
}
