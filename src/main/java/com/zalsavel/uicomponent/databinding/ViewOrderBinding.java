/*
 * Binds view_order, a ConstraintLayout root with an ImageView and three TextViews for title,
 * amount and rate. inflate creates a root that the inflater does not attach, adds it to parent
 * only when asked, and passes that root to bind. bind fetches the four children in order and wraps
 * them once all are present. Only after every lookup succeeds is the root cast to
 * ConstraintLayout.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.uicomponent.R;

public final class ViewOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textRate;

  @NonNull
  public final TextView textTitle;

  private ViewOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView textAmount, @NonNull TextView textRate, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.image = image;
    this.textAmount = textAmount;
    this.textRate = textRate;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given layout params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent. The root is added with the layout params the inflater built
      // from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its id for the error message.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_rate;
      TextView textRate = ViewBindings.findChildViewById(rootView, id);
      if (textRate == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, the cast throws here even though all four children
      // were found.
      return new ViewOrderBinding((ConstraintLayout) rootView, image, textAmount, textRate,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
