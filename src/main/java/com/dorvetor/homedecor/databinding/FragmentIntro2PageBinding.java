/*
 * Declares the typed handle on the fragment_intro2_page layout: an image, a title, a subtitle and
 * two plain View layers as final fields, with no variable. Instances come from the static inflate
 * and bind methods, which resolve the concrete class by layout id, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The binding sets no text or image itself.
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

/** Binding for R.layout.fragment_intro2_page: five views filled in by code; no variables. */
public abstract class FragmentIntro2PageBinding extends ViewDataBinding {
  /**
   * gradientView and whiteView are typed as plain View, so only View methods are available on
   * them.
   */
  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final View whiteView;

  /**
   * Parameters follow alphabetical field order; FragmentIntro2PageBindingImpl passes them from
   * slots 3, 1, 5, 4 and 2.
   */
  protected FragmentIntro2PageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View gradientView, ImageView imageView, TextView subTitle, TextView title, View whiteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradientView = gradientView;
    this.imageView = imageView;
    this.subTitle = subTitle;
    this.title = title;
    this.whiteView = whiteView;
  }

  @NonNull
  public static FragmentIntro2PageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntro2PageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params.
    return ViewDataBinding.<FragmentIntro2PageBinding>inflateInternal(inflater, R.layout.fragment_intro2_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntro2PageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntro2PageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root has no layout params until it is attached.
    return ViewDataBinding.<FragmentIntro2PageBinding>inflateInternal(inflater, R.layout.fragment_intro2_page, null, false, component);
  }

  @NonNull
  public static FragmentIntro2PageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntro2PageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_intro2_page.
    return (FragmentIntro2PageBinding)bind(component, view, R.layout.fragment_intro2_page);
  }
}
