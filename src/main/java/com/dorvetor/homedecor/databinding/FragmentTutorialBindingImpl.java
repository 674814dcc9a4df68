/*
 * Connects the tutorial layout's close button to TutorialViewModel.handleCloseScreen through one
 * click callback. The constructor maps the two tagged views, creates callback 1 and marks the
 * bindings dirty, so the first executeBindings installs the listener. Setting the view model only
 * stores it and requests a rebind, because the click handler reads the current model when the
 * click happens; a later or null model therefore needs no new listener.
 */
package com.dorvetor.homedecor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.dorvetor.homedecor.BR;

/** Callback 1 forwards the close click to the TutorialViewModel. */
public class FragmentTutorialBindingImpl extends FragmentTutorialBinding implements com.dorvetor.homedecor.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are mapped by id alone, so the bindings array holds only the two tagged views.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            );
        // Clears the button's tag once it sits in slot 1.
        this.btnClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dorvetor.homedecor.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings installs the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2), the part that does not depend on the view model; flag 0 is
                // set by setViewModel.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; it resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so callers can tell the variable is unknown here; a value of
        // another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorvetor.homedecor.ui.screen.tutorial.TutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorvetor.homedecor.ui.screen.tutorial.TutorialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 is recorded but executeBindings never acts on it: 0x1 & 0x2 = 0, so the
            // listener is not set again.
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
        // Flags are read and cleared under the lock, so a setViewModel running meanwhile leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll: after construction the flags are 0x2 and the listener is
        // set, while a later setViewModel (0x1) skips this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnClose.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dorvetor.homedecor.ui.screen.tutorial.TutorialViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click before any view model is set, or after it is set to null, does nothing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleCloseScreen();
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
