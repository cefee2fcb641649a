package com.zalsavel.feature.chooseservice.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.chooseservice.presentation.model.ServiceUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate {@link com.zalsavel.feature.chooseservice.presentation.view.ServiceItemViewModel_} by chaining
 * setter calls.
 */
public interface ServiceItemViewModelBuilder {

  /**
   * @param id
   */
  ServiceItemViewModelBuilder id(long id);

  /**
   * @param key
   */
  ServiceItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  /**
   * @param key
   */
  ServiceItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  /**
   * @param key
   */
  ServiceItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... others);

  /**
   * @param id1
   */
  ServiceItemViewModelBuilder id(long id1, long id2);

  /**
   * @param ids
   */
  ServiceItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Replacing the bind callback counts as a model change. Equality sees only whether one is set,
   * so swapping one callback for another does not make models differ.
   */
  ServiceItemViewModelBuilder onBind(OnModelBoundListener<ServiceItemViewModel_, ServiceItemView> listener);

  /**
   * The unbind callback runs after the base unbind and before the view's click listener is
   * cleared.
   */
  ServiceItemViewModelBuilder onUnbind(OnModelUnboundListener<ServiceItemViewModel_, ServiceItemView> listener);

  /**
   * Both visibility callbacks run before the base model's own handling. As with the other
   * callbacks, only their presence takes part in equality.
   */
  ServiceItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ServiceItemViewModel_, ServiceItemView> listener);

  ServiceItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ServiceItemViewModel_, ServiceItemView> listener);

  /**
   * <i>Required above.</i>
   *
   * @param service
   *
   * Default: null
   *
   * @return This Builder object to be used for chaining method calls
   */
  ServiceItemViewModelBuilder service(@NotNull ServiceUi service);

  /**
   * @param clickListener
   * @return This Builder object to be used for chaining method calls
   */
  ServiceItemViewModelBuilder clickListener(@Nullable Function0<Unit> clickListener);

  /**
   * @param spanSizeOverride
   * @return This Builder object to be used for chaining method calls
   */
  ServiceItemViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
