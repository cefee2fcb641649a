/*
 * Epoxy model for an AmountRangeLimitsView that is built in code rather than inflated from a
 * layout. It stores an optional amount callback and a required AmountSeekBarState and pushes both
 * onto the view at bind time. Each setter calls onMutation, so Epoxy can reject changes made after
 * the model has been added. Bit 0 of a BitSet records that the state was set, and addTo throws
 * without it. equals and hashCode compare the state by value but the listeners only by whether
 * they are null, and the diffing bind relies on the same rule.
 */
package com.zalsavel.uicomponent.showcase.view;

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
import com.zalsavel.uicomponent.amountseekbar.AmountSeekBarState;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AmountRangeLimitsViewModel_ extends EpoxyModel<AmountRangeLimitsView>
    implements GeneratedModel<AmountRangeLimitsView>, AmountRangeLimitsViewModelBuilder {
  /**
   * The four lifecycle listeners count only as present or absent in equals, hashCode and the
   * diffing bind.
   */
  private OnModelBoundListener<AmountRangeLimitsViewModel_, AmountRangeLimitsView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AmountRangeLimitsViewModel_, AmountRangeLimitsView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AmountRangeLimitsViewModel_, AmountRangeLimitsView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AmountRangeLimitsViewModel_, AmountRangeLimitsView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Only bit 0 is used, and it marks the state as assigned. reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  @Nullable
  private Function1<? super Long, Unit> amountListener_Function1 = null;
  @NotNull
  private AmountSeekBarState state_AmountSeekBarState;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required-state check runs only after the model has been handed to super.addTo and
    // validated.
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  /**
   * Two models with different non-null lambdas for the same listener compare equal, because only
   * null versus non-null is checked. The state is compared with its own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AmountRangeLimitsViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AmountRangeLimitsViewModel_ that = (AmountRangeLimitsViewModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (state_AmountSeekBarState != null ? !state_AmountSeekBarState.equals(that.state_AmountSeekBarState) : that.state_AmountSeekBarState != null) {
      return false;
    }
    if ((amountListener_Function1 == null) != (that.amountListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 to the hash, which matches the presence-only check in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (state_AmountSeekBarState != null ? state_AmountSeekBarState.hashCode() : 0);
    result = 31 * result + (amountListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text includes only the state and leaves out the listeners.
    return "AmountRangeLimitsViewModel_{" +
        "state_AmountSeekBarState=" + state_AmountSeekBarState +
        "}" + super.toString();
  }

  @Override
  public void bind(AmountRangeLimitsView object) {
    super.bind(object);
    // A full bind sets the listener and then the state, whether or not either changed.
    object.setAmountChangeListener(amountListener_Function1);
    object.setState(state_AmountSeekBarState);
  }

  @Override
  public void bind(AmountRangeLimitsView object, EpoxyModel previousModel) {
    // If there is no previous model of this type, nothing can be diffed, so a full bind runs.
    if (!(previousModel instanceof AmountRangeLimitsViewModel_)) {
      bind(object);
      return;
    }
    AmountRangeLimitsViewModel_ that = (AmountRangeLimitsViewModel_) previousModel;
    // Calls the one-argument super.bind, and this class then works out the differences itself.
    super.bind(object);
    // The listener is re-set only when it switches between null and non-null. Replacing one
    // non-null lambda with another leaves the earlier one on the view.
    if ((amountListener_Function1 == null) != (that.amountListener_Function1 == null)) {
      object.setAmountChangeListener(amountListener_Function1);
    }
    // The state is pushed only when it differs by equals. For example, an equal state with a new
    // identity does not trigger setState.
    if (state_AmountSeekBarState != null ? !state_AmountSeekBarState.equals(that.state_AmountSeekBarState) : that.state_AmountSeekBarState != null) {
      object.setState(state_AmountSeekBarState);
    }
  }

  @Override
  public void unbind(AmountRangeLimitsView object) {
    super.unbind(object);
    // The unbound listener sees the view while its amount listener is still attached, and the
    // listener is cleared only afterwards.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the listener stops a recycled view from calling back into this model.
    object.setAmountChangeListener(null);
  }

  @Override
  public AmountRangeLimitsView buildView(ViewGroup parent) {
    AmountRangeLimitsView v = new AmountRangeLimitsView(parent.getContext());
    // The view fills the parent's width and wraps its content height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // There is no layout resource, because buildView creates the view. Both this method and layout
    // throw.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Always spans the whole available span count, whatever the position.
    return spanCount;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AmountRangeLimitsView object, final int position) {
    // Catches setter calls, through onMutation, made between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void handlePostBind(final AmountRangeLimitsView object, int position) {
    // The bound listener runs after binding, and the model is then checked again, so mutating it
    // inside the listener fails validation.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * @param amountListener Callback to notify when amount changes
   */
  @Override
  public AmountRangeLimitsViewModel_ amountChangeListener(
      @Nullable Function1<? super Long, Unit> amountListener) {
    // onMutation runs before the field changes, so a late mutation is detected before it takes
    // effect.
    onMutation();
    this.amountListener_Function1 = amountListener;
    return this;
  }

  @Nullable
  public Function1<? super Long, Unit> amountChangeListener() {
    return amountListener_Function1;
  }

  /**
   * Change state
   * @param state The state to render.
   */
  @Override
  public AmountRangeLimitsViewModel_ state(@NotNull AmountSeekBarState state) {
    // The @NotNull annotation is not enforced at runtime, so null is rejected here explicitly.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    // Setting bit 0 is what lets addTo pass. It stays set until reset.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.state_AmountSeekBarState = state;
    return this;
  }

  @NotNull
  public AmountSeekBarState state() {
    // Returns null if state has not been set since construction or reset.
    return state_AmountSeekBarState;
  }

  @Override
  public AmountRangeLimitsViewModel_ id(long id) {
    // Every id overload delegates to EpoxyModel and returns this class's type.
    super.id(id);
    return this;
  }

  @Override
  public AmountRangeLimitsViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AmountRangeLimitsViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AmountRangeLimitsViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AmountRangeLimitsViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2Others) {
    super.id(key1, key2Others);
    return this;
  }

  @Override
  public AmountRangeLimitsViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AmountRangeLimitsViewModel_ onBind(
      OnModelBoundListener<AmountRangeLimitsViewModel_, AmountRangeLimitsView> onModelBoundListener) {
    // Listener setters also call onMutation, because a listener's presence is part of equality.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public AmountRangeLimitsViewModel_ onUnbind(
      OnModelUnboundListener<AmountRangeLimitsViewModel_, AmountRangeLimitsView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public AmountRangeLimitsViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AmountRangeLimitsViewModel_, AmountRangeLimitsView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public AmountRangeLimitsViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AmountRangeLimitsViewModel_, AmountRangeLimitsView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AmountRangeLimitsView view) {
    // The registered callback runs before the base class handling, with the same visibility
    // values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AmountRangeLimitsView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The registered state callback runs before super, just as in onVisibilityChanged.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public AmountRangeLimitsViewModel_ reset() {
    // reset clears every listener, the state bit and both fields before the base reset. The state
    // must be set again before the next addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.state_AmountSeekBarState = null;
    this.amountListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public AmountRangeLimitsViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AmountRangeLimitsViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AmountRangeLimitsViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AmountRangeLimitsViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AmountRangeLimitsViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because the view is built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }
}
