/*
 * Binds the fragment_state_employee_reference_export layout to typed public fields: a
 * ConstraintLayout root containing an ErrorView, a PDFView, a background view, a MaterialButton, a
 * Group and a MaterialToolbar. The two inflate overloads inflate that layout and pass the root to
 * bind. bind looks up the six children in alphabetical order of their ids and calls the private
 * constructor only when all are present. If one is absent, it throws a NullPointerException naming
 * the first missing id, and no binding is returned.
 */
package com.zalsavel.feature.stateemployee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.stateemployee.R;
import com.zalsavel.uicomponent.error.ErrorView;

public final class FragmentStateEmployeeReferenceExportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  /**
   * Named imageFrame but typed as PDFView. The view inflated under image_frame must be a PDFView,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PDFView imageFrame;

  /**
   * Plain View type, so any view class carrying the main_background id satisfies this lookup.
   */
  @NonNull
  public final View mainBackground;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of the views it
   * references, not of a container.
   */
  @NonNull
  public final Group showReferenceGroup;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so each binding comes from bind with all six views already checked for null.
   */
  private FragmentStateEmployeeReferenceExportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView errorView, @NonNull PDFView imageFrame, @NonNull View mainBackground,
      @NonNull MaterialButton saveButton, @NonNull Group showReferenceGroup,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.imageFrame = imageFrame;
    this.mainBackground = mainBackground;
    this.saveButton = saveButton;
    this.showReferenceGroup = showReferenceGroup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStateEmployeeReferenceExportBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience path with no parent. The root is returned detached and with no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStateEmployeeReferenceExportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. Attaching is done separately by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_state_employee_reference_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStateEmployeeReferenceExportBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      // The search starts below rootView and covers its whole subtree. The root itself is never
      // matched, even if it carries one of these ids.
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.image_frame;
      PDFView imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.main_background;
      View mainBackground = ViewBindings.findChildViewById(rootView, id);
      if (mainBackground == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The Group is found like any other view because it is a child of the root ConstraintLayout
      // with its own id.
      id = R.id.show_reference_group;
      Group showReferenceGroup = ViewBindings.findChildViewById(rootView, id);
      if (showReferenceGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every lookup succeeded.
      return new FragmentStateEmployeeReferenceExportBinding((ConstraintLayout) rootView, errorView,
          imageFrame, mainBackground, saveButton, showReferenceGroup, toolbar);
    }
    // Example: if save_button and toolbar are both missing, the break at save_button leaves id
    // there. Only save_button is named, and toolbar is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
