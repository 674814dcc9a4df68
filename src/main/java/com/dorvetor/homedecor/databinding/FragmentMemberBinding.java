/*
 * Exposes eleven views of the fragment_member layout as public final fields, plus two bindable
 * variables: a Boolean and a MemberViewModel. The subclass hands the views in through the
 * constructor after mapping the layout, so none can be reassigned later. The setters are abstract
 * so the subclass can also mark dirty flags and schedule a rebind; the getters just return the
 * stored fields. The static inflate and bind overloads resolve the default component when none is
 * given and return a binding for this layout.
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

import com.dorvetor.homedecor.R;
import com.dorvetor.homedecor.ui.screen.member.MemberViewModel;

public abstract class FragmentMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout continueLayout;

  @NonNull
  public final LinearLayout memberDescLayout;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final LinearLayout monthlyLayout;

  @NonNull
  public final ImageView topImageIap;

  @NonNull
  public final TextView tvPriceMonthly;

  @NonNull
  public final TextView tvPriceWeekly;

  @NonNull
  public final TextView tvPriceYearly;

  @NonNull
  public final LinearLayout weeklyLayout;

  @NonNull
  public final LinearLayout yearlyLayout;

  /**
   * Null is allowed; the concrete binding unboxes it to false, which hides the view tied to
   * handleContinueWithAds.
   */
  @Bindable
  protected Boolean mIsShowContinueWithAds;

  /**
   * Read by the concrete binding only when a click arrives. Changing it alters which object
   * handles clicks but updates no view.
   */
  @Bindable
  protected MemberViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the concrete
   * binding passes 0. The view arguments arrive in the subclass's chosen slot order, so adjacent
   * parameters of the same type must not be swapped.
   */
  protected FragmentMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, ConstraintLayout continueLayout, LinearLayout memberDescLayout,
      LinearLayout middleLayout, LinearLayout monthlyLayout, ImageView topImageIap,
      TextView tvPriceMonthly, TextView tvPriceWeekly, TextView tvPriceYearly,
      LinearLayout weeklyLayout, LinearLayout yearlyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.continueLayout = continueLayout;
    this.memberDescLayout = memberDescLayout;
    this.middleLayout = middleLayout;
    this.monthlyLayout = monthlyLayout;
    this.topImageIap = topImageIap;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvPriceWeekly = tvPriceWeekly;
    this.tvPriceYearly = tvPriceYearly;
    this.weeklyLayout = weeklyLayout;
    this.yearlyLayout = yearlyLayout;
  }

  /**
   * The subclass implementation sets flag 0x1 and requests a rebind, so writing
   * mIsShowContinueWithAds directly would skip the visibility update.
   */
  public abstract void setIsShowContinueWithAds(@Nullable Boolean isShowContinueWithAds);

  @Nullable
  public Boolean getIsShowContinueWithAds() {
    return mIsShowContinueWithAds;
  }

  /**
   * The subclass stores the model, sets flag 0x2 and notifies listeners; the click handlers read
   * the new value on their next call.
   */
  public abstract void setViewModel(@Nullable MemberViewModel viewModel);

  @Nullable
  public MemberViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller must add the
   * returned root view.
   */
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root element's layout parameters take effect only once the caller
   * attaches the view.
   */
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_member without inflating again.
   */
  @NonNull
  public static FragmentMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMemberBinding)bind(component, view, R.layout.fragment_member);
  }
}
