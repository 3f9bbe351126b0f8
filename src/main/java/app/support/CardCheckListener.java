package app.support;

import com.google.android.material.card.MaterialCardView;

// Callback for a card's checked state change.
public interface CardCheckListener {
    /**
     * checked carries the new state of the given card.
     */
    void onChanged(MaterialCardView view, boolean checked);
}
