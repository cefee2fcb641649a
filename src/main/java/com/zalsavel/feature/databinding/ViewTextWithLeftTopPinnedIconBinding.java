/*
 * Binds the pinned left icon and the description text of the view_text_with_left_top_pinned_icon
 * layout to fields. inflate adds the layout's views into the given parent and binds that parent,
 * so the caller's container is the binding's root. bind looks up pinned_left_icon and then
 * text_description, and throws if either is missing.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

import java.util.Objects;

public final class ViewTextWithLeftTopPinnedIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as AppCompatImageView; a view of another class under pinned_left_icon makes the cast
   * after the lookup fail with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView pinnedLeftIcon;

  @NonNull
  public final MaterialTextView textDescription;

  private ViewTextWithLeftTopPinnedIconBinding(@NonNull View rootView,
      @NonNull AppCompatImageView pinnedLeftIcon, @NonNull MaterialTextView textDescription) {
    this.rootView = rootView;
    this.pinnedLeftIcon = pinnedLeftIcon;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextWithLeftTopPinnedIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent the views are attached to it, so the result is ignored and parent is
    // searched.
    inflater.inflate(R.layout.view_text_with_left_top_pinned_icon, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTextWithLeftTopPinnedIconBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the first view that was not
    // found; text_description is checked only if pinned_left_icon exists.
    missingId: {
      id = R.id.pinned_left_icon;
      AppCompatImageView pinnedLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinnedLeftIcon == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      return new ViewTextWithLeftTopPinnedIconBinding(rootView, pinnedLeftIcon, textDescription);
    }
    // getResourceName turns the failing id into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
