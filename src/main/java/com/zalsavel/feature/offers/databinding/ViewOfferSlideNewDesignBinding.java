/*
 * Ties the views of one offer-slide layout to typed fields, so callers do not look them up by id
 * themselves. The static inflate adds the layout's views straight into a given parent and then
 * binds that parent. The static bind looks up twenty children by id, one at a time in a fixed
 * order. The first child it cannot find ends the lookup with a NullPointerException that names the
 * missing id. When every lookup succeeds, it returns an instance whose public fields hold the
 * found views. getRoot gives back the view that was bound.
 */
package com.zalsavel.feature.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.offers.R;

import java.util.Objects;

public final class ViewOfferSlideNewDesignBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. After inflate, this is the caller's parent, so getRoot returns
   * that parent and not a new view made from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonNotNow;

  @NonNull
  public final MaterialButton buttonShowDetails;

  @NonNull
  public final LinearLayout containerIssueCheck;

  @NonNull
  public final LinearLayout containerMoreInfo;

  @NonNull
  public final LinearLayout containerOfferNew;

  @NonNull
  public final LinearLayout containerOfferSuccess;

  /**
   * This field is typed LinearLayoutCompat, unlike the other containers. The lookup in bind
   * assigns to that type, so a view of another class under container_offers makes bind throw
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayoutCompat containerOffers;

  @NonNull
  public final LinearLayout containerRejected;

  @NonNull
  public final ImageView iconIssueCheck;

  @NonNull
  public final ImageView iconNew;

  @NonNull
  public final ImageView iconOfferSuccess;

  @NonNull
  public final MaterialTextView textAmount;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textIssueCheckDescription;

  @NonNull
  public final MaterialTextView textIssueCheckTitle;

  @NonNull
  public final MaterialTextView textNeedMore;

  @NonNull
  public final MaterialTextView textRejected;

  @NonNull
  public final MaterialTextView textSuccessDescription;

  @NonNull
  public final MaterialTextView textSuccessTitle;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after all twenty
   * lookups have returned non-null. That is why every public field can be read without a null
   * check.
   */
  private ViewOfferSlideNewDesignBinding(@NonNull View rootView,
      @NonNull MaterialButton buttonNotNow, @NonNull MaterialButton buttonShowDetails,
      @NonNull LinearLayout containerIssueCheck, @NonNull LinearLayout containerMoreInfo,
      @NonNull LinearLayout containerOfferNew, @NonNull LinearLayout containerOfferSuccess,
      @NonNull LinearLayoutCompat containerOffers, @NonNull LinearLayout containerRejected,
      @NonNull ImageView iconIssueCheck, @NonNull ImageView iconNew,
      @NonNull ImageView iconOfferSuccess, @NonNull MaterialTextView textAmount,
      @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView textIssueCheckDescription,
      @NonNull MaterialTextView textIssueCheckTitle, @NonNull MaterialTextView textNeedMore,
      @NonNull MaterialTextView textRejected, @NonNull MaterialTextView textSuccessDescription,
      @NonNull MaterialTextView textSuccessTitle, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.buttonNotNow = buttonNotNow;
    this.buttonShowDetails = buttonShowDetails;
    this.containerIssueCheck = containerIssueCheck;
    this.containerMoreInfo = containerMoreInfo;
    this.containerOfferNew = containerOfferNew;
    this.containerOfferSuccess = containerOfferSuccess;
    this.containerOffers = containerOffers;
    this.containerRejected = containerRejected;
    this.iconIssueCheck = iconIssueCheck;
    this.iconNew = iconNew;
    this.iconOfferSuccess = iconOfferSuccess;
    this.textAmount = textAmount;
    this.textDescription = textDescription;
    this.textIssueCheckDescription = textIssueCheckDescription;
    this.textIssueCheckTitle = textIssueCheckTitle;
    this.textNeedMore = textNeedMore;
    this.textRejected = textRejected;
    this.textSuccessDescription = textSuccessDescription;
    this.textSuccessTitle = textSuccessTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOfferSlideNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be null here, because the layout has nowhere else to go: its views are put
    // into the parent, and the parent is then what gets bound.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the new views to the parent. Calling
    // this twice on the same parent adds a second set of children.
    inflater.inflate(R.layout.view_offer_slide_new_design, parent);
    // Binding the parent rather than a returned view means the required ids are looked up among
    // the parent's children, which now include the views just inflated.
    return bind(parent);
  }

  /**
   * Looks up each required child by id under rootView and assigns it to the field's declared type.
   * The order runs button_not_now, then the containers, the icons and the texts, and the first
   * failure decides which id the error names.
   */
  @NonNull
  public static ViewOfferSlideNewDesignBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block with its id kept for the error.
    int id;
    missingId: {
      // The order decides the error: if both button_not_now and text_title are missing, only
      // button_not_now is reported, because the block is left at the first null.
      id = R.id.button_not_now;
      MaterialButton buttonNotNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotNow == null) {
        break missingId;
      }

      id = R.id.button_show_details;
      MaterialButton buttonShowDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowDetails == null) {
        break missingId;
      }

      id = R.id.container_issue_check;
      LinearLayout containerIssueCheck = ViewBindings.findChildViewById(rootView, id);
      if (containerIssueCheck == null) {
        break missingId;
      }

      id = R.id.container_more_info;
      LinearLayout containerMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerMoreInfo == null) {
        break missingId;
      }

      id = R.id.container_offer_new;
      LinearLayout containerOfferNew = ViewBindings.findChildViewById(rootView, id);
      if (containerOfferNew == null) {
        break missingId;
      }

      id = R.id.container_offer_success;
      LinearLayout containerOfferSuccess = ViewBindings.findChildViewById(rootView, id);
      if (containerOfferSuccess == null) {
        break missingId;
      }

      id = R.id.container_offers;
      // The result is assigned to a LinearLayoutCompat variable, so the cast to that type happens
      // on this line when the view is found.
      LinearLayoutCompat containerOffers = ViewBindings.findChildViewById(rootView, id);
      if (containerOffers == null) {
        break missingId;
      }

      id = R.id.container_rejected;
      LinearLayout containerRejected = ViewBindings.findChildViewById(rootView, id);
      if (containerRejected == null) {
        break missingId;
      }

      id = R.id.icon_issue_check;
      ImageView iconIssueCheck = ViewBindings.findChildViewById(rootView, id);
      if (iconIssueCheck == null) {
        break missingId;
      }

      id = R.id.icon_new;
      ImageView iconNew = ViewBindings.findChildViewById(rootView, id);
      if (iconNew == null) {
        break missingId;
      }

      id = R.id.icon_offer_success;
      ImageView iconOfferSuccess = ViewBindings.findChildViewById(rootView, id);
      if (iconOfferSuccess == null) {
        break missingId;
      }

      id = R.id.text_amount;
      MaterialTextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_issue_check_description;
      MaterialTextView textIssueCheckDescription = ViewBindings.findChildViewById(rootView, id);
      if (textIssueCheckDescription == null) {
        break missingId;
      }

      id = R.id.text_issue_check_title;
      MaterialTextView textIssueCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (textIssueCheckTitle == null) {
        break missingId;
      }

      id = R.id.text_need_more;
      MaterialTextView textNeedMore = ViewBindings.findChildViewById(rootView, id);
      if (textNeedMore == null) {
        break missingId;
      }

      id = R.id.text_rejected;
      MaterialTextView textRejected = ViewBindings.findChildViewById(rootView, id);
      if (textRejected == null) {
        break missingId;
      }

      id = R.id.text_success_description;
      MaterialTextView textSuccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (textSuccessDescription == null) {
        break missingId;
      }

      id = R.id.text_success_title;
      MaterialTextView textSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSuccessTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when none of the twenty lookups returned null, so the constructor never gets
      // a null view.
      return new ViewOfferSlideNewDesignBinding(rootView, buttonNotNow, buttonShowDetails,
          containerIssueCheck, containerMoreInfo, containerOfferNew, containerOfferSuccess,
          containerOffers, containerRejected, iconIssueCheck, iconNew, iconOfferSuccess,
          textAmount, textDescription, textIssueCheckDescription, textIssueCheckTitle,
          textNeedMore, textRejected, textSuccessDescription, textSuccessTitle, textTitle);
    }
    // Turns the numeric id still held in id into its resource name, of the form package:id/entry.
    // For example, a missing text_title gives a message ending in id/text_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding; the only results are a
    // complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
