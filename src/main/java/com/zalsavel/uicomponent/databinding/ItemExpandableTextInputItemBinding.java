/*
 * Binds the item_expandable_text_input_item layout by inflating its children into a non-null
 * parent and binding that parent as the root. bind locates the subtitle, title and underline views
 * in that order, and the underline is typed only as View. It throws on the first missing id and
 * otherwise keeps the root uncast. Because the root is the container, calling inflate again on the
 * same parent adds a second copy of the children. In that case bind picks up whichever matching
 * views the lookup finds first.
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

public final class ItemExpandableTextInputItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView textSubtitle;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Held as a plain View, so only generic View operations apply without a cast.
   */
  @NonNull
  public final View viewUnderline;

  private ItemExpandableTextInputItemBinding(@NonNull View rootView,
      @NonNull MaterialTextView textSubtitle, @NonNull MaterialTextView textTitle,
      @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandableTextInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails before inflating when parent is null, since parent is both the attachment target and
    // the bound root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The children are attached to parent during inflation, and the returned view equals parent,
    // so it is not kept.
    inflater.inflate(R.layout.item_expandable_text_input_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemExpandableTextInputItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run subtitle, title, underline. If only the underline is missing, id is
    // R.id.view_underline when the block breaks.
    missingId: {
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

      id = R.id.view_underline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // No cast is made, so the root may be any View type that contains the three children.
      return new ItemExpandableTextInputItemBinding(rootView, textSubtitle, textTitle,
          viewUnderline);
    }
    // The exception text ends with the missing view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
