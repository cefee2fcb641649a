/*
 * Binds the premium support detail layout, whose root is a LinearLayout. It looks up the same four
 * ids as ViewPremiumSupportBinding plus text_support_schedule. Unlike that binding, inflate
 * creates this layout's own root, optionally adds it to a parent, and binds the new root. bind
 * resolves the five children in order, then casts the root. A missing child throws with its
 * resource name, so a binding never has a null field.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

public final class ViewPremiumSupportDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns the narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCall;

  @NonNull
  public final MaterialTextView textSupportDescription;

  @NonNull
  public final MaterialTextView textSupportPhone;

  @NonNull
  public final MaterialTextView textSupportSchedule;

  @NonNull
  public final MaterialTextView textSupportTitle;

  private ViewPremiumSupportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCall, @NonNull MaterialTextView textSupportDescription,
      @NonNull MaterialTextView textSupportPhone, @NonNull MaterialTextView textSupportSchedule,
      @NonNull MaterialTextView textSupportTitle) {
    this.rootView = rootView;
    this.imageCall = imageCall;
    this.textSupportDescription = textSupportDescription;
    this.textSupportPhone = textSupportPhone;
    this.textSupportSchedule = textSupportSchedule;
    this.textSupportTitle = textSupportTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPremiumSupportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent and no attach step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPremiumSupportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout parameters. The view returned is the
    // layout's own root, and that view is what bind receives.
    View root = inflater.inflate(R.layout.view_premium_support_detail, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it. The view
    // is added before bind runs, so a binding failure leaves it already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPremiumSupportDetailBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be reported by name.
    int id;
    // The five lookups run in order and the first null exits. If text_support_schedule were the
    // only missing view, the first three would succeed and the message would name
    // text_support_schedule.
    missingId: {
      id = R.id.image_call;
      ImageView imageCall = ViewBindings.findChildViewById(rootView, id);
      if (imageCall == null) {
        break missingId;
      }

      id = R.id.text_support_description;
      MaterialTextView textSupportDescription = ViewBindings.findChildViewById(rootView, id);
      if (textSupportDescription == null) {
        break missingId;
      }

      id = R.id.text_support_phone;
      MaterialTextView textSupportPhone = ViewBindings.findChildViewById(rootView, id);
      if (textSupportPhone == null) {
        break missingId;
      }

      id = R.id.text_support_schedule;
      MaterialTextView textSupportSchedule = ViewBindings.findChildViewById(rootView, id);
      if (textSupportSchedule == null) {
        break missingId;
      }

      id = R.id.text_support_title;
      MaterialTextView textSupportTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSupportTitle == null) {
        break missingId;
      }

      // The cast is reached only after every lookup succeeds. A root that is not a LinearLayout
      // fails here with ClassCastException, not with the missing-view message.
      return new ViewPremiumSupportDetailBinding((LinearLayout) rootView, imageCall,
          textSupportDescription, textSupportPhone, textSupportSchedule, textSupportTitle);
    }
    // id still holds the id of the lookup that failed, so its resource name identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
