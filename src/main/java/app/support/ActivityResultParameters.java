/*
 * Holds the request code, result code and returned intent of one activity result as an immutable
 * value. It compares and hashes field by field and prints all three fields in a readable string.
 */
package app.support;

import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultParameters {

    public final int requestCode;

    public final int resultCode;

    public final Intent data;

    public ActivityResultParameters(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityResultParameters)) {
            return false;
        }
        ActivityResultParameters activityResultParameters = (ActivityResultParameters) obj;
        if (this.requestCode != activityResultParameters.requestCode) {
            return false;
        }
        if (this.resultCode != activityResultParameters.resultCode) {
            return false;
        }
        // Two null intents compare equal; otherwise the comparison defers to the intent's own
        // equals.
        if (Intrinsics.areEqual(this.data, activityResultParameters.data)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the fields as ((requestCode*31)+resultCode)*31 plus the intent hash, with null
        // data adding 0; e.g. requestCode 1, resultCode -1 and null data give (31-1)*31 = 930.
        return (this.data == null ? 0 : this.data.hashCode()) + (((this.requestCode * 31) + this.resultCode) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("ActivityResultParameters(requestCode=");
        builder.append(this.requestCode);
        builder.append(", resultCode=");
        builder.append(this.resultCode);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(')');
        return builder.toString();
    }
}
