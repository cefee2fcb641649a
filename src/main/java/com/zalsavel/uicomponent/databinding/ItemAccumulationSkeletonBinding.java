/*
 * Binds the item_accumulation_skeleton layout: a CardView root whose single required child is a
 * SkeletonView. Both inflate overloads inflate the layout and defer to bind. bind finds the
 * skeleton by id and throws if it is absent, and it casts the root to CardView.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.uicomponent.R;
import com.zalsavel.uicomponent.loading.SkeletonView;

public final class ItemAccumulationSkeletonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SkeletonView skeleton;

  private ItemAccumulationSkeletonBinding(@NonNull CardView rootView,
      @NonNull SkeletonView skeleton) {
    this.rootView = rootView;
    this.skeleton = skeleton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccumulationSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccumulationSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the inflated CardView as the returned root.
    // attachToParent then controls whether it is added to parent.
    View root = inflater.inflate(R.layout.item_accumulation_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccumulationSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup there is only one exit from this block, so a failure always reports the
    // skeleton id.
    missingId: {
      id = R.id.skeleton;
      SkeletonView skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here.
      return new ItemAccumulationSkeletonBinding((CardView) rootView, skeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
