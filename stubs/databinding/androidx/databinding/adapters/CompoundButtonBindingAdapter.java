// Replacement of the androidx.databinding adapters library (CompoundButtonBindingAdapter) for this
// build: own code written from the callers, the generated binding classes of the app.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {

  /**
   * android:checked. The state is set only when it changes, so the checked-change listener is not
   * called for an unchanged value.
   */
  public static void setChecked(CompoundButton view, boolean checked) {
    if (view.isChecked() != checked) {
      view.setChecked(checked);
    }
  }
}
