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

/**
 * A view binding for {@link androidx.core.widget.NestedScrollView} stored in the layout {@code dialog_broker_account_info.xml}.
 */
@SuppressWarnings("ALL")
public final class DialogBrokerAccountInfoBinding implements ViewBinding {
  /**
   * bind casts the given view to NestedScrollView, so only that root type is accepted.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The {@link com.google.android.material.textview.MaterialTextView}.
   */
  @NonNull
  public final MaterialTextView textLink;

  /**
   * The {@link com.google.android.material.textview.MaterialTextView}.
   */
  @NonNull
  public final MaterialTextView textPart1;

  /**
   * The {@link com.google.android.material.textview.MaterialTextView}.
   */
  @NonNull
  public final MaterialTextView textPart2;

  private DialogBrokerAccountInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialTextView textLink, @NonNull MaterialTextView textPart1,
      @NonNull MaterialTextView textPart2) {
    this.rootView = rootView;
    this.textLink = textLink;
    this.textPart1 = textPart1;
    this.textPart2 = textPart2;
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
  public static DialogBrokerAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so parent is used only for layout params. Adding the root
    // happens below on request.
    View root = inflater.inflate(R.layout.dialog_broker_account_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, after inflation.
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
  public static DialogBrokerAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  /**
   * Bind a view and return the corresponding {@link DialogBrokerAccountInfoBinding}.
   *
   * @param rootView the inflated view to bind to.
   * @return the binding corresponding to {@code rootView}.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static DialogBrokerAccountInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves its ID in id and exits the block, so the message names the first
    // missing view: textLink, then textPart1, then textPart2.
    missingId: {
      id = R.id.text_link;
      MaterialTextView textLink = ViewBindings.findChildViewById(rootView, id);
      if (textLink == null) {
        break missingId;
      }

      id = R.id.text_part1;
      MaterialTextView textPart1 = ViewBindings.findChildViewById(rootView, id);
      if (textPart1 == null) {
        break missingId;
      }

      id = R.id.text_part2;
      MaterialTextView textPart2 = ViewBindings.findChildViewById(rootView, id);
      if (textPart2 == null) {
        break missingId;
      }

      // The cast happens only after all three children are found. A different root type then
      // throws ClassCastException.
      return new DialogBrokerAccountInfoBinding((NestedScrollView) rootView, textLink, textPart1,
          textPart2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
