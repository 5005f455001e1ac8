/*
 * Plain record of four public String fields, with no methods or checks.
 */
package com.stock.marketchallenge.stockmarketchallenge.Model;

public class ModelDownJoining {

    public String user_name;
    public String mobile_no;
    public String unique_id;
    public String total_joining;

}
