/*
 * Binds the period selector sheet: a title TextView, a NumberPicker and a select MaterialButton
 * inside a LinearLayout. inflate builds the layout from its resource and always ends in bind. bind
 * resolves the three ids in order and builds the binding only if none is missing, otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.zalsavel.feature.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.history.R;

/** The views of dialog_bottom_sheet_history_period_filter_selector that the code reads. */
public final class DialogBottomSheetHistoryPeriodFilterSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final NumberPicker picker;

  @NonNull
  public final MaterialButton buttonSelect;

  private DialogBottomSheetHistoryPeriodFilterSelectorBinding(@NonNull LinearLayout rootView, @NonNull TextView textTitle, @NonNull NumberPicker picker, @NonNull MaterialButton buttonSelect) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.picker = picker;
    this.buttonSelect = buttonSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetHistoryPeriodFilterSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetHistoryPeriodFilterSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the optional addView below decides it; passing
    // attachToParent true with a null parent throws on that call.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_history_period_filter_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetHistoryPeriodFilterSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the shared throw, with id already set to the
    // id just tried.
    missingId: {
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view of another class carrying this id would fail the
      // assignment with a ClassCastException rather than return null.
      id = R.id.picker;
      NumberPicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.button_select;
      MaterialButton buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      // Reached only when title, picker and button all exist; the root itself must be a
      // LinearLayout for the cast.
      return new DialogBottomSheetHistoryPeriodFilterSelectorBinding((LinearLayout) rootView, textTitle, picker, buttonSelect);
    }
    // Resolves the int id to its resource name, so the message names the entry, ending in picker
    // or button_select, instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
