/*
 * Binds the open-agreement dialog layout. inflate builds R.layout.dialog_metal_open_agreement and
 * delegates to bind. bind resolves the cancel and next buttons and the four text views by id, then
 * wraps them together with the ConstraintLayout root. If any of the six views is absent, bind
 * throws a NullPointerException carrying the resource name of the first one not found.
 */
package com.zalsavel.feature.metalaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.metalaccount.R;

public final class DialogMetalOpenAgreementBinding implements ViewBinding {
  /**
   * This is the top-level view returned by getRoot. It must be a ConstraintLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textRate;

  @NonNull
  public final MaterialTextView textSourceName;

  @NonNull
  public final MaterialTextView textTitle;

  private DialogMetalOpenAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonNext,
      @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textRate,
      @NonNull MaterialTextView textSourceName, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonNext = buttonNext;
    this.textDescription = textDescription;
    this.textRate = textRate;
    this.textSourceName = textSourceName;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMetalOpenAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload calls the full form with a null parent and no attaching, so the returned root
    // has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMetalOpenAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Attaching
    // happens separately and only when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_metal_open_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMetalOpenAgreementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookups run in declaration order, and id is updated before each one. A break therefore
      // leaves id pointing at the first missing view, and the lookups after it are skipped.
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_rate;
      MaterialTextView textRate = ViewBindings.findChildViewById(rootView, id);
      if (textRate == null) {
        break missingId;
      }

      id = R.id.text_source_name;
      MaterialTextView textSourceName = ViewBindings.findChildViewById(rootView, id);
      if (textSourceName == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // This line is reached only after all six views are found. A root of any type other than
      // ConstraintLayout fails here with ClassCastException.
      return new DialogMetalOpenAgreementBinding((ConstraintLayout) rootView, buttonCancel,
          buttonNext, textDescription, textRate, textSourceName, textTitle);
    }
    // The numeric id is turned into its readable package:id/name form for the message. For
    // example, a missing next button is reported by its button_next entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
