// Stand-in for Play services' GooglePlayServicesRepairableException (not rebuilt).
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
}
