/*
 * Caches the views of the view_bank_product_debt_amount_element layout: a LinearLayout root
 * holding two images and a text view. Both inflate overloads inflate detached, optionally attach
 * to parent, and pass the root to bind. bind takes the root itself as containerUsefulButton, then
 * looks up the three children by id and throws at the first one absent. Its fields and lookup
 * order match ViewBankProductSpecialInfoElementBinding; only the layout resource differs.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

public final class ViewBankProductDebtAmountElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view is not found by id. It is the root LinearLayout, the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout containerUsefulButton;

  @NonNull
  public final ImageView imageSpecialInfo;

  @NonNull
  public final ImageView imageSpecialInfoRight;

  @NonNull
  public final MaterialTextView textSpecialInfo;

  private ViewBankProductDebtAmountElementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerUsefulButton, @NonNull ImageView imageSpecialInfo,
      @NonNull ImageView imageSpecialInfoRight, @NonNull MaterialTextView textSpecialInfo) {
    this.rootView = rootView;
    this.containerUsefulButton = containerUsefulButton;
    this.imageSpecialInfo = imageSpecialInfo;
    this.imageSpecialInfoRight = imageSpecialInfoRight;
    this.textSpecialInfo = textSpecialInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBankProductDebtAmountElementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBankProductDebtAmountElementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bank_product_debt_amount_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBankProductDebtAmountElementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any id is assigned. A root that is not a LinearLayout throws
      // ClassCastException, and the missing-view exception below only ever reports one of the
      // three child ids.
      LinearLayout containerUsefulButton = (LinearLayout) rootView;

      id = R.id.image_special_info;
      ImageView imageSpecialInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageSpecialInfo == null) {
        break missingId;
      }

      id = R.id.image_special_info_right;
      ImageView imageSpecialInfoRight = ViewBindings.findChildViewById(rootView, id);
      if (imageSpecialInfoRight == null) {
        break missingId;
      }

      id = R.id.text_special_info;
      MaterialTextView textSpecialInfo = ViewBindings.findChildViewById(rootView, id);
      if (textSpecialInfo == null) {
        break missingId;
      }

      return new ViewBankProductDebtAmountElementBinding((LinearLayout) rootView,
          containerUsefulButton, imageSpecialInfo, imageSpecialInfoRight, textSpecialInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
