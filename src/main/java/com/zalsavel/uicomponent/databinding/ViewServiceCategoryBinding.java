/*
 * Binds an image and a text view that the view_service_category layout adds into a caller-supplied
 * parent. inflate puts the layout's views directly into that parent and then binds the parent
 * itself, so the binding's root is the container, not a view from the layout. bind needs both
 * children to be present below the given root and throws otherwise.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

import java.util.Objects;

public final class ViewServiceCategoryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView serviceCategoryImage;

  @NonNull
  public final MaterialTextView serviceCategoryText;

  private ViewServiceCategoryBinding(@NonNull View rootView,
      @NonNull ImageView serviceCategoryImage, @NonNull MaterialTextView serviceCategoryText) {
    this.rootView = rootView;
    this.serviceCategoryImage = serviceCategoryImage;
    this.serviceCategoryText = serviceCategoryText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a message naming parent, since the layout is inflated into it and bind
    // then searches it.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent as they are created.
    inflater.inflate(R.layout.view_service_category, parent);
    // Binds parent, so lookups search all of its children, including any it already had; a child
    // added earlier that carries the same ID can be returned instead.
    return bind(parent);
  }

  @NonNull
  public static ViewServiceCategoryBinding bind(@NonNull View rootView) {
    // After a break, id names the lookup that found nothing.
    int id;
    missingId: {
      id = R.id.service_category_image;
      ImageView serviceCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceCategoryImage == null) {
        break missingId;
      }

      id = R.id.service_category_text;
      MaterialTextView serviceCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (serviceCategoryText == null) {
        break missingId;
      }

      // No cast is made here: the root stays a plain View, matching the declared type of getRoot.
      return new ViewServiceCategoryBinding(rootView, serviceCategoryImage,
          serviceCategoryText);
    }
    // Reports the first missing view by resource name instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
