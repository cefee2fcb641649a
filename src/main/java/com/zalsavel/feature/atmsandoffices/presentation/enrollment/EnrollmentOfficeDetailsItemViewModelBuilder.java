package com.zalsavel.feature.atmsandoffices.presentation.enrollment;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.domain.entity.enrollment.Enrollment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Chainable builder for the office details item that shows one enrollment. Each setter returns the
 * builder for chaining.
 */
public  interface EnrollmentOfficeDetailsItemViewModelBuilder {
  /**
   * Models with the same ID will be treated as the same logical item in RecyclerView.
   * Try to use model IDs that are unlikely to change throughout the life of your list to
   * reduce UI churn and improve performance when items are changed or moved.
   *
   * @see #id(long)
   * @see #id(long, long)
   * @see #id(CharSequence)
   * @see #id(CharSequence, long)
   * @see #id(CharSequence, CharSequence...)
   * @see #id(Number...)
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  EnrollmentOfficeDetailsItemViewModelBuilder id(long id);

  /**
   * Models with the same ID will be treated as the same logical item in RecyclerView.
   * Try to use model IDs that are unlikely to change throughout the life of your list to
   * reduce UI churn and improve performance when items are changed or moved.
   *
   * @see #id(long)
   * @see #id(long, long)
   * @see #id(CharSequence)
   * @see #id(CharSequence, long)
   * @see #id(CharSequence, CharSequence...)
   * @see #id(Number...)
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  EnrollmentOfficeDetailsItemViewModelBuilder id(@Nullable Number... ids);

  /**
   * Models with the same ID will be treated as the same logical item in RecyclerView.
   * Try to use model IDs that are unlikely to change throughout the life of your list to
   * reduce UI churn and improve performance when items are changed or moved.
   *
   * @see #id(long)
   * @see #id(long, long)
   * @see #id(CharSequence)
   * @see #id(CharSequence, long)
   * @see #id(CharSequence, CharSequence...)
   * @see #id(Number...)
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  EnrollmentOfficeDetailsItemViewModelBuilder id(long id1, long id2);

  /**
   * Models with the same ID will be treated as the same logical item in RecyclerView.
   * Try to use model IDs that are unlikely to change throughout the life of your list to
   * reduce UI churn and improve performance when items are changed or moved.
   *
   * @see #id(long)
   * @see #id(long, long)
   * @see #id(CharSequence)
   * @see #id(CharSequence, long)
   * @see #id(CharSequence, CharSequence...)
   * @see #id(Number...)
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  EnrollmentOfficeDetailsItemViewModelBuilder id(@Nullable CharSequence key);

  /**
   * Models with the same ID will be treated as the same logical item in RecyclerView.
   * Try to use model IDs that are unlikely to change throughout the life of your list to
   * reduce UI churn and improve performance when items are changed or moved.
   *
   * @see #id(long)
   * @see #id(long, long)
   * @see #id(CharSequence)
   * @see #id(CharSequence, long)
   * @see #id(CharSequence, CharSequence...)
   * @see #id(Number...)
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  EnrollmentOfficeDetailsItemViewModelBuilder id(@Nullable CharSequence key,
      long id);

  /**
   * Models with the same ID will be treated as the same logical item in RecyclerView.
   * Try to use model IDs that are unlikely to change throughout the life of your list to
   * reduce UI churn and improve performance when items are changed or moved.
   *
   * @see #id(long)
   * @see #id(long, long)
   * @see #id(CharSequence)
   * @see #id(CharSequence, long)
   * @see #id(CharSequence, CharSequence...)
   * @see #id(Number...)
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  EnrollmentOfficeDetailsItemViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys);

  /**
   * The enrollment is marked not null, so a value has to be supplied rather than null.
   */
  EnrollmentOfficeDetailsItemViewModelBuilder enrollment(@NotNull Enrollment enrollment);

  /**
   * The click listener may be null to leave the item without a click action.
   */
  EnrollmentOfficeDetailsItemViewModelBuilder onClickListener(
      @org.jetbrains.annotations.Nullable Function0<Unit> clickListener);

  /**
   * The bound listener is typed to this item's model and view, so it cannot be shared with other
   * item types.
   */
  EnrollmentOfficeDetailsItemViewModelBuilder onBind(
      OnModelBoundListener<EnrollmentOfficeDetailsItemViewModel_, EnrollmentOfficeDetailsItemView> listener);

  EnrollmentOfficeDetailsItemViewModelBuilder onUnbind(
      OnModelUnboundListener<EnrollmentOfficeDetailsItemViewModel_, EnrollmentOfficeDetailsItemView> listener
  );

  EnrollmentOfficeDetailsItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EnrollmentOfficeDetailsItemViewModel_, EnrollmentOfficeDetailsItemView> listener
  );

  EnrollmentOfficeDetailsItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EnrollmentOfficeDetailsItemViewModel_, EnrollmentOfficeDetailsItemView> listener
  );

  /**
   * The span size callback may be null.
   */
  EnrollmentOfficeDetailsItemViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
