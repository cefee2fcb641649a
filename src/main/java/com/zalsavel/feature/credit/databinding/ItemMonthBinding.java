/*
 * Binds the item_month layout: a ConstraintLayout root with two image buttons, a title text view
 * and a MonthView. Both inflate overloads pass the inflated root to bind. bind looks up the four
 * children in a fixed order and builds the binding only if all of them exist. The binding caches
 * those references and does not search the hierarchy again.
 */
package com.zalsavel.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.credit.R;
import com.zalsavel.uicomponent.date.month.MonthView;

public final class ItemMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with the item_month_next_button id must be an AppCompatImageButton or a subclass for
   * its lookup to succeed.
   */
  @NonNull
  public final AppCompatImageButton itemMonthNextButton;

  @NonNull
  public final AppCompatImageButton itemMonthPrevButton;

  @NonNull
  public final MaterialTextView itemMonthTitle;

  /**
   * Typed as the custom MonthView, so the view with id item_month_view must be of that class or a
   * subclass of it.
   */
  @NonNull
  public final MonthView itemMonthView;

  private ItemMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton itemMonthNextButton,
      @NonNull AppCompatImageButton itemMonthPrevButton, @NonNull MaterialTextView itemMonthTitle,
      @NonNull MonthView itemMonthView) {
    this.rootView = rootView;
    this.itemMonthNextButton = itemMonthNextButton;
    this.itemMonthPrevButton = itemMonthPrevButton;
    this.itemMonthTitle = itemMonthTitle;
    this.itemMonthView = itemMonthView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, then adds the view to parent only if asked, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.item_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first. The first null result breaks out of the block and leaves
    // the remaining views unchecked, so the next button is reported before the previous button
    // when both are missing.
    missingId: {
      id = R.id.item_month_next_button;
      AppCompatImageButton itemMonthNextButton = ViewBindings.findChildViewById(rootView, id);
      if (itemMonthNextButton == null) {
        break missingId;
      }

      id = R.id.item_month_prev_button;
      AppCompatImageButton itemMonthPrevButton = ViewBindings.findChildViewById(rootView, id);
      if (itemMonthPrevButton == null) {
        break missingId;
      }

      id = R.id.item_month_title;
      MaterialTextView itemMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMonthTitle == null) {
        break missingId;
      }

      id = R.id.item_month_view;
      MonthView itemMonthView = ViewBindings.findChildViewById(rootView, id);
      if (itemMonthView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must also be a ConstraintLayout for
      // the cast to pass.
      return new ItemMonthBinding((ConstraintLayout) rootView, itemMonthNextButton,
          itemMonthPrevButton, itemMonthTitle, itemMonthView);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
