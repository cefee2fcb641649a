/*
 * Binds a LinearLayout and a text view from view_card_migration_description_info. inflate attaches
 * the layout's views into a required parent and binds that parent, which therefore becomes the
 * root rather than a new view. bind finds both views in order and throws on the first one missing,
 * so a finished binding holds no null.
 */
package com.zalsavel.feature.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.card.R;

import java.util.Objects;

public final class ViewCardMigrationDescriptionInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialTextView textCardMigrationDescription;

  private ViewCardMigrationDescriptionInfoBinding(@NonNull View rootView,
      @NonNull LinearLayout container,
      @NonNull MaterialTextView textCardMigrationDescription) {
    this.rootView = rootView;
    this.container = container;
    this.textCardMigrationDescription = textCardMigrationDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardMigrationDescriptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_card_migration_description_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCardMigrationDescriptionInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // container is looked up before text_card_migration_description. When a lookup returns null,
    // the block exits with id still naming that view; for example, a missing description text
    // reports text_card_migration_description.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.text_card_migration_description;
      MaterialTextView textCardMigrationDescription = ViewBindings.findChildViewById(rootView, id);
      if (textCardMigrationDescription == null) {
        break missingId;
      }

      return new ViewCardMigrationDescriptionInfoBinding(rootView, container,
          textCardMigrationDescription);
    }
    // The name is resolved only on failure, so a successful bind never looks up resource names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
