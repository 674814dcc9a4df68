/*
 * Declares the typed handle on the fragment_intro2 layout. Its pager, page dots and continue
 * container are final fields, and there is no variable to set. Instances come from the static
 * inflate and bind methods, which resolve the concrete class by layout id, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). Nothing here sets an adapter,
 * pages or a listener on these views.
 */
package com.dorvetor.homedecor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.dorvetor.homedecor.R;

/** Binding for R.layout.fragment_intro2: pager, dots and continue button; no variables. */
public abstract class FragmentIntro2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout continueLayout;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 pagerIntro2;

  /**
   * The three views arrive in alphabetical field order; FragmentIntro2BindingImpl passes them from
   * slots 3, 2 and 1.
   */
  protected FragmentIntro2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout continueLayout, DotsIndicator dotsIndicator, ViewPager2 pagerIntro2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueLayout = continueLayout;
    this.dotsIndicator = dotsIndicator;
    this.pagerIntro2 = pagerIntro2;
  }

  @NonNull
  public static FragmentIntro2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntro2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the view is not added to it.
    return ViewDataBinding.<FragmentIntro2Binding>inflateInternal(inflater, R.layout.fragment_intro2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntro2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntro2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root starts without layout params.
    return ViewDataBinding.<FragmentIntro2Binding>inflateInternal(inflater, R.layout.fragment_intro2, null, false, component);
  }

  @NonNull
  public static FragmentIntro2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntro2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_intro2.
    return (FragmentIntro2Binding)bind(component, view, R.layout.fragment_intro2);
  }
}
