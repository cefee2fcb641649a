package com.zalsavel.feature.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.enrollment.R;

/**
 * View binding for dialog_enrollment_intro. All five child views are required, and a missing one
 * makes bind throw rather than return a partly filled binding.
 */
public final class DialogEnrollmentIntroBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * The view with ID {@code @id/button_continue}.
   */
  @NonNull
  public final MaterialButton buttonContinue;

  /**
   * The view with ID {@code @id/image_receipt}.
   */
  @NonNull
  public final ImageView imageReceipt;

  /**
   * The view with ID {@code @id/image_top_handle}.
   */
  @NonNull
  public final ImageView imageTopHandle;

  /**
   * The view with ID {@code @id/text_subtitle}.
   */
  @NonNull
  public final TextView textSubtitle;

  /**
   * The view with ID {@code @id/text_title}.
   */
  @NonNull
  public final TextView textTitle;

  private DialogEnrollmentIntroBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton buttonContinue, @NonNull ImageView imageReceipt,
      @NonNull ImageView imageTopHandle, @NonNull TextView textSubtitle,
      @NonNull TextView textTitle) {
    this.root = root;
    this.buttonContinue = buttonContinue;
    this.imageReceipt = imageReceipt;
    this.imageTopHandle = imageTopHandle;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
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
  public static DialogEnrollmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogEnrollmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the parent can still supply layout params. It is added to
    // the parent below only on request.
    View root = inflater.inflate(R.layout.dialog_enrollment_intro, parent, false);
    // Passing true with a null parent throws a NullPointerException from addView.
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
  public static DialogEnrollmentIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before testing for null. A break therefore names the first absent
    // view in the order continue button, receipt, handle, subtitle, title.
    missingId: {
      id = R.id.button_continue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      // image_receipt and image_top_handle share the ImageView type, and the two TextViews
      // likewise. Only the ID keeps each pair apart.
      id = R.id.image_receipt;
      ImageView imageReceipt = ViewBindings.findChildViewById(rootView, id);
      if (imageReceipt == null) {
        break missingId;
      }

      id = R.id.image_top_handle;
      ImageView imageTopHandle = ViewBindings.findChildViewById(rootView, id);
      if (imageTopHandle == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new DialogEnrollmentIntroBinding((ConstraintLayout) rootView, buttonContinue,
          imageReceipt, imageTopHandle, textSubtitle, textTitle);
    }
    // Maps the numeric ID to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
