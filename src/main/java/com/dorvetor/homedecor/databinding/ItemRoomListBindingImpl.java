/*
 * Finds the room item's five views and hands them to ItemRoomListBinding. The root is mapped by
 * its tag into slot 0, while the dividers, indicator and name text are found by id through
 * sViewsWithIds. With no variables and no observed fields, a rebind only clears the dirty flag.
 */
package com.dorvetor.homedecor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvetor.homedecor.R;

/** The root is the clItemRoom field (slot 0); the children are id-only. */
public class ItemRoomListBindingImpl extends ItemRoomListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each id to its slot in the bindings array; the constructor's casts rely on these
        // slot numbers.
        sViewsWithIds.put(R.id.dividerLeft, 1);
        sViewsWithIds.put(R.id.tvRoomName, 2);
        sViewsWithIds.put(R.id.dividerRight, 3);
        sViewsWithIds.put(R.id.selectedIndicator, 4);
    }

    public ItemRoomListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, and 1 to 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRoomListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in field order, not slot order: slot 3 is dividerRight, slot
        // 4 selectedIndicator and slot 2 tvRoomName.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root is found by tag, so only its tag is cleared; the id-mapped children keep
        // theirs.
        this.clItemRoom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag, 0x1, for bindings that depend on no variable.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; clearing the flag makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
