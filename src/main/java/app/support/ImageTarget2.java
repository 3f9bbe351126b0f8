/*
 * Image view target that also keeps an int position given at construction.
 */
package app.support;

import android.widget.ImageView;

import androidx.annotation.NonNull;

public class ImageTarget2 extends BaseImageViewTarget {

  public final int position;


  public ImageTarget2(
      @NonNull ImageView view,
      int position) {
    super(view);

    this.position = position;
  }
}
