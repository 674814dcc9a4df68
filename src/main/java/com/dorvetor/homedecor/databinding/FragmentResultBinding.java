/*
 * Exposes eleven views of the fragment_result layout as public final fields, plus one bindable
 * ResultViewModel. The subclass supplies the views through the constructor after mapping the
 * layout, so each field stays fixed for the life of the binding. setViewModel is abstract because
 * the subclass must also mark the change and schedule a rebind; getViewModel simply returns the
 * stored reference. The static inflate and bind overloads differ only in whether the caller gives
 * a parent, an attach flag or a component. The ones without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorvetor.homedecor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dorvetor.homedecor.R;
import com.dorvetor.homedecor.ui.screen.result.ResultViewModel;

public abstract class FragmentResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ConstraintLayout flResultImage;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final ImageView ivResultImage;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final TextView tvRenderNewIdea;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  /**
   * Typed as MaterialTextView, unlike the plain TextView fields, so callers reach the Material
   * subclass without a cast.
   */
  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final ImageView watermark;

  /**
   * Written through setViewModel; getViewModel returns null until that has been called with a
   * model.
   */
  @Bindable
  protected ResultViewModel mViewModel;

  /**
   * Parameter order must match the subclass's call, since neighbours share types. ivPremium and
   * ivResultImage are both ImageViews, and three TextViews follow titleBarLayout, so a swap would
   * silently point a field at the wrong view.
   */
  protected FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, LinearLayout buttonsLayout, ConstraintLayout flResultImage,
      ImageView ivPremium, ImageView ivResultImage, ConstraintLayout titleBarLayout,
      TextView tvRenderNewIdea, TextView tvSave, TextView tvShare, MaterialTextView tvTitle,
      ImageView watermark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.buttonsLayout = buttonsLayout;
    this.flResultImage = flResultImage;
    this.ivPremium = ivPremium;
    this.ivResultImage = ivResultImage;
    this.titleBarLayout = titleBarLayout;
    this.tvRenderNewIdea = tvRenderNewIdea;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.watermark = watermark;
  }

  public abstract void setViewModel(@Nullable ResultViewModel viewModel);

  @Nullable
  public ResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only provides
   * layout parameters.
   */
  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, root, attachToRoot, component);
  }

  /**
   * No parent is used, so layout parameters on the root element are not applied until the caller
   * adds the view to a parent.
   */
  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, null, false, component);
  }

  /**
   * For a view already inflated from fragment_result; the view is wrapped, not inflated again.
   */
  @NonNull
  public static FragmentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentResultBinding)bind(component, view, R.layout.fragment_result);
  }
}
