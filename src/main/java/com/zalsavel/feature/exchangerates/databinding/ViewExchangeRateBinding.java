/*
 * Wraps the layout for one exchange-rate row, a LinearLayout with an icon, a name and separate buy
 * and sale rate text views. The inflate overloads create that layout and then call bind, which
 * resolves all four children by id in a fixed order. If any child is absent, bind throws a
 * NullPointerException naming the first missing id, so a built binding always holds four non-null
 * views.
 */
package com.zalsavel.feature.exchangerates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.exchangerates.R;

public final class ViewExchangeRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  /**
   * Buy and sale rates live in separate text views, so each can be set independently of the other
   * and of the name.
   */
  @NonNull
  public final MaterialTextView textBuyRate;

  @NonNull
  public final MaterialTextView textName;

  @NonNull
  public final MaterialTextView textSaleRate;

  private ViewExchangeRateBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageIcon,
      @NonNull MaterialTextView textBuyRate, @NonNull MaterialTextView textName,
      @NonNull MaterialTextView textSaleRate) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textBuyRate = textBuyRate;
    this.textName = textName;
    this.textSaleRate = textSaleRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExchangeRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row is inflated detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExchangeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; when attachToParent is true, addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_exchange_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExchangeRateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run icon, buy rate, name, sale rate; if both the name and sale views were missing,
    // only R.id.text_name would be reported.
    missingId: {
      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_buy_rate;
      MaterialTextView textBuyRate = ViewBindings.findChildViewById(rootView, id);
      if (textBuyRate == null) {
        break missingId;
      }

      id = R.id.text_name;
      MaterialTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_sale_rate;
      MaterialTextView textSaleRate = ViewBindings.findChildViewById(rootView, id);
      if (textSaleRate == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast to succeed.
      return new ViewExchangeRateBinding((LinearLayout) rootView, imageIcon, textBuyRate, textName,
          textSaleRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
