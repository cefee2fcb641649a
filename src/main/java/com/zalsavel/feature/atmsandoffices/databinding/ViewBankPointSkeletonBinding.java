/*
 * Binds the bank point skeleton layout, whose only required view is a SkeletonView. inflate
 * attaches the layout to the given parent and binds that parent, and bind either returns the
 * binding or throws naming the missing ID.
 */
package com.zalsavel.feature.atmsandoffices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.atmsandoffices.R;
import com.zalsavel.uicomponent.loading.SkeletonView;

import java.util.Objects;

/**
 * Represents an implementation of {@link ViewBinding} with a root layout
 * <code>R.layout.view_bank_point_skeleton</code>.
 */
public final class ViewBankPointSkeletonBinding implements ViewBinding {
  /**
   * The view bind searched, which is the parent when inflate was used.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SkeletonView skeleton;

  private ViewBankPointSkeletonBinding(@NonNull View rootView, @NonNull SkeletonView skeleton) {
    this.rootView = rootView;
    this.skeleton = skeleton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBankPointSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null because the layout is attached to parent and the binding is rooted there.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_bank_point_skeleton, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBankPointSkeletonBinding bind(@NonNull View rootView) {
    // With one lookup, a break can only mean R.id.skeleton was not found under rootView.
    int id;
    missingId: {
      id = R.id.skeleton;
      // The result is cast to SkeletonView, so a view with this ID of another class throws
      // ClassCastException rather than the missing-ID error.
      SkeletonView skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      return new ViewBankPointSkeletonBinding(rootView, skeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
