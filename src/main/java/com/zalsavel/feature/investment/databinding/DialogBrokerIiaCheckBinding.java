package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.investment.R;
import com.zalsavel.uicomponent.button.ActionButton;

/**
 * A view binding for {@link androidx.core.widget.NestedScrollView} stored in the layout {@code dialog_broker_iia_check.xml}.
 */
@SuppressWarnings("ALL")
public final class DialogBrokerIiaCheckBinding implements ViewBinding {
  /**
   * The root must be a NestedScrollView, because bind casts to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The {@link com.zalsavel.uicomponent.button.ActionButton}.
   */
  @NonNull
  public final ActionButton buttonNext;

  /**
   * The {@link com.google.android.material.textview.MaterialTextView}.
   */
  @NonNull
  public final MaterialTextView textDescription;

  /**
   * The {@link com.google.android.material.textview.MaterialTextView}.
   */
  @NonNull
  public final MaterialTextView textSubtitle;

  /**
   * The {@link com.google.android.material.textview.MaterialTextView}.
   */
  @NonNull
  public final MaterialTextView textTitle;

  private DialogBrokerIiaCheckBinding(@NonNull NestedScrollView rootView,
      @NonNull ActionButton buttonNext, @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView textSubtitle, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.textDescription = textDescription;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new layout, optionally attach it to {@code parent}, and bind it.
   *
   * @param inflater LayoutInflater used to inflate the layout.
   * @param parent parent view whose layout params are used, and to which the root is attached on request.
   * @param attachToParent {@code true} if the inflated root should be added to {@code parent}, otherwise {@code false}.
   * @return the binding for the inflated root.
   * @throws NullPointerException if {@code attachToParent} is {@code true} and {@code parent} is {@code null}.
   */
  @NonNull
  public static DialogBrokerIiaCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent contributes layout params only. Attachment is explicit below.
    View root = inflater.inflate(R.layout.dialog_broker_iia_check, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflate a new layout without a parent and bind it.
   *
   * @param inflater LayoutInflater used to inflate the layout.
   * @return the binding for the inflated root.
   */
  @NonNull
  public static DialogBrokerIiaCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Bind a view and return the corresponding {@link DialogBrokerIiaCheckBinding}.
   *
   * @param rootView the inflated view to bind to.
   * @return the binding corresponding to {@code rootView}.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static DialogBrokerIiaCheckBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view and leave its ID in id for the exception below.
    missingId: {
      id = R.id.button_next;
      // A view with this ID that is not an ActionButton fails here with ClassCastException, not
      // with the missing-view error.
      ActionButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      MaterialTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView. This is checked only
      // after all four children are found.
      return new DialogBrokerIiaCheckBinding((NestedScrollView) rootView, buttonNext,
          textDescription, textSubtitle, textTitle);
    }
    // Gives the full name, for example package:id/text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
