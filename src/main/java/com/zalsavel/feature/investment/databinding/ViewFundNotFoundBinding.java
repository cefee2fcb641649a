/*
 * Gives typed access to the three text views of the view_fund_not_found layout. The inflate
 * overloads build the hierarchy and pass its root to bind, which resolves every child by id and
 * throws if any is absent. Code that already holds an inflated view can call bind directly. All
 * references are final and set once in the private constructor, so an instance can only come from
 * bind.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.investment.R;

/**
 * A view binding class for the layout view_fund_not_found.xml
 */
public final class ViewFundNotFoundBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the layout, exposed through getRoot; bind casts its argument to
   * this type only after all three children were found.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView buttonChangeParams;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textTitle;

  private ViewFundNotFoundBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView buttonChangeParams, @NonNull AppCompatTextView textDescription,
      @NonNull AppCompatTextView textTitle) {
    this.root = root;
    this.buttonChangeParams = buttonChangeParams;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewFundNotFoundBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both button_change_params and text_title are absent,
      // only button_change_params is named in the exception.
      id = R.id.button_change_params;
      AppCompatTextView buttonChangeParams = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeParams == null) {
        break missingId;
      }

      id = R.id.text_description;
      AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewFundNotFoundBinding((ConstraintLayout) rootView, buttonChangeParams,
          textDescription, textTitle);
    }
    // Reached only through a break, so id still holds the failed lookup; getResourceName turns it
    // into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewFundNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFundNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params; attachToParent
    // true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.view_fund_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
