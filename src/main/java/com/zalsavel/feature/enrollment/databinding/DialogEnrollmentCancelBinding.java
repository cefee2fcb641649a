package com.zalsavel.feature.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.enrollment.R;

/**
 * View binding for dialog_enrollment_cancel. All three child views are required, and bind fails at
 * once if any is absent rather than leaving a null field.
 */
public final class DialogEnrollmentCancelBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * The view with ID {@code @id/button_accept}.
   */
  @NonNull
  public final MaterialButton buttonAccept;

  /**
   * The view with ID {@code @id/button_cancel}.
   */
  @NonNull
  public final MaterialButton buttonCancel;

  /**
   * The view with ID {@code @id/image_top_handle}.
   */
  @NonNull
  public final ImageView imageTopHandle;

  private DialogEnrollmentCancelBinding(@NonNull LinearLayout root,
      @NonNull MaterialButton buttonAccept, @NonNull MaterialButton buttonCancel,
      @NonNull ImageView imageTopHandle) {
    this.root = root;
    this.buttonAccept = buttonAccept;
    this.buttonCancel = buttonCancel;
    this.imageTopHandle = imageTopHandle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates an instance of this binding without a parent; a call to
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@code null} and {@code false}.
   *
   * @param inflater
   *     the layout inflater
   * @return the inflated instance of this binding
   */
  @NonNull
  public static DialogEnrollmentCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of this binding and adds its root to the parent if
   * {@code attachToParent} is true.
   *
   * @param inflater
   *     the layout inflater
   * @param parent
   *     the ViewGroup of the parent
   * @param attachToParent
   *     whether the inflated root is added to the parent
   * @return the inflated instance of this binding
   */
  @NonNull
  public static DialogEnrollmentCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the parent supply layout params. The root is attached below
    // only when requested.
    View root = inflater.inflate(R.layout.dialog_enrollment_cancel, parent, false);
    // If attachToParent is true while parent is null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a pre-inflated hierarchy to an instance of this binding.  If the root view is not valid
   * for this layout, an exception will be thrown.
   *
   * @param rootView
   *     the pre-inflated view hierarchy
   * @return the bound instance of this binding
   */
  @NonNull
  public static DialogEnrollmentCancelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before the null check. A break therefore reports the first missing
    // view, checked in the order accept, cancel, then handle.
    missingId: {
      id = R.id.button_accept;
      MaterialButton buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.image_top_handle;
      ImageView imageTopHandle = ViewBindings.findChildViewById(rootView, id);
      if (imageTopHandle == null) {
        break missingId;
      }

      // The cast is unchecked, so a pre-inflated root that is not a LinearLayout throws
      // ClassCastException.
      return new DialogEnrollmentCancelBinding((LinearLayout) rootView, buttonAccept, buttonCancel,
          imageTopHandle);
    }
    // Turns the numeric ID into its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
