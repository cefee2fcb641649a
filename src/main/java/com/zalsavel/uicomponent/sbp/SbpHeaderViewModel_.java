/*
 * Epoxy model for the header row, whose view is built in code rather than inflated from a layout
 * resource. addTo hands the model to the controller and then runs debug validation. Every setter
 * calls onMutation before writing its field, and the pre- and post-bind hooks check that nothing
 * changed after the model was added. Listeners are stored in fields, run around bind, unbind and
 * visibility events, and cleared by reset. The view receives no data of its own, so binding does
 * only the base work.
 */
package com.zalsavel.uicomponent.sbp;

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

public class SbpHeaderViewModel_ extends EpoxyModel<SbpHeaderView> implements GeneratedModel<SbpHeaderView>, SbpHeaderViewModelBuilder {
  /**
   * Optional callback run after each bind; null means none is run.
   */
  private OnModelBoundListener<SbpHeaderViewModel_, SbpHeaderView> bindListener;

  private OnModelUnboundListener<SbpHeaderViewModel_, SbpHeaderView> unbindListener;

  private OnModelVisibilityStateChangedListener<SbpHeaderViewModel_, SbpHeaderView> visibilityStateListener;

  private OnModelVisibilityChangedListener<SbpHeaderViewModel_, SbpHeaderView> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Listeners are compared only by whether each one is set, not by identity. Two models that
    // differ only in which lambda they hold therefore compare equal.
    if (!(o instanceof SbpHeaderViewModel_)) return false;
    if (!super.equals(o)) return false;
    SbpHeaderViewModel_ that = (SbpHeaderViewModel_) o;
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view always comes from buildView, so asking for a default layout resource fails.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, which keeps the hash consistent with equals since equals checks
    // only presence. For example, with only bindListener set the result is 31^4 * super.hashCode()
    // + 31^3.
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // There are no model-specific fields to print, so the braces stay empty and the base
    // description follows.
    return "SbpHeaderViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public SbpHeaderView buildView(ViewGroup parent) {
    SbpHeaderView v = new SbpHeaderView(parent.getContext());
    // The view takes the parent's full width and a height sized to its content; MarginLayoutParams
    // lets margins be set on it.
    ViewGroup.LayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    v.setLayoutParams(layoutParams);
    return v;
  }

  @Override
  public void handlePostBind(final SbpHeaderView object, int position) {
    // The listener runs before the validation. A listener that mutates the model is therefore
    // caught by the check on the next line.
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, SbpHeaderView object, int position) {
    // Catches a setter called after addTo but before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SbpHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SbpHeaderViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SbpHeaderViewModel_ onBind(
      OnModelBoundListener<SbpHeaderViewModel_, SbpHeaderView> listener) {
    // onMutation comes before the write, so a change to a model already added is flagged before
    // the field changes.
    onMutation();
    this.bindListener = listener;
    return this;
  }

  @Override
  public SbpHeaderViewModel_ onUnbind(
      OnModelUnboundListener<SbpHeaderViewModel_, SbpHeaderView> listener) {
    onMutation();
    this.unbindListener = listener;
    return this;
  }

  @Override
  public SbpHeaderViewModel_ reset() {
    // Clears every listener before the base reset, so a reused model starts with no callbacks.
    bindListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(SbpHeaderView object) {
    // The unbind listener fires only after the base unbind has run.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(SbpHeaderView object) {
    // The header carries no fields to push, so only the base bind runs.
    super.bind(object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleLeft, SbpHeaderView object) {
    // The listener is told first and the base handler runs afterwards; the state-change hook below
    // uses the same order.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleLeft);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleLeft, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SbpHeaderView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SbpHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SbpHeaderViewModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    // A null callback is passed straight to the base method.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the whole row, e.g. 3 out of 3 in a three-column grid.
    return totalSpanCount;
  }

  @Override
  public void bind(SbpHeaderView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so a full bind runs.
    // Otherwise there are no fields to diff, so only the base bind follows.
    if (!(previousModel instanceof SbpHeaderViewModel_)) {
      bind(object);
      return;
    }
    SbpHeaderViewModel_ that = (SbpHeaderViewModel_) previousModel;
    super.bind(object);
  }

  @Override
  public SbpHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SbpHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SbpHeaderViewModel_, SbpHeaderView> listener) {
    // Like the other listener setters, this calls onMutation before storing the listener.
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public SbpHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SbpHeaderViewModel_, SbpHeaderView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public SbpHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SbpHeaderViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SbpHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SbpHeaderViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SbpHeaderViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SbpHeaderViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
