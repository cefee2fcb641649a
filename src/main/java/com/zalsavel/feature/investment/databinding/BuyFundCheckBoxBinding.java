package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.investment.R;

import java.util.Objects;

/**
 * A view binding for the layout {@code buy_fund_check_box.xml}.
 */
@SuppressWarnings("ALL")
public final class BuyFundCheckBoxBinding implements ViewBinding {
  /**
   * When built by inflate this is the parent itself, because the layout's views are added to it
   * directly.
   */
  @NonNull
  private final View rootView;

  /**
   * The {@link android.widget.CheckBox}.
   */
  @NonNull
  public final CheckBox checkboxView;

  /**
   * The {@link com.google.android.material.textview.MaterialTextView}.
   */
  @NonNull
  public final MaterialTextView textHtmlDescription;

  private BuyFundCheckBoxBinding(@NonNull View rootView, @NonNull CheckBox checkboxView,
      @NonNull MaterialTextView textHtmlDescription) {
    this.rootView = rootView;
    this.checkboxView = checkboxView;
    this.textHtmlDescription = textHtmlDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate a new layout in {@code parent} as a child, and bind it to {@code parent}.
   *
   * @param inflater LayoutInflater used to inflate the layout.
   * @param parent parent view to be inflate the binding into.
   * @return the binding whose root is {@code parent}.
   * @throws NullPointerException if {@code parent} is {@code null}.
   */
  @NonNull
  public static BuyFundCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails with the message "parent" and not inside
    // the inflater.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent, which is why the binding is
    // made on parent.
    inflater.inflate(R.layout.buy_fund_check_box, parent);
    return bind(parent);
  }

  /**
   * Bind a view and return the corresponding {@link BuyFundCheckBoxBinding}.
   *
   * @param rootView the inflated view to bind to.
   * @return the binding corresponding to {@code rootView}.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static BuyFundCheckBoxBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still holding its ID, so the exception names
    // the first absent view in this order.
    missingId: {
      id = R.id.checkbox_view;
      // findChildViewById searches below rootView, not rootView itself. A root that is not a
      // ViewGroup finds nothing.
      CheckBox checkboxView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxView == null) {
        break missingId;
      }

      id = R.id.text_html_description;
      MaterialTextView textHtmlDescription = ViewBindings.findChildViewById(rootView, id);
      if (textHtmlDescription == null) {
        break missingId;
      }

      return new BuyFundCheckBoxBinding(rootView, checkboxView, textHtmlDescription);
    }
    // getResourceName gives the full name, for example package:id/checkbox_view, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
