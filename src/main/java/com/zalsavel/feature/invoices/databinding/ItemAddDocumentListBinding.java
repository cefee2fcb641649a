/*
 * Wraps item_add_document_list, whose root view is itself a ThemedEpoxyRecyclerView, so bind does
 * no child lookups and only checks for null and casts.
 */
package com.zalsavel.feature.invoices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.feature.invoices.R;
import com.zalsavel.uicomponent.recycler.ThemedEpoxyRecyclerView;

public final class ItemAddDocumentListBinding implements ViewBinding {
  @NonNull
  private final ThemedEpoxyRecyclerView rootView;

  @NonNull
  public final ThemedEpoxyRecyclerView listDocuments;

  private ItemAddDocumentListBinding(@NonNull ThemedEpoxyRecyclerView rootView,
      @NonNull ThemedEpoxyRecyclerView listDocuments) {
    this.rootView = rootView;
    this.listDocuments = listDocuments;
  }

  @Override
  @NonNull
  public ThemedEpoxyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_document_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDocumentListBinding bind(@NonNull View rootView) {
    // A cast of null would succeed silently, so without this check a null root would yield a
    // binding with null fields instead of failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no children to find; listDocuments and the root are the same object.
    ThemedEpoxyRecyclerView listDocuments = (ThemedEpoxyRecyclerView) rootView;

    // Throws ClassCastException if the view is not a ThemedEpoxyRecyclerView.
    return new ItemAddDocumentListBinding((ThemedEpoxyRecyclerView) rootView, listDocuments);
  }
}
