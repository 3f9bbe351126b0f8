/*
 * Streams a network body into a file under the app cache's lottie_network_cache directory.
 * buildCacheFileName derives the file name from the cache key and format, getCacheDir makes sure
 * the directory exists, and writeToCache combines them, always writing to the temporary name.
 */
package app.support;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class LottieFileCache {

    public final Builder context;

    public LottieFileCache(Builder context) {
        this.context = context;
    }

    public static String buildCacheFileName(
            String cacheKey,
            ExportFormat format,
            boolean isTemporary) {
        // Every run of non-word characters is removed from the key, so a key "a/b-c.json" becomes
        // "abcjson" after the prefix.
        final StringBuilder fileName =
                StringBuilders.newBuilder("lottie_cache_")
                        .append(cacheKey.replaceAll("\\W+", ""));
        if (isTemporary) {
            fileName.append(".temp").append(format.extension);
        } else {
            fileName.append(format.extension);
        }
        return fileName.toString();
    }

    public final File getCacheDir() {
        Builder context = this.context;
        final File cacheDir = new File(context.appContext.getCacheDir(), "lottie_network_cache");
        // A plain file at this path would block mkdirs, so it is deleted first; the boolean
        // results of delete and mkdirs are not checked.
        if (cacheDir.isFile()) {
            //noinspection ResultOfMethodCallIgnored
            cacheDir.delete();
        }
        if (!cacheDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    public File writeToCache(
            String cacheKey,
            InputStream bodySource,
            ExportFormat format)
            throws IOException {
        final String fileName = buildCacheFileName(cacheKey, format, true);
        final File outputFile = new File(getCacheDir(), fileName);
        try {
            final OutputStream out = new FileOutputStream(outputFile);
            try {
                final byte[] buffer = new byte[1024];
                int c;
                while ( (c = bodySource.read(buffer)) != -1){
                    out.write(buffer, 0, c);
                }
                out.flush();
            } finally {
                out.close();
            }
        } finally {
            // This outer finally closes the body stream even when opening the output file fails.
            bodySource.close();
        }
        return outputFile;
    }
}
