/*
 * Holds one shared e_2 instance, volatile so other threads see any reassignment.
 */
package app.support;

import com.ironsource.environment.e_2;

public abstract class EnvironmentHolder {

    public static volatile e_2 environment = new e_2((byte) 0);
}
