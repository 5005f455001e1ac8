/*
 * Plain record of eight public String fields for one notification entry, with no behavior.
 */
package com.stock.marketchallenge.stockmarketchallenge.Model;

public class ModelNotification {

    public String id;
    public String type;
    public String title;
    public String message;
    public String status;
    public String date;
    public String month;
    public String day;


}
