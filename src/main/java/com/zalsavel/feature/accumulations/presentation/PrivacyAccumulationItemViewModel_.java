/*
 * Describes one full-width Epoxy list row that shows an accumulation entity on a
 * PrivacyAccumulationItemView built in code, with an optional click callback that takes a String.
 * Callers set values through chained setters, and each setter calls onMutation so the base model
 * can catch changes made after the model joined a controller. addTo rejects a model whose
 * accumulation was never set. bind copies both values onto the view, while the two-argument bind
 * copies only the values that differ from the previous model. equals and hashCode count listeners
 * and the callback only by whether they are set, and compare the entity by value.
 */
package com.zalsavel.feature.accumulations.presentation;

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

public class PrivacyAccumulationItemViewModel_ extends EpoxyModel<PrivacyAccumulationItemView> implements GeneratedModel<PrivacyAccumulationItemView>, PrivacyAccumulationItemViewModelBuilder {
  private OnModelBoundListener<PrivacyAccumulationItemViewModel_, PrivacyAccumulationItemView> _onModelBoundListener_Epoxy_GeneratedModel;
  private OnModelUnboundListener<PrivacyAccumulationItemViewModel_, PrivacyAccumulationItemView> _onModelUnboundListener_Epoxy_GeneratedModel;
  private OnModelVisibilityStateChangedListener<PrivacyAccumulationItemViewModel_, PrivacyAccumulationItemView> _onModelVisibilityStateChangedListener_Epoxy_GeneratedModel;
  private OnModelVisibilityChangedListener<PrivacyAccumulationItemViewModel_, PrivacyAccumulationItemView> _onModelVisibilityChangedListener_Epoxy_GeneratedModel;
  /**
   * Records which required attributes have been assigned; bit 0 is set by
   * accumulation(AccumulationUiEntity), read by addTo and cleared by reset.
   */
  private final BitSet assignedAttributes_Epoxy = new BitSet(2);
  private AccumulationUiEntity accumulationEntity_AccumulationUiEntity;
  /**
   * Optional callback; when it is null, bind passes null to the view's setOnClick.
   */
  private Function1<? super String, Unit> clickHandler_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added and debug validation runs before the required-attribute check, so a
    // missing accumulation only fails after super.addTo has already run.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_Epoxy.get(0)) {
      throw new IllegalStateException("A value is required for setAccumulation");
    }
  }

  /**
   * Listeners and the click callback count only as set or unset, so two models holding different
   * non-null lambdas are still equal; the entity uses its own equals, and two null entities match.
   */
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PrivacyAccumulationItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    PrivacyAccumulationItemViewModel_ that = (PrivacyAccumulationItemViewModel_) o;
    if ((_onModelBoundListener_Epoxy_GeneratedModel == null) != (that._onModelBoundListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((_onModelUnboundListener_Epoxy_GeneratedModel == null) != (that._onModelUnboundListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((_onModelVisibilityStateChangedListener_Epoxy_GeneratedModel == null) != (that._onModelVisibilityStateChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((_onModelVisibilityChangedListener_Epoxy_GeneratedModel == null) != (that._onModelVisibilityChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if (accumulationEntity_AccumulationUiEntity != null ? !accumulationEntity_AccumulationUiEntity.equals(that.accumulationEntity_AccumulationUiEntity) : that.accumulationEntity_AccumulationUiEntity != null) {
      return false;
    }
    if ((clickHandler_Function1 == null) != (that.clickHandler_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource to return and this always
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Mirrors equals, so listeners and the callback add only 1 or 0; for example, a set bound
    // listener adds 1 at its step and is then multiplied by 31 five more times, giving 31^5 =
    // 28629151 over an otherwise identical model without it.
    int result = super.hashCode();
    result = 31 * result + (_onModelBoundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (_onModelUnboundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (_onModelVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (_onModelVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (accumulationEntity_AccumulationUiEntity != null ? accumulationEntity_AccumulationUiEntity.hashCode() : 0);
    result = 31 * result + (clickHandler_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PrivacyAccumulationItemViewModel_{"
        + "accumulation_AccumulationUiEntity=" + accumulationEntity_AccumulationUiEntity
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(PrivacyAccumulationItemView object) {
    super.unbind(object);
    // The unbound listener runs first, then the click handler is cleared, so a recycled view does
    // not keep this model's callback.
    if (_onModelUnboundListener_Epoxy_GeneratedModel != null) {
      _onModelUnboundListener_Epoxy_GeneratedModel.onModelUnbound(this, object);
    }
    object.setOnClick(null);
  }

  @Override
  public void bind(PrivacyAccumulationItemView object) {
    // Full bind, used for a fresh view or when the previous model is of another class; it pushes
    // both values even when the callback is null.
    super.bind(object);
    object.setAccumulation(accumulationEntity_AccumulationUiEntity);
    object.setOnClick(clickHandler_Function1);
  }

  @Override
  public void bind(PrivacyAccumulationItemView object, EpoxyModel previousModel) {
    // Partial rebind: the entity is re-set only when equals reports a change, and the callback
    // only when it switches between null and non-null, so one non-null lambda replacing another is
    // not passed to the view on this path.
    if (!(previousModel instanceof PrivacyAccumulationItemViewModel_)) {
      bind(object);
      return;
    }
    PrivacyAccumulationItemViewModel_ that = (PrivacyAccumulationItemViewModel_) previousModel;
    super.bind(object);
    if (accumulationEntity_AccumulationUiEntity != null ? !accumulationEntity_AccumulationUiEntity.equals(that.accumulationEntity_AccumulationUiEntity) : that.accumulationEntity_AccumulationUiEntity != null) {
      object.setAccumulation(accumulationEntity_AccumulationUiEntity);
    }
    if ((clickHandler_Function1 == null) != (that.clickHandler_Function1 == null)) {
      object.setOnClick(clickHandler_Function1);
    }
  }

  @Override
  public PrivacyAccumulationItemViewModel_ accumulation(@NotNull AccumulationUiEntity accumulation) {
    // Null is rejected at runtime, and the value is stored only after bit 0 is set and onMutation
    // runs; this lets the base model object to a change made after the model was added to a
    // controller.
    if (accumulation == null) {
      throw new IllegalArgumentException("accumulation cannot be null");
    }
    assignedAttributes_Epoxy.set(0);
    onMutation();
    this.accumulationEntity_AccumulationUiEntity = accumulation;
    return this;
  }

  @NotNull
  public AccumulationUiEntity accumulation() {
    return accumulationEntity_AccumulationUiEntity;
  }

  @Override
  public PrivacyAccumulationItemViewModel_ onClick(
      @Nullable Function1<? super String, Unit> onClick) {
    // Null is accepted and clears the callback; no attribute bit is set, so addTo does not require
    // it.
    onMutation();
    clickHandler_Function1 = onClick;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> onClick() {
    return clickHandler_Function1;
  }

  @Override
  public PrivacyAccumulationItemViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, for the same reason as getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PrivacyAccumulationItemViewModel_ onBind(
      OnModelBoundListener<PrivacyAccumulationItemViewModel_, PrivacyAccumulationItemView> listener) {
    // Each listener setter calls onMutation and then stores its listener, and null removes it;
    // only whether a listener is present affects equals and hashCode.
    onMutation();
    this._onModelBoundListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public PrivacyAccumulationItemViewModel_ onUnbind(
      OnModelUnboundListener<PrivacyAccumulationItemViewModel_, PrivacyAccumulationItemView> listener) {
    onMutation();
    this._onModelUnboundListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public PrivacyAccumulationItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PrivacyAccumulationItemViewModel_, PrivacyAccumulationItemView> listener) {
    onMutation();
    this._onModelVisibilityChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public PrivacyAccumulationItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PrivacyAccumulationItemViewModel_, PrivacyAccumulationItemView> listener) {
    onMutation();
    this._onModelVisibilityStateChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PrivacyAccumulationItemView object) {
    // The registered listener hears of the change before the base class handles it; with no
    // listener, only the base class runs.
    if (_onModelVisibilityChangedListener_Epoxy_GeneratedModel != null) {
      _onModelVisibilityChangedListener_Epoxy_GeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PrivacyAccumulationItemView object) {
    if (_onModelVisibilityStateChangedListener_Epoxy_GeneratedModel != null) {
      _onModelVisibilityStateChangedListener_Epoxy_GeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PrivacyAccumulationItemViewModel_ reset() {
    // Returns every field to its initial value and clears the assigned bit, so addTo fails again
    // until accumulation is set.
    _onModelBoundListener_Epoxy_GeneratedModel = null;
    _onModelUnboundListener_Epoxy_GeneratedModel = null;
    _onModelVisibilityStateChangedListener_Epoxy_GeneratedModel = null;
    _onModelVisibilityChangedListener_Epoxy_GeneratedModel = null;
    assignedAttributes_Epoxy.clear();
    accumulationEntity_AccumulationUiEntity = null;
    clickHandler_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public PrivacyAccumulationItemView buildView(ViewGroup parent) {
    // The parent supplies only the context, and the view is not attached to it; the layout params
    // make the row match the parent's width and wrap its content in height.
    PrivacyAccumulationItemView view = new PrivacyAccumulationItemView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePostBind(PrivacyAccumulationItemView object, int position) {
    // Runs after bind: the bound listener gets the adapter position first, and then the state
    // check reports any change made to the model during binding.
    OnModelBoundListener<PrivacyAccumulationItemViewModel_, PrivacyAccumulationItemView> listener = _onModelBoundListener_Epoxy_GeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, PrivacyAccumulationItemView object,
      int position) {
    // Fails if the model was changed after being added to the controller and before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PrivacyAccumulationItemViewModel_ spanSizeOverride(SpanSizeOverrideCallback callback) {
    return (PrivacyAccumulationItemViewModel_) super.spanSizeOverride(callback);
  }

  @Override
  public PrivacyAccumulationItemViewModel_ id(long id) {
    // The id, span and visibility overrides only narrow the return type so chained calls keep this
    // class.
    return (PrivacyAccumulationItemViewModel_) super.id(id);
  }

  @Override
  public PrivacyAccumulationItemViewModel_ id(long id1, long id2) {
    return (PrivacyAccumulationItemViewModel_) super.id(id1, id2);
  }

  @Override
  public PrivacyAccumulationItemViewModel_ id(CharSequence key) {
    return (PrivacyAccumulationItemViewModel_) super.id(key);
  }

  @Override
  public PrivacyAccumulationItemViewModel_ id(CharSequence key1, long key2) {
    return (PrivacyAccumulationItemViewModel_) super.id(key1, key2);
  }

  @Override
  public PrivacyAccumulationItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    return (PrivacyAccumulationItemViewModel_) super.id(key, otherKeys);
  }

  @Override
  public PrivacyAccumulationItemViewModel_ id(Number... ids) {
    return (PrivacyAccumulationItemViewModel_) super.id(ids);
  }

  @Override
  public PrivacyAccumulationItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PrivacyAccumulationItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, so in a grid the row fills a whole line; with 3 total spans it
    // returns 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public PrivacyAccumulationItemViewModel_ hide() {
    super.hide();
    return this;
  }
}
