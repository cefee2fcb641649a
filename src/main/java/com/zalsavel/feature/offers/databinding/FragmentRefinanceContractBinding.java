/*
 * Gives typed access to the views of the refinance contract layout, a PDF preview with continue
 * and save controls, an error view and a toolbar. The inflate overloads inflate the layout and
 * pass the tree to bind, and bind can also be called on an existing tree. bind resolves six
 * children by id in a fixed order and throws with the name of the first one missing, so every
 * field of a returned instance is non-null.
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

public final class FragmentRefinanceContractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonContinue;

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

  /**
   * Private, so each instance comes from bind after all six lookups have succeeded.
   */
  private FragmentRefinanceContractBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentRefinanceContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefinanceContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the inflated root as the return value, and
    // attaching is done manually when requested.
    View root = inflater.inflate(R.layout.fragment_refinance_contract, parent, false);
    if (attachToParent) {
      // A true attachToParent dereferences parent, so it then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefinanceContractBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is named in the exception.
    int id;
    // If several views are missing, the one looked up first is named; for example, with both
    // button_save and toolbar absent, id holds R.id.button_save when the block exits.
    missingId: {
      id = R.id.button_continue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.button_save;
      // The lookup is generic, so the view with this id must be a MaterialTextView or a subclass;
      // any other type fails with a ClassCastException here rather than in the missing-view path.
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

      // Requires the layout root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentRefinanceContractBinding((ConstraintLayout) rootView, buttonContinue,
          buttonSave, containerButtons, documentPreview, errorView, toolbar);
    }
    // Only reached by a break, when id still holds the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
