/*
 * Shows the signed-in user's downline as a list, and lets them open one level deeper by tapping a
 * member who has joinings of their own. onCreate sets up the screen and calls callAPIDownLine with
 * status "0" for the user's own id. A tap on a top-level row calls it again with status "1" and
 * that member's unique_id. Each call posts to the downline endpoint and parses the JSON "data"
 * array into ModelDownJoining objects. It then builds a row list with a null ad placeholder after
 * every fourth member and hands it to a DownJoiningAdapter on lvJoining or lvSubJoining; only one
 * of these lists is visible at a time.
 */
package com.stock.marketchallenge.stockmarketchallenge.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.stock.marketchallenge.stockmarketchallenge.AppSingleton;
import com.stock.marketchallenge.stockmarketchallenge.Constants;
import com.stock.marketchallenge.stockmarketchallenge.InitAPI;
import com.stock.marketchallenge.stockmarketchallenge.Model.ModelDownJoining;
import com.stock.marketchallenge.stockmarketchallenge.Preferences;
import com.stock.marketchallenge.stockmarketchallenge.R;
import com.stock.marketchallenge.stockmarketchallenge.Utils;
import com.stock.marketchallenge.stockmarketchallenge.databinding.FragmentMyTeamBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An AppCompatActivity, not a support Fragment. lvJoining holds the top level and lvSubJoining
 * holds one chosen member's own members; linearNoData replaces both on any failure.
 */
public class FragmentMyTeam extends AppCompatActivity {

    Activity activity;
    Preferences preferences;
    FragmentMyTeamBinding binding;

    /**
     * Static, so it belongs to the class rather than to one screen. It is set to true once a
     * sub-level list has been shown and stays true for the life of the process; nothing in this
     * class resets it.
     */
    public static boolean flagDownJoining = false;
    /**
     * mainArrayList is created once in onCreate and only appended to by status "0" responses.
     * subArrayList is replaced at the start of every callAPIDownLine call.
     */
    ArrayList<ModelDownJoining> mainArrayList,subArrayList;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be assigned before callAPIDownLine runs, because every response path in
        // that method writes to binding views.
        binding= DataBindingUtil.setContentView(this, R.layout.fragment_my_team);
        activity=this;
        preferences=new Preferences(activity);


        Utils.changeActionBarFont(FragmentMyTeam.this, "My Team");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Loads a Google banner into linearBanner; the meaning of the last argument lives in
        // Utils.
        Utils.bannerAdLoadGoogle(activity,binding.linearBanner,0);

        // Both lists must exist before the first response arrives, since the status "0" branch
        // appends straight into mainArrayList.
        mainArrayList=new ArrayList<>();
        subArrayList=new ArrayList<>();

        String UserId=preferences.getPRE_Id();
        // Status "0" requests the user's direct members, which fill mainArrayList and lvJoining.
        callAPIDownLine(activity,"0",UserId);


        // The top-level list starts visible; the sub list only appears once a status "1" response
        // succeeds.
        binding.lvSubJoining.setVisibility(View.GONE);
        binding.lvJoining.setVisibility(View.VISIBLE);

        binding.lvJoining.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // rows include ad placeholders, so read the item from the adapter
                ModelDownJoining item = (ModelDownJoining) parent.getItemAtPosition(position);
                // getItemAtPosition returns null for an ad placeholder, so ad rows are skipped
                // here. Only members whose total_joining parses above zero open a sub-level; "0"
                // does nothing, and a non-numeric value throws NumberFormatException.
                if (item != null && Integer.parseInt(item.total_joining)>0)
                {
                    Utils.animationPopUp(view);
                    String UserId= item.unique_id;
                    // Status "1" fetches the tapped member's own members into lvSubJoining. Only
                    // lvJoining has a click listener, so drilling down stops after one level.
                    callAPIDownLine(activity,"1",UserId);
                }

            }
        });

    }

    @Override
    public boolean onSupportNavigateUp() {
        // finish() closes this activity before the default up handling runs, so the up arrow
        // always returns to whichever screen launched it.
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Shows a progress dialog and queues an authenticated POST through AppSingleton's Volley
     * queue. Status picks which list is filled and shown: "0" for the top level, anything else for
     * the sub level. UserId is the account whose members are requested.
     */
    public void callAPIDownLine(final Context ctx, final String Status, final String UserId)
    {
        // If offline, no request is sent and the else branch at the bottom shows the no-data state
        // instead.
        if (Utils.isOnline(ctx))
        {

            // Every response and error path below calls hideProgressDialog, so the dialog is
            // closed however the request ends.
            Utils.showProgressDialog(ctx);
            final Preferences preferences = new Preferences(ctx);
            // A fresh list on each call keeps a previous sub-level from mixing into the new one.
            subArrayList = new ArrayList<>();

            StringRequest strReq = new StringRequest(com.android.volley.Request.Method.POST,
                    InitAPI.getDownLine, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    Utils.hideProgressDialog();
                    if (response != null && response != "") {
                        try
                        {
                            JSONObject jsonObject = new JSONObject(response);
                            String flag = jsonObject.getString("flag");
                            String message = jsonObject.getString("message");
                            // A "flag" of false in any letter case counts as a server-side
                            // failure; its "message" is shown in a dialog over the no-data view.
                            if (flag == "false" || flag.equalsIgnoreCase("false"))
                            {
                                binding.linearNoData.setVisibility(View.VISIBLE);
                                binding.lvJoining.setVisibility(View.GONE);
                                binding.lvSubJoining.setVisibility(View.GONE);
                                Utils.dialog(ctx,message);
                            }
                            else
                            {
                                binding.linearNoData.setVisibility(View.GONE);


                                // If the response has no "data" key, no adapter is set and both
                                // lists keep their current visibility.
                                if (jsonObject.has("data"))
                                {
                                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                                    for (int i = 0; i < jsonArray.length(); i++)
                                    {
                                        ModelDownJoining model = new ModelDownJoining();
                                        model.unique_id = jsonArray.getJSONObject(i).getString("unique_id");
                                        model.user_name = jsonArray.getJSONObject(i).getString("user_name");
                                        model.total_joining = jsonArray.getJSONObject(i).getString("total_joining");
                                        // Only top-level rows carry mobile_no, so sub-level JSON
                                        // objects are not required to have that field. getString
                                        // throws JSONException for any missing field, and the
                                        // catch block below then shows the no-data state.
                                        if (Status.equalsIgnoreCase("0"))
                                        {
                                            model.mobile_no = jsonArray.getJSONObject(i).getString("mobile_no");
                                            mainArrayList.add(model);
                                        }
                                        else
                                        {
                                            subArrayList.add(model);
                                        }

                                    }

                                    // Status is compared here with equals, but with
                                    // equalsIgnoreCase in the loop above; the string "0" passes
                                    // both tests.
                                    if (Status.equals("0"))
                                    {
                                        binding.lvSubJoining.setVisibility(View.GONE);
                                        binding.lvJoining.setVisibility(View.VISIBLE);
                                        List<ModelDownJoining> rows = new ArrayList<>();
                                        for(int i=0;i<mainArrayList.size();i++){
                                            // A null is inserted before every fourth member after
                                            // the first. For example, 9 members give d0 d1 d2 d3
                                            // null d4 d5 d6 d7 null d8, which is 11 rows; the
                                            // adapter turns each null into a native ad row.
                                            if (i % 4 == 0 && i!=0){ rows.add(null);}
                                            rows.add(mainArrayList.get(i));
                                        }

                                        // Status is "0" here, so this adapter always inflates the
                                        // top-level cell layout.
                                        DownJoiningAdapter adapter=new DownJoiningAdapter(ctx, rows,Status);
                                        binding.lvJoining.setAdapter(adapter);


                                    }
                                    else
                                    {
                                        // Records that a sub-level list has been displayed; the
                                        // flag is public and static so other classes can read it.
                                        flagDownJoining = true;
                                        binding.lvJoining.setVisibility(View.GONE);
                                        binding.lvSubJoining.setVisibility(View.VISIBLE);
                                        List<ModelDownJoining> rows = new ArrayList<>();
                                        for(int i=0;i<subArrayList.size();i++){
                                            if (i % 4 == 0 && i!=0){ rows.add(null);}
                                            rows.add(subArrayList.get(i));
                                        }

                                        // A literal "1" makes the sub-level adapter use
                                        // cell_sub_down_joining, which has no mobile field.
                                        DownJoiningAdapter adapter=new DownJoiningAdapter(ctx, rows,"1");
                                        binding.lvSubJoining.setAdapter(adapter);
                                    }
                                }




                            }

                        } catch (JSONException e) {
                            // Malformed JSON or a missing field ends up here and hides both lists
                            // behind linearNoData.
                            e.printStackTrace();
                            binding.linearNoData.setVisibility(View.VISIBLE);
                            binding.lvJoining.setVisibility(View.GONE);
                            binding.lvSubJoining.setVisibility(View.GONE);
                        }

                    }
                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network and HTTP errors get the same no-data state as a failed parse.
                    Utils.hideProgressDialog();
                    binding.linearNoData.setVisibility(View.VISIBLE);
                    binding.lvJoining.setVisibility(View.GONE);
                    binding.lvSubJoining.setVisibility(View.GONE);
                }

            })
            {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("Authorization", "Bearer " + preferences.getPRE_Token());
                    return headers;
                }

                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();

                    params.put(Constants.status,Status);
                    params.put(Constants.user_id,UserId);

                    return params;
                }

            };

            // The request is queued under a tag, so AppSingleton can find or cancel it by that
            // tag.
            AppSingleton.getInstance(ctx).addToRequestQueue(strReq, "AsyncCallShowAppList");
        } else {
            // Offline handling: the lists are hidden, the no-data view is shown, and a message
            // asks the user to check the connection.
            binding.linearNoData.setVisibility(View.VISIBLE);
            binding.lvJoining.setVisibility(View.GONE);
            binding.lvSubJoining.setVisibility(View.GONE);
            Utils.showMessage(activity, "Please check your internet connection", false);
        }
    }


    /**
     * Binds a row list in which null entries are ad slots. Status is fixed per instance and
     * chooses between the full top-level cell and the shorter sub-level cell.
     */
    public class DownJoiningAdapter extends BaseAdapter implements ListAdapter {
        private List<ModelDownJoining> rows;
        private Context context;
        private String Status;

        /**
         * TYPE_AD marks a null row and TYPE_DATA marks a member; getView uses them to decide which
         * part of the cell to show.
         */
        int TYPE_AD = 0, TYPE_DATA = 1;
        public int flagPos = 11;


        public DownJoiningAdapter(Context context_, List<ModelDownJoining> list, String Status_) {
            this.rows = list;
            context = context_;
            this.Status = Status_;
        }

        @Override
        public int getCount() {
            // The count includes the null placeholders, so it is larger than the number of members
            // once there are more than four.
            return rows.size();

        }

        @Override
        public Object getItem(int position) {
            // Returns null for ad slots; the click listener relies on this to ignore taps on ads.
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @SuppressLint("ResourceType")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view = convertView;
            // Each adapter instance keeps one Status, so every convertView it receives came from
            // the same layout it inflates.
            if (Status.equalsIgnoreCase("0"))
            {
                if (view == null) {
                    LayoutInflater inflater = (LayoutInflater) context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    view = inflater.inflate(R.layout.cell_down_joining, null);
                }
                TextView tvName = view.findViewById(R.id.tvName);
                TextView tvMobile = view.findViewById(R.id.tvMobile);
                TextView tvJoining = view.findViewById(R.id.tvJoining);

                LinearLayout llMain = view.findViewById(R.id.llMain);
                LinearLayout linearNative = view.findViewById(R.id.linearNative);

                tvName.setTypeface(Utils.customFont(context));
                tvMobile.setTypeface(Utils.customFont(context));
                tvJoining.setTypeface(Utils.customFont(context));
                // Both containers are set on every bind, because a recycled view may last have
                // shown the other row type.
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
                    // The gradient is chosen again each time a row is bound, so a member's
                    // background can change when the row scrolls back into view.
                    llMain.setBackgroundResource(Utils.arrayGradients[new Random().nextInt(Utils.arrayGradients.length)]);

                    tvName.setText(rows.get(position).user_name);
                    tvJoining.setText(rows.get(position).total_joining);
                    tvMobile.setText(rows.get(position).mobile_no);
                }
            }
            else
            {
                // Sub-level rows use their own cell layout and bind only the name and the joining
                // count.
                if (view == null) {
                    LayoutInflater inflater = (LayoutInflater) context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    view = inflater.inflate(R.layout.cell_sub_down_joining, null);
                }
                TextView tvName = view.findViewById(R.id.tvName);
                TextView tvJoining = view.findViewById(R.id.tvJoining);
                LinearLayout llMain = view.findViewById(R.id.llMain);
                LinearLayout linearNative = view.findViewById(R.id.linearNative);

                tvName.setTypeface(Utils.customFont(context));
                tvJoining.setTypeface(Utils.customFont(context));
                // Ad rows get the same container swap as in the top-level branch.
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
                    llMain.setBackgroundResource(Utils.arrayGradients[new Random().nextInt(Utils.arrayGradients.length)]);

                    tvName.setText(rows.get(position).user_name);
                    tvJoining.setText(rows.get(position).total_joining);
                }

            }


            return view;
        }

        @Override
        public int getItemViewType(int position) {
            // The row type follows only from whether the entry is null; getView branches on this
            // value.
            return rows.get(position) == null ? TYPE_AD : TYPE_DATA;
        }
    }

}
