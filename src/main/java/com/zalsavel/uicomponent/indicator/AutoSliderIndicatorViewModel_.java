/*
 * Connects an AutoSliderIndicatorView to an Epoxy list: the model creates the view in code, holds
 * one required state plus optional lifecycle listeners, and pushes the state into the view on
 * bind. Each setter calls onMutation before writing, so the base class can catch changes made
 * after the model was added. addTo then checks that state was supplied. equals and hashCode look
 * at the state and only at whether each listener is present, and bind with a previous model calls
 * setState only when the state differs.
 */
package com.zalsavel.uicomponent.indicator;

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

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class AutoSliderIndicatorViewModel_ extends EpoxyModel<AutoSliderIndicatorView> implements GeneratedModel<AutoSliderIndicatorView>, AutoSliderIndicatorViewModelBuilder {
  /**
   * Each listener field is optional; null means that callback is skipped.
   */
  private OnModelBoundListener<AutoSliderIndicatorViewModel_, AutoSliderIndicatorView> boundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AutoSliderIndicatorViewModel_, AutoSliderIndicatorView> unboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AutoSliderIndicatorViewModel_, AutoSliderIndicatorView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AutoSliderIndicatorViewModel_, AutoSliderIndicatorView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Null until state(...) is called, and null again after reset.
   */
  @NotNull
  private AutoSliderIndicatorViewState viewState;

  public AutoSliderIndicatorViewModel_() {
    super();
  }

  /**
   * Bit 0 records that state(...) has been called; reset clears it.
   */
  private final BitSet requiredSet = new BitSet(1);

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Runs after the base add and debug validation, so a model given only id(1) and no state fails
    // here with this message.
    if (!requiredSet.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AutoSliderIndicatorViewModel_)) return false;
    if (!super.equals(o)) return false;
    AutoSliderIndicatorViewModel_ that = (AutoSliderIndicatorViewModel_) o;
    // Listeners are compared by presence only, so a new lambda instance on each build does not by
    // itself make two models unequal or force a rebind.
    if ((boundListener_epoxyGeneratedModel == null) != (that.boundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((unboundListener_epoxyGeneratedModel == null) != (that.unboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // States are compared with equals, and null on both sides counts as equal.
    if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
      return false;
    }
    return true;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // The view is built in buildView, so asking for a layout resource always throws, and
    // layout(int) below does the same.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, which keeps hashCode consistent with equals, since equals checks
    // only presence.
    result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (viewState != null ? viewState.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AutoSliderIndicatorViewModel_{"
        + "state_AutoSliderIndicatorViewState=" + viewState
        + "}"
        + super.toString();
  }

  @Override
  public AutoSliderIndicatorView buildView(ViewGroup parent) {
    AutoSliderIndicatorView v = new AutoSliderIndicatorView(parent.getContext());
    // Wrap-content in both directions, with margin params so a parent can apply margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final AutoSliderIndicatorView object, int position) {
    // The bound listener runs first, then the check fails with this message if the listener
    // changed the model, for example by calling a setter.
    if (boundListener_epoxyGeneratedModel != null) {
      boundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final AutoSliderIndicatorView object, final int position) {
    // Catches a setter called between addTo and binding, before any view work happens.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AutoSliderIndicatorViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AutoSliderIndicatorViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AutoSliderIndicatorViewModel_ onBind(
      OnModelBoundListener<AutoSliderIndicatorViewModel_, AutoSliderIndicatorView> listener) {
    // onMutation comes before the write so a change to an already-added model is detected before
    // any field changes.
    onMutation();
    this.boundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AutoSliderIndicatorViewModel_ onUnbind(
      OnModelUnboundListener<AutoSliderIndicatorViewModel_, AutoSliderIndicatorView> listener) {
    onMutation();
    this.unboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AutoSliderIndicatorViewModel_ reset() {
    // Clears every listener, the state and the required bit, so addTo fails again until state(...)
    // is called.
    this.boundListener_epoxyGeneratedModel = null;
    this.unboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.requiredSet.clear();
    this.viewState = null;
    super.reset();
    return this;
  }

  @Override
  public AutoSliderIndicatorViewModel_ state(@NotNull AutoSliderIndicatorViewState state) {
    // The @NotNull annotation is not enforced at run time, so null is rejected explicitly here.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    // Marks the required value as set, which is what addTo checks.
    this.requiredSet.set(0);
    onMutation();
    this.viewState = state;
    return this;
  }

  @Override
  public void unbind(AutoSliderIndicatorView object) {
    // The base unbind runs first, then the optional listener gets the model and view.
    super.unbind(object);
    if (unboundListener_epoxyGeneratedModel != null) {
      unboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(final AutoSliderIndicatorView object) {
    super.bind(object);
    // A full bind always pushes the state, even when it equals what the view already shows.
    object.setState(viewState);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AutoSliderIndicatorView view) {
    // The model's listener is notified before the base class handles the same visibility values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AutoSliderIndicatorView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes a full row, for example 4 of 4 spans in a four-column grid.
    return totalSpanCount;
  }

  @Override
  public AutoSliderIndicatorViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AutoSliderIndicatorViewModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AutoSliderIndicatorViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(final AutoSliderIndicatorView object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to compare against, so a full bind is
    // done.
    if (!(previousModel instanceof AutoSliderIndicatorViewModel_)) {
      bind(object);
      return;
    }
    AutoSliderIndicatorViewModel_ that = (AutoSliderIndicatorViewModel_) previousModel;
    super.bind(object);
    // Calls setState only when the state changed; if the old and new states are equal, the view is
    // left as it is.
    if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
      object.setState(viewState);
    }
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public AutoSliderIndicatorViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AutoSliderIndicatorViewModel_, AutoSliderIndicatorView> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public AutoSliderIndicatorViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AutoSliderIndicatorViewModel_, AutoSliderIndicatorView> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @NotNull
  public AutoSliderIndicatorViewState state() {
    return viewState;
  }

  @Override
  public AutoSliderIndicatorViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AutoSliderIndicatorViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AutoSliderIndicatorViewModel_ id(long id0, long id1) {
    super.id(id0, id1);
    return this;
  }

  @Override
  public AutoSliderIndicatorViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AutoSliderIndicatorViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AutoSliderIndicatorViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
