/*
 * Fills the fragment_member views from two variables and routes eight clicks to the view model.
 * The constructor maps fifteen views, passes eleven to the parent, creates eight click listeners
 * and then calls invalidateAll. Each setter stores its variable, sets its dirty bit and requests a
 * rebind. executeBindings snapshots and clears the bits, attaches the listeners only on a full
 * invalidation, and updates one TextView's visibility when the Boolean or everything changed.
 * Clicks reach _internalCallbackOnClick by id; it reads mViewModel at that moment and does nothing
 * when it is null.
 */
package com.dorvetor.homedecor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvetor.homedecor.BR;
import com.dorvetor.homedecor.R;

public class FragmentMemberBindingImpl extends FragmentMemberBinding implements com.dorvetor.homedecor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_image_iap, 9);
        sViewsWithIds.put(R.id.memberDescLayout, 10);
        sViewsWithIds.put(R.id.middleLayout, 11);
        sViewsWithIds.put(R.id.tvPriceWeekly, 12);
        sViewsWithIds.put(R.id.tvPriceMonthly, 13);
        sViewsWithIds.put(R.id.tvPriceYearly, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size and covers slots 0 to 14. The slot numbers in the cast list below
        // must agree with this id table and with the listener wiring.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked, so onFieldChange is never triggered for this binding.
        // Each argument's slot decides which view a public field refers to; for example,
        // weeklyLayout is slot 1 and btnClose is slot 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the tags on the views that were located by tag, once mapping no longer needs
        // them. Views found through the id table are left untouched.
        this.btnClose.setTag(null);
        this.continueLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.monthlyLayout.setTag(null);
        this.weeklyLayout.setTag(null);
        this.yearlyLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.dorvetor.homedecor.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.dorvetor.homedecor.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.dorvetor.homedecor.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.dorvetor.homedecor.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.dorvetor.homedecor.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.dorvetor.homedecor.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.dorvetor.homedecor.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.dorvetor.homedecor.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x4 set. The first executeBindings therefore attaches every listener
        // and, because mask 0x5 includes 0x4, also applies the visibility from the current
        // Boolean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits. 0x4 alone still passes
                // every check in executeBindings, since each mask includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the property ids these setters pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (BR.isShowContinueWithAds == variableId) {
            setIsShowContinueWithAds((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dorvetor.homedecor.ui.screen.member.MemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks this value as changed. executeBindings tests it through mask 0x5, so only the
     * visibility of slot 5 is recomputed.
     */
    public void setIsShowContinueWithAds(@Nullable Boolean IsShowContinueWithAds) {
        this.mIsShowContinueWithAds = IsShowContinueWithAds;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told before the rebind is scheduled, so they can read the new
        // value through the getter even though the views update later.
        notifyPropertyChanged(BR.isShowContinueWithAds);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, but no mask in executeBindings includes it. A new view model therefore changes
     * only which object the click cases call.
     */
    public void setViewModel(@Nullable com.dorvetor.homedecor.ui.screen.member.MemberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs mid-pass sets
        // fresh bits and schedules another pass, instead of its change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass uses one consistent
        // snapshot.
        java.lang.Boolean isShowContinueWithAds = mIsShowContinueWithAds;
        com.dorvetor.homedecor.ui.screen.member.MemberViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowContinueWithAds = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsShowContinueWithAdsViewVISIBLEViewGONE = 0;

        // True when the Boolean changed (0x1) or on a full invalidation (0x4). Example: after
        // setIsShowContinueWithAds(null), dirtyFlags is 0x1, safeUnbox yields false and slot 5
        // becomes GONE; with Boolean.TRUE it becomes VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {



                // read isShowContinueWithAds
                androidxDatabindingViewDataBindingSafeUnboxIsShowContinueWithAds = androidx.databinding.ViewDataBinding.safeUnbox(isShowContinueWithAds);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowContinueWithAds) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !isShowContinueWithAds ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxIsShowContinueWithAdsViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowContinueWithAds) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are final and never change after construction, so only a full invalidation
        // reattaches them.
        if ((dirtyFlags & 0x4L) != 0) {

            // Slot-to-handler map: btnClose uses 8 (handleCloseScreen) and continueLayout uses 4
            // (handleBuy). Slots 5, 6 and 7 use handleContinueWithAds, handleOpenTerm and
            // handleOpenPrivacy. Monthly uses 2, weekly 1 and yearly 3.
            this.btnClose.setOnClickListener(mCallback8);
            this.continueLayout.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.monthlyLayout.setOnClickListener(mCallback2);
            this.weeklyLayout.setOnClickListener(mCallback1);
            this.yearlyLayout.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only slot 5, the view wired to handleContinueWithAds, has its visibility bound;
            // slots 6 and 7 keep whatever the layout sets.
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowContinueWithAdsViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was created with in the constructor. An id outside
        // 1 to 8 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorvetor.homedecor.ui.screen.member.MemberViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached through listener 1 on weeklyLayout.
                    viewModel.handleBuyWeek();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorvetor.homedecor.ui.screen.member.MemberViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached through listener 2 on monthlyLayout.
                    viewModel.handleBuyMonth();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorvetor.homedecor.ui.screen.member.MemberViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached through listener 3 on yearlyLayout.
                    viewModel.handleBuyYear();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorvetor.homedecor.ui.screen.member.MemberViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached through listener 4 on continueLayout.
                    viewModel.handleBuy();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorvetor.homedecor.ui.screen.member.MemberViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached through listener 5 on slot 5, the only view whose visibility follows
                    // isShowContinueWithAds, so while that is false the view is GONE and this call
                    // cannot be triggered by the user.
                    viewModel.handleContinueWithAds();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorvetor.homedecor.ui.screen.member.MemberViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.handleOpenTerm();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorvetor.homedecor.ui.screen.member.MemberViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.handleOpenPrivacy();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorvetor.homedecor.ui.screen.member.MemberViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached through listener 8 on btnClose. As in every case, a null view model
                    // makes the click do nothing.
                    viewModel.handleCloseScreen();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
