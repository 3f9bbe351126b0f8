/*
 * Immutable value that pairs a client type with Android client info. equals, hashCode and toString
 * all work over those two fields, and either field may be null.
 */
package app.support;

public final class ClientInfoData extends ClientInfoBase {

    public final ClientType clientType;

    public final AbstractBase2 androidClientInfo;

    public ClientInfoData(ClientType clientType2, AbstractBase2 androidClientInfo2, AppUtils appUtils) {
        this.clientType = clientType2;
        this.androidClientInfo = androidClientInfo2;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ClientInfoBase) {
            ClientInfoBase clientInfoData = (ClientInfoBase) obj;
            ClientType clientType2 = this.clientType;
            // Null-safe comparison: two null client types match; otherwise the type's own equals
            // decides.
            if (clientType2 != null ? clientType2.equals(((ClientInfoData) clientInfoData).clientType) : ((ClientInfoData) clientInfoData).clientType == null) {
                AbstractBase2 androidClientInfo2 = this.androidClientInfo;
                AbstractBase2 clientInfoData2 = ((ClientInfoData) clientInfoData).androidClientInfo;
                if (androidClientInfo2 != null ? androidClientInfo2.equals(clientInfoData2) : clientInfoData2 == null) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        ClientType clientType2 = this.clientType;
        int i = 0;
        // The multiplication overflows int by design. For example, with both fields null the
        // result is (0 ^ 1000003) * 1000003 ^ 0, which wraps to -721379959.
        int hashCode = ((clientType2 == null ? 0 : clientType2.hashCode()) ^ 1000003) * 1000003;
        AbstractBase2 androidClientInfo2 = this.androidClientInfo;
        if (androidClientInfo2 != null) {
            i = androidClientInfo2.hashCode();
        }
        return hashCode ^ i;
    }

    public String toString() {
        StringBuilder builder = StringHelper.newBuilder("ClientInfo{clientType=");
        // StringBuilder.append renders a null field as the word null.
        builder.append(this.clientType);
        builder.append(", androidClientInfo=");
        builder.append(this.androidClientInfo);
        builder.append("}");
        return builder.toString();
    }
}
