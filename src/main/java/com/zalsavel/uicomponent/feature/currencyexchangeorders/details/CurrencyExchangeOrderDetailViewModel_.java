/*
 * Describes one list item for an Epoxy controller that shows a currency exchange order detail view
 * built in code rather than inflated from a layout. Callers chain setters to give it an id, the
 * required state entity and optional listeners, then add it to a controller, where addTo throws if
 * state was never set. On bind it pushes state into the view, and when rebinding against a
 * previous model of this type it pushes state only if it differs. equals and hashCode compare
 * state by value but listeners only by whether each one is set, so replacing one listener with
 * another is not treated as a change.
 */
package com.zalsavel.uicomponent.feature.currencyexchangeorders.details;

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

public class CurrencyExchangeOrderDetailViewModel_ extends EpoxyModel<CurrencyExchangeOrderDetailView>
    implements GeneratedModel<CurrencyExchangeOrderDetailView>, CurrencyExchangeOrderDetailViewModelBuilder {
  private OnModelBoundListener<CurrencyExchangeOrderDetailViewModel_, CurrencyExchangeOrderDetailView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CurrencyExchangeOrderDetailViewModel_, CurrencyExchangeOrderDetailView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CurrencyExchangeOrderDetailViewModel_, CurrencyExchangeOrderDetailView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CurrencyExchangeOrderDetailViewModel_, CurrencyExchangeOrderDetailView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * A single bit at index 0 records whether state(...) has been called; state sets it, reset
   * clears it and addTo checks it.
   */
  private final BitSet setStateFlags_ = new BitSet(1);
  @NotNull
  private CurrencyExchangeOrderDetailUiEntity state;

  /**
   * The model is registered with the controller and run through debug validation first, so a
   * missing state surfaces as an exception thrown from the add call itself.
   */
  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
    if (!setStateFlags_.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @SuppressWarnings({"unchecked", "EqualsWhichDoesntCheckParameterClass"})
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CurrencyExchangeOrderDetailViewModel_)) return false;
    if (!super.equals(o)) return false;
    CurrencyExchangeOrderDetailViewModel_ that = (CurrencyExchangeOrderDetailViewModel_) o;
    // Listeners are compared only by presence, so two models holding different non-null onBind
    // listeners still count as equal and a fresh lambda on each build does not by itself cause a
    // rebind.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    return true;
  }

  /**
   * The view always comes from buildView, so asking for a layout resource throws here, as
   * layout(int) does further down.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Each listener adds 1 or 0 to match the presence-only test in equals, so equal models hash
   * alike; with only onBind set, the four listener terms are 1, 0, 0, 0 before state's hash is
   * folded in.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CurrencyExchangeOrderDetailViewModel_{"
        + "state_CurrencyExchangeOrderDetailUiEntity=" + state
        + "}"
        + super.toString();
  }

  /**
   * The item always fills the whole row: with a grid of 3 spans this returns 3.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * The view is created from the parent's context and given full width with wrapped height.
   */
  @Override
  public CurrencyExchangeOrderDetailView buildView(ViewGroup parent) {
    CurrencyExchangeOrderDetailView v = new CurrencyExchangeOrderDetailView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(CurrencyExchangeOrderDetailView object) {
    super.bind(object);
    object.setState(state);
  }

  /**
   * When the previous model is of another type, nothing can be diffed and a full bind runs.
   * Otherwise setState is called only when the new state is not equal to the old one, so an equal
   * entity leaves the view untouched. Listeners need no diffing here because this model calls them
   * itself rather than handing them to the view.
   */
  @Override
  public void bind(CurrencyExchangeOrderDetailView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof CurrencyExchangeOrderDetailViewModel_)) {
      bind(object);
      return;
    }
    CurrencyExchangeOrderDetailViewModel_ that = (CurrencyExchangeOrderDetailViewModel_) previousModel;
    super.bind(object);
    if (state != null ? !state.equals(that.state) : that.state != null) {
      object.setState(state);
    }
  }

  /**
   * Throws if the model was changed between being added to the controller and being bound; the
   * message tells this case apart from a change made during binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CurrencyExchangeOrderDetailView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The onBind listener runs before the check, so a listener that mutates this model makes the
   * check fail.
   */
  @Override
  public void handlePostBind(final CurrencyExchangeOrderDetailView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The view is unbound first and the listener is told afterwards.
   */
  @Override
  public void unbind(CurrencyExchangeOrderDetailView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The listener hears of the new state before the base class handles it; the next method keeps
   * the same order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, CurrencyExchangeOrderDetailView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleHeight, int visibleWidth, CurrencyExchangeOrderDetailView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Each id overload passes its keys to EpoxyModel and returns this so calls can be chained with
   * the other setters.
   */
  @Override
  public CurrencyExchangeOrderDetailViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CurrencyExchangeOrderDetailViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CurrencyExchangeOrderDetailViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CurrencyExchangeOrderDetailViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CurrencyExchangeOrderDetailViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CurrencyExchangeOrderDetailViewModel_ id(@Nullable CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }

  /**
   * Programmatic views have no layout resource, so any attempt to set one is refused.
   */
  @Override
  public CurrencyExchangeOrderDetailViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Each setter calls onMutation before writing its field, so EpoxyModel can detect a change made
   * after the model was added.
   */
  @Override
  public CurrencyExchangeOrderDetailViewModel_ onBind(
      OnModelBoundListener<CurrencyExchangeOrderDetailViewModel_, CurrencyExchangeOrderDetailView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CurrencyExchangeOrderDetailViewModel_ onUnbind(
      OnModelUnboundListener<CurrencyExchangeOrderDetailViewModel_, CurrencyExchangeOrderDetailView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CurrencyExchangeOrderDetailViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CurrencyExchangeOrderDetailViewModel_, CurrencyExchangeOrderDetailView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CurrencyExchangeOrderDetailViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CurrencyExchangeOrderDetailViewModel_, CurrencyExchangeOrderDetailView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * A null argument is rejected before the flag is set, so a failed call leaves the model still
   * counted as lacking state.
   */
  @Override
  public CurrencyExchangeOrderDetailViewModel_ state(
      @NotNull CurrencyExchangeOrderDetailUiEntity state) {
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    setStateFlags_.set(0);
    onMutation();
    this.state = state;
    return this;
  }

  /**
   * After reset this returns null until state(...) is called again.
   */
  @NotNull
  public CurrencyExchangeOrderDetailUiEntity state() {
    return state;
  }

  @Override
  public CurrencyExchangeOrderDetailViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CurrencyExchangeOrderDetailViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CurrencyExchangeOrderDetailViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CurrencyExchangeOrderDetailViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Clears every listener, the required-state flag and state itself before the base reset, so the
   * model must receive a new state before addTo will accept it again.
   */
  @Override
  public CurrencyExchangeOrderDetailViewModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    setStateFlags_.clear();
    state = null;
    super.reset();
    return this;
  }
}
