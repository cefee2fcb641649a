/*
 * Gives typed access to the four views of the phone registration layout, found by id under a
 * ConstraintLayout root. inflate inflates the layout, attaches it to the parent if asked, then
 * hands the root to bind. bind resolves the views in a fixed order and throws on the first missing
 * one, so an instance always has all four fields set.
 */
package com.zalsavel.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.registration.R;
import com.zalsavel.uicomponent.button.ActionButton;

public final class FragmentRegistrationByPhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a layout with another
   * root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionButton buttonAction;

  @NonNull
  public final EpoxyRecyclerView recyclerContent;

  @NonNull
  public final MaterialTextView textLicenseAgreement;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Called only from bind once every lookup has succeeded.
   */
  private FragmentRegistrationByPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButton buttonAction, @NonNull EpoxyRecyclerView recyclerContent,
      @NonNull MaterialTextView textLicenseAgreement, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.recyclerContent = recyclerContent;
    this.textLicenseAgreement = textLicenseAgreement;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the return value is the layout root, not the parent. parent
    // must be non-null when attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_registration_by_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationByPhoneBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Each lookup sets id before searching, so after a break id names the view that failed. With
    // button_action and toolbar both missing, button_action is reported.
    missingId: {
      id = R.id.button_action;
      ActionButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.recycler_content;
      EpoxyRecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.text_license_agreement;
      MaterialTextView textLicenseAgreement = ViewBindings.findChildViewById(rootView, id);
      if (textLicenseAgreement == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new FragmentRegistrationByPhoneBinding((ConstraintLayout) rootView, buttonAction,
          recyclerContent, textLicenseAgreement, toolbar);
    }
    // Turns the id of the failed lookup into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
