package com.zalsavel.feature.atmsandoffices.presentation.enrollment;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Chainable builder for the item that summarises several enrollments. Each setter returns the
 * builder, so calls can be chained before the model is added to a controller.
 */
public  interface EnrollmentMultipleItemViewModelBuilder {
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
  EnrollmentMultipleItemViewModelBuilder id(long id);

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
  EnrollmentMultipleItemViewModelBuilder id(@Nullable Number... ids);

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
  EnrollmentMultipleItemViewModelBuilder id(long id1, long id2);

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
  EnrollmentMultipleItemViewModelBuilder id(@Nullable CharSequence key);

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
  EnrollmentMultipleItemViewModelBuilder id(@Nullable CharSequence key,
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
  EnrollmentMultipleItemViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys);

  /**
   * Number of enrollments shown by the item, 0 unless set. It takes part in equality, so a new
   * value makes the row rebind.
   */
  EnrollmentMultipleItemViewModelBuilder enrollmentsCount(int enrollmentsCount);

  /**
   * @param clickListener null by default
   */
  EnrollmentMultipleItemViewModelBuilder onClickListener(
      @org.jetbrains.annotations.Nullable Function0<Unit> clickListener);

  /**
   * The bound listener runs after the view is bound and receives the position. Only whether a
   * listener is set affects equality, not which one.
   */
  EnrollmentMultipleItemViewModelBuilder onBind(
      OnModelBoundListener<EnrollmentMultipleItemViewModel_, EnrollmentMultipleItemView> listener);

  /**
   * The unbound listener runs before the click listener is cleared from the view.
   */
  EnrollmentMultipleItemViewModelBuilder onUnbind(
      OnModelUnboundListener<EnrollmentMultipleItemViewModel_, EnrollmentMultipleItemView> listener
  );

  /**
   * The visibility state listener fires before the base model handles the same event.
   */
  EnrollmentMultipleItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EnrollmentMultipleItemViewModel_, EnrollmentMultipleItemView> listener
  );

  /**
   * The visibility listener receives percentages and pixel sizes, and it fires before the base
   * model handles them.
   */
  EnrollmentMultipleItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EnrollmentMultipleItemViewModel_, EnrollmentMultipleItemView> listener
  );

  /**
   * A null callback is accepted.
   */
  EnrollmentMultipleItemViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
