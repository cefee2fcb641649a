/*
 * Holds typed references to the fragment_my_family_bonus_list layout: a LinearLayout root, the
 * listElements recycler view and a toolbar. Both inflate methods end in bind, which finds the two
 * children by id, list first, and returns a binding only when both exist.
 */
package com.zalsavel.feature.myfamily.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zalsavel.feature.myfamily.bonus.R;
import com.zalsavel.uicomponent.recycler.ThemedEpoxyRecyclerView;

/**
 * A view binding class for the layout R.layout.fragment_my_family_bonus_list.
 */
public final class FragmentMyFamilyBonusListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The view with the identifier {@code list_elements}
   */
  @NonNull
  public final ThemedEpoxyRecyclerView listElements;

  /**
   * The view with the identifier {@code toolbar}
   */
  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentMyFamilyBonusListBinding(@NonNull LinearLayout root,
      @NonNull ThemedEpoxyRecyclerView listElements, @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.listElements = listElements;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMyFamilyBonusListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFamilyBonusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is a separate step, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_my_family_bonus_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFamilyBonusListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Whichever view is missing first decides the id in the error. With the list present and the
    // toolbar absent, id is R.id.toolbar when the block is left, and the thrown
    // NullPointerException names that resource.
    missingId: {
      id = R.id.list_elements;
      ThemedEpoxyRecyclerView listElements = ViewBindings.findChildViewById(rootView, id);
      if (listElements == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentMyFamilyBonusListBinding((LinearLayout) rootView, listElements, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
