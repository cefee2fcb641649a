/*
 * Holds typed references to the root LinearLayout and the two MaterialTextView children of the
 * dialog_bottom_sheet_notification_info layout. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent only when asked, and then hand the root to bind. bind finds
 * each child by ID and builds a holder whose fields never change afterwards. Callers then read
 * textDate and textInfo directly instead of searching the view tree again.
 */
package com.zalsavel.feature.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.notifications.R;

public final class DialogBottomSheetNotificationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView textDate;

  @NonNull
  public final MaterialTextView textInfo;

  private DialogBottomSheetNotificationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView textDate, @NonNull MaterialTextView textInfo) {
    this.rootView = rootView;
    this.textDate = textDate;
    this.textInfo = textInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetNotificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetNotificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and false keeps the
    // inflater from attaching it; attaching is left to the next step.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_notification_info, parent, false);
    // A true flag needs a non-null parent; the one-argument overload avoids this by always passing
    // null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetNotificationInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.text_date;
      MaterialTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_info;
      MaterialTextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogBottomSheetNotificationInfoBinding((LinearLayout) rootView, textDate,
          textInfo);
    }
    // id still holds the lookup that failed, e.g. R.id.text_info when text_date was found but
    // text_info was not, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
