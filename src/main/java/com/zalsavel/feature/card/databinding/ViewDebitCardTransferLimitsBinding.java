/*
 * Binds the view_debit_card_transfer_limits layout, a FrameLayout root holding a debit card limit
 * view, a double limit view and a debit requisite limit view. It uses the same three ids as
 * ViewCardTransferLimitsBinding, but here each id must resolve to the debit-specific view type.
 * inflate creates the tree and hands it to bind. bind returns a binding only when all three views
 * are found.
 */
package com.zalsavel.feature.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.card.R;
import com.zalsavel.feature.card.presentation.view.debitlimit.DebitCardLimitView;
import com.zalsavel.feature.card.presentation.view.debitlimit.DebitRequisiteLimitView;
import com.zalsavel.feature.card.presentation.view.open.DoubleCardLimitView;

public final class ViewDebitCardTransferLimitsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DebitCardLimitView limitViewCard;

  @NonNull
  public final DoubleCardLimitView limitViewDouble;

  @NonNull
  public final DebitRequisiteLimitView limitViewRequisite;

  private ViewDebitCardTransferLimitsBinding(@NonNull FrameLayout rootView,
      @NonNull DebitCardLimitView limitViewCard, @NonNull DoubleCardLimitView limitViewDouble,
      @NonNull DebitRequisiteLimitView limitViewRequisite) {
    this.rootView = rootView;
    this.limitViewCard = limitViewCard;
    this.limitViewDouble = limitViewDouble;
    this.limitViewRequisite = limitViewRequisite;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDebitCardTransferLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDebitCardTransferLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_debit_card_transfer_limits, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDebitCardTransferLimitsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.limit_view_card;
      // findChildViewById is generic. If the view under this id is not a DebitCardLimitView, the
      // implicit cast on assignment throws ClassCastException instead of returning null.
      DebitCardLimitView limitViewCard = ViewBindings.findChildViewById(rootView, id);
      if (limitViewCard == null) {
        break missingId;
      }

      id = R.id.limit_view_double;
      DoubleCardLimitView limitViewDouble = ViewBindings.findChildViewById(rootView, id);
      if (limitViewDouble == null) {
        break missingId;
      }

      id = R.id.limit_view_requisite;
      DebitRequisiteLimitView limitViewRequisite = ViewBindings.findChildViewById(rootView, id);
      if (limitViewRequisite == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; all three fields are non-null by this point.
      return new ViewDebitCardTransferLimitsBinding((FrameLayout) rootView, limitViewCard,
          limitViewDouble, limitViewRequisite);
    }
    // Turns the failing id into its resource name, so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
