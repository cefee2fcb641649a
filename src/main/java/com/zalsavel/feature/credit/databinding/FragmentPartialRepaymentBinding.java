/*
 * Holds typed references to the root FrameLayout of the fragment_partial_repayment layout and
 * twelve of its descendants, among them a ScrollView, an AmountInput, a RecalculationModeField
 * from this feature's presentation.view package, a MaterialButton, an ErrorView and two
 * EmphasizedTitle views. inflate inflates the layout and hands its root to bind. bind resolves all
 * twelve views by ID and throws if any is absent, so a returned instance is fully populated. The
 * root is a FrameLayout, and getRoot returns it typed as such.
 */
package com.zalsavel.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.credit.R;
import com.zalsavel.feature.credit.presentation.view.RecalculationModeField;
import com.zalsavel.uicomponent.decoration.EmphasizedTitle;
import com.zalsavel.uicomponent.error.ErrorView;
import com.zalsavel.uicomponent.input.AmountInput;

/**
 * A view binding class for the layout resource R.layout.fragment_partial_repayment.
 */
public final class FragmentPartialRepaymentBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the given root to that class; a root of another class
   * makes bind throw ClassCastException, but only after all lookups pass.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by ID among the root's descendants, so it is a separate view from getRoot(); any view
   * nested inside it can still be found by the later lookups, because the search goes down the
   * whole subtree.
   */
  @NonNull
  public final ScrollView content;

  @NonNull
  public final AmountInput fieldRepaymentAmount;

  /**
   * RecalculationModeField is declared in this feature's own presentation.view package, unlike the
   * uicomponent types used for the other custom fields.
   */
  @NonNull
  public final RecalculationModeField fieldRepaymentRecalculation;

  @NonNull
  public final MaterialButton repaymentButton;

  @NonNull
  public final LinearLayout repaymentInfoContainer;

  @NonNull
  public final LinearLayout repaymentSumContainer;

  /**
   * A plain ImageView; bind only checks that it exists, not its visibility or content.
   */
  @NonNull
  public final ImageView skeletonPartialRepaymentSum;

  @NonNull
  public final MaterialTextView textRepaymentAmountInfo;

  @NonNull
  public final MaterialTextView textRepaymentInfo;

  @NonNull
  public final EmphasizedTitle viewPartialRepaymentAmountHeader;

  @NonNull
  public final ErrorView viewPartialRepaymentError;

  @NonNull
  public final EmphasizedTitle viewPartialRepaymentModeHeader;

  /**
   * Takes all thirteen views in field order; callers cannot reach it, so the only way to get an
   * instance is through bind.
   */
  private FragmentPartialRepaymentBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollView content, @NonNull AmountInput fieldRepaymentAmount,
      @NonNull RecalculationModeField fieldRepaymentRecalculation,
      @NonNull MaterialButton repaymentButton, @NonNull LinearLayout repaymentInfoContainer,
      @NonNull LinearLayout repaymentSumContainer, @NonNull ImageView skeletonPartialRepaymentSum,
      @NonNull MaterialTextView textRepaymentAmountInfo, @NonNull MaterialTextView textRepaymentInfo,
      @NonNull EmphasizedTitle viewPartialRepaymentAmountHeader,
      @NonNull ErrorView viewPartialRepaymentError,
      @NonNull EmphasizedTitle viewPartialRepaymentModeHeader) {
    this.rootView = rootView;
    this.content = content;
    this.fieldRepaymentAmount = fieldRepaymentAmount;
    this.fieldRepaymentRecalculation = fieldRepaymentRecalculation;
    this.repaymentButton = repaymentButton;
    this.repaymentInfoContainer = repaymentInfoContainer;
    this.repaymentSumContainer = repaymentSumContainer;
    this.skeletonPartialRepaymentSum = skeletonPartialRepaymentSum;
    this.textRepaymentAmountInfo = textRepaymentAmountInfo;
    this.textRepaymentInfo = textRepaymentInfo;
    this.viewPartialRepaymentAmountHeader = viewPartialRepaymentAmountHeader;
    this.viewPartialRepaymentError = viewPartialRepaymentError;
    this.viewPartialRepaymentModeHeader = viewPartialRepaymentModeHeader;
  }

  /**
   * Covariant override: returns FrameLayout where ViewBinding declares View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartialRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, which leaves layout params unresolved
    // until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartialRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root; when attachToParent is
    // true the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_partial_repayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartialRepaymentBinding bind(@NonNull View rootView) {
    // Twelve lookups follow, one for each field besides the root, and id is overwritten before
    // each so that it names the failing one on a break.
    int id;
    missingId: {
      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.field_repayment_amount;
      AmountInput fieldRepaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (fieldRepaymentAmount == null) {
        break missingId;
      }

      id = R.id.field_repayment_recalculation;
      // The declared type drives the generic call, so a view with this ID that is not a
      // RecalculationModeField fails with ClassCastException instead of breaking out.
      RecalculationModeField fieldRepaymentRecalculation = ViewBindings.findChildViewById(rootView, id);
      if (fieldRepaymentRecalculation == null) {
        break missingId;
      }

      id = R.id.repayment_button;
      MaterialButton repaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (repaymentButton == null) {
        break missingId;
      }

      id = R.id.repayment_info_container;
      LinearLayout repaymentInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (repaymentInfoContainer == null) {
        break missingId;
      }

      id = R.id.repayment_sum_container;
      LinearLayout repaymentSumContainer = ViewBindings.findChildViewById(rootView, id);
      if (repaymentSumContainer == null) {
        break missingId;
      }

      id = R.id.skeleton_partial_repayment_sum;
      ImageView skeletonPartialRepaymentSum = ViewBindings.findChildViewById(rootView, id);
      if (skeletonPartialRepaymentSum == null) {
        break missingId;
      }

      id = R.id.text_repayment_amount_info;
      MaterialTextView textRepaymentAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (textRepaymentAmountInfo == null) {
        break missingId;
      }

      id = R.id.text_repayment_info;
      MaterialTextView textRepaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (textRepaymentInfo == null) {
        break missingId;
      }

      id = R.id.view_partial_repayment_amount_header;
      EmphasizedTitle viewPartialRepaymentAmountHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewPartialRepaymentAmountHeader == null) {
        break missingId;
      }

      id = R.id.view_partial_repayment_error;
      ErrorView viewPartialRepaymentError = ViewBindings.findChildViewById(rootView, id);
      if (viewPartialRepaymentError == null) {
        break missingId;
      }

      id = R.id.view_partial_repayment_mode_header;
      EmphasizedTitle viewPartialRepaymentModeHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewPartialRepaymentModeHeader == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new FragmentPartialRepaymentBinding((FrameLayout) rootView, content,
          fieldRepaymentAmount, fieldRepaymentRecalculation, repaymentButton,
          repaymentInfoContainer, repaymentSumContainer, skeletonPartialRepaymentSum,
          textRepaymentAmountInfo, textRepaymentInfo, viewPartialRepaymentAmountHeader,
          viewPartialRepaymentError, viewPartialRepaymentModeHeader);
    }
    // If the first eleven views are found but view_partial_repayment_mode_header is not, id holds
    // that ID here and the NullPointerException message names it; an earlier missing view would
    // stop the checks sooner and hide any later ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
