// Replacement of androidx.viewbinding:viewbinding (ViewBinding) for this build: own code written
// from the callers, the generated binding classes of the app.
package androidx.viewbinding;

import android.view.View;

/**
 * A binding class generated for a layout; it gives access to the layout's root view.
 */
public interface ViewBinding {
  View getRoot();
}
