/*
 * Keeps the icon view in step with a ZoneIconModel. setData records the model and sets a dirty
 * bit, and the binding pass later reads the model's drawable and selection flag. A selected model
 * gets a dashed rectangle behind its icon, while an unselected or null one gets a plain rectangle.
 * A long bit mask, guarded by the instance lock, carries what changed from the setters and
 * invalidateAll to executeBindings, which takes and resets it in one step.
 */
package com.pb.pulsegps.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.pb.pulsegps.R;

public class ItemZoneIconBindingImpl extends ItemZoneIconBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No ids are registered, so mapBindings finds the two views by their binding tags alone.
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 means the model changed and bit 0x2 means a full refresh was asked for. Any nonzero
   * value means a pass is pending.
   */
  private long mDirtyFlags = -1L;
  public ItemZoneIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 of the two-slot array is the root LinearLayout and slot 1 is the ImageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemZoneIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the tags used to locate the views, then links this binding to the root so later bind
    // calls on the same view return it.
    this.imgIcon.setTag(null);
    this.linearParent.setTag(null);
    setRootTag(root);
    // Starts with a full refresh so the first pass draws the views even before any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 is the model variable. Any other id is reported as not handled.
    if (3 == variableId) {
      setData((com.pb.pulsegps.models.zone.ZoneIconModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.pb.pulsegps.models.zone.ZoneIconModel Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 3, the same id setVariable maps to the model, then schedules
    // the pass that redraws the views.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and reset under the lock, so a change made during the pass sets new bits
    // and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Drawable dataZoneIconDrawable = null;
    boolean isSelected = false;
    com.pb.pulsegps.models.zone.ZoneIconModel data = mData;
    android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableImgIconContextDrawableDataIsSelectedRectangleWithDashRectangleWithNodash = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the icon null and the selection false, so the image is
                // cleared and the plain background is used.
                if (data != null) {
                    // read data.iconDrawable
                    dataZoneIconDrawable = data.getIconDrawable();
                    // read data.isSelected
                    isSelected = data.isSelected();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // Marks bit 0x8 for the selected branch and 0x4 for the unselected one.
                    if(isSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // Example: a model with isSelected true gets rectangle_with_dash as its
                // background, and false gets rectangle_with_nodash.
                boolean $androidxDatabindingViewDataBinding$safeUnbox = ViewDataBinding.safeUnbox(isSelected);
                // read data.isSelected  ? @drawable/rectangle_with_dash : @drawable/rectangle_with_nodash
                androidxAppCompatResourcesGetDrawableImgIconContextDrawableDataIsSelectedRectangleWithDashRectangleWithNodash = AppCompatResources.getDrawable(imgIcon.getContext(), $androidxDatabindingViewDataBinding$safeUnbox ? R.drawable.rectangle_with_dash : R.drawable.rectangle_with_nodash);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The image and background are always set together when bit 0x1 or 0x2 is set. For example,
      // dirty 0x2 after invalidateAll with no model draws an empty icon on the plain rectangle.
      ImageViewBindingAdapter.setImageDrawable(this.imgIcon, dataZoneIconDrawable);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgIcon, androidxAppCompatResourcesGetDrawableImgIconContextDrawableDataIsSelectedRectangleWithDashRectangleWithNodash);
    }
  }
}
