/*
 * Gives typed access to the description and value text views of the view_investment_personal_data
 * layout. bind checks text_description, then text_value, and returns an instance only when both
 * exist under the given root. The inflate overloads create that root and delegate to bind.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.investment.R;

/**
 * A view binding class for the layout view_investment_personal_data.xml
 */
public final class ViewInvestmentPersonalDataBinding implements ViewBinding {
  /**
   * ConstraintLayout root returned by getRoot; bind casts to it after both lookups succeed.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textValue;

  private ViewInvestmentPersonalDataBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textValue) {
    this.root = root;
    this.textDescription = textDescription;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewInvestmentPersonalDataBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      // Checked after text_description, so if both are missing the exception names
      // text_description.
      id = R.id.text_value;
      MaterialTextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      return new ViewInvestmentPersonalDataBinding((ConstraintLayout) rootView, textDescription,
          textValue);
    }
    // Only the break statements reach this line; getResourceName turns the int id into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewInvestmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvestmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always receives this layout's root; it is added to parent only
    // when attachToParent is true, which then needs parent non-null.
    View root = inflater.inflate(R.layout.view_investment_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
