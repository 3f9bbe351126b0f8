/*
 * Firebase ObjectEncoder that writes a ConfigHolder2 as a single field, its store value. The field
 * is named "storageMetrics" and carries tag 1, applied by IntArrays.withTag. One shared instance
 * is used.
 */
package app.support;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class StorageMetricsEncoder implements ObjectEncoder {
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
    public static final FieldDescriptor STORAGE_METRICS_DESCRIPTOR = IntArrays.withTag(1, FieldDescriptor.builder("storageMetrics"));

    @Override
    public void encode(Object value, Object context) throws IOException {
        // The value must be a ConfigHolder2 and the context an ObjectEncoderContext; otherwise the
        // casts throw ClassCastException.
        ConfigHolder2 storageMetrics = (ConfigHolder2) value;
        ((ObjectEncoderContext) context).add(STORAGE_METRICS_DESCRIPTOR, storageMetrics.store);
    }
}
