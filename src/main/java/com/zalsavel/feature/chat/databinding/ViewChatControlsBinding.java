/*
 * Holds typed references to the chat input controls: a message input field, four image buttons and
 * a container ConstraintLayout. inflate builds the layout's view tree, adds it to a parent only if
 * asked, and hands the root to bind. bind looks up all six views by ID in a fixed order and
 * throws, naming the first one that is absent. The root must be a ConstraintLayout, because bind
 * casts it to one.
 */
package com.zalsavel.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.chat.R;

public final class ViewChatControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonAttach;

  @NonNull
  public final ImageButton buttonExpand;

  @NonNull
  public final ImageButton buttonRating;

  @NonNull
  public final ImageButton buttonSend;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final EditText inputMessage;

  private ViewChatControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonAttach, @NonNull ImageButton buttonExpand,
      @NonNull ImageButton buttonRating, @NonNull ImageButton buttonSend,
      @NonNull ConstraintLayout buttonsContainer, @NonNull EditText inputMessage) {
    this.rootView = rootView;
    this.buttonAttach = buttonAttach;
    this.buttonExpand = buttonExpand;
    this.buttonRating = buttonRating;
    this.buttonSend = buttonSend;
    this.buttonsContainer = buttonsContainer;
    this.inputMessage = inputMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout_ attributes are not turned into layout
    // params for any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // without adding the view. Adding is done separately below, so one path serves both cases.
    View root = inflater.inflate(R.layout.view_chat_controls, parent, false);
    if (attachToParent) {
      // If the flag is true and parent is null, this line throws a NullPointerException, so
      // callers that attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatControlsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.button_attach;
      ImageButton buttonAttach = ViewBindings.findChildViewById(rootView, id);
      if (buttonAttach == null) {
        break missingId;
      }

      id = R.id.button_expand;
      ImageButton buttonExpand = ViewBindings.findChildViewById(rootView, id);
      if (buttonExpand == null) {
        break missingId;
      }

      id = R.id.button_rating;
      ImageButton buttonRating = ViewBindings.findChildViewById(rootView, id);
      if (buttonRating == null) {
        break missingId;
      }

      id = R.id.button_send;
      ImageButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      ConstraintLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.input_message;
      EditText inputMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputMessage == null) {
        break missingId;
      }

      // This line runs only after all six children were found non-null, and the cast throws
      // ClassCastException if the given root is not a ConstraintLayout.
      return new ViewChatControlsBinding((ConstraintLayout) rootView, buttonAttach, buttonExpand,
          buttonRating, buttonSend, buttonsContainer, inputMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
