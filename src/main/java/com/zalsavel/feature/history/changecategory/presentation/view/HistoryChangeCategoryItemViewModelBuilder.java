/*
 * Declares the chainable setters for a HistoryChangeCategoryItemViewModel_ row: its text, whether
 * the check icon shows, the click action, the row's id, its span size and its lifecycle listeners.
 * Every method returns the builder, so a row can be configured in one chained expression. The text
 * can be given as a CharSequence, a string resource with or without format arguments, or a plurals
 * resource with a quantity.
 */
package com.zalsavel.feature.history.changecategory.presentation.view;

import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public interface HistoryChangeCategoryItemViewModelBuilder {

  /**
   * Passing false hides the item's check icon.
   */
  HistoryChangeCategoryItemViewModelBuilder checkIconVisible(boolean checkIconVisible);

  /**
   * @param clickListener The {@link Function0} enclosing the action the item must execute
   * when clicked.
   */
  HistoryChangeCategoryItemViewModelBuilder clickListener(@Nullable
      Function0<Unit> clickListener);

  /**
   * The id overloads set the row's stable identity from numbers or strings, and when several keys
   * are passed they form one id together.
   */
  HistoryChangeCategoryItemViewModelBuilder id(long id);

  HistoryChangeCategoryItemViewModelBuilder id(long id1, long id2);

  HistoryChangeCategoryItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  HistoryChangeCategoryItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long key2);

  HistoryChangeCategoryItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2s);

  HistoryChangeCategoryItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Bound and unbound listeners receive both the item model and its view, so a callback can read
   * the model's values.
   */
  HistoryChangeCategoryItemViewModelBuilder onBind(
      OnModelBoundListener<HistoryChangeCategoryItemViewModel_, HistoryChangeCategoryItemView> listener);

  HistoryChangeCategoryItemViewModelBuilder onUnbind(
      OnModelUnboundListener<HistoryChangeCategoryItemViewModel_, HistoryChangeCategoryItemView> listener);

  HistoryChangeCategoryItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HistoryChangeCategoryItemViewModel_, HistoryChangeCategoryItemView> listener);

  HistoryChangeCategoryItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HistoryChangeCategoryItemViewModel_, HistoryChangeCategoryItemView> listener);

  /**
   * A callback here can give the row a different span count per position instead of a fixed one.
   */
  HistoryChangeCategoryItemViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  HistoryChangeCategoryItemViewModelBuilder text(@StringRes int value);

  HistoryChangeCategoryItemViewModelBuilder text(@StringRes int value, Object... formatArgs);

  /**
   * Literal text, which must not be null; the resource forms are read later through a Context.
   */
  HistoryChangeCategoryItemViewModelBuilder text(@NonNull CharSequence text);

  /**
   * The quantity picks which plural form of the resource is used, and formatArgs fill its
   * placeholders, so quantity 1 and quantity 5 can show different wording.
   */
  HistoryChangeCategoryItemViewModelBuilder textQuantityRes(@PluralsRes int value, int quantity,
      Object... formatArgs);
}
