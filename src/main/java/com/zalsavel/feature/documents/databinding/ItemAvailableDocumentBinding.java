/*
 * Binds the views of one row in the available-documents list: a name text, a description text and
 * a divider under a LinearLayout root. inflate creates a row and delegates to bind. bind resolves
 * the three ids and, if any is missing, throws with that id's name. A binding can also be built
 * from a row that is already inflated by calling bind alone.
 */
package com.zalsavel.feature.documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.documents.R;

public final class ItemAvailableDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view class that carries this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView documentDescription;

  @NonNull
  public final MaterialTextView documentName;

  private ItemAvailableDocumentBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull MaterialTextView documentDescription, @NonNull MaterialTextView documentName) {
    this.rootView = rootView;
    this.divider = divider;
    this.documentDescription = documentDescription;
    this.documentName = documentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailableDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailableDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent lets the inflater derive layout params for the row root from it, while
    // attaching stays under the caller's control.
    View root = inflater.inflate(R.layout.item_available_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailableDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go divider, then description, then name. For example, a row layout without
    // document_description throws naming that id, even if document_name is also missing.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.document_description;
      MaterialTextView documentDescription = ViewBindings.findChildViewById(rootView, id);
      if (documentDescription == null) {
        break missingId;
      }

      id = R.id.document_name;
      MaterialTextView documentName = ViewBindings.findChildViewById(rootView, id);
      if (documentName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new ItemAvailableDocumentBinding((LinearLayout) rootView, divider, documentDescription,
          documentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
