/*
 * Gives typed access to the four required views of the card order confirmed layout: a save button,
 * a background image, a number text and a toolbar. Either inflate overload inflates the layout and
 * passes its root to bind. bind finds each view by id in a fixed order and constructs the instance
 * only when all four exist. Otherwise it throws and names the first id it could not find.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

public final class FragmentCardOrderConfirmedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonCardOrderConfirmedSave;

  @NonNull
  public final AppCompatImageView imageCardOrderCheckBackground;

  @NonNull
  public final MaterialTextView textOrderConfirmedNumber;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, after all four views have been found. The arguments
   * are kept unchanged in the public final fields.
   */
  private FragmentCardOrderConfirmedBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonCardOrderConfirmedSave,
      @NonNull AppCompatImageView imageCardOrderCheckBackground,
      @NonNull MaterialTextView textOrderConfirmedNumber, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonCardOrderConfirmedSave = buttonCardOrderConfirmedSave;
    this.imageCardOrderCheckBackground = imageCardOrderCheckBackground;
    this.textOrderConfirmedNumber = textOrderConfirmedNumber;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardOrderConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; parent only provides layout params. If
   * attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentCardOrderConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_order_confirmed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the button, the background image, the number text and then the toolbar. For example,
   * if the number text is missing, id holds R.id.text_order_confirmed_number at the break, and the
   * toolbar is never looked up.
   */
  @NonNull
  public static FragmentCardOrderConfirmedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.button_card_order_confirmed_save;
      MaterialButton buttonCardOrderConfirmedSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonCardOrderConfirmedSave == null) {
        break missingId;
      }

      id = R.id.image_card_order_check_background;
      AppCompatImageView imageCardOrderCheckBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageCardOrderCheckBackground == null) {
        break missingId;
      }

      id = R.id.text_order_confirmed_number;
      MaterialTextView textOrderConfirmedNumber = ViewBindings.findChildViewById(rootView, id);
      if (textOrderConfirmedNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The cast to FrameLayout throws
      // ClassCastException if rootView is another type.
      return new FragmentCardOrderConfirmedBinding((FrameLayout) rootView,
          buttonCardOrderConfirmedSave, imageCardOrderCheckBackground, textOrderConfirmedNumber,
          toolbar);
    }
    // Builds the error text from the resource name of the id that failed, in package:type/entry
    // form. A NullPointerException is then thrown, so no partly bound object escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
