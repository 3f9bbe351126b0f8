/*
 * Passes a feature name, argument and provider type to owner.a_5.a when run, with the owner cast
 * to d.
 */
package app.support;

import com.ironsource.sdk.j.a.d;

public final class ProviderCallTask implements Runnable {

    public ProviderCallTask(com.ironsource.sdk.d.b owner, String featureName, String arg, com.ironsource.sdk.g.c providerType) {
        this.owner = owner;
        this.key = featureName;
        this.value = arg;
        this.options = providerType;
    }

    public com.ironsource.sdk.d.b owner;
    public String key;
    public String value;
    public com.ironsource.sdk.g.c options;

    @Override
    public final void run() {
        // Fields are read at run time, so changes made after construction take effect.
        owner.a_5.a(key, value, options, (d) owner);
    }

}
