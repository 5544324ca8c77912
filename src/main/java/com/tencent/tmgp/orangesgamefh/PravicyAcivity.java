/*
 * Splash activity that fades the logo2 image from 10% to full opacity over three seconds, then
 * launches AppActivity once the animation ends. The launch runs on a new background thread that
 * sleeps one second after startActivity. The splash is not finished by that path; only exit()
 * closes it.
 */
package com.tencent.tmgp.orangesgamefh;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

public class PravicyAcivity  extends Activity
    {
        public static Boolean first = true;
        public static PravicyAcivity actInstance = null;
        String tag = "PravicyAcivity";
        @Override
        protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        actInstance = this;
        ImageView logo = findViewById(R.id.logo2);
        // Alpha runs from 0.1 to 1.0 over 3000 ms, and onAnimationEnd is the only listener
        // callback with a body.
        AlphaAnimation animation = new AlphaAnimation(0.1f, 1.0f);
        animation.setDuration(3000);
        logo.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                gotoApp();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void gotoApp() {

        new Thread(new Runnable() {

            @Override
            public void run() {

                System.out.print("three ");
                try {

                    Intent intent = new Intent(PravicyAcivity.this, AppActivity.class);
                    startActivity(intent);

                    // The one-second sleep comes after the launch and delays only this background
                    // thread; an interruption is silently ignored.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {

                }
            }
        }).start();
    }

    /**
     * Finishes the splash when called, for example through actInstance.
     */
    public void exit() {
        finish();
    }

    }
