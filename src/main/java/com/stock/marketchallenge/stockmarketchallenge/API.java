/*
 * Credits the signed-in user on the server and keeps the balance it sends back. Credit and
 * CreditExtraEarn each build a form-parameter map and pass it, with a URL from InitAPI, to post.
 * post queues one POST on the shared AppSingleton queue, with the saved token as a bearer header.
 * A successful reply writes the new balance back into Preferences.
 */
package com.stock.marketchallenge.stockmarketchallenge;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Credits the user on the server for a task. A true flag saves the balance that the server
 * answers.
 */
public class API {

    /**
     * type "1" is an ad click and "2" a watched task; extra is sent as it is.
     */
    public static void Credit(Context ctx, String type, String extra, String task) {
        // A new map is built on each call, so two credits never share parameters. Volley reads the
        // map only when it sends the request.
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", type);
        params.put("extra", extra);
        params.put("task", task);
        post(ctx, InitAPI.Credit, params);
    }

    /**
     * Sends only the task id, and its reply is handled exactly as Credit's is.
     */
    public static void CreditExtraEarn(Context ctx, String task) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("task", task);
        post(ctx, InitAPI.CreditExtraEarn, params);
    }

    private static void post(Context ctx, String url, final Map<String, String> params) {
        // One Preferences instance is captured by both the reply listener and the header override,
        // so the token is read from it and the balance is written to it.
        final Preferences preferences = new Preferences(ctx);
        StringRequest strReq = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The flag is compared ignoring case, so "TRUE" also counts. A reply that is
                    // not JSON, or has no "flag", "data" or "balance", throws JSONException and
                    // leaves the stored balance unchanged.
                    if (jsonObject.getString("flag").equalsIgnoreCase("true")) {
                        preferences.setPRE_Balance(jsonObject.getJSONObject("data").getString("balance"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                // Volley asks for the headers when it performs the request, so this reads the
                // token stored at send time, not at queue time.
                headers.put("Authorization", "Bearer " + preferences.getPRE_Token());
                return headers;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return params;
            }
        };
        // Every credit request, including the extra-earn one, goes on the queue under the tag
        // "Credit".
        AppSingleton.getInstance(ctx).addToRequestQueue(strReq, "Credit");
    }
}
