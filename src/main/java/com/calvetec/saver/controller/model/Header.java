/*
 * Names a section header in a list; getItemType always reports 1, and both the constructor and
 * setName reject a null name.
 */
package com.calvetec.saver.controller.model;

import kotlin.jvm.internal.Intrinsics;


public final class Header {
    private String name;

    public Header(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    public int getItemType() {
        return 1;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }
}
