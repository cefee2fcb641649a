/*
 * Holds typed references to the message and title TextViews of the view_info_message_slide layout.
 * inflate attaches that layout inside the given parent and then binds against the parent, so
 * getRoot returns the parent rather than a separately inflated view. bind resolves text_message
 * before text_title and throws a NullPointerException naming the first id it cannot find.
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

public final class ViewInfoMessageSlideBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  private ViewInfoMessageSlideBinding(@NonNull View rootView, @NonNull TextView textMessage,
      @NonNull TextView textTitle) {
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
  public static ViewInfoMessageSlideBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labelled block gives both lookups one shared failure exit; a successful path returns
    // from inside it and never reaches the throw.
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

      return new ViewInfoMessageSlideBinding((View) rootView, textMessage, textTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewInfoMessageSlideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, which is why parent, not the
    // return value, is bound.
    inflater.inflate(R.layout.view_info_message_slide, parent);
    return bind(parent);
  }
}
