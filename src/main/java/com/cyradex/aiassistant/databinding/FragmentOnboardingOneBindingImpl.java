/*
 * Binds the first onboarding page: a ScrollView root holding an illustration, a title and a
 * subtitle, with one variable for the onboarding view model. Views are looked up by id into a
 * four-slot array, where slot 0 is the root. They are passed to the superclass in its parameter
 * order: image 1, root 0, subtitle 3, title 2. The view model is only stored; no expression reads
 * it.
 */
package com.cyradex.aiassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyradex.aiassistant.R;

/**
 * Concrete binding for fragment_onboarding_one, written in the style of its generated siblings. It has no binding
 * expressions, so executeBindings only clears the dirty flags.
 */
public class FragmentOnboardingOneBindingImpl extends FragmentOnboardingOneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three ids take slots 1 to 3, so mapBindings is asked for 4 slots, counting the root.
        sViewsWithIds.put(R.id.ivOnboardingIllustration, 1);
        sViewsWithIds.put(R.id.onboardingTitle, 2);
        sViewsWithIds.put(R.id.onboardingSubtitle, 3);
    }

    public FragmentOnboardingOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // onboardingOneRoot is the ScrollView from bindings[0]; its tag is cleared before
        // setRootTag stores this binding on the root view.
        this.onboardingOneRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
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
        // 13 is the generated id of the viewModel variable
        if (13 == variableId) {
            setViewModel((com.cyradex.aiassistant.ui.onboarding.OnboardingViewModel) variable);
        }
        else {
            // Any other id is refused with false, so a caller setting a variable this layout lacks
            // learns it was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyradex.aiassistant.ui.onboarding.OnboardingViewModel ViewModel) {
        // Stored without touching mDirtyFlags or requesting a rebind, since nothing in the layout
        // is bound to the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with a single bit
     * before the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
