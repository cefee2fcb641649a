/*
 * Epoxy model that pushes a MetalViewState and two optional click callbacks onto a MetalView built
 * in code. Setters call onMutation before assigning so Epoxy can catch changes to a model already
 * added, and addTo then insists that state was set. equals and hashCode compare state by value but
 * compare callbacks and listeners only by presence. The diffing bind pushes only what differs by
 * those same rules, and unbind runs its listener and then clears both click callbacks on the view.
 */
package com.zalsavel.feature.metalaccount.presentation.view;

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

public class MetalViewModel_ extends EpoxyModel<MetalView> implements GeneratedModel<MetalView>, MetalViewModelBuilder {
  private OnModelBoundListener<MetalViewModel_, MetalView> onBindListener;

  private OnModelUnboundListener<MetalViewModel_, MetalView> onUnbindListener;

  private OnModelVisibilityStateChangedListener<MetalViewModel_, MetalView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<MetalViewModel_, MetalView> onVisibilityChangedListener;


  /**
   * Bit 0 is set by state() and cleared by reset(); addTo reads it to enforce the required state.
   * The 3 is only an initial capacity.
   */
  private final BitSet setFlags_state = new BitSet(3);

  /**
   * Null before state() is first called and after reset().
   */
  @NotNull
  private MetalViewState state_MetalViewState;

  /**
   * Defaults to null; bind passes null through to the view unchanged.
   */
  @Nullable
  private Function0<Unit> onBuyClick_Function0 = null;

  @Nullable
  private Function0<Unit> onSellClick_Function0 = null;


  @Override
  public void addTo(EpoxyController controller) {
    // Registration and debug tracking happen before the required-state check.
    // addWithDebugValidation lets the later pre- and post-bind checks detect changes made after
    // this point.
    super.addTo(controller);
    addWithDebugValidation(controller);

    // A model missing state throws here while the controller builds, instead of binding a null
    // state later.
    if (!setFlags_state.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MetalViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MetalViewModel_ that = (MetalViewModel_) o;
    // Listeners and callbacks are compared only by whether they are set. Two models holding
    // different non-null lambdas are equal, so a new lambda on each build does not by itself count
    // as a change.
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
    // State is the only property compared by value; two null states count as equal.
    if (state_MetalViewState != null ? !state_MetalViewState.equals(that.state_MetalViewState) : that.state_MetalViewState != null) {
      return false;
    }
    if ((onBuyClick_Function0 == null) != (that.onBuyClick_Function0 == null)) {
      return false;
    }
    if ((onSellClick_Function0 == null) != (that.onSellClick_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(MetalView object) {
    super.bind(object);
    // Full bind pushes all three properties, null callbacks included.
    object.setState(state_MetalViewState);
    object.setOnBuyClick(onBuyClick_Function0);
    object.setOnSellClick(onSellClick_Function0);
  }

  @Override
  public void bind(MetalView object, EpoxyModel previousModel) {
    // With no previous MetalViewModel_ to diff against, fall back to the full bind.
    if (!(previousModel instanceof MetalViewModel_)) {
      bind(object);
      return;
    }
    MetalViewModel_ that = (MetalViewModel_) previousModel;
    super.bind(object);
    // Each property is pushed only when it differs under the same rules as equals. Example: with
    // equal states, a buy callback going from null to a lambda and a sell callback set in both,
    // only setOnBuyClick runs. A sell lambda swapped for another non-null one is not pushed.
    if (state_MetalViewState != null ? !state_MetalViewState.equals(that.state_MetalViewState) : that.state_MetalViewState != null) {
      object.setState(state_MetalViewState);
    }
    if ((onBuyClick_Function0 == null) != (that.onBuyClick_Function0 == null)) {
      object.setOnBuyClick(onBuyClick_Function0);
    }
    if ((onSellClick_Function0 == null) != (that.onSellClick_Function0 == null)) {
      object.setOnSellClick(onSellClick_Function0);
    }
  }

  @Override
  public int hashCode() {
    // Matches equals: the state adds its own hash, and each listener or callback adds 1 if set and
    // 0 if not, so models that are equal also hash equally.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (state_MetalViewState != null ? state_MetalViewState.hashCode() : 0);
    result = 31 * result + (onBuyClick_Function0 != null ? 1 : 0);
    result = 31 * result + (onSellClick_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the state; listeners and callbacks are left out.
    return "MetalViewModel_{"
        + "state_MetalViewState=" + state_MetalViewState
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public MetalView buildView(ViewGroup parent) {
    // Created with the parent's context, at full parent width and with a height that wraps its
    // content.
    MetalView view = new MetalView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // There is no layout resource for a view built in code; layout() throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void handlePostBind(MetalView object, int position) {
    if (onBindListener != null) {
      // The bind listener runs before the check, so a listener that mutates the model is caught
      // too.
      onBindListener.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, MetalView view,
      int position) {
    // Compares against what addWithDebugValidation recorded in addTo, catching changes made after
    // adding but before binding.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MetalViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MetalViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MetalViewModel_ onBind(OnModelBoundListener<MetalViewModel_, MetalView> listener) {
    // onMutation precedes every assignment so Epoxy can flag changes to a model that a controller
    // already holds.
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public MetalViewModel_ onBuyClick(@Nullable Function0<Unit> onBuyClick) {
    onMutation();
    this.onBuyClick_Function0 = onBuyClick;
    return this;
  }

  @Nullable
  public Function0<Unit> onBuyClick() {
    return onBuyClick_Function0;
  }

  @Override
  public MetalViewModel_ onSellClick(@Nullable Function0<Unit> onSellClick) {
    onMutation();
    this.onSellClick_Function0 = onSellClick;
    return this;
  }

  @Nullable
  public Function0<Unit> onSellClick() {
    return onSellClick_Function0;
  }

  @Override
  public MetalViewModel_ onUnbind(OnModelUnboundListener<MetalViewModel_, MetalView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public MetalViewModel_ reset() {
    // Clears every property and the required-state flag, so a reused model needs state() again
    // before addTo.
    this.onBindListener = null;
    this.onUnbindListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    setFlags_state.clear();
    state_MetalViewState = null;
    onBuyClick_Function0 = null;
    onSellClick_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public MetalViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MetalViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MetalViewModel_ state(@NotNull MetalViewState state) {
    // Null is rejected before the flag or field changes, so a failed call leaves the model as it
    // was.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    setFlags_state.set(0);
    onMutation();
    this.state_MetalViewState = state;
    return this;
  }

  @NotNull
  public MetalViewState state() {
    return state_MetalViewState;
  }

  @Override
  public MetalViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Always fills the whole row: with a span count of 2 the model takes span 2, whatever its
    // position or the item count.
    return spanCount;
  }

  @Override
  public void unbind(MetalView object) {
    super.unbind(object);
    // The unbind listener still sees the view with its callbacks set. They are cleared afterwards
    // so a recycled view does not keep this model's click handlers.
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    object.setOnBuyClick(null);
    object.setOnSellClick(null);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth,
      MetalView view) {
    // The model's own listener runs before the superclass handling, in both visibility callbacks.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MetalView view) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public MetalViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MetalViewModel_, MetalView> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChanged;
    return this;
  }

  @Override
  public MetalViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MetalViewModel_, MetalView> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChanged;
    return this;
  }

  @Override
  public MetalViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    // Each id overload delegates to EpoxyModel and returns this as MetalViewModel_ so chained
    // calls keep the concrete type.
    super.id(key);
    return this;
  }

  @Override
  public MetalViewModel_ id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public MetalViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MetalViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MetalViewModel_ id(long id, long secondaryId) {
    super.id(id, secondaryId);
    return this;
  }

  @Override
  public MetalViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }
}
