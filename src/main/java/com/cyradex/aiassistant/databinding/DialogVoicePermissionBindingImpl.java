/*
 * Binds the voice-permission dialog's layout: a LinearLayout root with six views found by id, and
 * no variables. The public constructor collects the views into a seven-slot array by id and hands
 * six of them to the superclass. It then tags the root and marks the binding dirty so a first
 * rebind is scheduled. With no binding expressions, that rebind only clears the flag.
 */
package com.cyradex.aiassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyradex.aiassistant.R;

public class DialogVoicePermissionBindingImpl extends DialogVoicePermissionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * View id to slot index. Slot 0 is the root, so mapBindings is given a size of 7 for six ids.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each number is the array index the private constructor casts back to that view's type, so
    // changing one here means changing the matching cast there too.
    sViewsWithIds.put(R.id.ivCloseDialog, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvVoicePermissionSubtitle, 3);
    sViewsWithIds.put(R.id.tvDescription, 4);
    sViewsWithIds.put(R.id.buttonEnable, 5);
    sViewsWithIds.put(R.id.tvNotNow, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogVoicePermissionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogVoicePermissionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order is fixed by the superclass signature: button 5, close icon 1, description 4, not now 6,
    // title 2, subtitle 3.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's layout tag is cleared, then setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough: the layout has no variables, so bit 0 only means rebind once.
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
      // Nothing is bound, so the pass only clears the flags that hasPendingBindings reads.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
