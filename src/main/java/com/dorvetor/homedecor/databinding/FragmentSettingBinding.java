/*
 * Declares the settings screen binding as callers see it. It holds nine view references fixed once
 * in the constructor and a @Bindable SettingViewModel that getViewModel reads and that subclasses
 * write through the abstract setViewModel. Static inflate and bind entry points serve
 * R.layout.fragment_setting. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload, which calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.dorvetor.homedecor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvetor.homedecor.R;
import com.dorvetor.homedecor.ui.screen.setting.SettingViewModel;

/** Binding for R.layout.fragment_setting: nine views and the SettingViewModel variable. */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  /**
   * View fields are public final and set only in the constructor, so each keeps pointing at the
   * view the binding was built with.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llPremiumSubscription;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final LinearLayout llTutorial;

  @NonNull
  public final TextView tvPremiumSubscription;

  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * Parameters are in alphabetical field order. A subclass passes the matching bindings slots in
   * this order, so changing the order here means changing that call too.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, LinearLayout llFeedback, LinearLayout llPremiumSubscription,
      LinearLayout llPrivacy, LinearLayout llRate, LinearLayout llShare, LinearLayout llTerms,
      LinearLayout llTutorial, TextView tvPremiumSubscription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.llFeedback = llFeedback;
    this.llPremiumSubscription = llPremiumSubscription;
    this.llPrivacy = llPrivacy;
    this.llRate = llRate;
    this.llShare = llShare;
    this.llTerms = llTerms;
    this.llTutorial = llTutorial;
    this.tvPremiumSubscription = tvPremiumSubscription;
  }

  /**
   * Implementations must store the value in mViewModel, since getViewModel returns only that
   * field.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is not yet in any
    // hierarchy.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from fragment_setting, and the result is typed as this base
    // class.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
