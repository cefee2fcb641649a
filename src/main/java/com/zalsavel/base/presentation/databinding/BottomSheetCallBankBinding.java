/*
 * Gives typed access to the views of the call-bank bottom sheet. inflate builds the layout and
 * passes its root to bind. bind finds the phone title and the two call rows by ID and wraps them
 * together with the root. It throws NullPointerException naming the first required view it can't
 * find, checking them in field order.
 */
package com.zalsavel.base.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.base.presentation.R;

/** View binding of layout/bottom_sheet_call_bank.xml. */
public final class BottomSheetCallBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textCallBankPhoneTitle;

  @NonNull
  public final LinearLayout layoutCallOnline;

  @NonNull
  public final LinearLayout layoutCallBankPhone;

  private BottomSheetCallBankBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textCallBankPhoneTitle,
      @NonNull LinearLayout layoutCallOnline,
      @NonNull LinearLayout layoutCallBankPhone) {
    this.rootView = rootView;
    this.textCallBankPhoneTitle = textCallBankPhoneTitle;
    this.layoutCallOnline = layoutCallOnline;
    this.layoutCallBankPhone = layoutCallBankPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCallBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout_ attributes aren't resolved against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCallBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using parent only to build layout params, so the returned root
    // is the layout's own view rather than parent; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.bottom_sheet_call_bank, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCallBankBinding bind(@NonNull View rootView) {
    TextView textCallBankPhoneTitle = rootView.findViewById(R.id.text_call_bank_phone_title);
    if (textCallBankPhoneTitle == null) {
      // The message carries the resource name of the missing ID, which shows which view the layout
      // lacks.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_call_bank_phone_title));
    }
    LinearLayout layoutCallOnline = rootView.findViewById(R.id.layout_call_online);
    if (layoutCallOnline == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.layout_call_online));
    }
    LinearLayout layoutCallBankPhone = rootView.findViewById(R.id.layout_call_bank_phone);
    if (layoutCallBankPhone == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.layout_call_bank_phone));
    }
    // The root is cast to LinearLayout, so a layout with another root type fails here with
    // ClassCastException.
    return new BottomSheetCallBankBinding((LinearLayout) rootView, textCallBankPhoneTitle, layoutCallOnline, layoutCallBankPhone);
  }
}
