/*
 * Answers stream b by passing REFUSED_STREAM and null to c.
 */
package app.support;

public class RefusedStreamHandler extends hs0 {
    @Override
    public void b(rs0 stream) {
        stream.c(e90.REFUSED_STREAM, null);
    }
}
