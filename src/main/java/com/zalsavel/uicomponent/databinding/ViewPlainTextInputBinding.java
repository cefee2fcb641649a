/*
 * Binds the views of the plain text input layout: a title, the editable field, an underline, three
 * icons, a progress bar and a bottom message. inflate attaches the layout to a parent the caller
 * must supply and then passes that parent to bind as the root. bind finds the eight children by
 * id, one after another. It throws naming the first absent one, or returns an object whose fields
 * all point at live views.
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

public final class ViewPlainTextInputBinding implements ViewBinding {
  /**
   * The view given to bind. Through inflate this is the caller's parent, so getRoot hands back the
   * container the caller already owned.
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

  private ViewPlainTextInputBinding(@NonNull View rootView,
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
  public static ViewPlainTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must not be null. It is the attach target for the layout and also the root that bind
    // searches.
    Objects.requireNonNull(parent, "parent");
    // Passing parent as root means the inflated views are attached to it at once, which is why
    // bind is called on parent and not on a returned view.
    inflater.inflate(R.layout.view_plain_text_input, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlainTextInputBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be reported by name.
    int id;
    // Only one missing view is ever reported. With eight lookups, if title were the first one
    // absent, the earlier five would have succeeded and id would hold title when the block exits,
    // even if underline were absent too.
    missingId: {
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
      // The underline is looked up as a plain View, so any view type carrying that id is accepted.
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new ViewPlainTextInputBinding(rootView, bottomMessage, customIcon, infoIcon, input,
          lockIcon, progress, title, underline);
    }
    // The name is resolved from id, which still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
