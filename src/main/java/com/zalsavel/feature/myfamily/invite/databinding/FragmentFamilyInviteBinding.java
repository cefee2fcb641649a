/*
 * Binds the fragment_family_invite layout to typed fields: inflate creates the view tree,
 * optionally attaches it to a parent, then hands the root to bind. bind finds the seven child
 * views by id in a fixed order and either returns a binding holding all of them or throws naming
 * the first id it could not find. A binding is therefore never built with a missing view.
 */
package com.zalsavel.feature.myfamily.invite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.design.kit.components.controls.DescriptionTitleView;
import com.zalsavel.design.kit.components.divider.DividerView;
import com.zalsavel.feature.myfamily.invite.R;
import com.zalsavel.uicomponent.recycler.ThemedEpoxyRecyclerView;

public final class FragmentFamilyInviteBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonInvite;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final AppCompatImageView imageFamily;

  @NonNull
  public final ThemedEpoxyRecyclerView listContent;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final DescriptionTitleView viewPhoneNumber;

  /**
   * Private: instances come only from bind, after every lookup succeeded, which is why all fields
   * can be marked non-null.
   */
  private FragmentFamilyInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonInvite, @NonNull DividerView divider,
      @NonNull AppCompatImageView imageFamily, @NonNull ThemedEpoxyRecyclerView listContent,
      @NonNull MaterialTextView textDescription, @NonNull MaterialToolbar toolbar,
      @NonNull DescriptionTitleView viewPhoneNumber) {
    this.rootView = rootView;
    this.buttonInvite = buttonInvite;
    this.divider = divider;
    this.imageFamily = imageFamily;
    this.listContent = listContent;
    this.textDescription = textDescription;
    this.toolbar = toolbar;
    this.viewPhoneNumber = viewPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without any container's layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from the parent without
    // attaching; attachment is done separately so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_family_invite, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyInviteBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // The block is left either by returning a complete binding or by a break on the first null
    // lookup; only the break path falls through to the exception below.
    missingId: {
      // The lookups run in this order, so if both button_invite and toolbar are missing, only
      // button_invite is reported.
      id = R.id.button_invite;
      MaterialButton buttonInvite = ViewBindings.findChildViewById(rootView, id);
      if (buttonInvite == null) {
        break missingId;
      }

      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_family;
      AppCompatImageView imageFamily = ViewBindings.findChildViewById(rootView, id);
      if (imageFamily == null) {
        break missingId;
      }

      id = R.id.list_content;
      ThemedEpoxyRecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_phone_number;
      DescriptionTitleView viewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneNumber == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast requires the layout's root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentFamilyInviteBinding((ConstraintLayout) rootView, buttonInvite, divider,
          imageFamily, listContent, textDescription, toolbar, viewPhoneNumber);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; a missing
    // divider, for example, yields a name ending in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
