/*
 * Gives typed access to the image and two text views of the view_open_fund_info layout. The
 * inflate overloads create the hierarchy detached, attach it only on request, and pass the root to
 * bind. bind resolves image_info, text_description and title_info in that order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.investment.R;

/**
 * A view binding class for the layout view_open_fund_info.xml
 */
public final class ViewOpenFundInfoBinding implements ViewBinding {
  /**
   * Root view as a ConstraintLayout; the cast in bind fails with ClassCastException if the layout
   * root has another type.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imageInfo;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView titleInfo;

  private ViewOpenFundInfoBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView imageInfo, @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView titleInfo) {
    this.root = root;
    this.imageInfo = imageInfo;
    this.textDescription = textDescription;
    this.titleInfo = titleInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewOpenFundInfoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image_info;
      AppCompatImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      // Last lookup; only once title_info is also found does control reach the return instead of
      // the error path below.
      id = R.id.title_info;
      MaterialTextView titleInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleInfo == null) {
        break missingId;
      }

      return new ViewOpenFundInfoBinding((ConstraintLayout) rootView, imageInfo, textDescription,
          titleInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewOpenFundInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenFundInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params without
    // attaching; attachToParent true then needs parent non-null for addView.
    View root = inflater.inflate(R.layout.view_open_fund_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
