/*
 * Concrete binding for the second onboarding page that finds the root by tag and the RecyclerView,
 * title and subtitle by id, then passes them to FragmentOnboardingTwoBinding. A single long of
 * dirty flags, guarded by this object's monitor, records whether a rebind is pending. Since no
 * expression reads the model, executeBindings only resets the flags, and setVariable accepts one
 * variable id.
 */
package com.cyradex.aiassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyradex.aiassistant.R;

public class FragmentOnboardingTwoBindingImpl extends FragmentOnboardingTwoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView gets slot 1; slot 0 is reserved for the root, which has no entry here
        // because it is found by tag.
        sViewsWithIds.put(R.id.chatsContextDemoRv, 1);
        sViewsWithIds.put(R.id.onboardingTitle, 2);
        sViewsWithIds.put(R.id.onboardingSubtitle, 3);
    }

    public FragmentOnboardingTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to RecyclerView and slot 0 to ScrollView; bindings[3] supplies the
        // subtitle and bindings[2] the title, matching the ids put in sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Drops the tag used for locating the root before setRootTag puts this binding on it.
        this.onboardingOneRoot.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the flags end at 0x2L and a rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock so that scheduling a rebind does not hold this object's monitor.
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
        // 13 is the generated id of the viewModel variable
        if (13 == variableId) {
            setViewModel((com.cyradex.aiassistant.ui.onboarding.OnboardingViewModel) variable);
        }
        else {
            // Unknown ids return false and leave the model unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyradex.aiassistant.ui.onboarding.OnboardingViewModel ViewModel) {
        // Stores the reference only; no rebind is requested because executeBindings does not read
        // it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags so hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
