/*
 * Binds the requisites root layout, a ConstraintLayout holding a background image, a ViewPager2, a
 * TabLayout and a toolbar. inflate builds the tree and hands it to bind. bind resolves the four
 * children in the order background, pager, tabs, toolbar, and it stops at the first one it cannot
 * find, throwing a NullPointerException that names that id. Every field is final and non-null once
 * an instance exists.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalsavel.feature.R;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public final class FragmentRequisitesRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabsRequisites;

  @NonNull
  public final Toolbar toolbar;

  private FragmentRequisitesRootBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageBackground, @NonNull ViewPager2 pager, @NonNull TabLayout tabsRequisites, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imageBackground = imageBackground;
    this.pager = pager;
    this.tabsRequisites = tabsRequisites;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequisitesRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequisitesRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is added to it by addView and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_requisites_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequisitesRootBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the exception with id still
    // holding the view it was looking for; if pager and tabs exist but toolbar does not, id is
    // R.id.toolbar there.
    missingId: {
      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs_requisites;
      TabLayout tabsRequisites = ViewBindings.findChildViewById(rootView, id);
      if (tabsRequisites == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentRequisitesRootBinding((ConstraintLayout) rootView, imageBackground, pager, tabsRequisites, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
