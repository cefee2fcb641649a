/*
 * Inflates or wraps the fragment_repayment_result layout and exposes its root and seven views
 * through final fields. The bind method resolves six of these views by id in a fixed order and
 * takes the seventh to be the root itself. It builds the binding only when every lookup succeeds;
 * otherwise it throws an exception that names the first missing id.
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
import com.zalsavel.uicomponent.button.TransactionDetailButtonView;

public final class FragmentRepaymentResultBinding implements ViewBinding {
  /**
   * Holds the same object as containerRepaymentWarning, because bind passes the root in for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TransactionDetailButtonView buttonRepaymentWarningRefill;

  @NonNull
  public final CardView cardRepaymentWarning;

  @NonNull
  public final LinearLayout containerGoBack;

  /**
   * Not looked up by id: bind assigns the root view here, so this field and getRoot return the
   * same instance.
   */
  @NonNull
  public final ConstraintLayout containerRepaymentWarning;

  @NonNull
  public final ImageView imageRepaymentWarningStatusIcon;

  @NonNull
  public final MaterialTextView textRepaymentWarningDescription;

  @NonNull
  public final MaterialTextView textRepaymentWarningStatus;

  private FragmentRepaymentResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TransactionDetailButtonView buttonRepaymentWarningRefill,
      @NonNull CardView cardRepaymentWarning, @NonNull LinearLayout containerGoBack,
      @NonNull ConstraintLayout containerRepaymentWarning,
      @NonNull ImageView imageRepaymentWarningStatusIcon,
      @NonNull MaterialTextView textRepaymentWarningDescription,
      @NonNull MaterialTextView textRepaymentWarningStatus) {
    this.rootView = rootView;
    this.buttonRepaymentWarningRefill = buttonRepaymentWarningRefill;
    this.cardRepaymentWarning = cardRepaymentWarning;
    this.containerGoBack = containerGoBack;
    this.containerRepaymentWarning = containerRepaymentWarning;
    this.imageRepaymentWarningStatusIcon = imageRepaymentWarningStatusIcon;
    this.textRepaymentWarningDescription = textRepaymentWarningDescription;
    this.textRepaymentWarningStatus = textRepaymentWarningStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent only afterwards when asked, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.fragment_repayment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepaymentResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup, so when a null result breaks out of the block, id
    // identifies the missing view.
    missingId: {
      id = R.id.button_repayment_warning_refill;
      // The view with this id must be a TransactionDetailButtonView or a subclass; a different
      // type fails when the generic result is assigned.
      TransactionDetailButtonView buttonRepaymentWarningRefill = ViewBindings.findChildViewById(rootView, id);
      if (buttonRepaymentWarningRefill == null) {
        break missingId;
      }

      id = R.id.card_repayment_warning;
      CardView cardRepaymentWarning = ViewBindings.findChildViewById(rootView, id);
      if (cardRepaymentWarning == null) {
        break missingId;
      }

      id = R.id.container_go_back;
      LinearLayout containerGoBack = ViewBindings.findChildViewById(rootView, id);
      if (containerGoBack == null) {
        break missingId;
      }

      // This step reuses the root instead of searching for it, so it cannot fail. It also leaves
      // id unchanged, which means it never affects the error message.
      ConstraintLayout containerRepaymentWarning = (ConstraintLayout) rootView;

      id = R.id.image_repayment_warning_status_icon;
      ImageView imageRepaymentWarningStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageRepaymentWarningStatusIcon == null) {
        break missingId;
      }

      id = R.id.text_repayment_warning_description;
      MaterialTextView textRepaymentWarningDescription = ViewBindings.findChildViewById(rootView, id);
      if (textRepaymentWarningDescription == null) {
        break missingId;
      }

      id = R.id.text_repayment_warning_status;
      MaterialTextView textRepaymentWarningStatus = ViewBindings.findChildViewById(rootView, id);
      if (textRepaymentWarningStatus == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout a second time, here for the private rootView field; any
      // other root type would already have failed at the cast above.
      return new FragmentRepaymentResultBinding((ConstraintLayout) rootView,
          buttonRepaymentWarningRefill, cardRepaymentWarning, containerGoBack,
          containerRepaymentWarning, imageRepaymentWarningStatusIcon, textRepaymentWarningDescription,
          textRepaymentWarningStatus);
    }
    // Reached only through a break, after id has been set to a view that was not found; the
    // resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
