/*
 * Holds one cached HTTP exchange and moves it to and from a line-based text layout. One
 * constructor builds the entry from a live Response2, writeTo serializes it through an editor's
 * sink, and the Source constructor parses the same layout back. Both sides must keep the same
 * field order, because only header lines carry names. The two timestamps travel as extra response
 * headers, and the handshake block appears only for https URLs.
 */
package app.support;

import java.io.IOException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Logger;

public final class CacheEntry {
    /**
     * These header names carry the two timestamps inside the serialized response header block. The
     * parser strips them again, so they never reach responseHeaders.
     */
    public static final String SENT_MILLIS_KEY;
    public static final String RECEIVED_MILLIS_KEY;
    public final String url;
    public final String requestMethod;
    public final HttpHeaders requestHeaders;
    public final HttpProtocol protocol;
    public final int code;
    public final String message;
    public final long sentRequestMillis;
    public final long receivedResponseMillis;
    public final HttpHeaders responseHeaders;
    public final TlsHandshake handshake;

    static {
        PlatformInfo platform = PlatformInfo.instance;
        Objects.requireNonNull(platform);
        SENT_MILLIS_KEY = "OkHttp-Sent-Millis";
        Objects.requireNonNull(platform);
        RECEIVED_MILLIS_KEY = "OkHttp-Received-Millis";
    }

    /**
     * Parses writeTo's layout in order: URL, method, request header count and lines, status line,
     * response header count and lines. For https it then reads a blank line, the cipher suite, the
     * peer and local certificate lists and an optional TLS version. Malformed data surfaces as
     * IOException, or as NumberFormatException from Long.parseLong.
     */
    public CacheEntry(Source source) throws IOException {
        try {
            Logger logger = IoUtil.logger;
            SourceWrapper wrapper = new SourceWrapper(source);
            this.url = wrapper.readUtf8LineStrict();
            this.requestMethod = wrapper.readUtf8LineStrict();
            HeaderList requestHeaders = new HeaderList(7);
            // The count line tells the loop how many of the following lines are headers. For
            // example, a count of 2 reads exactly the next two lines as "name: value" entries.
            int requestHeaderCount = HttpCache.readInt(wrapper);
            for (int i = 0; i < requestHeaderCount; i++) {
                requestHeaders.addHeaderLine(wrapper.readUtf8LineStrict());
            }
            this.requestHeaders = new HttpHeaders(requestHeaders);
            ResponseStatusLine statusLine = ResponseStatusLine.parse(wrapper.readUtf8LineStrict());
            this.protocol = statusLine.protocol;
            this.code = statusLine.code;
            this.message = statusLine.message;
            HeaderList responseHeaders = new HeaderList(7);
            int responseHeaderCount = HttpCache.readInt(wrapper);
            for (int i = 0; i < responseHeaderCount; i++) {
                responseHeaders.addHeaderLine(wrapper.readUtf8LineStrict());
            }
            // The timestamps are read and then removed before responseHeaders is built, so a round
            // trip leaves the header set unchanged. A missing timestamp header yields 0.
            String sentRequestMillisValue = responseHeaders.getValue(SENT_MILLIS_KEY);
            String receivedResponseMillisValue = responseHeaders.getValue(RECEIVED_MILLIS_KEY);
            responseHeaders.removeHeader(SENT_MILLIS_KEY);
            responseHeaders.removeHeader(RECEIVED_MILLIS_KEY);
            this.sentRequestMillis = sentRequestMillisValue != null ? Long.parseLong(sentRequestMillisValue) : 0L;
            this.receivedResponseMillis = receivedResponseMillisValue != null ? Long.parseLong(receivedResponseMillisValue) : 0L;
            this.responseHeaders = new HttpHeaders(responseHeaders);
            if (this.url.startsWith("https://")) {
                String line = wrapper.readUtf8LineStrict();
                // writeTo emits an empty line before the cipher suite, so any other content here
                // means the data is not in the expected layout.
                if (line.length() <= 0) {
                    CipherSuite cipherSuite = CipherSuite.forName(wrapper.readUtf8LineStrict());
                    List readCertificateList = readCertificateList(wrapper);
                    List localCertificates = readCertificateList(wrapper);
                    // If the data ends right after the local certificates, there is no version
                    // line and SSL_3_0 is assumed.
                    TlsVersion tlsVersion = !wrapper.exhausted() ? TlsVersion.forName(wrapper.readUtf8LineStrict()) : TlsVersion.SSL_3_0;
                    this.handshake = new TlsHandshake(tlsVersion, cipherSuite, ArrayUtil.immutableList(readCertificateList), ArrayUtil.immutableList(localCertificates));
                } else {
                    throw new IOException("expected \"\" but was \"" + line + "\"");
                }
            } else {
                this.handshake = null;
            }
        } finally {
            // The source is closed on success and on every parse failure alike, so callers must
            // not reuse it afterwards.
            source.close();
        }
    }

    /**
     * Reads a count line, then that many base64 lines, each decoded into one X.509 certificate. A
     * count of -1 returns an empty list before any CertificateFactory is created. Certificate
     * parse failures are rethrown as IOException with the same message.
     */
    public final List readCertificateList(BufferedSource bufferedSource) throws IOException {
        int certificateListString = HttpCache.readInt(bufferedSource);
        if (certificateListString == -1) {
            return Collections.emptyList();
        }
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            ArrayList arrayList = new ArrayList(certificateListString);
            for (int i = 0; i < certificateListString; i++) {
                String line = ((SourceWrapper) bufferedSource).readUtf8LineStrict();
                Buffer2 buffer2 = new Buffer2();
                buffer2.write(Bytes.decodeBase64(line));
                arrayList.add(certificateFactory.generateCertificate(buffer2.inputStream()));
            }
            return arrayList;
        } catch (CertificateException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Counterpart of readCertificateList: writes the list size as a decimal line, then each
     * certificate's encoded form as one base64 line. Byte 10 is the newline that ends every line,
     * and encoding failures become IOException.
     */
    public final void writeCertificateList(BufferSink bufferSink, List list) throws IOException {
        try {
            long count = list.size();
            SinkWrapper writer = (SinkWrapper) bufferSink;
            writer.writeDecimalLong(count);
            writer.writeByte(10);
            int size = list.size();
            for (int i = 0; i < size; i++) {
                byte[] certificateListBytes = ((Certificate) list.get(i)).getEncoded();
                String certificateListString = Bytes.of(certificateListBytes).base64();
                writer.writeUtf8(certificateListString).writeByte(10);
            }
        } catch (CertificateEncodingException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Writes the entry to sink 0 of the editor, in the exact order the Source constructor reads
     * it, and closes the writer at the end.
     */
    public void writeTo(ConnectivityMonitorImpl editor) throws IOException {
        Sink sink = editor.newSink(0);
        Logger logger = IoUtil.logger;
        SinkWrapper writer = new SinkWrapper(sink);
        writer.writeUtf8(this.url).writeByte(10);
        writer.writeUtf8(this.requestMethod).writeByte(10);
        writer.writeDecimalLong(this.requestHeaders.size());
        writer.writeByte(10);
        int length = this.requestHeaders.size();
        for (int i = 0; i < length; i++) {
            writer.writeUtf8(this.requestHeaders.name(i)).writeUtf8(": ").writeUtf8(this.requestHeaders.value(i)).writeByte(10);
        }
        HttpProtocol httpProtocol = this.protocol;
        int i2 = this.code;
        String str = this.message;
        StringBuilder sb = new StringBuilder();
        // Only HTTP_1_0 is written as HTTP/1.0; every other protocol becomes HTTP/1.1. Code 200
        // with message OK gives "HTTP/1.1 200 OK", and a null message gives just "HTTP/1.1 200".
        sb.append(httpProtocol == HttpProtocol.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1");
        sb.append(' ');
        sb.append(i2);
        if (str != null) {
            sb.append(' ');
            sb.append(str);
        }
        writer.writeUtf8(sb.toString()).writeByte(10);
        // Two extra lines hold the sent and received timestamps
        writer.writeDecimalLong(this.responseHeaders.size() + 2);
        writer.writeByte(10);
        int length2 = this.responseHeaders.size();
        for (int i3 = 0; i3 < length2; i3++) {
            writer.writeUtf8(this.responseHeaders.name(i3)).writeUtf8(": ").writeUtf8(this.responseHeaders.value(i3)).writeByte(10);
        }
        // With 3 real response headers, the count line says 5. Those 3 lines are followed by these
        // two timestamp lines, which the parser strips back out to leave 3.
        writer.writeUtf8(SENT_MILLIS_KEY).writeUtf8(": ").writeDecimalLong(this.sentRequestMillis).writeByte(10);
        writer.writeUtf8(RECEIVED_MILLIS_KEY).writeUtf8(": ").writeDecimalLong(this.receivedResponseMillis).writeByte(10);
        if (this.url.startsWith("https://")) {
            writer.writeByte(10);
            writer.writeUtf8(this.handshake.cipherSuite.javaName).writeByte(10);
            writeCertificateList(writer, this.handshake.peerCertificates);
            writeCertificateList(writer, this.handshake.localCertificates);
            writer.writeUtf8(this.handshake.tlsVersion.javaName).writeByte(10);
        }
        writer.close();
    }

    /**
     * Keeps only the request headers that the response's Vary fields name, taken from the network
     * response's request; with no Vary fields an empty header set is stored. For example, with
     * Vary naming Accept-Encoding, a request carrying Accept-Encoding and Cookie keeps only
     * Accept-Encoding.
     */
    public CacheEntry(Response2 response2) {
        HttpHeaders requestHeaders;
        this.url = response2.request.url.urlString;
        int marker = HttpHeaderUtil.marker;
        HttpHeaders networkRequestHeaders = response2.networkResponse.request.headers;
        Set varyFields = HttpHeaderUtil.varyFields(response2.headers);
        if (varyFields.isEmpty()) {
            requestHeaders = ArrayUtil.EMPTY_HEADERS;
        } else {
            HeaderList headerList = new HeaderList(7);
            int length2 = networkRequestHeaders.size();
            for (int i = 0; i < length2; i++) {
                String name = networkRequestHeaders.name(i);
                if (varyFields.contains(name)) {
                    headerList.addHeader(name, networkRequestHeaders.value(i));
                }
            }
            requestHeaders = new HttpHeaders(headerList);
        }
        this.requestHeaders = requestHeaders;
        this.requestMethod = response2.request.method;
        this.protocol = response2.protocol;
        this.code = response2.code;
        this.message = response2.message;
        this.responseHeaders = response2.headers;
        this.handshake = response2.handshake;
        this.sentRequestMillis = response2.sentRequestAtMillis;
        this.receivedResponseMillis = response2.receivedResponseAtMillis;
    }
}
