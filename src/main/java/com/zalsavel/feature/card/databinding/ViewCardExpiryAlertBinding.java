/*
 * Binds an arrow image and a LinearLayout from view_card_expiry_alert. inflate attaches the
 * layout's views into a required parent and binds that parent as root, so the binding wraps the
 * caller's container. bind looks up both views and throws, naming the first one missing, so a
 * finished binding never holds null.
 */
package com.zalsavel.feature.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.card.R;

import java.util.Objects;

public final class ViewCardExpiryAlertBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageArrowRight;

  @NonNull
  public final LinearLayout layoutCardExpiryAlert;

  private ViewCardExpiryAlertBinding(@NonNull View rootView, @NonNull ImageView imageArrowRight,
      @NonNull LinearLayout layoutCardExpiryAlert) {
    this.rootView = rootView;
    this.imageArrowRight = imageArrowRight;
    this.layoutCardExpiryAlert = layoutCardExpiryAlert;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardExpiryAlertBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Requires the parent, since the layout is inflated straight into it and bind receives it as
    // the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_card_expiry_alert, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCardExpiryAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // image_arrow_right is checked first. If both it and layout_card_expiry_alert are absent, only
    // image_arrow_right appears in the message.
    missingId: {
      id = R.id.image_arrow_right;
      ImageView imageArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowRight == null) {
        break missingId;
      }

      id = R.id.layout_card_expiry_alert;
      LinearLayout layoutCardExpiryAlert = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardExpiryAlert == null) {
        break missingId;
      }

      return new ViewCardExpiryAlertBinding(rootView, imageArrowRight, layoutCardExpiryAlert);
    }
    // getResourceName turns the numeric ID into a readable package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
