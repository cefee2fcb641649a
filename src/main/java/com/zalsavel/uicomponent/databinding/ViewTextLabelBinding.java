/*
 * Binds the label component's child views in one pass: inflate adds the view_text_label layout
 * into a given parent and hands that parent to bind. bind finds seven required children by ID and
 * stores them in public final fields. The parent becomes the root returned by getRoot, so callers
 * reach the barrier, texts, icon, space and underline through one object without repeated lookups.
 * Binding fails fast with an exception if any child is absent.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

import java.util.Objects;

public final class ViewTextLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final MaterialTextView bottomMessage;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Space space;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final View underline;

  private ViewTextLabelBinding(@NonNull View rootView, @NonNull Barrier bottomBarrier,
      @NonNull MaterialTextView bottomMessage, @NonNull MaterialTextView description,
      @NonNull ImageView icon, @NonNull Space space, @NonNull MaterialTextView title,
      @NonNull View underline) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.bottomMessage = bottomMessage;
    this.description = description;
    this.icon = icon;
    this.space = space;
    this.title = title;
    this.underline = underline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextLabelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // The labelled block acts as a jump target: a failed lookup leaves it with id still holding
    // the ID just tried, so only the first missing child is reported. For example, if the barrier
    // and bottom message are found but description is not, the message names description and the
    // last four IDs are never looked up.
    missingId: {
      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.bottom_message;
      MaterialTextView bottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (bottomMessage == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      return new ViewTextLabelBinding(rootView, bottomBarrier, bottomMessage, description, icon,
          space, title, underline);
    }
    // Turns the numeric ID into its resource name so the error is readable; only a break reaches
    // this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewTextLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent because parent is non-null, so
    // parent is the view to search.
    inflater.inflate(R.layout.view_text_label, parent);
    return bind(parent);
  }
}
