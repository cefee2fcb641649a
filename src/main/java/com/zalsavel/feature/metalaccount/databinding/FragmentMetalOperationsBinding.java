/*
 * Binds the metal operations layout, a LinearLayout root holding an Epoxy recycler for the content
 * and a toolbar. inflate creates R.layout.fragment_metal_operations and passes it to bind. bind
 * finds both children by id and throws a NullPointerException naming the first one absent.
 */
package com.zalsavel.feature.metalaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.zalsavel.feature.metalaccount.R;

public final class FragmentMetalOperationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView content;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentMetalOperationsBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView content, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetalOperationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetalOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to it afterwards, and only
    // when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_metal_operations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetalOperationsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // content is searched first, then toolbar. id holds whichever lookup failed when the block
      // is left early.
      id = R.id.content;
      EpoxyRecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both views were found. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new FragmentMetalOperationsBinding((LinearLayout) rootView, content, toolbar);
    }
    // This line turns the failing id into its readable resource name, such as the toolbar entry,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
