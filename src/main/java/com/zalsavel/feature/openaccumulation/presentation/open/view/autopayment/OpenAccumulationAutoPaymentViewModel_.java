/*
 * Describes one full-width row in an Epoxy list that shows an OpenAccumulationAutoPaymentView. It
 * uses a required OpenAccumulationAutoPaymentViewState and an optional Boolean checked callback. A
 * controller sets values through chained setters that call onMutation; state also sets bit 0 of
 * assignedAttributes_Epoxy, and addTo throws if that bit is unset. On bind the callback and state
 * go into the view, the bind hooks check that the model did not change after adding, and unbind
 * clears the checked callback. equals and hashCode compare the state with equals and the listeners
 * by presence alone.
 */
package com.zalsavel.feature.openaccumulation.presentation.open.view.autopayment;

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
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class OpenAccumulationAutoPaymentViewModel_ extends EpoxyModel<OpenAccumulationAutoPaymentView> implements GeneratedModel<OpenAccumulationAutoPaymentView>, OpenAccumulationAutoPaymentViewModelBuilder {
  /**
   * Bit 0 records that state was called; reset clears it, so a reused model needs state again
   * before addTo. Only bit 0 is read in this class.
   */
  private final BitSet assignedAttributes_Epoxy = new BitSet(2);

  /**
   * Optional callback run from handlePostBind; only whether it is null counts in equals and
   * hashCode.
   */
  private OnModelBoundListener<OpenAccumulationAutoPaymentViewModel_, OpenAccumulationAutoPaymentView> onModelBoundListener_Epoxy;

  /**
   * Optional callback run from unbind, before the view's checked callback is cleared.
   */
  private OnModelUnboundListener<OpenAccumulationAutoPaymentViewModel_, OpenAccumulationAutoPaymentView> onModelUnboundListener_Epoxy;

  private OnModelVisibilityStateChangedListener<OpenAccumulationAutoPaymentViewModel_, OpenAccumulationAutoPaymentView> onModelVisibilityStateChangedListener_Epoxy;

  private OnModelVisibilityChangedListener<OpenAccumulationAutoPaymentViewModel_, OpenAccumulationAutoPaymentView> onModelVisibilityChangedListener_Epoxy;

  /**
   * Starts as null despite the NotNull mark; addTo refuses the model until state has set it, and
   * reset sets it back to null.
   */
  @NotNull
  private OpenAccumulationAutoPaymentViewState state;

  /**
   * Callback given to the view through setOnChecked; null leaves the view with no callback from
   * this model.
   */
  @Nullable
  private Function1<? super Boolean, Unit> checkedListener_Function1 = null;

  /**
   * The required-state check runs after super.addTo and addWithDebugValidation, so a model with no
   * state throws IllegalStateException once it is added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_Epoxy.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  /**
   * The view is built in code by buildView, so this method and layout throw instead of giving a
   * layout resource.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public OpenAccumulationAutoPaymentViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Each id overload hands its arguments to EpoxyModel and returns this for chaining.
   */
  @Override
  public OpenAccumulationAutoPaymentViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OpenAccumulationAutoPaymentViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OpenAccumulationAutoPaymentViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OpenAccumulationAutoPaymentViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OpenAccumulationAutoPaymentViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OpenAccumulationAutoPaymentViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Each listener setter calls onMutation before storing, so Epoxy reports changes made after
   * adding; null removes the listener.
   */
  @Override
  public OpenAccumulationAutoPaymentViewModel_ onBind(
      OnModelBoundListener<OpenAccumulationAutoPaymentViewModel_, OpenAccumulationAutoPaymentView> listener) {
    onMutation();
    this.onModelBoundListener_Epoxy = listener;
    return this;
  }

  @Override
  public OpenAccumulationAutoPaymentViewModel_ onUnbind(
      OnModelUnboundListener<OpenAccumulationAutoPaymentViewModel_, OpenAccumulationAutoPaymentView> listener) {
    onMutation();
    this.onModelUnboundListener_Epoxy = listener;
    return this;
  }

  @Override
  public OpenAccumulationAutoPaymentViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OpenAccumulationAutoPaymentViewModel_, OpenAccumulationAutoPaymentView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_Epoxy = listener;
    return this;
  }

  @Override
  public OpenAccumulationAutoPaymentViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OpenAccumulationAutoPaymentViewModel_, OpenAccumulationAutoPaymentView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_Epoxy = listener;
    return this;
  }

  /**
   * Calls the stored listener, if any, then passes the event on to EpoxyModel.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, OpenAccumulationAutoPaymentView object) {
    OnModelVisibilityStateChangedListener<OpenAccumulationAutoPaymentViewModel_, OpenAccumulationAutoPaymentView> listener = this.onModelVisibilityStateChangedListener_Epoxy;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Throws IllegalArgumentException on null before changing anything, so the assigned bit is set
   * only for a real value; a second call just replaces the state.
   */
  public OpenAccumulationAutoPaymentViewModel_ state(
      @NotNull OpenAccumulationAutoPaymentViewState state) {
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    assignedAttributes_Epoxy.set(0);
    onMutation();
    this.state = state;
    return this;
  }

  @NotNull
  public OpenAccumulationAutoPaymentViewState state() {
    return state;
  }

  /**
   * Null is allowed; only whether it is null affects equals and the partial bind.
   */
  public OpenAccumulationAutoPaymentViewModel_ onChecked(
      @Nullable Function1<? super Boolean, Unit> checkedListener) {
    onMutation();
    this.checkedListener_Function1 = checkedListener;
    return this;
  }

  @Nullable
  public Function1<? super Boolean, Unit> onChecked() {
    return checkedListener_Function1;
  }

  /**
   * Before binding, fails if the model changed since addTo.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, OpenAccumulationAutoPaymentView viewToBind,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs after bind, and the check that follows catches a listener or bind that
   * changed this model.
   */
  @Override
  public void handlePostBind(final OpenAccumulationAutoPaymentView object, int position) {
    OnModelBoundListener<OpenAccumulationAutoPaymentViewModel_, OpenAccumulationAutoPaymentView> listener = this.onModelBoundListener_Epoxy;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Clears the listeners, the assigned bit, the state and the callback before the base reset, so a
   * reused model must be set up again.
   */
  @Override
  public OpenAccumulationAutoPaymentViewModel_ reset() {
    this.onModelBoundListener_Epoxy = null;
    this.onModelUnboundListener_Epoxy = null;
    this.onModelVisibilityStateChangedListener_Epoxy = null;
    this.onModelVisibilityChangedListener_Epoxy = null;
    this.assignedAttributes_Epoxy.clear();
    this.state = null;
    this.checkedListener_Function1 = null;
    super.reset();
    return this;
  }

  /**
   * After the optional unbind listener, null is passed to setOnChecked, undoing the callback set
   * in bind.
   */
  @Override
  public void unbind(OpenAccumulationAutoPaymentView object) {
    super.unbind(object);
    if (onModelUnboundListener_Epoxy != null) {
      onModelUnboundListener_Epoxy.onModelUnbound(this, object);
    }
    object.setOnChecked(null);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OpenAccumulationAutoPaymentView object) {
    OnModelVisibilityChangedListener<OpenAccumulationAutoPaymentViewModel_, OpenAccumulationAutoPaymentView> listener = this.onModelVisibilityChangedListener_Epoxy;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Returns totalSpanCount, so the row fills the grid's width.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Full bind: sets the callback, then the state.
   */
  @Override
  public void bind(OpenAccumulationAutoPaymentView object) {
    super.bind(object);
    object.setOnChecked(checkedListener_Function1);
    object.setState(state);
  }

  /**
   * Partial bind used when Epoxy passes the previous model for this view; a model of another type
   * falls back to the full bind.
   */
  @Override
  public void bind(OpenAccumulationAutoPaymentView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof OpenAccumulationAutoPaymentViewModel_)) {
      bind(object);
      return;
    }
    OpenAccumulationAutoPaymentViewModel_ that = (OpenAccumulationAutoPaymentViewModel_) previousModel;
    super.bind(object);
    if ((checkedListener_Function1 == null) != (that.checkedListener_Function1 == null)) {
      object.setOnChecked(checkedListener_Function1);
    }
    // Null-safe check: when both states are null nothing is set, when only one is null setState
    // runs, and otherwise setState runs only if equals reports a difference, so a new state object
    // equal to the old one is not sent again.
    if ((state != null ? !state.equals(that.state) : that.state != null)) {
      object.setState(state);
    }
  }

  /**
   * Creates the view from the parent's context with match-parent width and wrap-content height.
   */
  @Override
  public OpenAccumulationAutoPaymentView buildView(ViewGroup parent) {
    OpenAccumulationAutoPaymentView v = new OpenAccumulationAutoPaymentView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * show and show(boolean) defer to EpoxyModel and return this.
   */
  @Override
  public OpenAccumulationAutoPaymentViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OpenAccumulationAutoPaymentViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OpenAccumulationAutoPaymentViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Prints the state only; the listeners are left out.
   */
  @Override
  public String toString() {
    return "OpenAccumulationAutoPaymentViewModel_{"
        + "state_OpenAccumulationAutoPaymentViewState=" + state
        + "}"
        + super.toString();
  }

  /**
   * Equal when the base fields match, the states are equal or both null, and each listener is set
   * on both or null on both.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OpenAccumulationAutoPaymentViewModel_)) return false;
    if (!super.equals(o)) return false;
    OpenAccumulationAutoPaymentViewModel_ that = (OpenAccumulationAutoPaymentViewModel_) o;
    if ((onModelBoundListener_Epoxy == null) != (that.onModelBoundListener_Epoxy == null)) {
      return false;
    }
    if ((onModelUnboundListener_Epoxy == null) != (that.onModelUnboundListener_Epoxy == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_Epoxy == null) != (that.onModelVisibilityStateChangedListener_Epoxy == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_Epoxy == null) != (that.onModelVisibilityChangedListener_Epoxy == null)) {
      return false;
    }
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    if ((checkedListener_Function1 == null) != (that.checkedListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: the state adds its own hashCode, or 0 when null, and each listener adds 1 or 0
   * for presence.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (checkedListener_Function1 != null ? 1 : 0);
    return result;
  }

  /**
   * Defers to EpoxyModel and returns this for chaining.
   */
  @Override
  public OpenAccumulationAutoPaymentViewModel_ hide() {
    super.hide();
    return this;
  }
}
