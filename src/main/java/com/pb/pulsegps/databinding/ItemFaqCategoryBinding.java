/*
 * Gives typed access to the title and the nested question list of one FAQ category row. The
 * overloads without a component pass DataBindingUtil's default component on. inflateInternal
 * creates the row from R.layout.item_faq_category, and bind wraps a view already inflated from it
 * and casts the result to this type. Nothing here is bound from data, so whatever fills the title
 * and the list writes to these fields directly.
 */
package com.pb.pulsegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pb.pulsegps.R;

/**
 * Binding for R.layout.item_faq_category: a category title over the list of its questions.
 * The layout declares no variables; FaqCategoryListAdapter fills the title and the list.
 */
public abstract class ItemFaqCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerFaq;

  @NonNull
  public final TextView txtFaqCategory;

  protected ItemFaqCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerFaq, TextView txtFaqCategory) {
    // The count of observed fields goes straight to the base class; the concrete binding passes 0,
    // so no field change ever triggers a rebind.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerFaq = recyclerFaq;
    this.txtFaqCategory = txtFaqCategory;
  }

  @NonNull
  public static ItemFaqCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFaqCategoryBinding>inflateInternal(inflater, R.layout.item_faq_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFaqCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Made detached, so the layout params on the root in XML wait until the row is added to a
    // parent.
    return ViewDataBinding.<ItemFaqCategoryBinding>inflateInternal(inflater, R.layout.item_faq_category, null, false, component);
  }

  @NonNull
  public static ItemFaqCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_faq_category.
    return (ItemFaqCategoryBinding)bind(component, view, R.layout.item_faq_category);
  }
}
