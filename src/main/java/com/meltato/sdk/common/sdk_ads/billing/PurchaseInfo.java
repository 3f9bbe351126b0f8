/*
 * Pairs a purchase's raw JSON and signature with the PurchaseData parsed from that JSON.
 */
package com.meltato.sdk.common.sdk_ads.billing;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase as the store reports it: its signed data, the signature and the parsed order.
 */
public class PurchaseInfo {
    public final String responseData;
    public final String signature;
    public final PurchaseData purchaseData;

    public PurchaseInfo(String responseData, String signature) throws JSONException {
        this.responseData = responseData;
        this.signature = signature;
        // Throws JSONException when responseData is not a JSON object, so no PurchaseInfo exists
        // without parsed data.
        this.purchaseData = new PurchaseData(new JSONObject(responseData));
    }

    public PurchaseInfo(Parcel in) {
        this.responseData = in.readString();
        this.signature = in.readString();
        // The Parcel order is responseData, then signature, then PurchaseData's own fields.
        this.purchaseData = new PurchaseData(in);
    }
}
