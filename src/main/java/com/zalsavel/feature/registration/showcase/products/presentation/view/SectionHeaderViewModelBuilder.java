/*
 * Declares the chainable setters for a full-width section header row. Besides the id and the
 * callbacks, it offers four ways to give the single title: a string resource, a string resource
 * with format arguments, plain text, or a plural resource with a quantity and format arguments.
 * Each setter returns the builder for chaining. SectionHeaderViewModel_ implements it.
 */
package com.zalsavel.feature.registration.showcase.products.presentation.view;

import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SectionHeaderViewModelBuilder {
  /**
   * Every id overload sets the same model id, which identifies the row across list updates.
   */
  SectionHeaderViewModelBuilder id(long p0);

  SectionHeaderViewModelBuilder id(long p0, long p1);

  SectionHeaderViewModelBuilder id(CharSequence p0);

  SectionHeaderViewModelBuilder id(CharSequence p0, long p1);

  SectionHeaderViewModelBuilder id(CharSequence p0, CharSequence... p1);

  SectionHeaderViewModelBuilder id(Number... p0);

  SectionHeaderViewModelBuilder onBind(
      OnModelBoundListener<SectionHeaderViewModel_, SectionHeaderView> p0);

  SectionHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<SectionHeaderViewModel_, SectionHeaderView> p0);

  SectionHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SectionHeaderViewModel_, SectionHeaderView> p0);

  SectionHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SectionHeaderViewModel_, SectionHeaderView> p0);

  SectionHeaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

  /**
   * All title overloads write the same title, so the last call wins. A title is required before
   * the model is added to a controller.
   */
  SectionHeaderViewModelBuilder title(@StringRes int p0);

  SectionHeaderViewModelBuilder title(@StringRes int p0, Object... p1);

  /**
   * Must not be null; the implementation rejects null with IllegalArgumentException.
   */
  SectionHeaderViewModelBuilder title(@NonNull CharSequence p0);

  /**
   * p1 picks the plural form and p2 supplies the format arguments. Both are resolved only when the
   * title is shown.
   */
  SectionHeaderViewModelBuilder titleQuantityRes(@PluralsRes int p0, int p1, Object... p2);
}
