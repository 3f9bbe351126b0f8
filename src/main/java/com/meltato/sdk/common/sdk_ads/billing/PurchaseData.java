/*
 * Holds one purchase, parsed from the store's JSON or read from a Parcel, with its time turned
 * into a Date.
 */
package com.meltato.sdk.common.sdk_ads.billing;

import android.os.Parcel;

import org.json.JSONObject;

import java.util.Date;

/**
 * The order of a purchase: order id, product, package, token and time.
 */
public class PurchaseData {
    public String orderId;
    public String packageName;
    public String productId;
    public String purchaseToken;
    public Date purchaseTime;

    public PurchaseData(JSONObject source) {
        // optString and optLong never throw. A missing key gives an empty string, or 0, which puts
        // the Date at the epoch start.
        this.orderId = source.optString("orderId");
        this.packageName = source.optString("packageName");
        this.productId = source.optString("productId");
        this.purchaseToken = source.optString("purchaseToken");
        this.purchaseTime = new Date(source.optLong("purchaseTime"));
    }

    public PurchaseData(Parcel in) {
        // Fields are read in a fixed order that the writer must match; PurchaseInfo relies on this
        // reading exactly these five values.
        this.orderId = in.readString();
        this.packageName = in.readString();
        this.productId = in.readString();
        this.purchaseToken = in.readString();
        this.purchaseTime = new Date(in.readLong());
    }
}
