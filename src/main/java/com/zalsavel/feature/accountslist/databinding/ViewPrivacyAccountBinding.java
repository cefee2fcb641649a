/*
 * Ties the views of the view_privacy_account layout to typed fields. This lets callers reach the
 * arrow, product icon, amount text and name text without looking up ids themselves. Both inflate
 * overloads end in bind. bind looks up each required child by id and returns a binding only when
 * all four are found. Otherwise it throws, naming the first id that was missing.
 */
package com.zalsavel.feature.accountslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.accountslist.R;
import com.zalsavel.uicomponent.decoration.RotatableArrow;

/**
 * The root is typed as ConstraintLayout, so bind casts the view it is given to that type.
 */
public final class ViewPrivacyAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RotatableArrow arrow;

  @NonNull
  public final AppCompatImageView iconProduct;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final MaterialTextView textName;

  private ViewPrivacyAccountBinding(@NonNull ConstraintLayout root, @NonNull RotatableArrow arrow,
      @NonNull AppCompatImageView iconProduct, @NonNull TextView textAmount,
      @NonNull MaterialTextView textName) {
    this.root = root;
    this.arrow = arrow;
    this.iconProduct = iconProduct;
    this.textAmount = textAmount;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewPrivacyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrivacyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and then added by hand, so that root is always
    // the layout's own top view and never the parent. When attachToParent is true, parent must not
    // be null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_privacy_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrivacyAccountBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any missing lookup jump straight to the throw below. A successful run
    // returns from inside the block, so the throw is only reached on a miss.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // For example, if text_amount is absent, id equals R.id.text_amount when control reaches the
      // throw.
      id = R.id.arrow;
      RotatableArrow arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.icon_product;
      AppCompatImageView iconProduct = ViewBindings.findChildViewById(rootView, id);
      if (iconProduct == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_name;
      MaterialTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ViewPrivacyAccountBinding((ConstraintLayout) rootView, arrow, iconProduct,
          textAmount, textName);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
