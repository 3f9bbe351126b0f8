/*
 * Section header row whose label is the given text, held as a SpannedString; ListAdapter also
 * appends one with an empty label as trailing spacing.
 */
package com.applovin.impl.mediation.debugger.ui.adapter;

import android.text.SpannedString;
import app.support.StringBuilders;


public class SectionItem
        extends ListItem {
    public SectionItem(final String text) {
        super(ItemType.SECTION);
        this.text = new SpannedString(text);
    }

    @Override
    public String toString() {
        return StringBuilders.newBuilder("SectionListItemViewModel{text=")
                .append((Object) text)
                .append("}")
                .toString();
    }
}
