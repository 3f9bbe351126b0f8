/*
 * Builds EncodedChannel instances for a fixed set of supported PayloadEncodings. Each channel
 * receives the ChannelContext and ChannelRuntime given at construction.
 */
package app.support;

import java.util.Set;

public final class EncodingAwareFactory implements ChannelFactory {
    public final ChannelRuntime config;
    public final Set<PayloadEncoding> supportedEncodings;
    public final ChannelContext factory;

    public EncodingAwareFactory(Set<PayloadEncoding> supportedEncodings, ChannelContext factory, ChannelRuntime config) {
        this.supportedEncodings = supportedEncodings;
        this.factory = factory;
        this.config = config;
    }

    public EmptyMarker5 create(String str, Class cls, PayloadEncoding encoding, PayloadTransformer transformer) {
        // Any encoding outside the set, including null unless the set holds null, is rejected with
        // an IllegalArgumentException whose message lists the supported set.
        if (!this.supportedEncodings.contains(encoding)) {
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, this.supportedEncodings));
        }
        return new EncodedChannel(this.factory, str, encoding, transformer, this.config);
    }
}
