/*
 * Binds the views of the fragment_atms_and_offices_details layout to typed fields. inflate builds
 * the view tree and hands it to bind, which treats the root itself as the container and looks up
 * eight required children by ID in a fixed order. bind stops at the first child it cannot find and
 * throws with that ID's resource name; when it returns, every field is non-null for the life of
 * the binding.
 */
package com.zalsavel.feature.atmsandoffices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.atmsandoffices.R;
import com.zalsavel.feature.atmsandoffices.presentation.enrollment.EnrollmentOfficeDetailsItemView;
import com.zalsavel.feature.atmsandoffices.presentation.view.BankPointDetailsPreviewView;
import com.zalsavel.feature.atmsandoffices.presentation.view.BankPointDetailsView;
import com.zalsavel.uicomponent.decoration.OpaqueSpace;

public final class FragmentAtmsAndOfficesDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; bind assigns both from the cast root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final BankPointDetailsView details;

  @NonNull
  public final BankPointDetailsPreviewView detailsPreview;

  @NonNull
  public final EnrollmentOfficeDetailsItemView enrollmentInfo;

  @NonNull
  public final ImageView imageTopHandle;

  @NonNull
  public final OpaqueSpace opaqueSpaceBottom;

  @NonNull
  public final OpaqueSpace opaqueSpaceDividerBottom;

  @NonNull
  public final OpaqueSpace opaqueSpaceDividerTop;

  @NonNull
  public final OpaqueSpace opaqueSpaceTop;

  /**
   * Private so instances come only from bind, which has already checked every child for null.
   */
  private FragmentAtmsAndOfficesDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull BankPointDetailsView details,
      @NonNull BankPointDetailsPreviewView detailsPreview,
      @NonNull EnrollmentOfficeDetailsItemView enrollmentInfo, @NonNull ImageView imageTopHandle,
      @NonNull OpaqueSpace opaqueSpaceBottom, @NonNull OpaqueSpace opaqueSpaceDividerBottom,
      @NonNull OpaqueSpace opaqueSpaceDividerTop, @NonNull OpaqueSpace opaqueSpaceTop) {
    this.rootView = rootView;
    this.container = container;
    this.details = details;
    this.detailsPreview = detailsPreview;
    this.enrollmentInfo = enrollmentInfo;
    this.imageTopHandle = imageTopHandle;
    this.opaqueSpaceBottom = opaqueSpaceBottom;
    this.opaqueSpaceDividerBottom = opaqueSpaceDividerBottom;
    this.opaqueSpaceDividerTop = opaqueSpaceDividerTop;
    this.opaqueSpaceTop = opaqueSpaceTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against a parent and
   * the view is left detached.
   */
  @NonNull
  public static FragmentAtmsAndOfficesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtmsAndOfficesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment and adds the view afterwards, so the same root
    // is returned either way; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_atms_and_offices_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtmsAndOfficesDetailsBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout; any other root type makes this cast throw before a single
    // child lookup.
    LinearLayout container = (LinearLayout) rootView;

    // Holds the ID currently being checked so that, after a break, the error message can name the
    // missing one.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and reaching the throw
    // below. Example: if details_preview is absent, details is found, id becomes
    // R.id.details_preview, the lookup returns null and the message names that resource.
    missingId: {
      id = R.id.details;
      // Searches the root's descendants for the ID; null means the layout has no such view.
      BankPointDetailsView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.details_preview;
      BankPointDetailsPreviewView detailsPreview = ViewBindings.findChildViewById(rootView, id);
      if (detailsPreview == null) {
        break missingId;
      }

      id = R.id.enrollment_info;
      EnrollmentOfficeDetailsItemView enrollmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentInfo == null) {
        break missingId;
      }

      id = R.id.image_top_handle;
      ImageView imageTopHandle = ViewBindings.findChildViewById(rootView, id);
      if (imageTopHandle == null) {
        break missingId;
      }

      id = R.id.opaque_space_bottom;
      OpaqueSpace opaqueSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (opaqueSpaceBottom == null) {
        break missingId;
      }

      id = R.id.opaque_space_divider_bottom;
      OpaqueSpace opaqueSpaceDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (opaqueSpaceDividerBottom == null) {
        break missingId;
      }

      id = R.id.opaque_space_divider_top;
      OpaqueSpace opaqueSpaceDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (opaqueSpaceDividerTop == null) {
        break missingId;
      }

      id = R.id.opaque_space_top;
      OpaqueSpace opaqueSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (opaqueSpaceTop == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded.
      return new FragmentAtmsAndOfficesDetailsBinding((LinearLayout) rootView, container, details,
          detailsPreview, enrollmentInfo, imageTopHandle, opaqueSpaceBottom,
          opaqueSpaceDividerBottom, opaqueSpaceDividerTop, opaqueSpaceTop);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
