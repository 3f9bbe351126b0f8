/*
 * Mutable holder of eleven values (two strings, four floats, four ints, one boolean), set together
 * by the constructor or later by initialize. hashCode mixes only some of them.
 */
package app.support;

public class ItemConfig {
    public float ratio;
    public int count;
    public String title;
    public boolean enabled;
    public float offset;
    public int index;
    public String subtitle;
    public float margin;
    public int flags;
    public float weight;
    public int level;

    public ItemConfig(String title, String subtitle, float ratio, int count, int index, float offset, float margin, int flags, int level, float weight, boolean enabled) {
        initialize(title, subtitle, ratio, count, index, offset, margin, flags, level, weight, enabled);
    }

    public void initialize(String title, String subtitle, float ratio, int count, int index, float offset, float margin, int flags, int level, float weight, boolean enabled) {
        this.title = title;
        this.subtitle = subtitle;
        this.ratio = ratio;
        this.count = count;
        this.index = index;
        this.offset = offset;
        this.margin = margin;
        this.flags = flags;
        this.level = level;
        this.weight = weight;
        this.enabled = enabled;
    }

    /**
     * Mixes title, subtitle, ratio, count, index, offset and flags; margin, weight, level and
     * enabled never change the result. The sum with ratio is cast to int, dropping any fraction.
     */
    @Override
    public int hashCode() {
        int result = this.title.hashCode() * 31;
        result = (int) (HashHelper.combine(this.subtitle, result, 31) + this.ratio) * 31;
        result = (Integer.hashCode(this.count) + result) * 31 + this.index;
        // The raw float bits are sign-extended into the long, so a negative offset has its low
        // bits inverted by the XOR: -1.0f gives 0xBF800000, and XOR with 0xFFFFFFFF leaves
        // 0x407FFFFF, while 1.0f stays 0x3F800000.
        long offsetBits = Float.floatToRawIntBits(this.offset);
        return (result * 31 + (int) (offsetBits ^ offsetBits >>> 32)) * 31 + this.flags;
    }

    /**
     * Leaves title null, so hashCode throws NullPointerException until initialize sets a non-null
     * title.
     */
    public ItemConfig() {
    }
}
