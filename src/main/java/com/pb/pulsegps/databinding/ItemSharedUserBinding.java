/*
 * Declares the binding for the item_shared_user row. It exposes the delete text, the drag and
 * right-side containers, a SwipeLayout from the zerobranch library and three text views, and
 * carries one bindable SharedUser variable. The concrete subclass implements setData to store the
 * user and schedule text updates. The static inflate and bind overloads all end in ViewDataBinding
 * calls keyed by the item_shared_user layout id, and the non-deprecated ones just pass
 * DataBindingUtil's default component.
 */
package com.pb.pulsegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pb.pulsegps.R;
import com.pb.pulsegps.models.vehicle.SharedUser;
import com.zerobranch.layout.SwipeLayout;

public abstract class ItemSharedUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  @NonNull
  public final LinearLayout dragItem;

  @NonNull
  public final LinearLayout rightView;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSharedTime;

  /**
   * Set only through setData; getData returns whatever was last stored, null included.
   */
  @Bindable
  protected SharedUser mData;

  protected ItemSharedUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delete, LinearLayout dragItem, LinearLayout rightView, SwipeLayout swipeLayout,
      TextView txtMobile, TextView txtName, TextView txtSharedTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.dragItem = dragItem;
    this.rightView = rightView;
    this.swipeLayout = swipeLayout;
    this.txtMobile = txtMobile;
    this.txtName = txtName;
    this.txtSharedTime = txtSharedTime;
  }

  /**
   * Implementations must store data in mData and request a rebind so the name and mobile texts
   * follow the new user.
   */
  public abstract void setData(@Nullable SharedUser data);

  @Nullable
  public SharedUser getData() {
    return mData;
  }

  @NonNull
  public static ItemSharedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSharedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates item_shared_user and attaches it to root only when attachToRoot is true; the cast
    // relies on ViewDataBinding returning this layout's binding type.
    return (ItemSharedUserBinding)ViewDataBinding.<ItemSharedUserBinding>inflateInternal(inflater, R.layout.item_shared_user, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSharedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSharedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the row is not attached and has no parent-derived layout
    // parameters.
    return (ItemSharedUserBinding)ViewDataBinding.<ItemSharedUserBinding>inflateInternal(inflater, R.layout.item_shared_user, null, false, bindingComponent);
  }

  @NonNull
  public static ItemSharedUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSharedUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from item_shared_user; the layout id selects which binding
    // ViewDataBinding builds.
    return (ItemSharedUserBinding)ViewDataBinding.<ItemSharedUserBinding>bind(bindingComponent, view, R.layout.item_shared_user);
  }
}
