/*
 * Request value built from a RequestBuilder. It takes url, method and body from the builder, wraps
 * its headers in a HeaderSet, copies its tags into a read-only map, and parses a cache policy from
 * the headers on first use.
 */
package app.support;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class NetworkRequest2 {
   public final UrlParts url;
   public final String method;
   public final HeaderSet headers;
   public final RequestPayload body;
   public final Map tags;
   public volatile CachePolicy cached;

   public NetworkRequest2(RequestBuilder builder) {
      this.url = builder.url;
      this.method = builder.method;
      this.headers = new HeaderSet(builder.headers);
      this.body = builder.body;
      Map builderTags = builder.tags;
      byte[] sharedBytes = HttpUtil.SHARED_BYTES;
      // The copy keeps insertion order, so later changes to the builder's map do not appear here.
      this.tags = builderTags.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap<>(builderTags));
   }

   public CachePolicy getCacheControl() {
      CachePolicy result = this.cached;
      // The field is volatile, so a stored policy is visible to other threads. Two threads that
      // both see null may each parse and store a policy, and the last write stays.
      return result != null ? result : (this.cached = CachePolicy.parse(this.headers));
   }

   @Override
   public String toString() {
      return StringBuilders.newBuilder("Request{method=")
         .append(this.method)
         .append(", url=")
         .append(this.url)
         .append(", tags=")
         .append(this.tags)
         .append('}')
         .toString();
   }
}
