/*
 * Decoder adapter that handles only http and https Uris. It turns each Uri into a UrlModel and
 * passes it, with the same size and options, to a wrapped decoder.
 */
package app.support;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class HttpUriLoader implements ImageDecoder3 {
    public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));
    public final ImageDecoder3 wrappedLoader;

    public HttpUriLoader(ImageDecoder3 imageDecoder3) {
        this.wrappedLoader = imageDecoder3;
    }

    @Override
    public boolean canDecode(Object model) {
        Uri uri = (Uri) model;
        // Matching is exact and case-sensitive, so a scheme of "HTTP" is rejected. A Uri with no
        // scheme yields null, which the set does not contain.
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    @Override
    public ResponseHolder decode(Object model, int i, int i2, Options options) {
        Uri uri = (Uri) model;
        // The full Uri string, including query and fragment, becomes the UrlModel, and the width,
        // height and options pass through unchanged.
        return this.wrappedLoader.decode(new UrlModel(uri.toString()), i, i2, options);
    }
}
