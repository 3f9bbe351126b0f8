/*
 * Three login options carrying the long values 0, 1 and 2; allOptions is an EnumSet of every
 * constant, which iterates in declaration order.
 */
package app.support;

import java.util.EnumSet;

public enum SmartLoginOption {
    None(0),
    Enabled(1),
    RequireConfirm(2);
    
    public static final CompanionGroup Companion = new CompanionGroup(null, 29);
    public static final EnumSet<SmartLoginOption> allOptions;
    public final long value;

    static {
        EnumSet all = EnumSet.allOf(SmartLoginOption.class);
        allOptions = all;
    }

    private SmartLoginOption(long value) {
        this.value = value;
    }
}
