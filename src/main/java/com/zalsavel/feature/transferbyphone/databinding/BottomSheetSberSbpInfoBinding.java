/*
 * Binds a bottom sheet layout whose root is a LinearLayout holding one MaterialButton, so callers
 * get typed access to that button without their own lookups. Callers either inflate the layout
 * through one of the two inflate methods or hand an already inflated view to bind. Both inflate
 * paths end in bind, which finds the button under the root and builds the binding, or throws if it
 * is absent.
 */
package com.zalsavel.feature.transferbyphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.transferbyphone.R;

public final class BottomSheetSberSbpInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonSendSbpInfo;

  private BottomSheetSberSbpInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonSendSbpInfo) {
    this.rootView = rootView;
    this.buttonSendSbpInfo = buttonSendSbpInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSberSbpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSberSbpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout
    // parameters, and the view is then added by hand. If attachToParent is true while parent is
    // null, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_sber_sbp_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSberSbpInfoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.button_send_sbp_info;
      MaterialButton buttonSendSbpInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendSbpInfo == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view passed to bind is not a LinearLayout,
      // even when the button is found.
      return new BottomSheetSberSbpInfoBinding((LinearLayout) rootView, buttonSendSbpInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
