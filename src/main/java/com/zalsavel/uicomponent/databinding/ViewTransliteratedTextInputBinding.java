/*
 * Wraps the eight child views of the transliterated text input: title and hint texts with their
 * container, the EditText, a lock icon, a progress bar, a bottom message and an underline. inflate
 * attaches the view_transliterated_text_input layout to the parent and calls bind on that same
 * parent, so lookups run beneath the caller's ViewGroup. bind resolves the IDs one by one in a
 * fixed order, returning a fully populated binding or throwing an exception for the first ID not
 * found. The fields are final, so a binding always refers to the views found when it was bound.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

import java.util.Objects;

public final class ViewTransliteratedTextInputBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the view that was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView bottomMessage;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final LinearLayout titleHintContainer;

  @NonNull
  public final MaterialTextView transliterationHint;

  @NonNull
  public final View underline;

  private ViewTransliteratedTextInputBinding(@NonNull View rootView,
      @NonNull MaterialTextView bottomMessage, @NonNull EditText input, @NonNull ImageView lockIcon,
      @NonNull ProgressBar progress, @NonNull MaterialTextView title,
      @NonNull LinearLayout titleHintContainer, @NonNull MaterialTextView transliterationHint,
      @NonNull View underline) {
    this.rootView = rootView;
    this.bottomMessage = bottomMessage;
    this.input = input;
    this.lockIcon = lockIcon;
    this.progress = progress;
    this.title = title;
    this.titleHintContainer = titleHintContainer;
    this.transliterationHint = transliterationHint;
    this.underline = underline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransliteratedTextInputBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Eight lookups run in this order, so with both title and underline missing the message names
    // title. A view found under the right ID but of another class fails with a ClassCastException
    // at its assignment, not at the null check.
    missingId: {
      id = R.id.bottom_message;
      MaterialTextView bottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (bottomMessage == null) {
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

      id = R.id.title_hint_container;
      LinearLayout titleHintContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleHintContainer == null) {
        break missingId;
      }

      id = R.id.transliteration_hint;
      MaterialTextView transliterationHint = ViewBindings.findChildViewById(rootView, id);
      if (transliterationHint == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      return new ViewTransliteratedTextInputBinding(rootView, bottomMessage, input, lockIcon,
          progress, title, titleHintContainer, transliterationHint, underline);
    }
    // Reached only by a break, with id set to the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewTransliteratedTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The views are attached to parent because a non-null root is passed without an attach flag;
    // bind then searches beneath parent.
    inflater.inflate(R.layout.view_transliterated_text_input, parent);
    return bind(parent);
  }
}
