/*
 * Declares the chainable setup calls for the Epoxy model of ChangePersonalDataView. Every method
 * returns the builder, so a caller can set the id, span size, lifecycle listeners and click
 * callback in one expression. ChangePersonalDataViewModel_ implements it and narrows each return
 * type to itself.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.personaldata.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public interface ChangePersonalDataViewModelBuilder {
  /**
   * The id overloads accept numbers, char sequences or mixes of both. They all set the one model
   * id that Epoxy uses to match models across rebuilds.
   */
  ChangePersonalDataViewModelBuilder id(long id);

  ChangePersonalDataViewModelBuilder id(long id1, long id2);

  ChangePersonalDataViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  ChangePersonalDataViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  ChangePersonalDataViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2);

  /**
   * Varargs form. Any count of numbers, including none, is passed on as given.
   */
  ChangePersonalDataViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  ChangePersonalDataViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ChangePersonalDataViewModelBuilder onBind(
      OnModelBoundListener<ChangePersonalDataViewModel_, ChangePersonalDataView> onModelBoundListener
  );

  ChangePersonalDataViewModelBuilder onUnbind(
      OnModelUnboundListener<ChangePersonalDataViewModel_, ChangePersonalDataView> onModelUnboundListener
  );

  ChangePersonalDataViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChangePersonalDataViewModel_, ChangePersonalDataView> onModelVisibilityChangedListener
  );

  ChangePersonalDataViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChangePersonalDataViewModel_, ChangePersonalDataView> onModelVisibilityStateChangedListener
  );

  /**
   * Null is accepted here, and bind then passes null to the view, leaving it with no click
   * callback.
   */
  ChangePersonalDataViewModelBuilder clickListener(@Nullable Function0<Unit> clickListener);
}
