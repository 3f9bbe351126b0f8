/*
 * Holds a CollapsingToolbarLayout in a final field and implements va with no extra methods.
 */
package app.support;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class CollapsingToolbarHolder implements va {

    public final CollapsingToolbarLayout toolbarLayout;

    public CollapsingToolbarHolder(CollapsingToolbarLayout toolbarLayout) {
        this.toolbarLayout = toolbarLayout;
    }

}
