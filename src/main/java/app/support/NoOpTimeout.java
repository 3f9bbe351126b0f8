/*
 * l62 subclass whose d, f and g do nothing; d and g return this instance so calls can chain.
 */
package app.support;

import java.util.concurrent.TimeUnit;

import app.support.l62;

public final class NoOpTimeout extends l62 {
    
    @Override
    public l62 d(long timeout) {
        return this;
    }

    @Override
    public void f() {
        // No-op for no timeout
    }

    @Override
    public l62 g(long timeout, TimeUnit unit) {
        return this;
    }
}
