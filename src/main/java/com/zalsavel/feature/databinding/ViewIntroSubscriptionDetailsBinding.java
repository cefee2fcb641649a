/*
 * Binds a constraint layout that holds a nested field container, two images and six text views.
 * Both inflate overloads produce a detached root, optionally add it to the parent and hand it to
 * bind. bind is also the entry point for a view inflated elsewhere. The constructor is private, so
 * a binding exists only after all nine children have been found.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

public final class ViewIntroSubscriptionDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById searches the root's descendants, so this container does not have to be a
   * direct child.
   */
  @NonNull
  public final ConstraintLayout containerFields;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageOverlay;

  @NonNull
  public final MaterialTextView textIntroSubtitle;

  @NonNull
  public final MaterialTextView textIntroTitle;

  @NonNull
  public final MaterialTextView textSubscriptionNextPayDay;

  @NonNull
  public final MaterialTextView textSubscriptionNextPayDayTitle;

  @NonNull
  public final MaterialTextView textSubscriptionType;

  @NonNull
  public final MaterialTextView textSubscriptionTypeTitle;

  private ViewIntroSubscriptionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerFields, @NonNull ImageView imageClose,
      @NonNull ImageView imageOverlay, @NonNull MaterialTextView textIntroSubtitle,
      @NonNull MaterialTextView textIntroTitle,
      @NonNull MaterialTextView textSubscriptionNextPayDay,
      @NonNull MaterialTextView textSubscriptionNextPayDayTitle,
      @NonNull MaterialTextView textSubscriptionType,
      @NonNull MaterialTextView textSubscriptionTypeTitle) {
    this.rootView = rootView;
    this.containerFields = containerFields;
    this.imageClose = imageClose;
    this.imageOverlay = imageOverlay;
    this.textIntroSubtitle = textIntroSubtitle;
    this.textIntroTitle = textIntroTitle;
    this.textSubscriptionNextPayDay = textSubscriptionNextPayDay;
    this.textSubscriptionNextPayDayTitle = textSubscriptionNextPayDayTitle;
    this.textSubscriptionType = textSubscriptionType;
    this.textSubscriptionTypeTitle = textSubscriptionTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIntroSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root's XML layout params are not resolved
    // against any container and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIntroSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false keeps the XML layout params and leaves the choice to
    // attach to the code below.
    View root = inflater.inflate(R.layout.view_intro_subscription_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIntroSubscriptionDetailsBinding bind(@NonNull View rootView) {
    // Lookups run in field order. The first one that returns null exits the labelled block with id
    // still set to that view's ID.
    int id;
    missingId: {
      id = R.id.container_fields;
      ConstraintLayout containerFields = ViewBindings.findChildViewById(rootView, id);
      if (containerFields == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_overlay;
      ImageView imageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageOverlay == null) {
        break missingId;
      }

      id = R.id.text_intro_subtitle;
      MaterialTextView textIntroSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textIntroSubtitle == null) {
        break missingId;
      }

      id = R.id.text_intro_title;
      MaterialTextView textIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (textIntroTitle == null) {
        break missingId;
      }

      id = R.id.text_subscription_next_pay_day;
      MaterialTextView textSubscriptionNextPayDay = ViewBindings.findChildViewById(rootView, id);
      if (textSubscriptionNextPayDay == null) {
        break missingId;
      }

      // If a view with this ID exists but is not a MaterialTextView, this assignment fails with
      // ClassCastException instead of the missing-view message.
      id = R.id.text_subscription_next_pay_day_title;
      MaterialTextView textSubscriptionNextPayDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubscriptionNextPayDayTitle == null) {
        break missingId;
      }

      id = R.id.text_subscription_type;
      MaterialTextView textSubscriptionType = ViewBindings.findChildViewById(rootView, id);
      if (textSubscriptionType == null) {
        break missingId;
      }

      id = R.id.text_subscription_type_title;
      MaterialTextView textSubscriptionTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubscriptionTypeTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after every child has been found. A wrong root
      // type therefore shows up as ClassCastException, not as a missing ID.
      return new ViewIntroSubscriptionDetailsBinding((ConstraintLayout) rootView, containerFields,
          imageClose, imageOverlay, textIntroSubtitle, textIntroTitle, textSubscriptionNextPayDay,
          textSubscriptionNextPayDayTitle, textSubscriptionType, textSubscriptionTypeTitle);
    }
    // This point is reached only through a break. The exception carries the resource name of the
    // first absent view; for example, it names the close image if image_close is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
