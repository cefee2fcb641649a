/*
 * Describes one full-screen row for a BankPointsNotFoundView in an Epoxy list. It builds the view
 * in code and takes a stable id and optional lifecycle and visibility listeners through chained
 * setters. It passes bind, unbind and visibility events from the adapter on to those listeners. It
 * holds no display data of its own, so binding only runs the base model logic. Every listener
 * setter calls onMutation first, and handlePreBind and handlePostBind check against the state
 * recorded when addTo ran, so the model must be fully set up before it is added to a controller.
 */
package com.zalsavel.feature.atmsandoffices.presentation.search.view;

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

/**
 * Epoxy model for {@link BankPointsNotFoundView}.
 */
public class BankPointsNotFoundViewModel_ extends EpoxyModel<BankPointsNotFoundView> implements GeneratedModel<BankPointsNotFoundView>, BankPointsNotFoundViewModelBuilder {
  /**
   * Each of the four listener fields starts null and is set only through its chained setter;
   * equals and hashCode look at whether a listener is set, not at which one it is.
   */
  private OnModelBoundListener<BankPointsNotFoundViewModel_, BankPointsNotFoundView> boundListener;

  private OnModelUnboundListener<BankPointsNotFoundViewModel_, BankPointsNotFoundView> unboundListener;

  private OnModelVisibilityStateChangedListener<BankPointsNotFoundViewModel_, BankPointsNotFoundView> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<BankPointsNotFoundViewModel_, BankPointsNotFoundView> visibilityChangedListener;

  public BankPointsNotFoundViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base add must come first; addWithDebugValidation then records this model's state so
    // later binds can detect changes made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BankPointsNotFoundViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BankPointsNotFoundViewModel_ that = (BankPointsNotFoundViewModel_) o;
    // Listeners count only by presence: two models holding different non-null bound listeners are
    // still equal, so swapping one callback for another does not by itself make the adapter see a
    // change.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in code by buildView, so any path that asks for a layout resource fails
    // fast here.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, which matches equals; with a base hash h and only
    // the bound listener set, the result is (31h + 1) * 31 * 31 * 31.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // There are no attributes of its own, so the braces stay empty ahead of the base description.
    return "BankPointsNotFoundViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public BankPointsNotFoundView buildView(ViewGroup parent) {
    BankPointsNotFoundView v = new BankPointsNotFoundView(parent.getContext());
    // Fills the parent in both directions, so the view takes all the space the list gives it
    // rather than wrapping its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void handlePostBind(final BankPointsNotFoundView object, int position) {
    if (boundListener != null) {
      // The listener runs before the check, so a listener that changes this model during bind is
      // reported by the validation that follows.
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BankPointsNotFoundView object,
      final int position) {
    // Runs before the view is bound, so edits made between addTo and binding are caught.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public BankPointsNotFoundViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BankPointsNotFoundViewModel_ layout(@LayoutRes int layoutRes) {
    // Rejected for the same reason as getDefaultLayout: this model has no layout resource to
    // switch to.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BankPointsNotFoundViewModel_ onBind(
      OnModelBoundListener<BankPointsNotFoundViewModel_, BankPointsNotFoundView> listener) {
    // onMutation comes before the assignment, so a change to a model already added to a controller
    // is flagged before it takes effect; the other setters follow the same order.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public BankPointsNotFoundViewModel_ onUnbind(
      OnModelUnboundListener<BankPointsNotFoundViewModel_, BankPointsNotFoundView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public BankPointsNotFoundViewModel_ reset() {
    // Listeners are cleared before the base reset, so a reused model keeps no callbacks from its
    // earlier use.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(BankPointsNotFoundView object) {
    // The base unbind runs before the listener, the reverse of the visibility callbacks below,
    // which call their listener first and the base method after.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(BankPointsNotFoundView object) {
    super.bind(object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BankPointsNotFoundView object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BankPointsNotFoundView object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BankPointsNotFoundViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BankPointsNotFoundViewModel_ spanSizeOverride(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void bind(BankPointsNotFoundView object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to compare against, so a full bind is
    // done; otherwise, having no attributes, it still only runs the base bind.
    if (!(previousModel instanceof BankPointsNotFoundViewModel_)) {
      bind(object);
      return;
    }
    BankPointsNotFoundViewModel_ that = (BankPointsNotFoundViewModel_) previousModel;
    super.bind(object);
  }

  @Override
  public BankPointsNotFoundViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BankPointsNotFoundViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BankPointsNotFoundViewModel_, BankPointsNotFoundView> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public BankPointsNotFoundViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BankPointsNotFoundViewModel_, BankPointsNotFoundView> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public BankPointsNotFoundViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BankPointsNotFoundViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BankPointsNotFoundViewModel_ id(long id, long suffix) {
    super.id(id, suffix);
    return this;
  }

  @Override
  public BankPointsNotFoundViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BankPointsNotFoundViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BankPointsNotFoundViewModel_ id(@Nullable CharSequence key, long suffix) {
    super.id(key, suffix);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always claims the full row; in a grid of 3 spans it returns 3, so this view does not share a
    // row with other items.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 instead of any layout-based type, since this model has no layout resource
    // and getDefaultLayout throws.
    return 0;
  }
}
