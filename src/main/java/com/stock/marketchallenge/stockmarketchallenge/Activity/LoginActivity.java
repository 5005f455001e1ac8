/*
 * Signs a user in. A tap on the enter view runs checkField, which validates the mobile and
 * password fields and stops at the first failure. callLoginAPI then posts the credentials with
 * Volley. On success, the token, user id, balance and other account values from the "data" object
 * go into Preferences, the device subscribes to the messaging topic, and MainActivity replaces
 * this screen. A "false" flag shows the server's message in a dialog instead.
 */
package com.stock.marketchallenge.stockmarketchallenge.Activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.firebase.messaging.FirebaseMessaging;
import com.stock.marketchallenge.stockmarketchallenge.AppSingleton;
import com.stock.marketchallenge.stockmarketchallenge.Constants;
import com.stock.marketchallenge.stockmarketchallenge.InitAPI;
import com.stock.marketchallenge.stockmarketchallenge.Model.ModelAllData;
import com.stock.marketchallenge.stockmarketchallenge.Preferences;
import com.stock.marketchallenge.stockmarketchallenge.R;
import com.stock.marketchallenge.stockmarketchallenge.Utils;
import com.stock.marketchallenge.stockmarketchallenge.databinding.ActivityLoginBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {

    Activity activity;
    ActivityLoginBinding binding;
    private ArrayList<ModelAllData> preArray;
    /**
     * Created in callLoginAPI before the request is queued. Both getParams and onResponse read it,
     * so it must be set first.
     */
    private Preferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding= DataBindingUtil.setContentView(this,R.layout.activity_login);
        activity=this;

        binding.edMobile.setTypeface(Utils.customFont(activity));
        binding.edPassword.setTypeface(Utils.customFont(activity));

    }

    /**
     * Dispatches on the identity of the clicked view. Any view other than the three checked only
     * gets the pop animation.
     */
    public void onClick(View view) {
        Utils.animationPopUp(view);
        if (view == binding.imgEnter) {
            checkField();
        } else if (view == binding.imgBack) {
            finish();
            Utils.backScreenAnimation(activity);
        } else if (view == binding.tvGotoRegistration) {
            startActivity(new Intent(activity, RegistrationActivity.class));
            Utils.nextScreenAnimation(activity);
        }
    }

    /**
     * Forces the soft keyboard visible only when focus was actually granted.
     */
    private void requestFocus(View view) {
        if (view.requestFocus())
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Inputs are trimmed, so all-space text counts as empty. The length check counts characters,
     * not digits, so "98765" fails while any ten characters pass. Each failure sets an error,
     * focuses that field and stops without sending.
     */
    private void checkField() {
        if (binding.edMobile.getText().toString().trim().isEmpty()) {
            binding.edMobile.setError("Required Mobile Number");
            requestFocus(binding.edMobile);
            return;
        }
        if (binding.edMobile.getText().toString().trim().length() < 10) {
            binding.edMobile.setError("Invaild Mobile Number");
            requestFocus(binding.edMobile);
            return;
        }
        if (binding.edPassword.getText().toString().trim().isEmpty()) {
            binding.edPassword.setError("Required Password");
            requestFocus(binding.edPassword);
            return;
        }

        callLoginAPI();
    }

    private void callLoginAPI() {
        // Offline, only a toast is shown and no request is made.
        if (Utils.isOnline(activity)) {
            Utils.showProgressDialog(activity);
            preferences = new Preferences(activity);
            preArray = new ArrayList<>();
            StringRequest strReq = new StringRequest(Request.Method.POST, InitAPI.Login,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // Dismissed first so the dialog closes on every response path,
                            // including a JSON parse failure.
                            Utils.hideProgressDialog();
                            if (response != null && response != "") {
                                try {
                                    JSONObject jobj = new JSONObject(response);
                                    // getString throws JSONException if flag or message is absent.
                                    // That is caught below and only logged, leaving the user on
                                    // this screen.
                                    final String flag = jobj.getString("flag");
                                    final String message = jobj.getString("message");
                                    // Matched case-insensitively, so "False" also counts as
                                    // failure, and any other value counts as success.
                                    if (flag == "false" || flag.equalsIgnoreCase("false"))
                                        Utils.dialog(activity, message);
                                    else {

                                        // Saved even when the response has no "data" object.
                                        preferences.setPRE_Mobile(binding.edMobile.getText().toString().trim());

                                        // Each field is read with getString, so a missing key
                                        // throws partway through. Values already stored stay, and
                                        // the subscription and navigation are skipped.
                                        if (jobj.has("data")){
                                            JSONObject objData=jobj.getJSONObject("data");
                                            JSONObject objDetail=objData.getJSONObject("detail");

                                            preferences.setPRE_Token(objData.getString("token"));
                                            preferences.setPRE_Id(objDetail.getString("id"));
                                            preferences.setPRE_Balance(objDetail.getString("balance"));
                                            preferences.setPRE_ImapressionSecound(objDetail.getString("impression_sec"));
                                            preferences.setPRE_G_MaxClick(objDetail.getString("g_max_click"));
                                            preferences.setPRE_F_MaxClick(objDetail.getString("f_max_click"));
                                            preferences.setPRE_Referral(objDetail.getString("referral_code"));
                                            preferences.setPRE_ad_Type(objDetail.getString("ad_type"));

                                            Utils.putInArray(objDetail);
                                        }

                                        // Subscribing happens before the next screen starts.
                                        // finish then removes login from the back stack.
                                        FirebaseMessaging.getInstance().subscribeToTopic(Utils.topic);
                                        startActivity(new Intent(activity, MainActivity.class));
                                        Utils.nextScreenAnimation(activity);
                                        finish();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network failure only closes the dialog, with no message to the user.
                    Utils.hideProgressDialog();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // No extra headers are sent.
                    return new HashMap<String, String>();
                }

                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    // Volley calls this when building the POST body, so the field values are read
                    // at send time and sent form-encoded. gcm_id comes from the stored messaging
                    // token.
                    Map<String, String> params = new HashMap<String, String>();
                    params.put(Constants.mobile_no, binding.edMobile.getText().toString().trim());
                    params.put(Constants.password, binding.edPassword.getText().toString().trim());
                    params.put(Constants.mob_imei, Utils.IMEI1);
                    params.put(Constants.mob_imei2, Utils.IMEI1);
                    params.put(Constants.gcm_id, preferences.getPRE_TokenFCM());
                    return params;
                }
            };
            // Queued on the app-wide request queue under the tag "AsyncCallShowAppList", which
            // Volley can use to cancel requests.
            AppSingleton.getInstance(activity).addToRequestQueue(strReq, "AsyncCallShowAppList");
        } else {
            Utils.ShowToast(activity, "Please check your internet connection");
        }
    }

}
