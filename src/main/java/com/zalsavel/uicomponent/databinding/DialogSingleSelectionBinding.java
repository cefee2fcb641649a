/*
 * Gives typed access to the views of a single-selection dialog layout: a title, a RadioGroup and
 * cancel and accept buttons. inflate builds the views and optionally adds them to parent before
 * calling bind. bind finds the four children in a fixed order, casts the root to LinearLayout and
 * returns the holder, or throws on the first missing child.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

/**
 * Holds the views of dialog_single_selection; bind fails with the id of the first view it does not find.
 */
public final class DialogSingleSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView textSelectionDialogTitle;

  /**
   * Selection state lives in this RadioGroup; the holder only exposes it.
   */
  @NonNull
  public final RadioGroup listSelectionDialogGroup;

  @NonNull
  public final MaterialButton buttonSelectionDialogCancel;

  @NonNull
  public final MaterialButton buttonSelectionDialogAccept;

  /**
   * Called only from bind, after all four lookups succeeded.
   */
  private DialogSingleSelectionBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView textSelectionDialogTitle, @NonNull RadioGroup listSelectionDialogGroup, @NonNull MaterialButton buttonSelectionDialogCancel, @NonNull MaterialButton buttonSelectionDialogAccept) {
    this.rootView = rootView;
    this.textSelectionDialogTitle = textSelectionDialogTitle;
    this.listSelectionDialogGroup = listSelectionDialogGroup;
    this.buttonSelectionDialogCancel = buttonSelectionDialogCancel;
    this.buttonSelectionDialogAccept = buttonSelectionDialogAccept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attaching; root layout params are then not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; a non-null parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_single_selection, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break reports the first missing view in
    // title, group, cancel, accept order.
    missingId: {
      id = R.id.text_selection_dialog_title;
      MaterialTextView textSelectionDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSelectionDialogTitle == null) {
        break missingId;
      }

      id = R.id.list_selection_dialog_group;
      RadioGroup listSelectionDialogGroup = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionDialogGroup == null) {
        break missingId;
      }

      id = R.id.button_selection_dialog_cancel;
      MaterialButton buttonSelectionDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectionDialogCancel == null) {
        break missingId;
      }

      id = R.id.button_selection_dialog_accept;
      MaterialButton buttonSelectionDialogAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectionDialogAccept == null) {
        break missingId;
      }

      // Casting the root last means a wrong root type fails here with ClassCastException.
      return new DialogSingleSelectionBinding((LinearLayout) rootView, textSelectionDialogTitle, listSelectionDialogGroup, buttonSelectionDialogCancel, buttonSelectionDialogAccept);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
