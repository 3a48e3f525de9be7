// Replacement of androidx.viewbinding:viewbinding (ViewBindings) for this build: own code written
// from the callers, the generated binding classes of the app.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public class ViewBindings {

  private ViewBindings() {
  }

  /**
   * Finds the first view with the given id below rootView: each direct child of rootView, with its
   * own descendants, is searched in child order. rootView itself is not matched. Returns null when
   * rootView is not a ViewGroup or no child has the id.
   */
  @SuppressWarnings("unchecked")
  public static <T extends View> T findChildViewById(View rootView, int id) {
    if (!(rootView instanceof ViewGroup)) {
      return null;
    }
    ViewGroup rootViewGroup = (ViewGroup) rootView;
    int childCount = rootViewGroup.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View view = rootViewGroup.getChildAt(i).findViewById(id);
      if (view != null) {
        return (T) view;
      }
    }
    return null;
  }
}
