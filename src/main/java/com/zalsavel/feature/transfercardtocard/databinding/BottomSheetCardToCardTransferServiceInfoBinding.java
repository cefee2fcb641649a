/*
 * Binds the card-to-card service info bottom sheet layout to typed fields: a NestedScrollView root
 * holding two RecyclerViews and three MaterialTextViews for the limits and tariffs sections. The
 * inflate overloads inflate the layout detached, optionally add it to a parent, then pass the root
 * to bind. bind looks up each required child by id in a fixed order and either returns a fully
 * populated binding or throws on the first one that is absent.
 */
package com.zalsavel.feature.transfercardtocard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.transfercardtocard.R;

public final class BottomSheetCardToCardTransferServiceInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  /**
   * Holds the same view as root; bind casts rootView instead of searching the children for it.
   */
  @NonNull
  public final NestedScrollView serviceInfoRoot;

  @NonNull
  public final RecyclerView textServiceInfoLimitsContent;

  @NonNull
  public final MaterialTextView textServiceInfoLimitsDescription;

  @NonNull
  public final MaterialTextView textServiceInfoLimitsTitle;

  @NonNull
  public final RecyclerView textServiceInfoTariffsContent;

  @NonNull
  public final MaterialTextView textServiceInfoTariffsTitle;

  private BottomSheetCardToCardTransferServiceInfoBinding(@NonNull NestedScrollView root,
      @NonNull NestedScrollView serviceInfoRoot,
      @NonNull RecyclerView textServiceInfoLimitsContent,
      @NonNull MaterialTextView textServiceInfoLimitsDescription,
      @NonNull MaterialTextView textServiceInfoLimitsTitle,
      @NonNull RecyclerView textServiceInfoTariffsContent,
      @NonNull MaterialTextView textServiceInfoTariffsTitle) {
    this.root = root;
    this.serviceInfoRoot = serviceInfoRoot;
    this.textServiceInfoLimitsContent = textServiceInfoLimitsContent;
    this.textServiceInfoLimitsDescription = textServiceInfoLimitsDescription;
    this.textServiceInfoLimitsTitle = textServiceInfoLimitsTitle;
    this.textServiceInfoTariffsContent = textServiceInfoTariffsContent;
    this.textServiceInfoTariffsTitle = textServiceInfoTariffsTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static BottomSheetCardToCardTransferServiceInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCardToCardTransferServiceInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root rather than the
    // parent, which bind requires; attaching happens separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_card_to_card_transfer_service_info, parent, false);
    // parent is dereferenced only on this branch, so a null parent works when attachToParent is
    // false but throws NullPointerException when it is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCardToCardTransferServiceInfoBinding bind(@NonNull View rootView) {
    // Throws ClassCastException before any lookup if the passed view is not a NestedScrollView.
    NestedScrollView serviceInfoRoot = (NestedScrollView) rootView;

    // On a missing view, id holds the id of that view.
    int id;
    // Each failed lookup breaks out with id still naming the view it sought; only when all five
    // children are found does control reach the return inside.
    missingId: {
      id = R.id.text_service_info_limits_content;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing with this id is found.
      RecyclerView textServiceInfoLimitsContent = ViewBindings.findChildViewById(rootView, id);
      if (textServiceInfoLimitsContent == null) {
        break missingId;
      }

      id = R.id.text_service_info_limits_description;
      MaterialTextView textServiceInfoLimitsDescription = ViewBindings.findChildViewById(rootView, id);
      if (textServiceInfoLimitsDescription == null) {
        break missingId;
      }

      id = R.id.text_service_info_limits_title;
      MaterialTextView textServiceInfoLimitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textServiceInfoLimitsTitle == null) {
        break missingId;
      }

      id = R.id.text_service_info_tariffs_content;
      RecyclerView textServiceInfoTariffsContent = ViewBindings.findChildViewById(rootView, id);
      if (textServiceInfoTariffsContent == null) {
        break missingId;
      }

      id = R.id.text_service_info_tariffs_title;
      MaterialTextView textServiceInfoTariffsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textServiceInfoTariffsTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as root and once as serviceInfoRoot, so both fields refer
      // to the same view.
      return new BottomSheetCardToCardTransferServiceInfoBinding((NestedScrollView) rootView,
          serviceInfoRoot, textServiceInfoLimitsContent, textServiceInfoLimitsDescription,
          textServiceInfoLimitsTitle, textServiceInfoTariffsContent, textServiceInfoTariffsTitle);
    }
    // For example, if the tariffs title were absent, id would still hold
    // R.id.text_service_info_tariffs_title, and the exception message would carry its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
