/*
 * Gives typed access to the hint and title text views of the search-history stub hint layout. bind
 * checks that both exist under the root before it builds the holder, and otherwise throws with the
 * missing view's resource name. inflate adds the layout into the caller's parent and binds that
 * parent, so the parent doubles as the root.
 */
package com.zalsavel.feature.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.history.R;

import java.util.Objects;

public final class ItemHistorySearchStubHintBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView textHint;

  @NonNull
  public final MaterialTextView textTitle;

  private ItemHistorySearchStubHintBinding(@NonNull final View rootView,
      @NonNull final MaterialTextView textHint, @NonNull final MaterialTextView textTitle) {
    this.rootView = rootView;
    this.textHint = textHint;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistorySearchStubHintBinding bind(@NonNull final View rootView) {
    // The lookup order is text_hint, then text_title, and id keeps whichever one failed first, so
    // that the error message can name it.
    int id;
    missingId: {
      final MaterialTextView textHint;
      id = R.id.text_hint;
      textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      final MaterialTextView textTitle;
      id = R.id.text_title;
      textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemHistorySearchStubHintBinding((View) rootView, textHint, textTitle);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemHistorySearchStubHintBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    // A null parent fails here with the message parent before any inflation happens. Without this
    // check there would be no view for bind to search.
    Objects.requireNonNull(parent, "parent");
    // The layout's children become children of parent, and bind then finds them by id among
    // parent's descendants.
    inflater.inflate(R.layout.item_history_search_stub_hint, parent);
    return bind(parent);
  }
}
