/*
 * Loads the user's wallet payout history and shows it as a list, with a native ad row after every
 * third entry. callAPIHistory runs when the fragment becomes visible to the user
 * (setUserVisibleHint) and again after a pull-to-refresh. It sends an authenticated GET through
 * AppSingleton's Volley queue and parses the "data" array into ModelBalanceTransfer objects. It
 * then interleaves null ad placeholders and binds a ReedemHistoryAdapter to lvData. On a failure
 * flag, bad JSON, a network error or no connection, lvData is hidden and linearNoData is shown.
 */
package com.stock.marketchallenge.stockmarketchallenge.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.stock.marketchallenge.stockmarketchallenge.AppSingleton;
import com.stock.marketchallenge.stockmarketchallenge.InitAPI;
import com.stock.marketchallenge.stockmarketchallenge.Model.ModelBalanceTransfer;
import com.stock.marketchallenge.stockmarketchallenge.Preferences;
import com.stock.marketchallenge.stockmarketchallenge.R;
import com.stock.marketchallenge.stockmarketchallenge.Utils;
import com.stock.marketchallenge.stockmarketchallenge.databinding.FragmentPaytmHistoryBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * binding is assigned in onCreateView, and callAPIHistory and its callbacks write to its views.
 */
public class FragmentPaytmHistory extends Fragment {
    Activity activity;
    FragmentPaytmHistoryBinding binding;
    Preferences preferences;

    RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_paytm_history, container, false);
        View rootView=binding.getRoot();

        activity=getActivity();
        // Preferences supplies the Bearer token that callAPIHistory puts in the Authorization
        // header.
        preferences=new Preferences(activity);

        // Loads a Google banner into this fragment's linearBanner container.
        Utils.bannerAdLoadGoogle(activity,binding.linearBanner,0);

        // Color Scheme
        binding.swiperefreshLayout.setColorSchemeColors(getResources().getColor(android.R.color.holo_orange_light),
                getResources().getColor(android.R.color.holo_blue_light),
                getResources().getColor(android.R.color.holo_green_light),
                getResources().getColor(android.R.color.holo_red_light));
        binding.swiperefreshLayout.setProgressBackgroundColor(android.R.color.white);
        // A pull gesture waits 1500 ms, stops the spinner, and then reloads the history; from that
        // point the progress dialog shows that loading is under way.
        binding.swiperefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.swiperefreshLayout.setRefreshing(false);
                        callAPIHistory();
                    }
                }, 1500);
            }
        });


        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the host activity again once the view exists, for use by callAPIHistory.
        activity=getActivity();

    }

    /**
     * Takes no arguments: the endpoint, the token from preferences and the target views are all
     * held by the fragment. The result is shown directly in lvData and linearNoData rather than
     * returned.
     */
    private void callAPIHistory()
    {
        if (Utils.isOnline(activity)) {

            Utils.showProgressDialog(activity);
            // A fresh local list on every call, so a refresh replaces the old entries instead of
            // adding to them.
            final ArrayList<ModelBalanceTransfer> historyList = new ArrayList<>();

            // A GET to the wallet history endpoint. The listener runs on the main thread, which
            // lets it touch the views directly.
            StringRequest strReq = new StringRequest(com.android.volley.Request.Method.GET,
                    InitAPI.GetAllWallet, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    Utils.hideProgressDialog();
                    if (response != null && response != "") {
                        try
                        {
                            JSONObject jsonObject = new JSONObject(response);
                            String flag = jsonObject.getString("flag");
                            String message = jsonObject.getString("message");
                            // A "flag" of false in any letter case is a server-side failure; its
                            // "message" is shown in a dialog.
                            if (flag == "false" || flag.equalsIgnoreCase("false"))
                            {
                                binding.linearNoData.setVisibility(View.VISIBLE);
                                binding.lvData.setVisibility(View.GONE);
                                Utils.dialog(activity,message);
                                // Detaching the adapter drops the rows from any earlier successful
                                // load, and the return skips the parsing below.
                                binding.lvData.setAdapter(null);
                                return;
                            }
                            else
                            {
                                binding.linearNoData.setVisibility(View.GONE);
                                binding.lvData.setVisibility(View.VISIBLE);

                                // Without a "data" key the list is made visible but keeps whatever
                                // adapter it already had.
                                if (jsonObject.has("data"))
                                {

                                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                                    for (int i = 0; i < jsonArray.length(); i++)
                                    {
                                        ModelBalanceTransfer model = new ModelBalanceTransfer();
                                        model.wallet_name = jsonArray.getJSONObject(i).getString("wallet_name");
                                        model.mobile_no = jsonArray.getJSONObject(i).getString("mobile_no");
                                        model.amount = jsonArray.getJSONObject(i).getString("amount");
                                        model.status = jsonArray.getJSONObject(i).getString("status");
                                        // Every entry must have all five fields; getString throws
                                        // JSONException for a missing one, and the catch block
                                        // below then shows the no-data state.
                                        model.date = jsonArray.getJSONObject(i).getString("date");

                                        historyList.add(model);
                                    }

                                    List<ModelBalanceTransfer> rows = new ArrayList<>();
                                    for(int i=0;i<historyList.size();i++){
                                        // A null is placed before every third entry after the
                                        // first. For example, 7 entries give d0 d1 d2 null d3 d4
                                        // d5 null d6, which is 9 rows; each null becomes a native
                                        // ad row.
                                        if (i % 3 == 0 && i!=0){
                                            rows.add(null);
                                        }
                                        rows.add(historyList.get(i));

                                    }
                                    // A new adapter is built on each successful load, so the list
                                    // always reflects this response alone.
                                    ReedemHistoryAdapter adapter=new ReedemHistoryAdapter(activity, rows);
                                    binding.lvData.setAdapter(adapter);


                                }


                            }
                            Utils.hideProgressDialog();

                        } catch (JSONException e) {
                            // Malformed JSON or a missing field hides the list and shows the
                            // no-data view.
                            e.printStackTrace();
                            binding.linearNoData.setVisibility(View.VISIBLE);
                            binding.lvData.setVisibility(View.GONE);
                        }

                    }
                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network and HTTP errors get the same no-data state as a failed parse.
                    Utils.hideProgressDialog();
                    binding.linearNoData.setVisibility(View.VISIBLE);
                    binding.lvData.setVisibility(View.GONE);
                }

            })
            {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<String, String>();
                    // Sends the stored token as a Bearer Authorization header.
                    headers.put("Authorization", "Bearer " + preferences.getPRE_Token());
                    return headers;
                }

                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    // No parameters are sent; the endpoint picks the user from the Authorization
                    // token.
                    Map<String, String> params = new HashMap<String, String>();


                    return params;
                }

            };

            // Queued under a tag so AppSingleton can find or cancel it by that tag.
            AppSingleton.getInstance(activity).addToRequestQueue(strReq, "AsyncCallShowAppList");
        } else {
            // Offline handling: no request is made, the no-data view is shown, and a message asks
            // the user to check the connection.
            binding.linearNoData.setVisibility(View.VISIBLE);
            binding.lvData.setVisibility(View.GONE);
            Utils.showMessage(activity, "Please check your internet connection", false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (getActivity() != null) {
                callAPIHistory();
            }
        }
    }

    /**
     * Binds history rows in which null entries are ad slots, using one cell layout for both kinds
     * of row.
     */
    public class ReedemHistoryAdapter extends BaseAdapter implements ListAdapter
    {
        private List<ModelBalanceTransfer> rows;
        private Context context;

        int TYPE_AD = 0, TYPE_DATA = 1;
        /**
         * flagPos is public and is not read anywhere in this adapter.
         */
        public int flagPos = 6;


        public ReedemHistoryAdapter(Context context_, List<ModelBalanceTransfer> list) {
            this.rows = list;
            context = context_;
        }

        @Override
        public int getCount() {
            return rows.size();

        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @SuppressLint("ResourceType")
        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {

            // A recycled convertView is reused as it is; only a null one is inflated from
            // cell_history.
            View view = convertView;

            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.cell_history, null);
            }
            ImageView ivStatus=view.findViewById(R.id.tvStatus);
            TextView tvMobile = view.findViewById(R.id.tvMobile);
            TextView tvAmount = view.findViewById(R.id.tvAmount);
            TextView tvDate = view.findViewById(R.id.tvDate);
            LinearLayout llMain=view.findViewById(R.id.llMain);
            LinearLayout linearNative=view.findViewById(R.id.linearNative);

            // The gradient is set on every bind, ad rows included, and a new random choice is made
            // each time a row is bound.
            llMain.setBackgroundResource(Utils.arrayGradients[new Random().nextInt(Utils.arrayGradients.length)]);

            // Both containers are set on each bind, because a recycled view may last have shown
            // the other row type.
            if (getItemViewType(position) == TYPE_AD)
            {
                linearNative.setVisibility(View.VISIBLE);
                llMain.setVisibility(View.GONE);
                Utils.showNativeFB(context,linearNative);
            }
            else
            {
                linearNative.setVisibility(View.GONE);
                llMain.setVisibility(View.VISIBLE);

                String mobile_no = rows.get(position).mobile_no;
                String amount = rows.get(position).amount;
                String date = rows.get(position).date;
                String status = rows.get(position).status;

                tvDate.setText(date);
                tvMobile.setText(mobile_no);
                // The amount is shown after the R.string.rs prefix and a space; an amount of "50"
                // displays as that prefix, a space and "50".
                tvAmount.setText(context.getResources().getString(R.string.rs)+" "+amount);

                // Status "1" shows the complete image, "0" the pending image and "2" the reject
                // image. Any other value sets no image.
                if (status.equalsIgnoreCase("1")) {
                    ivStatus.setImageResource(R.drawable.complete);
                } else if (status.equalsIgnoreCase("0")) {
                    ivStatus.setImageResource(R.drawable.pending);
                } else if (status.equalsIgnoreCase("2")) {
                    ivStatus.setImageResource(R.drawable.reject);
                }
            }


            return view;
        }

        @Override
        public int getItemViewType(int position) {
            // A null entry means an ad slot; getView uses this value to switch between the ad
            // container and the data container.
            return rows.get(position) == null ? TYPE_AD : TYPE_DATA;
        }
    }

}
