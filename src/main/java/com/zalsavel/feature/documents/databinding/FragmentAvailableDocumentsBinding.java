/*
 * Holds typed references to the views of the available-documents screen: a list, an error view, a
 * background image, a skeleton container with two placeholder views, and a toolbar. inflate turns
 * the layout resource into a view tree and passes it to bind. bind looks up each child by id and
 * either returns a binding whose fields are all non-null or throws, naming the first id it could
 * not find. getRoot exposes the FrameLayout at the top of the tree.
 */
package com.zalsavel.feature.documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zalsavel.feature.documents.R;
import com.zalsavel.uicomponent.error.ErrorView;
import com.zalsavel.uicomponent.loading.SkeletonView;

public final class FragmentAvailableDocumentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView availableDocumentsList;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ImageView imageBackground;

  /**
   * A LinearLayout holding the placeholder views; bind resolves it and its two SkeletonView
   * children separately, so each one gets its own field.
   */
  @NonNull
  public final LinearLayout skeleton;

  @NonNull
  public final SkeletonView skeletonFirst;

  @NonNull
  public final SkeletonView skeletonSecond;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentAvailableDocumentsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView availableDocumentsList, @NonNull ErrorView errorView,
      @NonNull ImageView imageBackground, @NonNull LinearLayout skeleton,
      @NonNull SkeletonView skeletonFirst, @NonNull SkeletonView skeletonSecond,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.availableDocumentsList = availableDocumentsList;
    this.errorView = errorView;
    this.imageBackground = imageBackground;
    this.skeleton = skeleton;
    this.skeletonFirst = skeletonFirst;
    this.skeletonSecond = skeletonSecond;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailableDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the view unattached, and the root gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailableDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching and adds the view by hand only when asked. This
    // way bind always receives the inflated layout root, not the parent that LayoutInflater
    // returns when attachToRoot is true.
    View root = inflater.inflate(R.layout.fragment_available_documents, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailableDocumentsBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the missing view for the error
    // message.
    int id;
    // Each lookup either falls through to the next one or breaks out of this labeled block; the
    // return runs only when all seven views are found.
    missingId: {
      id = R.id.available_documents_list;
      RecyclerView availableDocumentsList = ViewBindings.findChildViewById(rootView, id);
      if (availableDocumentsList == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.skeleton;
      LinearLayout skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      id = R.id.skeleton_first;
      SkeletonView skeletonFirst = ViewBindings.findChildViewById(rootView, id);
      if (skeletonFirst == null) {
        break missingId;
      }

      id = R.id.skeleton_second;
      SkeletonView skeletonSecond = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSecond == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException even when every child is present.
      return new FragmentAvailableDocumentsBinding((FrameLayout) rootView, availableDocumentsList,
          errorView, imageBackground, skeleton, skeletonFirst, skeletonSecond, toolbar);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, for
    // example a name ending in id/toolbar, so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
