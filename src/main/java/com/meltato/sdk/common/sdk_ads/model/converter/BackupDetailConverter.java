/*
 * Serializes a single BackUpAdsDto to JSON and parses it back with Gson, despite the list-style
 * method names. It falls back to an empty string or a blank BackUpAdsDto on failure.
 */
package com.meltato.sdk.common.sdk_ads.model.converter;


import com.meltato.sdk.common.sdk_ads.model.dto.BackUpAdsDto;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class BackupDetailConverter {
    public final String fromList(BackUpAdsDto value) {
        // The null check sits outside the try, so a null argument throws to the caller rather than
        // producing the fallback.
        Intrinsics.checkNotNullParameter(value, "value");
        String json;
        try {
            new Gson();
            json = new Gson().toJson(value);
            Intrinsics.checkNotNullExpressionValue(json, "{\n            val gson =\u2026).toJson(value)\n        }");
        } catch (Exception e) {
            json = "";
        }

        return json;
    }

    public final BackUpAdsDto toList(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        BackUpAdsDto result;
        try {
            Object parsed = new Gson().fromJson(value, BackUpAdsDto.class);
            // Class.cast passes null through, so JSON that parses to null reaches the check below
            // and ends in the catch.
            Object converted = BackUpAdsDto.class.cast(parsed);
            Intrinsics.checkNotNullExpressionValue(converted, "{\n            Gson().fro\u2026to::class.java)\n        }");
            result = (BackUpAdsDto) converted;
        } catch (Exception e) {
            // On any parse or cast failure, a BackUpAdsDto with blank values is returned in place
            // of an exception.
            result = new BackUpAdsDto();
        }

        return result;
    }

}
