/*
 * Holder for a non-null request, an empty header list and an optional cache. A null request makes
 * requireNonNull throw NullPointerException with the text "Argument must not be null".
 */
package app.support;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ResponseHolder {
    public final Digestible request;
    public final List headers;
    public final Request3 cache;


    public ResponseHolder(Digestible request, Request3 cache) {
        List list = Collections.emptyList();
        this.request = (Digestible) Objects.requireNonNull(request, "Argument must not be null");
        this.headers = (List) Objects.requireNonNull(list, "Argument must not be null");
        this.cache = cache;
    }
}
