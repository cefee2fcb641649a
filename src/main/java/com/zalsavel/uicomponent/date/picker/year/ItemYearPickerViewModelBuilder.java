/*
 * Lists the chained setters for a year cell model: ids, lifecycle and visibility listeners, span
 * size, cell size, background, the year item and a click handler. ItemYearPickerViewModel_
 * implements it. Each method returns the builder, so calls can be strung together before the model
 * is added. yearItem is the one value the implementation requires before the model goes to a
 * controller.
 */
package com.zalsavel.uicomponent.date.picker.year;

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
 * A builder interface for creating EpoxyModels.
 */
public interface ItemYearPickerViewModelBuilder {
  ItemYearPickerViewModelBuilder id(long id);

  ItemYearPickerViewModelBuilder id(long id1, long id2);

  ItemYearPickerViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

  ItemYearPickerViewModelBuilder id(@androidx.annotation.Nullable CharSequence id1, long id2);

  /**
   * The id overloads all set the model's single id; a text key followed by further text parts or
   * numbers lets several values together identify one cell.
   */
  ItemYearPickerViewModelBuilder id(@androidx.annotation.Nullable CharSequence id1, @androidx.annotation.Nullable CharSequence
      ... id2);

  ItemYearPickerViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Add a ViewModel bind listener
   */
  ItemYearPickerViewModelBuilder onBind(
      OnModelBoundListener<ItemYearPickerViewModel_, ItemYearPickerView> listener);

  /**
   * Add a ViewModel unbind listener
   */
  ItemYearPickerViewModelBuilder onUnbind(
      OnModelUnboundListener<ItemYearPickerViewModel_, ItemYearPickerView> listener);

  ItemYearPickerViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemYearPickerViewModel_, ItemYearPickerView> listener);

  ItemYearPickerViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemYearPickerViewModel_, ItemYearPickerView> listener);

  ItemYearPickerViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ItemYearPickerViewModelBuilder itemWidth(int itemWidth);

  ItemYearPickerViewModelBuilder itemHeight(int itemHeight);

  /**
   * Null is accepted here and is still passed to the view when the model is bound.
   */
  ItemYearPickerViewModelBuilder backgroundResId(@Nullable Integer value);

  ItemYearPickerViewModelBuilder yearItem(@NotNull YearPickerView.YearPickerItem value);

  /**
   * Null is accepted; the model compares handlers only by presence, so which lambda is given does
   * not affect equality.
   */
  ItemYearPickerViewModelBuilder clickListener(@Nullable Function0<Unit> clickHandler);
}
