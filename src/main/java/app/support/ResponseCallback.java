/*
 * Receives a Call's outcome: an IOException through onFailure or an HttpResponse through
 * onResponse.
 */
package app.support;

import java.io.IOException;

public interface ResponseCallback {

  void onFailure(Call call, IOException e);

  void onResponse(Call call, HttpResponse response);
}
