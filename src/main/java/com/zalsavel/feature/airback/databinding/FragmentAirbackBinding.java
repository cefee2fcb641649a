/*
 * Binds the main feature screen layout: a LinearLayout root holding a toolbar with its title and
 * divider, tabs with a ViewPager2, an error container, stub title and subtitle texts, and an info
 * icon. bind resolves nine child views by ID in a fixed order and constructs the binding only when
 * all of them are found; otherwise it throws with the name of the first missing one. inflate is
 * the usual entry point and delegates to bind after building the tree.
 */
package com.zalsavel.feature.airback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.airback.R;

public final class FragmentAirbackBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayout, unlike the ConstraintLayout roots of the other bindings
   * here, and getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout containerError;

  @NonNull
  public final ImageView iconInfo;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialTextView textStubSubtitle;

  @NonNull
  public final MaterialTextView textStubTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Held as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewToolbarDivider;

  private FragmentAirbackBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout containerError, @NonNull ImageView iconInfo,
      @NonNull ViewPager2 pager, @NonNull TabLayout tabs,
      @NonNull MaterialTextView textStubSubtitle, @NonNull MaterialTextView textStubTitle,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull View viewToolbarDivider) {
    this.rootView = rootView;
    this.containerError = containerError;
    this.iconInfo = iconInfo;
    this.pager = pager;
    this.tabs = tabs;
    this.textStubSubtitle = textStubSubtitle;
    this.textStubTitle = textStubTitle;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewToolbarDivider = viewToolbarDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so that bind always receives the layout's own
    // root, not the parent.
    View root = inflater.inflate(R.layout.fragment_airback, parent, false);
    if (attachToParent) {
      // Callers must pass a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirbackBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in declaration order, and each reassigns id before searching, so on a
    // break id identifies exactly the view that was not found. For example, a layout that lacks
    // tabs produces a message naming tabs after the first three lookups succeed.
    missingId: {
      id = R.id.container_error;
      ConstraintLayout containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.icon_info;
      ImageView iconInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconInfo == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.text_stub_subtitle;
      MaterialTextView textStubSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textStubSubtitle == null) {
        break missingId;
      }

      id = R.id.text_stub_title;
      MaterialTextView textStubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textStubTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_toolbar_divider;
      View viewToolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarDivider == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the root of the bound tree to be one; the views are
      // passed in the same order as the constructor's parameters.
      return new FragmentAirbackBinding((LinearLayout) rootView, containerError, iconInfo, pager,
          tabs, textStubSubtitle, textStubTitle, toolbar, toolbarTitle, viewToolbarDivider);
    }
    // The resource name is resolved only on the failure path, so a successful bind does no string
    // work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
