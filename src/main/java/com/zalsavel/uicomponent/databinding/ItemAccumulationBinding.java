/*
 * Binds the item_accumulation layout: a CardView root holding a content ConstraintLayout, title,
 * description, percent and error TextViews, a retry ImageView and a Barrier. The inflate overloads
 * inflate that layout and hand the root to bind, which can also take a tree inflated elsewhere,
 * such as a reused list item. bind resolves all seven children in a fixed order and throws on the
 * first missing one. A successfully built instance therefore refers to every view, and its final
 * fields keep it tied to that one tree.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.uicomponent.R;

public final class ItemAccumulationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The Barrier is resolved by id like any other child, so the layout must give it an id or
   * binding fails.
   */
  @NonNull
  public final Barrier barrierAccumulationTitleEnd;

  @NonNull
  public final ImageView buttonAccumulationRetry;

  @NonNull
  public final ConstraintLayout containerContent;

  @NonNull
  public final TextView textAccumulationDescription;

  @NonNull
  public final TextView textAccumulationError;

  @NonNull
  public final TextView textAccumulationPercent;

  @NonNull
  public final TextView textAccumulationTitle;

  private ItemAccumulationBinding(@NonNull CardView rootView,
      @NonNull Barrier barrierAccumulationTitleEnd, @NonNull ImageView buttonAccumulationRetry,
      @NonNull ConstraintLayout containerContent, @NonNull TextView textAccumulationDescription,
      @NonNull TextView textAccumulationError, @NonNull TextView textAccumulationPercent,
      @NonNull TextView textAccumulationTitle) {
    this.rootView = rootView;
    this.barrierAccumulationTitleEnd = barrierAccumulationTitleEnd;
    this.buttonAccumulationRetry = buttonAccumulationRetry;
    this.containerContent = containerContent;
    this.textAccumulationDescription = textAccumulationDescription;
    this.textAccumulationError = textAccumulationError;
    this.textAccumulationPercent = textAccumulationPercent;
    this.textAccumulationTitle = textAccumulationTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccumulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccumulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_accumulation, parent, false);
    // parent is read only on this branch and must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccumulationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends any failed lookup straight to the error path, with id still holding
    // the id being searched for.
    missingId: {
      id = R.id.barrier_accumulation_title_end;
      Barrier barrierAccumulationTitleEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierAccumulationTitleEnd == null) {
        break missingId;
      }

      id = R.id.button_accumulation_retry;
      ImageView buttonAccumulationRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccumulationRetry == null) {
        break missingId;
      }

      id = R.id.container_content;
      ConstraintLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.text_accumulation_description;
      TextView textAccumulationDescription = ViewBindings.findChildViewById(rootView, id);
      if (textAccumulationDescription == null) {
        break missingId;
      }

      id = R.id.text_accumulation_error;
      TextView textAccumulationError = ViewBindings.findChildViewById(rootView, id);
      if (textAccumulationError == null) {
        break missingId;
      }

      // If only text_accumulation_percent is absent, the first five lookups succeed and id becomes
      // R.id.text_accumulation_percent. The sixth lookup then returns null, and the title lookup
      // is skipped.
      id = R.id.text_accumulation_percent;
      TextView textAccumulationPercent = ViewBindings.findChildViewById(rootView, id);
      if (textAccumulationPercent == null) {
        break missingId;
      }

      id = R.id.text_accumulation_title;
      TextView textAccumulationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAccumulationTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a CardView, even when every
      // child was found.
      return new ItemAccumulationBinding((CardView) rootView, barrierAccumulationTitleEnd,
          buttonAccumulationRetry, containerContent, textAccumulationDescription,
          textAccumulationError, textAccumulationPercent, textAccumulationTitle);
    }
    // The message carries the full resource name of the missing view rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
