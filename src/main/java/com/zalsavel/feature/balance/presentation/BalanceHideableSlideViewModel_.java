/*
 * Epoxy list model that creates a BalanceHideableSlideView in code and pushes a
 * BalanceSlideViewState plus three optional click callbacks into it. A controller adds the model,
 * which first verifies that state was set; the bind methods then copy the fields onto the view,
 * and unbind detaches the callbacks. The bind and visibility listeners are forwarded to at the
 * matching Epoxy events. equals and hashCode compare state by value but callbacks and listeners
 * only by whether they are present; this is what decides whether Epoxy treats two models as
 * changed.
 */
package com.zalsavel.feature.balance.presentation;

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
import com.zalsavel.feature.balance.presentation.entity.BalanceSlideViewState;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BalanceHideableSlideViewModel_ extends EpoxyModel<BalanceHideableSlideView> implements GeneratedModel<BalanceHideableSlideView>, BalanceHideableSlideViewModelBuilder {
  /**
   * Optional lifecycle listeners; each is invoked only when non-null, and reset clears them all.
   */
  private OnModelBoundListener<BalanceHideableSlideViewModel_, BalanceHideableSlideView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BalanceHideableSlideViewModel_, BalanceHideableSlideView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BalanceHideableSlideViewModel_, BalanceHideableSlideView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BalanceHideableSlideViewModel_, BalanceHideableSlideView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Required field: it is null only before state() is called or after reset, and addTo rejects
   * that case.
   */
  @NotNull
  private BalanceSlideViewState state;

  /**
   * Bit 0 records that state was assigned; addTo reads it to enforce the requirement.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  @Nullable
  private Function0<Unit> onTransferClick = null;

  @Nullable
  private Function0<Unit> onBalanceItemClick = null;

  @Nullable
  private Function0<Unit> onBalanceVisibilityClick = null;

  public BalanceHideableSlideViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // This check runs after the controller calls, so a model without state fails here with an
    // IllegalStateException that names setState.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }

  }

  public BalanceHideableSlideViewModel_ state(@NotNull BalanceSlideViewState state) {
    // Null is rejected before the assigned bit is set or the field is written, so a failed call
    // leaves the model unchanged.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation lets EpoxyModel object to a change before the field is overwritten, which is why
    // it comes first in every setter.
    onMutation();
    this.state = state;
    return this;
  }

  @NotNull
  public BalanceSlideViewState state() {
    return state;
  }

  /**
   * A null handler is allowed; bind then hands null to the view.
   */
  public BalanceHideableSlideViewModel_ onTransferClick(@Nullable Function0<Unit> onTransferClick) {
    onMutation();
    this.onTransferClick = onTransferClick;
    return this;
  }

  @Nullable
  public Function0<Unit> onTransferClick() {
    return onTransferClick;
  }

  public BalanceHideableSlideViewModel_ onBalanceItemClick(@Nullable Function0<Unit> onBalanceItemClick) {
    onMutation();
    this.onBalanceItemClick = onBalanceItemClick;
    return this;
  }

  @Nullable
  public Function0<Unit> onBalanceItemClick() {
    return onBalanceItemClick;
  }

  public BalanceHideableSlideViewModel_ onBalanceVisibilityClick(
      @Nullable Function0<Unit> onBalanceVisibilityClick) {
    onMutation();
    this.onBalanceVisibilityClick = onBalanceVisibilityClick;
    return this;
  }

  @Nullable
  public Function0<Unit> onBalanceVisibilityClick() {
    return onBalanceVisibilityClick;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public void handlePostBind(final BalanceHideableSlideView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The bind listener runs before this check, so a listener that changes the model during
    // binding is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public void handlePreBind(final EpoxyViewHolder holder, final BalanceHideableSlideView object,
      final int position) {
    // Compares the model with its state at add time to detect changes made between adding and
    // binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public BalanceHideableSlideViewModel_ onBind(
      OnModelBoundListener<BalanceHideableSlideViewModel_, BalanceHideableSlideView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BalanceHideableSlideViewModel_ onUnbind(
      OnModelUnboundListener<BalanceHideableSlideViewModel_, BalanceHideableSlideView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BalanceHideableSlideViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BalanceHideableSlideViewModel_, BalanceHideableSlideView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BalanceHideableSlideViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BalanceHideableSlideViewModel_, BalanceHideableSlideView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BalanceHideableSlideView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public void onVisibilityStateChanged(int visibilityState, BalanceHideableSlideView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Clears every field and the assigned bit, so state must be set again before the model can be
   * added.
   */
  @Override
  public BalanceHideableSlideViewModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    state = null;
    onTransferClick = null;
    onBalanceItemClick = null;
    onBalanceVisibilityClick = null;
    super.reset();
    return this;
  }

  @Override
  public BalanceHideableSlideViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full row: in a grid of 3 spans the model gets 3, whatever its position or
    // the item count.
    return totalSpanCount;
  }

  @Override
  public BalanceHideableSlideViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BalanceHideableSlideViewModel_ id(@androidx.annotation.Nullable CharSequence key, long secondaryId) {
    super.id(key, secondaryId);
    return this;
  }

  @Override
  public BalanceHideableSlideViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BalanceHideableSlideViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BalanceHideableSlideViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BalanceHideableSlideViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource to return or accept; both
    // methods throw instead.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public BalanceHideableSlideViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BalanceHideableSlideViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BalanceHideableSlideViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BalanceHideableSlideViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BalanceHideableSlideView buildView(ViewGroup parent) {
    BalanceHideableSlideView v = new BalanceHideableSlideView(parent.getContext());
    // MarginLayoutParams with MATCH_PARENT in both directions make the slide fill its parent.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void bind(BalanceHideableSlideView object) {
    super.bind(object);
    // The callbacks are installed before setState, so they are already in place when the view
    // receives the new state.
    object.setOnTransferClick(onTransferClick);
    object.setOnBalanceItemClick(onBalanceItemClick);
    object.setOnBalanceVisibilityClick(onBalanceVisibilityClick);
    object.setState(state);
  }

  @Override
  public void bind(BalanceHideableSlideView object, EpoxyModel previousModel) {
    // A missing or different kind of previous model cannot be diffed, so it falls back to a full
    // bind.
    if (!(previousModel instanceof BalanceHideableSlideViewModel_)) {
      bind(object);
      return;
    }
    BalanceHideableSlideViewModel_ that = (BalanceHideableSlideViewModel_) previousModel;
    super.bind(object);
    // Callbacks are compared only by presence, as in equals: moving from non-null to null pushes
    // null, but when both models hold a non-null handler the view keeps the one from the earlier
    // bind.
    if ((onTransferClick == null) != (that.onTransferClick == null)) {
      object.setOnTransferClick(onTransferClick);
    }
    if ((onBalanceItemClick == null) != (that.onBalanceItemClick == null)) {
      object.setOnBalanceItemClick(onBalanceItemClick);
    }
    if ((onBalanceVisibilityClick == null) != (that.onBalanceVisibilityClick == null)) {
      object.setOnBalanceVisibilityClick(onBalanceVisibilityClick);
    }
    // State is compared by equals, so the view receives setState only when the state value
    // changed.
    if ((state != null) ? !state.equals(that.state) : that.state != null) {
      object.setState(state);
    }
  }

  @Override
  public void unbind(BalanceHideableSlideView object) {
    // The unbind listener runs before the callbacks are cleared; state remains on the view.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnTransferClick(null);
    object.setOnBalanceItemClick(null);
    object.setOnBalanceVisibilityClick(null);
  }

  @Override
  public String toString() {
    // Only state is printed; callbacks and listeners are left out.
    return "BalanceHideableSlideViewModel_{"
        + "state_BalanceSlideViewState=" + state
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BalanceHideableSlideViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BalanceHideableSlideViewModel_ that = (BalanceHideableSlideViewModel_) o;
    // Listeners and callbacks count as equal whenever both are null or both are non-null, because
    // lambdas cannot be compared by value.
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
    if ((onTransferClick == null) != (that.onTransferClick == null)) {
      return false;
    }
    if ((onBalanceItemClick == null) != (that.onBalanceItemClick == null)) {
      return false;
    }
    if ((onBalanceVisibilityClick == null) != (that.onBalanceVisibilityClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener and callback adds 1 when present and 0 when absent, e.g. a model with only
    // onTransferClick set adds 1 at that step; state uses its own hashCode, so hashCode stays
    // consistent with equals.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (onTransferClick != null ? 1 : 0);
    result = 31 * result + (onBalanceItemClick != null ? 1 : 0);
    result = 31 * result + (onBalanceVisibilityClick != null ? 1 : 0);
    return result;
  }

  @Override
  protected int getViewType() {
    // Every instance reports the same view type, 0, to EpoxyModel.
    return 0;
  }
}
