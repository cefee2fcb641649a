/*
 * Binds the fragment_deposit_tariff layout: a ConstraintLayout root holding six required children,
 * among them an ErrorView, a ProgressBar and an EpoxyRecyclerView list. Both inflate overloads end
 * in bind, which finds each child by id in declaration order and only then calls the private
 * constructor. The first missing id aborts with a NullPointerException that names it.
 */
package com.zalsavel.feature.depositdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalsavel.feature.depositdetails.R;
import com.zalsavel.uicomponent.error.ErrorView;

public final class FragmentDepositTariffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ErrorView error;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final EpoxyRecyclerView listInformationItems;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private FragmentDepositTariffBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout container, @NonNull ErrorView error, @NonNull ImageView imageBackground,
      @NonNull EpoxyRecyclerView listInformationItems, @NonNull ProgressBar progress,
      @NonNull Toolbar toolbar) {
    this.root = root;
    this.container = container;
    this.error = error;
    this.imageBackground = imageBackground;
    this.listInformationItems = listInformationItems;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDepositTariffBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the XML root are ignored and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so that the new view, not parent, is returned. Parent still
    // supplies the layout parameters, and the addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.fragment_deposit_tariff, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositTariffBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names it.
    int id;
    // Order matters for the error text: if container and error are both missing, only container is
    // reported.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.error;
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.list_information_items;
      EpoxyRecyclerView listInformationItems = ViewBindings.findChildViewById(rootView, id);
      if (listInformationItems == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, even if all six
      // children exist.
      return new FragmentDepositTariffBinding((ConstraintLayout) rootView, container, error, imageBackground, listInformationItems, progress, toolbar);
    }
    // getResourceName yields the package:type/entry form, for example ending in id/progress when
    // the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
