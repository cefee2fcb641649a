/*
 * Binds three views of view_title_value_with_icon, an info ImageView and two TextViews, inside a
 * caller-supplied container. inflate adds the layout into parent and binds parent, so the
 * container itself is the root. bind looks up icon_info, text_title and text_value in that order
 * and builds the binding only when all three are found; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.zalsavel.feature.depositdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.depositdetails.R;

import java.util.Objects;

public final class ViewTitleValueWithIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconInfo;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textValue;

  private ViewTitleValueWithIconBinding(@NonNull View rootView, @NonNull ImageView iconInfo,
      @NonNull TextView textTitle, @NonNull TextView textValue) {
    this.rootView = rootView;
    this.iconInfo = iconInfo;
    this.textTitle = textTitle;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleValueWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with the message parent, before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The views are attached because a non-null root is passed to the two-argument inflate. bind
    // then searches all of parent, so if parent already holds another view with one of these ids,
    // that earlier view may be the one bound.
    inflater.inflate(R.layout.view_title_value_with_icon, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTitleValueWithIconBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names it.
    int id;
    missingId: {
      id = R.id.icon_info;
      ImageView iconInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconInfo == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_value;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      return new ViewTitleValueWithIconBinding(rootView, iconInfo, textTitle, textValue);
    }
    // For example, a layout without icon_info breaks at the first check, so the message names
    // icon_info even when both text views are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
