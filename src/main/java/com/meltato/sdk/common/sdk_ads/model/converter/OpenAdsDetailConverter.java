/*
 * Converts a list of OpenAdsItemDetails to JSON and back with Gson. Both directions throw on a
 * null argument. Serialization or parse failures are swallowed and replaced by an empty string or
 * a new empty ArrayList.
 */
package com.meltato.sdk.common.sdk_ads.model.converter;


import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OpenAdsDetailConverter {
    public final String fromList(List<OpenAdsItemDetails> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        String json;
        try {
            Gson gson = new Gson();
            java.lang.reflect.Type type = new TypeToken<List<OpenAdsItemDetails>>() {}.getType();
            json = gson.toJson(value, type);
            Intrinsics.checkNotNullExpressionValue(json, "{\n            val gson =\u2026on(value, type)\n        }");
        } catch (Exception e) {
            json = "";
        }

        return json;
    }

    public final List<OpenAdsItemDetails> toList(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        List result;
        try {
            Gson gson = new Gson();
            // Capturing List<OpenAdsItemDetails> in a TypeToken keeps the element type at runtime,
            // so the items come back as OpenAdsItemDetails rather than maps.
            java.lang.reflect.Type type = new TypeToken<List<OpenAdsItemDetails>>() {}.getType();
            Object parsed = gson.fromJson(value, type);
            // If the parse yields null, for instance from the text null, this check throws and the
            // catch returns an empty list instead.
            Intrinsics.checkNotNullExpressionValue(parsed, "{\n            val gson =\u2026on(value, type)\n        }");
            result = (List)parsed;
        } catch (Exception e) {
            result = new ArrayList();
        }

        return result;
    }

}
