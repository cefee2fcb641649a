/*
 * Binds the two TextViews of view_title_with_link_text, textLink and textTitle, after inflating
 * the layout into a caller-supplied container. The container, not a view of the layout, becomes
 * the root returned by getRoot. bind checks text_link first, then text_title, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.zalsavel.feature.depositdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.depositdetails.R;

import java.util.Objects;

public final class ViewTitleWithLinkTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textLink;

  @NonNull
  public final TextView textTitle;

  private ViewTitleWithLinkTextBinding(@NonNull View rootView, @NonNull TextView textLink,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.textLink = textLink;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleWithLinkTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException with the message parent rather than inflating into nothing.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_title_with_link_text, parent);
    // Binds parent because inflating into it leaves the layout's views as its children and returns
    // parent.
    return bind(parent);
  }

  @NonNull
  public static ViewTitleWithLinkTextBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names it.
    int id;
    missingId: {
      id = R.id.text_link;
      TextView textLink = ViewBindings.findChildViewById(rootView, id);
      if (textLink == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Both lookups succeeded; the binding keeps the searched view, here the caller's container,
      // as its root.
      return new ViewTitleWithLinkTextBinding(rootView, textLink, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
