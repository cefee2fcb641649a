/*
 * Binds the not-enough-bonuses bottom sheet, collecting its ActionButton, top-line icon and title
 * from the dialog_bottom_sheet_not_enough_bonuses layout. inflate always routes the view tree
 * through bind, so any instance holds all three views. Missing children, or a root of another
 * type, end the bind with an exception instead.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;
import com.zalsavel.uicomponent.button.ActionButton;

public final class DialogBottomSheetNotEnoughBonusesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionButton dialogButton;

  @NonNull
  public final ImageView iconTopLine;

  @NonNull
  public final MaterialTextView textTitle;

  private DialogBottomSheetNotEnoughBonusesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButton dialogButton, @NonNull ImageView iconTopLine,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.iconTopLine = iconTopLine;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetNotEnoughBonusesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go dialog_button, icon_top_line, text_title; when several are absent, only the
      // first in that order is reported.
      id = R.id.dialog_button;
      ActionButton dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.icon_top_line;
      ImageView iconTopLine = ViewBindings.findChildViewById(rootView, id);
      if (iconTopLine == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Only reached once all three lookups have succeeded; the root is cast to ConstraintLayout
      // without a check.
      return new DialogBottomSheetNotEnoughBonusesBinding((ConstraintLayout) rootView, dialogButton,
          iconTopLine, textTitle);
    }
    // getResourceName returns the full package:type/name form of the failing id, which is appended
    // to the message. An id with no matching resource would itself throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogBottomSheetNotEnoughBonusesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetNotEnoughBonusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_not_enough_bonuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
