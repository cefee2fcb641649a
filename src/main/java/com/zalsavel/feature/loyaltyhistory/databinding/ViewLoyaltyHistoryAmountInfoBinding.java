/*
 * Binds the amount info layout. inflate builds the view tree from its resource, and bind finds
 * three required text views, text_info_amount, text_info_message and text_info_title, then wraps
 * them together with the ConstraintLayout root. The binding keeps only these references. A missing
 * id stops bind with a NullPointerException that names the resource.
 */
package com.zalsavel.feature.loyaltyhistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.loyaltyhistory.R;

public final class ViewLoyaltyHistoryAmountInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialTextView textInfoAmount;

  @NonNull
  public final MaterialTextView textInfoMessage;

  @NonNull
  public final MaterialTextView textInfoTitle;

  /**
   * Stores the references unchecked; bind is the only caller and has already rejected a null
   * result for each lookup.
   */
  private ViewLoyaltyHistoryAmountInfoBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialTextView textInfoAmount, @NonNull MaterialTextView textInfoMessage,
      @NonNull MaterialTextView textInfoTitle) {
    this.root = root;
    this.textInfoAmount = textInfoAmount;
    this.textInfoMessage = textInfoMessage;
    this.textInfoTitle = textInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewLoyaltyHistoryAmountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoyaltyHistoryAmountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so attachToParent true needs a non-null parent or it
    // fails with NullPointerException.
    View root = inflater.inflate(R.layout.view_loyalty_history_amount_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoyaltyHistoryAmountInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both text_info_message and
      // text_info_title are missing, id holds R.id.text_info_message when the break happens.
      id = R.id.text_info_amount;
      MaterialTextView textInfoAmount = ViewBindings.findChildViewById(rootView, id);
      if (textInfoAmount == null) {
        break missingId;
      }

      id = R.id.text_info_message;
      MaterialTextView textInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (textInfoMessage == null) {
        break missingId;
      }

      id = R.id.text_info_title;
      MaterialTextView textInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInfoTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view's root is not a ConstraintLayout,
      // even when all three children were found.
      return new ViewLoyaltyHistoryAmountInfoBinding((ConstraintLayout) rootView, textInfoAmount,
          textInfoMessage, textInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
