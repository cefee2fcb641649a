/*
 * Fluent setup contract for the personal-data list row: each call returns the builder so identity,
 * lifecycle listeners, click handler, description and value can be chained before the model is
 * added to a controller. PersonalDataViewModel_ implements it and narrows every return type to
 * itself.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.personaldata.view;

import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate {@link com.airbnb.epoxy.EpoxyModel}s with a fluent API.
 */
public interface PersonalDataViewModelBuilder {
  /**
   * The id overloads mirror the EpoxyModel id variants so a stable identity can come from numbers,
   * strings or a mix, letting diffing match this row across rebuilds.
   */
  PersonalDataViewModelBuilder id(long id);

  PersonalDataViewModelBuilder id(long id1, long id2);

  PersonalDataViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  PersonalDataViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id2);

  PersonalDataViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

  PersonalDataViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  PersonalDataViewModelBuilder onBind(OnModelBoundListener<PersonalDataViewModel_, PersonalDataView> listener);

  PersonalDataViewModelBuilder onUnbind(OnModelUnboundListener<PersonalDataViewModel_, PersonalDataView> listener);

  PersonalDataViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PersonalDataViewModel_, PersonalDataView> listener);

  PersonalDataViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PersonalDataViewModel_, PersonalDataView> listener);

  /**
   * Null is accepted; the view then receives a null click listener.
   */
  PersonalDataViewModelBuilder clickListener(@Nullable Function0<Unit> clickListener);

  /**
   * Takes a string resource id rather than text, so the view resolves the label itself.
   */
  PersonalDataViewModelBuilder description(@StringRes int description);

  /**
   * Required: the implementing model refuses null here and rejects being added to a controller
   * until this has been called.
   */
  PersonalDataViewModelBuilder value(@NotNull String value);

  PersonalDataViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
