/*
 * Binds the dialog_statement_select_date layout to typed public fields: a ConstraintLayout root
 * with a NumberPicker, an ActionButton, a title text and a divider. Both inflate overloads inflate
 * the layout and hand the result to bind. bind resolves the four children in a fixed order and
 * builds the binding only when all of them exist; otherwise it throws with the name of the first
 * missing id.
 */
package com.zalsavel.feature.stateemployee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.stateemployee.R;
import com.zalsavel.uicomponent.button.ActionButton;

public final class DialogStatementSelectDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final ActionButton selectButton;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so only bind can create a binding, and only after checking that each argument is
   * non-null.
   */
  private DialogStatementSelectDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker numberPicker, @NonNull ActionButton selectButton,
      @NonNull MaterialTextView textTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
    this.selectButton = selectButton;
    this.textTitle = textTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatementSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when the caller adds the root to a container itself. No parent means no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatementSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself. If attachToParent is true, parent must
    // be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_statement_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatementSelectDateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      // Lookups search the descendants of rootView at any depth. A view is found wherever it sits
      // in the tree below the root.
      id = R.id.number_picker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.select_button;
      ActionButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Typed as plain View, so a view of any class with this id is accepted. A typed lookup such
      // as numberPicker throws ClassCastException when its id belongs to a view of another class.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new DialogStatementSelectDateBinding((ConstraintLayout) rootView, numberPicker,
          selectButton, textTitle, viewDivider);
    }
    // Only one id is ever reported. If number_picker and text_title are both absent, the break at
    // number_picker leaves id there and text_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
