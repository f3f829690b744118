/*
 * Concrete binding for the legacy premium migration layout: it locates the layout's views,
 * attaches click listeners to the close and proceed buttons once, and sends both clicks to
 * whatever view model is current. Two dirty bits drive rebinding. invalidateAll sets 0x2, which
 * makes executeBindings attach the listeners; setViewModel sets 0x1. The click handler reads
 * mViewModel at click time, so swapping the view model needs no listener change.
 */
package com.cyradex.aiassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyradex.aiassistant.R;

public class FragmentLegacyPremiumMigrationBindingImpl extends FragmentLegacyPremiumMigrationBinding implements com.cyradex.aiassistant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by id, not by binding tag; each number is that view's slot in the
        // array mapBindings returns.
        sViewsWithIds.put(R.id.textLayout, 3);
        sViewsWithIds.put(R.id.upgradeNoticeTv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentLegacyPremiumMigrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the root ConstraintLayout, 1 and 2 are the close and
        // proceed buttons, and 3 and 4 are the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLegacyPremiumMigrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The tags used to find these views during mapping are cleared so the views keep no
        // leftover tag.
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.proceedBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.cyradex.aiassistant.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.cyradex.aiassistant.generated.callback.OnClickListener(this, 2);
        // This runs after both callbacks exist, so the first bind can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing drops the all-ones starting value, so only the
                // listener bit stays set.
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
        // Id 8 is the only variable this layout accepts. Any other id returns false and changes
        // nothing.
        if (8 == variableId) {
            setViewModel((com.cyradex.aiassistant.ui.legacypremium.LegacyPremiumMigrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cyradex.aiassistant.ui.legacypremium.LegacyPremiumMigrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the view model bit is set. With 0x2 clear, the next executeBindings leaves the
            // listeners alone.
            mDirtyFlags |= 0x1L;
        }
        // The binding's own property listeners are notified before a rebind is scheduled.
        notifyPropertyChanged(8);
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
            // The flags are copied and cleared under the lock, so a bit that setViewModel sets
            // after this point is kept for the next pass and not lost.
            mDirtyFlags = 0;
        }
        com.cyradex.aiassistant.ui.legacypremium.LegacyPremiumMigrationViewModel viewModel = mViewModel;
        // Worked case: after construction the flags are 0x2, so both listeners are attached. A
        // later setViewModel leaves 0x1, and 0x1 & 0x2 is 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
            this.proceedBtn.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.cyradex.aiassistant.ui.legacypremium.LegacyPremiumMigrationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to the listener in the constructor. Each case ignores the click
        // while no view model is set.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.proceed();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.proceed();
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
