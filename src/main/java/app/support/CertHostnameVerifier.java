/*
 * Checks that a TLS peer's certificate covers the requested host by looking only at its subject
 * alternative names. verify takes the first peer certificate and passes it to matchesHostname.
 * That method compares IP-address strings against IP entries and host names against DNS entries,
 * where a single leading wildcard label is allowed. getSubjectAltNamesOfType filters the SAN
 * entries by type, and getAllSubjectAltNames joins the IP list and then the DNS list. A peer whose
 * certificates can't be read fails verification.
 */
package app.support;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class CertHostnameVerifier implements HostnameVerifier {
    /**
     * Shared instance; the class keeps no per-call state.
     */
    public static final CertHostnameVerifier INSTANCE = new CertHostnameVerifier();

    public static List getAllSubjectAltNames(X509Certificate x509Certificate) {
        List subjectAltNamesOfType = getSubjectAltNamesOfType(x509Certificate, 7);
        List subjectAltNamesOfType2 = getSubjectAltNamesOfType(x509Certificate, 2);
        // Sized for both lists, with IP entries placed first and DNS entries after them.
        ArrayList arrayList = new ArrayList(subjectAltNamesOfType2.size() + subjectAltNamesOfType.size());
        arrayList.addAll(subjectAltNamesOfType);
        arrayList.addAll(subjectAltNamesOfType2);
        return arrayList;
    }

    public static List getSubjectAltNamesOfType(X509Certificate x509Certificate, int type) {
        ArrayList arrayList = new ArrayList();
        try {
            Collection<List<?>> subjectAlternativeNames = x509Certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames == null) {
                return Collections.emptyList();
            }
            for (List<?> list : subjectAlternativeNames) {
                // Each SAN entry is a [type, value] list; entries that are null or shorter than
                // two items are skipped, as are null values.
                if (list != null && list.size() >= 2) {
                    Integer num = (Integer) list.get(0);
                    if (num != null && num == type) {
                        String str = (String) list.get(1);
                        if (str != null) {
                            arrayList.add(str);
                        }
                    }
                }
            }
            return arrayList;
        } catch (CertificateParsingException unused) {
            // If the SAN extension can't be parsed, the certificate yields no names, so matching
            // returns false instead of throwing.
            return Collections.emptyList();
        }
    }

    public boolean matchesHostname(String str, X509Certificate x509Certificate) {
        boolean matched = false;
        if (ArrayUtil.IP_ADDRESS_PATTERN.matcher(str).matches()) {
            // IP addresses are compared against the IP address entries (type 7).
            List subjectAltNamesOfType = getSubjectAltNamesOfType(x509Certificate, 7);
            int size = subjectAltNamesOfType.size();
            int i = 0;
            while (true) {
                if (i >= size) {
                    break;
                }
                // Plain string comparison that ignores case; the address text is not normalised,
                // so two spellings of the same address won't match.
                if (str.equalsIgnoreCase((String) subjectAltNamesOfType.get(i))) {
                    matched = true;
                    break;
                }
                i++;
            }
        } else {
            // Host names are compared against the DNS name entries (type 2).
            String lowerCase = str.toLowerCase(Locale.US);
            List subjectAltNamesOfType2 = getSubjectAltNamesOfType(x509Certificate, 2);
            int size2 = subjectAltNamesOfType2.size();
            int index = 0;
            while (true) {
                if (index >= size2) {
                    break;
                }
                String str2 = (String) subjectAltNamesOfType2.get(index);
                // An empty name, a leading dot or a trailing ".." on either side can't match, and
                // the loop moves on to the next entry.
                if (lowerCase == null || lowerCase.length() == 0 || lowerCase.startsWith(".") || lowerCase.endsWith("..") || str2 == null || str2.length() == 0 || str2.startsWith(".") || str2.endsWith("..")) {
                    matched = false;
                } else {
                    // Both sides get a trailing dot, so "example.com" and "example.com." compare
                    // equal. The dot added to lowerCase stays for later iterations, which is
                    // harmless because it is added only when missing.
                    if (!lowerCase.endsWith(".")) {
                        lowerCase = lowerCase + '.';
                    }
                    if (!str2.endsWith(".")) {
                        str2 = str2 + '.';
                    }
                    String lowerCase2 = str2.toLowerCase(Locale.US);
                    if (lowerCase2.contains("*")) {
                        // Only a leading "*." wildcard covering a single label matches.
                        matched = false;
                        // 42 is '*'. The pattern must start with "*.", contain no other '*', not
                        // be just "*.", and be no longer than the host.
                        if (lowerCase2.startsWith("*.") && lowerCase2.indexOf(42, 1) == -1 && lowerCase.length() >= lowerCase2.length() && !"*.".equals(lowerCase2)) {
                            String substring = lowerCase2.substring(1);
                            if (lowerCase.endsWith(substring)) {
                                int length = lowerCase.length() - substring.length();
                                if (length <= 0 || lowerCase.lastIndexOf(46, length - 1) == -1) {
                                    matched = true;
                                }
                            }
                        }
                    } else {
                        matched = lowerCase.equals(lowerCase2);
                    }
                }
                if (matched) {
                    break;
                }
                index++;
            }
        }
        return matched;
    }

    @Override
    public boolean verify(String str, SSLSession sSLSession) {
        try {
            return matchesHostname(str, (X509Certificate) sSLSession.getPeerCertificates()[0]);
        } catch (SSLException unused) {
            return false;
        }
    }
}
