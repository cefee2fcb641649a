/*
 * Binds the fragment_authorization layout. It inflates the layout, finds the content list and the
 * background image by id, and keeps them with the ConstraintLayout root in final fields. inflate
 * delegates to bind, which looks the children up in a fixed order and fails fast on the first one
 * the view tree lacks, so any binding it returns holds non-null references.
 */
package com.zalsavel.feature.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.authorization.R;
import com.zalsavel.uicomponent.recycler.SlowScrollRecyclerView;

public final class FragmentAuthorizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlowScrollRecyclerView contentList;

  @NonNull
  public final ImageView imageBackground;

  private FragmentAuthorizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlowScrollRecyclerView contentList, @NonNull ImageView imageBackground) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.imageBackground = imageBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so parent only supplies
    // layout parameters and the view is added below. Passing attachToParent true therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorizationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.content_list;
      SlowScrollRecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of any other type throws ClassCastException
      // here.
      return new FragmentAuthorizationBinding((ConstraintLayout) rootView, contentList,
          imageBackground);
    }
    // id still holds the last id tried, which is the missing one. If both children are absent,
    // content_list is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
