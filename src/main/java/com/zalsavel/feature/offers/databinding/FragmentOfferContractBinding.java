/*
 * Binds the views of the offer contract layout, whose root is a ConstraintLayout, into typed,
 * non-null fields, including a PDFView document preview. The inflate methods create the tree and
 * pass its root to bind, which looks up nine required children by id in field order. bind throws
 * at the first missing child, so callers never get a partial binding.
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
import com.zalsavel.uicomponent.button.ActionButton;
import com.zalsavel.uicomponent.error.ErrorView;

public final class FragmentOfferContractBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot; bind obtains it by casting rather than by an id
   * lookup.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final ActionButton buttonGetMoney;

  @NonNull
  public final MaterialTextView buttonSave;

  @NonNull
  public final LinearLayout containerButtons;

  @NonNull
  public final ConstraintLayout containerTerms;

  @NonNull
  public final PDFView documentPreview;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final MaterialTextView textDialogText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has passed
   * its null check.
   */
  private FragmentOfferContractBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton buttonContinue, @NonNull ActionButton buttonGetMoney,
      @NonNull MaterialTextView buttonSave, @NonNull LinearLayout containerButtons,
      @NonNull ConstraintLayout containerTerms, @NonNull PDFView documentPreview,
      @NonNull ErrorView errorView, @NonNull MaterialTextView textDialogText,
      @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.buttonContinue = buttonContinue;
    this.buttonGetMoney = buttonGetMoney;
    this.buttonSave = buttonSave;
    this.containerButtons = containerButtons;
    this.containerTerms = containerTerms;
    this.documentPreview = documentPreview;
    this.errorView = errorView;
    this.textDialogText = textDialogText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, leaving the caller to add getRoot() to a container.
   */
  @NonNull
  public static FragmentOfferContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so that inflate returns the layout root that bind
    // needs rather than the parent.
    View root = inflater.inflate(R.layout.fragment_offer_contract, parent, false);
    // parent must be non-null when attachToParent is true, or the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root. The cast happens only in the final
   * constructor call, after all nine lookups have passed, so a missing view is reported before a
   * wrong root type.
   */
  @NonNull
  public static FragmentOfferContractBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.button_continue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.button_get_money;
      ActionButton buttonGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetMoney == null) {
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

      id = R.id.container_terms;
      ConstraintLayout containerTerms = ViewBindings.findChildViewById(rootView, id);
      if (containerTerms == null) {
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

      id = R.id.text_dialog_text;
      MaterialTextView textDialogText = ViewBindings.findChildViewById(rootView, id);
      if (textDialogText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only once every one of the nine views has been found.
      return new FragmentOfferContractBinding((ConstraintLayout) rootView, buttonContinue,
          buttonGetMoney, buttonSave, containerButtons, containerTerms, documentPreview,
          errorView, textDialogText, toolbar);
    }
    // Names the first missing id in lookup order, not every missing one: if error_view and toolbar
    // are both absent, only error_view appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning a partial object is what lets every public field be
    // declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
