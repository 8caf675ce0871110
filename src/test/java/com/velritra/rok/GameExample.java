package com.velritra.rok;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start: the game pays by bank gateway as Unity and a user would; prints what Unity receives. */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    @Test
    public void run() throws Exception {
        Harness.startServer();
        LornelixUnityPlayerActivity game = Robolectric.buildActivity(LornelixUnityPlayerActivity.class).setup().get();
        LornelixNativeLib.sdkInit("player-1");
        LornelixNativeLib.payment(LornelixGameTest.IAP);
        Harness.runScreen(game, screen -> screen.findViewById(R.id.lornelix_ipg).performClick(), null);
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            System.out.println("Unity receives " + item.msg);
        }
    }
}
