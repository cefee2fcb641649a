/*
 * Gives typed access to one indicator item, a ConstraintLayout holding five MaterialTextViews.
 * Both inflate overloads hand the inflated root to bind. bind looks up all five text views by id
 * and either returns a binding with every one present or throws with the resource name of the
 * first id not found. Because the class has only a private constructor, holding an instance means
 * every text view field is non-null.
 */
package com.zalsavel.feature.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.loyalty.R;

public final class ItemIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textIndicatorAction;

  @NonNull
  public final MaterialTextView textIndicatorComment;

  @NonNull
  public final MaterialTextView textIndicatorConnector;

  @NonNull
  public final MaterialTextView textIndicatorIndex;

  @NonNull
  public final MaterialTextView textIndicatorTitle;

  /**
   * Parameter order matches the order bind looks the views up in: action, comment, connector,
   * index, title.
   */
  private ItemIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textIndicatorAction,
      @NonNull MaterialTextView textIndicatorComment,
      @NonNull MaterialTextView textIndicatorConnector,
      @NonNull MaterialTextView textIndicatorIndex, @NonNull MaterialTextView textIndicatorTitle) {
    this.rootView = rootView;
    this.textIndicatorAction = textIndicatorAction;
    this.textIndicatorComment = textIndicatorComment;
    this.textIndicatorConnector = textIndicatorConnector;
    this.textIndicatorIndex = textIndicatorIndex;
    this.textIndicatorTitle = textIndicatorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView runs only on request. This way the
    // root is never added twice, and the parent still contributes layout params. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The five lookups run as action, comment, connector, index, title and stop at the first miss.
    // If connector and title are both absent, only connector is named and title is never looked
    // up.
    missingId: {
      id = R.id.text_indicator_action;
      MaterialTextView textIndicatorAction = ViewBindings.findChildViewById(rootView, id);
      if (textIndicatorAction == null) {
        break missingId;
      }

      id = R.id.text_indicator_comment;
      MaterialTextView textIndicatorComment = ViewBindings.findChildViewById(rootView, id);
      if (textIndicatorComment == null) {
        break missingId;
      }

      id = R.id.text_indicator_connector;
      MaterialTextView textIndicatorConnector = ViewBindings.findChildViewById(rootView, id);
      if (textIndicatorConnector == null) {
        break missingId;
      }

      id = R.id.text_indicator_index;
      MaterialTextView textIndicatorIndex = ViewBindings.findChildViewById(rootView, id);
      if (textIndicatorIndex == null) {
        break missingId;
      }

      id = R.id.text_indicator_title;
      MaterialTextView textIndicatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textIndicatorTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type makes this cast throw
      // ClassCastException instead of the missing-view error.
      return new ItemIndicatorBinding((ConstraintLayout) rootView, textIndicatorAction,
          textIndicatorComment, textIndicatorConnector, textIndicatorIndex, textIndicatorTitle);
    }
    // id still holds the failing lookup's value because each step assigns it just before its
    // check; getResourceName turns it into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
