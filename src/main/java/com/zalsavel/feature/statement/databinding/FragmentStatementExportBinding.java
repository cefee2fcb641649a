/*
 * Binds the fragment_statement_export layout to a background view, a save button, an error view, a
 * PDFView, a progress bar, a progress frame, loading text, a shadow view, a toolbar and two
 * ConstraintLayout Groups. inflate inflates the layout detached and passes its root to bind. bind
 * resolves eleven child IDs in a fixed order and builds the binding only when every one is
 * present; the first absent ID ends the search and is reported in a NullPointerException.
 */
package com.zalsavel.feature.statement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.statement.R;
import com.zalsavel.uicomponent.error.ErrorView;

public final class FragmentStatementExportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever view class the layout uses under background_main passes the
   * lookup.
   */
  @NonNull
  public final View backgroundMain;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final ErrorView errorView;

  /**
   * groupDownload and groupShowReference are ConstraintLayout Groups; changing either one's
   * visibility changes every view it references, not a view of its own.
   */
  @NonNull
  public final Group groupDownload;

  @NonNull
  public final Group groupShowReference;

  /**
   * Holds a PDFView from com.github.barteksc.pdfviewer, not an ImageView; the image_frame entry in
   * the layout must be a PDFView or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PDFView imageFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressFrame;

  @NonNull
  public final MaterialTextView textLoading;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View viewLoadingShadow;

  private FragmentStatementExportBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundMain, @NonNull MaterialButton buttonSave,
      @NonNull ErrorView errorView, @NonNull Group groupDownload,
      @NonNull Group groupShowReference, @NonNull PDFView imageFrame,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout progressFrame,
      @NonNull MaterialTextView textLoading, @NonNull MaterialToolbar toolbar,
      @NonNull View viewLoadingShadow) {
    this.rootView = rootView;
    this.backgroundMain = backgroundMain;
    this.buttonSave = buttonSave;
    this.errorView = errorView;
    this.groupDownload = groupDownload;
    this.groupShowReference = groupShowReference;
    this.imageFrame = imageFrame;
    this.progressBar = progressBar;
    this.progressFrame = progressFrame;
    this.textLoading = textLoading;
    this.toolbar = toolbar;
    this.viewLoadingShadow = viewLoadingShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatementExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatementExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root itself because attachToRoot is false. parent, when
    // given, only supplies layout params, and addView attaches the root afterwards if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_statement_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatementExportBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.background_main;
      View backgroundMain = ViewBindings.findChildViewById(rootView, id);
      if (backgroundMain == null) {
        break missingId;
      }

      id = R.id.button_save;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.group_download;
      Group groupDownload = ViewBindings.findChildViewById(rootView, id);
      if (groupDownload == null) {
        break missingId;
      }

      id = R.id.group_show_reference;
      Group groupShowReference = ViewBindings.findChildViewById(rootView, id);
      if (groupShowReference == null) {
        break missingId;
      }

      id = R.id.image_frame;
      // findChildViewById is generic, so the PDFView type is checked by the cast at this
      // assignment, not inside the lookup.
      PDFView imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_frame;
      FrameLayout progressFrame = ViewBindings.findChildViewById(rootView, id);
      if (progressFrame == null) {
        break missingId;
      }

      id = R.id.text_loading;
      MaterialTextView textLoading = ViewBindings.findChildViewById(rootView, id);
      if (textLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_loading_shadow;
      View viewLoadingShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingShadow == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the lookups do not check the root's type,
      // so a root that is not a ConstraintLayout fails at this cast.
      return new FragmentStatementExportBinding((ConstraintLayout) rootView, backgroundMain,
          buttonSave, errorView, groupDownload, groupShowReference, imageFrame, progressBar,
          progressFrame, textLoading, toolbar, viewLoadingShadow);
    }
    // With the first ten views present but view_loading_shadow missing, id holds
    // R.id.view_loading_shadow, so the exception message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
