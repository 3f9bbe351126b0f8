/*
 * Converts an ArrayList of FullAdsDetails to JSON and back with Gson. Conversion errors yield an
 * empty string or a fresh empty list, while a null argument throws before either try.
 */
package com.meltato.sdk.common.sdk_ads.model.converter;


import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDetails;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class FullAdsDetailConverter {
    public final String fromList(ArrayList<FullAdsDetails> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        String json;
        try {
            Gson gson = new Gson();
            java.lang.reflect.Type type = new TypeToken<ArrayList<FullAdsDetails>>() {}.getType();
            json = gson.toJson(value, type);
            Intrinsics.checkNotNullExpressionValue(json, "{\n            val gson =\u2026on(value, type)\n        }");
        } catch (Exception e) {
            json = "";
        }

        return json;
    }

    public final ArrayList<FullAdsDetails> toList(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ArrayList result;
        try {
            Gson gson = new Gson();
            // The token names ArrayList itself, so Gson produces an ArrayList and the cast below
            // holds.
            java.lang.reflect.Type type = new TypeToken<ArrayList<FullAdsDetails>>() {}.getType();
            Object parsed = gson.fromJson(value, type);
            // A null parse result, such as from the text null, fails this check and becomes an
            // empty list; malformed JSON takes the same path through Gson's exception.
            Intrinsics.checkNotNullExpressionValue(parsed, "{\n            val gson =\u2026on(value, type)\n        }");
            result = (ArrayList)parsed;
        } catch (Exception e) {
            result = new ArrayList();
        }

        return result;
    }

}
