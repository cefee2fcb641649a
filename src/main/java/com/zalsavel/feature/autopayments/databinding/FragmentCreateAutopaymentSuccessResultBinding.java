/*
 * Binds the success-result layout of autopayment creation to typed views under a ConstraintLayout
 * root: a back button with its container and image, plus a result title and message. inflate
 * creates the tree from R.layout.fragment_create_autopayment_success_result, and bind finds the
 * five children in a fixed order, stopping at the first absent one. Binding either yields an
 * object whose fields are all non-null or throws, so callers never need to check the fields for
 * null.
 */
package com.zalsavel.feature.autopayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.autopayments.R;

public final class FragmentCreateAutopaymentSuccessResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView navigateBackButton;

  @NonNull
  public final LinearLayout navigateBackContainer;

  @NonNull
  public final ImageView navigateBackImage;

  @NonNull
  public final MaterialTextView resultMessage;

  @NonNull
  public final MaterialTextView resultTitle;

  private FragmentCreateAutopaymentSuccessResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView navigateBackButton,
      @NonNull LinearLayout navigateBackContainer, @NonNull ImageView navigateBackImage,
      @NonNull MaterialTextView resultMessage, @NonNull MaterialTextView resultTitle) {
    this.rootView = rootView;
    this.navigateBackButton = navigateBackButton;
    this.navigateBackContainer = navigateBackContainer;
    this.navigateBackImage = navigateBackImage;
    this.resultMessage = resultMessage;
    this.resultTitle = resultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAutopaymentSuccessResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAutopaymentSuccessResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only supplies layout params,
    // and attaching happens separately so that bind gets the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_create_autopayment_success_result, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAutopaymentSuccessResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order navigate_back_button, navigate_back_container,
      // navigate_back_image, result_message, result_title; if both the image and the title are
      // missing, only the image id is reported.
      id = R.id.navigate_back_button;
      MaterialTextView navigateBackButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackButton == null) {
        break missingId;
      }

      id = R.id.navigate_back_container;
      LinearLayout navigateBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackContainer == null) {
        break missingId;
      }

      id = R.id.navigate_back_image;
      ImageView navigateBackImage = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackImage == null) {
        break missingId;
      }

      id = R.id.result_message;
      MaterialTextView resultMessage = ViewBindings.findChildViewById(rootView, id);
      if (resultMessage == null) {
        break missingId;
      }

      id = R.id.result_title;
      MaterialTextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      return new FragmentCreateAutopaymentSuccessResultBinding((ConstraintLayout) rootView,
          navigateBackButton, navigateBackContainer, navigateBackImage, resultMessage, resultTitle);
    }
    // The numeric id is turned into its resource name, so the exception text shows a
    // package:type/entry string rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
