/*
 * Binds the widgets of the fragment_restructuring_contract layout to typed fields: a save control,
 * a continue button, their LinearLayout container, a PDFView preview, an error view and a toolbar.
 * Inflation always ends in bind. bind checks each of the six ids in order and throws with the name
 * of the first one absent, so every field of a constructed binding is non-null.
 */
package com.zalsavel.feature.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.offers.R;
import com.zalsavel.uicomponent.error.ErrorView;

public final class FragmentRestructuringContractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonContinue;

  /**
   * Held as a MaterialTextView despite its name, and the lookup casts to that class, so replacing
   * it in the layout with a widget that is not a MaterialTextView breaks bind.
   */
  @NonNull
  public final MaterialTextView buttonSave;

  @NonNull
  public final LinearLayout containerButtons;

  @NonNull
  public final PDFView documentPreview;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentRestructuringContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonContinue, @NonNull MaterialTextView buttonSave,
      @NonNull LinearLayout containerButtons, @NonNull PDFView documentPreview,
      @NonNull ErrorView errorView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonSave = buttonSave;
    this.containerButtons = containerButtons;
    this.documentPreview = documentPreview;
    this.errorView = errorView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestructuringContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentRestructuringContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root rather than parent, then attaches
    // it by hand, since bind needs the root.
    View root = inflater.inflate(R.layout.fragment_restructuring_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before searching, so on a miss id names exactly that view.
   */
  @NonNull
  public static FragmentRestructuringContractBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_continue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.button_save;
      MaterialTextView buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      LinearLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.document_preview;
      // A view of the wrong class at this id, such as a plain View, throws ClassCastException at
      // this assignment, not the missing-view exception.
      PDFView documentPreview = ViewBindings.findChildViewById(rootView, id);
      if (documentPreview == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout; a root of another type throws ClassCastException, but
      // only after all six lookups succeed.
      return new FragmentRestructuringContractBinding((ConstraintLayout) rootView, buttonContinue,
          buttonSave, containerButtons, documentPreview, errorView, toolbar);
    }
    // Example: if toolbar is missing and the other five are present, id is left at R.id.toolbar,
    // so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
