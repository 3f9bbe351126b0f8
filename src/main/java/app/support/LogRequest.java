/*
 * Immutable value holding one logging request: a request time and uptime, client info, a log
 * source as number or name, the event list and a qosTier. It has value-based equals, hashCode and
 * toString.
 */
package app.support;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LogRequest extends AbstractTrigger {
    public final ClientInfoData clientInfo;
    public final List logEvents;
    public final Integer logSource;
    public final String logSourceName;
    public final QosLevel qosTier;
    public final long requestTimeMs;
    public final long requestUptimeMs;

    /**
     * The DefaultConstructorMarker parameter is ignored; every other argument is stored as given,
     * and any reference field may be null.
     */
    public LogRequest(long requestTimeMs2, long requestUptimeMs2, ClientInfoData clientInfo2, Integer logSource2, String logSourceName2, List logEvents2, QosLevel qosTier2, DefaultConstructorMarker marker) {
        this.requestTimeMs = requestTimeMs2;
        this.requestUptimeMs = requestUptimeMs2;
        this.clientInfo = clientInfo2;
        this.logSource = logSource2;
        this.logSourceName = logSourceName2;
        this.logEvents = logEvents2;
        this.qosTier = qosTier2;
    }

    @Override
    public boolean equals(Object obj) {
        ClientInfoData clientInfo2;
        Integer num;
        String str;
        List list;
        QosLevel qos;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractTrigger)) {
            return false;
        }
        LogRequest other = (LogRequest) obj;
        // Both times must match exactly, and each reference field matches when both sides are null
        // or equals() agrees.
        if (this.requestTimeMs == other.requestTimeMs && this.requestUptimeMs == other.requestUptimeMs && ((clientInfo2 = this.clientInfo) != null ? clientInfo2.equals(other.clientInfo) : other.clientInfo == null) && ((num = this.logSource) != null ? num.equals(other.logSource) : other.logSource == null) && ((str = this.logSourceName) != null ? str.equals(other.logSourceName) : other.logSourceName == null) && ((list = this.logEvents) != null ? list.equals(other.logEvents) : other.logEvents == null) && ((qos = this.qosTier) != null ? qos.equals(other.qosTier) : other.qosTier == null)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        long j = this.requestTimeMs;
        long j2 = this.requestUptimeMs;
        ClientInfoData clientInfo2 = this.clientInfo;
        int i = 0;
        // Fields are mixed in declaration order. Each step multiplies by 1000003 and XORs in the
        // next field's hash, a null field contributes 0, and the two long fields are folded by
        // XORing their high and low 32 bits. For example, a request time of 1 gives 1 ^ 1000003 =
        // 1000002 before the first multiply.
        int hashCode = (((((((((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003) ^ (clientInfo2 == null ? 0 : clientInfo2.hashCode())) * 1000003) ^ (this.logSource == null ? 0 : this.logSource.hashCode())) * 1000003) ^ (this.logSourceName == null ? 0 : this.logSourceName.hashCode())) * 1000003) ^ (this.logEvents == null ? 0 : this.logEvents.hashCode())) * 1000003;
        QosLevel qos = this.qosTier;
        if (qos != null) {
            i = qos.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public String toString() {
        // Lists every field, with null fields printed as null.
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + this.qosTier + "}";
    }
}
