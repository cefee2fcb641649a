/*
 * Exposes the views of the insurance-detail layout as typed public fields, rooted at a
 * ConstraintLayout. The inflate overloads inflate the layout and pass its root to bind, which
 * looks up each child by ID in a fixed order. Every child field is required: bind throws a
 * NullPointerException naming the first view it cannot find. Otherwise it casts the root and
 * passes it to the private constructor together with the found views. The object keeps no other
 * state, so a new inflate or bind is needed for each new view tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.credit.R;
import com.zalsavel.uicomponent.button.ActionButton;

/**
 * Built only through bind, since the constructor is private, and every public field refers to a
 * view inside the tree that getRoot returns.
 */
public final class FragmentInsuranceDetailBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class, so the layout's top-level
   * view has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ActionButton buttonRenew;

  @NonNull
  public final AppCompatImageView iconHeader;

  @NonNull
  public final AppCompatImageView iconOverdue;

  /**
   * A separate child found by ID under the root, not the root itself, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout rootHeader;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final MaterialTextView textAmount;

  @NonNull
  public final MaterialTextView textAmountHint;

  @NonNull
  public final MaterialTextView textCompany;

  @NonNull
  public final MaterialTextView textCompanyHint;

  @NonNull
  public final MaterialTextView textContractNum;

  @NonNull
  public final MaterialTextView textContractNumHint;

  @NonNull
  public final MaterialTextView textHeader;

  @NonNull
  public final MaterialTextView textNextPaymentDate;

  @NonNull
  public final MaterialTextView textNextPaymentDateHint;

  @NonNull
  public final MaterialTextView textNextPaymentDateInfo;

  @NonNull
  public final MaterialTextView textPreviousPaymentAmount;

  @NonNull
  public final MaterialTextView textPreviousPaymentAmountHint;

  @NonNull
  public final MaterialTextView textStartDate;

  @NonNull
  public final MaterialTextView textStartDateHint;

  @NonNull
  public final MaterialTextView textTypes;

  @NonNull
  public final MaterialTextView textTypesHint;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns each reference as given and checks nothing; bind calls it only after every lookup has
   * returned a non-null view.
   */
  private FragmentInsuranceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ActionButton buttonRenew,
      @NonNull AppCompatImageView iconHeader, @NonNull AppCompatImageView iconOverdue,
      @NonNull ConstraintLayout rootHeader, @NonNull NestedScrollView scrollRoot,
      @NonNull MaterialTextView textAmount, @NonNull MaterialTextView textAmountHint,
      @NonNull MaterialTextView textCompany, @NonNull MaterialTextView textCompanyHint,
      @NonNull MaterialTextView textContractNum, @NonNull MaterialTextView textContractNumHint,
      @NonNull MaterialTextView textHeader, @NonNull MaterialTextView textNextPaymentDate,
      @NonNull MaterialTextView textNextPaymentDateHint,
      @NonNull MaterialTextView textNextPaymentDateInfo,
      @NonNull MaterialTextView textPreviousPaymentAmount,
      @NonNull MaterialTextView textPreviousPaymentAmountHint,
      @NonNull MaterialTextView textStartDate, @NonNull MaterialTextView textStartDateHint,
      @NonNull MaterialTextView textTypes, @NonNull MaterialTextView textTypesHint,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonRenew = buttonRenew;
    this.iconHeader = iconHeader;
    this.iconOverdue = iconOverdue;
    this.rootHeader = rootHeader;
    this.scrollRoot = scrollRoot;
    this.textAmount = textAmount;
    this.textAmountHint = textAmountHint;
    this.textCompany = textCompany;
    this.textCompanyHint = textCompanyHint;
    this.textContractNum = textContractNum;
    this.textContractNumHint = textContractNumHint;
    this.textHeader = textHeader;
    this.textNextPaymentDate = textNextPaymentDate;
    this.textNextPaymentDateHint = textNextPaymentDateHint;
    this.textNextPaymentDateInfo = textNextPaymentDateInfo;
    this.textPreviousPaymentAmount = textPreviousPaymentAmount;
    this.textPreviousPaymentAmountHint = textPreviousPaymentAmountHint;
    this.textStartDate = textStartDate;
    this.textStartDateHint = textStartDateHint;
    this.textTypes = textTypes;
    this.textTypesHint = textTypesHint;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use
   * constraint-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root gets no
   * layout params from a container.
   */
  @NonNull
  public static FragmentInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root rather than the parent, which
    // bind needs because it casts this view; a non-null parent still supplies suitable layout
    // params.
    View root = inflater.inflate(R.layout.fragment_insurance_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a failed bind leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceDetailBinding bind(@NonNull View rootView) {
    // On a missing required view, breaks out with id holding that view's ID.
    int id;
    // Before each lookup, id is set to the ID being searched, so a break leaves it naming the
    // missing view; when several are absent, the one reported is the first in this order, starting
    // with appbar.
    missingId: {
      id = R.id.appbar;
      // findChildViewById returns null when no descendant carries this ID; a view of a different
      // class under the ID instead fails with a ClassCastException at this assignment.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_renew;
      ActionButton buttonRenew = ViewBindings.findChildViewById(rootView, id);
      if (buttonRenew == null) {
        break missingId;
      }

      id = R.id.icon_header;
      AppCompatImageView iconHeader = ViewBindings.findChildViewById(rootView, id);
      if (iconHeader == null) {
        break missingId;
      }

      id = R.id.icon_overdue;
      AppCompatImageView iconOverdue = ViewBindings.findChildViewById(rootView, id);
      if (iconOverdue == null) {
        break missingId;
      }

      id = R.id.root_header;
      ConstraintLayout rootHeader = ViewBindings.findChildViewById(rootView, id);
      if (rootHeader == null) {
        break missingId;
      }

      // The scroll container is required like every other child, so a layout variant without it
      // makes bind throw instead of leaving the field null.
      id = R.id.scroll_root;
      NestedScrollView scrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollRoot == null) {
        break missingId;
      }

      id = R.id.text_amount;
      MaterialTextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_amount_hint;
      MaterialTextView textAmountHint = ViewBindings.findChildViewById(rootView, id);
      if (textAmountHint == null) {
        break missingId;
      }

      id = R.id.text_company;
      MaterialTextView textCompany = ViewBindings.findChildViewById(rootView, id);
      if (textCompany == null) {
        break missingId;
      }

      id = R.id.text_company_hint;
      MaterialTextView textCompanyHint = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyHint == null) {
        break missingId;
      }

      id = R.id.text_contract_num;
      MaterialTextView textContractNum = ViewBindings.findChildViewById(rootView, id);
      if (textContractNum == null) {
        break missingId;
      }

      id = R.id.text_contract_num_hint;
      MaterialTextView textContractNumHint = ViewBindings.findChildViewById(rootView, id);
      if (textContractNumHint == null) {
        break missingId;
      }

      id = R.id.text_header;
      MaterialTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_next_payment_date;
      MaterialTextView textNextPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (textNextPaymentDate == null) {
        break missingId;
      }

      id = R.id.text_next_payment_date_hint;
      MaterialTextView textNextPaymentDateHint = ViewBindings.findChildViewById(rootView, id);
      if (textNextPaymentDateHint == null) {
        break missingId;
      }

      id = R.id.text_next_payment_date_info;
      MaterialTextView textNextPaymentDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (textNextPaymentDateInfo == null) {
        break missingId;
      }

      id = R.id.text_previous_payment_amount;
      MaterialTextView textPreviousPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (textPreviousPaymentAmount == null) {
        break missingId;
      }

      id = R.id.text_previous_payment_amount_hint;
      MaterialTextView textPreviousPaymentAmountHint = ViewBindings.findChildViewById(rootView, id);
      if (textPreviousPaymentAmountHint == null) {
        break missingId;
      }

      id = R.id.text_start_date;
      MaterialTextView textStartDate = ViewBindings.findChildViewById(rootView, id);
      if (textStartDate == null) {
        break missingId;
      }

      id = R.id.text_start_date_hint;
      MaterialTextView textStartDateHint = ViewBindings.findChildViewById(rootView, id);
      if (textStartDateHint == null) {
        break missingId;
      }

      id = R.id.text_types;
      MaterialTextView textTypes = ViewBindings.findChildViewById(rootView, id);
      if (textTypes == null) {
        break missingId;
      }

      id = R.id.text_types_hint;
      MaterialTextView textTypesHint = ViewBindings.findChildViewById(rootView, id);
      if (textTypesHint == null) {
        break missingId;
      }

      // Last lookup: once the toolbar is found, every required child is known to be present.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast is applied only after all lookups succeed, so a root that is not a
      // ConstraintLayout throws a ClassCastException here rather than the missing-view exception.
      return new FragmentInsuranceDetailBinding((ConstraintLayout) rootView, appbar, buttonRenew,
          iconHeader, iconOverdue, rootHeader, scrollRoot, textAmount, textAmountHint, textCompany,
          textCompanyHint, textContractNum, textContractNumHint, textHeader, textNextPaymentDate,
          textNextPaymentDateHint, textNextPaymentDateInfo, textPreviousPaymentAmount,
          textPreviousPaymentAmountHint, textStartDate, textStartDateHint, textTypes, textTypesHint,
          toolbar);
    }
    // Turns the numeric id into a readable name of the form package:type/name, so a missing
    // toolbar gives a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast here means callers never get a binding in which any required field is null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
