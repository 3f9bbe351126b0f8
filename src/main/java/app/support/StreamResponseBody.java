/*
 * Response body over a source with a known length. Its content type is given either as an already
 * parsed ha1 or as a raw string that is parsed each time contentType is called. kind records which
 * constructor was used; length and source are returned unchanged in both cases.
 */
package app.support;

import app.support.cn;
import app.support.ha1;

public class StreamResponseBody extends ResponseBodyBase {

    /** 0 when built from a parsed media type, 1 when built from a raw content type string. */
    public final int kind;
    public final Object contentTypeValue;
    public final long length;
    public final cn bodySource;

    @Override
    public long contentLength() {
        switch (this.kind) {
            case 0:
                return this.length;
            default:
                return this.length;
        }
    }

    @Override
    public ha1 contentType() {
        switch (this.kind) {
            case 0:
                // Returned as stored, so a null media type gives null.
                return (ha1) this.contentTypeValue;
            default:
                String str = (String) this.contentTypeValue;
                if (str != null) {
                    // A null string gives no content type. A non-null string goes through ha1.b on
                    // every call, and the result is not cached.
                    return ha1.b(str);
                }
                return null;
        }
    }

    @Override
    public cn source() {
        switch (this.kind) {
            case 0:
                return this.bodySource;
            default:
                return this.bodySource;
        }
    }

    public StreamResponseBody(ha1 mediaType, long length, cn source) {
        this.kind = 0;
        this.contentTypeValue = mediaType;
        this.length = length;
        this.bodySource = source;
    }

    public StreamResponseBody(String contentType, long length, cn source) {
        this.kind = 1;
        this.contentTypeValue = contentType;
        this.length = length;
        this.bodySource = source;
    }
}
