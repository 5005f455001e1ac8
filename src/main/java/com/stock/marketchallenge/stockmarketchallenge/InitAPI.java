package com.stock.marketchallenge.stockmarketchallenge;

/**
 * The server's address and its URLs. MainUrl is read from the "server.url" setting (a system
 * property) and defaults to the server on this machine.
 */
public class InitAPI {

    /**
     * Read once when the class loads, so a later change to the property has no effect. The value
     * must end in "/": "X/" gives Login "X/login".
     */
    public static final String MainUrl = System.getProperty("server.url", "http://localhost:8085/");

    public static final String Login = MainUrl + "login";
    public static final String getDownLine = MainUrl + "getDownLine";
    public static final String GetAllWallet = MainUrl + "GetAllWallet";
    public static final String GETVIDEOSTATUS = MainUrl + "getVideoStatus";
    public static final String Credit = MainUrl + "credit";
    public static final String CreditExtraEarn = MainUrl + "creditExtraEarn";
}
