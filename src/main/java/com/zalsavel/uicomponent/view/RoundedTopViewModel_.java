/*
 * Epoxy model for a RoundedTopView that is built in code rather than from a layout resource, and
 * that takes the full width in grids. It holds no view properties of its own, only four optional
 * listeners. Setting a listener goes through onMutation, and equality and hashing look only at
 * which listeners are set. Epoxy drives the model through addTo, then handlePreBind, bind and
 * handlePostBind, and later unbind, with visibility callbacks in between. The pre- and post-bind
 * hooks check that the model has not changed since it was added, and reset clears the listeners so
 * the model can be reused.
 */
package com.zalsavel.uicomponent.view;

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

public class RoundedTopViewModel_ extends EpoxyModel<RoundedTopView> implements GeneratedModel<RoundedTopView>, RoundedTopViewModelBuilder {
  /**
   * Listeners are null until set through onBind, onUnbind, onVisibilityStateChanged or
   * onVisibilityChanged; reset returns all four to null.
   */
  private OnModelBoundListener<RoundedTopViewModel_, RoundedTopView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RoundedTopViewModel_, RoundedTopView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RoundedTopViewModel_, RoundedTopView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RoundedTopViewModel_, RoundedTopView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Base registration comes first, then addWithDebugValidation, so the state at adding time is
    // available to the validation calls in handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RoundedTopViewModel_)) return false;
    // super.equals covers the base fields such as the id; listeners are compared only after it
    // passes.
    if (!super.equals(o)) return false;
    RoundedTopViewModel_ that = (RoundedTopViewModel_) o;
    // Listeners are compared by presence only: replacing one non-null lambda with another still
    // counts as equal, so a new callback instance alone does not mark the model as changed.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds a presence bit to match equals; for example, with only the bound listener
    // set and a base hash h, the result is (31h + 1) * 29791, that is 31 cubed.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // With no own properties to list, the braces stay empty and the base description follows.
    return "RoundedTopViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RoundedTopView view,
      final int position) {
    // Runs before binding, so a change made after addTo is reported together with the position
    // being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RoundedTopView view, int position) {
    // The bound listener runs after binding, and the check that follows catches a listener that
    // changed the model during that call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void bind(RoundedTopView object) {
    super.bind(object);
  }

  @Override
  public void bind(RoundedTopView object, EpoxyModel previousModel) {
    // A previous model of another type gives no state to diff, so a full bind runs; with no own
    // properties, the matching-type path also ends in a plain base bind.
    if (!(previousModel instanceof RoundedTopViewModel_)) {
      bind(object);
      return;
    }
    RoundedTopViewModel_ that = (RoundedTopViewModel_) previousModel;
    super.bind(object);
  }

  @Override
  public void unbind(RoundedTopView object) {
    // Base unbind runs first; the unbound listener is called afterwards with the same view.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, so in a grid of 4 spans this row is 4 wide.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A fixed view type of 0 instead of a layout id, since this model has no layout resource and
    // getDefaultLayout throws.
    return 0;
  }

  @Override
  public RoundedTopView buildView(ViewGroup parent) {
    // The view is created from the parent's context and given MarginLayoutParams that fill the
    // parent's width and wrap the content height, so margins can also be applied to it.
    RoundedTopView v = new RoundedTopView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Never returns: views come only from buildView, so any path that asks for a layout fails at
    // once.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public RoundedTopViewModel_ onBind(
      OnModelBoundListener<RoundedTopViewModel_, RoundedTopView> listener) {
    // onMutation runs before the field changes so the base model can reject a change to a model
    // already added to a controller; the other three listener setters follow the same pattern.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoundedTopViewModel_ onUnbind(
      OnModelUnboundListener<RoundedTopViewModel_, RoundedTopView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoundedTopViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoundedTopViewModel_, RoundedTopView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoundedTopViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RoundedTopViewModel_, RoundedTopView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, RoundedTopView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener receives the model, the view and the visibility figures first, then the base
      // handler runs.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view,  percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RoundedTopView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Same order as onVisibilityChanged: the listener first, then the base method.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view,  visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public RoundedTopViewModel_ reset() {
    // Listeners are cleared before super.reset restores the base fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public RoundedTopViewModel_ hide() {
    // hide, show and spanSizeOverride only delegate, returning this typed as RoundedTopViewModel_
    // to keep chaining.
    super.hide();
    return this;
  }

  @Override
  public RoundedTopViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RoundedTopViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RoundedTopViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RoundedTopViewModel_ id(long id) {
    // Each id overload delegates to the base id logic and only narrows the return type.
    super.id(id);
    return this;
  }

  @Override
  public RoundedTopViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoundedTopViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RoundedTopViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RoundedTopViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RoundedTopViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RoundedTopViewModel_ layout(@LayoutRes int layoutRes) {
    // Throws for any value, since this model builds its view in code and cannot take a layout
    // resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }
}
