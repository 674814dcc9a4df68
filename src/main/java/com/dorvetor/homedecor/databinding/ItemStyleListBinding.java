/*
 * Gives typed access to the style list item's image, name text and selection indicator. No data
 * variables are declared, so the caller sets content on these views. All inflate and bind
 * overloads end in ViewDataBinding calls with R.layout.item_style_list, and the ones without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.dorvetor.homedecor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvetor.homedecor.R;

/** Binding for R.layout.item_style_list: image, name and selection bar; no variables. */
public abstract class ItemStyleListBinding extends ViewDataBinding {
  /**
   * The root is not exposed as a field here; getRoot() returns it.
   */
  @NonNull
  public final ImageView ivStyleImage;

  @NonNull
  public final View selectedIndicator;

  @NonNull
  public final TextView tvStyleName;

  protected ItemStyleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStyleImage, View selectedIndicator, TextView tvStyleName) {
    // The subclass passes 0 local fields, since nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStyleImage = ivStyleImage;
    this.selectedIndicator = selectedIndicator;
    this.tvStyleName = tvStyleName;
  }

  @NonNull
  public static ItemStyleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the item is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStyleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStyleListBinding>inflateInternal(inflater, R.layout.item_style_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStyleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStyleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not resolved against one.
    return ViewDataBinding.<ItemStyleListBinding>inflateInternal(inflater, R.layout.item_style_list, null, false, component);
  }

  @NonNull
  public static ItemStyleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStyleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the view's binding under R.layout.item_style_list and casts it to this type.
    return (ItemStyleListBinding)bind(component, view, R.layout.item_style_list);
  }
}
