/*
 * Gives typed access to the partner row layout: a FrameLayout root around a ConstraintLayout
 * container. The container holds the title, description, partner and activated icons, the payment
 * system image and an activation progress bar. inflate inflates the layout unattached, optionally
 * attaches it, then binds. bind looks up the seven children by id in field order and throws on the
 * first one missing, so every field of a returned binding is set.
 */
package com.zalsavel.feature.cashbackfrompartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalsavel.feature.cashbackfrompartners.R;

/** Binding of layout/view_partner.xml: the views that its callers read. */
public final class ViewPartnerBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, while the children are public
   * fields.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The container is bound like any other child, so the root itself cannot stand in for it: a
   * layout without this id fails to bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final ImageView imagePartnerIcon;

  @NonNull
  public final ImageView imageActivatedIcon;

  @NonNull
  public final ImageView imagePartnerPaySystem;

  @NonNull
  public final ProgressBar progressActivate;

  /**
   * Private: instances come only from bind, after every lookup has returned non-null.
   */
  private ViewPartnerBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout container, @NonNull TextView textTitle, @NonNull TextView textDescription, @NonNull ImageView imagePartnerIcon, @NonNull ImageView imageActivatedIcon, @NonNull ImageView imagePartnerPaySystem, @NonNull ProgressBar progressActivate) {
    this.rootView = rootView;
    this.container = container;
    this.textTitle = textTitle;
    this.textDescription = textDescription;
    this.imagePartnerIcon = imagePartnerIcon;
    this.imageActivatedIcon = imageActivatedIcon;
    this.imagePartnerPaySystem = imagePartnerPaySystem;
    this.progressActivate = progressActivate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the parent's layout params apply without
    // adding the view, so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.view_partner, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPartnerBinding bind(@NonNull View rootView) {
    int id;
    // All seven lookups share one exit: a null result breaks out with id still set to the id just
    // tried, e.g. a missing progress bar yields progress_activate in the message.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.image_partner_icon;
      ImageView imagePartnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (imagePartnerIcon == null) {
        break missingId;
      }

      id = R.id.image_activated_icon;
      ImageView imageActivatedIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageActivatedIcon == null) {
        break missingId;
      }

      id = R.id.image_partner_pay_system;
      ImageView imagePartnerPaySystem = ViewBindings.findChildViewById(rootView, id);
      if (imagePartnerPaySystem == null) {
        break missingId;
      }

      id = R.id.progress_activate;
      ProgressBar progressActivate = ViewBindings.findChildViewById(rootView, id);
      if (progressActivate == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; another root type throws
      // ClassCastException.
      return new ViewPartnerBinding((FrameLayout) rootView, container, textTitle, textDescription, imagePartnerIcon, imageActivatedIcon, imagePartnerPaySystem, progressActivate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

