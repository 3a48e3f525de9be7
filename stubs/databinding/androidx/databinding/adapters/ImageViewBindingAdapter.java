// Replacement of the androidx.databinding adapters library (ImageViewBindingAdapter) for this
// build: own code written from the callers, the generated binding classes of the app.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {

  /**
   * android:src given as a drawable.
   */
  public static void setImageDrawable(ImageView view, Drawable drawable) {
    view.setImageDrawable(drawable);
  }
}
