/*
 * Concrete binding for fragment_home that turns clicks into HomeViewModel calls. The constructor
 * maps the view tree into eleven slots, creates six OnClickListener objects that each hold this
 * binding and a number from 1 to 6, and calls invalidateAll. On the next executeBindings, bit 0x2
 * attaches those listeners to the six clickable views. _internalCallbackOnClick, the Listener
 * method this class implements, receives that number and calls the matching handler on whatever
 * mViewModel holds at that moment. Setting a new model only marks bit 0x1, which the pass ignores,
 * because the listeners need no rebinding.
 */
package com.dorvetor.homedecor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvetor.homedecor.BR;
import com.dorvetor.homedecor.R;

/** Callbacks 1 to 6 forward clicks to the HomeViewModel handlers. */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.dorvetor.homedecor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 7 to 10 are looked up by id, slots 1 to 6 are the six clickable views found
        // through layout tags, and slot 0 is the root, which gives the 11 passed to mapBindings.
        sViewsWithIds.put(R.id.ivPhotoPicked, 7);
        sViewsWithIds.put(R.id.tvHintHome, 8);
        sViewsWithIds.put(R.id.rvRoomList, 9);
        sViewsWithIds.put(R.id.rvStyleList, 10);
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

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: bindings[4] becomes btnCamera and later receives mCallback4, so for each
        // of the six clickable views the slot number equals the callback number and the switch
        // case.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the layout tags on the views from slots 0 to 6 after mapBindings has used them.
        this.btnCamera.setTag(null);
        this.btnGallery.setTag(null);
        this.btnRandom.setTag(null);
        this.btnSetting.setTag(null);
        this.ivPremium.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRenderNewIdea.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dorvetor.homedecor.generated.callback.OnClickListener(this, 1);
        // Each listener is built once and kept for the binding's life; its number is the sourceId
        // seen in _internalCallbackOnClick.
        mCallback2 = new com.dorvetor.homedecor.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dorvetor.homedecor.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dorvetor.homedecor.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.dorvetor.homedecor.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.dorvetor.homedecor.generated.callback.OnClickListener(this, 6);
        // Until the first executeBindings, this binding has set no listener, so clicks before then
        // do nothing here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, and it is the one that attaches the
                // listeners.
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
            // A value of another type under BR.viewModel makes this cast throw ClassCastException.
            setViewModel((com.dorvetor.homedecor.ui.screen.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorvetor.homedecor.ui.screen.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so a new model costs a pass that attaches
            // nothing; clicks simply read the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields registered, there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and cleared under the lock, a setter running during the
        // pass marks a fresh bit and gets its own rebind rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked example: the constructor leaves 0x2, so the first pass attaches all six
        // listeners; a later setViewModel alone leaves 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCamera.setOnClickListener(mCallback4);
            this.btnGallery.setOnClickListener(mCallback3);
            this.btnRandom.setOnClickListener(mCallback5);
            this.btnSetting.setOnClickListener(mCallback2);
            this.ivPremium.setOnClickListener(mCallback1);
            this.tvRenderNewIdea.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 6 matches no case, and nothing is called.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dorvetor.homedecor.ui.screen.home.HomeViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // A null model, as before setViewModel, turns the click into a no-op instead of
                // throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from ivPremium through mCallback1.
                    viewModel.handleGoUpgradePremium();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dorvetor.homedecor.ui.screen.home.HomeViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from btnSetting through mCallback2.
                    viewModel.handleGoSetting();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.dorvetor.homedecor.ui.screen.home.HomeViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from btnGallery through mCallback3.
                    viewModel.handleOpenGallery();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.dorvetor.homedecor.ui.screen.home.HomeViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from btnCamera through mCallback4.
                    viewModel.handleOpenCamera();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.dorvetor.homedecor.ui.screen.home.HomeViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from btnRandom through mCallback5.
                    viewModel.handlePickRandomPhoto();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.dorvetor.homedecor.ui.screen.home.HomeViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from tvRenderNewIdea through mCallback6.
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
