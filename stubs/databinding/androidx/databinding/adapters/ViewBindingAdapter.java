// Replacement of the androidx.databinding adapters library (ViewBindingAdapter) for this build:
// own code written from the callers, the generated binding classes of the app.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {

  /**
   * android:background given as a drawable.
   */
  public static void setBackground(View view, Drawable drawable) {
    view.setBackground(drawable);
  }
}
