/*
 * Binds the metal account opening agreement dialog: it finds the cancel and next buttons and the
 * description, rate, source name and title texts in the inflated layout and keeps them in final
 * fields. Both inflate paths funnel into bind, which either returns a binding with every view
 * present or throws naming the first absent one.
 */
package com.zalsavel.feature.openmetalaccounts.databinding;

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
import com.zalsavel.feature.openmetalaccounts.R;

public final class DialogMetalOpenAgreementBinding implements ViewBinding {
  /**
   * Root of the dialog layout, returned by getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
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
    // Convenience overload that inflates with no parent and no attachment, leaving the caller to
    // place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMetalOpenAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root itself, not the parent,
    // and bind searches the right tree.
    View root = inflater.inflate(R.layout.dialog_metal_open_agreement, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMetalOpenAgreementBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing one.
    int id;
    missingId: {
      // The cancel button is checked first; if it is absent the checks stop at once and the
      // exception names it, even when later views are also missing.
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

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new DialogMetalOpenAgreementBinding((ConstraintLayout) rootView, buttonCancel,
          buttonNext, textDescription, textRate, textSourceName, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers guarding against layout
    // mismatches must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
