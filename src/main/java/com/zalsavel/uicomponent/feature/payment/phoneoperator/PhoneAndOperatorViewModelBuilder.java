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
 * A builder interface to generate {@link PhoneAndOperatorViewModel_} instances.
 */
public interface PhoneAndOperatorViewModelBuilder {
  /**
   * Null is accepted. Each setter returns the builder, so calls can be chained.
   */
  PhoneAndOperatorViewModelBuilder state(@Nullable PhoneAndOperatorViewState state);

  /**
   * Runs after each bind with the model, view and position. A later call replaces the earlier
   * listener.
   */
  PhoneAndOperatorViewModelBuilder onBind(OnModelBoundListener<PhoneAndOperatorViewModel_, PhoneAndOperatorView> listener);

  PhoneAndOperatorViewModelBuilder onUnbind(OnModelUnboundListener<PhoneAndOperatorViewModel_, PhoneAndOperatorView> listener);

  /**
   * Receives the model, the view and an int visibility state each time that state changes.
   */
  PhoneAndOperatorViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PhoneAndOperatorViewModel_, PhoneAndOperatorView> listener);

  PhoneAndOperatorViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PhoneAndOperatorViewModel_, PhoneAndOperatorView> listener);

  /**
   * Set this if you want to override the size a model takes up in a full span grid.
   */
  PhoneAndOperatorViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * The click, focus and unfocus callbacks take no arguments and return Unit. Null is accepted for
   * each.
   */
  PhoneAndOperatorViewModelBuilder customOptionClickListener(
          @Nullable Function0<Unit> customOptionClickListener);

  PhoneAndOperatorViewModelBuilder focusedListener(@Nullable Function0<Unit> focusedListener);

  PhoneAndOperatorViewModelBuilder operatorSelectClickListener(
          @Nullable Function0<Unit> operatorSelectClickListener);

  /**
   * Receives a String and a Boolean. The wildcards allow a lambda declared over supertypes, such
   * as Object, to be passed. Null is accepted.
   */
  PhoneAndOperatorViewModelBuilder phoneChangeListener(
          @Nullable Function2<? super String, ? super Boolean, Unit> phoneChangeListener);

  PhoneAndOperatorViewModelBuilder unfocusedListener(@Nullable Function0<Unit> unfocusedListener);

  /**
   * Sets the model id from the given numbers.
   */
  PhoneAndOperatorViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Sets the model id from a key string and a number.
   */
  PhoneAndOperatorViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  /**
   * Sets a stable model id based on the hashcode of the key string.
   */
  PhoneAndOperatorViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  /**
   * Sets a stable model id based on the hashcodes of the key strings.
   */
  PhoneAndOperatorViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
          @androidx.annotation.Nullable CharSequence... otherKeys);

  /**
   * Model Id should be unique within list.
   */
  PhoneAndOperatorViewModelBuilder id(long id);

  /**
   * Model Id should be unique within list.
   */
  PhoneAndOperatorViewModelBuilder id(long id1, long id2);
}
