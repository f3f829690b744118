/*
 * Maps the app's thirteen data-binding layouts to their binding classes and back. getDataBinder
 * checks that the layout id belongs to this table and that the root view's tag names the same
 * layout, then builds the matching binding. getLayoutId does the reverse lookup from tag to id,
 * and convertBrIdToString names the ids declared in BR. collectDependencies adds the base adapters
 * library's mapper, so the merged mapper can consult it as well.
 */
package com.cyradex.aiassistant;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyradex.aiassistant.databinding.DialogFragmentPurchaseStatusBindingImpl;
import com.cyradex.aiassistant.databinding.DialogRateAppBindingImpl;
import com.cyradex.aiassistant.databinding.DialogVoicePermissionBindingImpl;
import com.cyradex.aiassistant.databinding.FragmentChatWebviewBindingImpl;
import com.cyradex.aiassistant.databinding.FragmentHomeBindingImpl;
import com.cyradex.aiassistant.databinding.FragmentLegacyPremiumMigrationBindingImpl;
import com.cyradex.aiassistant.databinding.FragmentPaywallV2BindingImpl;
import com.cyradex.aiassistant.databinding.FragmentOnboardingOneBindingImpl;
import com.cyradex.aiassistant.databinding.FragmentOnboardingParentBindingImpl;
import com.cyradex.aiassistant.databinding.FragmentOnboardingThreeBindingImpl;
import com.cyradex.aiassistant.databinding.FragmentOnboardingTwoBindingImpl;
import com.cyradex.aiassistant.databinding.FragmentSuggestionsBindingImpl;
import com.cyradex.aiassistant.databinding.SuggestionsCategoriesChipItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Finds the binding class of each data-binding layout. A layout's root carries the tag "layout/NAME_0", which must
 * match the layout asked for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each key is a root tag: the layout name between "layout/" and "_0". Each value is its R.layout
   * id. The one table serves both lookup directions, so adding a layout needs an entry here and a
   * case in the switch below.
   */
  private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();

  static {
    LAYOUT_IDS.put("layout/dialog_fragment_purchase_status_0", R.layout.dialog_fragment_purchase_status);
    LAYOUT_IDS.put("layout/dialog_rate_app_0", R.layout.dialog_rate_app);
    LAYOUT_IDS.put("layout/dialog_voice_permission_0", R.layout.dialog_voice_permission);
    LAYOUT_IDS.put("layout/fragment_chat_webview_0", R.layout.fragment_chat_webview);
    LAYOUT_IDS.put("layout/fragment_home_0", R.layout.fragment_home);
    LAYOUT_IDS.put("layout/fragment_legacy_premium_migration_0", R.layout.fragment_legacy_premium_migration);
    LAYOUT_IDS.put("layout/fragment_paywall_v2_0", R.layout.fragment_paywall_v2);
    LAYOUT_IDS.put("layout/fragment_onboarding_one_0", R.layout.fragment_onboarding_one);
    LAYOUT_IDS.put("layout/fragment_onboarding_parent_0", R.layout.fragment_onboarding_parent);
    LAYOUT_IDS.put("layout/fragment_onboarding_three_0", R.layout.fragment_onboarding_three);
    LAYOUT_IDS.put("layout/fragment_onboarding_two_0", R.layout.fragment_onboarding_two);
    LAYOUT_IDS.put("layout/fragment_suggestions_0", R.layout.fragment_suggestions);
    LAYOUT_IDS.put("layout/suggestions_categories_chip_item_0", R.layout.suggestions_categories_chip_item);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id outside the table returns null rather than throwing, so the merged mapper can go on to
    // its other mappers.
    if (!LAYOUT_IDS.containsValue(layoutId)) {
      return null;
    }
    Object tag = view.getTag();
    // A known layout whose root has no tag is treated as an error, not as a miss.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // For example, R.layout.fragment_home on a view tagged "layout/fragment_home_0" passes. A view
    // tagged "layout/fragment_suggestions_0" maps to another id and throws. A tag missing from the
    // table, or one that is not a String, makes get return null, so the equals check fails and
    // this also throws.
    if (!Integer.valueOf(layoutId).equals(LAYOUT_IDS.get(tag))) {
      throw new IllegalArgumentException("The tag for this layout is invalid. Received: " + tag);
    }
    // Only ids already found in the table reach this switch. While the table and the cases list
    // the same thirteen layouts, the default branch is never taken.
    switch (layoutId) {
      case R.layout.dialog_fragment_purchase_status:
        return new DialogFragmentPurchaseStatusBindingImpl(component, view);
      case R.layout.dialog_rate_app:
        return new DialogRateAppBindingImpl(component, view);
      case R.layout.dialog_voice_permission:
        return new DialogVoicePermissionBindingImpl(component, view);
      case R.layout.fragment_chat_webview:
        return new FragmentChatWebviewBindingImpl(component, view);
      case R.layout.fragment_home:
        return new FragmentHomeBindingImpl(component, view);
      case R.layout.fragment_legacy_premium_migration:
        return new FragmentLegacyPremiumMigrationBindingImpl(component, view);
      case R.layout.fragment_paywall_v2:
        return new FragmentPaywallV2BindingImpl(component, view);
      case R.layout.fragment_onboarding_one:
        return new FragmentOnboardingOneBindingImpl(component, view);
      case R.layout.fragment_onboarding_parent:
        return new FragmentOnboardingParentBindingImpl(component, view);
      case R.layout.fragment_onboarding_three:
        return new FragmentOnboardingThreeBindingImpl(component, view);
      case R.layout.fragment_onboarding_two:
        return new FragmentOnboardingTwoBindingImpl(component, view);
      case R.layout.fragment_suggestions:
        return new FragmentSuggestionsBindingImpl(component, view);
      case R.layout.suggestions_categories_chip_item:
        return new SuggestionsCategoriesChipItemBindingImpl(component, view);
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null; // no layout has a <merge> root
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, which Android never uses as a resource id.
    Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only the three ids in BR have names; any other id gives null.
    switch (localId) {
      case BR._all: return "_all";
      case BR.categoryName: return "categoryName";
      case BR.viewModel: return "viewModel";
      default: return null;
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The only dependency is the base adapters library's mapper, created anew on each call.
    List<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
