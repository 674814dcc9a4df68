/*
 * Declares the typed handle on the fragment_home layout: final fields for its buttons, images,
 * lists and texts, and the HomeViewModel kept in mViewModel. Callers get the subclass through the
 * static inflate and bind methods, which resolve it by layout id. setViewModel is abstract, so
 * that subclass decides how a new model reaches the views. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dorvetor.homedecor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.homedecor.R;
import com.dorvetor.homedecor.ui.screen.home.HomeViewModel;

/** Binding for R.layout.fragment_home: ten views and the HomeViewModel variable. */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final TextView btnGallery;

  @NonNull
  public final TextView btnRandom;

  @NonNull
  public final ImageButton btnSetting;

  /**
   * FragmentHomeBindingImpl sets no listener on ivPhotoPicked, tvHintHome or either list; only six
   * views are wired to the view model.
   */
  @NonNull
  public final ImageView ivPhotoPicked;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final RecyclerView rvRoomList;

  @NonNull
  public final RecyclerView rvStyleList;

  @NonNull
  public final TextView tvHintHome;

  @NonNull
  public final TextView tvRenderNewIdea;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Views arrive in the alphabetical order of the fields, not in layout order;
   * FragmentHomeBindingImpl casts each one from the matching bindings slot.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCamera, TextView btnGallery, TextView btnRandom, ImageButton btnSetting,
      ImageView ivPhotoPicked, ImageView ivPremium, RecyclerView rvRoomList,
      RecyclerView rvStyleList, TextView tvHintHome, TextView tvRenderNewIdea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.btnRandom = btnRandom;
    this.btnSetting = btnSetting;
    this.ivPhotoPicked = ivPhotoPicked;
    this.ivPremium = ivPremium;
    this.rvRoomList = rvRoomList;
    this.rvStyleList = rvStyleList;
    this.tvHintHome = tvHintHome;
    this.tvRenderNewIdea = tvRenderNewIdea;
  }

  /**
   * FragmentHomeBindingImpl stores the model and schedules a rebind; its click handlers read the
   * stored model only when a click fires.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the new view out of root, which then only supplies layout params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no layout params until it is attached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
