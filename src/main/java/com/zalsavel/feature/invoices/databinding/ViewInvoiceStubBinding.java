/*
 * Gives typed access to the stub title and text of the view_invoice_stub layout, whose root
 * LinearLayout doubles as containerStub. The inflate overloads create the layout detached, add it
 * to the parent only when asked, and route the root through bind. bind finds the two text views by
 * id and throws an exception naming the first one missing.
 */
package com.zalsavel.feature.invoices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.invoices.R;

public final class ViewInvoiceStubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerStub;

  @NonNull
  public final MaterialTextView stubText;

  @NonNull
  public final MaterialTextView stubTitle;

  private ViewInvoiceStubBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerStub, @NonNull MaterialTextView stubText,
      @NonNull MaterialTextView stubTitle) {
    this.rootView = rootView;
    this.containerStub = containerStub;
    this.stubText = stubText;
    this.stubTitle = stubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInvoiceStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvoiceStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards through addView instead of being passed to inflate, so
    // the value returned is the layout root and bind gets that root.
    View root = inflater.inflate(R.layout.view_invoice_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInvoiceStubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself serves as containerStub, so both fields hold the same LinearLayout; a root
      // of another type fails this cast with ClassCastException.
      LinearLayout containerStub = (LinearLayout) rootView;

      id = R.id.stub_text;
      MaterialTextView stubText = ViewBindings.findChildViewById(rootView, id);
      if (stubText == null) {
        break missingId;
      }

      id = R.id.stub_title;
      MaterialTextView stubTitle = ViewBindings.findChildViewById(rootView, id);
      if (stubTitle == null) {
        break missingId;
      }

      return new ViewInvoiceStubBinding((LinearLayout) rootView, containerStub, stubText, stubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
