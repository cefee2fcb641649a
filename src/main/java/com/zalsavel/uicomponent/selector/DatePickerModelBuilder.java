/*
 * Fluent builder contract for the date picker row model. Besides the id, the lifecycle listeners
 * and span sizing, it sets the view state to show and the callback for a chosen date. Each method
 * returns the builder so calls can be chained, and DatePickerModel_ implements it.
 */
package com.zalsavel.uicomponent.selector;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.joda.time.DateTime;

public interface DatePickerModelBuilder {

  DatePickerModelBuilder id(long id);

  DatePickerModelBuilder id(long id1, long id2);

  DatePickerModelBuilder id(@Nullable CharSequence key);

  DatePickerModelBuilder id(@Nullable CharSequence key, long id);

  DatePickerModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  DatePickerModelBuilder id(@Nullable Number... id);

  DatePickerModelBuilder onBind(
      OnModelBoundListener<DatePickerModel_, DatePicker> bindListener);

  DatePickerModelBuilder onUnbind(
      OnModelUnboundListener<DatePickerModel_, DatePicker> unbindListener);

  DatePickerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DatePickerModel_, DatePicker> visibilityListener);

  DatePickerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DatePickerModel_, DatePicker> visibilityStateListener);

  DatePickerModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * A null state is allowed; the model passes it to the view unchanged on bind.
   */
  DatePickerModelBuilder state(@org.jetbrains.annotations.Nullable DatePickerViewState state);

  /**
   * The callback receives the selected DateTime and returns Unit, so a Kotlin lambda fits. Passing
   * null leaves the view with no date handler after bind.
   */
  DatePickerModelBuilder onDateSelected(@org.jetbrains.annotations.Nullable Function1<? super DateTime, Unit> onDateSelected);
}
