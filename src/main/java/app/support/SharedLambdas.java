/*
 * Holds one no-op result callback for permission requests; the private constructor means the class
 * is never instantiated.
 */
package app.support;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/**
 * Callbacks shared by several screens. PERMISSIONS_RESULT receives the grant map of a
 * multiple-permission request; the screens read the permission state again themselves, so the
 * map needs no handling here.
 */
public final class SharedLambdas {
    public static final ActivityResultCallback<Map<String, Boolean>> PERMISSIONS_RESULT = result -> {
    };

    private SharedLambdas() {
    }
}
