/*
 * Holds typed references for the layout inflated from fragment_notifications_activation: a
 * LinearLayout root with a toolbar, an Epoxy list, error and stub containers, a reload button and
 * a container alongside two skeleton views. inflate builds the tree and hands its root to bind.
 * bind resolves all eight children by id in a fixed order. If any child is absent, it throws a
 * NullPointerException naming the first one not found, and no partial binding is returned. The
 * fields never change, and each refers into the same tree that getRoot returns.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.zalsavel.feature.R;
import com.zalsavel.uicomponent.loading.SkeletonView;

public final class FragmentNotificationsActivationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonReload;

  @NonNull
  public final FrameLayout containerError;

  @NonNull
  public final FrameLayout containerStub;

  @NonNull
  public final SkeletonView firstSkeleton;

  @NonNull
  public final EpoxyRecyclerView list;

  @NonNull
  public final SkeletonView secondSkeleton;

  /**
   * The two skeleton fields are looked up from the root, not from this container, so they are
   * found wherever they sit in the tree.
   */
  @NonNull
  public final LinearLayout skeletonContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentNotificationsActivationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonReload, @NonNull FrameLayout containerError,
      @NonNull FrameLayout containerStub, @NonNull SkeletonView firstSkeleton,
      @NonNull EpoxyRecyclerView list, @NonNull SkeletonView secondSkeleton,
      @NonNull LinearLayout skeletonContainer, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonReload = buttonReload;
    this.containerError = containerError;
    this.containerStub = containerStub;
    this.firstSkeleton = firstSkeleton;
    this.list = list;
    this.secondSkeleton = secondSkeleton;
    this.skeletonContainer = skeletonContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root for bind; a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_notifications_activation, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsActivationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names it in the error below.
    int id;
    missingId: {
      // Lookups follow field order, so for a layout missing both list and toolbar, the message
      // names list, the earlier one.
      id = R.id.button_reload;
      ImageButton buttonReload = ViewBindings.findChildViewById(rootView, id);
      if (buttonReload == null) {
        break missingId;
      }

      id = R.id.container_error;
      FrameLayout containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.container_stub;
      FrameLayout containerStub = ViewBindings.findChildViewById(rootView, id);
      if (containerStub == null) {
        break missingId;
      }

      id = R.id.first_skeleton;
      // The view with this id must be a SkeletonView or a subclass, or the assignment throws
      // ClassCastException.
      SkeletonView firstSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (firstSkeleton == null) {
        break missingId;
      }

      id = R.id.list;
      EpoxyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.second_skeleton;
      SkeletonView secondSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (secondSkeleton == null) {
        break missingId;
      }

      id = R.id.skeleton_container;
      LinearLayout skeletonContainer = ViewBindings.findChildViewById(rootView, id);
      if (skeletonContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new FragmentNotificationsActivationBinding((LinearLayout) rootView, buttonReload,
          containerError, containerStub, firstSkeleton, list, secondSkeleton, skeletonContainer,
          toolbar);
    }
    // id still holds the lookup that broke out, and getResourceName renders it as package:id/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
