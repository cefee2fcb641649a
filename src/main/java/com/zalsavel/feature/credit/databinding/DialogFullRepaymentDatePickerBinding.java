/*
 * Holds typed references to the views of the dialog_full_repayment_date_picker layout, rooted in a
 * LinearLayout: two buttons, a RecyclerView, four text views and an image. Both inflate overloads
 * inflate the layout and hand the result to bind. bind resolves each child by id in declaration
 * order and constructs the binding only when every lookup succeeds. The first id that cannot be
 * found ends the lookup and is reported through a NullPointerException carrying its resource name.
 */
package com.zalsavel.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.credit.R;

public final class DialogFullRepaymentDatePickerBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower LinearLayout type; it is the same object bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final RecyclerView monthsList;

  @NonNull
  public final MaterialTextView repaymentAmountBase;

  @NonNull
  public final MaterialTextView repaymentAmountCurrent;

  @NonNull
  public final AppCompatImageView repaymentArrowImage;

  @NonNull
  public final MaterialTextView repaymentDateInfo;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Only bind calls this, so every stored view is non-null by the time a binding exists.
   */
  private DialogFullRepaymentDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton doneButton,
      @NonNull RecyclerView monthsList, @NonNull MaterialTextView repaymentAmountBase,
      @NonNull MaterialTextView repaymentAmountCurrent,
      @NonNull AppCompatImageView repaymentArrowImage,
      @NonNull MaterialTextView repaymentDateInfo, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.doneButton = doneButton;
    this.monthsList = monthsList;
    this.repaymentAmountBase = repaymentAmountBase;
    this.repaymentAmountCurrent = repaymentAmountCurrent;
    this.repaymentArrowImage = repaymentArrowImage;
    this.repaymentDateInfo = repaymentDateInfo;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullRepaymentDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, leaving the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullRepaymentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the view itself, so parent
    // still supplies layout params; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_full_repayment_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is assigned to its declared field class; a view with the right id but another
   * class throws ClassCastException at that assignment rather than being reported as missing.
   */
  @NonNull
  public static DialogFullRepaymentDatePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.done_button;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.months_list;
      // monthsList is only located here; nothing in this class sets an adapter or layout manager
      // on it.
      RecyclerView monthsList = ViewBindings.findChildViewById(rootView, id);
      if (monthsList == null) {
        break missingId;
      }

      id = R.id.repayment_amount_base;
      MaterialTextView repaymentAmountBase = ViewBindings.findChildViewById(rootView, id);
      if (repaymentAmountBase == null) {
        break missingId;
      }

      id = R.id.repayment_amount_current;
      MaterialTextView repaymentAmountCurrent = ViewBindings.findChildViewById(rootView, id);
      if (repaymentAmountCurrent == null) {
        break missingId;
      }

      id = R.id.repayment_arrow_image;
      AppCompatImageView repaymentArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (repaymentArrowImage == null) {
        break missingId;
      }

      id = R.id.repayment_date_info;
      MaterialTextView repaymentDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (repaymentDateInfo == null) {
        break missingId;
      }

      id = R.id.title_text;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout root is another
      // class.
      return new DialogFullRepaymentDatePickerBinding((LinearLayout) rootView, cancelButton,
          doneButton, monthsList, repaymentAmountBase, repaymentAmountCurrent, repaymentArrowImage,
          repaymentDateInfo, titleText);
    }
    // Example: without repayment_date_info in the layout, the first six lookups pass, id is
    // R.id.repayment_date_info, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
