/*
 * Binds an arrow image and the request-info LinearLayout from view_card_reissue_info. inflate adds
 * the layout's views to a required parent and binds that parent as root; bind can also be applied
 * to a tree that already holds these IDs. Both lookups must succeed or bind throws, naming the
 * first missing view.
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

public final class ViewCardReissueInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageArrowRight;

  @NonNull
  public final LinearLayout layoutCardReissueRequestInfo;

  private ViewCardReissueInfoBinding(@NonNull View rootView, @NonNull ImageView imageArrowRight,
      @NonNull LinearLayout layoutCardReissueRequestInfo) {
    this.rootView = rootView;
    this.imageArrowRight = imageArrowRight;
    this.layoutCardReissueRequestInfo = layoutCardReissueRequestInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardReissueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null because the views are inflated into it and bind searches it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_card_reissue_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCardReissueInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run image_arrow_right, then layout_card_reissue_request_info, and stop at the first
    // null. id then holds that view's ID.
    missingId: {
      id = R.id.image_arrow_right;
      ImageView imageArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowRight == null) {
        break missingId;
      }

      id = R.id.layout_card_reissue_request_info;
      LinearLayout layoutCardReissueRequestInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardReissueRequestInfo == null) {
        break missingId;
      }

      return new ViewCardReissueInfoBinding(rootView, imageArrowRight,
          layoutCardReissueRequestInfo);
    }
    // The message carries the full resource name, so a layout missing the arrow reports
    // image_arrow_right rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
