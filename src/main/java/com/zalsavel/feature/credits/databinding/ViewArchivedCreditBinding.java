/*
 * Holds typed references to the four required child views of the archived-credit layout: two image
 * views and two text views. bind is the single place these references are found. It checks each ID
 * in a fixed order and either builds the holder or throws, naming the first absent ID. inflate
 * adds the layout's views straight into a given parent and then binds that parent, so the parent
 * becomes the root.
 */
package com.zalsavel.feature.credits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.credits.R;

import java.util.Objects;

public final class ViewArchivedCreditBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView iconCredit;

  @NonNull
  public final AppCompatImageView iconDetails;

  @NonNull
  public final MaterialTextView textPaidDate;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewArchivedCreditBinding(@NonNull View rootView, @NonNull AppCompatImageView iconCredit,
      @NonNull AppCompatImageView iconDetails, @NonNull MaterialTextView textPaidDate,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.iconCredit = iconCredit;
    this.iconDetails = iconDetails;
    this.textPaidDate = textPaidDate;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view bind was called with; after inflate this is the caller's parent, not a view
    // created by inflation.
    return rootView;
  }

  @NonNull
  public static ViewArchivedCreditBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported.
    int id;
    // A lookup that returns null breaks out of this block and skips construction, leaving id set
    // to the failing ID for the error below.
    missingId: {
      id = R.id.icon_credit;
      AppCompatImageView iconCredit = ViewBindings.findChildViewById(rootView, id);
      if (iconCredit == null) {
        break missingId;
      }

      id = R.id.icon_details;
      AppCompatImageView iconDetails = ViewBindings.findChildViewById(rootView, id);
      if (iconDetails == null) {
        break missingId;
      }

      id = R.id.text_paid_date;
      MaterialTextView textPaidDate = ViewBindings.findChildViewById(rootView, id);
      if (textPaidDate == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewArchivedCreditBinding(rootView, iconCredit, iconDetails, textPaidDate,
          textTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewArchivedCreditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message "parent", because the layout's views are
    // added into it and it then serves as the binding root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_archived_credit, parent);
    return ViewArchivedCreditBinding.bind(parent);
  }
}
