package app.support;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * An utility class that gets the outline of a shape drawable and applies it to the ImageView that it is
 * outlining.
 */
public class ShapeOutlineProvider extends ViewOutlineProvider {

  public final ShapeableImageView imageView;
  public final Rect outlineBounds;

  public ShapeOutlineProvider(ShapeableImageView imageView) {
    super();
    this.outlineBounds = new Rect();
    this.imageView = imageView;
  }

  @Override
  public void getOutline(View view, Outline outline) {
    // When a_13 is null, the outline is left exactly as it was passed in.
    if (imageView.a_13 == null) {
      return;
    }

    // The drawable is created once, on first use, and reused on every later call.
    if (imageView.a == null) {
      imageView.a = new ShapeDrawable2(imageView.a_13);
    }

    // The bounds are rounded into the single reused Rect, so no Rect is allocated per call.
    imageView.a_7.round(outlineBounds);
    imageView.a.setBounds(outlineBounds);

    imageView.a.getOutline(outline);
  }
}
