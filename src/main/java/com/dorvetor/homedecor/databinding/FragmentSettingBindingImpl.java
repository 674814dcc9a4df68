/*
 * Connects the settings layout to a SettingViewModel through seven click listeners. The
 * constructor maps a ten-slot array, gives nine view slots to the superclass, clears the tags of
 * the root and the seven clickable views, creates OnClickListener objects numbered 1 to 7 that
 * report back to this binding, and calls invalidateAll. executeBindings attaches the listeners
 * when flag 0x2 is set. _internalCallbackOnClick turns a number into a handler call on whatever
 * view model is stored at click time. The premium subscription row and its text are only looked up
 * by id and get no listener.
 */
package com.dorvetor.homedecor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvetor.homedecor.BR;
import com.dorvetor.homedecor.R;

/** Callbacks 1 to 7 forward clicks to the SettingViewModel handlers. */
public class FragmentSettingBindingImpl extends FragmentSettingBinding implements com.dorvetor.homedecor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 8 and 9 are looked up by id. Slots 1 to 7 are the back button and the clickable
     * rows, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llPremiumSubscription, 8);
        sViewsWithIds.put(R.id.tvPremiumSubscription, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The ten slots are the root at 0, the clickable views at 1 to 7, and the premium row and
        // its text at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots appear out of order: btnBack
        // 1, llFeedback 4, llPremiumSubscription 8, llPrivacy 7, llRate 2, llShare 3, llTerms 6,
        // llTutorial 5, tvPremiumSubscription 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared on the seven clickable views only. llPremiumSubscription and
        // tvPremiumSubscription keep theirs.
        this.btnBack.setTag(null);
        this.llFeedback.setTag(null);
        this.llPrivacy.setTag(null);
        this.llRate.setTag(null);
        this.llShare.setTag(null);
        this.llTerms.setTag(null);
        this.llTutorial.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dorvetor.homedecor.generated.callback.OnClickListener(this, 1);
        // Each listener number equals the slot of the view it is attached to. For example,
        // llFeedback at slot 4 gets mCallback4, and a click on it runs case 4, handleSendFeedback.
        mCallback2 = new com.dorvetor.homedecor.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dorvetor.homedecor.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dorvetor.homedecor.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.dorvetor.homedecor.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.dorvetor.homedecor.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.dorvetor.homedecor.generated.callback.OnClickListener(this, 7);
        // This is called last because the rebind it schedules is what puts mCallback1 to
        // mCallback7 on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR discards a pending 0x1. Since 0x2 alone drives all of
                // executeBindings, the next pass does the same work.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.dorvetor.homedecor.ui.screen.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Only BR.viewModel is accepted. Other ids return false, and a value of another type
            // fails the cast.
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorvetor.homedecor.ui.screen.setting.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 alone does not reattach the listeners. The handlers read mViewModel when
            // clicked, so the new model is used from the next click on.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // The flags are copied and reset inside the lock, so a flag raised during the view
            // updates survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on passes that follow invalidateAll. For example, dirtyFlags 0x1
        // from setViewModel skips this block, while 0x3 runs it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(mCallback1);
            this.llFeedback.setOnClickListener(mCallback4);
            this.llPrivacy.setOnClickListener(mCallback7);
            this.llRate.setOnClickListener(mCallback2);
            this.llShare.setOnClickListener(mCallback3);
            this.llTerms.setOnClickListener(mCallback6);
            this.llTutorial.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 to 7 picks the handler. Any other value matches no case, and the click does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dorvetor.homedecor.ui.screen.setting.SettingViewModel viewModel = mViewModel;
                // Reading mViewModel once into a local keeps the null check and the call on one
                // reference even if setViewModel runs between them. A null model makes the click a
                // no-op in every case.
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleGoBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dorvetor.homedecor.ui.screen.setting.SettingViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleRateApp();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.dorvetor.homedecor.ui.screen.setting.SettingViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleShareApp();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.dorvetor.homedecor.ui.screen.setting.SettingViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleSendFeedback();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.dorvetor.homedecor.ui.screen.setting.SettingViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleGoTutorial();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.dorvetor.homedecor.ui.screen.setting.SettingViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleOpenTerms();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.dorvetor.homedecor.ui.screen.setting.SettingViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleOpenPrivacy();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
