/*
 * Binds the v2 paywall layout: it maps the layout's views into the base binding's fields and
 * routes the buy button and close icon taps to the paywall view model. The constructor resolves
 * views by slot, creates two click callbacks and calls invalidateAll, which sets the dirty bit
 * that makes executeBindings attach them. setViewModel only stores the model and raises its own
 * bit. The callbacks read mViewModel at click time, so a new model needs no reattaching. Every
 * read and write of the dirty flags happens under the binding's own lock.
 */
package com.cyradex.aiassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyradex.aiassistant.R;

/**
 * Handles two clicks: source 3 is btnBuy, which calls buy, and source 4 is ivCloseDialog, which
 * calls close.
 */
public class FragmentPaywallV2BindingImpl extends FragmentPaywallV2Binding implements com.cyradex.aiassistant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 are the root, btnBuy and ivCloseDialog (found by their tags); the views
        // without bindings take slots 3 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBuyBkg, 3);
        sViewsWithIds.put(R.id.captionCompareTv, 4);
        sViewsWithIds.put(R.id.captionFreeTv, 5);
        sViewsWithIds.put(R.id.captionPremiumTv, 6);
        sViewsWithIds.put(R.id.paywallMainTitle, 7);
        sViewsWithIds.put(R.id.paywallTitle, 8);
        sViewsWithIds.put(R.id.productsRv, 9);
        sViewsWithIds.put(R.id.productsTitle, 10);
        sViewsWithIds.put(R.id.rvPaywallBenefits, 11);
        sViewsWithIds.put(R.id.rvUserReviews, 12);
        sViewsWithIds.put(R.id.topImage, 13);
        sViewsWithIds.put(R.id.tvSubscriptionDisclaimer, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentPaywallV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root, the two tagged views and the twelve ids listed above, each
        // found view landing in the array at its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPaywallV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // The tags of btnBuy, ivCloseDialog and the root were needed only by mapBindings, so they
        // are cleared once the fields hold the views.
        this.btnBuy.setTag(null);
        this.ivCloseDialog.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.cyradex.aiassistant.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.cyradex.aiassistant.generated.callback.OnClickListener(this, 4);
        // Runs last, after both callbacks exist, because the pass it schedules hands them to
        // setOnClickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 makes the next pass install the click listeners.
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
        if (8 == variableId) {
            setViewModel((com.cyradex.aiassistant.ui.paywall.PaywallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cyradex.aiassistant.ui.paywall.PaywallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll: before the first pass the flags become
            // 0x3 and the listeners are still attached, while later a lone 0x1 is simply cleared
            // by executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // 8 is the same id setVariable accepts, so observers of this binding learn that the
        // viewModel property changed.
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
            // Snapshot and clear share one lock, so a bit set at the same time by setViewModel or
            // invalidateAll lands either in this snapshot or in the next pass and is never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only flag 1 matters here: a snapshot of 0x1 skips this block, while 0x2 or 0x3 attaches
        // both listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBuy.setOnClickListener(mCallback3);
            this.ivCloseDialog.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.cyradex.aiassistant.ui.paywall.PaywallViewModel viewModel = mViewModel;
        // A click with no view model does nothing.
        if (viewModel == null) {
            return;
        }
        // sourceId is the id each callback was built with in the constructor; any id other than 3
        // or 4 matches no case and is ignored.
        switch(sourceId) {
            case 3: {
                viewModel.buy();
                break;
            }
            case 4: {
                viewModel.close();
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
