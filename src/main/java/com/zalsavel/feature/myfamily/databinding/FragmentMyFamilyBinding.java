/*
 * Binds the fragment_my_family layout to typed fields. inflate creates the view tree and hands it
 * to bind, which looks up the list and the toolbar by ID and fails at once if either is absent.
 * getRoot exposes the root, and callers read listElements and toolbar directly.
 */
package com.zalsavel.feature.myfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zalsavel.feature.myfamily.R;
import com.zalsavel.uicomponent.recycler.ThemedEpoxyRecyclerView;

public final class FragmentMyFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemedEpoxyRecyclerView listElements;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentMyFamilyBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static FragmentMyFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the returned view is the layout root itself, and
    // attaching is done by hand below. Passing true with a null parent fails in addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFamilyBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id at the first
    // missing view. For example, a layout that has the list but no toolbar ends here with id equal
    // to R.id.toolbar.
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

      // The cast fails with ClassCastException if the root view is not a LinearLayout.
      return new FragmentMyFamilyBinding((LinearLayout) rootView, listElements, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
