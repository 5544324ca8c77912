/*
 * Opens agreement dialogs through AppActivity.showPolicy and through Privacy directly. Each check
 * reads the newest AlertDialog from ShadowAlertDialog and the layout that Privacy placed in it.
 * The first test maps policy numbers to agreements and closes a dialog. The second walks the
 * "first" result's links and shows that an unknown key opens nothing.
 */
package com.tencent.tmgp.orangesgamefh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.gardevo.privacysupport.Privacy;
import com.gardevo.privacysupport.ProtocolResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Showing the user agreement and the privacy policy. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyTest extends GameTestSupport {
    private static AlertDialog shown() {
        // Gives the most recently created dialog, so every call must come right after the step
        // that should have opened one.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static ViewGroup content(AlertDialog dialog) {
        // The view that was handed to setView, which is Privacy's vertical LinearLayout.
        return (ViewGroup) shadowOf(dialog).getView();
    }

    @Test
    public void showPolicyPicksTheAgreementAndRendersItsHtml() {
        startGame(false);
        AppActivity.showPolicy(2);
        AlertDialog policy = shown();
        assertEquals("隐私政策", shadowOf(policy).getTitle().toString());
        WebView web = (WebView) content(policy).getChildAt(0);
        // Comparing against ProtocolResult.obtain("policy") shows that number 2 selects the
        // "policy" key.
        assertEquals(ProtocolResult.obtain("policy").getContent(), shadowOf(web).getLastLoadDataWithBaseURL().data);
        // The WebView is the only child, so the policy result lists no further agreements.
        assertEquals(1, content(policy).getChildCount());
        policy.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dismiss that the button triggers is delivered through the main looper, so isShowing
        // stays true until it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(policy.isShowing());

        AppActivity.showPolicy(1);
        assertEquals("用户协议", shadowOf(shown()).getTitle().toString());
        AppActivity.showPolicy(5);
        // Number 5 gives the user agreement, just as 1 does.
        assertEquals("用户协议", shadowOf(shown()).getTitle().toString());
    }

    @Test
    public void firstListsFurtherAgreementsAndUnknownKeyShowsNothing() {
        AppActivity game = startGame(false).get();
        new Privacy(game).showProtocol("first");
        AlertDialog first = shown();
        ViewGroup links = content(first);
        // The WebView comes first, then the three links in the order the list gives them.
        assertEquals(4, links.getChildCount());
        assertEquals("用户协议", ((TextView) links.getChildAt(1)).getText().toString());
        assertEquals("隐私政策", ((TextView) links.getChildAt(2)).getText().toString());
        links.getChildAt(3).performClick();
        assertEquals("第三方信息共享清单", shadowOf(shown()).getTitle().toString());

        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        new Privacy(game).showProtocol("nope");
        // An unknown key returns before any dialog is built, so the newest dialog is still the
        // earlier one.
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
    }
}
