/*
 * Gives typed access to the text_message and text_title TextViews of the
 * view_info_message_slide_new_design layout. It works like the plain slide binding: inflate places
 * the layout inside the parent and binds the parent itself, so the parent is the root. bind looks
 * the views up in a fixed order and stops at the first absent one with a NullPointerException
 * carrying its resource name.
 */
package com.zalsavel.feature.infomessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.infomessages.R;

import java.util.Objects;

public final class ViewInfoMessageSlideNewDesignBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  private ViewInfoMessageSlideNewDesignBinding(@NonNull View rootView,
      @NonNull TextView textMessage, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoMessageSlideNewDesignBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Breaking out of this block is the only way to reach the throw below; when both views are
    // found, the return inside it ends the method.
    missingId: {
      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewInfoMessageSlideNewDesignBinding((View) rootView, textMessage, textTitle);
    }
    // The message uses the resource name rather than the bare integer so the absent view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewInfoMessageSlideNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since the layout is attached to it and it becomes the
    // binding's root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_info_message_slide_new_design, parent);
    return bind(parent);
  }
}
