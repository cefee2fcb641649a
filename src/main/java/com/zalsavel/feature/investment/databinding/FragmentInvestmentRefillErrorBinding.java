/*
 * Gives typed access to the views of the fragment_investment_refill_error layout. Either inflate
 * overload loads the layout and passes its root to bind. bind looks up six required children by ID
 * and throws on the first absent one. Otherwise it hands them, with the root, to the private
 * constructor, and the result exposes each child as a public final field and the root through
 * getRoot.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.investment.R;

public final class FragmentInvestmentRefillErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView containerError;

  @NonNull
  public final ImageView imageError;

  @NonNull
  public final MaterialTextView textBack;

  @NonNull
  public final MaterialTextView textErrorDescription;

  @NonNull
  public final MaterialTextView textErrorHeader;

  @NonNull
  public final MaterialTextView textViewDocuments;

  /**
   * Private, so bind is the only caller, and it gets here only after all six lookups returned
   * non-null views.
   */
  private FragmentInvestmentRefillErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView containerError, @NonNull ImageView imageError,
      @NonNull MaterialTextView textBack, @NonNull MaterialTextView textErrorDescription,
      @NonNull MaterialTextView textErrorHeader, @NonNull MaterialTextView textViewDocuments) {
    this.rootView = rootView;
    this.containerError = containerError;
    this.imageError = imageError;
    this.textBack = textBack;
    this.textErrorDescription = textErrorDescription;
    this.textErrorHeader = textErrorHeader;
    this.textViewDocuments = textViewDocuments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestmentRefillErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestmentRefillErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attaching is left
    // false because inflate would then return the parent instead of the new root that bind needs.
    View root = inflater.inflate(R.layout.fragment_investment_refill_error, parent, false);
    if (attachToParent) {
      // A caller passing attachToParent true must also pass a non-null parent, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestmentRefillErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before every lookup, so after a break it still holds the failing ID; e.g.
    // with text_back absent, container_error and image_error are found first and the message names
    // text_back.
    missingId: {
      id = R.id.container_error;
      CardView containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.image_error;
      ImageView imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      id = R.id.text_back;
      MaterialTextView textBack = ViewBindings.findChildViewById(rootView, id);
      if (textBack == null) {
        break missingId;
      }

      id = R.id.text_error_description;
      MaterialTextView textErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (textErrorDescription == null) {
        break missingId;
      }

      id = R.id.text_error_header;
      MaterialTextView textErrorHeader = ViewBindings.findChildViewById(rootView, id);
      if (textErrorHeader == null) {
        break missingId;
      }

      id = R.id.text_view_documents;
      MaterialTextView textViewDocuments = ViewBindings.findChildViewById(rootView, id);
      if (textViewDocuments == null) {
        break missingId;
      }

      return new FragmentInvestmentRefillErrorBinding((ConstraintLayout) rootView, containerError,
          imageError, textBack, textErrorDescription, textErrorHeader, textViewDocuments);
    }
    // getResourceName gives the full package:type/entry form, so the crash message names the view
    // in readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
