/*
 * Exposes the tutorial layout's close button and its TutorialViewModel variable to fragment code.
 * Every inflate and bind overload ends in a ViewDataBinding call with R.layout.fragment_tutorial,
 * and those without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass receives the mapped button through the constructor and supplies setViewModel.
 */
package com.dorvetor.homedecor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvetor.homedecor.R;
import com.dorvetor.homedecor.ui.screen.tutorial.TutorialViewModel;

/** Binding for R.layout.fragment_tutorial: the close button and the TutorialViewModel variable. */
public abstract class FragmentTutorialBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @Bindable
  protected TutorialViewModel mViewModel;

  protected FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose) {
    // The subclass passes 0 as the local field count, since nothing here is observed for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
  }

  public abstract void setViewModel(@Nullable TutorialViewModel viewModel);

  @Nullable
  public TutorialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout root's layout_ attributes are not resolved against one.
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, null, false, component);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the view's binding under R.layout.fragment_tutorial and casts it to this type.
    return (FragmentTutorialBinding)bind(component, view, R.layout.fragment_tutorial);
  }
}
