/*
 * Binds the views of the fragment_atms_and_offices_filter layout to typed fields. inflate creates
 * the view tree and calls bind, which uses the ConstraintLayout root as bottomSheet and looks up
 * the apply-filters button, the handle image and the Epoxy list in that order. The first absent
 * view ends the lookup with an exception naming its ID; otherwise all fields are non-null.
 */
package com.zalsavel.feature.atmsandoffices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.atmsandoffices.R;

public final class FragmentAtmsAndOfficesFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind assigns both from the cast root.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final MaterialButton buttonApplyFilters;

  @NonNull
  public final ImageView imageTopHandle;

  @NonNull
  public final EpoxyRecyclerView listContent;

  private FragmentAtmsAndOfficesFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull MaterialButton buttonApplyFilters,
      @NonNull ImageView imageTopHandle, @NonNull EpoxyRecyclerView listContent) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.buttonApplyFilters = buttonApplyFilters;
    this.imageTopHandle = imageTopHandle;
    this.listContent = listContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtmsAndOfficesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtmsAndOfficesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when requested, so the same root
    // reaches bind in both cases; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_atms_and_offices_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtmsAndOfficesFilterBinding bind(@NonNull View rootView) {
    // The layout's root must be a ConstraintLayout; any other type makes this cast throw before
    // the children are checked.
    ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

    int id;
    // Lookups run button, image, list; a null at any step breaks out with id set to that step's
    // ID, so only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.button_apply_filters;
      MaterialButton buttonApplyFilters = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyFilters == null) {
        break missingId;
      }

      id = R.id.image_top_handle;
      ImageView imageTopHandle = ViewBindings.findChildViewById(rootView, id);
      if (imageTopHandle == null) {
        break missingId;
      }

      id = R.id.list_content;
      EpoxyRecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null views.
      return new FragmentAtmsAndOfficesFilterBinding((ConstraintLayout) rootView, bottomSheet,
          buttonApplyFilters, imageTopHandle, listContent);
    }
    // Resolves the failing numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
