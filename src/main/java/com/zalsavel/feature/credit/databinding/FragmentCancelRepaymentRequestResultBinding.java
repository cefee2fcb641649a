/*
 * Holds typed references to the views of the fragment_cancel_repayment_request_result layout,
 * whose ConstraintLayout root doubles as the containerRoot field. inflate inflates the layout and
 * passes it to bind. bind looks up five children by id in order and, for the root, reuses the view
 * it was given. A missing child ends the lookup and yields a NullPointerException naming the
 * missing resource.
 */
package com.zalsavel.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.credit.R;

public final class FragmentCancelRepaymentRequestResultBinding implements ViewBinding {
  /**
   * getRoot and containerRoot refer to the same ConstraintLayout object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardResult;

  @NonNull
  public final LinearLayout containerGoBack;

  @NonNull
  public final ConstraintLayout containerRoot;

  @NonNull
  public final ImageView iconResult;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textTitle;

  private FragmentCancelRepaymentRequestResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardResult, @NonNull LinearLayout containerGoBack,
      @NonNull ConstraintLayout containerRoot, @NonNull ImageView iconResult,
      @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.cardResult = cardResult;
    this.containerGoBack = containerGoBack;
    this.containerRoot = containerRoot;
    this.iconResult = iconResult;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelRepaymentRequestResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelRepaymentRequestResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; the view is attached afterwards by
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cancel_repayment_request_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is never set for containerRoot, so the NullPointerException path cannot name
   * container_root; a root of the wrong class surfaces as ClassCastException instead.
   */
  @NonNull
  public static FragmentCancelRepaymentRequestResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card_result;
      CardView cardResult = ViewBindings.findChildViewById(rootView, id);
      if (cardResult == null) {
        break missingId;
      }

      id = R.id.container_go_back;
      LinearLayout containerGoBack = ViewBindings.findChildViewById(rootView, id);
      if (containerGoBack == null) {
        break missingId;
      }

      // The root layout itself is the container_root view.
      ConstraintLayout containerRoot = (ConstraintLayout) rootView;

      id = R.id.icon_result;
      ImageView iconResult = ViewBindings.findChildViewById(rootView, id);
      if (iconResult == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The same cast as for containerRoot is repeated, so both constructor arguments are the
      // identical object.
      return new FragmentCancelRepaymentRequestResultBinding((ConstraintLayout) rootView,
          cardResult, containerGoBack, containerRoot, iconResult, textDescription, textTitle);
    }
    // Example: if text_title is missing after the other four children resolve, id is
    // R.id.text_title and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
