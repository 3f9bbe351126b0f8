/*
 * Readers fill it in; the frames start at 0, and the set keeps a repeated warning only once.
 */
package app.support;

import java.util.HashSet;

/**
 * The animation that keyframes and layers belong to: its frame span and the warnings met while
 * reading it.
 */
public class LayerLookup {
    public float startFrame;
    public float endFrame;
    public final HashSet<String> warnings = new HashSet<>();

    public void addWarning(String warning) {
        warnings.add(warning);
    }

    /** Frames from the start frame to the end frame. */
    public float durationFrames() {
        // Example: a start of 10 and an end of 70 give 60.
        return endFrame - startFrame;
    }
}
