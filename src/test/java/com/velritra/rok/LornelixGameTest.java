/*
 * Drives the game's Unity plug-in the way Android and Unity would, with one fresh activity per
 * test and the in-memory LornelixServer started first. Calls go in through LornelixNativeLib's
 * static methods with a uid or a JSON purchase. Results are read where they land: activities and
 * services the game started, events the server tracked, and Unity messages, which
 * UnityPlayer.UnitySendMessage logs under the tag Unity.
 */
package com.velritra.rok;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.unity3d.player.UnityPlayer;

import ir.lornelix.server.LornelixServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** The game's jobs, as Unity and Android use the plug-in. */
@RunWith(RobolectricTestRunner.class)
public class LornelixGameTest {
    /**
     * Unity sends the amount as a JSON string, yet the selection screen must get it as the long
     * extra AMOUNT; productId and iapId come back unchanged in Unity's answer.
     */
    static final String IAP = "{\"amount\":\"15000\",\"uid\":\"player-1\",\"orderId\":\"42\",\"additionalData\":\"\","
            + "\"description\":\"100 gems\",\"iapId\":7,\"productId\":\"gems_100\"}";
    private ActivityController<LornelixUnityPlayerActivity> controller;
    private LornelixUnityPlayerActivity game;

    @Before
    public void startGame() throws Exception {
        Harness.startServer();
        controller = Robolectric.buildActivity(LornelixUnityPlayerActivity.class).setup();
        game = controller.get();
    }

    @After
    public void unpaid() {
        // paid is static, so a test that sets it would otherwise make every later payment come
        // back paid instead of with error 1.
        LornelixServer.paid = false;
    }

    @Test
    public void androidLaunchesTheGameWithItsUnityPlayer() {
        Intent launch = game.getPackageManager().getLaunchIntentForPackage(game.getPackageName());
        assertEquals(LornelixUnityPlayerActivity.class.getName(), launch.getComponent().getClassName());
        assertSame(game, UnityPlayer.currentActivity);
    }

    @Test
    public void sdkInitRegistersTheGameKeyAndTracksTheOpening() {
        LornelixNativeLib.sdkInit("player-1");
        assertEquals(game.getString(R.string.lornelix_api_key) + ",player-1,open,hillapaysdk", Harness.event("player-1"));
    }

    @Test
    public void paymentOpensTheSelectionScreenWithTheJsonValues() {
        LornelixNativeLib.payment(IAP);
        ShadowActivity.IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(7700, started.requestCode);
        // The default of 0 makes the test fail if the extra is missing, and also if it was put as
        // a String, since Bundle answers a type mismatch with the default.
        assertEquals(15000L, started.intent.getLongExtra("AMOUNT", 0));
        assertEquals("gems_100", started.intent.getStringExtra("SKU"));
    }

    private JSONObject payByGateway() throws Exception {
        LornelixNativeLib.sdkInit("player-1");
        LornelixNativeLib.payment(IAP);
        Harness.runScreen(game, screen -> screen.findViewById(R.id.lornelix_ipg).performClick(), null);
        String message = ShadowLog.getLogsForTag("Unity").get(0).msg;
        assertTrue(message, message.startsWith("SDKTrackerCallbacks.oasPayResponse "));
        // Parsing starts from the first space, so "SDKTrackerCallbacks.oasPayResponse {...}" gives
        // " {...}"; the JSON parser skips the leading space.
        return new JSONObject(message.substring(message.indexOf(' ')));
    }

    @Test
    public void anUnpaidPaymentReachesUnityAsError1() throws Exception {
        // The answer is compared as a string, so the unpaid answer must hold exactly these three
        // keys, in the order they arrived; Android's JSONObject keeps parse order.
        assertEquals("{\"productId\":\"gems_100\",\"iapId\":7,\"error\":1}", payByGateway().toString());
    }

    @Test
    public void aPaidPaymentReachesUnityWithItsTransaction() throws Exception {
        // This is set before paying because the server copies paid into each payment when it
        // creates it.
        LornelixServer.paid = true;
        JSONObject response = payByGateway();
        assertEquals(0, response.getInt("error"));
        assertEquals("42", response.getString("orderId"));
        assertFalse(response.getString("transactionId").isEmpty() || response.getString("rrn").isEmpty());
    }

    @Test
    public void aPushIntentIsForwardedToTheMessagingService() {
        controller.newIntent(new Intent().putExtra("google.message_id", "m-1"));
        Intent forwarded = shadowOf(game).getNextStartedService();
        assertEquals("com.google.android.c2dm.intent.RECEIVE", forwarded.getAction());
        assertEquals("m-1", forwarded.getStringExtra("google.message_id"));
    }
}
