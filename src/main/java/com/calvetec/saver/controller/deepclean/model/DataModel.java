/*
 * Holds one group title that starts as an empty string; its setter rejects null through the Kotlin
 * runtime check, so the getter never returns null.
 */
package com.calvetec.saver.controller.deepclean.model;

import kotlin.jvm.internal.Intrinsics;


public final class DataModel {
    private String titleGroup = "";

    public final String getTitleGroup() {
        return titleGroup;
    }

    public final void setTitleGroup(String titleGroup) {
        Intrinsics.checkNotNullParameter(titleGroup, "<set-?>");
        this.titleGroup = titleGroup;
    }
}
