/*
 * Immutable value pairing an integer status code with a wait in milliseconds before the next
 * request; equality, hashing and toString all read the status through the IntArrays helpers.
 */
package app.support;

public final class BackendResponse {
    public final long nextRequestWaitMillis;
    public final int status;

    /**
     * Status 0 is refused with a NullPointerException, so every instance holds a nonzero status;
     * the wait is stored as given.
     */
    public BackendResponse(int i, long j) {
        if (i != 0) {
            this.status = i;
            this.nextRequestWaitMillis = j;
            return;
        }
        throw new NullPointerException("Null status");
    }

    public static BackendResponse createUnknownError() {
        return new BackendResponse(3, -1);
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BackendResponse)) {
            return false;
        }
        BackendResponse backendResponse = (BackendResponse) obj;
        if (!(IntArrays.areEqual(this.status, backendResponse.status) && this.nextRequestWaitMillis == backendResponse.nextRequestWaitMillis)) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        long j = this.nextRequestWaitMillis;
        // Folds the 64-bit wait into 32 bits by xor-ing its halves; for a wait of -1 both halves
        // are all ones, so that part is 0 and the hash comes only from the status term.
        return (int) (j ^ (j >>> 32)) ^ ((IntArrays.hashOf(this.status) ^ 1000003) * 1000003);
    }

    @Override
    public String toString() {
        return StringBuilders.appendAndBuild(StringBuilders.newBuilder("BackendResponse{status=").append(IntArrays.nameOf(this.status)).append(", nextRequestWaitMillis="), this.nextRequestWaitMillis, "}");
    }
}
