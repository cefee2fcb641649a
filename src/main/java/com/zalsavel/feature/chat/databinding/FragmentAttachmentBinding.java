/*
 * Binds the fragment_attachment layout, a ConstraintLayout root, to four typed child views.
 * inflate creates the tree and passes the root to bind, which resolves each child by id and builds
 * the object only when all four exist, leaving no null fields.
 */
package com.zalsavel.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalsavel.feature.chat.R;

public final class FragmentAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The divider is typed as a plain View, so any view class with that id satisfies bind.
   */
  @NonNull
  public final View divider;

  /**
   * EpoxyRecyclerView comes from the Epoxy library; the layout must use that class for the
   * recycler id or the assignment in bind fails its cast.
   */
  @NonNull
  public final EpoxyRecyclerView recycler;

  @NonNull
  public final TextView textButtonCamera;

  @NonNull
  public final TextView textButtonGallery;

  private FragmentAttachmentBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull EpoxyRecyclerView recycler, @NonNull TextView textButtonCamera,
      @NonNull TextView textButtonGallery) {
    this.rootView = rootView;
    this.divider = divider;
    this.recycler = recycler;
    this.textButtonCamera = textButtonCamera;
    this.textButtonGallery = textButtonGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout's own root as the return value for bind; a parent,
    // when given, is attached only afterwards and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttachmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Children are checked in the order divider, recycler, text_button_camera,
    // text_button_gallery, so with only the two text buttons missing the reported name is
    // text_button_camera.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recycler;
      EpoxyRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text_button_camera;
      TextView textButtonCamera = ViewBindings.findChildViewById(rootView, id);
      if (textButtonCamera == null) {
        break missingId;
      }

      id = R.id.text_button_gallery;
      TextView textButtonGallery = ViewBindings.findChildViewById(rootView, id);
      if (textButtonGallery == null) {
        break missingId;
      }

      return new FragmentAttachmentBinding((ConstraintLayout) rootView, divider, recycler,
          textButtonCamera, textButtonGallery);
    }
    // getResourceName expands the int id left by the failed step into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
