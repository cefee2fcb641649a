/*
 * Binds the divider, icon and text of the view_broker_success_suggestion layout to fields. The
 * only inflate puts the layout's views into a required parent and binds that parent, so getRoot()
 * returns the caller's parent, not a view from the layout. bind accepts any view that holds the
 * three children.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.investment.R;

import java.util.Objects;

public final class ViewBrokerSuccessSuggestionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View dividerSuggestion;

  @NonNull
  public final ImageView iconSuggestion;

  @NonNull
  public final MaterialTextView textSuggestion;

  private ViewBrokerSuccessSuggestionBinding(@NonNull View rootView,
      @NonNull View dividerSuggestion, @NonNull ImageView iconSuggestion,
      @NonNull MaterialTextView textSuggestion) {
    this.rootView = rootView;
    this.dividerSuggestion = dividerSuggestion;
    this.iconSuggestion = iconSuggestion;
    this.textSuggestion = textSuggestion;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrokerSuccessSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is parent, since the views cannot be
    // placed or bound without it.
    Objects.requireNonNull(parent, "parent");
    // This overload attaches the inflated views to parent, which is why bind receives parent
    // instead of an inflated root.
    inflater.inflate(R.layout.view_broker_success_suggestion, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBrokerSuccessSuggestionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out with id set to that child's ID, so a missing
    // icon_suggestion is reported before text_suggestion is even looked up.
    missingId: {
      id = R.id.divider_suggestion;
      View dividerSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (dividerSuggestion == null) {
        break missingId;
      }

      id = R.id.icon_suggestion;
      ImageView iconSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (iconSuggestion == null) {
        break missingId;
      }

      id = R.id.text_suggestion;
      MaterialTextView textSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (textSuggestion == null) {
        break missingId;
      }

      return new ViewBrokerSuccessSuggestionBinding(rootView, dividerSuggestion, iconSuggestion,
          textSuggestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
