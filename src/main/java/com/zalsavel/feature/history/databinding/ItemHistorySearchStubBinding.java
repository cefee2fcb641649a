/*
 * Collects the icon, title and subtitle views of the search-history stub item into final fields.
 * bind looks them up in a fixed order under the given root. It either returns a complete holder or
 * throws, so a partly filled instance never exists. inflate adds the layout's children into the
 * caller's parent and binds that parent as the root.
 */
package com.zalsavel.feature.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.history.R;

import java.util.Objects;

public final class ItemHistorySearchStubBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final MaterialTextView textSubtitle;

  @NonNull
  public final MaterialTextView textTitle;

  private ItemHistorySearchStubBinding(@NonNull final View rootView,
      @NonNull final ImageView imageIcon, @NonNull final MaterialTextView textSubtitle,
      @NonNull final MaterialTextView textTitle) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistorySearchStubBinding bind(@NonNull final View rootView) {
    // The variable is reassigned before each lookup, so after a break it holds the id of the first
    // missing view, checked in the order icon, subtitle, title.
    int id;
    missingId: {
      final ImageView imageIcon;
      id = R.id.image_icon;
      imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      final MaterialTextView textSubtitle;
      id = R.id.text_subtitle;
      textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      final MaterialTextView textTitle;
      id = R.id.text_title;
      textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemHistorySearchStubBinding((View) rootView, imageIcon, textSubtitle, textTitle);
    }
    // Only one missing view is ever reported. For example, if both image_icon and text_title are
    // absent, the message names image_icon, because that lookup breaks first.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemHistorySearchStubBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Given a non-null root, this inflate call attaches the inflated children to parent. That is
    // why parent, not the call's result, is handed to bind.
    inflater.inflate(R.layout.item_history_search_stub, parent);
    return bind(parent);
  }
}
