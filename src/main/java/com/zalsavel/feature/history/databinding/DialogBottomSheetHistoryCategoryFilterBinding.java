/*
 * Holds typed references to the search bar, reset text, Epoxy list and apply button of the
 * category filter bottom sheet, so callers don't repeat id lookups. Both inflate overloads build
 * the layout and hand its root to bind. bind checks each required view in turn, then either
 * returns a binding or throws naming the first id it could not find.
 */
package com.zalsavel.feature.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.design.kit.components.search.SearchBar;
import com.zalsavel.feature.history.R;

/** The views of dialog_bottom_sheet_history_category_filter that the code reads. */
public final class DialogBottomSheetHistoryCategoryFilterBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the layout, returned by getRoot; bind casts the given root to
   * this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final TextView textReset;

  @NonNull
  public final EpoxyRecyclerView recycler;

  @NonNull
  public final MaterialButton buttonApply;

  private DialogBottomSheetHistoryCategoryFilterBinding(@NonNull LinearLayout rootView, @NonNull SearchBar searchBar, @NonNull TextView textReset, @NonNull EpoxyRecyclerView recycler, @NonNull MaterialButton buttonApply) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.textReset = textReset;
    this.recycler = recycler;
    this.buttonApply = buttonApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetHistoryCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetHistoryCategoryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false lets the parent supply layout parameters while
    // attaching stays with this method. attachToParent true needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_history_category_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetHistoryCategoryFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single throw below. id always holds
    // the last id tried, so after a break it is the one that was missing.
    missingId: {
      id = R.id.search_bar;
      // findChildViewById looks only among the views under rootView, not at rootView itself.
      SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.text_reset;
      TextView textReset = ViewBindings.findChildViewById(rootView, id);
      if (textReset == null) {
        break missingId;
      }

      id = R.id.recycler;
      EpoxyRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.button_apply;
      MaterialButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root that is not a LinearLayout fails here
      // with a ClassCastException.
      return new DialogBottomSheetHistoryCategoryFilterBinding((LinearLayout) rootView, searchBar, textReset, recycler, buttonApply);
    }
    // getResourceName turns the int into its full resource name, of the form package:id/text_reset
    // when the reset text is absent, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
