/*
 * Wraps the view_banners_item layout: a title, a loading container with a skeleton image, a
 * ViewPager2 of banners, an empty-state text and a nested error panel. Unlike the two bindings
 * above, inflate always attaches the layout into the given parent and then binds the parent
 * itself, so getRoot returns that parent rather than a view made by inflation. bind checks the six
 * children in a fixed order, reports the first missing id, and hands the error panel to
 * ViewBannersErrorBinding.bind.
 */
package com.zalsavel.feature.banners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalsavel.feature.banners.R;

public final class ViewBannersItemBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class because it is whatever view was passed to bind, such
   * as the parent given to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout containerBannersLoading;

  @NonNull
  public final ImageView imageBannerContentSkeleton;

  @NonNull
  public final ViewPager2 listBanners;

  @NonNull
  public final TextView textBannersEmpty;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ViewBannersErrorBinding viewBannersError;

  private ViewBannersItemBinding(@NonNull View rootView,
      @NonNull FrameLayout containerBannersLoading,
      @NonNull ImageView imageBannerContentSkeleton, @NonNull ViewPager2 listBanners,
      @NonNull TextView textBannersEmpty, @NonNull TextView textTitle,
      @NonNull ViewBannersErrorBinding viewBannersError) {
    this.rootView = rootView;
    this.containerBannersLoading = containerBannersLoading;
    this.imageBannerContentSkeleton = imageBannerContentSkeleton;
    this.listBanners = listBanners;
    this.textBannersEmpty = textBannersEmpty;
    this.textTitle = textTitle;
    this.viewBannersError = viewBannersError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannersItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null parent, so it is checked explicitly. Without a
    // parent there would be nothing to attach to or search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why the children are
    // then found by searching parent.
    inflater.inflate(R.layout.view_banners_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBannersItemBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept in "id" for the error message.
    int id;
    missingId: {
      id = R.id.container_banners_loading;
      FrameLayout containerBannersLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerBannersLoading == null) {
        break missingId;
      }

      id = R.id.image_banner_content_skeleton;
      ImageView imageBannerContentSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (imageBannerContentSkeleton == null) {
        break missingId;
      }

      id = R.id.list_banners;
      ViewPager2 listBanners = ViewBindings.findChildViewById(rootView, id);
      if (listBanners == null) {
        break missingId;
      }

      id = R.id.text_banners_empty;
      TextView textBannersEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textBannersEmpty == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The error panel is looked up as a plain View because it is bound separately. Its own bind
      // throws if its button or text is missing, and its cast fails if it is not a LinearLayout.
      id = R.id.view_banners_error;
      View viewBannersError = ViewBindings.findChildViewById(rootView, id);
      if (viewBannersError == null) {
        break missingId;
      }
      ViewBannersErrorBinding binding_viewBannersError = ViewBannersErrorBinding.bind(viewBannersError);

      return new ViewBannersItemBinding(rootView, containerBannersLoading,
          imageBannerContentSkeleton, listBanners, textBannersEmpty, textTitle,
          binding_viewBannersError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
