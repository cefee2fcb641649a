/*
 * Gives the chat screen direct, typed references to the views of R.layout.fragment_chat. Either
 * inflate method builds the view tree and passes its root to bind. bind looks up each required
 * child by ID, wraps the four included sections (controls, empty, error and loading) in their own
 * bindings, and returns one holder whose fields are set once in the private constructor. If any
 * required view is absent, bind throws instead of returning a partly filled holder.
 */
package com.zalsavel.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.zalsavel.feature.chat.R;

public final class FragmentChatBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it is given to LinearLayout, so a layout
   * with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerAttachment;

  @NonNull
  public final RelativeLayout containerMainWrapper;

  @NonNull
  public final FrameLayout containerMessages;

  @NonNull
  public final ViewChatControlsBinding controls;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final EpoxyRecyclerView recycler;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final ViewChatNoMessagesBinding viewEmpty;

  @NonNull
  public final ViewChatErrorBinding viewError;

  @NonNull
  public final ViewChatLoadingBinding viewProgress;

  private FragmentChatBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerAttachment, @NonNull RelativeLayout containerMainWrapper,
      @NonNull FrameLayout containerMessages, @NonNull ViewChatControlsBinding controls,
      @NonNull ImageView imageBackground, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull EpoxyRecyclerView recycler, @NonNull MaterialToolbar toolbar,
      @NonNull View viewBackground, @NonNull ViewChatNoMessagesBinding viewEmpty,
      @NonNull ViewChatErrorBinding viewError, @NonNull ViewChatLoadingBinding viewProgress) {
    this.rootView = rootView;
    this.containerAttachment = containerAttachment;
    this.containerMainWrapper = containerMainWrapper;
    this.containerMessages = containerMessages;
    this.controls = controls;
    this.imageBackground = imageBackground;
    this.pullToRefresh = pullToRefresh;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.viewBackground = viewBackground;
    this.viewEmpty = viewEmpty;
    this.viewError = viewError;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root rather than parent, and bind needs that
    // root; parent is still passed so the inflater can build layout parameters for it.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a null result that breaks out of this
    // labeled block leaves id naming exactly that view; the steps run in the order shown, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.container_attachment;
      FrameLayout containerAttachment = ViewBindings.findChildViewById(rootView, id);
      if (containerAttachment == null) {
        break missingId;
      }

      id = R.id.container_main_wrapper;
      RelativeLayout containerMainWrapper = ViewBindings.findChildViewById(rootView, id);
      if (containerMainWrapper == null) {
        break missingId;
      }

      id = R.id.container_messages;
      FrameLayout containerMessages = ViewBindings.findChildViewById(rootView, id);
      if (containerMessages == null) {
        break missingId;
      }

      id = R.id.controls;
      // Included layouts are found as plain Views and handed to their own binding's bind, which
      // checks their children and can throw its own missing-view error.
      View controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }
      ViewChatControlsBinding binding_controls = ViewChatControlsBinding.bind(controls);

      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.recycler;
      EpoxyRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      ViewChatNoMessagesBinding binding_viewEmpty = ViewChatNoMessagesBinding.bind(viewEmpty);

      id = R.id.view_error;
      View viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }
      ViewChatErrorBinding binding_viewError = ViewChatErrorBinding.bind(viewError);

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }
      ViewChatLoadingBinding binding_viewProgress = ViewChatLoadingBinding.bind(viewProgress);

      // Reached only when all twelve lookups succeeded.
      return new FragmentChatBinding((LinearLayout) rootView, containerAttachment,
          containerMainWrapper, containerMessages, binding_controls, imageBackground,
          pullToRefresh, recycler, toolbar, viewBackground, binding_viewEmpty, binding_viewError,
          binding_viewProgress);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry; for example,
    // if the toolbar is absent, id still holds R.id.toolbar and the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
