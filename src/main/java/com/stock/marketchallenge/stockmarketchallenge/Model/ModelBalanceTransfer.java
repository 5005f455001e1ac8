/*
 * Plain record of seven public String fields; amounts and dates are kept as unparsed text.
 */
package com.stock.marketchallenge.stockmarketchallenge.Model;

public class ModelBalanceTransfer {

    public String amount;
    public String date;
    public String status;
    public String wallet_name;
    public String transaction_date;
    public String transaction_amount;
    public String mobile_no;


}
