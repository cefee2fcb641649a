/*
 * Wraps the item_binbank_intro_document layout, a ConstraintLayout row showing a document icon,
 * the document's name and its number. inflate creates the row detached and hands it to bind. bind
 * finds each of the three children by id, failing fast on the first absent one with a
 * NullPointerException that carries its resource name.
 */
package com.zalsavel.feature.binbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.binbank.R;

public final class ItemBinbankIntroDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imageDocumentIcon;

  @NonNull
  public final MaterialTextView textDocumentName;

  @NonNull
  public final MaterialTextView textDocumentNumber;

  private ItemBinbankIntroDocumentBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView imageDocumentIcon,
      @NonNull MaterialTextView textDocumentName,
      @NonNull MaterialTextView textDocumentNumber) {
    this.root = root;
    this.imageDocumentIcon = imageDocumentIcon;
    this.textDocumentName = textDocumentName;
    this.textDocumentNumber = textDocumentNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBinbankIntroDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinbankIntroDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. A given parent only provides layout
    // parameters, and a true flag is honored by the explicit addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_binbank_intro_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinbankIntroDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id at the view that was not found. Because the icon is
    // checked first, a row missing image_document_icon reports that id even if the text views are
    // also missing.
    missingId: {
      id = R.id.image_document_icon;
      AppCompatImageView imageDocumentIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageDocumentIcon == null) {
        break missingId;
      }

      id = R.id.text_document_name;
      MaterialTextView textDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (textDocumentName == null) {
        break missingId;
      }

      id = R.id.text_document_number;
      MaterialTextView textDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (textDocumentNumber == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ItemBinbankIntroDocumentBinding((ConstraintLayout) rootView, imageDocumentIcon,
          textDocumentName, textDocumentNumber);
    }
    // The numeric id is turned back into its resource name so the message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
