package com.zalsavel.uicomponent.feature.payment.phoneoperator;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

/**
 * Chained builder for the phone number and operator row. Every setter returns the builder, so
 * calls can be strung together before the model is added. State is a PhoneAndOperatorViewState,
 * and phone changes arrive as a String with a Boolean.
 */
public interface PhoneNumberAndOperatorViewModelBuilder {

  /**
   *
   * @param id A stable, unique ID for the model.
   */
  PhoneNumberAndOperatorViewModelBuilder id(long id);

  /**
   *
   * @param id1 First part of the model's ID
   * @param id2 Second part of the model's ID
   */
  PhoneNumberAndOperatorViewModelBuilder id(long id1, long id2);

  /**
   *
   * @param key A String key for the id, which will be hashed into a long internally.
   */
  PhoneNumberAndOperatorViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  /**
   *
   * @param key1 A String key for the id, which will be hashed into a long internally.
   */
  PhoneNumberAndOperatorViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2);

  /**
   *
   * @param key A String key for the id, which will be hashed into a long internally.
   */
  PhoneNumberAndOperatorViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  /**
   *
   * @param key Numbers that make up the model's ID
   */
  PhoneNumberAndOperatorViewModelBuilder id(@androidx.annotation.Nullable Number... key);

  /**
   * Called when the row is bound to a view, with the model and that view.
   */
  PhoneNumberAndOperatorViewModelBuilder onBind(OnModelBoundListener<PhoneNumberAndOperatorViewModel_, PhoneNumberAndOperatorView> callback);

  /**
   * Called when the row is unbound from its view.
   */
  PhoneNumberAndOperatorViewModelBuilder onUnbind(OnModelUnboundListener<PhoneNumberAndOperatorViewModel_, PhoneNumberAndOperatorView> callback);

  /**
   * Reports visible height and width fractions and the full view size, each time visibility
   * changes.
   */
  PhoneNumberAndOperatorViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PhoneNumberAndOperatorViewModel_, PhoneNumberAndOperatorView> callback);

  /**
   * Reports the new visibility state as an int.
   */
  PhoneNumberAndOperatorViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PhoneNumberAndOperatorViewModel_, PhoneNumberAndOperatorView> callback);

  /**
   * @param spanSizeCallback A callback to determine the span size. See {@link
   * EpoxyModel#getSpanSize(int, int, int)}
   */
  PhoneNumberAndOperatorViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * @param clickListener The click callback
   */
  PhoneNumberAndOperatorViewModelBuilder clickListener(@Nullable Function0<Unit> clickListener);

  /**
   * @param viewState The viewstate for Phone Number
   */
  PhoneNumberAndOperatorViewModelBuilder state(@Nullable PhoneAndOperatorViewState viewState);

  /**
   * @param phoneChangeListener The callback for phone changes
   */
  PhoneNumberAndOperatorViewModelBuilder phoneChangeListener(
      @Nullable Function2<? super String, ? super Boolean, Unit> phoneChangeListener);

  /**
   * @param operatorSelectClickListener The callback for operator selection clicks
   */
  PhoneNumberAndOperatorViewModelBuilder operatorSelectClickListener(
      @Nullable Function0<Unit> operatorSelectClickListener);
}
