/*
 * Binds the two children of the privacy products header layout, a content container and a title
 * text, to typed fields. Instances come only from bind. inflate adds the layout's views straight
 * into a caller-supplied parent and then binds that parent, so the parent serves as the root.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.uicomponent.R;

import java.util.Objects;

public final class ViewPrivacyProductsHeaderBinding implements ViewBinding {
  /**
   * Holds the view the lookups ran against; after inflate this is the parent, not a view created
   * by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView textTitle;

  private ViewPrivacyProductsHeaderBinding(@NonNull View rootView, @NonNull LinearLayout content,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.content = content;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrivacyProductsHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup writes its ID into id before the null test, so a break leaves id naming the
    // child that failed.
    missingId: {
      LinearLayout content = ViewBindings.findChildViewById(rootView, id = R.id.content);
      if (content == null) {
        break missingId;
      }

      TextView textTitle = ViewBindings.findChildViewById(rootView, id = R.id.text_title);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewPrivacyProductsHeaderBinding(rootView, content, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPrivacyProductsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so the header's views join whatever children
    // parent already has.
    inflater.inflate(R.layout.view_privacy_products_header, parent);
    return ViewPrivacyProductsHeaderBinding.bind(parent);
  }
}
