/*
 * Converts a list of AdsDetail to JSON text and back with Gson. When conversion fails, it returns
 * an empty string or a new empty list instead of throwing.
 */
package com.meltato.sdk.common.sdk_ads.model.converter;


import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AdsDetailConverter {
    public final String fromList(List<AdsDetail> value) {
        String json;
        try {
            Gson gson = new Gson();
            java.lang.reflect.Type type = new TypeToken<List<AdsDetail>>() {}.getType();
            json = gson.toJson(value, type);
            Intrinsics.checkNotNullExpressionValue(json, "{\n            val gson =\u2026on(value, type)\n        }");
        } catch (Exception e) {
            json = "";
        }

        return json;
    }

    public final List<AdsDetail> toList(String value) {
        List result;
        try {
            Gson gson = new Gson();
            // The anonymous TypeToken keeps the element type at runtime, so Gson builds AdsDetail
            // objects instead of generic maps when reading back.
            java.lang.reflect.Type type = new TypeToken<List<AdsDetail>>() {}.getType();
            Object parsed = gson.fromJson(value, type);
            // If Gson returns null, as for the text null, this check throws and the catch yields a
            // new empty ArrayList.
            Intrinsics.checkNotNullExpressionValue(parsed, "{\n            val gson =\u2026on(value, type)\n        }");
            result = (List)parsed;
        } catch (Exception e) {
            result = new ArrayList<AdsDetail>();
        }

        return result;
    }


}
