// Replacement of the androidx.databinding adapters library (TextViewBindingAdapter) for this
// build: own code written from the callers, the generated binding classes of the app.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

  /**
   * android:text. The text is set only when it differs from what the view shows, so an unchanged
   * value keeps the cursor and selection of an EditText.
   */
  public static void setText(TextView view, CharSequence text) {
    CharSequence oldText = view.getText();
    if (text == oldText || (text == null && oldText.length() == 0)) {
      return;
    }
    if (text instanceof Spanned) {
      if (text.equals(oldText)) {
        return;
      }
    } else if (TextUtils.equals(text, oldText)) {
      return;
    }
    view.setText(text);
  }
}
