/*
 * Gives typed access to the loyalty rule bottom sheet, whose root is a MaxHeightLinearLayout
 * holding an icon, a title text and a WebView for the rule body. The inflate overloads both hand
 * the inflated root to bind. bind collects every required child by id and either builds the
 * binding or throws naming the first one absent.
 */
package com.zalsavel.feature.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.loyalty.R;
import com.zalsavel.uicomponent.layout.MaxHeightLinearLayout;

public final class DialogBottomSheetLoyaltyRuleBinding implements ViewBinding {
  @NonNull
  private final MaxHeightLinearLayout rootView;

  /**
   * This is the root view itself, exposed under a second name, not a separate child.
   */
  @NonNull
  public final MaxHeightLinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final WebView textRule;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Private: instances come only from bind, so every field is non-null once a binding exists.
   */
  private DialogBottomSheetLoyaltyRuleBinding(@NonNull MaxHeightLinearLayout rootView,
      @NonNull MaxHeightLinearLayout container, @NonNull ImageView icon,
      @NonNull WebView textRule, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.textRule = textRule;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetLoyaltyRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetLoyaltyRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually with addView so the inflater never attaches twice. Asking to
    // attach while passing a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_loyalty_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetLoyaltyRuleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast happens before any lookup, so a root of another type throws ClassCastException before
      // any missing-view check runs.
      MaxHeightLinearLayout container = (MaxHeightLinearLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // textRule is a WebView, so the layout must declare a WebView under this id or the returned
      // view will not match the declared type.
      id = R.id.text_rule;
      WebView textRule = ViewBindings.findChildViewById(rootView, id);
      if (textRule == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogBottomSheetLoyaltyRuleBinding((MaxHeightLinearLayout) rootView, container,
          icon, textRule, textTitle);
    }
    // Ids are tried as icon, text_rule, text_title; if icon and text_title are both absent the
    // message reports icon only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
