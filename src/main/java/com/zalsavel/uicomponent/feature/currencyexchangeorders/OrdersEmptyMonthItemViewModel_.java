/*
 * OrdersEmptyMonthItemViewModel_ is the Epoxy model for an OrdersEmptyMonthItemView, which shows
 * one month name. Callers chain setters to give it the required name and optional listeners, then
 * add it to an EpoxyController, which rejects a model with no name. Equality compares the name by
 * value and the listeners only by presence; the partial bind uses the same name comparison to skip
 * redundant updates. The view is built in code by buildView, so every layout-resource path throws.
 */
package com.zalsavel.uicomponent.feature.currencyexchangeorders;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class OrdersEmptyMonthItemViewModel_ extends EpoxyModel<OrdersEmptyMonthItemView> implements GeneratedModel<OrdersEmptyMonthItemView>, OrdersEmptyMonthItemViewModelBuilder {
  /**
   * Bit 0 is set by monthName() and cleared by reset(); addTo checks it.
   */
  private final BitSet assignedBits = new BitSet(1);

  private OnModelBoundListener<OrdersEmptyMonthItemViewModel_, OrdersEmptyMonthItemView> onBindListener;

  private OnModelUnboundListener<OrdersEmptyMonthItemViewModel_, OrdersEmptyMonthItemView> onUnbindListener;

  private OnModelVisibilityStateChangedListener<OrdersEmptyMonthItemViewModel_, OrdersEmptyMonthItemView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<OrdersEmptyMonthItemViewModel_, OrdersEmptyMonthItemView> onVisibilityChangedListener;

  /**
   * Stays null until monthName() is called, and becomes null again after reset().
   */
  @NotNull
  private String monthName;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first; the missing-name check throws only after debug
    // validation has run.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedBits.get(0)) {
      throw new IllegalStateException("A value is required for setMonthName");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OrdersEmptyMonthItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    OrdersEmptyMonthItemViewModel_ that = (OrdersEmptyMonthItemViewModel_) o;
    // Each listener is compared only by presence, so swapping one non-null listener for another
    // keeps the models equal.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    // The name is compared with String.equals. For example, two models named with equal strings
    // are equal even when they are separate String objects.
    if (monthName != null ? !monthName.equals(that.monthName) : that.monthName != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Follows the equals rules: each listener adds 1 or 0, and the name adds its string hash.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (monthName != null ? monthName.hashCode() : 0);
    return result;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OrdersEmptyMonthItemView view,
      final int position) {
    // Checks that no setter has been called since addTo; the setters all call onMutation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final OrdersEmptyMonthItemView view, final int position) {
    // The bound listener runs after the view is bound, so the following check catches any change
    // the listener makes to this model.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(final OrdersEmptyMonthItemView view) {
    // Unlike OrderViewModel_, this model leaves the view as it is and only notifies the unbound
    // listener.
    super.unbind(view);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, view);
    }
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // There is no layout resource; buildView supplies the view.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public OrdersEmptyMonthItemViewModel_ reset() {
    // Clears every listener, the name and bit 0. A reset model must be given a month name again
    // before addTo accepts it.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    assignedBits.clear();
    monthName = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final OrdersEmptyMonthItemView view) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth, final OrdersEmptyMonthItemView view) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public OrdersEmptyMonthItemViewModel_ monthName(@NotNull String monthName) {
    // Checked at run time because a Java caller can still pass null despite the annotation.
    if (monthName == null) {
      throw new IllegalArgumentException("monthName cannot be null");
    }
    // Bit 0 is set before onMutation runs, and the field is written after it.
    assignedBits.set(0);
    onMutation();
    this.monthName = monthName;
    return this;
  }

  @NotNull
  public String monthName() {
    return monthName;
  }

  @Override
  public OrdersEmptyMonthItemViewModel_ onBind(
      OnModelBoundListener<OrdersEmptyMonthItemViewModel_, OrdersEmptyMonthItemView> onBindListener) {
    onMutation();
    this.onBindListener = onBindListener;
    return this;
  }

  @Override
  public OrdersEmptyMonthItemViewModel_ onUnbind(
      OnModelUnboundListener<OrdersEmptyMonthItemViewModel_, OrdersEmptyMonthItemView> onUnbindListener) {
    onMutation();
    this.onUnbindListener = onUnbindListener;
    return this;
  }

  @Override
  public OrdersEmptyMonthItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrdersEmptyMonthItemViewModel_, OrdersEmptyMonthItemView> onVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
    return this;
  }

  @Override
  public OrdersEmptyMonthItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrdersEmptyMonthItemViewModel_, OrdersEmptyMonthItemView> onVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChangedListener;
    return this;
  }

  @Override
  public void bind(final OrdersEmptyMonthItemView view) {
    super.bind(view);
    // The only view property this model sets.
    view.setMonthName(monthName);
  }

  @Override
  public void bind(final OrdersEmptyMonthItemView view, final EpoxyModel previousModel) {
    // A previous model of a different class cannot be compared field by field, so a full bind is
    // done.
    if (!(previousModel instanceof OrdersEmptyMonthItemViewModel_)) {
      bind(view);
      return;
    }
    OrdersEmptyMonthItemViewModel_ that = (OrdersEmptyMonthItemViewModel_) previousModel;
    super.bind(view);
    // The name is pushed only when it changed. Going from an equal string to an equal string skips
    // setMonthName, while a different string calls it.
    if (monthName != null ? !monthName.equals(that.monthName) : that.monthName != null) {
      view.setMonthName(monthName);
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full row. With 4 spans in total, this returns 4.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed type, so the type never comes from getDefaultLayout, which throws.
    return 0;
  }

  @Override
  public OrdersEmptyMonthItemView buildView(final ViewGroup parent) {
    OrdersEmptyMonthItemView orderEmptyMonthView = new OrdersEmptyMonthItemView(parent.getContext());
    // The view fills the parent's width and wraps its content vertically.
    orderEmptyMonthView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return orderEmptyMonthView;
  }

  @Override
  public String toString() {
    // Prints the month name followed by the base class's text.
    return "OrdersEmptyMonthItemViewModel_{"
        + "monthName_String=" + monthName
        + "}"
        + super.toString();
  }

  @Override
  public OrdersEmptyMonthItemViewModel_ id(long id) {
    // The id overloads delegate to the base class and return this with its concrete type, so
    // chained calls keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public OrdersEmptyMonthItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrdersEmptyMonthItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrdersEmptyMonthItemViewModel_ id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public OrdersEmptyMonthItemViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OrdersEmptyMonthItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrdersEmptyMonthItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OrdersEmptyMonthItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrdersEmptyMonthItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrdersEmptyMonthItemViewModel_ layout(@LayoutRes int arg) {
    // Throws for the same reason as getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public OrdersEmptyMonthItemViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    // The base class keeps this callback, which can override the full-width span from getSpanSize.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
