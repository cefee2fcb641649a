/*
 * View binding for the Airback intro screen layout: it inflates fragment_airback_intro or wraps an
 * existing view, then holds the button, two images and two text views next to the ConstraintLayout
 * root. Both inflate overloads end in bind, the only path to the private constructor. Because bind
 * checks each view before construction, every instance comes with all five views present.
 */
package com.zalsavel.feature.loyalty.airback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.loyalty.airback.R;

public final class FragmentAirbackIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonGotIt;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconCongratulation;

  @NonNull
  public final MaterialTextView textIntroDescription;

  @NonNull
  public final MaterialTextView textIntroTitle;

  private FragmentAirbackIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonGotIt, @NonNull ImageView icon,
      @NonNull ImageView iconCongratulation, @NonNull MaterialTextView textIntroDescription,
      @NonNull MaterialTextView textIntroTitle) {
    this.rootView = rootView;
    this.buttonGotIt = buttonGotIt;
    this.icon = icon;
    this.iconCongratulation = iconCongratulation;
    this.textIntroDescription = textIntroDescription;
    this.textIntroTitle = textIntroTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirbackIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not resolved against any
    // container and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirbackIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand afterwards; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_airback_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirbackIntroBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first missing view;
    // for example, if button_got_it is found but icon is not, the exception reports the resource
    // name of R.id.icon.
    int id;
    missingId: {
      id = R.id.button_got_it;
      MaterialButton buttonGotIt = ViewBindings.findChildViewById(rootView, id);
      if (buttonGotIt == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_congratulation;
      ImageView iconCongratulation = ViewBindings.findChildViewById(rootView, id);
      if (iconCongratulation == null) {
        break missingId;
      }

      id = R.id.text_intro_description;
      MaterialTextView textIntroDescription = ViewBindings.findChildViewById(rootView, id);
      if (textIntroDescription == null) {
        break missingId;
      }

      id = R.id.text_intro_title;
      MaterialTextView textIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (textIntroTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new FragmentAirbackIntroBinding((ConstraintLayout) rootView, buttonGotIt, icon,
          iconCongratulation, textIntroDescription, textIntroTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
