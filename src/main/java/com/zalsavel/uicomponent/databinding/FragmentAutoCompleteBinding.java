/*
 * Wraps a view tree with a ConstraintLayout root and exposes four of its children by type: a save
 * button, a TextInput query field, a RecyclerView of options and a toolbar. Both inflate overloads
 * inflate fragment_auto_complete and pass the root to bind, and bind also accepts a tree inflated
 * elsewhere. bind looks up each child and throws if any is absent, so a built instance holds
 * non-null references to all four.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.uicomponent.R;
import com.zalsavel.uicomponent.input.TextInput;

public final class FragmentAutoCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final TextInput editQuery;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentAutoCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSave, @NonNull TextInput editQuery,
      @NonNull RecyclerView optionsList, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.editQuery = editQuery;
    this.optionsList = optionsList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static FragmentAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the inflated root, not parent, is the returned
    // view. A non-null parent still supplies layout params for the root's XML layout attributes.
    View root = inflater.inflate(R.layout.fragment_auto_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When a break leaves this block, id names the
    // first view not found, and the later lookups never run.
    missingId: {
      id = R.id.button_save;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.edit_query;
      TextInput editQuery = ViewBindings.findChildViewById(rootView, id);
      if (editQuery == null) {
        break missingId;
      }

      id = R.id.options_list;
      RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new FragmentAutoCompleteBinding((ConstraintLayout) rootView, buttonSave, editQuery,
          optionsList, toolbar);
    }
    // The failing id becomes its full resource name. A missing query field yields a message ending
    // in the entry name edit_query.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
