/*
 * Binds the header of a check view: a LinearLayout stamp, date and status texts, and a sum text,
 * all found under a LinearLayout root. inflate builds R.layout.view_money_operation_check_header
 * and defers to bind, which resolves the four children in turn. The holder is built only when
 * every one of them is present. Callers read the four public fields afterwards, and nothing in the
 * class reassigns them.
 */
package com.zalsavel.feature.moneyoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.moneyoperations.R;

public final class ViewMoneyOperationCheckHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout checkHeaderStamp;

  @NonNull
  public final MaterialTextView checkHeaderStampDate;

  @NonNull
  public final MaterialTextView checkHeaderStampStatus;

  @NonNull
  public final MaterialTextView checkHeaderSum;

  private ViewMoneyOperationCheckHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkHeaderStamp, @NonNull MaterialTextView checkHeaderStampDate,
      @NonNull MaterialTextView checkHeaderStampStatus, @NonNull MaterialTextView checkHeaderSum) {
    this.rootView = rootView;
    this.checkHeaderStamp = checkHeaderStamp;
    this.checkHeaderStampDate = checkHeaderStampDate;
    this.checkHeaderStampStatus = checkHeaderStampStatus;
    this.checkHeaderSum = checkHeaderSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoneyOperationCheckHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoneyOperationCheckHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. The root is attached solely through the
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_money_operation_check_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoneyOperationCheckHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run stamp, date, status, then sum, and the first null stops the block. So with both
    // date and sum missing, the exception names check_header_stamp_date and sum is never looked
    // up.
    missingId: {
      id = R.id.check_header_stamp;
      LinearLayout checkHeaderStamp = ViewBindings.findChildViewById(rootView, id);
      if (checkHeaderStamp == null) {
        break missingId;
      }

      id = R.id.check_header_stamp_date;
      MaterialTextView checkHeaderStampDate = ViewBindings.findChildViewById(rootView, id);
      if (checkHeaderStampDate == null) {
        break missingId;
      }

      id = R.id.check_header_stamp_status;
      MaterialTextView checkHeaderStampStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkHeaderStampStatus == null) {
        break missingId;
      }

      id = R.id.check_header_sum;
      MaterialTextView checkHeaderSum = ViewBindings.findChildViewById(rootView, id);
      if (checkHeaderSum == null) {
        break missingId;
      }

      return new ViewMoneyOperationCheckHeaderBinding((LinearLayout) rootView, checkHeaderStamp,
          checkHeaderStampDate, checkHeaderStampStatus, checkHeaderSum);
    }
    // getResourceName yields the package-qualified name of the missing id, which is appended to
    // the fixed message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
