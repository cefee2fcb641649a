/*
 * Binds the layout for the case where no bank points are found: an image, a title and a message.
 * inflate attaches the layout to a caller-supplied parent and binds that parent. bind looks up the
 * three IDs in order and either returns the binding or throws with the first missing ID's resource
 * name.
 */
package com.zalsavel.feature.atmsandoffices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.atmsandoffices.R;

import java.util.Objects;

/**
 * Represents an implementation of {@link ViewBinding} with a root layout
 * <code>R.layout.view_bank_points_not_found</code>.
 */
public final class ViewBankPointsNotFoundBinding implements ViewBinding {
  /**
   * The view bind searched. After inflate it is the caller's parent, not a separately inflated
   * root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  /**
   * Both text fields share a type, so only their names distinguish them in the constructor call.
   */
  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  private ViewBankPointsNotFoundBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull TextView textMessage, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.image = image;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBankPointsNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the content is attached to parent and the binding wraps it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_bank_points_not_found, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBankPointsNotFoundBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it identifies the view that was absent.
    int id;
    missingId: {
      id = R.id.image;
      // Searches the children of rootView. A null result jumps past the return to the throw.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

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

      return new ViewBankPointsNotFoundBinding(rootView, image, textMessage, textTitle);
    }
    // Example: if image is found but text_message is not, id holds R.id.text_message, text_title
    // is never looked up, and the message names text_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
