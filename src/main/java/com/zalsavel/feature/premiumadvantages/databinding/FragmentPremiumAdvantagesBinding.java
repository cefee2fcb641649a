/*
 * Each of the five child views is looked up once in bind and kept in a final field. A layout that
 * lacks any of them makes bind throw instead of returning a partial binding.
 */
package com.zalsavel.feature.premiumadvantages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalsavel.feature.premiumadvantages.R;

/**
 * Binds fragment_premium_advantages: the toolbar with its own title, status icon and info icon, and the list.
 */
public final class FragmentPremiumAdvantagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView imagePremiumIcon;

  @NonNull
  public final ImageView iconInfo;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * Called only from bind after every lookup has succeeded, so no field is ever null.
   */
  private FragmentPremiumAdvantagesBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull ImageView imagePremiumIcon, @NonNull ImageView iconInfo, @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.imagePremiumIcon = imagePremiumIcon;
    this.iconInfo = iconInfo;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumAdvantagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumAdvantagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, not by the inflater; true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_premium_advantages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumAdvantagesBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception.
    int id;
    missingId: {
      // The id set last before a break is the one the exception reports. The toolbar is checked
      // first, then the title, the two icons and the list.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      // findChildViewById searches below the root only, so the root's own id is never matched.
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.image_premium_icon;
      ImageView imagePremiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (imagePremiumIcon == null) {
        break missingId;
      }

      id = R.id.icon_info;
      ImageView iconInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconInfo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout makes this cast throw ClassCastException.
      return new FragmentPremiumAdvantagesBinding((LinearLayout) rootView, toolbar, toolbarTitle, imagePremiumIcon, iconInfo, recyclerView);
    }
    // Reached only through a break; getResourceName turns the int id into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
