/*
 * Binds the profile screen layout to typed fields: a LinearLayout root holding a themed Epoxy
 * recycler list and a Material toolbar. Both inflate overloads inflate the layout resource and
 * pass its root to bind. A caller that already has the inflated view can call bind directly. bind
 * looks up each required child by id and builds the holder only when both are found.
 */
package com.zalsavel.feature.myfamily.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zalsavel.feature.myfamily.member.R;
import com.zalsavel.uicomponent.recycler.ThemedEpoxyRecyclerView;

public final class FragmentMyFamilyMemberProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemedEpoxyRecyclerView listElements;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentMyFamilyMemberProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ThemedEpoxyRecyclerView listElements, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.listElements = listElements;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached view: no parent is passed and nothing is attached, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static FragmentMyFamilyMemberProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFamilyMemberProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the parent only supplies layout
    // params. Attaching is done by hand below so that the returned root is the inflated view
    // itself and not the parent. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_my_family_member_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFamilyMemberProfileBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.list_elements;
      ThemedEpoxyRecyclerView listElements = ViewBindings.findChildViewById(rootView, id);
      if (listElements == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when both
      // children were found.
      return new FragmentMyFamilyMemberProfileBinding((LinearLayout) rootView, listElements,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
