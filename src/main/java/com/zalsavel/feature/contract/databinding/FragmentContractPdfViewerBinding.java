/*
 * Holds typed references to the views of the fragment_contract_pdf_viewer layout: a toolbar, a
 * share button, an error view, a progress bar and a PDF view under a LinearLayout root. The
 * inflate overloads build the view tree and pass its root to bind. bind looks up each required
 * child by id, then either returns a binding holding all five or throws naming the first one it
 * could not find. Callers then read the public fields directly, and the binding holds no other
 * state.
 */
package com.zalsavel.feature.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.contract.R;
import com.zalsavel.uicomponent.error.ErrorView;

/** The views of fragment_contract_pdf_viewer that the code reads. */
public final class FragmentContractPdfViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton shareBtn;

  @NonNull
  public final ErrorView error;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final PDFView pdfview;

  private FragmentContractPdfViewerBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull MaterialButton shareBtn, @NonNull ErrorView error, @NonNull ProgressBar loading, @NonNull PDFView pdfview) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.shareBtn = shareBtn;
    this.error = error;
    this.loading = loading;
    this.pdfview = pdfview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the inflated root is returned without
    // a parent and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractPdfViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that parent only supplies layout
    // parameters and bind receives the layout's own root. When attachToParent is true, parent must
    // be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_contract_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractPdfViewerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this labeled block leaves id naming
    // the view that was missing. Lookups stop at the first miss, so a layout lacking both
    // share_btn and pdfview is reported only for share_btn.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.share_btn;
      MaterialButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.error;
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pdfview;
      PDFView pdfview = ViewBindings.findChildViewById(rootView, id);
      if (pdfview == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentContractPdfViewerBinding((LinearLayout) rootView, toolbar, shareBtn, error, loading, pdfview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
