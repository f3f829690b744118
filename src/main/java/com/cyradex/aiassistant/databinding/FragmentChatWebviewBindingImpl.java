/*
 * Connects the chat web-view screen's views to WebViewChatViewModel. Four buttons forward clicks
 * to view-model actions, and the question text field is two-way bound to the model's askAiInput
 * state flow. Changes are recorded as bits in mDirtyFlags: 0x1 for the flow's value, 0x2 for a new
 * view model and 0x4 for a full refresh. executeBindings applies them later, reading and clearing
 * the bits under the same lock that setters and change callbacks use. Typing writes back into the
 * flow through the inverse listener, and the flow's emission then marks the text dirty again.
 */
package com.cyradex.aiassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.cyradex.aiassistant.R;

public class FragmentChatWebviewBindingImpl extends FragmentChatWebviewBinding implements com.cyradex.aiassistant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, with the slot each gets in the
     * bindings array. Slots 0 to 5 are taken by the root and the views that carry expressions, so
     * these start at 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chatRv, 6);
        sViewsWithIds.put(R.id.userInputBackground, 7);
        sViewsWithIds.put(R.id.userInputTopSpace, 8);
        sViewsWithIds.put(R.id.inputLayoutChatAskQuestion, 9);
        sViewsWithIds.put(R.id.loadingView, 10);
        sViewsWithIds.put(R.id.webviewContainer, 11);
        sViewsWithIds.put(R.id.webview, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.refreshButton, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    /**
     * The four click callbacks carry ids 1 to 4 and all route to _internalCallbackOnClick: 1 is
     * moreButton, 2 the ImageButton held in mboundView3, 3 sendButton and 4 lottiePremium.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentChatWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 15-element array, one slot per tagged or
        // listed view, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentChatWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, index 0, for the askAiInput state
        // flow.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[4]
            , (android.view.View) bindings[7]
            , (androidx.legacy.widget.Space) bindings[8]
            , (android.webkit.WebView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            );
        // Tags used to find the bound views during mapping are cleared once those views have been
        // captured.
        this.etUserInput.setTag(null);
        this.lottiePremium.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.moreButton.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback7 = new com.cyradex.aiassistant.generated.callback.OnClickListener(this, 3);
        this.mCallback8 = new com.cyradex.aiassistant.generated.callback.OnClickListener(this, 4);
        this.mCallback5 = new com.cyradex.aiassistant.generated.callback.OnClickListener(this, 1);
        this.mCallback6 = new com.cyradex.aiassistant.generated.callback.OnClickListener(this, 2);
        // Starting with a full invalidation makes the first executeBindings install the listeners
        // and the text watcher, because those are set only under flag 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone already makes executeBindings treat every
                // part as dirty, since both of its blocks test masks that include this bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change that arrived during the last
            // executeBindings, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the only one this binding accepts; any other id returns false so the
        // caller knows nothing was set.
        if (8 == variableId) {
            setViewModel((com.cyradex.aiassistant.ui.webviewchat.WebViewChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cyradex.aiassistant.ui.webviewchat.WebViewChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass reread askAiInput from the new model and move the flow
            // observation onto it; the listeners need no reinstall because they read mViewModel at
            // click time.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the askAiInput flow registered in executeBindings; other ids are
            // ignored.
            case 0 :
                return onChangeViewModelAskAiInput((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAskAiInput(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelAskAiInput, int fieldId) {
        // fieldId 0 denotes a change of the whole observed value, which is how a new flow emission
        // arrives; it marks only the text flag 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAskAiInputGetValue = null;
        com.cyradex.aiassistant.ui.webviewchat.WebViewChatViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelAskAiInput = null;

        // Mask 0x7 covers all three flags, so a new emission, a new model or a full refresh each
        // cause the flow to be read again.
        if ((dirtyFlags & 0x7L) != 0) {
            if(viewModel != null) {
                // read viewModel.askAiInput
                viewModelAskAiInput = viewModel.getAskAiInput();
            }
            // Re-registers local field 0 on the current flow, which is null when there is no view
            // model, so observation follows whichever model is attached.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelAskAiInput);


            // With no model or no flow the value stays null, and null is what setText receives
            // below.
            if (viewModelAskAiInput != null) {
                // read viewModel.askAiInput.getValue()
                viewModelAskAiInputGetValue = viewModelAskAiInput.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: typing "hi" sets the flow to "hi" through the inverse listener, the
            // emission sets flag 0x1, and this line then runs with "hi", which already matches the
            // field's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserInput, viewModelAskAiInputGetValue);
        }
        // Only a full invalidation installs the text watcher and the click listeners, so they are
        // set once after construction and again after each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUserInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUserInputandroidTextAttrChanged);
            this.lottiePremium.setOnClickListener(mCallback8);
            this.mboundView3.setOnClickListener(mCallback6);
            this.moreButton.setOnClickListener(mCallback5);
            this.sendButton.setOnClickListener(mCallback7);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel into a local once and does nothing if no model is attached,
        // so clicks before setViewModel are dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.cyradex.aiassistant.ui.webviewchat.WebViewChatViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToMoreScreen();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.cyradex.aiassistant.ui.webviewchat.WebViewChatViewModel viewModel = mViewModel;


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.askAi();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.cyradex.aiassistant.ui.webviewchat.WebViewChatViewModel viewModel = mViewModel;


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showSuggestions();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.cyradex.aiassistant.ui.webviewchat.WebViewChatViewModel viewModel = mViewModel;


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showPaywall();
                }
                break;
            }
        }
    }
    // Listener Stubs
    private androidx.databinding.InverseBindingListener etUserInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the watcher installed in executeBindings reports a text change, and copies the
        // field's current text into the model's askAiInput flow.
        @Override
        public void onChange() {
            // Inverse of viewModel.askAiInput.setValue(viewModel.askAiInput)
            //         is viewModel.askAiInput.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUserInput);
            // localize variables for thread safety
            // viewModel
            com.cyradex.aiassistant.ui.webviewchat.WebViewChatViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.askAiInput.setValue(viewModel.askAiInput)
            kotlinx.coroutines.flow.MutableStateFlow viewModelAskAiInput = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The write is skipped when there is no model or its flow is null, leaving the typed
            // text only in the view.
            if (viewModelJavaLangObjectNull) {


                // viewModel.askAiInput != null
                boolean viewModelAskAiInputJavaLangObjectNull = false;

                // viewModel.askAiInput
                viewModelAskAiInput = viewModel.getAskAiInput();

                viewModelAskAiInputJavaLangObjectNull = (viewModelAskAiInput) != (null);
                if (viewModelAskAiInputJavaLangObjectNull) {




                    // A new value makes the flow emit, which comes back through onFieldChange as
                    // flag 0x1, so the next pass pushes the same text back to the field.
                    viewModelAskAiInput.setValue((java.lang.String) ((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.askAiInput
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
