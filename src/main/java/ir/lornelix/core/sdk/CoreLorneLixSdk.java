/*
 * Public static entry points that start the SDK's screens for a result and turn their answers into
 * listener calls, plus calls that hand requests for /sdk/v4 paths to a client object. Each launch
 * uses a fixed request code. The host must pass requestCode, resultCode and data from its
 * onActivityResult to coreGetPaymentResult, which reads the result Intent under the LORNELIX_*
 * keys and calls the matching listener method. The network methods build a new client from the key
 * CoreHillaSdkConfig returns and the device's ANDROID_ID, and pass it a body, query pairs, a
 * response class and an object wrapping the listener. State shared with other code lives in the
 * "HILLA_PAY_PREF" and "HILLA_PAY_TRACK_PREF" SharedPreferences.
 */
package ir.lornelix.core.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import b.a.a.e.a.f0.a_2;
import b.a.a.e.b.g.c;
import b.a.a.g.b_2;
import b.a.a.g.d;
import b.a.a.g.e;
import b.a.a.g.g;
import b.a.a.g.h;
import b.a.a.g.i;
import b.a.a.h.b0;
import b.a.a.h.g0;
import b.a.a.h.j0;
import b.a.a.h.k;
import b.a.a.h.k0;
import b.a.a.h.l0;
import b.a.a.h.m;
import b.a.a.h.m0;
import b.a.a.h.n0;
import b.a.a.h.o;
import b.a.a.h.t;
import b.a.a.h.u;
import b.a.a.h.v;
import b.a.a.h.x;

import ir.lornelix.core.R;
import ir.lornelix.core.activities.addpayman.VasAddPaymanActivity;
import ir.lornelix.core.activities.register.RegisterActivity;
import ir.lornelix.core.activities.selectionportal.SelectionActivity;
import ir.lornelix.core.activities.unsubscribe.UnsubscribeActivity;
import ir.lornelix.core.activities.verify.VerifyActivity;
import ir.lornelix.core.publicmodel.CoreDirectdebitPayModel;
import ir.lornelix.core.publicmodel.CoreIpgCallbackModel;
import ir.lornelix.core.publicmodel.CoreTransactionVerifyModel;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static; the nested classes group the VAS, OTP and storage calls under the same
 * request codes and result keys.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class CoreLorneLixSdk {

    // Extra keys that coreGetPaymentResult reads from the result Intent; a result that lacks the
    // key a branch checks gets no callback from that branch.
    public static final String LORNELIX_VERIFY_MODEL = "LORNELIX_VERIFY_MODEL";
    public static final String LORNELIX_PAYMENT_MODEL = "LORNELIX_PAYMENT_MODEL";
    public static final String LORNELIX_DIRECTDEBIT_MODEL = "LORNELIX_DIRECTDEBIT_MODEL";
    public static final String LORNELIX_DIRECTDEBIT_PAY_MODEL = "LORNELIX_DIRECTDEBIT_PAY_MODEL";
    public static final String LORNELIX_PAYMENT_STATUS = "LORNELIX_PAYMENT_STATUS";
    public static final String LORNELIX_VERIFY_STATUS = "LORNELIX_VERIFY_STATUS";
    public static final String LORNELIX_DIRECTDEBIT_STATUS = "LORNELIX_DIRECTDEBIT_STATUS";
    public static final String LORNELIX_PHONE_REGISTER_STATUS = "LORNELIX_PHONE_REGISTER_STATUS";
    public static final String LORNELIX_PHONE_REGISTER_VALUE = "LORNELIX_PHONE_REGISTER_VALUE";
    public static final String LORNELIX_UNSUBSCRIBE_STATUS = "LORNELIX_UNSUBSCRIBE_STATUS";
    public static final String LORNELIX_VAS_DIRECTDEBIT_STATUS = "LORNELIX_VAS_DIRECTDEBIT_STATUS";

    // coreGetPaymentResult picks its branch by comparing requestCode with these values, so the
    // host must forward requestCode unchanged. The five values differ, so a result matches at most
    // one branch.
    public static final int LORNELIX_REQUEST_PAYMENT_CODE = 7700;
    public static final int LORNELIX_REQUEST_VERIFY_CODE = 7711;
    public static final int LORNELIX_REQUEST_DIRECTDEBIT_VAS_CODE = 7733;
    public static final int LORNELIX_REQUEST_PHONE_REGISTER_CODE = 7722;
    public static final int LORNELIX_REQUEST_UNSUBSCRIBE_USER_CODE = 7744;


    // The key and config go to a_2.a as given; nothing here checks them, so a null or empty apiKey
    // is not rejected at this point.
    public static void coreRegister(Context context, String apiKey, CorePaymentConfig config) {
        a_2.a(context, apiKey,config);
    }

    // Same as the three-argument form, using a config from a Builder with no settings applied.
    public static void coreRegister(Context context, String apiKey) {
       coreRegister(context,apiKey,new CorePaymentConfig.Builder().build());
    }

    // The outcome arrives in the caller's onActivityResult under LORNELIX_REQUEST_PAYMENT_CODE and
    // should be passed to coreGetPaymentResult, which reads either a payment model or a
    // direct-debit pay model from it.
    public static void corePayment(Activity activity,
                                   String amount,
                                   String phoneNumber,
                                   String orderId,
                                   String description,
                                   String uid,
                                   String additionalData,
                                   String sku,
                                   boolean phoneByUser
    ) {
        Intent intent = new Intent(activity, SelectionActivity.class);
        intent.putExtra("PHONE_NUMBER", phoneNumber);
        // amount and orderId must be decimal integer strings: Long.valueOf turns "1500" into 1500L
        // but throws NumberFormatException on null, "", "15.0" or a value outside the long range,
        // and that happens before any activity starts.
        intent.putExtra("AMOUNT", Long.valueOf(amount));
        intent.putExtra("ADDITIONAL_DATA", additionalData);
        intent.putExtra("ORDER_ID", Long.valueOf(orderId));
        intent.putExtra("DESCRIPTION", description);
        intent.putExtra("UID", uid);
        intent.putExtra("GAME_OBJECT", "");
        intent.putExtra("PHONE_BY_USER", phoneByUser);
        intent.putExtra("SKU", sku);
        // The activity is started before the calls below, so an exception from them surfaces after
        // the launch has already been requested.
        activity.startActivityForResult(intent, LORNELIX_REQUEST_PAYMENT_CODE);
        a_2.a(activity);
        // The stored entries are passed to a_2.a only when this preferences file holds at least
        // one entry; an empty file skips that second call.
        SharedPreferences prefs = activity.getSharedPreferences("HILLA_PAY_TRACK_PREF", Context.MODE_PRIVATE);
        if (prefs.getAll().size() > 0) {
            a_2.a(activity, prefs);

        }

    }

    // Launches verification for a callback model received earlier. The result comes back under
    // LORNELIX_REQUEST_VERIFY_CODE.
    public static void coreVerify(Activity activity, String uid, CoreIpgCallbackModel requestModel ) {
        Intent intent = new Intent(activity, VerifyActivity.class);
        intent.putExtra("IPG_MODEL", requestModel);
        intent.putExtra("UID", uid);
        activity.startActivityForResult(intent, LORNELIX_REQUEST_VERIFY_CODE);
    }


    public static void coreOpenTrack(Activity activity, String uid) {
        // Shorthand for coreTracker with the fixed pair "open" and "hillapaysdk"; coreCloseTrack
        // differs only by passing "close".
        a_2.a(activity, uid, "open", "hillapaysdk");
    }

    public static void coreCloseTrack(Activity activity, String uid) {
        a_2.a(activity, uid, "close", "hillapaysdk");
    }

    // firstKey and secondKey go to a_2.a in that order, the same positions the open and close
    // helpers fill.
    public static void coreTracker(Activity activity, String uid, String firstKey, String secondKey) {
        a_2.a(activity, uid, firstKey, secondKey);
    }

    // Nothing happens unless resultCode is Activity.RESULT_OK, so a cancelled result never reaches
    // the listener, not even through failed. A null listener is accepted because every callback is
    // guarded.
    public static void coreGetPaymentResult(int requestCode, int resultCode, Intent data, CoreLorneLixSdkListener listener) {
        if (resultCode == Activity.RESULT_OK) {
            // Stays empty unless the result carries a non-null ERROR_MESSAGE, so failed can
            // receive an empty string.
            String errorMessage = "";
            if (requestCode == LORNELIX_REQUEST_PAYMENT_CODE) {
                // A payment model takes priority: when both models are present only paymentResult
                // fires. A missing status extra counts as false.
                if (data != null && data.hasExtra(LORNELIX_PAYMENT_MODEL) && data.getParcelableExtra(LORNELIX_PAYMENT_MODEL) != null) {
                    if (listener != null) {
                        CoreIpgCallbackModel model = data.getParcelableExtra(LORNELIX_PAYMENT_MODEL);
                        boolean status = data.hasExtra(LORNELIX_PAYMENT_STATUS) ? data.getBooleanExtra(LORNELIX_PAYMENT_STATUS, false) : false;
                        listener.paymentResult(model, status);
                    }
                } else if (data != null && data.hasExtra(LORNELIX_DIRECTDEBIT_PAY_MODEL) && data.getParcelableExtra(LORNELIX_DIRECTDEBIT_PAY_MODEL) != null) {
                    if (listener != null) {
                        CoreDirectdebitPayModel model = data.getParcelableExtra(LORNELIX_DIRECTDEBIT_PAY_MODEL);
                        boolean status = data.getBooleanExtra(LORNELIX_DIRECTDEBIT_STATUS, false);
                        listener.directDebitResult(model, status);
                    }
                }
            } else if (requestCode == LORNELIX_REQUEST_VERIFY_CODE) {
                if (data != null && data.hasExtra(LORNELIX_VERIFY_MODEL) && data.getParcelableExtra(LORNELIX_VERIFY_MODEL) != null) {
                    if (listener != null) {
                        CoreTransactionVerifyModel model = data.getParcelableExtra(LORNELIX_VERIFY_MODEL);
                        boolean status = data.getBooleanExtra(LORNELIX_VERIFY_STATUS, false);
                        listener.verifyResult(model, status);
                    }
                }
            }else if (requestCode == LORNELIX_REQUEST_PHONE_REGISTER_CODE) {
                // Unlike the other branches, this one calls the listener even when data is null,
                // then with false and ""; an absent or empty value extra likewise yields "".
                boolean status = false;
                String phoneNumber="";
                if (data != null) {
                    status = data.hasExtra(LORNELIX_PHONE_REGISTER_STATUS) ? data.getBooleanExtra(LORNELIX_PHONE_REGISTER_STATUS, false) : false;
                    phoneNumber = data.hasExtra(LORNELIX_PHONE_REGISTER_VALUE) && !TextUtils.isEmpty(data.getStringExtra(LORNELIX_PHONE_REGISTER_VALUE))? data.getStringExtra(LORNELIX_PHONE_REGISTER_VALUE) : "";

                }
                if (listener != null) {
                    listener.phoneRegister(status, phoneNumber);
                }
            }
            else if (requestCode == LORNELIX_REQUEST_DIRECTDEBIT_VAS_CODE) {
                // Fires only when the status extra is present; an absent extra means no callback,
                // not a false status.
                if (data != null && data.hasExtra(LORNELIX_VAS_DIRECTDEBIT_STATUS) ) {
                    if (listener != null) {
                        boolean status = data.getBooleanExtra(LORNELIX_VAS_DIRECTDEBIT_STATUS, false);
                        listener.directDebitVasResult(status);
                    }
                }
            }
            else if (requestCode == LORNELIX_REQUEST_UNSUBSCRIBE_USER_CODE) {
                // Same rule as the direct-debit branch: without the status extra no callback is
                // made.
                if (data != null && data.hasExtra(LORNELIX_UNSUBSCRIBE_STATUS) ) {
                    if (listener != null) {
                        listener.unsubscribeUser(data.getBooleanExtra(LORNELIX_UNSUBSCRIBE_STATUS, false));
                    }
                }
            }
            // Runs after whichever branch matched, and also for request codes none of them know,
            // so one result can produce both a result callback and failed. FAILED must be true,
            // not merely present. Example: FAILED=true with no ERROR_MESSAGE or ERROR_TYPE calls
            // failed("", 0).
            if (data != null && data.hasExtra("FAILED") && data.getBooleanExtra("FAILED", false)) {
                if (data.hasExtra("ERROR_MESSAGE") && data.getStringExtra("ERROR_MESSAGE") != null) {
                    errorMessage = data.getStringExtra("ERROR_MESSAGE");
                }
                int errorType = data.getIntExtra("ERROR_TYPE", 0);
                if (listener != null) {
                    listener.failed(errorMessage, errorType);
                }
            }
        }
    }


    public static void coreGetPublishInfo(Activity activity , String uid,CoreLorneLixPublishInfoListener listener) {
        try {
            // cid is the ANDROID_ID from Settings.Secure, the same per-device value every network
            // method in this class sends.
            String cid = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
            // A new client is built on each call, from the key CoreHillaSdkConfig returns for this
            // activity and the application context rather than the activity.
            b.a.a.g.o.a_2 client = new b.a.a.g.o.a_2(CoreHillaSdkConfig.getApiKey(activity),activity.getApplicationContext());
            h publishInfo = new h(listener,activity);
            k body = new k(client.f, client.b_4);
            List<c> valuesString = new ArrayList<>();
            valuesString.add(new c("format", "json"));
            valuesString.add(new c("cid", cid));
            valuesString.add(new c("uid", uid));
            // client.a.a receives the path /sdk/v4/publish, the response class x, the body, the
            // pairs format=json, cid and uid, the method "POST" and the object wrapping listener
            // and activity.
            client.a.a("/sdk/v4/publish", x.class, body, valuesString, "POST", publishInfo);

        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves unchanged through sneakyRethrow; the catch
            // only lets checked exceptions escape without a throws clause.
            throw sneakyRethrow(throwable);
        }
    }

    // Same shape as coreGetPublishInfo but for /sdk/v4/report with action cid_amount_last and
    // response class u; the cid and uid pairs are passed to a.a.a.a.a_2.a together with the list
    // instead of being added here.
    public static void coreGetIpgReportList(Activity activity, String uid, CoreLorneLixIpgReportListListener listener) {
        try {
            String cid = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
            b.a.a.g.o.a_2 client = new b.a.a.g.o.a_2(CoreHillaSdkConfig.getApiKey(activity),activity.getApplicationContext());
            i getIpgReportCallback = new i(listener,activity);
            m body = new m(cid, client.b_4);
            ArrayList<c> valuesString = new ArrayList<>();
            valuesString.add(new c("format", "json"));
            valuesString.add(new c("action", "cid_amount_last"));
            a.a.a.a.a_2.a("cid", cid, valuesString, "uid", uid);
            client.a.a("/sdk/v4/report", u.class, body, valuesString, "POST", getIpgReportCallback);

        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }

    }

    // Uses action cid_amount and response class g0; refId fills the "uid" slot that
    // coreGetIpgReportList fills with uid.
    public static void coreGetIpgReport(Activity activity, String refId, CoreLorneLixVasReportListener listener) {
        try {
            String cid = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
            b.a.a.g.o.a_2 client = new b.a.a.g.o.a_2(CoreHillaSdkConfig.getApiKey(activity),activity.getApplicationContext());
            g getIpgReportCallback = new g(listener,activity);
            m body = new m(cid, client.b_4);
            ArrayList<c> valuesString = new ArrayList<>();
            valuesString.add(new c("format", "json"));
            valuesString.add(new c("action", "cid_amount"));
            a.a.a.a.a_2.a("cid", cid, valuesString, "uid", refId);
            client.a.a("/sdk/v4/report", g0.class, body, valuesString, "POST", getIpgReportCallback);

        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The method never
        // returns; its RuntimeException return type only lets callers write throw
        // sneakyRethrow(...) so the compiler sees that path end.
        throw (T) thrown;
    }

    // The two launches here report under 7733 and 7744, and coreGetPaymentResult reads both.
    public static class CoreVAS {

        @SuppressWarnings("SpellCheckingInspection")
        public static void coreCreatePayman(Activity activity, String uid){
            // The outcome comes back under LORNELIX_REQUEST_DIRECTDEBIT_VAS_CODE as the boolean
            // LORNELIX_VAS_DIRECTDEBIT_STATUS.
            Intent intent = new Intent(activity, VasAddPaymanActivity.class);
            intent.putExtra("UID", uid);
            intent.putExtra("GAME_OBJECT", "");
            activity.startActivityForResult(intent, LORNELIX_REQUEST_DIRECTDEBIT_VAS_CODE);
        }

        public static void coreUnsubscribeUser(Activity activity,String uid){
            // The result arrives under LORNELIX_REQUEST_UNSUBSCRIBE_USER_CODE carrying
            // LORNELIX_UNSUBSCRIBE_STATUS.
            Intent intent = new Intent(activity, UnsubscribeActivity.class);
            intent.putExtra("UID", uid);
            activity.startActivityForResult(intent, LORNELIX_REQUEST_UNSUBSCRIBE_USER_CODE);
        }


        @SuppressWarnings("SpellCheckingInspection")
        public static void coreCheckActiveUser(Activity activity, String uid, CoreLorneLixActiveUserListener listener) {
            String phoneNumber;
            String vasToken;
            // PHONE_NUMBER and VAS_TOKEN are used only when both are non-empty. If either is
            // empty, the registered number is used with an empty token: a stored number with a
            // blank token gives (registered number, ""). If the registered number is empty too,
            // onFailed gets the not_set_phone_number text and code 11 and a_2.a is not called;
            // listener must be non-null on that path.
            if(TextUtils.isEmpty(activity.getSharedPreferences("HILLA_PAY_PREF",Context.MODE_PRIVATE).getString("HILLA_PAY_PREF_PHONE_NUMBER","")) || TextUtils.isEmpty(activity.getSharedPreferences("HILLA_PAY_PREF",Context.MODE_PRIVATE).getString("HILLA_PAY_PREF_VAS_TOKEN","")) ){
                if(TextUtils.isEmpty(activity.getSharedPreferences("HILLA_PAY_PREF",Context.MODE_PRIVATE).getString("HILLA_PAY_PREF_REGISTER_PHONE_NUMBER",""))){
                    listener.onFailed(activity.getString(R.string.not_set_phone_number),11);
                    return;
                }else{
                    phoneNumber = activity.getSharedPreferences("HILLA_PAY_PREF",Context.MODE_PRIVATE).getString("HILLA_PAY_PREF_REGISTER_PHONE_NUMBER","");
                    vasToken = "";
                }

            }else{
                phoneNumber = activity.getSharedPreferences("HILLA_PAY_PREF",Context.MODE_PRIVATE).getString("HILLA_PAY_PREF_PHONE_NUMBER","");
                vasToken = activity.getSharedPreferences("HILLA_PAY_PREF",Context.MODE_PRIVATE).getString("HILLA_PAY_PREF_VAS_TOKEN","");
            }
            // Reached only with a non-empty phoneNumber; vasToken may be empty.
            a_2.a(activity,uid,vasToken,phoneNumber,listener);
        }
    }

    public static class CoreOTP{
        /**
         * The phone number the user registers comes back as LORNELIX_PHONE_REGISTER_VALUE under
         * LORNELIX_REQUEST_PHONE_REGISTER_CODE.
         */
        public static void coreRegister(Activity activity,
                                        String uid
                                        ) {
            Intent intent = new Intent(activity, RegisterActivity.class);
            intent.putExtra("UID", uid);
            activity.startActivityForResult(intent, LORNELIX_REQUEST_PHONE_REGISTER_CODE);
        }
    }


   // All five calls pass /sdk/v4/storage with format=json and cid. They differ in the action value
   // (get_cid, get_name, insert, update, destroy), the body type and the response class, and they
   // follow the same try and sneakyRethrow shape as the report calls.
   public static class CoreStorage{
        public static void getAllItemsStorage(Activity activity, String uid, CoreLorneLixStorageListener.ItemsListener listener ) {
            try {
                String cid = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
                b.a.a.g.o.a_2 client = new b.a.a.g.o.a_2(CoreHillaSdkConfig.getApiKey(activity),activity.getApplicationContext());
                d storageCallback = new d(listener,activity);
                // The body takes only client.b_4 and no item name; the action value here is
                // get_cid.
                j0 body = new j0( client.b_4);
                ArrayList<c> valuesString = new ArrayList<>();
                valuesString.add(new c("format", "json"));
                valuesString.add(new c("cid", cid));
                a.a.a.a.a_2.a("uid", uid, valuesString, "action", "get_cid");
                client.a.a("/sdk/v4/storage", o.class, body, valuesString, "POST", storageCallback);

            } catch (Throwable throwable) {
                throw sneakyRethrow(throwable);
            }
        }
        public static void getItemStorage(Activity activity, String uid,  String name , CoreLorneLixStorageListener.ItemListener listener) {
                try {
                    String cid = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
                    b.a.a.g.o.a_2 client = new b.a.a.g.o.a_2(CoreHillaSdkConfig.getApiKey(activity),activity.getApplicationContext());
                    e storageCallback = new e(listener,activity);
                    // name travels in the body, not in the query pairs, while the action is
                    // get_name.
                    m0 body = new m0(name, client.b_4);
                    ArrayList<c> valuesString = new ArrayList<>();
                    valuesString.add(new c("format", "json"));
                    valuesString.add(new c("cid", cid));
                    a.a.a.a.a_2.a("uid", uid, valuesString, "action", "get_name");
                    client.a.a("/sdk/v4/storage", v.class, body, valuesString, "POST", storageCallback);

                } catch (Throwable throwable) {
                    throw sneakyRethrow(throwable);
                }
        }

        public static void insertItem(Activity activity , String uid,  String name, String key, String encrypted, String value, String expDate, CoreLorneLixStorageListener.InsertListener listener) {
            try {
                String cid = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
                b.a.a.g.o.a_2 client = new b.a.a.g.o.a_2(CoreHillaSdkConfig.getApiKey(activity),activity.getApplicationContext());
                b.a.a.g.a_2 storageCallback = new b.a.a.g.a_2(listener,activity);
                // l0 takes expDate before encrypted and value, an order unlike this method's
                // parameters. All are Strings, so a swapped order would still compile.
                l0 body = new l0( client.f, client.b_4, name, key, expDate, encrypted, value);
                ArrayList<c> valuesString = new ArrayList<>();
                valuesString.add(new c("format", "json"));
                valuesString.add(new c("cid", cid));
                a.a.a.a.a_2.a("uid", uid, valuesString, "action", "insert");
                client.a.a("/sdk/v4/storage", t.class, body, valuesString, "POST", storageCallback);

            } catch (Throwable throwable) {
                throw sneakyRethrow(throwable);
            }
        }

        public static void updateItem(Activity activity , String uid, String name, String newName, String key, String encrypted, String value, String expDate, CoreLorneLixStorageListener.UpdateListener listener) {
            try {
                String cid = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
                b.a.a.g.o.a_2 client = new b.a.a.g.o.a_2(CoreHillaSdkConfig.getApiKey(activity),activity.getApplicationContext());
                b_2 storageCallback = new b_2(listener, activity);
                // name goes first and newName third; as in insertItem, expDate comes before
                // encrypted and value, and all are Strings.
                n0 body = new n0( name, client.b_4, newName, key, expDate, encrypted, value);
                ArrayList<c> valuesString = new ArrayList<>();
                valuesString.add(new c("format", "json"));
                valuesString.add(new c("cid", cid));
                a.a.a.a.a_2.a("uid", uid, valuesString, "action", "update");
                client.a.a("/sdk/v4/storage", b0.class, body, valuesString, "POST", storageCallback);

            } catch (Throwable throwable) {
                throw sneakyRethrow(throwable);
            }
        }



        public static void destroyItemStorage(Activity activity, String uid, String name, CoreLorneLixStorageListener.DestroyListener listener) {
            try {
                String cid = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
                b.a.a.g.o.a_2 client = new b.a.a.g.o.a_2(CoreHillaSdkConfig.getApiKey(activity),activity.getApplicationContext());
                b.a.a.g.c storageCallback = new b.a.a.g.c(listener,activity);
                k0 body = new k0(name, client.b_4);
                ArrayList<c> valuesString = new ArrayList<>();
                valuesString.add(new c("format", "json"));
                valuesString.add(new c("cid", cid));
                a.a.a.a.a_2.a("uid", uid, valuesString, "action", "destroy");
                // Shares the response class b0 with updateItem, but the object wrapping the
                // listener is c here and b_2 there.
                client.a.a("/sdk/v4/storage", b0.class, body, valuesString, "POST", storageCallback);

            } catch (Throwable throwable) {
                throw sneakyRethrow(throwable);
            }
        }

    }

}
