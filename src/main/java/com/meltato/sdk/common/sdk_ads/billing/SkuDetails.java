package com.meltato.sdk.common.sdk_ads.billing;

import android.os.Parcel;

import org.json.JSONObject;

/**
 * A product as the store lists it: id, title, price and currency.
 */
public class SkuDetails {
    public final String productId;
    public final String title;
    public final String priceText;
    public final long priceLong;
    public final String currency;

    public SkuDetails(JSONObject source) {
        this.productId = source.optString("productId");
        this.title = source.optString("title");
        this.priceText = source.optString("price");
        // The price is in micros, millionths of the currency unit, so 1990000 means 1.99; a
        // missing value gives 0.
        this.priceLong = source.optLong("price_amount_micros");
        this.currency = source.optString("price_currency_code");
    }

    public SkuDetails(Parcel in) {
        // The read order must match the writer: three strings, then the long price, then the
        // currency.
        this.productId = in.readString();
        this.title = in.readString();
        this.priceText = in.readString();
        this.priceLong = in.readLong();
        this.currency = in.readString();
    }
}
