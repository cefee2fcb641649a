/*
 * Binds a layout with a FrameLayout root to seven typed child references: a button, a skeleton
 * container, an ErrorView, an image, a RecyclerView, a footer text and a toolbar. inflate builds
 * the tree from R.layout.fragment_close_multi_deposit_confirmation and passes it to bind. bind
 * checks each id in field order and then either calls the private constructor or throws a
 * NullPointerException naming the first absent id, so a returned object has no null fields.
 */
package com.zalsavel.feature.closedeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.closedeposit.R;
import com.zalsavel.uicomponent.error.ErrorView;

public final class FragmentCloseMultiDepositConfirmationBinding implements ViewBinding {
  /**
   * Kept as FrameLayout because bind casts the root to that type. A root of another class fails at
   * that cast with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonConfirmClosing;

  @NonNull
  public final LinearLayout containerSkeletons;

  @NonNull
  public final ErrorView error;

  @NonNull
  public final ImageView imageBankProductDetailsBackground;

  /**
   * Only found and stored here. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final MaterialTextView textFooter;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores references only. The null checks have already happened in bind.
   */
  private FragmentCloseMultiDepositConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonConfirmClosing, @NonNull LinearLayout containerSkeletons,
      @NonNull ErrorView error, @NonNull ImageView imageBankProductDetailsBackground,
      @NonNull RecyclerView listContent, @NonNull MaterialTextView textFooter,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonConfirmClosing = buttonConfirmClosing;
    this.containerSkeletons = containerSkeletons;
    this.error = error;
    this.imageBankProductDetailsBackground = imageBankProductDetailsBackground;
    this.listContent = listContent;
    this.textFooter = textFooter;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseMultiDepositConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. addView runs only when attachToParent is true, and in that case
   * parent must be non-null.
   */
  @NonNull
  public static FragmentCloseMultiDepositConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_close_multi_deposit_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so a bind failure leaves the new tree inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCloseMultiDepositConfirmationBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Checked first here, so it is the id named when several views are missing.
      id = R.id.button_confirm_closing;
      MaterialButton buttonConfirmClosing = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmClosing == null) {
        break missingId;
      }

      id = R.id.container_skeletons;
      LinearLayout containerSkeletons = ViewBindings.findChildViewById(rootView, id);
      if (containerSkeletons == null) {
        break missingId;
      }

      id = R.id.error;
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.image_bank_product_details_background;
      ImageView imageBankProductDetailsBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBankProductDetailsBackground == null) {
        break missingId;
      }

      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.text_footer;
      MaterialTextView textFooter = ViewBindings.findChildViewById(rootView, id);
      if (textFooter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root cast is the last point where this
      // method can fail.
      return new FragmentCloseMultiDepositConfirmationBinding((FrameLayout) rootView,
          buttonConfirmClosing, containerSkeletons, error, imageBankProductDetailsBackground,
          listContent, textFooter, toolbar);
    }
    // Runs only after a break. id then holds the value set just before the failed lookup, and it
    // is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
