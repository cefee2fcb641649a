/*
 * Binds the fragment_accumulation_tariff layout, a ConstraintLayout root with eleven required
 * children, to typed final fields. One of those fields is itself a nested
 * ViewAccumulateTariffBinding for an included sub-layout. Both inflate overloads hand the root to
 * bind, which looks each child up by ID in a fixed order. It delegates the included view to
 * ViewAccumulateTariffBinding.bind as soon as that view is found, and constructs the binding only
 * when every lookup succeeds. The first absent view aborts binding with a NullPointerException
 * naming that ID.
 */
package com.zalsavel.feature.accumulation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.accumulation.R;
import com.zalsavel.uicomponent.error.ErrorView;

public final class FragmentAccumulationTariffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Holds a binding object, not a view; the included layout's root and children are reached
   * through that binding's getRoot and fields.
   */
  @NonNull
  public final ViewAccumulateTariffBinding containerAccumulateTariffPercents;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ErrorView error;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final RecyclerView listInformationItems;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textPremiumNextMonthLink;

  @NonNull
  public final MaterialTextView textTariffLink;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentAccumulationTariffBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull ViewAccumulateTariffBinding containerAccumulateTariffPercents,
      @NonNull View divider, @NonNull ErrorView error, @NonNull ImageView imageBackground,
      @NonNull RecyclerView listInformationItems, @NonNull ProgressBar progress,
      @NonNull TextView textPremiumNextMonthLink, @NonNull MaterialTextView textTariffLink,
      @NonNull MaterialTextView textTitle, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.containerAccumulateTariffPercents = containerAccumulateTariffPercents;
    this.divider = divider;
    this.error = error;
    this.imageBackground = imageBackground;
    this.listInformationItems = listInformationItems;
    this.progress = progress;
    this.textPremiumNextMonthLink = textPremiumNextMonthLink;
    this.textTariffLink = textTariffLink;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccumulationTariffBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes have no container to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccumulationTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching is done by hand below, so the
    // returned root is always the layout's own view.
    View root = inflater.inflate(R.layout.fragment_accumulation_tariff, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccumulationTariffBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks to the code after this block with id still set to the ID just tried.
    // Example: if divider and toolbar are both absent, the break happens at divider, because it is
    // checked earlier, and only divider is reported.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_accumulate_tariff_percents;
      // Looked up as a plain View because its structure is checked by the nested bind on the next
      // step.
      View containerAccumulateTariffPercents = ViewBindings.findChildViewById(rootView, id);
      if (containerAccumulateTariffPercents == null) {
        break missingId;
      }
      // Runs before the remaining lookups. A child missing inside the included layout therefore
      // throws from the nested bind with that inner ID, even if outer views checked later are also
      // missing. The included view's root must be a LinearLayout or the nested cast fails.
      ViewAccumulateTariffBinding binding_containerAccumulateTariffPercents = ViewAccumulateTariffBinding.bind(containerAccumulateTariffPercents);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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
      RecyclerView listInformationItems = ViewBindings.findChildViewById(rootView, id);
      if (listInformationItems == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_premium_next_month_link;
      TextView textPremiumNextMonthLink = ViewBindings.findChildViewById(rootView, id);
      if (textPremiumNextMonthLink == null) {
        break missingId;
      }

      id = R.id.text_tariff_link;
      MaterialTextView textTariffLink = ViewBindings.findChildViewById(rootView, id);
      if (textTariffLink == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new FragmentAccumulationTariffBinding((ConstraintLayout) rootView, container,
          binding_containerAccumulateTariffPercents, divider, error, imageBackground,
          listInformationItems, progress, textPremiumNextMonthLink, textTariffLink, textTitle,
          toolbar);
    }
    // Resolves the int ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
