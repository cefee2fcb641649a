/*
 * Binds the search screen's layout, whose LinearLayout root contains an app bar, back and clear
 * buttons, a text input and an Epoxy list. Every instance is built through bind, called directly
 * or from either inflate method. Bind checks the five children in order and throws naming the
 * first one absent, so a returned binding has every field set.
 */
package com.zalsavel.feature.atmsandoffices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.zalsavel.feature.atmsandoffices.R;

public final class FragmentAtmsAndOfficesSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind takes the root itself as the container.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppBarLayout containerHeader;

  @NonNull
  public final ImageButton imageBack;

  @NonNull
  public final ImageButton imageClear;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final EpoxyRecyclerView listContent;

  private FragmentAtmsAndOfficesSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull AppBarLayout containerHeader,
      @NonNull ImageButton imageBack, @NonNull ImageButton imageClear,
      @NonNull EditText inputSearch, @NonNull EpoxyRecyclerView listContent) {
    this.rootView = rootView;
    this.container = container;
    this.containerHeader = containerHeader;
    this.imageBack = imageBack;
    this.imageClear = imageClear;
    this.inputSearch = inputSearch;
    this.listContent = listContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtmsAndOfficesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtmsAndOfficesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the explicit addView that follows is what
    // attaches the view. That addView requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_atms_and_offices_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtmsAndOfficesSearchBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception below.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.container_header;
      AppBarLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageButton imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_clear;
      ImageButton imageClear = ViewBindings.findChildViewById(rootView, id);
      if (imageClear == null) {
        break missingId;
      }

      id = R.id.input_search;
      EditText inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.list_content;
      EpoxyRecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      // Built only after all five lookups succeed; the two LinearLayout arguments are the same
      // object.
      return new FragmentAtmsAndOfficesSearchBinding((LinearLayout) rootView, container,
          containerHeader, imageBack, imageClear, inputSearch, listContent);
    }
    // If image_clear is absent, the earlier lookups have passed, id holds R.id.image_clear, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
