/*
 * An Epoxy model that builds a SchedulePaymentView in code, pushes a PaymentViewState and an
 * optional header-click callback into it, and passes bind, unbind and visibility events on to
 * optional listeners. Each fluent setter calls onMutation before it writes its field, so the base
 * model can reject changes made once the model is in a controller. state must be set before addTo,
 * and assignedFlags records that it was. equals and hashCode compare state by value but every
 * listener and callback only by whether it is null, and the two-argument bind relies on the same
 * rule to push only what changed.
 */
package com.zalsavel.feature.credit.presentation.paymentsschedule;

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

public class SchedulePaymentViewModel_ extends EpoxyModel<SchedulePaymentView> implements GeneratedModel<SchedulePaymentView>, SchedulePaymentViewModelBuilder {
  /**
   * Only bit 0 is read or set here: state() sets it to mark that state was given, and reset()
   * clears it again.
   */
  private final BitSet assignedFlags = new BitSet(2);
  private OnModelBoundListener<SchedulePaymentViewModel_, SchedulePaymentView> boundListener;
  private OnModelUnboundListener<SchedulePaymentViewModel_, SchedulePaymentView> unboundListener;
  private OnModelVisibilityStateChangedListener<SchedulePaymentViewModel_, SchedulePaymentView> visibilityStateListener;
  private OnModelVisibilityChangedListener<SchedulePaymentViewModel_, SchedulePaymentView> visibilityListener;
  /**
   * Non-null once state() has run, but null on a fresh model or after reset().
   */
  @NotNull
  private PaymentViewState state;

  @Nullable
  private Function0<Unit> headerClickListener = null;

  public SchedulePaymentViewModel_() {
    super();
  }

  /**
   * The missing-state check runs after the model has already been passed to the controller, so the
   * exception comes from inside the add.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  /**
   * Listeners and the header callback count as equal whenever both are null or both are non-null,
   * so two models holding different callbacks compare equal if their states are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SchedulePaymentViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SchedulePaymentViewModel_ that = (SchedulePaymentViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (state != null ? !state.equals(((SchedulePaymentViewModel_) o).state) : ((SchedulePaymentViewModel_) o).state != null) {
      return false;
    }
    if ((headerClickListener == null) != (((SchedulePaymentViewModel_) o).headerClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds only 1 or 0. With super hash h, only state set (hash s) and
   * no callbacks, the result is 31^6·h + 31·s; setting a header callback adds 1.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + (state != null ? state.hashCode() : 0);
    _result = 31 * _result + (headerClickListener != null ? 1 : 0);
    return _result;
  }

  /**
   * Only state is printed; the listeners and the callback are left out.
   */
  @Override
  public String toString() {
    return "SchedulePaymentViewModel_{"
        + "state_PaymentViewState=" + state
        + "}"
        + super.toString();
  }

  /**
   * The unbound listener runs first, then the header callback is cleared so the recycled view no
   * longer holds this model's lambda.
   */
  @Override
  public void unbind(SchedulePaymentView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setOnHeaderClick(null);
  }

  /**
   * Always the full span count, so the item fills a whole row in a grid layout.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * There is no layout resource; buildView creates the view instead.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * The view fills the parent's width and wraps its content in height.
   */
  @Override
  public SchedulePaymentView buildView(ViewGroup parent) {
    SchedulePaymentView v = new SchedulePaymentView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SchedulePaymentView object, final int position) {
    // Fails if a setter ran between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that mutates the model is caught here.
   */
  @Override
  public void handlePostBind(final SchedulePaymentView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void bind(SchedulePaymentView object) {
    super.bind(object);
    // The header callback is set before the state is applied.
    object.setOnHeaderClick(headerClickListener);
    object.setState(state);
  }

  /**
   * When the previous model is another type this falls back to a full bind; otherwise it pushes
   * only the values that differ under the same rules as equals.
   */
  @Override
  public void bind(SchedulePaymentView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof SchedulePaymentViewModel_)) {
      bind(object);
      return;
    }
    SchedulePaymentViewModel_ that = (SchedulePaymentViewModel_) previousModel;
    super.bind(object);
    // Re-set only when the callback switches between null and non-null.
    if ((headerClickListener == null) != (that.headerClickListener == null)) {
      object.setOnHeaderClick(headerClickListener);
    }
    if (state != null ? !state.equals(that.state) : that.state != null) {
      object.setState(state);
    }
  }

  /**
   * The model's own listener is notified before the base class handles the event.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, SchedulePaymentView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SchedulePaymentView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Rejected because the view is built in code and never inflated from a layout.
   */
  @Override
  public SchedulePaymentViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * This and the other id overloads delegate to the base model and return this so calls can be
   * chained.
   */
  @Override
  public SchedulePaymentViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SchedulePaymentViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SchedulePaymentViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SchedulePaymentViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SchedulePaymentViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SchedulePaymentViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Overrides the full-width value from getSpanSize when a callback is given.
   */
  @Override
  public SchedulePaymentViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Null is rejected before any field is touched; the flag is set and onMutation runs before the
   * value is stored.
   */
  @Override
  public SchedulePaymentViewModel_ state(@NotNull PaymentViewState state) {
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    this.assignedFlags.set(0);
    onMutation();
    this.state = state;
    return this;
  }

  @NotNull
  public PaymentViewState state() {
    return state;
  }

  /**
   * Accepts null and leaves assignedFlags alone, since the callback is optional.
   */
  @Override
  public SchedulePaymentViewModel_ onHeaderClick(
      @Nullable Function0<Unit> onHeaderClick) {
    onMutation();
    this.headerClickListener = onHeaderClick;
    return this;
  }

  @Nullable
  public Function0<Unit> onHeaderClick() {
    return headerClickListener;
  }

  /**
   * Like the other listener setters, this is guarded by onMutation; equals only sees whether a
   * listener is present.
   */
  @Override
  public SchedulePaymentViewModel_ onBind(
      OnModelBoundListener<SchedulePaymentViewModel_, SchedulePaymentView> listener)
       {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public SchedulePaymentViewModel_ onUnbind(
      OnModelUnboundListener<SchedulePaymentViewModel_, SchedulePaymentView> listener)
       {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public SchedulePaymentViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SchedulePaymentViewModel_, SchedulePaymentView> listener)
       {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public SchedulePaymentViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SchedulePaymentViewModel_, SchedulePaymentView> listener)
       {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  /**
   * hide and the show overloads delegate to the base model and return this for chaining.
   */
  @Override
  public SchedulePaymentViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SchedulePaymentViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SchedulePaymentViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Clears every field and the assigned flag, so state must be set again before the model can be
   * added.
   */
  @Override
  public SchedulePaymentViewModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.assignedFlags.clear();
    state = null;
    headerClickListener = null;
    super.reset();
    return this;
  }
}
