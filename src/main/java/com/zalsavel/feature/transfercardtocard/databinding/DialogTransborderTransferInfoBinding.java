/*
 * Binds the transborder transfer info dialog layout, a LinearLayout root with one required
 * MaterialTextView named description. The inflate overloads inflate the layout detached,
 * optionally add it to a parent, and call bind. bind finds the description view by id and throws
 * if it is absent, so a returned binding always has both fields set.
 */
package com.zalsavel.feature.transfercardtocard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.transfercardtocard.R;

public final class DialogTransborderTransferInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final MaterialTextView description;

  private DialogTransborderTransferInfoBinding(@NonNull LinearLayout root,
      @NonNull MaterialTextView description) {
    this.root = root;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogTransborderTransferInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransborderTransferInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_transborder_transfer_info, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true; a null parent on this path throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransborderTransferInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view.
    int id;
    // A missing description breaks out of the block with id set to R.id.description, leading to
    // the exception below.
    missingId: {
      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new DialogTransborderTransferInfoBinding((LinearLayout) rootView, description);
    }
    // The resource name of the missing id is looked up so the exception message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
