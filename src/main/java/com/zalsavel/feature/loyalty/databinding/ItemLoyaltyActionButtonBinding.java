/*
 * Finds the five views of the action-button item layout under one root and keeps them in final
 * fields for direct use. inflate adds the layout's views into a caller's parent and passes that
 * same parent to bind, so the parent becomes the binding's root. bind either returns a binding
 * with every field set or throws, naming the first ID it could not find, so no field is ever null.
 */
package com.zalsavel.feature.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.loyalty.R;

import java.util.Objects;

/**
 * 类型安全地持有对'item_loyalty_action_button.xml'中布局资源所声明的所有视图的直接引用。
 */
public final class ItemLoyaltyActionButtonBinding implements ViewBinding {
  /**
   * The view handed to bind; for a binding made by inflate this is the parent that received the
   * layout's views, not a new view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageAction;

  @NonNull
  public final AppCompatImageView imageArrow;

  @NonNull
  public final MaterialTextView textAction;

  @NonNull
  public final MaterialTextView textBadgeNumber;

  @NonNull
  public final MaterialTextView textSubtitle;

  private ItemLoyaltyActionButtonBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imageAction, @NonNull AppCompatImageView imageArrow,
      @NonNull MaterialTextView textAction, @NonNull MaterialTextView textBadgeNumber,
      @NonNull MaterialTextView textSubtitle) {
    this.rootView = rootView;
    this.imageAction = imageAction;
    this.imageArrow = imageArrow;
    this.textAction = textAction;
    this.textBadgeNumber = textBadgeNumber;
    this.textSubtitle = textSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // LayoutInflater.inflate with a non-null root attaches the new views to it, and bind then
    // searches that root, so a null parent cannot work; this makes it fail at once with the
    // message parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.item_loyalty_action_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemLoyaltyActionButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found;
    // lookups run in field order and only the first missing view is reported.
    missingId: {
      id = R.id.image_action;
      AppCompatImageView imageAction = ViewBindings.findChildViewById(rootView, id);
      if (imageAction == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      AppCompatImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.text_action;
      MaterialTextView textAction = ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      id = R.id.text_badge_number;
      MaterialTextView textBadgeNumber = ViewBindings.findChildViewById(rootView, id);
      if (textBadgeNumber == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      MaterialTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      return new ItemLoyaltyActionButtonBinding(rootView, imageAction, imageArrow, textAction,
          textBadgeNumber, textSubtitle);
    }
    // getResourceName turns the numeric ID into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
