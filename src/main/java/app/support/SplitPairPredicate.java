/*
 * Predicate over android.util.Pair values that checks each pair against a set of rules through an
 * EmbeddingAdapter. Kind 0 delegates to EmbeddingAdapter.d and any other kind to
 * EmbeddingAdapter.c.
 */
package app.support;

import android.util.Pair;

import androidx.window.embedding.EmbeddingAdapter;

import java.util.Set;
import java.util.function.Predicate;

public final class SplitPairPredicate implements Predicate {
    public final EmbeddingAdapter adapter;
    public final int kind;
    public final Set rules;

    public SplitPairPredicate(EmbeddingAdapter embeddingAdapter, Set set, int i) {
        this.kind = i;
        this.adapter = embeddingAdapter;
        this.rules = set;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be an android.util.Pair or this cast throws
                // ClassCastException.
                return EmbeddingAdapter.d(this.adapter, this.rules, (Pair) obj);
            default:
                return EmbeddingAdapter.c(this.adapter, this.rules, (Pair) obj);
        }
    }
}
