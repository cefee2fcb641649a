/*
 * OrderViewModel_ is the Epoxy model for one OrderView row. Callers chain setters to give it a
 * required OrderViewUiEntity and an optional click callback, then add it to an EpoxyController.
 * Epoxy compares models with equals and hashCode, where listeners count only by whether they are
 * set. Binding pushes the callback and state onto the view, and unbinding clears the callback. The
 * view is built in code by buildView, so every layout-resource path throws instead.
 */
package com.zalsavel.uicomponent.feature.currencyexchangeorders;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class OrderViewModel_ extends EpoxyModel<OrderView> implements GeneratedModel<OrderView>, OrderViewModelBuilder {
  /**
   * Bit 0 is set by state() and cleared by reset(). addTo reads it to reject a model whose state
   * was never given.
   */
  private final BitSet assignedBits = new BitSet(2);

  private OnModelBoundListener<OrderViewModel_, OrderView> onBindListener;

  private OnModelUnboundListener<OrderViewModel_, OrderView> onUnbindListener;

  private OnModelVisibilityStateChangedListener<OrderViewModel_, OrderView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<OrderViewModel_, OrderView> onVisibilityChangedListener;

  /**
   * Stays null until state() is called, and becomes null again after reset().
   */
  @NotNull
  private OrderViewUiEntity state;

  /**
   * When null, bind hands the view a null callback.
   */
  @Nullable
  private Function0<Unit> onClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first. The required-state check runs only after debug
    // validation, so a missing state surfaces as an exception from addTo.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedBits.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OrderViewModel_)) return false;
    if (!super.equals(o)) return false;
    OrderViewModel_ that = (OrderViewModel_) o;
    // Each listener is compared only by presence. Replacing one non-null listener with another
    // leaves the two models equal.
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
    // Only state is compared by value. A freshly built entity equal to the old one keeps the
    // models equal.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0, so models that equals treats as equal also hash
    // alike.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OrderView view,
      final int position) {
    // Checks that no setter has been called since addTo; the setters all call onMutation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final OrderView view, final int position) {
    // The bound listener runs after the view is bound. The validation that follows then catches
    // any setter it calls on this model.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(final OrderView view) {
    super.unbind(view);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, view);
    }
    // After unbinding, the view no longer holds this model's click callback.
    view.setOnClickListener((Function0<Unit>) null);
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // There is no layout resource; buildView creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public OrderViewModel_ reset() {
    // Clears every field and bit 0, so the model must be given a state again before addTo
    // succeeds.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    assignedBits.clear();
    state = null;
    onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState, final OrderView view) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth, final OrderView view) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public OrderViewModel_ state(@NotNull OrderViewUiEntity state) {
    // The annotation does not stop a Java caller from passing null, so the check is made at run
    // time.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    assignedBits.set(0);
    // onMutation lets the base class detect a change made after the model was added.
    onMutation();
    this.state = state;
    return this;
  }

  @NotNull
  public OrderViewUiEntity state() {
    return state;
  }

  @Override
  public OrderViewModel_ onClickListener(@Nullable Function0<Unit> onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> onClickListener() {
    return onClickListener;
  }

  @Override
  public OrderViewModel_ onBind(
      OnModelBoundListener<OrderViewModel_, OrderView> onBindListener) {
    onMutation();
    this.onBindListener = onBindListener;
    return this;
  }

  @Override
  public OrderViewModel_ onUnbind(
      OnModelUnboundListener<OrderViewModel_, OrderView> onUnbindListener) {
    onMutation();
    this.onUnbindListener = onUnbindListener;
    return this;
  }

  @Override
  public OrderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderViewModel_, OrderView> onVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
    return this;
  }

  @Override
  public OrderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderViewModel_, OrderView> onVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChangedListener;
    return this;
  }

  @Override
  public void bind(final OrderView view) {
    super.bind(view);
    // A full bind sets the click callback first, then the state.
    view.setOnClickListener(onClickListener);
    view.setState(state);
  }

  @Override
  public void bind(final OrderView view, final EpoxyModel previousModel) {
    // A previous model of another type gives no basis for comparison, so everything is rebound.
    if (!(previousModel instanceof OrderViewModel_)) {
      bind(view);
      return;
    }
    OrderViewModel_ that = (OrderViewModel_) previousModel;
    super.bind(view);
    // The callback is pushed only when it switches between null and non-null. For example, going
    // from null to a lambda calls setOnClickListener, while going from one lambda to another does
    // not.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      view.setOnClickListener(onClickListener);
    }
    // State is pushed only when it is not equal by value. With an equal entity, setState is
    // skipped.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      view.setState(state);
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row. In a grid of 3 spans this returns 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed type, so the type never comes from getDefaultLayout, which throws.
    return 0;
  }

  @Override
  public OrderView buildView(final ViewGroup parent) {
    OrderView orderView = new OrderView(parent.getContext());
    // Fills the parent's width; the height wraps the content.
    orderView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return orderView;
  }

  @Override
  public String toString() {
    // Only state is printed here; the rest comes from the base class.
    return "OrderViewModel_{"
        + "state_OrderViewUiEntity=" + state
        + "}"
        + super.toString();
  }

  @Override
  public OrderViewModel_ id(long id) {
    // The id overloads delegate to the base class and return this typed as OrderViewModel_, so
    // chained calls keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public OrderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public OrderViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OrderViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OrderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderViewModel_ layout(@LayoutRes int arg) {
    // Throws for the same reason as getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public OrderViewModel_ spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
