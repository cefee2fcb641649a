/*
 * Binds the open-deposit error layout: a FrameLayout root with a status image, title and
 * description texts, two TapIconView buttons, a button container and a return container. Inflation
 * and binding follow one path: inflate creates the tree, then bind resolves all seven children by
 * ID. The holder is built only when every child is present. A missing child aborts with a
 * NullPointerException naming it, so callers never receive a partly filled instance, and the
 * public final fields can be used without null checks.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.design.kit.components.tapicon.TapIconView;
import com.zalsavel.feature.R;

public final class FragmentOpenDepositErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TapIconView buttonChat;

  @NonNull
  public final TapIconView buttonReload;

  @NonNull
  public final LinearLayoutCompat containerButtons;

  @NonNull
  public final LinearLayout containerReturn;

  @NonNull
  public final AppCompatImageView imageStatus;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textTitle;

  private FragmentOpenDepositErrorBinding(@NonNull FrameLayout rootView,
      @NonNull TapIconView buttonChat, @NonNull TapIconView buttonReload,
      @NonNull LinearLayoutCompat containerButtons, @NonNull LinearLayout containerReturn,
      @NonNull AppCompatImageView imageStatus, @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.buttonChat = buttonChat;
    this.buttonReload = buttonReload;
    this.containerButtons = containerButtons;
    this.containerReturn = containerReturn;
    this.imageStatus = imageStatus;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenDepositErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the returned root is free to be placed
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenDepositErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this step; attaching is deferred to the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_open_deposit_error, parent, false);
    // When this is true the parent must be non-null, because addView is invoked on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenDepositErrorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the constructor arguments. When several views are missing only
    // the first in that order is reported: with both button_reload and text_title absent, the
    // break happens at button_reload and text_title is never searched.
    missingId: {
      id = R.id.button_chat;
      TapIconView buttonChat = ViewBindings.findChildViewById(rootView, id);
      if (buttonChat == null) {
        break missingId;
      }

      id = R.id.button_reload;
      TapIconView buttonReload = ViewBindings.findChildViewById(rootView, id);
      if (buttonReload == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      // LinearLayoutCompat and LinearLayout are unrelated classes here, so the view under
      // container_buttons must be the compat class or a subclass, and a mismatch throws
      // ClassCastException at the assignment.
      LinearLayoutCompat containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.container_return;
      LinearLayout containerReturn = ViewBindings.findChildViewById(rootView, id);
      if (containerReturn == null) {
        break missingId;
      }

      id = R.id.image_status;
      AppCompatImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout must declare a FrameLayout or subclass as
      // its root.
      return new FragmentOpenDepositErrorBinding((FrameLayout) rootView, buttonChat, buttonReload,
          containerButtons, containerReturn, imageStatus, textDescription, textTitle);
    }
    // getResourceName gives the full name, for example "com.zalsavel.feature:id/button_chat", so
    // the message identifies the package and entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull result true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
