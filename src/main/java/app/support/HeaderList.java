package app.support;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

import okhttp3.Headers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The element type of entries depends on the methods used: alternating name/value strings for the
 * header methods, Keyframe, TrimPathContent, EncoderEntry or ConverterEntry objects for the others. One instance must not mix them.
 */
public class HeaderList implements AnimatableValue {
    public static HeaderList instance;
    public final List entries;

    public HeaderList(List entries) {
        this.entries = entries;
    }
        /**
         * The argument only chooses the initial capacity. 7 reserves 20 slots, and every other
         * value uses the default.
         */
        public HeaderList(int i) {
        switch (i) {
            case 2:
                entries = new ArrayList();
                break;
            case 3:
                entries = new ArrayList();
                break;
            case 4:
                entries = new ArrayList();
                break;
            case 5:
                entries = new ArrayList();
                break;
            case 6:
                entries = new ArrayList();
                break;
            case 7:
                entries = new ArrayList(20);
                break;
            default:
                entries = new ArrayList();
                break;
        }
    }
    public HeaderList() {
        entries = new ArrayList();
    }
    public HeaderList addHeader(String name, String value) {
        // Checks the name and value as OkHttp does, throwing on a character a header can't hold.
        Headers.of(name, value);
        // Even indexes hold names and odd indexes hold values. Values are stored trimmed.
        entries.add(name);
        entries.add(value.trim());
        return this;
    }

    @Override
    public List getKeyframes() {
        return entries;
    }

    @Override
    public BaseKeyframeAnimation createAnimation() {
        // Needs at least one entry; an empty list throws here.
        if (((Keyframe) entries.get(0)).isStatic()) {
            return new PointKeyframeAnimation(entries);
        }
        return new PathKeyframeAnimation(entries);
    }

    @Override
    public boolean isStatic() {
        return entries.size() == 1 && ((Keyframe) entries.get(0)).isStatic();
    }

    public HeaderList addHeaderLine(String headerLine) {
        // The search starts at index 1 so that a leading colon is not the separator.
        // ":authority:x" splits into ":authority" and "x".
        int index = headerLine.indexOf(":", 1);

        if (index != -1) {
            addHeaderRaw(headerLine.substring(0, index), headerLine.substring(index + 1));
        } else if (headerLine.startsWith(":")) {
            headerLine = headerLine.substring(1); // Strip the leading colon.
            entries.add("");
            entries.add(headerLine.trim());
        } else {
            entries.add(""); // Empty name; entries alternate name and value.
            entries.add(headerLine.trim());
        }
        return this;
    }

    /**
     * Add a header with the specified name and value, without validating them.
     * @param name   the name of the header.
     * @param value  the value of the header.
     * @return this list, for chaining.
     */
    public HeaderList addHeaderRaw(String name, String value) {
        entries.add(name);
        entries.add(value.trim());
        return this;
    }

    public void applyPath(Path path) {
        // Walks from the last entry to the first and skips null entries and hidden ones.
        // The three values are divided by 100, 100 and 360.
        for (int i = entries.size() - 1; i >= 0; i--) {
            TrimPathContent anchorable = (TrimPathContent) entries.get(i);
            if (anchorable != null && !anchorable.isHidden()) {
                Utils.applyTrimPathIfNeeded(path,
                        ((FloatKeyframeAnimation) anchorable.getStart()).getFloatValue() / 100f,
                        ((FloatKeyframeAnimation) anchorable.getEnd()).getFloatValue() / 100f,
                        ((FloatKeyframeAnimation) anchorable.getOffset()).getFloatValue() / 360f);
            }
        }
    }
    /**
     * Returns the first entry whose type is assignable from cls, so earlier entries win. Returns
     * null when none match.
     */
    public synchronized DataEncoder findAdapter(Class cls) {
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            EncoderEntry entry = (EncoderEntry) entries.get(i);
            if (entry.dataClass.isAssignableFrom(cls)) {
                return entry.encoder;
            }
        }
        return null;
    }

    /**
     * Returns the last value corresponding to the specified header, or null.
     */
    public String getValue(String name) {
        // Scans backward so the last occurrence wins. Names compare ignoring case.
        for (int i = this.entries.size() - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase((String) this.entries.get(i))) {
                return (String) this.entries.get(i + 1);
            }
        }
        return null;
    }


    public synchronized List findConverters(Class sourceType, Class targetTypeStr) {
        List result;
        result = new ArrayList();
        // When source is already assignable to target, only the target is returned and entries are
        // not consulted.
        if (targetTypeStr.isAssignableFrom(sourceType)) { //quick check
            result.add(targetTypeStr);
            return result;
        }
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            ConverterEntry pair = (ConverterEntry) iterator.next();
            if (pair.handles(sourceType, targetTypeStr)) {
                // Drops duplicates and keeps the order of first appearance.
                if (!result.contains(pair.to)) {
                    result.add(pair.to);
                }
            }
        }
        return result;
    }

    public HeaderList removeHeader(String name) {
        for (int i = 0; i < entries.size(); i += 2) {
            if (name.equalsIgnoreCase((String) entries.get(i))) {
                entries.remove(i);
                entries.remove(i);
                // After a pair is removed, the next name shifts into index i. Stepping back
                // cancels the loop's += 2 so that index is checked again.
                i -= 2;
            }
        }
        return this;
    }

}
