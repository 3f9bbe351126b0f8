/*
 * Builds a Uri from a base URL and a Bundle of parameters through one shared InvokeResult,
 * treating a null Bundle as empty.
 */
package app.support;

import android.net.Uri;
import android.os.Bundle;

public class DeepLinkBuilder {

  public static final InvokeResult builder = new InvokeResult(null, 13);

  public Uri uri;


  public DeepLinkBuilder(String baseUrl, Bundle params) {
    if (params == null) {
      params = new Bundle();
    }
    uri = builder.buildUri(baseUrl, params);
  }
}
