/*
 * Keeps the chip's text in step with a category name, using dirty bits kept in a long,
 * mDirtyFlags. Setters and invalidateAll set bits under a lock and ask for a rebind.
 * executeBindings later reads and clears the bits in one locked step, then pushes the name into
 * the chip if either bit was set. The mapping of bits to meanings sits at the end of the class.
 */
package com.cyradex.aiassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.chip.Chip;

public class SuggestionsCategoriesChipItemBindingImpl extends SuggestionsCategoriesChipItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SuggestionsCategoriesChipItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings looks for one view; slot 0 is the root, which is the chip itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SuggestionsCategoriesChipItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Chip) bindings[0]
            );
        // Clears the chip's plain tag once mapping has used it; setRootTag then records this
        // binding on the root view.
        this.chip.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the chip shows the current name, which is null at first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x2 alone still passes the 0x3 mask in
                // executeBindings, so the chip is refreshed whatever else was dirty.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4 is the generated id of the categoryName variable
        if (4 == variableId) {
            // A value that is not a String throws ClassCastException here; null is let through.
            setCategoryName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategoryName(java.lang.String CategoryName) {
        this.mCategoryName = CategoryName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryName = mCategoryName;
        // Mask 0x3 covers both bits. For example, after setCategoryName("Travel") the flags are
        // 0x1, and 0x1 & 0x3 is non-zero, so the chip text becomes "Travel".
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.chip, categoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryName
        flag 1 (0x2L): null
    flag mapping end*/
}
