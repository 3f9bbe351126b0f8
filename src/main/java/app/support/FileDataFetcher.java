/*
 * Opens local data for a loader in one of two ways, chosen by type. With type 0, the AdHolder in
 * data decodes the model string as a data URL. Otherwise the model File is opened as a
 * ParcelFileDescriptor when the factory variant is 15, or as a FileInputStream. load keeps what it
 * opened in resource and passes it to the callback, and start closes whatever load stored there.
 */
package app.support;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class FileDataFetcher implements DataFetcher2 {
    /**
     * 0 selects the data-URL path; any other value selects the file path.
     */
    public final int type;
    public final Object model;
    public final Object data;
    /**
     * Object opened by the latest successful load; null until then.
     */
    public Object resource;

    public FileDataFetcher(Object obj, Object obj2, int i) {
        this.type = i;
        this.model = obj;
        this.data = obj2;
    }

    @Override
    public void cancel() {
    }

    @Override
    public DataSource getResult() {
        return DataSource.LOCAL;
    }

    @Override
    public Class getTargetClass() {
        switch (this.type) {
            case 0:
                return ((AdHolder) this.data).getInputClass();
            default:
                Class cls = InputStream.class;
                // Variant 15 yields ParcelFileDescriptor and any other variant InputStream,
                // matching what load opens for the same variant.
                if (((VariantFactory) this.data).variant == 15) {
                    cls = ParcelFileDescriptor.class;
                }
                return cls;
        }
    }

    @Override
    public void load(TaskPriority2 priority, DataCallback dataCallback) {
        switch (this.type) {
            case 0:
                try {
                    // An IllegalArgumentException from decoding is reported through onLoadFailed
                    // instead of being thrown.
                    Object decodeDataUrl = ((AdHolder) this.data).decodeDataUrl((String) this.model);
                    this.resource = decodeDataUrl;
                    dataCallback.onDataReady(decodeDataUrl);
                    return;
                } catch (IllegalArgumentException e) {
                    dataCallback.onLoadFailed(e);
                    return;
                }
            default:
                try {
                    Object open = ((VariantFactory) this.data).variant == 15 ? ParcelFileDescriptor.open((File) this.model, ParcelFileDescriptor.MODE_READ_ONLY) : new FileInputStream((File) this.model);
                    this.resource = open;
                    dataCallback.onDataReady(open);
                    return;
                } catch (FileNotFoundException e2) {
                    // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is on
                    // for the FileLoader tag; the callback hears of it either way.
                    if (Log.isLoggable("FileLoader", 3)) {
                        Log.d("FileLoader", "Failed to open file", e2);
                    }
                    dataCallback.onLoadFailed(e2);
                    return;
                }
        }
    }

    @Override
    public void start() {
        // Closes the object stored by load and ignores any IOException; on the file path nothing
        // happens if load never stored one.
        switch (this.type) {
            case 0:
                Object obj = this.resource;
                InputStream inputStream = (InputStream) obj;
                try {
                    inputStream.close();
                    return;
                } catch (IOException unused) {
                    return;
                }
            default:
                Object obj3 = this.resource;
                if (obj3 != null) {
                    try {
                        if (((VariantFactory) this.data).variant == 15) {
                            ((ParcelFileDescriptor) obj3).close();
                        } else {
                            ((InputStream) obj3).close();
                        }
                        return;
                    } catch (IOException unused2) {
                        return;
                    }
                }
                return;
        }
    }
}
