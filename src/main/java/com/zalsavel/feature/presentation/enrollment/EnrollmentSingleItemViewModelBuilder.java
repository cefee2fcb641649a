/*
 * Declares the chained setters that configure one enrollment row before it is added to an Epoxy
 * controller: identity keys, span sizing, the enrollment to show, an optional click callback, and
 * bind, unbind and visibility listeners. Every method returns the builder so calls can be chained,
 * and EnrollmentSingleItemViewModel_ implements it with each return type narrowed to itself.
 */
package com.zalsavel.feature.presentation.enrollment;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.domain.entity.enrollment.Enrollment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface EnrollmentSingleItemViewModelBuilder {
  /**
   * The id overloads turn a string, numbers or a mix of them into the single key that identifies
   * the row across list rebuilds.
   */
  EnrollmentSingleItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  EnrollmentSingleItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      long secondaryKey);

  EnrollmentSingleItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2);

  EnrollmentSingleItemViewModelBuilder id(long id);

  EnrollmentSingleItemViewModelBuilder id(long key1, long key2);

  EnrollmentSingleItemViewModelBuilder id(@androidx.annotation.Nullable Number... key);

  EnrollmentSingleItemViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Required: the implementing model rejects null here and throws from addTo if this was never
   * called.
   */
  EnrollmentSingleItemViewModelBuilder enrollment(@NotNull Enrollment enrollmentItem);

  /**
   * Optional; null is accepted and is also the starting value.
   */
  EnrollmentSingleItemViewModelBuilder onClickListener(
      @org.jetbrains.annotations.Nullable Function0<Unit> onClickListener);

  EnrollmentSingleItemViewModelBuilder onBind(
      OnModelBoundListener<EnrollmentSingleItemViewModel_, EnrollmentSingleItemView> listener);

  EnrollmentSingleItemViewModelBuilder onUnbind(
      OnModelUnboundListener<EnrollmentSingleItemViewModel_, EnrollmentSingleItemView> listener);

  EnrollmentSingleItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EnrollmentSingleItemViewModel_, EnrollmentSingleItemView> listener);

  EnrollmentSingleItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EnrollmentSingleItemViewModel_, EnrollmentSingleItemView> listener);
}
