/*
 * Holds typed references to the three child views of the withdrawal-note layout: two ImageViews
 * and a TextView. Callers then skip repeated lookups. inflate adds the layout into a given parent
 * and passes that parent to bind. bind finds each child by ID and builds the holder, and getRoot
 * returns whatever view bind received.
 */
package com.zalsavel.feature.atmsandoffices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.atmsandoffices.R;

import java.util.Objects;

public final class ViewOpencardWithdrawalNoteBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final ImageView imageCardShadow;

  @NonNull
  public final TextView textNote;

  private ViewOpencardWithdrawalNoteBinding(@NonNull View rootView, @NonNull ImageView imageCard,
      @NonNull ImageView imageCardShadow, @NonNull TextView textNote) {
    this.rootView = rootView;
    this.imageCard = imageCard;
    this.imageCardShadow = imageCardShadow;
    this.textNote = textNote;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpencardWithdrawalNoteBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up, so after a break it names the first missing view. For example,
    // if image_card is found but image_card_shadow is not, the exception reports
    // image_card_shadow.
    int id;
    missingId: {
      id = R.id.image_card;
      ImageView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.image_card_shadow;
      ImageView imageCardShadow = ViewBindings.findChildViewById(rootView, id);
      if (imageCardShadow == null) {
        break missingId;
      }

      id = R.id.text_note;
      TextView textNote = ViewBindings.findChildViewById(rootView, id);
      if (textNote == null) {
        break missingId;
      }

      return new ViewOpencardWithdrawalNoteBinding(rootView, imageCard, imageCardShadow,
          textNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewOpencardWithdrawalNoteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails with the message "parent". The view later
    // bound as root is the parent itself, not a new view.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_opencard_withdrawal_note, parent);
    return bind(parent);
  }
}
