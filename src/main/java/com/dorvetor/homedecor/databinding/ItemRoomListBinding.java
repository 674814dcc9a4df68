/*
 * Holds typed references to the room list item's views: the ConstraintLayout root, two dividers, a
 * selection indicator and the room name text. No data variables are declared, so callers fill and
 * show these views themselves. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.item_room_list; those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorvetor.homedecor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvetor.homedecor.R;

/** Binding for R.layout.item_room_list: the root clItemRoom and four child views; no variables. */
public abstract class ItemRoomListBinding extends ViewDataBinding {
  /**
   * The same view as the binding's root, exposed under its layout id.
   */
  @NonNull
  public final ConstraintLayout clItemRoom;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  @NonNull
  public final View selectedIndicator;

  @NonNull
  public final TextView tvRoomName;

  protected ItemRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemRoom, View dividerLeft, View dividerRight, View selectedIndicator,
      TextView tvRoomName) {
    // The subclass passes 0 local fields, as nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemRoom = clItemRoom;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.selectedIndicator = selectedIndicator;
    this.tvRoomName = tvRoomName;
  }

  @NonNull
  public static ItemRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the item is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomListBinding>inflateInternal(inflater, R.layout.item_room_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item root's layout_ attributes are not resolved against one.
    return ViewDataBinding.<ItemRoomListBinding>inflateInternal(inflater, R.layout.item_room_list, null, false, component);
  }

  @NonNull
  public static ItemRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the view's binding under R.layout.item_room_list and casts it to this type.
    return (ItemRoomListBinding)bind(component, view, R.layout.item_room_list);
  }
}
