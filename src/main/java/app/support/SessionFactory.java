/*
 * Builds a new Session from the source's context and token on every getValue call; nothing is
 * cached between calls.
 */
package app.support;

public class SessionFactory implements ValueProvider {
    public final SessionSource source;

    public SessionFactory(SessionSource source) {
        this.source = source;
    }

    @Override
    public Object getValue() {
        SessionSource source = this.source;
        return new Session(source.context, source.token);
    }
}
