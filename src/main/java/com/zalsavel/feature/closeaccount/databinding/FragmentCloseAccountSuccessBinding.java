/*
 * Binds the close-account success layout. Both inflate overloads expand it and call bind, which
 * resolves five children (an info card, an icon and three text views) by ID. It builds the binding
 * only when all five are found; otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package com.zalsavel.feature.closeaccount.databinding;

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
import com.zalsavel.feature.closeaccount.R;

public final class FragmentCloseAccountSuccessBinding implements ViewBinding {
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

  private FragmentCloseAccountSuccessBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCloseAccountSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated layout and not the parent; any
    // attaching is done by the next statement.
    View root = inflater.inflate(R.layout.fragment_close_account_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseAccountSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in this order, and each assigns id before searching, so a break leaves
    // id on the first view that is absent.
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

      // The root is cast only here, once every lookup has succeeded, so a root that is not a
      // ConstraintLayout fails with a ClassCastException, not the missing-view message.
      return new FragmentCloseAccountSuccessBinding((ConstraintLayout) rootView, containerInfo,
          imageActivationSuccessIcon, textBack, textInfoMessages, textTitle);
    }
    // Reached only by a break; getResourceName gives the package:type/name text of the missing ID
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
