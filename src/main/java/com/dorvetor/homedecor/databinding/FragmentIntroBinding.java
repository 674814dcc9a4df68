/*
 * Declares the typed handle on the fragment_intro layout: its pager, page dots and continue
 * container as final fields, plus the IntroViewModel kept in mViewModel. Callers get the concrete
 * subclass from the static inflate and bind methods, which resolve it by layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dorvetor.homedecor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.dorvetor.homedecor.R;
import com.dorvetor.homedecor.ui.screen.intro.IntroViewModel;

/** Binding for R.layout.fragment_intro: pager, dots and continue button, plus the IntroViewModel. */
public abstract class FragmentIntroBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout continueLayout;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 pagerIntro;

  @Bindable
  protected IntroViewModel mViewModel;

  /**
   * Parameters use alphabetical field order, the same as FragmentIntro2Binding, though here the
   * pager field is pagerIntro.
   */
  protected FragmentIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout continueLayout, DotsIndicator dotsIndicator, ViewPager2 pagerIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueLayout = continueLayout;
    this.dotsIndicator = dotsIndicator;
    this.pagerIntro = pagerIntro;
  }

  /**
   * This method is abstract, so what a new model does to the views depends on the subclass that
   * inflate or bind returns.
   */
  public abstract void setViewModel(@Nullable IntroViewModel viewModel);

  @Nullable
  public IntroViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the view out of root, which only lends layout params.
    return ViewDataBinding.<FragmentIntroBinding>inflateInternal(inflater, R.layout.fragment_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root lacks layout params until it is attached.
    return ViewDataBinding.<FragmentIntroBinding>inflateInternal(inflater, R.layout.fragment_intro, null, false, component);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_intro.
    return (FragmentIntroBinding)bind(component, view, R.layout.fragment_intro);
  }
}
