/*
 * Wraps the app's default SharedPreferences in one shared object that saves and reads named
 * values: profile text, tokens, counters, login flags, a list of ModelAllData, and many string
 * slots. getInstance builds that object on its first call and returns the same one afterwards.
 * Every setter writes a single key through edit() and commit(), and every getter reads that key
 * back with a fixed default. The list is the one value not stored as it is: it is turned into JSON
 * text on write and parsed back on read.
 */
package com.stock.marketchallenge.stockmarketchallenge;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.stock.marketchallenge.stockmarketchallenge.Model.ModelAllData;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Preferences {

    /**
     * The shared instance that getInstance fills; it is public and not final, so other code can
     * read or replace it directly.
     */
    public static Preferences store;
    /**
     * Every accessor goes through this store, so all values land in the app's single default
     * preferences file.
     */
    private SharedPreferences pref;
    /**
     * Each PRE_ field holds a key name, not a value; if one of these strings changes, data saved
     * under the old key is no longer read and the getter falls back to its default.
     */
    private String PRE_Token = "token";
    private String PRE_GcmId = "gcmid";
    private String PRE_Array = "array";
    private String PRE_Balance = "balance";
    private String PRE_ad_Type = "ad_type";
    private String PRE_Impression = "impression";
    private String PRE_G_Click = "g_max_click";
    private String PRE_F_Click = "f_max_click";
    private String PRE_Referral = "referral";
    private String PRE_Name = "name";
    private String PRE_Mobile = "mobile";
    private String PRE_Id = "id";
    private String PRE_Date = "date";
    private String PRE_Tab = "tab";
    /**
     * This is the only key stored as an int; GLogin, FLogin and ReferralStatus are booleans and
     * the rest are strings. SharedPreferences throws ClassCastException when a key is read with a
     * getter of a different type, so each key must keep its type.
     */
    private String PRE_ClickCount = "click_count";
    private String PRE_TokenFCM = "TokenFCM";
    private String PRE_Email = "email";
    private String PRE_TelegramUrl = "TelegramUrl";
    private String PRE_GLogin = "GLogin";
    private String PRE_FLogin = "FLogin";
    private String PRE_ImageUrl = "ImageUrl";
    private String PRE_Imei = "imei";
    private String PRE_Imei2 = "imei2";
    private String PRE_LoginId = "LoginId";
    private String PRE_ReferralStatus = "ReferralStatus";
    private String PRE_G_Banner1 = "g_banner1";
    private String PRE_G_Banner2 = "g_banner2";

    private String PRE_G_Full1 = "g_full1";
    private String PRE_G_Full2 = "g_full2";
    private String PRE_G_Video1 = "g_Video1";
    private String PRE_G_Video2 = "g_Video2";

    private String PRE_F_Banner1 = "f_banner1";
    private String PRE_F_Banner2 = "f_banner2";
    private String PRE_F_Full1 = "f_full1";
    private String PRE_F_Full2 = "f_full2";
    private String PRE_F_Video1 = "f_Video1";
    private String PRE_F_Video2 = "f_Video2";

    private String PRE_F_NativeBanner1 = "f_NativeBanner1";
    private String PRE_F_NativeBanner2 = "f_NativeBanner2";
    private String PRE_F_Native1 = "f_Native1";
    private String PRE_F_Native2 = "f_Native2";

    private String PRE_A_Banner1 = "a_banner1";
    private String PRE_A_Banner2 = "a_banner2";
    private String PRE_A_Full1 = "a_full1";
    private String PRE_A_Full2 = "a_full2";
    private String PRE_A_Video1 = "a_Video1";
    private String PRE_A_Video2 = "a_Video2";

    private String PRE_Video_Google = "video_google";
    private String PRE_Video_Facebook = "video_facebook";
    private String PRE_Video_AppNext = "appnext";

    /**
     * The default preferences file is named after the app's package, so instances made here and
     * the one from getInstance read and write the same data.
     */
    public Preferences(Context appContext) {
        pref = PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    /**
     * Creates the shared instance lazily on the first call and returns it from then on; only the
     * first caller's Context is used, and later arguments are ignored.
     */
    public static Preferences getInstance(Context appContext) {
        if (store == null) {
            store = new Preferences(appContext);
        }
        return store;
    }

    /**
     * As in every setter here, commit() writes to disk synchronously and blocks the calling thread
     * until it finishes; its success flag is not passed back to callers. Passing null makes
     * putString remove the key, so a later getPRE_Name() returns "" again.
     */
    public void setPRE_Name(String val) {
        pref.edit().putString(PRE_Name, val).commit();
    }

    public String getPRE_Name() {
        return pref.getString(PRE_Name, "");
    }

    public void setPRE_Mobile(String val) {
        pref.edit().putString(PRE_Mobile, val).commit();
    }

    public String getPRE_Mobile() {
        return pref.getString(PRE_Mobile, "");
    }

    public void setPRE_GcmId(String val) {
        pref.edit().putString(PRE_GcmId, val).commit();
    }

    public String getPRE_GcmId() {
        return pref.getString(PRE_GcmId, "");
    }

    /**
     * Turns the whole list into one JSON array string with Gson and replaces any earlier list. For
     * example, an empty list is stored as "[]" and a null list as the text "null". By default Gson
     * names the JSON entries after ModelAllData's field names, so renaming those fields changes
     * how older saved text maps back.
     */
    public void setPRE_Array(ArrayList<ModelAllData> arrayList) {
        Gson gson = new Gson();
        String jsonText = gson.toJson(arrayList);
        pref.edit().putString(PRE_Array, jsonText).commit();
    }

    /**
     * The anonymous TypeToken subclass keeps the generic ArrayList<ModelAllData> type, which
     * erasure would strip from a plain class literal. Before any list is saved, the stored value
     * is null and Gson returns null rather than an empty list, so callers must check for null.
     * Each call builds a new list, and changes to it are not stored until setPRE_Array runs again.
     */
    public ArrayList<ModelAllData> getPRE_Array() {
        Gson gson = new Gson();
        Type token = new TypeToken<ArrayList<ModelAllData>>() {
        }.getType();
        return gson.fromJson(pref.getString(PRE_Array, null), token);
    }

    public void setPRE_Token(String data) {
        pref.edit().putString(PRE_Token, data).commit();
    }

    public String getPRE_Token() {
        return pref.getString(PRE_Token, "");
    }

    public void setPRE_ad_Type(String val) {
        pref.edit().putString(PRE_ad_Type, val).commit();
    }

    public String getPRE_ad_Type() {
        return pref.getString(PRE_ad_Type, "");
    }

    public void setPRE_Balance(String val) {
        pref.edit().putString(PRE_Balance, val).commit();
    }

    public String getPRE_Balance() {
        return pref.getString(PRE_Balance, "");
    }

    /**
     * Kept as text; unlike most keys, the getter's default is "0" rather than "", so a value that
     * was never set reads as zero text.
     */
    public void setPRE_ImapressionSecound(String Second) {
        pref.edit().putString(PRE_Impression, Second).commit();
    }

    public String getPRE_ImapressionSecound() {
        return pref.getString(PRE_Impression, "0");
    }

    /**
     * The two max-click values are also strings that default to "0"; any numeric limit is applied
     * by callers, not here.
     */
    public void setPRE_G_MaxClick(String click) {
        pref.edit().putString(PRE_G_Click, click).commit();
    }

    public String getPRE_G_MaxClick() {
        return pref.getString(PRE_G_Click, "0");
    }


    public void setPRE_F_MaxClick(String click) {
        pref.edit().putString(PRE_F_Click, click).commit();
    }

    public String getPRE_F_MaxClick() {
        return pref.getString(PRE_F_Click, "0");
    }

    public void setPRE_Referral(String val) {
        pref.edit().putString(PRE_Referral, val).commit();
    }

    public String getPRE_Referral() {
        return pref.getString(PRE_Referral, "");
    }


    public void setPRE_Id(String val) {
        pref.edit().putString(PRE_Id, val).commit();
    }

    public String getPRE_Id() {
        return pref.getString(PRE_Id, "");
    }


    /**
     * Kept as plain text with no format check, so comparing or parsing the date is left to
     * callers.
     */
    public void setPRE_currDate(String val) {
        pref.edit().putString(PRE_Date, val).commit();
    }

    public String getPRE_currDate() {
        return pref.getString(PRE_Date, "");
    }


    public void setPRE_TabForDownloadAPI(String val) {
        pref.edit().putString(PRE_Tab, val).commit();
    }

    public String getPRE_TabForDownloadAPI() {
        return pref.getString(PRE_Tab, "");
    }


    /**
     * To increment the count, call get, add one and set again; these are two separate steps, and a
     * value that was never set starts from 0.
     */
    public void setPRE_ClickCount(int val) {
        pref.edit().putInt(PRE_ClickCount, val).commit();
    }

    public int getPRE_ClickCount() {
        return pref.getInt(PRE_ClickCount, 0);
    }

    /**
     * The ad slot accessors from here to the video keys all follow one pattern: one string key per
     * slot with "" as the default. An empty result means the slot was never filled or was cleared
     * by setting null.
     */
    public String getPRE_F_Banner1() {
        return pref.getString(PRE_F_Banner1, "");
    }

    public void setPRE_F_Banner1(String val) {
        pref.edit().putString(PRE_F_Banner1, val).commit();
    }

    public String getPRE_G_Banner1() {
        return pref.getString(PRE_G_Banner1, "");
    }

    public void setPRE_G_Banner1(String val) {
        pref.edit().putString(PRE_G_Banner1, val).commit();
    }

    public String getPRE_F_Banner2() {
        return pref.getString(PRE_F_Banner2, "");
    }

    public void setPRE_F_Banner2(String val) {
        pref.edit().putString(PRE_F_Banner2, val).commit();
    }

    public String getPRE_G_Banner2() {
        return pref.getString(PRE_G_Banner2, "");
    }

    public void setPRE_G_Banner2(String val) {
        pref.edit().putString(PRE_G_Banner2, val).commit();
    }

    public String getPRE_F_Full1() {
        return pref.getString(PRE_F_Full1, "");
    }

    public void setPRE_F_Full1(String val) {
        pref.edit().putString(PRE_F_Full1, val).commit();
    }

    public String getPRE_G_Full1() {
        return pref.getString(PRE_G_Full1, "");
    }

    public void setPRE_G_Full1(String val) {
        pref.edit().putString(PRE_G_Full1, val).commit();
    }

    public String getPRE_F_Full2() {
        return pref.getString(PRE_F_Full2, "");
    }

    public void setPRE_F_Full2(String val) {
        pref.edit().putString(PRE_F_Full2, val).commit();
    }

    public String getPRE_G_Full2() {
        return pref.getString(PRE_G_Full2, "");
    }

    public void setPRE_G_Full2(String val) {
        pref.edit().putString(PRE_G_Full2, val).commit();
    }

    public String getPRE_F_Video1() {
        return pref.getString(PRE_F_Video1, "");
    }

    public void setPRE_F_Video1(String val) {
        pref.edit().putString(PRE_F_Video1, val).commit();
    }

    public String getPRE_F_Native1() {
        return pref.getString(PRE_F_Native1, "");
    }

    public void setPRE_F_Native1(String val) {
        pref.edit().putString(PRE_F_Native1, val).commit();
    }

    public String getPRE_F_NativeBanner1() {
        return pref.getString(PRE_F_NativeBanner1, "");
    }

    public void setPRE_F_NativeBanner1(String val) {
        pref.edit().putString(PRE_F_NativeBanner1, val).commit();
    }

    public String getPRE_G_Video1() {
        return pref.getString(PRE_G_Video1, "");
    }

    public void setPRE_G_Video1(String val) {
        pref.edit().putString(PRE_G_Video1, val).commit();
    }

    public String getPRE_F_Video2() {
        return pref.getString(PRE_F_Video2, "");
    }

    public void setPRE_F_Video2(String val) {
        pref.edit().putString(PRE_F_Video2, val).commit();
    }

    public String getPRE_F_Native2() {
        return pref.getString(PRE_F_Native2, "");
    }

    public void setPRE_F_Native2(String val) {
        pref.edit().putString(PRE_F_Native2, val).commit();
    }

    public String getPRE_F_NativeBanner2() {
        return pref.getString(PRE_F_NativeBanner2, "");
    }

    public void setPRE_F_NativeBanner2(String val) {
        pref.edit().putString(PRE_F_NativeBanner2, val).commit();
    }

    public String getPRE_G_Video2() {
        return pref.getString(PRE_G_Video2, "");
    }

    public void setPRE_G_Video2(String val) {
        pref.edit().putString(PRE_G_Video2, val).commit();
    }


    public String getPRE_A_Banner1() {
        return pref.getString(PRE_A_Banner1, "");
    }

    public void setPRE_A_Banner1(String val) {
        pref.edit().putString(PRE_A_Banner1, val).commit();
    }

    public String getPRE_A_Banner2() {
        return pref.getString(PRE_A_Banner2, "");
    }

    public void setPRE_A_Banner2(String val) {
        pref.edit().putString(PRE_A_Banner2, val).commit();
    }

    public String getPRE_A_Full1() {
        return pref.getString(PRE_A_Full1, "");
    }

    public void setPRE_A_Full1(String val) {
        pref.edit().putString(PRE_A_Full1, val).commit();
    }

    public String getPRE_A_Full2() {
        return pref.getString(PRE_A_Full2, "");
    }

    public void setPRE_A_Full2(String val) {
        pref.edit().putString(PRE_A_Full2, val).commit();
    }


    public String getPRE_A_Video1() {
        return pref.getString(PRE_A_Video1, "");
    }

    public void setPRE_A_Video1(String val) {
        pref.edit().putString(PRE_A_Video1, val).commit();
    }

    public String getPRE_A_Video2() {
        return pref.getString(PRE_A_Video2, "");
    }

    public void setPRE_A_Video2(String val) {
        pref.edit().putString(PRE_A_Video2, val).commit();
    }

    /**
     * These three video keys are read and written as plain strings like the slots above and
     * default to "".
     */
    public String getPRE_Video_Google() {
        return pref.getString(PRE_Video_Google, "");
    }

    public String getPRE_Video_Facebook() {
        return pref.getString(PRE_Video_Facebook, "");
    }

    public String getPRE_Video_AppNext() {
        return pref.getString(PRE_Video_AppNext, "");
    }

    public void setPRE_Video_Google(String val) {
        pref.edit().putString(PRE_Video_Google, val).commit();
    }

    public void setPRE_Video_Facebook(String val) {
        pref.edit().putString(PRE_Video_Facebook, val).commit();
    }

    public void setPRE_Video_AppNext(String val) {
        pref.edit().putString(PRE_Video_AppNext, val).commit();
    }

    /**
     * This key is separate from the one used by getPRE_Token and getPRE_GcmId, so each of the
     * three is saved and read on its own.
     */
    public String getPRE_TokenFCM() {
        return pref.getString(PRE_TokenFCM, "");
    }

    public void setPRE_TokenFCM(String val) {
        pref.edit().putString(PRE_TokenFCM, val).commit();
    }

    /**
     * Both login flags default to false, so on a fresh install they read false until a setter
     * stores true.
     */
    public void setPRE_GLogin(boolean status) {
        pref.edit().putBoolean(PRE_GLogin, status).commit();
    }

    public void setPRE_FLogin(boolean status) {
        pref.edit().putBoolean(PRE_FLogin, status).commit();
    }

    public boolean getPRE_GLogin() {
        return pref.getBoolean(PRE_GLogin, false);
    }

    public boolean getPRE_FLogin() {
        return pref.getBoolean(PRE_FLogin, false);
    }

    public String getPRE_ImageUrl() {
        return pref.getString(PRE_ImageUrl, "");
    }

    public void setPRE_ImageUrl(String val) {
        pref.edit().putString(PRE_ImageUrl, val).commit();
    }

    /**
     * Both IMEI slots default to "0", not "", so a check against "" never detects an unset value
     * here.
     */
    public String getPRE_Imei() {
        return pref.getString(PRE_Imei, "0");
    }

    public String getPRE_Imei2() {
        return pref.getString(PRE_Imei2, "0");
    }


    public void setPRE_Imei(String val) {
        pref.edit().putString(PRE_Imei, val).commit();
    }

    public void setPRE_Imei2(String val) {
        pref.edit().putString(PRE_Imei2, val).commit();
    }


    /**
     * Calling this with null removes the key, and getPRE_Email then returns "".
     */
    public void setPRE_Email(String eMail) {
        pref.edit().putString(PRE_Email, eMail).commit();

    }

    public String getPRE_Email() {
        return pref.getString(PRE_Email, "");
    }


    public void setPRE_TelegramUrl(String val) {
        pref.edit().putString(PRE_TelegramUrl, val).commit();

    }

    public String getPRE_TelegramUrl() {
        return pref.getString(PRE_TelegramUrl, "");
    }


    public void setPRE_LoginId(String loginId) {
        pref.edit().putString(PRE_LoginId, loginId).commit();

    }

    /**
     * Defaults to "0", like the IMEI slots, rather than the "" used by most string keys.
     */
    public String getPRE_LoginId() {
        return pref.getString(PRE_LoginId, "0");
    }


    /**
     * Reads false until setPRE_ReferralStatus stores true; the value is kept apart from the
     * referral text under PRE_Referral.
     */
    public boolean getPRE_ReferralStatus() {
        return pref.getBoolean(PRE_ReferralStatus, false);
    }

    public void setPRE_ReferralStatus(boolean referralStatus) {
        pref.edit().putBoolean(PRE_ReferralStatus, referralStatus).commit();
    }
}
