/*
 * Binds the view_credit_schedule_payment layout. The inflate methods build the view tree and hand
 * its root to bind, which looks up each child by id and keeps it in a final field, so callers
 * reach the views through fields instead of repeated lookups. A lookup that finds nothing stops
 * binding with an exception naming the missing id, so no binding exists for a layout that lacks
 * any of the five child views.
 */
package com.zalsavel.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.credit.R;
import com.zalsavel.uicomponent.decoration.RotatableArrow;

/**
 * Binding for view_credit_schedule_payment.
 */
public final class ViewCreditSchedulePaymentBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given view to LinearLayout, so a root of another view
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerHeader;

  @NonNull
  public final MaterialTextView textHeaderTitle;

  @NonNull
  public final MaterialTextView textHeaderSubtitle;

  @NonNull
  public final RotatableArrow rotatableArrow;

  @NonNull
  public final RecyclerView listItems;

  /**
   * Private, and called only from bind once every lookup has returned a view.
   */
  private ViewCreditSchedulePaymentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerHeader, @NonNull MaterialTextView textHeaderTitle, @NonNull MaterialTextView textHeaderSubtitle, @NonNull RotatableArrow rotatableArrow, @NonNull RecyclerView listItems) {
    this.rootView = rootView;
    this.containerHeader = containerHeader;
    this.textHeaderTitle = textHeaderTitle;
    this.textHeaderSubtitle = textHeaderSubtitle;
    this.rotatableArrow = rotatableArrow;
    this.listItems = listItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreditSchedulePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed so the root gets layout params that fit it, but the inflater never attaches
   * it. With attachToRoot true the inflater would return the parent, and bind would search the
   * wrong view. Attaching is done with addView instead, which needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static ViewCreditSchedulePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_credit_schedule_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreditSchedulePaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump to the throw below while id still holds the
    // id that was not found. The lookups run in field order, so the first missing view is the one
    // named.
    missingId: {
      id = R.id.container_header;
      LinearLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.text_header_title;
      MaterialTextView textHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderTitle == null) {
        break missingId;
      }

      id = R.id.text_header_subtitle;
      MaterialTextView textHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.rotatable_arrow;
      RotatableArrow rotatableArrow = ViewBindings.findChildViewById(rootView, id);
      if (rotatableArrow == null) {
        break missingId;
      }

      id = R.id.list_items;
      RecyclerView listItems = ViewBindings.findChildViewById(rootView, id);
      if (listItems == null) {
        break missingId;
      }

      return new ViewCreditSchedulePaymentBinding((LinearLayout) rootView, containerHeader, textHeaderTitle, textHeaderSubtitle, rotatableArrow, listItems);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
