/*
 * Binds the fragment_virtual_card_activation_success layout to typed fields: a ConstraintLayout
 * root with one MaterialButton, one ImageView, one EpoxyRecyclerView and two MaterialTextViews.
 * Both inflate overloads end in bind, which finds each child by ID and throws as soon as one is
 * absent. The constructor is private and only bind calls it, so every binding that exists has all
 * six references set. Callers reach the children through the public final fields and the root
 * through getRoot.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

public final class FragmentVirtualCardActivationSuccessBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the incoming view to ConstraintLayout
   * before it lands here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonUnderstood;

  @NonNull
  public final ImageView imageActivationSuccessIcon;

  @NonNull
  public final EpoxyRecyclerView recyclerViewInfoMessages;

  @NonNull
  public final MaterialTextView textHooray;

  @NonNull
  public final MaterialTextView textTitle;

  private FragmentVirtualCardActivationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonUnderstood, @NonNull ImageView imageActivationSuccessIcon,
      @NonNull EpoxyRecyclerView recyclerViewInfoMessages, @NonNull MaterialTextView textHooray,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.buttonUnderstood = buttonUnderstood;
    this.imageActivationSuccessIcon = imageActivationSuccessIcon;
    this.recyclerViewInfoMessages = recyclerViewInfoMessages;
    this.textHooray = textHooray;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirtualCardActivationSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container until some caller adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualCardActivationSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can shape the root's LayoutParams; attaching stays false
    // here and is done by hand below, so bind always runs on the new root, not on the parent.
    View root = inflater.inflate(R.layout.fragment_virtual_card_activation_success, parent, false);
    // Passing attachToParent as true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualCardActivationSuccessBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it still holds the ID that failed; if the
      // button is found but the icon is not, the error names image_activation_success_icon.
      id = R.id.button_understood;
      MaterialButton buttonUnderstood = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnderstood == null) {
        break missingId;
      }

      id = R.id.image_activation_success_icon;
      ImageView imageActivationSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageActivationSuccessIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view_info_messages;
      EpoxyRecyclerView recyclerViewInfoMessages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInfoMessages == null) {
        break missingId;
      }

      id = R.id.text_hooray;
      MaterialTextView textHooray = ViewBindings.findChildViewById(rootView, id);
      if (textHooray == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentVirtualCardActivationSuccessBinding((ConstraintLayout) rootView,
          buttonUnderstood, imageActivationSuccessIcon, recyclerViewInfoMessages, textHooray,
          textTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
