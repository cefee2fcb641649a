/*
 * Inflates or wraps the fragment_card_close_success layout and keeps typed references to its
 * ConstraintLayout root and five children: a card container, an image and three text views.
 * inflate produces the tree and forwards it to bind. bind resolves the children in order and
 * either returns a fully populated instance through the private constructor or throws for the
 * first absent ID.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

public final class FragmentCardCloseSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, not a looked-up child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView containerInfo;

  @NonNull
  public final ImageView imageActivationSuccessIcon;

  @NonNull
  public final MaterialTextView textBack;

  @NonNull
  public final MaterialTextView textInfoMessages;

  @NonNull
  public final MaterialTextView textTitle;

  private FragmentCardCloseSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView containerInfo, @NonNull ImageView imageActivationSuccessIcon,
      @NonNull MaterialTextView textBack, @NonNull MaterialTextView textInfoMessages,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.containerInfo = containerInfo;
    this.imageActivationSuccessIcon = imageActivationSuccessIcon;
    this.textBack = textBack;
    this.textInfoMessages = textInfoMessages;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardCloseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added with addView after
   * inflation rather than by the inflater.
   */
  @NonNull
  public static FragmentCardCloseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_close_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardCloseSuccessBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. For example, if container_info and
    // image_activation_success_icon resolve but text_back does not, id equals R.id.text_back when
    // the block is left.
    int id;
    missingId: {
      id = R.id.container_info;
      CardView containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.image_activation_success_icon;
      ImageView imageActivationSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageActivationSuccessIcon == null) {
        break missingId;
      }

      id = R.id.text_back;
      MaterialTextView textBack = ViewBindings.findChildViewById(rootView, id);
      if (textBack == null) {
        break missingId;
      }

      id = R.id.text_info_messages;
      MaterialTextView textInfoMessages = ViewBindings.findChildViewById(rootView, id);
      if (textInfoMessages == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new FragmentCardCloseSuccessBinding((ConstraintLayout) rootView, containerInfo,
          imageActivationSuccessIcon, textBack, textInfoMessages, textTitle);
    }
    // The thrown NullPointerException carries the resource name of the missing ID rather than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
