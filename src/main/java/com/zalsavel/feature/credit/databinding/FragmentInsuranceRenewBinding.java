/*
 * Holds typed references to the root ConstraintLayout of the fragment_insurance_renew layout and
 * eight of its descendants, including an ActionButton and three TextLabel views from the shared
 * uicomponent package. Both inflate overloads end in bind, which resolves the views in a fixed
 * order and stops at the first absent ID with a NullPointerException naming it. Once built, the
 * instance only returns the views it was given and keeps no other state.
 */
package com.zalsavel.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.credit.R;
import com.zalsavel.uicomponent.button.ActionButton;
import com.zalsavel.uicomponent.textlabel.TextLabel;

/**
 * A view binding class for the layout resource R.layout.fragment_insurance_renew.
 */
public final class FragmentInsuranceRenewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast, and it is not one of the public
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ActionButton buttonSend;

  @NonNull
  public final AppCompatImageView iconHeader;

  @NonNull
  public final MaterialTextView textHeader;

  @NonNull
  public final TextLabel textLabelDocInsurance;

  @NonNull
  public final TextLabel textLabelDocReceipt;

  @NonNull
  public final TextLabel textLabelDocSchedule;

  @NonNull
  public final Toolbar toolbar;

  /**
   * After the root, the argument order matches the lookup order in bind; only bind calls this.
   */
  private FragmentInsuranceRenewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ActionButton buttonSend,
      @NonNull AppCompatImageView iconHeader, @NonNull MaterialTextView textHeader,
      @NonNull TextLabel textLabelDocInsurance, @NonNull TextLabel textLabelDocReceipt,
      @NonNull TextLabel textLabelDocSchedule, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonSend = buttonSend;
    this.iconHeader = iconHeader;
    this.textHeader = textHeader;
    this.textLabelDocInsurance = textLabelDocInsurance;
    this.textLabelDocReceipt = textLabelDocReceipt;
    this.textLabelDocSchedule = textLabelDocSchedule;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is done by addView afterwards, so the value
    // handed to bind is the layout's own root and not parent.
    View root = inflater.inflate(R.layout.fragment_insurance_renew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceRenewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // A view with this ID whose class is not ActionButton throws ClassCastException here rather
      // than taking the missing-ID path.
      id = R.id.button_send;
      ActionButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.icon_header;
      AppCompatImageView iconHeader = ViewBindings.findChildViewById(rootView, id);
      if (iconHeader == null) {
        break missingId;
      }

      id = R.id.text_header;
      MaterialTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // The three TextLabel lookups use separate IDs, and each must exist even though they share a
      // type, since bind treats no view as optional.
      id = R.id.text_label_doc_insurance;
      TextLabel textLabelDocInsurance = ViewBindings.findChildViewById(rootView, id);
      if (textLabelDocInsurance == null) {
        break missingId;
      }

      id = R.id.text_label_doc_receipt;
      TextLabel textLabelDocReceipt = ViewBindings.findChildViewById(rootView, id);
      if (textLabelDocReceipt == null) {
        break missingId;
      }

      id = R.id.text_label_doc_schedule;
      TextLabel textLabelDocSchedule = ViewBindings.findChildViewById(rootView, id);
      if (textLabelDocSchedule == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which is what makes the
      // constructor's @NonNull parameters hold.
      return new FragmentInsuranceRenewBinding((ConstraintLayout) rootView, appbar, buttonSend,
          iconHeader, textHeader, textLabelDocInsurance, textLabelDocReceipt, textLabelDocSchedule,
          toolbar);
    }
    // For example, if every view up to icon_header is found but text_header is absent, id equals
    // R.id.text_header here and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
