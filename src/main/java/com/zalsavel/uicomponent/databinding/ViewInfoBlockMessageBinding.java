/*
 * Attaches the info block message layout to a caller-supplied parent and exposes its single
 * message text view. inflate merges the layout's children into the parent and then binds that
 * parent, so the parent also serves as the binding's root. bind only needs a view that contains
 * the text_message child, and otherwise throws a NullPointerException naming that id.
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

public final class ViewInfoBlockMessageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView textMessage;

  private ViewInfoBlockMessageBinding(@NonNull View rootView,
      @NonNull MaterialTextView textMessage) {
    this.rootView = rootView;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoBlockMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull does not stop a Java caller from passing null, so the method checks for it before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this inflate overload adds the layout's views into it, and bind
    // then finds them there.
    inflater.inflate(R.layout.view_info_block_message, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewInfoBlockMessageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.text_message;
      // findChildViewById looks among the root's descendants, not at the root itself, so the
      // message view must be a child.
      MaterialTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      return new ViewInfoBlockMessageBinding((View) rootView, textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
