/*
 * Binds the personal manager map layout, whose root is a CoordinatorLayout. bind finds seven child
 * views in turn and keeps them in final fields: the toolbar, the map, the error view, the bottom
 * sheet container, and the office name, address and working time texts. The first view it cannot
 * find ends binding with a NullPointerException naming that id, so every field of a returned
 * binding is set. The inflate variants only create the view and hand it to bind.
 */
package com.zalsavel.feature.premiumadvantages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalsavel.feature.atmsandoffices.presentation.map.map.OpenMapView;
import com.zalsavel.feature.premiumadvantages.R;
import com.zalsavel.uicomponent.error.ErrorView;

public final class FragmentPremiumPersonalManagerMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final OpenMapView map;

  @NonNull
  public final ErrorView error;

  /**
   * The three office texts are looked up anywhere under the root, not inside this container,
   * though they are kept as fields beside it.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView textOfficeName;

  @NonNull
  public final TextView textOfficeAddress;

  @NonNull
  public final TextView textOfficeWorkingTime;

  private FragmentPremiumPersonalManagerMapBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar, @NonNull OpenMapView map, @NonNull ErrorView error, @NonNull LinearLayout bottomSheet, @NonNull TextView textOfficeName, @NonNull TextView textOfficeAddress, @NonNull TextView textOfficeWorkingTime) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.map = map;
    this.error = error;
    this.bottomSheet = bottomSheet;
    this.textOfficeName = textOfficeName;
    this.textOfficeAddress = textOfficeAddress;
    this.textOfficeWorkingTime = textOfficeWorkingTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumPersonalManagerMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params from the file are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumPersonalManagerMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. addView then attaches the view only when attachToParent is true,
    // and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_premium_personal_manager_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumPersonalManagerMapBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, which is what the message names after a break.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.map;
      // OpenMapView comes from the offices map feature; it is found like any other view, and
      // nothing is set on it here.
      OpenMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.error;
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.text_office_name;
      TextView textOfficeName = ViewBindings.findChildViewById(rootView, id);
      if (textOfficeName == null) {
        break missingId;
      }

      id = R.id.text_office_address;
      TextView textOfficeAddress = ViewBindings.findChildViewById(rootView, id);
      if (textOfficeAddress == null) {
        break missingId;
      }

      id = R.id.text_office_working_time;
      TextView textOfficeWorkingTime = ViewBindings.findChildViewById(rootView, id);
      if (textOfficeWorkingTime == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root, unlike the LinearLayout roots of the other
      // premium bindings.
      return new FragmentPremiumPersonalManagerMapBinding((CoordinatorLayout) rootView, toolbar, map, error, bottomSheet, textOfficeName, textOfficeAddress, textOfficeWorkingTime);
    }
    // Reached only by a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
