package com.zalsavel.feature.deposits.presentation.view;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.deposits.presentation.entity.DepositUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to ease constructing an equivalent Epoxy model in a single chained call.
 */
public interface DepositItemViewModelBuilder {

  /**
   * @param id The first id for this model, which is an epoxy-identifier field for RecyclerView reuse of views.
   * @see #id(long, long)
   */
  @SuppressWarnings("unused")
  DepositItemViewModelBuilder id(long id);

  /**
   * @param id The first id for this model, which is an epoxy-identifier field for RecyclerView reuse of views.
   * @param id2 The second id for this model.
   * @see #id(long)
   */
  @SuppressWarnings("unused")
  DepositItemViewModelBuilder id(long id, long id2);

  /**
   * @param key The first part of the compound key determining stableId
   */
  @SuppressWarnings("unused")
  DepositItemViewModelBuilder id(@Nullable CharSequence key);

  /**
   * @param key The first part of the compound key determining stableId
   * @param id The second id for this model, which is an epoxy-identifier field for RecyclerView reuse of views.
   */
  @SuppressWarnings("unused")
  DepositItemViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * @param key The first part of the compound key determining stableId
   * @param otherKeys The remaining parts of the compound key determining stableId
   */
  @SuppressWarnings("unused")
  DepositItemViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * @param keys The numbers determining stableId
   */
  @SuppressWarnings("unused")
  DepositItemViewModelBuilder id(@Nullable Number... keys);

  /**
   * Set the value of deposit
   *
   * @param deposit deposit
   * @throws IllegalArgumentException if deposit is null
   */
  DepositItemViewModelBuilder deposit(@NotNull DepositUiEntity.Single deposit);

  /**
   * Set the value of contentDesc
   *
   * @param stringRes the value for String Resource
   */
  @SuppressWarnings("unused")
  DepositItemViewModelBuilder contentDesc(@StringRes int stringRes);

  /**
   * Set the value of contentDesc
   *
   * @param stringRes the value for String Resource
   * @param formatArgs format arguments for the string resource
   */
  @SuppressWarnings("unused")
  DepositItemViewModelBuilder contentDesc(@StringRes int stringRes,
      Object... formatArgs);

  /**
   * Set the value of contentDesc
   *
   * @param value the text value
   */
  @SuppressWarnings("NullableProblems")
  DepositItemViewModelBuilder contentDesc(@Nullable CharSequence value);
  /**
   * Sets contentDesc from a plurals resource; quantity selects the plural form and formatArgs fill
   * the pattern. All contentDesc setters write to one value, so the last call wins.
   */
  @SuppressWarnings("unused")
  DepositItemViewModelBuilder contentDescQuantityRes(@PluralsRes int pluralsRes, int quantity,
      Object... formatArgs);

  /**
   * Set the value of onClick
   *
   * @param func onClick
   */
  @SuppressWarnings("NullableProblems")
  DepositItemViewModelBuilder onClick(@Nullable Function0<Unit> func);

  /**
   * Set the value of onActionClick
   *
   * @param func onActionClick
   */
  @SuppressWarnings("NullableProblems")
  DepositItemViewModelBuilder onActionClick(@Nullable Function0<Unit> func);

  /**
   * Set a model spanSize to override the value specified in the adapter's SpanSizeLookup.
   */
  @SuppressWarnings("unused")
  DepositItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback value);

  /**
   * The listener is called after the view is bound, with this model, the view and the position.
   * equals and hashCode only see whether a listener is set, so replacing one non-null listener
   * with another is not a model change.
   */
  @SuppressWarnings("unused")
  DepositItemViewModelBuilder onBind(OnModelBoundListener<DepositItemViewModel_, DepositItemView> value);

  /**
   * Called from unbind, after the base unbind and before the click handlers and the view's
   * listener are cleared. Only its presence counts in equals.
   */
  @SuppressWarnings("unused")
  DepositItemViewModelBuilder onUnbind(OnModelUnboundListener<DepositItemViewModel_, DepositItemView> value);

  /**
   * Called with the model, the view and the new state, before the base model handles the state.
   */
  @SuppressWarnings("unused")
  DepositItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DepositItemViewModel_, DepositItemView> value);

  /**
   * Receives the visible height and width percentages plus the visible pixel sizes, before the
   * base model handles them.
   */
  @SuppressWarnings("unused")
  DepositItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DepositItemViewModel_, DepositItemView> value);
}
