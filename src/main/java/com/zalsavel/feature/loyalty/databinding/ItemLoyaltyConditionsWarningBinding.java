/*
 * Binds the icon and message views of the conditions warning layout, whose root is a LinearLayout.
 * inflate builds the layout detached, adds it to a parent only when asked, and passes the new root
 * to bind, which looks up both IDs and returns the binding typed to the LinearLayout root.
 */
package com.zalsavel.feature.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.loyalty.R;

/**
 * 类型安全地持有对'item_loyalty_conditions_warning.xml'中布局资源所声明的所有视图的直接引用。
 */
public final class ItemLoyaltyConditionsWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconAction;

  @NonNull
  public final MaterialTextView textMessage;

  private ItemLoyaltyConditionsWarningBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconAction, @NonNull MaterialTextView textMessage) {
    this.rootView = rootView;
    this.iconAction = iconAction;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyConditionsWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyConditionsWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loyalty_conditions_warning, parent, false);
    // Attaching happens here rather than inside inflate; this branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyConditionsWarningBinding bind(@NonNull View rootView) {
    int id;
    // icon_action is looked up before text_message, so it is the one named if both are absent.
    missingId: {
      id = R.id.icon_action;
      AppCompatImageView iconAction = ViewBindings.findChildViewById(rootView, id);
      if (iconAction == null) {
        break missingId;
      }

      id = R.id.text_message;
      MaterialTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both lookups succeed, so a missing ID is
      // reported before a wrong root type would raise ClassCastException.
      return new ItemLoyaltyConditionsWarningBinding((LinearLayout) rootView, iconAction,
          textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
