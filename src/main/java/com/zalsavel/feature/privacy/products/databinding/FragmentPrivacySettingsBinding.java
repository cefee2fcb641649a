/*
 * Binds the fragment_privacy_settings layout, rooted in a ConstraintLayout, to typed fields: a
 * toolbar, two dividers, and a title, description and switch for each of the balance and product
 * privacy settings. inflate creates the layout and hands it to bind. bind looks up all nine
 * children by id and either returns a binding holding them or throws, naming the first missing id.
 * Fields are final and set once in the private constructor, so a binding always refers to the
 * views of the one layout it was built from.
 */
package com.zalsavel.feature.privacy.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.privacy.products.R;
import com.zalsavel.uicomponent.decoration.ShadowDividerView;

public final class FragmentPrivacySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowDividerView divider;

  /**
   * Typed as a plain View, so bind accepts any view type that carries this id.
   */
  @NonNull
  public final View dividerBalance;

  @NonNull
  public final SwitchMaterial switchBalancePrivacy;

  @NonNull
  public final SwitchMaterial switchProductPrivacy;

  @NonNull
  public final MaterialTextView textBalancePrivacyDescription;

  @NonNull
  public final MaterialTextView textBalancePrivacyTitle;

  @NonNull
  public final MaterialTextView textProductPrivacyDescription;

  @NonNull
  public final MaterialTextView textProductPrivacyTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentPrivacySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowDividerView divider, @NonNull View dividerBalance,
      @NonNull SwitchMaterial switchBalancePrivacy, @NonNull SwitchMaterial switchProductPrivacy,
      @NonNull MaterialTextView textBalancePrivacyDescription,
      @NonNull MaterialTextView textBalancePrivacyTitle,
      @NonNull MaterialTextView textProductPrivacyDescription,
      @NonNull MaterialTextView textProductPrivacyTitle, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerBalance = dividerBalance;
    this.switchBalancePrivacy = switchBalancePrivacy;
    this.switchProductPrivacy = switchProductPrivacy;
    this.textBalancePrivacyDescription = textBalancePrivacyDescription;
    this.textBalancePrivacyTitle = textBalancePrivacyTitle;
    this.textProductPrivacyDescription = textProductPrivacyDescription;
    this.textProductPrivacyTitle = textProductPrivacyTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is created detached and without container layout params.
   */
  @NonNull
  public static FragmentPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here and is attached afterwards by addView if
    // requested. Requesting attachment with a null parent throws a NullPointerException at that
    // call.
    View root = inflater.inflate(R.layout.fragment_privacy_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups follow declaration order and id is updated before each one, so the thrown message
      // names the earliest absent view. If divider and toolbar are both missing, only divider is
      // reported.
      id = R.id.divider;
      ShadowDividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_balance;
      View dividerBalance = ViewBindings.findChildViewById(rootView, id);
      if (dividerBalance == null) {
        break missingId;
      }

      id = R.id.switch_balance_privacy;
      SwitchMaterial switchBalancePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (switchBalancePrivacy == null) {
        break missingId;
      }

      id = R.id.switch_product_privacy;
      SwitchMaterial switchProductPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (switchProductPrivacy == null) {
        break missingId;
      }

      id = R.id.text_balance_privacy_description;
      MaterialTextView textBalancePrivacyDescription = ViewBindings.findChildViewById(rootView, id);
      if (textBalancePrivacyDescription == null) {
        break missingId;
      }

      id = R.id.text_balance_privacy_title;
      MaterialTextView textBalancePrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBalancePrivacyTitle == null) {
        break missingId;
      }

      id = R.id.text_product_privacy_description;
      MaterialTextView textProductPrivacyDescription = ViewBindings.findChildViewById(rootView, id);
      if (textProductPrivacyDescription == null) {
        break missingId;
      }

      id = R.id.text_product_privacy_title;
      MaterialTextView textProductPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProductPrivacyTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // If a view of a type other than MaterialToolbar carries this id, the assignment throws
      // ClassCastException rather than reporting the view as missing.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentPrivacySettingsBinding((ConstraintLayout) rootView, divider, dividerBalance,
          switchBalancePrivacy, switchProductPrivacy, textBalancePrivacyDescription,
          textBalancePrivacyTitle, textProductPrivacyDescription, textProductPrivacyTitle, toolbar);
    }
    // Converts the last id tried into its package:type/name string so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
