/*
 * Gives typed access to the reject-contract bottom sheet: a LinearLayout root with the subtitle
 * text and the reject and cancel buttons. inflate inflates the layout unattached, optionally adds
 * it to the parent and then binds. bind looks up the three children in order and throws on the
 * first one missing, so a returned binding holds no null view.
 */
package com.zalsavel.feature.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.contract.R;

/** The views of dialog_bottom_sheet_reject_contract that the code reads. */
public final class DialogBottomSheetRejectContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final MaterialButton buttonReject;

  @NonNull
  public final MaterialButton buttonCancel;

  /**
   * Private: instances come only from bind.
   */
  private DialogBottomSheetRejectContractBinding(@NonNull LinearLayout rootView, @NonNull TextView textSubtitle, @NonNull MaterialButton buttonReject, @NonNull MaterialButton buttonCancel) {
    this.rootView = rootView;
    this.textSubtitle = textSubtitle;
    this.buttonReject = buttonReject;
    this.buttonCancel = buttonCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetRejectContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetRejectContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means bind always gets the layout's own root; a true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_reject_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetRejectContractBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the shared error path with id naming that view, e.g. an absent
    // cancel button reports button_cancel.
    missingId: {
      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.button_reject;
      MaterialButton buttonReject = ViewBindings.findChildViewById(rootView, id);
      if (buttonReject == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new DialogBottomSheetRejectContractBinding((LinearLayout) rootView, textSubtitle, buttonReject, buttonCancel);
    }
    // getResourceName converts the numeric id to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
