/*
 * Model loader that converts its model before handing it to a delegate loader. With loaderType 0
 * the model is a String path or URI; with any other type it is a URL wrapped in UrlWrapper.
 */
package app.support;

import android.net.Uri;
import android.text.TextUtils;

import com.tencent.shadow.core.runtime.UriConverter;

import java.io.File;
import java.net.URL;

public class UriModelLoader implements ImageDecoder3 {
    public final ImageDecoder3 delegate;
    public final int loaderType;

    public UriModelLoader(ImageDecoder3 delegate, int loaderType) {
        this.loaderType = loaderType;
        this.delegate = delegate;
    }

    @Override
    public ResponseHolder decode(Object model, int width, int height, CacheOptions options) {
        switch (loaderType) {
            case 0:
                String str = (String) model;
                Uri uri;
                // Empty or null strings give no Uri, so decode returns null, and a leading slash
                // marks an absolute file path. For example, images/a.png parses with no scheme and
                // also becomes a file Uri.
                if (TextUtils.isEmpty(str)) {
                    uri = null;
                } else if (str.charAt(0) == '/') {
                    uri = Uri.fromFile(new File(str));
                } else {
                    uri = UriConverter.parse(str);
                    // Strings without a scheme are treated as file paths
                    if (uri.getScheme() == null) {
                        uri = Uri.fromFile(new File(str));
                    }
                }
                // For Uri models the delegate is asked first, and a refusal also yields null.
                if (uri != null && this.delegate.canDecode(uri)) {
                    return this.delegate.decode(uri, width, height, options);
                }
                break;
            default:
                URL url = (URL) model;
                // URL models skip the delegate's canDecode check.
                return this.delegate.decode(new UrlWrapper(url), width, height, options);
        }
        return null;
    }

    @Override
    public boolean canDecode(Object model) {
        // Accepts every model; for type 0 the cast only requires the model to be a String.
        switch (loaderType) {
            case 0:
                String str = (String) model;
                break;
        }
        return true;
    }
}
