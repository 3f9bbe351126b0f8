/*
 * Value object pairing a network type with a mobile subtype, whose equality, hash and string form
 * depend only on those two fields.
 */
package app.support;

public final class NetworkConnectionInfo extends NetworkInfoBase {
    public final NetworkType networkType;
    public final MobileSubtype mobileSubtype;

    public NetworkConnectionInfo(NetworkType networkType, MobileSubtype mobileSubtype, CollectionUtils2 adChoicesPlacement) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof NetworkInfoBase) {
            NetworkInfoBase networkInfoBase = (NetworkInfoBase) obj;
            NetworkType networkType = this.networkType;
            NetworkType networkType2 = ((NetworkConnectionInfo) networkInfoBase).networkType;
            // Null-safe check: two null types match, but null against non-null does not; subtypes
            // are compared only after the types match.
            if (networkType != null ? networkType.equals(networkType2) : networkType2 == null) {
                MobileSubtype mobileSubtype = this.mobileSubtype;
                MobileSubtype mobileSubtype2 = ((NetworkConnectionInfo) networkInfoBase).mobileSubtype;
                if (mobileSubtype != null ? mobileSubtype.equals(mobileSubtype2) : mobileSubtype2 == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        NetworkType networkType = this.networkType;
        // Folds each field's hash with the multiplier 1000003; a null field adds 0. E.g. with both
        // fields null the result is 1000003 times 1000003, wrapped to int, with nothing xored in.
        // This keeps the hash consistent with equals.
        int hashCode = ((networkType == null ? 0 : networkType.hashCode()) ^ 1000003) * 1000003;
        MobileSubtype mobileSubtype = this.mobileSubtype;
        return hashCode ^ (mobileSubtype != null ? mobileSubtype.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder newBuilder = StringBuilders.newBuilder("NetworkConnectionInfo{networkType=");
        newBuilder.append(this.networkType);
        newBuilder.append(", mobileSubtype=");
        newBuilder.append(this.mobileSubtype);
        newBuilder.append("}");
        return newBuilder.toString();
    }
}
