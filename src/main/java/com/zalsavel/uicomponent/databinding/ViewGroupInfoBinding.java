/*
 * Binds a two-text layout, a title and a value, to MaterialTextView fields. inflate adds the
 * layout's views directly into the required parent and then binds on the parent, which becomes the
 * root. bind requires both text views and throws naming the first missing ID, with text_title
 * checked before text_value.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

import java.util.Objects;

public final class ViewGroupInfoBinding implements ViewBinding {
  /**
   * Refers to the parent given to inflate, or the view given to bind, not to a view created by
   * inflating.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final MaterialTextView textValue;

  private ViewGroupInfoBinding(@NonNull View rootView, @NonNull MaterialTextView textTitle,
      @NonNull MaterialTextView textValue) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Inflating with a non-null root and no attach flag adds the views to parent immediately.
    inflater.inflate(R.layout.view_group_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGroupInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_value;
      MaterialTextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new ViewGroupInfoBinding(rootView, textTitle, textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
