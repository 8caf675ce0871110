/*
 * Exercises the static CoreLorneLixSdk API from a bare Activity against the in-memory
 * LornelixServer, which every test starts before registering key-1. Calls that open a screen are
 * driven through runScreen, and listener calls are recorded so that next() hands each back as an
 * array of the method name and its arguments, e.g. {"onFailed", "unknown item", 404}. SDK state is
 * seeded and read through the HILLA_PAY_PREF preferences, and server state through its static
 * fields. Uids, order ids and phone numbers differ between tests, so data one test leaves on the
 * server is never taken for another's.
 */
package ir.lornelix.core.sdk;

import static com.velritra.rok.Harness.next;
import static com.velritra.rok.Harness.recorder;
import static com.velritra.rok.Harness.runScreen;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.EditText;

import b.a.a.h.*;
import com.velritra.rok.Harness;
import ir.lornelix.core.R;
import ir.lornelix.core.publicmodel.*;
import ir.lornelix.core.sdk.CoreLorneLixSdk.CoreStorage;
import ir.lornelix.core.sdk.CoreLorneLixSdk.CoreVAS;
import ir.lornelix.core.sdk.CoreLorneLixStorageListener.*;
import ir.lornelix.server.LornelixServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The SDK's jobs, as a game calls CoreLorneLixSdk, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CoreLorneLixSdkTest {
    private final CoreLorneLixSdkListener results = recorder(CoreLorneLixSdkListener.class);
    private Activity host;
    private SharedPreferences prefs;

    @Before
    public void register() throws Exception {
        Harness.startServer();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // This is the SDK's own preference file: tests store the registered phone in it and read
        // back the phone and contract token the SDK keeps.
        prefs = host.getSharedPreferences("HILLA_PAY_PREF", 0);
        CoreLorneLixSdk.coreRegister(host, "key-1");
    }

    @After
    public void unpaid() {
        LornelixServer.paid = false;
    }

    @Test
    public void everyCallSendsTheLastRegisteredKey() {
        CoreLorneLixSdk.coreRegister(host, "key-6", new CorePaymentConfig.Builder().build());
        CoreLorneLixSdk.coreTracker(host, "u6", "level", "up");
        assertEquals("key-6,u6,level,up", Harness.event("u6"));
    }

    @Test
    public void anEventThatCannotBeSentWaitsForTheNextPayment() throws Exception {
        // With the server down, the close event can't be sent and is expected to be kept under
        // HILLA_PAY_TRACK_PREF; await polls because the write may land after the call returns.
        LornelixServer.stop();
        CoreLorneLixSdk.coreCloseTrack(host, "u9");
        SharedPreferences waiting = host.getSharedPreferences("HILLA_PAY_TRACK_PREF", 0);
        Harness.await(() -> waiting.getAll().size() == 1);
        Harness.startServer();
        // The payment screen is never run, so the payment call alone must send the kept event,
        // still signed with key-1, and then clear the kept entry.
        CoreLorneLixSdk.corePayment(host, "1000", "", "9", "gems", "u9", "", "sku", false);
        assertEquals("key-1,u9,close,hillapaysdk", Harness.event("u9"));
        Harness.await(() -> waiting.getAll().isEmpty());
    }

    @Test
    public void directDebitPaymentComesBackUnderThePaymentCode() throws Exception {
        CoreLorneLixSdk.corePayment(host, "2500", "09120000007", "77", "gems", "u7", "", "sku", false);
        runScreen(host, screen -> {
            EditText phone = screen.findViewById(R.id.lornelix_phone);
            assertEquals("09120000007", phone.getText().toString());
            assertFalse(phone.isEnabled());
            screen.findViewById(R.id.lornelix_directdebit).performClick();
        }, results);
        Object[] call = next();
        assertEquals("directDebitResult", call[0]);
        assertEquals("77", ((CoreDirectdebitPayModel) call[1]).getOrderId());
        assertEquals(false, call[2]);
    }

    @Test
    public void aScreenWithoutAnswerFailsAndBackPressedReportsNothing() throws Exception {
        CoreLorneLixSdk.corePayment(host, "2500", "", "10", "gems", "u10", "", "sku", false);
        runScreen(host, Activity::onBackPressed, results);
        // The server is stopped only after the back press, so the next gateway payment gets no
        // answer and is reported as failed with -1.
        LornelixServer.stop();
        Object[] call = pay("u10", "10");
        assertEquals("failed", call[0]);
        assertEquals(-1, call[2]);
        // next() has already taken the failure, so an empty list shows that the back press
        // recorded nothing.
        assertTrue(Harness.calls.isEmpty());
    }

    private Object[] pay(String uid, String orderId) throws Exception {
        CoreLorneLixSdk.corePayment(host, "5000", "", orderId, "gems", uid, "", "sku", false);
        runScreen(host, screen -> screen.findViewById(R.id.lornelix_ipg).performClick(), results);
        return next();
    }

    @Test
    public void verifyAnswersWhatTheServerHoldsOfThePayment() throws Exception {
        CoreIpgCallbackModel payment = (CoreIpgCallbackModel) pay("u8", "88")[1];
        // The server keeps payments per device id and finds this one by its transaction id, so
        // verify succeeds only if the SDK sends the same device id the payment did.
        CoreLorneLixSdk.coreVerify(host, "u8", payment);
        runScreen(host, screen -> { }, results);
        Object[] call = next();
        assertEquals("verifyResult", call[0]);
        assertEquals(payment.getReturnRrn(), ((CoreTransactionVerifyModel) call[1]).getReturnRrn());
        assertEquals(false, call[2]);
    }

    @Test
    public void publishInfoNamesTheAppAndTheUser() {
        CoreLorneLixSdk.coreGetPublishInfo(host, "u11", recorder(CoreLorneLixPublishInfoListener.class));
        x info = (x) next()[1];
        // The server echoes packageName from the request body and uid from the query, so this
        // checks that the SDK sends the host app's package name.
        assertEquals("com.velritra.rok u11", info.packageName + " " + info.uid);
    }

    @Test
    public void reportsListTheDevicesPaymentsAndFindOneByItsReference() throws Exception {
        CoreIpgCallbackModel payment = (CoreIpgCallbackModel) pay("u12", "12")[1];
        CoreLorneLixSdk.coreGetIpgReportList(host, "u12", recorder(CoreLorneLixIpgReportListListener.class));
        assertTrue(((u) next()[1]).payments.stream().anyMatch(each -> each.rrn.equals(payment.getReturnRrn())));
        // For this lookup the server matches each payment's rrn against the uid query parameter.
        CoreLorneLixSdk.coreGetIpgReport(host, payment.getReturnRrn(), recorder(CoreLorneLixVasReportListener.class));
        assertEquals("12", ((g0) next()[1]).orderId);
        // "0" can match no payment, because the server makes 12-digit rrns from 100000000000 up.
        // The lookup throws, the server answers 404 with its message, and that message reaches
        // onFailed.
        CoreLorneLixSdk.coreGetIpgReport(host, "0", recorder(CoreLorneLixVasReportListener.class));
        assertArrayEquals(new Object[]{"onFailed", "unknown payment", 404}, next());
    }

    @Test
    public void storageKeepsRenamesAndDestroysItems() {
        CoreStorage.insertItem(host, "u13", "coins", "k", "false", "100", "2030-01-01", recorder(InsertListener.class));
        assertEquals("100", ((t) next()[1]).value);
        // This renames coins to gold: the server removes the old name and stores the item under
        // newName with value 250, so coins must be gone from the list below.
        CoreStorage.updateItem(host, "u13", "coins", "gold", "k", "false", "250", "2030-01-01", recorder(UpdateListener.class));
        next();
        CoreStorage.getItemStorage(host, "u13", "gold", recorder(ItemListener.class));
        assertEquals("250", ((v) next()[1]).value);
        CoreStorage.getAllItemsStorage(host, "u13", recorder(ItemsListener.class));
        assertTrue(((o) next()[1]).items.stream().noneMatch(item -> item.name.equals("coins")));
        CoreStorage.destroyItemStorage(host, "u13", "gold", recorder(DestroyListener.class));
        next();
        CoreStorage.getItemStorage(host, "u13", "gold", recorder(ItemListener.class));
        assertArrayEquals(new Object[]{"onFailed", "unknown item", 404}, next());
    }

    private Object[] registerPhone(String phone, boolean rightCode) throws Exception {
        CoreLorneLixSdk.CoreOTP.coreRegister(host, "u14");
        runScreen(host, screen -> {
            ((EditText) screen.findViewById(R.id.lornelix_phone)).setText(phone);
            screen.findViewById(R.id.lornelix_send).performClick();
            // The server makes the code when the send request arrives, so the test waits for it
            // before typing.
            Harness.await(() -> LornelixServer.codes.containsKey(phone));
            ((EditText) screen.findViewById(R.id.lornelix_code)).setText(rightCode ? LornelixServer.codes.get(phone) : "1");
            screen.findViewById(R.id.lornelix_confirm).performClick();
        }, results);
        return next();
    }

    @Test
    public void onlyTheCodeSentToThePhoneRegistersIt() throws Exception {
        assertArrayEquals(new Object[]{"phoneRegister", false, "09120000140"}, registerPhone("09120000140", false));
        assertArrayEquals(new Object[]{"phoneRegister", true, "09120000014"}, registerPhone("09120000014", true));
        assertEquals("09120000014", prefs.getString("HILLA_PAY_PREF_REGISTER_PHONE_NUMBER", ""));
    }

    private Object[] contract(String phone) throws Exception {
        // commit writes synchronously, so the phone is stored before coreCreatePayman runs.
        prefs.edit().putString("HILLA_PAY_PREF_REGISTER_PHONE_NUMBER", phone).commit();
        CoreVAS.coreCreatePayman(host, "u15");
        runScreen(host, screen -> screen.findViewById(R.id.lornelix_directdebit).performClick(), results);
        return next();
    }

    @Test
    public void aDirectDebitContractIsRefusedUntilBillingIsPaid() throws Exception {
        // While paid is false the server refuses every new contract, so the first attempt answers
        // false, and the second, made after paid is set, answers true.
        assertArrayEquals(new Object[]{"directDebitVasResult", false}, contract("09120000015"));
        LornelixServer.paid = true;
        assertArrayEquals(new Object[]{"directDebitVasResult", true}, contract("09120000015"));
        assertEquals("09120000015", prefs.getString("HILLA_PAY_PREF_PHONE_NUMBER", ""));
    }

    @Test
    public void unsubscribingEndsTheKeptContract() throws Exception {
        LornelixServer.paid = true;
        contract("09120000016");
        // The server ends a contract only when the token sent equals the one it issued for that
        // phone, so a true answer shows the SDK sent the token it kept.
        CoreVAS.coreUnsubscribeUser(host, "u16");
        runScreen(host, screen -> { }, results);
        assertArrayEquals(new Object[]{"unsubscribeUser", true}, next());
        assertFalse(prefs.contains("HILLA_PAY_PREF_VAS_TOKEN"));
    }

    @Test
    public void checkActiveUserNeedsAPhoneAndFindsTheContract() throws Exception {
        CoreVAS.coreCheckActiveUser(host, "u17", recorder(CoreLorneLixActiveUserListener.class));
        // No phone has been stored yet in this test, so the SDK fails with its
        // not_set_phone_number message and code 11.
        assertArrayEquals(new Object[]{"onFailed", host.getString(R.string.not_set_phone_number), 11}, next());
        LornelixServer.paid = true;
        contract("09120000017");
        CoreVAS.coreCheckActiveUser(host, "u17", recorder(CoreLorneLixActiveUserListener.class));
        assertArrayEquals(new Object[]{"onSuccess", true}, next());
    }
}
