/*
 * Mutable set of image-loading settings. Each setter records the option it sets as a bit in flags,
 * so applyOptions can merge another instance by copying only the fields whose bits are set there.
 * Setters return this for chaining. When autoCloneEnabled is true, they apply the change to a
 * clone and return the clone instead, leaving this instance unchanged. Each mutator ends with
 * checkNotLocked, which throws while locked is true. equals and hashCode compare resulting values
 * and ignore flags, locked, autoCloneEnabled, animationEnabled and directTransformation.
 */
package app.support;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.Map;
import java.util.Objects;

public abstract class ImageOptions implements Cloneable {

    // Bit set of the options that were set explicitly on this instance
    public int flags;

    public Drawable errorPlaceholder;

    public int errorId;

    public Drawable placeholder;

    public int placeholderId;

    public boolean cacheable = true;

    public boolean skipMemoryCache;

    public Drawable fallback;

    public int fallbackId;

    /**
     * Starts at -1, and so does overrideHeight; setOverrideSize replaces both together.
     */
    public int overrideWidth = -1;

    public int overrideHeight = -1;

    public Digestible signature = DefaultSignature.INSTANCE;

    public boolean transformRequired;

    public boolean transformationsEnabled = true;

    public CacheOptions options = new CacheOptions();

    /**
     * Keyed by the resource class each transformation applies to; putting the same class again
     * replaces the earlier entry.
     */
    public Map transformations = new HashCachingArrayMap();

    public Class resourceClass = Object.class;

    /**
     * While true, checkNotLocked throws; clone resets it to false on the copy.
     */
    public boolean locked;

    /**
     * While true, every setter works on a clone and returns that clone. clone turns this off on
     * the copy, so the copy's own setters then change the copy directly.
     */
    public boolean autoCloneEnabled;

    /**
     * setSizeMultiplier keeps this within 0 to 1; applyOptions copies the value without that
     * check.
     */
    public float sizeMultiplier = 1.0f;

    public TaskFilter diskCacheStrategy = TaskFilter.FLAG_FOUR;

    public TaskPriority priority = TaskPriority.NORMAL;

    public boolean onlyRetrieveFromCache;

    public boolean directTransformation = true;

    public Resources.Theme theme;

    public boolean animationEnabled;

    @Override
    public ImageOptions clone() {
        try {
            // super.clone copies fields shallowly, so both maps are replaced with fresh ones
            // holding the same entries. Otherwise edits on the clone would reach this instance's
            // maps. Drawables, theme and signature remain shared.
            ImageOptions options1 = (ImageOptions) super.clone();

            options1.options = new CacheOptions();
            options1.options.putAll(this.options);

            options1.transformations = new HashCachingArrayMap();
            options1.transformations.putAll(this.transformations);

            // The copy starts unlocked and without auto-cloning, so it can be edited directly even
            // when the original cannot.
            options1.locked = false;
            options1.autoCloneEnabled = false;
            return options1;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public ImageOptions applyOptions(ImageOptions options) {
        // With auto-cloning on, the merge happens on a copy and that copy is returned; this
        // instance stays unchanged.
        if (autoCloneEnabled) {
            return clone().applyOptions(options);
        }

        // Bits in flags: 2 size multiplier, 4 disk cache strategy, 8 priority, 16/32 placeholder
        // drawable/id, 64/128 fallback drawable/id, 256 cacheable, 512 override size, 1024
        // signature, 2048 transformations, 4096 resource class, 8192/16384 error drawable/id,
        // 32768 theme, 65536 transformations enabled, 131072 transform required, 262144 skip
        // memory cache, 524288 only from cache, 1048576 animation.
        if (hasFlag(options.flags, 2)) {
            this.sizeMultiplier = options.sizeMultiplier;
        }

        if (hasFlag(options.flags, 262144)) {
            this.skipMemoryCache = options.skipMemoryCache;
        }

        if (hasFlag(options.flags, 1048576)) {
            this.animationEnabled = options.animationEnabled;
        }

        if (hasFlag(options.flags, 4)) {
            this.diskCacheStrategy = options.diskCacheStrategy;
        }
        if (hasFlag(options.flags, 8)) {
            this.priority = options.priority;
        }

        // A drawable and an id placeholder exclude each other: taking one clears the other's value
        // and bit here. If options carries both 16 and 32, the id is checked second and is the
        // value that remains. The fallback and error pairs below follow the same rule.
        if (hasFlag(options.flags, 16)) {
            this.placeholder = options.placeholder;
            this.placeholderId = 0;
            this.flags &= ~32;
        }

        if (hasFlag(options.flags, 32)) {
            this.placeholderId = options.placeholderId;
            this.placeholder = null;
            this.flags &= ~16;
        }

        if (hasFlag(options.flags, 64)) {
            this.fallback = options.fallback;
            this.fallbackId = 0;
            this.flags &= ~128;
        }

        if (hasFlag(options.flags, 128)) {
            this.fallbackId = options.fallbackId;
            this.fallback = null;
            this.flags &= ~64;
        }

        if (hasFlag(options.flags, 256)) {
            this.cacheable = options.cacheable;
        }

        // Width and height are copied together under a single bit.
        if (hasFlag(options.flags, 512)) {
            this.overrideHeight = options.overrideHeight;
            this.overrideWidth = options.overrideWidth;
        }

        if (hasFlag(options.flags, 1024)) {
            this.signature = options.signature;
        }

        if (hasFlag(options.flags, 4096)) {
            this.resourceClass = options.resourceClass;
        }

        if (hasFlag(options.flags, 8192)) {
            this.errorPlaceholder = options.errorPlaceholder;
            this.errorId = 0;
            this.flags &= ~16384;
        }

        if (hasFlag(options.flags, 16384)) {
            this.errorId = options.errorId;
            this.errorPlaceholder = null;
            this.flags &= ~8192;
        }

        if (hasFlag(options.flags, 32768)) {
            this.theme = options.theme;
        }

        if (hasFlag(options.flags, 65536)) {
            this.transformationsEnabled = options.transformationsEnabled;
        }

        if (hasFlag(options.flags, 131072)) {
            this.transformRequired = options.transformRequired;
        }

        // Merges the maps rather than replacing them: options' entries override those for the same
        // class, and other classes already here stay.
        if (hasFlag(options.flags, 2048)) {
            this.transformations.putAll(options.transformations);
            this.directTransformation = options.directTransformation;
        }

        if (hasFlag(options.flags, 524288)) {
            this.onlyRetrieveFromCache = options.onlyRetrieveFromCache;
        }

        // Runs after all copies, so a false transformationsEnabled from either side wipes every
        // transformation, clears both related bits and resets directTransformation to true.
        if (!this.transformationsEnabled) {
            this.transformations.clear();
            this.flags &= ~2048;
            this.transformRequired = false;
            this.flags &= ~131072;
            this.directTransformation = true;
        }

        // Every bit that options set becomes set here too, in addition to this instance's own
        // bits.
        this.flags |= options.flags;

        // Option values are merged whatever the flags are, and keys from options replace equal
        // keys here.
        this.options.putAll(options.options);
        return checkNotLocked();
    }

    public final ImageOptions downsampleAndTransform(SamplingStrategy strategy, ImageTransform transformation) {
        if (autoCloneEnabled) {
            return clone().downsampleAndTransform(strategy, transformation);
        }

        // Stores the sampling strategy under SamplingStrategy.OPTION, then installs the
        // transformation as optional (isRequired false).
        OptionKey option = SamplingStrategy.OPTION;
        Objects.requireNonNull(strategy, "Argument must not be null");
        setOption(option, strategy);
        return setTransformations(transformation, false);
    }

    public ImageOptions setTransformations(ImageTransform transformation, boolean isRequired) {
        if (autoCloneEnabled) {
            return clone().setTransformations(transformation, isRequired);
        }

        // One drawable wrapper is shared by the Drawable and BitmapDrawable entries
        DrawableBitmapTransform drawableTransform = new DrawableBitmapTransform(transformation, isRequired);
        // Bitmap takes the transformation itself, while both drawable classes take the wrapper.
        addTransformation(Bitmap.class, transformation, isRequired);
        addTransformation(Drawable.class, drawableTransform, isRequired);
        addTransformation(BitmapDrawable.class, drawableTransform, isRequired);
        // DrawableResource gets a separate wrapper of its own around the same transformation.
        addTransformation(DrawableResource.class, new DrawableResourceTransform(transformation), isRequired);

        checkNotLocked();
        return this;
    }

    public ImageOptions addTransformation(Class resources, ImageTransform transformation, boolean isRequired) {
        if (autoCloneEnabled) {
            return clone().addTransformation(resources, transformation, isRequired);
        }

        Objects.requireNonNull(resources, "Argument must not be null");
        Objects.requireNonNull(transformation, "Argument must not be null");
        // Besides storing the entry, this marks transformations as enabled and turns off
        // directTransformation.
        this.transformations.put(resources, transformation);
        this.flags |= 2048;
        this.transformationsEnabled = true;
        this.flags |= 65536;
        this.directTransformation = false;

        // Only turns the requirement on; passing false leaves an earlier true in place.
        if (isRequired) {
            this.flags |= 131072;
            this.transformRequired = true;
        }

        checkNotLocked();
        return this;
    }

    public ImageOptions setOption(OptionKey option, Object value) {
        if (autoCloneEnabled) {
            return clone().setOption(option, value);
        }

        Objects.requireNonNull(option, "Argument must not be null");
        Objects.requireNonNull(value, "Argument must not be null");

        // Writes straight into the option values, so setting the same key again replaces the
        // value. No flag bit is set for options.
        options.values.put(option, value);

        checkNotLocked();

        return this;
    }

    public ImageOptions setSignature(Digestible signature) {
        if (autoCloneEnabled) {
            return clone().setSignature(signature);
        }

        Objects.requireNonNull(signature, "Argument must not be null");
        this.signature = signature;
        this.flags |= 1024;

        checkNotLocked();

        return this;
    }

    public ImageOptions setResourceClass(Class<?> resourceClass) {
        if (autoCloneEnabled) {
            return clone().setResourceClass(resourceClass);
        }

        Objects.requireNonNull(resourceClass, "Argument must not be null");
        this.resourceClass = resourceClass;
        this.flags |= 4096;

        checkNotLocked();

        return this;
    }

    public ImageOptions setPriority(TaskPriority priority) {
        if (autoCloneEnabled) {
            return clone().setPriority(priority);
        }

        Objects.requireNonNull(priority, "Argument must not be null");
        this.priority = priority;
        this.flags |= 8;

        checkNotLocked();
        return this;
    }

    public ImageOptions setDiskCacheStrategy(TaskFilter strategy) {
        if (autoCloneEnabled) {
            return clone().setDiskCacheStrategy(strategy);
        }
        Objects.requireNonNull(strategy, "Argument must not be null");
        this.diskCacheStrategy = strategy;
        this.flags |= 4;

        checkNotLocked();
        return this;
    }

    public ImageOptions setAnimated(boolean animated) {
        if (autoCloneEnabled) {
            return clone().setAnimated(animated);
        }
        this.animationEnabled = animated;
        this.flags |= 1048576;

        checkNotLocked();
        return this;
    }

    public ImageOptions setCacheable(boolean skip) {
        if (autoCloneEnabled) {
            return clone().setCacheable(skip);
        }

        // The argument is negated before it is stored: passing true makes cacheable false.
        this.cacheable = !skip;
        this.flags |= 256;

        checkNotLocked();
        return this;
    }

    /**
     * The parameter order is height then width, the reverse of the field order above.
     */
    public ImageOptions setOverrideSize(int height, int width) {
        if (autoCloneEnabled) {
            return clone().setOverrideSize(height, width);
        }
        this.overrideHeight = height;
        this.overrideWidth = width;
        this.flags |= 512;

        checkNotLocked();
        return this;
    }

    public ImageOptions setSizeMultiplier(float sizeMultiplier) {
        if (autoCloneEnabled) {
            return clone().setSizeMultiplier(sizeMultiplier);
        }
        // Both bounds are inclusive: 0 and 1 are accepted, while -0.1 or 1.5 throw before anything
        // changes.
        if (sizeMultiplier < 0.0f || sizeMultiplier > 1.0f) {
            throw new IllegalArgumentException("sizeMultiplier must be between 0 and 1");
        }
        this.sizeMultiplier = sizeMultiplier;
        this.flags |= 2;

        checkNotLocked();
        return this;
    }

    public ImageOptions setPlaceholderId(int placeHolderId) {
        if (autoCloneEnabled) {
            return clone().setPlaceholderId(placeHolderId);
        }
        // Setting the id drops any drawable placeholder and its bit, so only one of the two stays
        // marked.
        this.placeholderId = placeHolderId;
        this.flags |= 32;
        this.placeholder = null;
        this.flags &= ~16;

        checkNotLocked();
        return this;
    }

    public ImageOptions setFallbackId(int fallbackId) {
        if (autoCloneEnabled) {
            return clone().setFallbackId(fallbackId);
        }
        // Same exclusive rule as the placeholder: the fallback drawable and its bit are cleared.
        this.fallbackId = fallbackId;
        this.flags |= 128;
        this.fallback = null;
        this.flags &= ~64;

        checkNotLocked();
        return this;
    }

    public final ImageOptions checkNotLocked() {
        if (locked) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Any two ImageOptions instances are compared, even of different subclasses. Float.compare
        // treats NaN as equal to NaN and 0.0 as different from -0.0.
        if (obj instanceof ImageOptions) {
            ImageOptions other = (ImageOptions) obj;
            return Float.compare(other.sizeMultiplier, sizeMultiplier) == 0
                    && placeholderId == other.placeholderId
                    && ImageUtils.areEqual(placeholder, other.placeholder)
                    && fallbackId == other.fallbackId
                    && ImageUtils.areEqual(fallback, other.fallback)
                    && errorId == other.errorId
                    && ImageUtils.areEqual(errorPlaceholder, other.errorPlaceholder)
                    && cacheable == other.cacheable
                    && overrideWidth == other.overrideWidth
                    && overrideHeight == other.overrideHeight
                    && transformRequired == other.transformRequired
                    && transformationsEnabled == other.transformationsEnabled
                    && skipMemoryCache == other.skipMemoryCache
                    && onlyRetrieveFromCache == other.onlyRetrieveFromCache
                    && diskCacheStrategy.equals(other.diskCacheStrategy)
                    && priority == other.priority
                    && options.equals(other.options)
                    && transformations.equals(other.transformations)
                    && resourceClass.equals(other.resourceClass)
                    && ImageUtils.areEqual(signature, other.signature)
                    && ImageUtils.areEqual(theme, other.theme);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 17 and multiplies by 31 per primitive field, with ImageUtils.combineHash
        // folding in the object fields. It uses exactly the fields that equals compares.
        int result = 17;
        result = 31 * result + Float.floatToIntBits(sizeMultiplier);
        result = 31 * result + placeholderId;
        result = 31 * ImageUtils.combineHash(placeholder, result) + fallbackId;
        result = 31 * ImageUtils.combineHash(fallback, result) + errorId;
        result = ImageUtils.combineHash(errorPlaceholder, result);
        result = 31 * result + (cacheable ? 1 : 0);
        result = 31 * result + overrideWidth;
        result = 31 * result + overrideHeight;
        result = 31 * result + (transformRequired ? 1 : 0);
        result = 31 * result + (transformationsEnabled ? 1 : 0);
        result = 31 * result + (skipMemoryCache ? 1 : 0);
        result = 31 * result + (onlyRetrieveFromCache ? 1 : 0);
        result = ImageUtils.combineHash(diskCacheStrategy, result);
        result = ImageUtils.combineHash(priority, result);
        result = ImageUtils.combineHash(options, result);
        result = ImageUtils.combineHash(transformations, result);
        result = ImageUtils.combineHash(resourceClass, result);
        result = ImageUtils.combineHash(signature, result);
        result = ImageUtils.combineHash(theme, result);
        return result;
    }

    public static boolean hasFlag(int value, int flag) {
        // True if any bit of flag is present: hasFlag(48, 16) is true and hasFlag(48, 64) is
        // false.
        return (value & flag) != 0;
    }
}
