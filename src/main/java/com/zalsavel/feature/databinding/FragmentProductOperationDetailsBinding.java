/*
 * Binds the product-operation details layout, whose root is a LinearLayout holding an error view,
 * a date text view and an included content layout. The included layout is exposed as its own
 * binding object, so callers reach its children through transactionContent. bind resolves the
 * direct children first and builds the nested binding only once its root view is found, then hands
 * everything to the private constructor.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;
import com.zalsavel.uicomponent.error.ErrorView;

public final class FragmentProductOperationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorView error;

  @NonNull
  public final MaterialTextView textDate;

  @NonNull
  public final LayoutProductOperationDetailsContentBinding transactionContent;

  private FragmentProductOperationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorView error, @NonNull MaterialTextView textDate,
      @NonNull LayoutProductOperationDetailsContentBinding transactionContent) {
    this.rootView = rootView;
    this.error = error;
    this.textDate = textDate;
    this.transactionContent = transactionContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductOperationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the layout is inflated without parent layout params and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductOperationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout as the returned view; attachment happens below only if
    // requested.
    View root = inflater.inflate(R.layout.fragment_product_operation_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductOperationDetailsBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.error;
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.text_date;
      MaterialTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.transaction_content;
      // Looked up as a plain View because it is the root of an included layout; its typed children
      // are resolved by the nested binding rather than here.
      View transactionContent = ViewBindings.findChildViewById(rootView, id);
      if (transactionContent == null) {
        break missingId;
      }
      // Built only after the included root is known to exist; how a missing child inside it is
      // reported is decided by that binding's own bind.
      LayoutProductOperationDetailsContentBinding binding_transactionContent = LayoutProductOperationDetailsContentBinding.bind(transactionContent);

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // after the lookups succeed.
      return new FragmentProductOperationDetailsBinding((LinearLayout) rootView, error, textDate,
          binding_transactionContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
