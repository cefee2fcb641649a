/*
 * Binds the fragment_accumulation_increase_rate layout, rooted at a ConstraintLayout, to typed
 * fields for an error view, a content Group, a progress bar, an Epoxy recycler view, a balance
 * image and texts, and a toolbar. inflate and bind share one path: the tree is inflated,
 * optionally added to a parent, and then passed to bind. bind resolves the eight children in a
 * fixed order and throws on the first missing id. The binding holds no other state, so each
 * instance stays tied to the view tree it was bound to.
 */
package com.zalsavel.feature.accumulation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.accumulation.R;
import com.zalsavel.uicomponent.error.ErrorView;
import com.zalsavel.uicomponent.loading.LottieProgressBar;

public final class FragmentAccumulationIncreaseRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  /**
   * A ConstraintLayout Group is a helper that applies visibility to its referenced views together;
   * it is found by id like any other child.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final ImageView imageBalance;

  @NonNull
  public final LottieProgressBar progressBar;

  /**
   * Typed as the Epoxy library's RecyclerView subclass so callers can use its model-building API
   * directly.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final MaterialTextView textBalance;

  @NonNull
  public final MaterialTextView textBonusBalance;

  @NonNull
  public final Toolbar toolbar;

  private FragmentAccumulationIncreaseRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView errorView, @NonNull Group groupContent, @NonNull ImageView imageBalance,
      @NonNull LottieProgressBar progressBar, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull MaterialTextView textBalance, @NonNull MaterialTextView textBonusBalance,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.groupContent = groupContent;
    this.imageBalance = imageBalance;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textBalance = textBalance;
    this.textBonusBalance = textBonusBalance;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccumulationIncreaseRateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no container layout params; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccumulationIncreaseRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root rather than parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_accumulation_increase_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccumulationIncreaseRateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.group_content;
      // Group is a View subclass, so the generic lookup returns it like any widget.
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.image_balance;
      ImageView imageBalance = ViewBindings.findChildViewById(rootView, id);
      if (imageBalance == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LottieProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_balance;
      MaterialTextView textBalance = ViewBindings.findChildViewById(rootView, id);
      if (textBalance == null) {
        break missingId;
      }

      id = R.id.text_bonus_balance;
      MaterialTextView textBonusBalance = ViewBindings.findChildViewById(rootView, id);
      if (textBonusBalance == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, all eight children are present.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a ConstraintLayout.
      return new FragmentAccumulationIncreaseRateBinding((ConstraintLayout) rootView, errorView,
          groupContent, imageBalance, progressBar, recyclerView, textBalance, textBonusBalance,
          toolbar);
    }
    // For example, if only text_bonus_balance is absent, id holds R.id.text_bonus_balance and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
