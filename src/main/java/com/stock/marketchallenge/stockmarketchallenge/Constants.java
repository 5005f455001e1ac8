/*
 * Keys for request parameters, kept in one place so that every request uses the same spelling the
 * server reads.
 */
package com.stock.marketchallenge.stockmarketchallenge;

/**
 * Names of the request parameters that the server reads.
 */
public class Constants {

    public static final String mobile_no = "mobile_no";
    public static final String password = "password";
    public static final String mob_imei = "mob_imei";
    public static final String mob_imei2 = "mob_imei2";
    public static final String gcm_id = "gcm_id";
    public static final String status = "status";
    public static final String user_id = "user_id";
}
