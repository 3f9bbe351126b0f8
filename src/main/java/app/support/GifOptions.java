/*
 * Defines two string-keyed config options: GIF decode format, defaulting to prefer ARGB_8888, and
 * disable-animation, defaulting to false.
 */
package app.support;

public abstract class GifOptions {
  public static final ConfigOption DECODE_FORMAT =
      ConfigOption.create("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", BitmapDecodeFormat.PREFER_ARGB_8888);

  public static final ConfigOption DISABLE_ANIMATION =
      ConfigOption.create("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);
}
