/*
 * Describes one full-width row of an Epoxy list that shows a FinishedOrderView. Callers chain
 * setters (state is required; the click callback and the lifecycle and visibility listeners are
 * optional) and add the model to an EpoxyController. The list then calls buildView, bind and, when
 * the view is recycled, unbind. Each listener and state setter calls onMutation first, so a change
 * made after adding can be detected. equals and hashCode drive the list diff: they compare state
 * by value but listeners only by whether they are set.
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

public class FinishedOrderViewModel_ extends EpoxyModel<FinishedOrderView> implements GeneratedModel<FinishedOrderView>, FinishedOrderViewModelBuilder {
  /**
   * Invoked from handlePostBind after each bind, with the adapter position.
   */
  private OnModelBoundListener<FinishedOrderViewModel_, FinishedOrderView> boundListener;

  /**
   * Invoked from unbind before the click callback is cleared from the view.
   */
  private OnModelUnboundListener<FinishedOrderViewModel_, FinishedOrderView> unboundListener;

  private OnModelVisibilityStateChangedListener<FinishedOrderViewModel_, FinishedOrderView> visibilityStateListener;

  private OnModelVisibilityChangedListener<FinishedOrderViewModel_, FinishedOrderView> visibilityListener;

  /**
   * Bit 0 records that state(...) was called. addTo throws when it is clear, and reset clears it.
   */
  private final BitSet setPropertyBits = new BitSet(2);

  @NotNull
  private OrderViewUiEntity orderState;

  @Nullable
  private Function0<Unit> clickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added before the required-state check, so a model without state has already
    // been handed to the controller when the IllegalStateException is thrown.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setPropertyBits.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @SuppressWarnings({
      "EqualsReplaceableByObjectsCall",
      "IfReturnsStatementWithoutElse"
  })
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FinishedOrderViewModel_)) return false;
    if (!super.equals(o)) return false;
    FinishedOrderViewModel_ that = (FinishedOrderViewModel_) o;
    // Listeners count only by whether they are set. Two models holding different click lambdas are
    // equal, so the diff treats them as unchanged and does not rebind.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    // State is the only field compared by value, through OrderViewUiEntity.equals.
    if (orderState != null ? !orderState.equals(that.orderState) : that.orderState != null) return false;
    if ((clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  @Override
  public void bind(FinishedOrderView object) {
    super.bind(object);
    // Full bind for a fresh view or for a model of another type: the click callback is set first,
    // then the state.
    object.setOnClickListener(clickListener);
    object.setState(orderState);
  }

  @SuppressWarnings({
      "unchecked",
      "UnnecessaryLocalVariable"
  })
  @Override
  public void bind(FinishedOrderView object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to diff against, so every property
    // is applied.
    if (!(previousModel instanceof FinishedOrderViewModel_)) {
      bind(object);
      return;
    }
    FinishedOrderViewModel_ that = (FinishedOrderViewModel_) previousModel;
    super.bind(object);
    // Only a change between null and non-null pushes the callback. A non-null lambda replacing
    // another non-null one leaves the view's current callback in place.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setOnClickListener(clickListener);
    }
    // State is reapplied only when it differs from the previous model's state, so unchanged rows
    // skip setState.
    if (orderState != null ? !orderState.equals(that.orderState) : that.orderState != null) {
      object.setState(orderState);
    }
  }

  @Override
  public FinishedOrderView buildView(ViewGroup parent) {
    FinishedOrderView v = new FinishedOrderView(parent.getContext());
    // The view takes the parent's full width and only the height its content needs.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals so that equal models hash equally. Each listener adds 1 or 0 and the state
    // adds its own hash, with each step multiplied by 31.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (orderState != null ? orderState.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the state; the listeners are left out.
    return "FinishedOrderViewModel_{" +
        "state_OrderViewUiEntity=" + orderState +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(final FinishedOrderView object, int position) {
    // The bound listener runs before the check below, so a change it makes to this model during
    // bind is caught.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FinishedOrderView object,
      final int position) {
    // Fails if the model changed after being added to the controller but before this bind at the
    // given position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views are built in code by buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public FinishedOrderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public FinishedOrderViewModel_ layout(@LayoutRes int arg0) {
    // Setting a layout resource is rejected for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public FinishedOrderViewModel_ onBind(
      OnModelBoundListener<FinishedOrderViewModel_, FinishedOrderView> listener) {
    // onMutation runs before the field changes, so a change made after the model was added can be
    // detected.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public FinishedOrderViewModel_ onClickListener(@Nullable Function0<Unit> onClickListener) {
    onMutation();
    this.clickListener = onClickListener;
    return this;
  }

  @Override
  public FinishedOrderViewModel_ onUnbind(
      OnModelUnboundListener<FinishedOrderViewModel_, FinishedOrderView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public FinishedOrderViewModel_ reset() {
    // Every field returns to its initial value and the required-state bit is cleared, so state
    // must be set again before addTo succeeds.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    setPropertyBits.clear();
    orderState = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public FinishedOrderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FinishedOrderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FinishedOrderViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(FinishedOrderView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // The click callback is cleared after the unbound listener runs, so a recycled view cannot
    // invoke this model's callback.
    object.setOnClickListener((Function0) null);
  }

  @Override
  public FinishedOrderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FinishedOrderViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FinishedOrderViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FinishedOrderViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FinishedOrderViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FinishedOrderViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public FinishedOrderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FinishedOrderViewModel_, FinishedOrderView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public FinishedOrderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FinishedOrderViewModel_, FinishedOrderView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FinishedOrderView view) {
    if (visibilityListener != null) {
      // The model's own listener receives the visibility values before the base class handles
      // them.
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FinishedOrderView view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @NotNull
  public OrderViewUiEntity state() {
    // Returns null if state was never set or after reset.
    return this.orderState;
  }

  @Override
  public FinishedOrderViewModel_ state(@NotNull OrderViewUiEntity state) {
    // A null state throws IllegalArgumentException and leaves both the bit and the field
    // unchanged.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    // Marks the required property as supplied; addTo checks this bit.
    this.setPropertyBits.set(0);
    onMutation();
    this.orderState = state;
    return this;
  }

  @Nullable
  public Function0<Unit> onClickListener() {
    return this.clickListener;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans the whole width: in a 3-column grid the model takes all 3 spans at any
    // position.
    return totalSpanCount;
  }
}
