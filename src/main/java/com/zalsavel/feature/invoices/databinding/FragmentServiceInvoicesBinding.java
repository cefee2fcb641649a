/*
 * Binds fragment_service_invoices, a LinearLayout root holding a MaterialTextView, a Space, an
 * EpoxyRecyclerView and a Toolbar, each found by ID. inflate builds the view tree and delegates to
 * bind, which checks the four children in order and throws at the first missing one. The private
 * constructor then stores the found views in final public fields.
 */
package com.zalsavel.feature.invoices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.invoices.R;

public final class FragmentServiceInvoicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView buttonAddDocument;

  /**
   * A plain Space, bound like the others, so the layout must keep this ID or bind fails.
   */
  @NonNull
  public final Space buttonBottomDivider;

  @NonNull
  public final EpoxyRecyclerView invoicesRecycler;

  @NonNull
  public final Toolbar toolbar;

  private FragmentServiceInvoicesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView buttonAddDocument, @NonNull Space buttonBottomDivider,
      @NonNull EpoxyRecyclerView invoicesRecycler, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonAddDocument = buttonAddDocument;
    this.buttonBottomDivider = buttonBottomDivider;
    this.invoicesRecycler = invoicesRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root that bind expects; attaching to parent
    // is done separately under attachToParent.
    View root = inflater.inflate(R.layout.fragment_service_invoices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceInvoicesBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource ID for the error below.
    int id;
    // Order is button_add_document, button_bottom_divider, invoices_recycler, toolbar. When the
    // first is missing, id stays R.id.button_add_document and none of the other three is searched.
    missingId: {
      id = R.id.button_add_document;
      MaterialTextView buttonAddDocument = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddDocument == null) {
        break missingId;
      }

      id = R.id.button_bottom_divider;
      Space buttonBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottomDivider == null) {
        break missingId;
      }

      id = R.id.invoices_recycler;
      EpoxyRecyclerView invoicesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (invoicesRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws ClassCastException.
      return new FragmentServiceInvoicesBinding((LinearLayout) rootView, buttonAddDocument,
          buttonBottomDivider, invoicesRecycler, toolbar);
    }
    // Reached only by a break; names the first missing view in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
