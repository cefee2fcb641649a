/*
 * Inflates or binds a FrameLayout that wraps one OpenCardLimitView and exposes both with their
 * concrete types. Every path ends in bind. bind finds the child by ID beneath the root and throws
 * a NullPointerException naming the ID when the child is absent.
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
import com.zalsavel.feature.card.presentation.view.open.OpenCardLimitView;

public final class ViewOpenCardTransferLimitsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OpenCardLimitView limitViewP2p;

  private ViewOpenCardTransferLimitsBinding(@NonNull FrameLayout rootView,
      @NonNull OpenCardLimitView limitViewP2p) {
    this.rootView = rootView;
    this.limitViewP2p = limitViewP2p;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenCardTransferLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenCardTransferLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_open_card_transfer_limits, parent, false);
    // Attaching by hand after a detached inflate keeps the returned root as the FrameLayout
    // itself. parent must be non-null at this point.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenCardTransferLimitsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.limit_view_p2p;
      OpenCardLimitView limitViewP2p = ViewBindings.findChildViewById(rootView, id);
      if (limitViewP2p == null) {
        break missingId;
      }

      // The cast holds only if the bound view is a FrameLayout, the type that getRoot declares.
      return new ViewOpenCardTransferLimitsBinding((FrameLayout) rootView, limitViewP2p);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
