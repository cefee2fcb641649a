/*
 * Ties the fragment_friend_invite layout to typed fields: inflate builds the view tree and hands
 * it to bind, which finds the content list and the toolbar by id and throws if either is absent.
 * The root must be a ConstraintLayout, since bind casts it directly and any other type fails with
 * a ClassCastException.
 */
package com.zalsavel.feature.card.friend.invite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zalsavel.feature.card.friend.invite.R;
import com.zalsavel.uicomponent.recycler.ThemedEpoxyRecyclerView;

public final class FragmentFriendInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedEpoxyRecyclerView content;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentFriendInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedEpoxyRecyclerView content, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout params for the root, while attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_friend_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendInviteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking, so after a break id names the first missing view;
    // a found content list with no toolbar leaves id at R.id.toolbar.
    missingId: {
      id = R.id.content;
      ThemedEpoxyRecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentFriendInviteBinding((ConstraintLayout) rootView, content, toolbar);
    }
    // Turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
