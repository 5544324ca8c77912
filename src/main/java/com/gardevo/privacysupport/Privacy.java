/*
 * Builds agreement dialogs. showProtocol looks a key up through ProtocolResult.obtain and loads
 * that result's HTML into a WebView. It adds one tappable line for each entry of the result's
 * protocol list and shows the whole layout in an AlertDialog titled with the result's name. A tap
 * calls showProtocol again with the entry's key, so each link opens a new dialog over the current
 * one, which stays open underneath.
 */
package com.gardevo.privacysupport;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows an agreement from ProtocolResult in a dialog over the activity: its name as the title, its
 * HTML in a WebView, and under it a link for each further agreement it lists.
 */
public class Privacy {
    private final Activity activity;

    public Privacy(Activity activity) {
        this.activity = activity;
    }

    /**
     * A key that ProtocolResult.obtain does not know shows nothing.
     */
    public void showProtocol(String type) {
        ProtocolResult result = ProtocolResult.obtain(type);
        if (result == null) {
            return;
        }
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        WebView webView = new WebView(activity);
        // A null base URL makes the page load as about:blank, so relative links or images in the
        // HTML have nothing to resolve against.
        webView.loadDataWithBaseURL(null, result.getContent(), "text/html", "utf-8", null);
        // Half the screen's height, so that the links under the content stay in view.
        layout.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                activity.getResources().getDisplayMetrics().heightPixels / 2));
        if (result.getProtocolList() != null) {
            for (final ProtocolInfo info : result.getProtocolList()) {
                TextView link = new TextView(activity);
                link.setText(info.getName());
                // setPadding takes raw pixels, so the gap looks smaller on denser screens.
                link.setPadding(32, 16, 32, 16);
                link.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showProtocol(info.getKey());
                    }
                });
                layout.addView(link);
            }
        }
        // A button with a null listener still dismisses the dialog when tapped; dismissing it is
        // all the close button does.
        new AlertDialog.Builder(activity)
                .setTitle(result.getName())
                .setView(layout)
                .setPositiveButton("关闭", null)
                .show();
    }
}
