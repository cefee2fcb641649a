/*
 * Binds the views of the fragment_atms_and_offices_details_list layout to typed fields. inflate
 * creates the view tree and passes it to bind, which uses the root as the bottomSheet and looks up
 * the handle image and the Epoxy list by ID. If either is absent, bind throws naming that ID;
 * otherwise both fields are non-null.
 */
package com.zalsavel.feature.atmsandoffices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalsavel.feature.atmsandoffices.R;

public final class FragmentAtmsAndOfficesDetailsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the cast root.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageView imageTopHandle;

  @NonNull
  public final EpoxyRecyclerView listDetails;

  private FragmentAtmsAndOfficesDetailsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull ImageView imageTopHandle,
      @NonNull EpoxyRecyclerView listDetails) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.imageTopHandle = imageTopHandle;
    this.listDetails = listDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtmsAndOfficesDetailsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtmsAndOfficesDetailsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflation, so the returned root is the inflated view
    // whether or not it is attached; a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_atms_and_offices_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtmsAndOfficesDetailsListBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout makes this cast throw before any lookup.
    LinearLayout bottomSheet = (LinearLayout) rootView;

    int id;
    // A missing child breaks out here, skipping construction; id then still holds the ID that
    // failed, e.g. R.id.list_details when only the image was found.
    missingId: {
      id = R.id.image_top_handle;
      ImageView imageTopHandle = ViewBindings.findChildViewById(rootView, id);
      if (imageTopHandle == null) {
        break missingId;
      }

      id = R.id.list_details;
      EpoxyRecyclerView listDetails = ViewBindings.findChildViewById(rootView, id);
      if (listDetails == null) {
        break missingId;
      }

      return new FragmentAtmsAndOfficesDetailsListBinding((LinearLayout) rootView, bottomSheet,
          imageTopHandle, listDetails);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
