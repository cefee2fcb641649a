/*
 * Holds typed references to the views of the layout inflated from fragment_fine_location: a
 * FrameLayout root with an icon, a map, an address text, a toolbar and a plain View. inflate
 * builds the tree and delegates to bind. bind resolves the five children by id and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

public final class FragmentFineLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconAddress;

  /**
   * Only a reference to the MapView; this class forwards none of the MapView lifecycle calls, so
   * whoever holds the binding has to make them.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final MaterialTextView textAddress;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Typed as plain View, so any widget-specific method needs a cast.
   */
  @NonNull
  public final View viewHandle;

  private FragmentFineLocationBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconAddress,
      @NonNull MapView map, @NonNull MaterialTextView textAddress,
      @NonNull MaterialToolbar toolbar, @NonNull View viewHandle) {
    this.rootView = rootView;
    this.iconAddress = iconAddress;
    this.map = map;
    this.textAddress = textAddress;
    this.toolbar = toolbar;
    this.viewHandle = viewHandle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFineLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFineLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the new root, while a supplied parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_fine_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFineLocationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.icon_address;
      ImageView iconAddress = ViewBindings.findChildViewById(rootView, id);
      if (iconAddress == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.text_address;
      MaterialTextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor means all five ids resolved.
      id = R.id.view_handle;
      View viewHandle = ViewBindings.findChildViewById(rootView, id);
      if (viewHandle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a FrameLayout.
      return new FragmentFineLocationBinding((FrameLayout) rootView, iconAddress, map, textAddress,
          toolbar, viewHandle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
