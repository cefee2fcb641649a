/*
 * Binds the attach-loading item layout, exposing its progress bar. inflate places the layout's
 * views directly inside the given parent, then looks the bar up under that parent, so the
 * binding's root is the parent itself.
 */
package com.zalsavel.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.chat.R;

import java.util.Objects;

public final class ItemAttachLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progress;

  private ItemAttachLoadingBinding(@NonNull View rootView, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches to parent, since a non-null root is given without an attach flag; bind then runs on
    // parent because in this form inflate returns parent.
    inflater.inflate(R.layout.item_attach_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemAttachLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ItemAttachLoadingBinding(rootView, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
