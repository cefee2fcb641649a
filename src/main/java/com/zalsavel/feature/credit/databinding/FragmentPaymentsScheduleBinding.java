/*
 * Inflates or wraps the fragment_payments_schedule layout and exposes its root and seven child
 * views as final fields, so callers can use them without doing their own lookups. Both inflate
 * overloads end in bind, which finds each child by id once and passes them all to the private
 * constructor. A binding therefore exists only when every required view was found, and its fields
 * keep pointing at those views even if the tree changes later.
 */
package com.zalsavel.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.credit.R;

public final class FragmentPaymentsScheduleBinding implements ViewBinding {
  /**
   * The layout root is kept private and reached through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonPaymentsPeriod;

  @NonNull
  public final MaterialButton buttonPaymentsType;

  @NonNull
  public final MaterialButton buttonRefill;

  /**
   * A ConstraintLayout Group is found like any other child, so the layout must give it the
   * filter_group id.
   */
  @NonNull
  public final Group filterGroup;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final EpoxyRecyclerView recyclerViewContent;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentPaymentsScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonPaymentsPeriod, @NonNull MaterialButton buttonPaymentsType,
      @NonNull MaterialButton buttonRefill, @NonNull Group filterGroup,
      @NonNull ImageView imageBackground, @NonNull EpoxyRecyclerView recyclerViewContent,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonPaymentsPeriod = buttonPaymentsPeriod;
    this.buttonPaymentsType = buttonPaymentsType;
    this.buttonRefill = buttonRefill;
    this.filterGroup = filterGroup;
    this.imageBackground = imageBackground;
    this.recyclerViewContent = recyclerViewContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentsScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentsScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the result is the layout root itself, and parent
    // only supplies layout params. Attaching is done next with addView, which needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payments_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentsScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a null result breaks out with id naming that
    // exact view. The first absent view ends the search, and later views are not checked.
    missingId: {
      id = R.id.button_payments_period;
      MaterialButton buttonPaymentsPeriod = ViewBindings.findChildViewById(rootView, id);
      if (buttonPaymentsPeriod == null) {
        break missingId;
      }

      id = R.id.button_payments_type;
      MaterialButton buttonPaymentsType = ViewBindings.findChildViewById(rootView, id);
      if (buttonPaymentsType == null) {
        break missingId;
      }

      id = R.id.button_refill;
      MaterialButton buttonRefill = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefill == null) {
        break missingId;
      }

      id = R.id.filter_group;
      Group filterGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.recycler_view_content;
      EpoxyRecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentPaymentsScheduleBinding((ConstraintLayout) rootView, buttonPaymentsPeriod,
          buttonPaymentsType, buttonRefill, filterGroup, imageBackground, recyclerViewContent,
          toolbar);
    }
    // getResourceName gives the full resource name, so a missing button_refill shows up in the
    // message in the form package:id/button_refill.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
