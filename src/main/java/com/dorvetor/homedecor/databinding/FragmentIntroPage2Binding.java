/*
 * Gives typed entry points that inflate or attach the fragment_intro_page2 layout and return its
 * binding. Each overload without a component fetches DataBindingUtil.getDefaultComponent() and
 * forwards to the overload that takes one. As a result, the inflateInternal and bind calls are the
 * only places the layout id is named. The abstract class holds no views or variables, and the
 * concrete binding supplies all rebinding.
 */
package com.dorvetor.homedecor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvetor.homedecor.R;

public abstract class FragmentIntroPage2Binding extends ViewDataBinding {
  protected FragmentIntroPage2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself. With true, the inflated layout is added to root.
   */
  @NonNull
  public static FragmentIntroPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroPage2Binding>inflateInternal(inflater, R.layout.fragment_intro_page2, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the root element's layout parameters are not applied until
   * the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentIntroPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroPage2Binding>inflateInternal(inflater, R.layout.fragment_intro_page2, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentIntroPage2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroPage2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIntroPage2Binding)bind(component, view, R.layout.fragment_intro_page2);
  }
}
