/*
 * Holds the values for one available-deposits row, hands them to an
 * OpenDepositAvailableDepositsView it builds in code, and works out which values changed between
 * builds. A controller chains setters, then calls addTo. From then on each setter runs onMutation
 * first, so the base class can catch edits to a model that is already added, and the pre-bind and
 * post-bind checks do the same around binding. Binding either pushes every value or, given a
 * previous model of the same class, only the differing ones. Unbinding detaches the two callbacks
 * from the view.
 */
package com.zalsavel.feature.opendeposit.presentation.open.view.availabledeposits;

import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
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
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Combines the Epoxy model base, the marker for models that run the pre- and post-bind hooks, and
 * the fluent builder contract.
 */
public class OpenDepositAvailableDepositsViewModel_ extends EpoxyModel<OpenDepositAvailableDepositsView> implements GeneratedModel<OpenDepositAvailableDepositsView>, OpenDepositAvailableDepositsViewModelBuilder {
  /**
   * Optional lifecycle listeners. Like the view callbacks, they affect equals and hashCode only
   * through whether they are null.
   */
  private OnModelBoundListener<OpenDepositAvailableDepositsViewModel_, OpenDepositAvailableDepositsView> onModelBoundListener_Epoxy_GeneratedModel;
  private OnModelUnboundListener<OpenDepositAvailableDepositsViewModel_, OpenDepositAvailableDepositsView> onModelUnboundListener_Epoxy_GeneratedModel;
  private OnModelVisibilityStateChangedListener<OpenDepositAvailableDepositsViewModel_, OpenDepositAvailableDepositsView> onModelVisibilityStateChangedListener_Epoxy_GeneratedModel;
  private OnModelVisibilityChangedListener<OpenDepositAvailableDepositsViewModel_, OpenDepositAvailableDepositsView> onModelVisibilityChangedListener_Epoxy_GeneratedModel;

  /**
   * Bit 0 records that state() has been called; addTo checks it, and reset clears it.
   */
  private final BitSet assignedAttributes_Epoxy_GeneratedModel = new BitSet(5);
  /**
   * Null until state() is called or after reset, despite the annotation; addTo refuses to add the
   * model while it is unset.
   */
  @NotNull
  private OpenDepositAvailableDepositsViewState state_OpenDepositAvailableDepositsViewState;
  /**
   * Both resource ids default to 0 and are compared by value, so a changed id triggers the
   * matching setter on partial bind.
   */
  @DimenRes
  private int elevationResource_Int = 0;

  @DrawableRes
  private int backgroundResource_Int = 0;

  @Nullable
  private Function0<Unit> retryListener_Function0 = null;

  @Nullable
  private Function1<? super java.lang.Integer, Unit> depositPositionChangeListener_Function1 = null;

  /**
   * Registers with the controller first and then enforces the required state. A missing state
   * surfaces as IllegalStateException from the add call.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    if (!assignedAttributes_Epoxy_GeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  /**
   * Epoxy diffing relies on this. State uses its own equals and the resource ids compare by value,
   * but listeners compare only by nullness. A controller that recreates lambdas on every build
   * therefore still yields equal models and no rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OpenDepositAvailableDepositsViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OpenDepositAvailableDepositsViewModel_ that = (OpenDepositAvailableDepositsViewModel_) o;
    if ((onModelBoundListener_Epoxy_GeneratedModel == null) != (that.onModelBoundListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_Epoxy_GeneratedModel == null) != (that.onModelUnboundListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_Epoxy_GeneratedModel == null) != (that.onModelVisibilityStateChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_Epoxy_GeneratedModel == null) != (that.onModelVisibilityChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if (state_OpenDepositAvailableDepositsViewState != null ? !state_OpenDepositAvailableDepositsViewState.equals(that.state_OpenDepositAvailableDepositsViewState) : that.state_OpenDepositAvailableDepositsViewState != null) {
      return false;
    }
    if (elevationResource_Int != that.elevationResource_Int) {
      return false;
    }
    if (backgroundResource_Int != that.backgroundResource_Int) {
      return false;
    }
    if ((retryListener_Function0 == null) != (that.retryListener_Function0 == null)) {
      return false;
    }
    if ((depositPositionChangeListener_Function1 == null) != (that.depositPositionChangeListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals, so equal models hash alike: each listener adds 1 if present and 0 if absent.
   * For example, two models differing only in which non-null retry lambda they hold get the same
   * hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (state_OpenDepositAvailableDepositsViewState != null ? state_OpenDepositAvailableDepositsViewState.hashCode() : 0);
    result = 31 * result + elevationResource_Int;
    result = 31 * result + backgroundResource_Int;
    result = 31 * result + (retryListener_Function0 != null ? 1 : 0);
    result = 31 * result + (depositPositionChangeListener_Function1 != null ? 1 : 0);
    return result;
  }

  /**
   * Listeners are left out; only the state, the two resource ids and the base description are
   * printed.
   */
  @Override
  public String toString() {
    return "OpenDepositAvailableDepositsViewModel_{" +
        "state_OpenDepositAvailableDepositsViewState=" + state_OpenDepositAvailableDepositsViewState +
        ", elevationResource_Int=" + elevationResource_Int +
        ", backgroundResource_Int=" + backgroundResource_Int +
        "}" + super.toString();
  }

  /**
   * Each id overload delegates to the base class and returns this typed as the concrete model,
   * keeping chains on this class.
   */
  @Override
  public OpenDepositAvailableDepositsViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OpenDepositAvailableDepositsViewModel_ id(@androidx.annotation.Nullable Number... others) {
    super.id(others);
    return this;
  }

  @Override
  public OpenDepositAvailableDepositsViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OpenDepositAvailableDepositsViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OpenDepositAvailableDepositsViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public OpenDepositAvailableDepositsViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Can return null before state() has been set or after reset.
   */
  @NotNull
  public OpenDepositAvailableDepositsViewState state() {
    return this.state_OpenDepositAvailableDepositsViewState;
  }

  /**
   * Validates before mutating. The bit is set and onMutation runs before the field is written, so
   * a rejected mutation leaves the old state in place.
   */
  @Override
  public OpenDepositAvailableDepositsViewModel_ state(
      @NotNull OpenDepositAvailableDepositsViewState state) {
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    this.assignedAttributes_Epoxy_GeneratedModel.set(0);
    onMutation();
    this.state_OpenDepositAvailableDepositsViewState = state;
    return this;
  }

  @DimenRes
  public int elevationResource() {
    return this.elevationResource_Int;
  }

  @Override
  public OpenDepositAvailableDepositsViewModel_ elevationResource(@DimenRes int elevationResource) {
    onMutation();
    this.elevationResource_Int = elevationResource;
    return this;
  }

  @DrawableRes
  public int backgroundResource() {
    return this.backgroundResource_Int;
  }

  @Override
  public OpenDepositAvailableDepositsViewModel_ backgroundResource(
      @DrawableRes int backgroundResource) {
    onMutation();
    this.backgroundResource_Int = backgroundResource;
    return this;
  }

  @Nullable
  public Function0<Unit> retryListener() {
    return this.retryListener_Function0;
  }

  @Override
  public OpenDepositAvailableDepositsViewModel_ retryListener(
      @Nullable Function0<Unit> retryListener) {
    onMutation();
    this.retryListener_Function0 = retryListener;
    return this;
  }

  @Nullable
  public Function1<? super java.lang.Integer, Unit> depositPositionChangeListener() {
    return this.depositPositionChangeListener_Function1;
  }

  @Override
  public OpenDepositAvailableDepositsViewModel_ depositPositionChangeListener(
      @Nullable Function1<? super java.lang.Integer, Unit> depositPositionChangeListener) {
    onMutation();
    this.depositPositionChangeListener_Function1 = depositPositionChangeListener;
    return this;
  }

  /**
   * This model builds its view in buildView, so no layout resource exists and both layout paths
   * throw.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public OpenDepositAvailableDepositsViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public OpenDepositAvailableDepositsViewModel_ onBind(
      OnModelBoundListener<OpenDepositAvailableDepositsViewModel_, OpenDepositAvailableDepositsView> listener) {
    onMutation();
    this.onModelBoundListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public OpenDepositAvailableDepositsViewModel_ onUnbind(
      OnModelUnboundListener<OpenDepositAvailableDepositsViewModel_, OpenDepositAvailableDepositsView> listener) {
    onMutation();
    this.onModelUnboundListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public OpenDepositAvailableDepositsViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OpenDepositAvailableDepositsViewModel_, OpenDepositAvailableDepositsView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public OpenDepositAvailableDepositsViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OpenDepositAvailableDepositsViewModel_, OpenDepositAvailableDepositsView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public OpenDepositAvailableDepositsViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OpenDepositAvailableDepositsViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OpenDepositAvailableDepositsViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OpenDepositAvailableDepositsViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The view takes the parent's full width and wraps its content height; margin-aware params let
   * the parent apply margins.
   */
  @Override
  public OpenDepositAvailableDepositsView buildView(ViewGroup parent) {
    OpenDepositAvailableDepositsView v = new OpenDepositAvailableDepositsView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Throws if any setter ran between addTo and this bind, pointing at the adapter position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final OpenDepositAvailableDepositsView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
        + "controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that mutates this model triggers the
   * "changed during the bind call" failure.
   */
  @Override
  public void handlePostBind(final OpenDepositAvailableDepositsView object, int position) {
    if (onModelBoundListener_Epoxy_GeneratedModel != null) {
      onModelBoundListener_Epoxy_GeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Base unbind and the user listener run first; then both callbacks are set to null so a recycled
   * view keeps no reference to this model's lambdas.
   */
  @Override
  public void unbind(OpenDepositAvailableDepositsView object) {
    super.unbind(object);
    if (onModelUnboundListener_Epoxy_GeneratedModel != null) {
      onModelUnboundListener_Epoxy_GeneratedModel.onModelUnbound(this, object);
    }
    object.setRetryListener(null);
    object.setDepositPositionChangeListener(null);
  }

  /**
   * The user listener sees the event before the base class handles it; the state-change method
   * below follows the same order.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OpenDepositAvailableDepositsView object) {
    if (onModelVisibilityChangedListener_Epoxy_GeneratedModel != null) {
      onModelVisibilityChangedListener_Epoxy_GeneratedModel.onVisibilityChanged(this, object,
          percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OpenDepositAvailableDepositsView object) {
    if (onModelVisibilityStateChangedListener_Epoxy_GeneratedModel != null) {
      onModelVisibilityStateChangedListener_Epoxy_GeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Returns a constant 0 rather than a layout id, since this model has no layout resource.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Always spans the whole row: with a grid of 3 spans this returns 3 whatever the position or
   * item count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Returns every field to its default and clears bit 0, so state must be set again before the
   * model can be added.
   */
  @Override
  public OpenDepositAvailableDepositsViewModel_ reset() {
    this.onModelBoundListener_Epoxy_GeneratedModel = null;
    this.onModelUnboundListener_Epoxy_GeneratedModel = null;
    this.onModelVisibilityStateChangedListener_Epoxy_GeneratedModel = null;
    this.onModelVisibilityChangedListener_Epoxy_GeneratedModel = null;
    this.assignedAttributes_Epoxy_GeneratedModel.clear();
    this.state_OpenDepositAvailableDepositsViewState = null;
    this.elevationResource_Int = 0;
    this.backgroundResource_Int = 0;
    this.retryListener_Function0 = null;
    this.depositPositionChangeListener_Function1 = null;
    super.reset();
    return this;
  }

  /**
   * Full bind pushes both callbacks and both resource ids before setState, so the view already
   * holds the current listeners and styling when it receives the new state.
   */
  @Override
  public void bind(OpenDepositAvailableDepositsView object) {
    super.bind(object);
    object.setRetryListener(retryListener_Function0);
    object.setBackgroundResource(backgroundResource_Int);
    object.setElevationResource(elevationResource_Int);
    object.setDepositPositionChangeListener(depositPositionChangeListener_Function1);
    object.setState(state_OpenDepositAvailableDepositsViewState);
  }

  /**
   * Partial bind for view reuse. When the previous model is another class, nothing can be
   * compared, so the full bind runs instead.
   */
  @Override
  public void bind(OpenDepositAvailableDepositsView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof OpenDepositAvailableDepositsViewModel_)) {
      bind(object);
      return;
    }
    OpenDepositAvailableDepositsViewModel_ that = (OpenDepositAvailableDepositsViewModel_) previousModel;
    // Calls the base bind directly; calling this class's single-argument bind would push every
    // value again.
    super.bind(object);
    // Callbacks are pushed only when their nullness flips. If both models hold non-null lambdas,
    // the view keeps the instance it received earlier.
    if ((retryListener_Function0 == null) != (that.retryListener_Function0 == null)) {
      object.setRetryListener(retryListener_Function0);
    }
    if (backgroundResource_Int != that.backgroundResource_Int) {
      object.setBackgroundResource(backgroundResource_Int);
    }
    if (elevationResource_Int != that.elevationResource_Int) {
      object.setElevationResource(elevationResource_Int);
    }
    if ((depositPositionChangeListener_Function1 == null) != (that.depositPositionChangeListener_Function1 == null)) {
      object.setDepositPositionChangeListener(depositPositionChangeListener_Function1);
    }
    // State is reapplied only when equals reports a difference: an old state A and a new state B
    // that compare equal cause no setState call.
    if (state_OpenDepositAvailableDepositsViewState != null ? !state_OpenDepositAvailableDepositsViewState.equals(that.state_OpenDepositAvailableDepositsViewState) : that.state_OpenDepositAvailableDepositsViewState != null) {
      object.setState(state_OpenDepositAvailableDepositsViewState);
    }
  }
}
