/*
 * Holds typed references to the code-scan screen's views: the camera preview, the error view, the
 * back, flash and gallery icons, the overlay and a debug text. Both inflate methods load the
 * layout and hand it to bind. bind looks up each required child by id and throws at the first one
 * missing. The root FrameLayout is also exposed as containerContent, so the two fields always
 * point to the same view.
 */
package com.zalsavel.feature.codescan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.codescan.R;
import com.zalsavel.feature.codescan.presentation.view.CodeScanErrorView;
import com.zalsavel.uicomponent.cameraoverlay.CameraOverlayView;

import io.fotoapparat.view.CameraView;

public final class FragmentCodeScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CameraView cameraView;

  /**
   * Not a separate child: bind casts the root to this type rather than looking it up by id.
   */
  @NonNull
  public final FrameLayout containerContent;

  @NonNull
  public final CodeScanErrorView containerError;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconFlash;

  @NonNull
  public final ImageView iconGallery;

  @NonNull
  public final CameraOverlayView overlayView;

  @NonNull
  public final MaterialTextView textDebugDetectorType;

  private FragmentCodeScanBinding(@NonNull FrameLayout rootView, @NonNull CameraView cameraView,
      @NonNull FrameLayout containerContent, @NonNull CodeScanErrorView containerError,
      @NonNull ImageView iconBack, @NonNull ImageView iconFlash, @NonNull ImageView iconGallery,
      @NonNull CameraOverlayView overlayView, @NonNull MaterialTextView textDebugDetectorType) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.containerContent = containerContent;
    this.containerError = containerError;
    this.iconBack = iconBack;
    this.iconFlash = iconFlash;
    this.iconGallery = iconGallery;
    this.overlayView = overlayView;
    this.textDebugDetectorType = textDebugDetectorType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout's own root layout params and returns
    // the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attaching, so parent only supplies layout params and
    // the addView below does the attaching. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_code_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below while id still holds the id
    // that failed; reaching the end returns the binding.
    missingId: {
      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      // No lookup here, so id keeps camera_view's id; a root that is not a FrameLayout makes this
      // cast throw ClassCastException instead of the missing-view error.
      FrameLayout containerContent = (FrameLayout) rootView;

      id = R.id.container_error;
      CodeScanErrorView containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_flash;
      ImageView iconFlash = ViewBindings.findChildViewById(rootView, id);
      if (iconFlash == null) {
        break missingId;
      }

      id = R.id.icon_gallery;
      ImageView iconGallery = ViewBindings.findChildViewById(rootView, id);
      if (iconGallery == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      CameraOverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.text_debug_detector_type;
      MaterialTextView textDebugDetectorType = ViewBindings.findChildViewById(rootView, id);
      if (textDebugDetectorType == null) {
        break missingId;
      }

      return new FragmentCodeScanBinding((FrameLayout) rootView, cameraView, containerContent,
          containerError, iconBack, iconFlash, iconGallery, overlayView, textDebugDetectorType);
    }
    // For example, if icon_flash is absent, the earlier lookups succeeded and id equals
    // R.id.icon_flash, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
