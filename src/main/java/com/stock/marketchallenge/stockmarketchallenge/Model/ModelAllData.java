/*
 * Plain data holder of four public String identifier fields, with no behavior.
 */
package com.stock.marketchallenge.stockmarketchallenge.Model;

public class ModelAllData {

    public String f_bannerId;
    public String a_bannerId;
    public String a_fullId;
    public String f_fullId;

}
