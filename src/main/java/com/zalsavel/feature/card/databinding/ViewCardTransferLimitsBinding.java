/*
 * Binds the view_card_transfer_limits layout, whose FrameLayout root holds three limit views that
 * callers reach through the public fields. inflate creates the tree and hands it to bind. bind
 * looks up each limit view by id and builds the binding only when all three are present; otherwise
 * it throws, naming the first missing id. The instance never changes after construction.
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
import com.zalsavel.feature.card.presentation.view.card.CardLimitView;
import com.zalsavel.feature.card.presentation.view.card.RequisiteLimitView;
import com.zalsavel.feature.card.presentation.view.open.DoubleCardLimitView;

public final class ViewCardTransferLimitsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardLimitView limitViewCard;

  @NonNull
  public final DoubleCardLimitView limitViewDouble;

  @NonNull
  public final RequisiteLimitView limitViewRequisite;

  private ViewCardTransferLimitsBinding(@NonNull FrameLayout rootView,
      @NonNull CardLimitView limitViewCard, @NonNull DoubleCardLimitView limitViewDouble,
      @NonNull RequisiteLimitView limitViewRequisite) {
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
  public static ViewCardTransferLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardTransferLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so inflating and attaching stay separate steps; parent
    // here only supplies layout params.
    View root = inflater.inflate(R.layout.view_card_transfer_limits, parent, false);
    // When attachToParent is true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardTransferLimitsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any null lookup jumps past the constructor to the error path, with id still holding the id
    // that failed.
    missingId: {
      id = R.id.limit_view_card;
      CardLimitView limitViewCard = ViewBindings.findChildViewById(rootView, id);
      if (limitViewCard == null) {
        break missingId;
      }

      id = R.id.limit_view_double;
      DoubleCardLimitView limitViewDouble = ViewBindings.findChildViewById(rootView, id);
      if (limitViewDouble == null) {
        break missingId;
      }

      id = R.id.limit_view_requisite;
      RequisiteLimitView limitViewRequisite = ViewBindings.findChildViewById(rootView, id);
      if (limitViewRequisite == null) {
        break missingId;
      }

      // bind must receive a FrameLayout root, or this cast throws ClassCastException.
      return new ViewCardTransferLimitsBinding((FrameLayout) rootView, limitViewCard,
          limitViewDouble, limitViewRequisite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
