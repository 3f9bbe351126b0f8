/*
 * An AdHost given a DefaultLimiter of 16 when i is 1, otherwise 15, plus 2.
 */
package app.support;

public class PresetWrapperTask extends AdHost {

    public PresetWrapperTask(int i) {
        super(new DefaultLimiter(i != 1 ? 15 : 16), 2);
    }

}
