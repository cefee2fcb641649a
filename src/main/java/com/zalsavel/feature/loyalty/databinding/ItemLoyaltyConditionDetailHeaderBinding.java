/*
 * Holds the four text views of the condition-detail header layout, found once by ID under a root.
 * inflate places the layout's views inside a required parent and binds that parent, so getRoot
 * returns the caller's own view group. bind constructs the binding only after all four lookups
 * succeed; otherwise it throws a NullPointerException with the resource name of the first absent
 * ID.
 */
package com.zalsavel.feature.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.loyalty.R;

import java.util.Objects;

/**
 * 类型安全地持有对'item_loyalty_condition_detail_header.xml'中布局资源所声明的所有视图的直接引用。
 */
public final class ItemLoyaltyConditionDetailHeaderBinding implements ViewBinding {
  /**
   * Set from bind's argument; after inflate it is the parent passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView textComment;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textSubtitle;

  @NonNull
  public final MaterialTextView textTitle;

  private ItemLoyaltyConditionDetailHeaderBinding(@NonNull View rootView,
      @NonNull MaterialTextView textComment, @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView textSubtitle, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.textComment = textComment;
    this.textDescription = textDescription;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyConditionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root this inflate call attaches the views to parent and returns parent, so
    // the return value is ignored and parent is bound directly.
    inflater.inflate(R.layout.item_loyalty_condition_detail_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemLoyaltyConditionDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order text_comment, text_description, text_subtitle, text_title; if, for
    // example, both text_subtitle and text_title are absent, id still holds text_subtitle at the
    // break and only that one is named.
    missingId: {
      id = R.id.text_comment;
      MaterialTextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      MaterialTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemLoyaltyConditionDetailHeaderBinding(rootView, textComment, textDescription,
          textSubtitle, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
