/*
 * Connects the result screen's layout to a ResultViewModel through click listeners only. The
 * constructor fills a twelve-slot array via mapBindings, passes eleven view slots to the
 * superclass, builds five OnClickListener objects numbered 1 to 5 with this binding as listener,
 * and calls invalidateAll. executeBindings attaches those listeners when flag 0x2 is set. Each
 * click reaches _internalCallbackOnClick, which picks the ResultViewModel handler by number and
 * reads mViewModel at that moment. Setting the view model only stores it and sets flag 0x1; no
 * view shows its data.
 */
package com.dorvetor.homedecor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvetor.homedecor.BR;
import com.dorvetor.homedecor.R;

/** Callbacks 1 to 5 forward clicks to the ResultViewModel handlers. */
public class FragmentResultBindingImpl extends FragmentResultBinding implements com.dorvetor.homedecor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 11 belong to views that are only looked up by id. Slots 1 to 5, the clickable
     * views, are not in this table but are still read from the array below, as is slot 0, the
     * root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBarLayout, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.flResultImage, 8);
        sViewsWithIds.put(R.id.ivResultImage, 9);
        sViewsWithIds.put(R.id.watermark, 10);
        sViewsWithIds.put(R.id.buttonsLayout, 11);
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

    public FragmentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are the root at 0, the five clickable views at 1 to 5 and the six id-only
        // views at 6 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: btnBack 1,
        // buttonsLayout 11, flResultImage 8, ivPremium 2, ivResultImage 9, titleBarLayout 6,
        // tvRenderNewIdea 5, tvSave 3, tvShare 4, tvTitle 7, watermark 10.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            );
        // Tags are cleared only on the five clickable views and the root. The id-only views are
        // left as they are.
        this.btnBack.setTag(null);
        this.ivPremium.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRenderNewIdea.setTag(null);
        this.tvSave.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dorvetor.homedecor.generated.callback.OnClickListener(this, 1);
        // Each listener number matches the slot of the view it is attached to (btnBack 1,
        // ivPremium 2, tvSave 3, tvShare 4, tvRenderNewIdea 5). It is also the sourceId that
        // _internalCallbackOnClick switches on.
        mCallback2 = new com.dorvetor.homedecor.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dorvetor.homedecor.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dorvetor.homedecor.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.dorvetor.homedecor.generated.callback.OnClickListener(this, 5);
        // This comes after the listeners are created, because the rebind it schedules is what
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings acts only on 0x2, so every pass after invalidateAll attaches all
                // five listeners again.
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
            setViewModel((com.dorvetor.homedecor.ui.screen.result.ResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller the id is not a variable of this layout. A value that is not
            // a ResultViewModel fails the cast.
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorvetor.homedecor.ui.screen.result.ResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This sets only 0x1, so the rebind it requests leaves the listeners as they are. They
            // need no update, because each click reads mViewModel again.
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
            // The flags are copied and reset under the lock, so a flag set by another thread
            // during the view updates is kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This block runs only when invalidateAll has set 0x2. For example, dirtyFlags 0x1 from
        // setViewModel alone skips it, while 0x3 runs it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(mCallback1);
            this.ivPremium.setOnClickListener(mCallback2);
            this.tvRenderNewIdea.setOnClickListener(mCallback5);
            this.tvSave.setOnClickListener(mCallback3);
            this.tvShare.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. A number
        // outside 1 to 5 matches no case, and the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dorvetor.homedecor.ui.screen.result.ResultViewModel viewModel = mViewModel;
                // The local copy keeps the null check and the call on the same reference even if
                // setViewModel runs in between. With no view model set, the click is ignored; the
                // same pattern repeats in every case.
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleGoBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dorvetor.homedecor.ui.screen.result.ResultViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleGoUpgradePremium();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.dorvetor.homedecor.ui.screen.result.ResultViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleSaveImage();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.dorvetor.homedecor.ui.screen.result.ResultViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleShareImage();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.dorvetor.homedecor.ui.screen.result.ResultViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Case 5 belongs to tvRenderNewIdea, whose listener is attached before
                    // tvSave's and tvShare's in executeBindings but carries number 5.
                    viewModel.handleRenderNewIdea();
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
