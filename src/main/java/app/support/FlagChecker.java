/*
 * Checks whether a bit mask contains a flag; the class argument is ignored.
 */
package app.support;

import com.mopub.common.util.Utils;

public class FlagChecker {

    public boolean hasFlag(Class clazz, int num1, int num2) {
        return Utils.bitMaskContainsFlag(num1, num2);
    }


}
