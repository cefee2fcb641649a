/*
 * Binds the fragment_virtual_card_order_success layout to a ConstraintLayout root and four
 * children: a button, an icon, an EpoxyRecyclerView and a title text. It holds the same fields as
 * the activation success binding, except that it has no textHooray. Both inflate overloads hand
 * the new root to bind, which looks up each required child by ID and throws if any is absent. Only
 * bind calls the private constructor, so every instance has all of its references set.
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

public final class FragmentVirtualCardOrderSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonUnderstood;

  @NonNull
  public final ImageView imageActivationSuccessIcon;

  @NonNull
  public final EpoxyRecyclerView recyclerViewInfoMessages;

  @NonNull
  public final MaterialTextView textTitle;

  private FragmentVirtualCardOrderSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonUnderstood, @NonNull ImageView imageActivationSuccessIcon,
      @NonNull EpoxyRecyclerView recyclerViewInfoMessages, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.buttonUnderstood = buttonUnderstood;
    this.imageActivationSuccessIcon = imageActivationSuccessIcon;
    this.recyclerViewInfoMessages = recyclerViewInfoMessages;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirtualCardOrderSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualCardOrderSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here; it is attached by hand below when asked.
    View root = inflater.inflate(R.layout.fragment_virtual_card_order_success, parent, false);
    // When this is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualCardOrderSuccessBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      // Lookups run in the order button, icon, recycler, title, and id always tracks the current
      // one, so the error reports the first missing view in that order.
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

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentVirtualCardOrderSuccessBinding((ConstraintLayout) rootView,
          buttonUnderstood, imageActivationSuccessIcon, recyclerViewInfoMessages, textTitle);
    }
    // Reached only after a break; id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
