/*
 * Binds the change-category layout to typed fields: a ConstraintLayout root with a MaterialButton,
 * an EpoxyRecyclerView and a MaterialToolbar below it. Both inflate overloads inflate the layout
 * unattached and pass its root to bind, which looks up the three children in alphabetical id order
 * and throws, naming the id, at the first one missing.
 */
package com.zalsavel.feature.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.history.R;

public final class FragmentHistoryChangeCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialButton buttonApply;

  /**
   * Declared as EpoxyRecyclerView, so a view of another class under this id makes bind throw
   * ClassCastException at the lookup instead of the missing-view error.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerCategories;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentHistoryChangeCategoryBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton buttonApply, @NonNull EpoxyRecyclerView recyclerCategories,
      @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.buttonApply = buttonApply;
    this.recyclerCategories = recyclerCategories;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHistoryChangeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryChangeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false here because LayoutInflater returns the parent when attaching, while
    // bind needs the layout's own root; addView below attaches it instead.
    View root = inflater.inflate(R.layout.fragment_history_change_category, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryChangeCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Each lookup that finds nothing breaks to the throw after this block, so only a layout with
    // all three views reaches the constructor.
    missingId: {
      id = R.id.button_apply;
      MaterialButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.recycler_categories;
      EpoxyRecyclerView recyclerCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategories == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentHistoryChangeCategoryBinding((ConstraintLayout) rootView, buttonApply,
          recyclerCategories, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
