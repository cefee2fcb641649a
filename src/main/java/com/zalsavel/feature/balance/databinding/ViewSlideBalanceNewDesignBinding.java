/*
 * Binds the new-design slide balance layout, whose only required child is a RecyclerView list.
 * inflate builds the layout, and bind finds the list and wraps it with the LinearLayout root for
 * callers to read.
 */
package com.zalsavel.feature.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalsavel.feature.balance.R;

public final class ViewSlideBalanceNewDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listItems;

  private ViewSlideBalanceNewDesignBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listItems) {
    this.rootView = rootView;
    this.listItems = listItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSlideBalanceNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSlideBalanceNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it after
    // the unattached inflate.
    View root = inflater.inflate(R.layout.view_slide_balance_new_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSlideBalanceNewDesignBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so whenever the block is left through break, id is
    // R.id.list_items.
    missingId: {
      id = R.id.list_items;
      RecyclerView listItems = ViewBindings.findChildViewById(rootView, id);
      if (listItems == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewSlideBalanceNewDesignBinding((LinearLayout) rootView, listItems);
    }
    // Reaching this line means list_items was not found under the root, and the message names it
    // by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
