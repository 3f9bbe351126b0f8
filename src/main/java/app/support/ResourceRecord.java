/*
 * Immutable record of a status code, URL and timestamp, fixed at construction.
 */
package app.support;

import java.net.URL;

public final class ResourceRecord {
  public final int statusCode;
  public final URL url;
  public final long timestamp;

  public ResourceRecord(int statusCode, URL url, long timestamp) {
    this.statusCode = statusCode;
    this.url = url;
    this.timestamp = timestamp;
  }
}
