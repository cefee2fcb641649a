/*
 * Holds the account details layout's root FrameLayout and seven child views as typed fields.
 * inflate produces the view tree, and bind resolves the seven children in a fixed order. It builds
 * the binding only when every one is found; the first absent ID ends the lookup and is named in a
 * NullPointerException.
 */
package com.zalsavel.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalsavel.feature.account.R;

/**
 * Binding of fragment_account_details, the details of a current or savings account: the views that its fragments read, each required.
 */
public final class FragmentAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerUsefulButtons;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageProductTitleEdit;

  @NonNull
  public final EditText textProductTitle;

  @NonNull
  public final View titleUnderline;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every argument has been checked.
   */
  private FragmentAccountDetailsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull LinearLayout containerUsefulButtons, @NonNull ImageView imageBackground, @NonNull ImageView imageProductTitleEdit, @NonNull EditText textProductTitle, @NonNull View titleUnderline, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.containerUsefulButtons = containerUsefulButtons;
    this.imageBackground = imageBackground;
    this.imageProductTitleEdit = imageProductTitleEdit;
    this.textProductTitle = textProductTitle;
    this.titleUnderline = titleUnderline;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the new root and not parent. Attaching
    // happens afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the return at the end of the block and falls through to the
    // single throw below, with id left on the failed lookup.
    missingId: {
      id = R.id.container;
      // Looks only below the root, so a root that itself carried this ID would still not be found.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_useful_buttons;
      LinearLayout containerUsefulButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerUsefulButtons == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.image_product_title_edit;
      ImageView imageProductTitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageProductTitleEdit == null) {
        break missingId;
      }

      id = R.id.text_product_title;
      // The generic lookup casts without a check, so a view with this ID of a type other than
      // EditText throws ClassCastException at this assignment.
      EditText textProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProductTitle == null) {
        break missingId;
      }

      id = R.id.title_underline;
      View titleUnderline = ViewBindings.findChildViewById(rootView, id);
      if (titleUnderline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all seven checks pass; the root cast throws ClassCastException for a
      // root that isn't a FrameLayout.
      return new FragmentAccountDetailsBinding((FrameLayout) rootView, container, containerUsefulButtons, imageBackground, imageProductTitleEdit, textProductTitle, titleUnderline, toolbar);
    }
    // getResourceName turns the int ID back into a name for the message; a missing toolbar, for
    // instance, yields one ending in "id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
