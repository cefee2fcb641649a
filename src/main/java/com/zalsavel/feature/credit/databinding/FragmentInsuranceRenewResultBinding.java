/*
 * Holds typed references to the fragment_insurance_renew_result layout: its root ConstraintLayout,
 * exposed twice, and five descendant views. bind looks up the descendants by ID and throws on the
 * first one missing, while containerRoot is taken from the root itself without any lookup. inflate
 * inflates the layout and passes the root to bind.
 */
package com.zalsavel.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.credit.R;

/**
 * A view binding class for the layout resource R.layout.fragment_insurance_renew_result.
 */
public final class FragmentInsuranceRenewResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardResult;

  @NonNull
  public final LinearLayout containerGoBack;

  /**
   * Refers to the same object as rootView, so getRoot() and containerRoot are interchangeable.
   */
  @NonNull
  public final ConstraintLayout containerRoot;

  @NonNull
  public final ImageView iconResult;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textTitle;

  private FragmentInsuranceRenewResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardResult, @NonNull LinearLayout containerGoBack,
      @NonNull ConstraintLayout containerRoot, @NonNull ImageView iconResult,
      @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.cardResult = cardResult;
    this.containerGoBack = containerGoBack;
    this.containerRoot = containerRoot;
    this.iconResult = iconResult;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceRenewResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceRenewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_insurance_renew_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceRenewResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups are checked in the order card_result, container_go_back, icon_result,
      // text_description, text_title, and the first null ends the search.
      id = R.id.card_result;
      CardView cardResult = ViewBindings.findChildViewById(rootView, id);
      if (cardResult == null) {
        break missingId;
      }

      id = R.id.container_go_back;
      LinearLayout containerGoBack = ViewBindings.findChildViewById(rootView, id);
      if (containerGoBack == null) {
        break missingId;
      }

      // The root layout itself carries the container_root ID.
      ConstraintLayout containerRoot = (ConstraintLayout) rootView;

      // containerRoot needs no lookup, so id jumps from container_go_back to icon_result and the
      // error path can never name container_root; findChildViewById searches only descendants and
      // would not match the root by its own ID.
      id = R.id.icon_result;
      ImageView iconResult = ViewBindings.findChildViewById(rootView, id);
      if (iconResult == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast twice, here for rootView and earlier for containerRoot; a root that is
      // not a ConstraintLayout throws ClassCastException at that earlier cast, but only after
      // card_result and container_go_back were both found.
      return new FragmentInsuranceRenewResultBinding((ConstraintLayout) rootView, cardResult,
          containerGoBack, containerRoot, iconResult, textDescription, textTitle);
    }
    // getResourceName turns the numeric id into a readable name for the message, and it throws
    // Resources.NotFoundException if the ID has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
