/*
 * Holds typed references to the nineteen views of the offer slide layout: nine text views, two
 * buttons, two images and six linear layout containers. inflate places the layout's content into a
 * required parent and binds that parent, and bind resolves each id in a fixed sequence. The first
 * id that cannot be found stops the sequence and becomes an exception naming its resource. Callers
 * therefore either get a binding with every field filled or no binding at all, and the binding
 * keeps no state beyond these final references.
 */
package com.zalsavel.feature.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.offers.R;

import java.util.Objects;

public final class ViewOfferSlideBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView amount;

  @NonNull
  public final MaterialButton buttonNotNow;

  /**
   * Typed as a plain Button while buttonNotNow is a MaterialButton. Each lookup result is cast to
   * its field type, so a view of another class under this id makes bind throw ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final Button buttonShowDetails;

  @NonNull
  public final LinearLayout containerButtons;

  @NonNull
  public final LinearLayout containerIssueCheck;

  @NonNull
  public final LinearLayout containerMoreInfo;

  @NonNull
  public final LinearLayout containerOfferNew;

  @NonNull
  public final LinearLayout containerOfferSuccess;

  @NonNull
  public final LinearLayout containerRejected;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ImageView iconNew;

  @NonNull
  public final MaterialTextView issueCheckDescription;

  @NonNull
  public final ImageView issueCheckIcon;

  @NonNull
  public final MaterialTextView issueCheckTitle;

  @NonNull
  public final MaterialTextView needMore;

  @NonNull
  public final MaterialTextView rejected;

  @NonNull
  public final MaterialTextView successDescription;

  @NonNull
  public final MaterialTextView successTitle;

  @NonNull
  public final MaterialTextView title;

  private ViewOfferSlideBinding(@NonNull View rootView, @NonNull MaterialTextView amount,
      @NonNull MaterialButton buttonNotNow, @NonNull Button buttonShowDetails,
      @NonNull LinearLayout containerButtons, @NonNull LinearLayout containerIssueCheck,
      @NonNull LinearLayout containerMoreInfo, @NonNull LinearLayout containerOfferNew,
      @NonNull LinearLayout containerOfferSuccess, @NonNull LinearLayout containerRejected,
      @NonNull MaterialTextView description, @NonNull ImageView iconNew,
      @NonNull MaterialTextView issueCheckDescription, @NonNull ImageView issueCheckIcon,
      @NonNull MaterialTextView issueCheckTitle, @NonNull MaterialTextView needMore,
      @NonNull MaterialTextView rejected, @NonNull MaterialTextView successDescription,
      @NonNull MaterialTextView successTitle, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.buttonNotNow = buttonNotNow;
    this.buttonShowDetails = buttonShowDetails;
    this.containerButtons = containerButtons;
    this.containerIssueCheck = containerIssueCheck;
    this.containerMoreInfo = containerMoreInfo;
    this.containerOfferNew = containerOfferNew;
    this.containerOfferSuccess = containerOfferSuccess;
    this.containerRejected = containerRejected;
    this.description = description;
    this.iconNew = iconNew;
    this.issueCheckDescription = issueCheckDescription;
    this.issueCheckIcon = issueCheckIcon;
    this.issueCheckTitle = issueCheckTitle;
    this.needMore = needMore;
    this.rejected = rejected;
    this.successDescription = successDescription;
    this.successTitle = successTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOfferSlideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected first with a message naming the argument, since this overload has
    // no way to create a standalone root.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated content to parent. The inflater's return value is dropped because bind
    // is run on parent, where the new children now live.
    inflater.inflate(R.layout.view_offer_slide, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOfferSlideBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each lookup below follows the same pattern: set id, search under rootView, break on null.
    // Because id is assigned before the search, it always names the view that was not found when
    // the block is left early.
    missingId: {
      id = R.id.amount;
      MaterialTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.button_not_now;
      MaterialButton buttonNotNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotNow == null) {
        break missingId;
      }

      id = R.id.button_show_details;
      Button buttonShowDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowDetails == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      LinearLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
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

      id = R.id.container_rejected;
      LinearLayout containerRejected = ViewBindings.findChildViewById(rootView, id);
      if (containerRejected == null) {
        break missingId;
      }

      // Checks proceed in field order. A missing description is reported only if the nine ids
      // before it were all found, and once one lookup fails, the later ids are never looked up.
      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon_new;
      ImageView iconNew = ViewBindings.findChildViewById(rootView, id);
      if (iconNew == null) {
        break missingId;
      }

      id = R.id.issue_check_description;
      MaterialTextView issueCheckDescription = ViewBindings.findChildViewById(rootView, id);
      if (issueCheckDescription == null) {
        break missingId;
      }

      id = R.id.issue_check_icon;
      ImageView issueCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (issueCheckIcon == null) {
        break missingId;
      }

      id = R.id.issue_check_title;
      MaterialTextView issueCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (issueCheckTitle == null) {
        break missingId;
      }

      id = R.id.need_more;
      MaterialTextView needMore = ViewBindings.findChildViewById(rootView, id);
      if (needMore == null) {
        break missingId;
      }

      id = R.id.rejected;
      MaterialTextView rejected = ViewBindings.findChildViewById(rootView, id);
      if (rejected == null) {
        break missingId;
      }

      id = R.id.success_description;
      MaterialTextView successDescription = ViewBindings.findChildViewById(rootView, id);
      if (successDescription == null) {
        break missingId;
      }

      id = R.id.success_title;
      MaterialTextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null views. Several parameters share
      // the MaterialTextView or LinearLayout type, so argument order is what keeps each view on
      // its matching field.
      return new ViewOfferSlideBinding(rootView, amount, buttonNotNow, buttonShowDetails,
          containerButtons, containerIssueCheck, containerMoreInfo, containerOfferNew,
          containerOfferSuccess, containerRejected, description, iconNew, issueCheckDescription,
          issueCheckIcon, issueCheckTitle, needMore, rejected, successDescription, successTitle,
          title);
    }
    // getResourceName gives the full package-qualified name, so the message identifies the layout
    // id rather than just its number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException to signal that a required view is absent. Nothing is caught
    // here, so the caller's inflate or bind call fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
