/*
 * Binds a text input layout with eight required children: the input field, title, bottom message,
 * underline, progress bar and three icons (custom, info, lock). inflate attaches the layout's
 * views to the required parent and binds on that parent, so the parent is the root. bind resolves
 * the children one by one in a fixed order. It either returns a binding with all eight or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

import java.util.Objects;

public final class ViewHiddenPlainTextInputBinding implements ViewBinding {
  /**
   * The parent passed to inflate when created that way; getRoot returns it as is.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView bottomMessage;

  @NonNull
  public final ImageView customIcon;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final View underline;

  private ViewHiddenPlainTextInputBinding(@NonNull View rootView,
      @NonNull MaterialTextView bottomMessage, @NonNull ImageView customIcon,
      @NonNull ImageView infoIcon, @NonNull EditText input, @NonNull ImageView lockIcon,
      @NonNull ProgressBar progress, @NonNull MaterialTextView title, @NonNull View underline) {
    this.rootView = rootView;
    this.bottomMessage = bottomMessage;
    this.customIcon = customIcon;
    this.infoIcon = infoIcon;
    this.input = input;
    this.lockIcon = lockIcon;
    this.progress = progress;
    this.title = title;
    this.underline = underline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHiddenPlainTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before any inflating takes place.
    Objects.requireNonNull(parent, "parent");
    // The views are attached to parent here, so a later lookup from parent reaches them.
    inflater.inflate(R.layout.view_hidden_plain_text_input, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHiddenPlainTextInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // Order matters only for the error. For example, with bottom_message present but custom_icon
      // and progress both absent, the break leaves id at custom_icon, and that name is reported.
      id = R.id.bottom_message;
      MaterialTextView bottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (bottomMessage == null) {
        break missingId;
      }

      id = R.id.custom_icon;
      ImageView customIcon = ViewBindings.findChildViewById(rootView, id);
      if (customIcon == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // All eight lookups returned non-null views, matching the @NonNull fields.
      return new ViewHiddenPlainTextInputBinding(rootView, bottomMessage, customIcon, infoIcon,
          input, lockIcon, progress, title, underline);
    }
    // getResourceName puts the full resource name, not just the numeric ID, in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
