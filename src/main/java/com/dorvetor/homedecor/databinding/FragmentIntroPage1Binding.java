/*
 * Gives static entry points for the first intro page layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_intro_page1, and bind goes through
 * ViewDataBinding.bind with the same layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so the deprecated overloads that take a component are
 * where the work happens.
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

/** Binding for R.layout.fragment_intro_page1. It has no view fields and no variables. */
public abstract class FragmentIntroPage1Binding extends ViewDataBinding {
  protected FragmentIntroPage1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentIntroPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, keeping root and
    // attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroPage1Binding>inflateInternal(inflater, R.layout.fragment_intro_page1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, root is null and attachToRoot is false, so the inflated view comes
    // back detached.
    return ViewDataBinding.<FragmentIntroPage1Binding>inflateInternal(inflater, R.layout.fragment_intro_page1, null, false, component);
  }

  @NonNull
  public static FragmentIntroPage1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroPage1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from fragment_intro_page1, and the result is typed as this
    // base class.
    return (FragmentIntroPage1Binding)bind(component, view, R.layout.fragment_intro_page1);
  }
}
