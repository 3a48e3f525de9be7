// Replacement of the androidx.databinding runtime (ViewDataBinding) for this build: own code
// written from the callers, the generated binding classes of the app.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * Base of the generated data binding classes. A binding marks itself dirty (invalidateAll, the
 * setters) and asks for a rebind; the rebind runs executeBindings on the UI thread's next turn,
 * once the root view is attached to a window.
 */
public abstract class ViewDataBinding implements ViewBinding {

  private static final String BINDING_TAG_PREFIX = "binding_";

  private static final int BINDING_NUMBER_START = BINDING_TAG_PREFIX.length();

  private final View mRoot;

  private final Handler mUIThreadHandler;

  /**
   * True from requestRebind until the posted rebind runs, so that several changes in one turn of
   * the UI thread cause one pass of executeBindings.
   */
  private boolean mPendingRebind = false;

  private boolean mIsExecutingPendingBindings;

  private final Runnable mRebindRunnable = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        mPendingRebind = false;
      }
      if (!mRoot.isAttachedToWindow()) {
        // The bindings wait until the root is attached again.
        mRoot.removeOnAttachStateChangeListener(mRootReattachedListener);
        mRoot.addOnAttachStateChangeListener(mRootReattachedListener);
        return;
      }
      executePendingBindings();
    }
  };

  private final View.OnAttachStateChangeListener mRootReattachedListener =
      new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
          mRebindRunnable.run();
          v.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
      };

  /**
   * localFieldCount is the number of observable fields the generated class listens to; every
   * binding of this app has none, so no field observers are created.
   */
  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mRoot = root;
    if (Looper.myLooper() == null) {
      throw new IllegalStateException("DataBinding must be created in view's UI Thread");
    }
    mUIThreadHandler = new Handler(Looper.myLooper());
  }

  /**
   * Marks every expression dirty and requests a rebind.
   */
  public abstract void invalidateAll();

  /**
   * Returns whether any expression is dirty.
   */
  public abstract boolean hasPendingBindings();

  /**
   * Sets the variable with the given BR id; returns false when the layout has no such variable.
   */
  public abstract boolean setVariable(int variableId, Object value);

  /**
   * Called when an observed local field changes.
   */
  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  /**
   * Writes the dirty expressions into the views.
   */
  protected abstract void executeBindings();

  /**
   * Runs the pending bindings at once, on the calling thread.
   */
  public void executePendingBindings() {
    if (mIsExecutingPendingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    // The library also runs the rebind callbacks here, which can halt the pass before
    // executeBindings, and hands the call to a containing binding when there is one; this stub has
    // neither.
    mIsExecutingPendingBindings = true;
    executeBindings();
    mIsExecutingPendingBindings = false;
  }

  /**
   * Posts one pass of executePendingBindings to the UI thread, unless one is already pending.
   */
  protected void requestRebind() {
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    // The library posts to the Choreographer's next frame on API 16 and up, and skips the request
    // while a set lifecycle owner is below STARTED; this stub posts to the handler of the thread
    // that created the binding, with no lifecycle check.
    mUIThreadHandler.post(mRebindRunnable);
  }

  /**
   * Tells the property-change listeners that the property with the given BR id changed. No caller
   * of this app registers such a listener, so there is nobody to tell.
   */
  public void notifyPropertyChanged(int fieldId) {
  }

  @Override
  public View getRoot() {
    return mRoot;
  }

  /**
   * Marks the root view as this binding's. Nothing of this app looks a binding up by its root
   * view, so there is nothing to keep.
   */
  protected void setRootTag(View view) {
  }

  public static boolean safeUnbox(Boolean boxed) {
    return boxed == null ? false : boxed;
  }

  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
      int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view,
      int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  /**
   * Walks the view tree under root and returns the views of the layout by binding index: root
   * (tag "layout/NAME_N") at N, views tagged "binding_N" at N, and views whose id is a key of
   * viewsWithIds at the mapped index.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(root, bindings, viewsWithIds, true);
    return bindings;
  }

  /**
   * Included layouts are not handled: every binding class of this app passes null for includes.
   */
  private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds,
      boolean isRoot) {
    Object objTag = view.getTag();
    String tag = (objTag instanceof String) ? (String) objTag : null;
    boolean isBound = false;
    if (isRoot && tag != null && tag.startsWith("layout")) {
      // The mapper matched the whole tag, "layout/NAME_N", before it created this binding.
      int index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
      if (bindings[index] == null) {
        bindings[index] = view;
      }
      isBound = true;
    } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
      int tagIndex = Integer.parseInt(tag.substring(BINDING_NUMBER_START));
      if (bindings[tagIndex] == null) {
        bindings[tagIndex] = view;
      }
      isBound = true;
    }
    if (!isBound) {
      int id = view.getId();
      if (id > 0) {
        int index;
        if (viewsWithIds != null && (index = viewsWithIds.get(id, -1)) >= 0
            && bindings[index] == null) {
          bindings[index] = view;
        }
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;
      int count = viewGroup.getChildCount();
      for (int i = 0; i < count; i++) {
        mapBindings(viewGroup.getChildAt(i), bindings, viewsWithIds, false);
      }
    }
  }

  /**
   * The layouts included with a binding of their own. No layout of this app has any; the
   * generated classes only name the type.
   */
  protected static class IncludedLayouts {
  }
}
