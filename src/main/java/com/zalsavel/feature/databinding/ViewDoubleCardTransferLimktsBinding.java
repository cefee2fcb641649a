/*
 * Inflates or binds a layout whose root is a FrameLayout holding one DoubleCardLimitView, and
 * gives callers typed access to both. The inflate overloads always inflate detached, optionally
 * add the root to the parent afterwards, and then pass it to bind. bind looks the child up by ID
 * and throws at once if it is absent.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.R;
import com.zalsavel.feature.card.presentation.view.open.DoubleCardLimitView;

public final class ViewDoubleCardTransferLimktsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DoubleCardLimitView limitViewP2pDouble;

  private ViewDoubleCardTransferLimktsBinding(@NonNull FrameLayout rootView,
      @NonNull DoubleCardLimitView limitViewP2pDouble) {
    this.rootView = rootView;
    this.limitViewP2pDouble = limitViewP2pDouble;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDoubleCardTransferLimktsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDoubleCardTransferLimktsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params. Attaching by
    // hand afterwards keeps the returned root as the inflated FrameLayout rather than the parent.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_double_card_transfer_limkts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDoubleCardTransferLimktsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.limit_view_p2p_double;
      DoubleCardLimitView limitViewP2pDouble = ViewBindings.findChildViewById(rootView, id);
      if (limitViewP2pDouble == null) {
        break missingId;
      }

      return new ViewDoubleCardTransferLimktsBinding((FrameLayout) rootView, limitViewP2pDouble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
