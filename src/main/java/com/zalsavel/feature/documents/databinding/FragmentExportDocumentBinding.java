/*
 * Gives typed access to the export-document screen, under a LinearLayout root: an error view, a
 * loading container, a progress animation, a PDF viewer from the barteksc pdfviewer library, a
 * save-or-send button and a toolbar. Callers either inflate the layout or bind a view they already
 * have. bind checks the six ids in order and stops at the first one that is absent, throwing a
 * NullPointerException with its resource name. A binding that is returned therefore never holds a
 * null view.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.documents.R;
import com.zalsavel.uicomponent.error.ErrorView;
import com.zalsavel.uicomponent.loading.LottieProgressBar;

public final class FragmentExportDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorView error;

  @NonNull
  public final LinearLayout loading;

  /**
   * A PDFView from com.github.barteksc.pdfviewer, the widget that renders PDF pages.
   */
  @NonNull
  public final PDFView pdfview;

  @NonNull
  public final LottieProgressBar progress;

  @NonNull
  public final MaterialButton saveOrSendButton;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentExportDocumentBinding(@NonNull LinearLayout rootView, @NonNull ErrorView error,
      @NonNull LinearLayout loading, @NonNull PDFView pdfview, @NonNull LottieProgressBar progress,
      @NonNull MaterialButton saveOrSendButton, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.error = error;
    this.loading = loading;
    this.pdfview = pdfview;
    this.progress = progress;
    this.saveOrSendButton = saveOrSendButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExportDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExportDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is the inflated root even when attaching, because attachment is done separately
    // below with addView.
    View root = inflater.inflate(R.layout.fragment_export_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExportDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order: error, loading, pdfview, progress, save_or_send_button, toolbar.
    // If two of these are absent, only the first is reported.
    missingId: {
      id = R.id.error;
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pdfview;
      PDFView pdfview = ViewBindings.findChildViewById(rootView, id);
      if (pdfview == null) {
        break missingId;
      }

      id = R.id.progress;
      LottieProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.save_or_send_button;
      MaterialButton saveOrSendButton = ViewBindings.findChildViewById(rootView, id);
      if (saveOrSendButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type fails here, after
      // all the child checks have passed.
      return new FragmentExportDocumentBinding((LinearLayout) rootView, error, loading, pdfview,
          progress, saveOrSendButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails at bind time, not later at the first use of the
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
