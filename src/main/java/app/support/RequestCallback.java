/*
 * Packs three separate jobs onto two untyped fields, set by the constructor: Reed-Solomon style
 * encoding (primary the Galois field, secondary a growing cache of generator polynomials),
 * after-load tracking for an ad response (primary a start time, secondary the AdResponse), and a
 * registry lookup (primary the registry, secondary the wanted names). Each method casts the fields
 * to its own job's types, so it only makes sense on an instance built for that job; isCacheable is
 * static and uses neither field.
 */
package app.support;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

import com.mopub.common.Preconditions;
import com.mopub.mobileads.MoPubError;
import com.mopub.network.AdResponse;
import com.mopub.network.TrackingRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

public class RequestCallback implements ValueProvider3 {
    public Object primary;
    public Object secondary;

    public RequestCallback(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Seeds the cache with the constant polynomial 1, so degree 0 is ready and each later entry is
     * built from the one before it.
     */
    public RequestCallback(GaloisField galoisField) {
        this.primary = galoisField;
        ArrayList arrayList = new ArrayList();
        this.secondary = arrayList;
        arrayList.add(new PolynomialHolder(galoisField, new int[]{1}));
    }

    /**
     * Leaves primary null, so replaceMacros and fireAfterLoadUrls do nothing until a start time is
     * stored in primary.
     */
    public RequestCallback(AdResponse adResponse) {
        this.primary = null;
        Preconditions.checkNotNull(adResponse);
        this.secondary = adResponse;
    }

    /**
     * Decides cacheability from the status code and both sides' Cache-Control; the listed codes
     * are cacheable unless the response or the request says no-store, so a plain 404 returns true.
     */
    public static boolean isCacheable(Response2 response2, NetworkRequest2 networkRequest2) {
        switch (response2.statusCode) {
            case 200:
            case 203:
            case HttpsURLConnection.HTTP_NO_CONTENT /*204*/:
            case 300:
            case HttpsURLConnection.HTTP_MOVED_PERM /*301*/:
            case 308:
            case HttpsURLConnection.HTTP_NOT_FOUND /*404*/:
            case HttpsURLConnection.HTTP_BAD_METHOD /*405*/:
            case HttpsURLConnection.HTTP_GONE /*410*/:
            case HttpsURLConnection.HTTP_REQ_TOO_LONG /*414*/:
            case HttpsURLConnection.HTTP_NOT_IMPLEMENTED /*501*/:
                if (response2.getCacheControl().noStore || networkRequest2.getCacheControl().noStore) {
                    return false;
                }
                return true;
            // Temporary redirects need explicit info, meaning an Expires header, a max-age other
            // than -1, or a private or no-cache directive, and still no no-store on either side; a
            // bare 302 returns false, as does any unlisted code.
            case HttpsURLConnection.HTTP_MOVED_TEMP /*302*/:
            case 307:
                String firstHeader = response2.headers.getFirstHeader("Expires");
                if (firstHeader != null || response2.getCacheControl().maxAge != -1 || response2.getCacheControl().isPrivate || response2.getCacheControl().noCache) {
                    if (!response2.getCacheControl().noStore && !networkRequest2.getCacheControl().noStore) {
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Entry d is entry d-1 times (x + EXP_TABLE[d-1+generatorBase]), built one degree at a time
     * and cached, with XOR as field addition. For example, with only [1] cached, asking for 2
     * builds (x + a0) and then (x + a0)(x + a1).
     */
    public PolynomialHolder getGeneratorPolynomial(int i) {
        if (i >= ((List) this.secondary).size()) {
            PolynomialHolder polynomialHolder = (PolynomialHolder) ((List) this.secondary).get(((List) this.secondary).size() - 1);
            for (int size = ((List) this.secondary).size(); size <= i; size++) {
                GaloisField galoisField = (GaloisField) this.primary;
                int[] iArr = new int[2];
                iArr[0] = 1;
                iArr[1] = galoisField.EXP_TABLE[size - 1 + galoisField.generatorBase];
                PolynomialHolder polynomialHolder2 = new PolynomialHolder(galoisField, iArr);
                if (!polynomialHolder.field.equals(galoisField)) {
                    throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                } else if (polynomialHolder.isZero() || polynomialHolder2.isZero()) {
                    // A zero factor makes the product zero, so the field's zero polynomial is
                    // cached instead.
                    polynomialHolder = polynomialHolder.field.zero;
                } else {
                    int[] iArr2 = polynomialHolder.coefficients;
                    int length = iArr2.length;
                    int[] iArr3 = polynomialHolder2.coefficients;
                    int length2 = iArr3.length;
                    int[] iArr4 = new int[((length + length2) - 1)];
                    for (int i2 = 0; i2 < length; i2++) {
                        int i3 = iArr2[i2];
                        for (int i4 = 0; i4 < length2; i4++) {
                            int i5 = i2 + i4;
                            iArr4[i5] = polynomialHolder.field.multiply(i3, iArr3[i4]) ^ iArr4[i5];
                        }
                    }
                    polynomialHolder = new PolynomialHolder(polynomialHolder.field, iArr4);
                }
                ((List) this.secondary).add(polynomialHolder);
            }
        }
        return (PolynomialHolder) ((List) this.secondary).get(i);
    }

    /**
     * Overwrites the last i entries of bArr with error correction symbols for the entries before
     * them; throws when i is 0 or when no data entries remain, such as a length-5 array with i =
     * 5.
     */
    public void encode(int[] bArr, int i) {
        if (i == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        // With a length-10 array and i = 4, six data symbols feed the division and four slots take
        // the remainder.
        int length = bArr.length - i;
        if (length > 0) {
            PolynomialHolder generatorPolynomial = getGeneratorPolynomial(i);
            int[] iArr = new int[length];
            System.arraycopy(bArr, 0, iArr, 0, length);
            // Multiplying the data by x^i leaves room for a remainder of degree below i.
            PolynomialHolder multiplyByMonomial = new PolynomialHolder((GaloisField) this.primary, iArr).multiplyByMonomial(i, 1);
            if (!multiplyByMonomial.field.equals(generatorPolynomial.field)) {
                throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
            } else if (generatorPolynomial.isZero()) {
                throw new IllegalArgumentException("Divide by 0");
            } else {
                PolynomialHolder zero = multiplyByMonomial.field.zero;
                int coefficient = generatorPolynomial.getCoefficient(generatorPolynomial.degree());
                GaloisField galoisField = multiplyByMonomial.field;
                if (coefficient == 0) {
                    throw new ArithmeticException();
                }
                // Inverse of the generator's leading coefficient from the log and exp tables; it
                // scales each step's factor so the leading term cancels.
                int i2 = galoisField.EXP_TABLE[(galoisField.size - galoisField.LOG_TABLE[coefficient]) - 1];
                // Long division by the generator; the remainder holds the error correction bytes
                while (multiplyByMonomial.degree() >= generatorPolynomial.degree() && !multiplyByMonomial.isZero()) {
                    int degree = multiplyByMonomial.degree() - generatorPolynomial.degree();
                    coefficient = galoisField.multiply(multiplyByMonomial.getCoefficient(multiplyByMonomial.degree()), i2);
                    PolynomialHolder term = generatorPolynomial.multiplyByMonomial(degree, coefficient);
                    if (degree < 0) {
                        throw new IllegalArgumentException();
                    }
                    PolynomialHolder monomial;
                    if (coefficient == 0) {
                        monomial = galoisField.zero;
                    } else {
                        int[] monomialCoefficients = new int[degree + 1];
                        monomialCoefficients[0] = coefficient;
                        monomial = new PolynomialHolder(galoisField, monomialCoefficients);
                    }
                    zero = zero.addOrSubtract(monomial);
                    multiplyByMonomial = multiplyByMonomial.addOrSubtract(term);
                }
                int[] remainder = multiplyByMonomial.coefficients;
                // A remainder shorter than i is right-aligned: with i = 4 and three terms, one
                // zero comes first.
                int padding = i - remainder.length;
                for (int i3 = 0; i3 < padding; i3++) {
                    bArr[length + i3] = 0;
                }
                System.arraycopy(remainder, 0, bArr, length + padding, remainder.length);
                return;
            }
        }
        throw new IllegalArgumentException("No data bytes provided");
    }

    /**
     * null or int code 0 gives 1, 1 gives 2, 2 gives 3, and any other code gives 4.
     */
    public int errorCodeOf(MoPubError moPubError) {
        if (moPubError == null) {
            return 1;
        }
        int intCode = moPubError.getIntCode();
        if (intCode != 0) {
            if (intCode == 1) {
                return 2;
            }
            if (intCode != 2) {
                return 4;
            }
            return 3;
        }
        return 1;
    }

    /**
     * Returns a copy with %%LOAD_DURATION_MS%% set to the milliseconds since the start time in
     * primary and %%LOAD_RESULT%% set to the URI-encoded result; with a start of 1000 and uptime
     * 1250 it inserts "250". Returns null for a null or empty list or an unset start time.
     */
    public List<String> replaceMacros(List<String> list, String str) {
        List<String> arrayList;
        if (list == null || list.isEmpty() || this.primary == null) {
            return null;
        }
        arrayList = new ArrayList();
        for (String replace : list) {
            arrayList.add(replace.replace("%%LOAD_DURATION_MS%%", String.valueOf(SystemClock.uptimeMillis() - ((Long) this.primary).longValue())).replace("%%LOAD_RESULT%%", Uri.encode(str)));
        }
        return arrayList;
    }

    /**
     * Skipped when there is no context or no start time; otherwise it sends the after-load URLs
     * with the error's result name filled in.
     */
    public void fireAfterLoadUrls(Context context, MoPubError moPubError) {
        if (context != null && this.primary != null) {
            TrackingRequest.makeTrackingHttpRequest(replaceMacros(((AdResponse) this.secondary).getAfterLoadUrls(), ColorUtils2.errorCodeName(errorCodeOf(moPubError))), context);
        }
    }

    /**
     * Maps each wanted name to the registry entry with the highest order among entries whose key
     * has that name; names with no match are absent from the map.
     */
    @Override
    public Object get2() {
        RequestRegistry requestRegistry = (RequestRegistry) primary;
        List<String> names = (List) secondary;
        HashMap map = new HashMap();
        // Keeps, per requested name, the entry with the highest order
        for (RegistryEntry entry : (Collection<RegistryEntry>) requestRegistry.handlers.values()) {
            String name = entry.key.name;

            if (names.contains(name)) {
                RegistryEntry entry2 = (RegistryEntry) map.get(name);
                int i = -1;
                if (entry2 != null) {
                    i = entry2.order;
                }
                // The start value of -1 lets a first entry of order 0 or more in; strict
                // comparison keeps the earlier entry on ties, so orders 5 then 5 keep the first,
                // while 2 then 5 keep the second.
                if (i < entry.order) {
                    map.put(name, entry);
                }
            }
        }
        return map;
    }
}
