/*
 * Gives typed access to the worldwide-transfer service info bottom sheet: five text rows (limits,
 * FAQ, quotation, safety warning and offices) under a LinearLayout root. Both inflate overloads
 * lead into bind. bind resolves every row by id and either returns a complete binding or throws.
 */
package com.zalsavel.feature.transferworldwide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalsavel.feature.transferworldwide.R;

/**
 * View binding for bottom_sheet_worldwide_transfer_service_info.
 */
public final class BottomSheetWorldwideTransferServiceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView limitsButton;

  @NonNull
  public final TextView faqButton;

  @NonNull
  public final TextView quotationButton;

  @NonNull
  public final TextView safetyWarningButton;

  @NonNull
  public final TextView officesButton;

  private BottomSheetWorldwideTransferServiceInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView limitsButton, @NonNull TextView faqButton, @NonNull TextView quotationButton, @NonNull TextView safetyWarningButton, @NonNull TextView officesButton) {
    this.rootView = rootView;
    this.limitsButton = limitsButton;
    this.faqButton = faqButton;
    this.quotationButton = quotationButton;
    this.safetyWarningButton = safetyWarningButton;
    this.officesButton = officesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWorldwideTransferServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWorldwideTransferServiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout parameters. The view is attached afterwards, and
    // only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_worldwide_transfer_service_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWorldwideTransferServiceInfoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and id is set before each one, so after a break it names the
    // missing view. For example, if faq_button is absent, the message carries the resource name of
    // R.id.faq_button, and the three later rows are never searched.
    missingId: {
      id = R.id.limits_button;
      TextView limitsButton = ViewBindings.findChildViewById(rootView, id);
      if (limitsButton == null) {
        break missingId;
      }

      id = R.id.faq_button;
      TextView faqButton = ViewBindings.findChildViewById(rootView, id);
      if (faqButton == null) {
        break missingId;
      }

      id = R.id.quotation_button;
      TextView quotationButton = ViewBindings.findChildViewById(rootView, id);
      if (quotationButton == null) {
        break missingId;
      }

      id = R.id.safety_warning_button;
      TextView safetyWarningButton = ViewBindings.findChildViewById(rootView, id);
      if (safetyWarningButton == null) {
        break missingId;
      }

      id = R.id.offices_button;
      TextView officesButton = ViewBindings.findChildViewById(rootView, id);
      if (officesButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view with any other root class fails with
      // ClassCastException.
      return new BottomSheetWorldwideTransferServiceInfoBinding((LinearLayout) rootView, limitsButton, faqButton, quotationButton, safetyWarningButton, officesButton);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
