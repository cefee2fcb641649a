/*
 * Describes one full-width AmountInput row for an Epoxy list. Chained setters record an elevation
 * resource, a required view state and five optional view callbacks, and each setter calls
 * onMutation before storing. addTo rejects the model unless state was set. The one-argument bind
 * pushes every value into the view, while the two-argument bind compares with the previous model
 * and pushes only what differs; unbind detaches the callbacks and lets the view recycle itself.
 * equals and hashCode compare state and elevation by value but listeners only by whether they are
 * set, and the two-argument bind uses the same rule.
 */
package com.zalsavel.uicomponent.input;

import android.view.ViewGroup;

import androidx.annotation.DimenRes;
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

public class AmountInputModel_ extends EpoxyModel<AmountInput> implements GeneratedModel<AmountInput>, AmountInputModelBuilder {
  /**
   * Tracks which required properties have been assigned. Only bit 1 is used here: state(...) sets
   * it, reset() clears it and addTo checks it.
   */
  private final BitSet assignedFields = new BitSet(7);
  /**
   * Optional callback run from handlePostBind once the view is bound, receiving this model, the
   * view and the adapter position.
   */
  private OnModelBoundListener<AmountInputModel_, AmountInput> boundListener;

  /**
   * Optional callback run from unbind before the view's callbacks are cleared.
   */
  private OnModelUnboundListener<AmountInputModel_, AmountInput> unboundListener;

  /**
   * Optional callback told of visibility state changes before the base class handles them.
   */
  private OnModelVisibilityStateChangedListener<AmountInputModel_, AmountInput> visibilityStateListener;

  /**
   * Optional callback given the visible height and width, as fractions and as sizes, before the
   * base class handles them.
   */
  private OnModelVisibilityChangedListener<AmountInputModel_, AmountInput> visibilityListener;

  /**
   * Dimension resource id forwarded to setElevationResource; it is 0 until set and again after
   * reset.
   */
  @DimenRes
  private int elevationResourceId = 0;

  @Nullable
  private Function1<? super Long, Unit> changeAmountListener = null;

  @Nullable
  private Function1<? super Long, Unit> increaseAmountListener = null;

  @Nullable
  private Function0<Unit> unfocusedListener = null;

  /**
   * The setter refuses null, but the field itself is null until state(...) runs and again after
   * reset; addTo fails if it was never set.
   */
  @NotNull
  private AmountInputViewState viewState;

  @Nullable
  private Function0<Unit> focusedListener = null;

  @Nullable
  private Function0<Unit> reloadListener = null;

  /**
   * The model is added to the controller first and bit 1 is checked afterwards, so a model without
   * state fails with IllegalStateException on this call rather than later at bind time.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedFields.get(1)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  /**
   * Register a listener to be called when the visibility state of this model's View changes.
   */
  @Override
  public AmountInputModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AmountInputModel_, AmountInput> visibilityStateListener) {
    // onMutation runs before the field changes so the base model's check against edits after being
    // added sees this change; every setter below keeps the same order.
    onMutation();
    this.visibilityStateListener = visibilityStateListener;
    return this;
  }

  /**
   * Register a listener to be called when the visible portion of this model's View changes.
   */
  @Override
  public AmountInputModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AmountInputModel_, AmountInput> visibilityListener) {
    onMutation();
    this.visibilityListener = visibilityListener;
    return this;
  }

  /**
   * The amount input composite view's elevation.
   */
  @Override
  public AmountInputModel_ elevationResource(@DimenRes int elevationResource) {
    onMutation();
    this.elevationResourceId = elevationResource;
    return this;
  }

  /**
   * The amount input composite view's elevation.
   */
  @DimenRes
  public int elevationResource() {
    return elevationResourceId;
  }

  /**
   * The amount input composite view's state.
   */
  @Override
  public AmountInputModel_ state(@NotNull AmountInputViewState state) {
    // Null is rejected before bit 1 is set, so a failed call leaves the model still counted as
    // having no state.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    assignedFields.set(1);
    onMutation();
    this.viewState = state;
    return this;
  }

  /**
   * The amount input composite view's state.
   */
  @NotNull
  public AmountInputViewState state() {
    return viewState;
  }

  /**
   * The amount input composite view's change amount listener.
   */
  @Override
  public AmountInputModel_ changeAmountListener(
      @Nullable Function1<? super Long, Unit> changeAmountListener) {
    onMutation();
    this.changeAmountListener = changeAmountListener;
    return this;
  }

  /**
   * The amount input composite view's change amount listener.
   */
  @Nullable
  public Function1<? super Long, Unit> changeAmountListener() {
    return changeAmountListener;
  }

  /**
   * The amount input composite view's increase amount listener.
   */
  @Override
  public AmountInputModel_ increaseAmountListener(
      @Nullable Function1<? super Long, Unit> increaseAmountListener) {
    onMutation();
    this.increaseAmountListener = increaseAmountListener;
    return this;
  }

  /**
   * The amount input composite view's increase amount listener.
   */
  @Nullable
  public Function1<? super Long, Unit> increaseAmountListener() {
    return increaseAmountListener;
  }

  /**
   * The amount input composite view's unfocused listener.
   */
  @Override
  public AmountInputModel_ unfocusedListener(@Nullable Function0<Unit> unfocusedListener) {
    onMutation();
    this.unfocusedListener = unfocusedListener;
    return this;
  }

  /**
   * The amount input composite view's unfocused listener.
   */
  @Nullable
  public Function0<Unit> unfocusedListener() {
    return unfocusedListener;
  }

  /**
   * The amount input composite view's focused listener.
   */
  @Override
  public AmountInputModel_ focusedListener(@Nullable Function0<Unit> focusedListener) {
    onMutation();
    this.focusedListener = focusedListener;
    return this;
  }

  /**
   * The amount input composite view's focused listener.
   */
  @Nullable
  public Function0<Unit> focusedListener() {
    return focusedListener;
  }

  /**
   * The amount input composite view's reload listener.
   */
  @Override
  public AmountInputModel_ reloadListener(@Nullable Function0<Unit> reloadListener) {
    onMutation();
    this.reloadListener = reloadListener;
    return this;
  }

  /**
   * The amount input composite view's reload listener.
   */
  @Nullable
  public Function0<Unit> reloadListener() {
    return reloadListener;
  }

  /**
   * The view is created in code from the parent's context, filling the parent's width and wrapping
   * its content's height; MarginLayoutParams lets margins be applied later.
   */
  @Override
  public AmountInput buildView(ViewGroup parent) {
    AmountInput v = new AmountInput(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Full bind for a fresh view or an unrelated previous model: every property is pushed, including
   * null listeners, which clears any callback left on a reused view.
   */
  @Override
  public void bind(AmountInput object) {
    super.bind(object);
    object.setElevationResource(elevationResourceId);
    object.setUnfocusedListener(unfocusedListener);
    object.setState(viewState);
    object.setFocusedListener(focusedListener);
    object.setReloadListener(reloadListener);
    object.setIncreaseAmountListener(increaseAmountListener);
    object.setChangeAmountListener(changeAmountListener);
  }

  /**
   * Falls back to the full bind when the previous model is of another type. Otherwise each
   * property is set only if it differs: elevation by int value, state by equals, and each listener
   * only when it changes between set and unset. For example, if both models hold a non-null reload
   * listener, setReloadListener is not called even though the two lambdas differ.
   */
  @Override
  public void bind(AmountInput object, EpoxyModel previousModel) {
    if (!(previousModel instanceof AmountInputModel_)) {
      bind(object);
      return;
    }
    AmountInputModel_ that = (AmountInputModel_) previousModel;
    super.bind(object);
    if (elevationResourceId != that.elevationResourceId) {
      object.setElevationResource(elevationResourceId);
    }
    if ((unfocusedListener == null) != (that.unfocusedListener == null)) {
      object.setUnfocusedListener(unfocusedListener);
    }
    // Null-safe comparison: two null states count as equal, a null and a non-null state as
    // different.
    if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
      object.setState(viewState);
    }
    if ((focusedListener == null) != (that.focusedListener == null)) {
      object.setFocusedListener(focusedListener);
    }
    if ((reloadListener == null) != (that.reloadListener == null)) {
      object.setReloadListener(reloadListener);
    }
    if ((increaseAmountListener == null) != (that.increaseAmountListener == null)) {
      object.setIncreaseAmountListener(increaseAmountListener);
    }
    if ((changeAmountListener == null) != (that.changeAmountListener == null)) {
      object.setChangeAmountListener(changeAmountListener);
    }
  }

  /**
   * The user's unbind callback runs first, while the view still holds its listeners. Then all five
   * callbacks are cleared and onViewRecycled is called; state and elevation stay on the view until
   * the next bind.
   */
  @Override
  public void unbind(AmountInput object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setChangeAmountListener(null);
    object.setIncreaseAmountListener(null);
    object.setUnfocusedListener(null);
    object.setFocusedListener(null);
    object.setReloadListener(null);
    object.onViewRecycled();
  }

  /**
   * Register a listener to be called when this model is unbound from a View. The callback params
   * provide access to both the generated Model as well as the View that it is being unbound from.
   */
  @Override
  public AmountInputModel_ onUnbind(
      OnModelUnboundListener<AmountInputModel_, AmountInput> unboundListener) {
    onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  /**
   * Register a listener to be called when this model is bound to a View. The callback params
   * provide access to both the generated Model as well as the View that it is being bound to.
   */
  @Override
  public AmountInputModel_ onBind(
      OnModelBoundListener<AmountInputModel_, AmountInput> boundListener) {
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  /**
   * Reports the position to the bound listener, then checks that neither the bind nor that
   * listener changed the model since it was added.
   */
  @Override
  public void handlePostBind(final AmountInput object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Checks, before any binding, that the model was not edited between being added to the
   * controller and being bound.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AmountInput object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * hide and both show overloads only narrow the return type, so chaining keeps AmountInputModel_.
   */
  @Override
  public AmountInputModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AmountInputModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AmountInputModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Every field returns to its initial value and assignedFields is cleared, so state must be set
   * again before the model can be added; the superclass reset runs last.
   */
  @Override
  public AmountInputModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    assignedFields.clear();
    elevationResourceId = 0;
    viewState = null;
    changeAmountListener = null;
    increaseAmountListener = null;
    unfocusedListener = null;
    focusedListener = null;
    reloadListener = null;
    super.reset();
    return this;
  }

  /**
   * The registered listener, if any, is told first with the model and view, and then the base
   * class handles the change.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, AmountInput object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AmountInput object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * buildView creates the view in code, so there is no layout resource; both this and layout(...)
   * throw UnsupportedOperationException.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public AmountInputModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Each id overload delegates to the base class and returns this, so builder chains keep this
   * type.
   */
  @Override
  public AmountInputModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AmountInputModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AmountInputModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AmountInputModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public AmountInputModel_ id(@androidx.annotation.Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public AmountInputModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Delegates to the base class and returns this for chaining; getSpanSize below ignores any
   * callback and always returns spanCount.
   */
  @Override
  public AmountInputModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Only elevation and state are printed, followed by the base model's own string; listeners are
   * left out.
   */
  @Override
  public String toString() {
    return "AmountInputModel_{"
        + "elevationResource_Int=" + elevationResourceId
        + ", state_AmountInputViewState=" + viewState
        + "}"
        + super.toString();
  }

  /**
   * Models are equal when the base fields match, elevation and state match by value, and each of
   * the nine listeners is set in both or unset in both. Which listener instance is held does not
   * matter.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AmountInputModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AmountInputModel_ that = (AmountInputModel_) o;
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
    if (elevationResourceId != that.elevationResourceId) {
      return false;
    }
    if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
      return false;
    }
    if ((changeAmountListener == null) != (that.changeAmountListener == null)) {
      return false;
    }
    if ((increaseAmountListener == null) != (that.increaseAmountListener == null)) {
      return false;
    }
    if ((unfocusedListener == null) != (that.unfocusedListener == null)) {
      return false;
    }
    if ((focusedListener == null) != (that.focusedListener == null)) {
      return false;
    }
    return (reloadListener == null) == (that.reloadListener == null);
  }

  /**
   * Mirrors equals so equal models hash alike. Each listener adds 1 if set and 0 if not, elevation
   * adds its id and state adds its own hash, each step multiplying by 31 first. For instance, with
   * result r before the reload step, a set reload listener gives 31r+1 and an unset one gives 31r.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (elevationResourceId);
    result = 31 * result + (viewState != null ? viewState.hashCode() : 0);
    result = 31 * result + (changeAmountListener != null ? 1 : 0);
    result = 31 * result + (increaseAmountListener != null ? 1 : 0);
    result = 31 * result + (unfocusedListener != null ? 1 : 0);
    result = 31 * result + (focusedListener != null ? 1 : 0);
    result = 31 * result + (reloadListener != null ? 1 : 0);
    return result;
  }

  /**
   * Returning spanCount makes the row take every column of a grid; with spanCount 4 it spans all 4
   * at any position.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int adapterPosition) {
    return spanCount;
  }

  /**
   * A constant is returned because the base view type comes from the layout resource, which this
   * model does not have.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
