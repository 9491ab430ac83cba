package com.lorronix.deepseek_ai;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import chatstub.ChatStubServer;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start (README): runs the launcher in Robolectric with the chat stand-in on 127.0.0.1 and
 * prints the texts of the screen it ends on. Kept out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // Port 0 asks for any free port, and the endpoint points the app at it.
        int port = ChatStubServer.start(0);
        System.setProperty("chat.endpoint", "http://127.0.0.1:" + port + "/v1/chat/completions");
        // The chat tab's spinner restarts itself forever: frames run only as the clock moves.
        ShadowChoreographer.setPaused(true);
        // The server stops even if a step throws.
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Five seconds of clock lets the splash hand over to its next screen.
            ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
            Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
            System.out.println("SplashActivity started " + next.getComponent().getClassName()
                    + ", finishing: " + splash.isFinishing());
            // The next screen is built from the splash's intent, so its extras carry over.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            print(main.getWindow().getDecorView(), "");
        } finally {
            ChatStubServer.stop();
        }
    }

    /**
     * Prints every visible non-empty text, indented by depth. A view that is not VISIBLE skips its
     * whole subtree.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
