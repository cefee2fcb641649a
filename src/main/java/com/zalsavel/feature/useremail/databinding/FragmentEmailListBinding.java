/*
 * Binds the email list layout, rooted at a ConstraintLayout, to typed fields for an Epoxy recycler
 * view, a vertical swipe-to-refresh container and a toolbar. bind checks the three children in
 * that order and, on the first missing one, throws a NullPointerException naming its resource.
 * inflate builds the tree first and then calls bind, so a binding it returns has every field set.
 */
package com.zalsavel.feature.useremail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.zalsavel.feature.useremail.R;
import com.zalsavel.uicomponent.layout.VerticalSwipeRefreshLayout;

public final class FragmentEmailListBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootLayout;

  @NonNull public final EpoxyRecyclerView recyclerView;

  @NonNull public final VerticalSwipeRefreshLayout swipeRefreshEmails;

  @NonNull public final MaterialToolbar toolbar;

  private FragmentEmailListBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull EpoxyRecyclerView recyclerView,
      @NonNull VerticalSwipeRefreshLayout swipeRefreshEmails,
      @NonNull MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshEmails = swipeRefreshEmails;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentEmailListBinding bind(@NonNull View view) {
    int id;
    // Breaking out of this block skips the successful return and leaves id set to the lookup that
    // failed.
    missingId:
    {
      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_emails;
      VerticalSwipeRefreshLayout swipeRefreshEmails = ViewBindings.findChildViewById(view, id);
      if (swipeRefreshEmails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast.
      return new FragmentEmailListBinding(
          (ConstraintLayout) view, recyclerView, swipeRefreshEmails, toolbar);
    }
    // For example, with the recycler and swipe layout present but no toolbar, id is R.id.toolbar
    // at the break and the message names that resource.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentEmailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so bind receives the inflated root; with attach true the inflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_email_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }
}
