/*
 * Binds the open-deposit success layout: a ConstraintLayout root with an icon, title, message and
 * return texts, and a return container. The two inflate overloads build the tree and pass it to
 * bind. bind finds the five children by ID in a fixed order and constructs the holder only if none
 * is missing. Otherwise it throws with the name of the first absent child. All references are
 * final and non-null once returned.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.R;

public final class FragmentOpenDepositSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerReturn;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textReturn;

  @NonNull
  public final TextView textTitle;

  private FragmentOpenDepositSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerReturn, @NonNull ImageView imageIcon,
      @NonNull TextView textMessage, @NonNull TextView textReturn, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.containerReturn = containerReturn;
    this.imageIcon = imageIcon;
    this.textMessage = textMessage;
    this.textReturn = textReturn;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenDepositSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach yields a detached root without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenDepositSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only influences layout params during inflation; attaching is done separately by
    // addView.
    View root = inflater.inflate(R.layout.fragment_open_deposit_success, parent, false);
    // A true flag needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenDepositSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each branch stores its ID before searching, so a break always leaves id at the failing view.
    // With image_icon missing, the message names image_icon and the three text lookups are
    // skipped.
    missingId: {
      id = R.id.container_return;
      LinearLayout containerReturn = ViewBindings.findChildViewById(rootView, id);
      if (containerReturn == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_message;
      // textMessage, textReturn and textTitle share the TextView type, so only their IDs tell them
      // apart; swapping IDs in the layout would bind silently to the wrong views.
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_return;
      TextView textReturn = ViewBindings.findChildViewById(rootView, id);
      if (textReturn == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root class throws ClassCastException.
      return new FragmentOpenDepositSuccessBinding((ConstraintLayout) rootView, containerReturn,
          imageIcon, textMessage, textReturn, textTitle);
    }
    // Reached only after a break, so id is the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
