/*
 * An Epoxy model for a full-width BankPointSkeletonView row that has no data attributes of its
 * own. It carries only the four lifecycle listeners for bind, unbind, visibility and visibility
 * state. These fire from handlePostBind, unbind and the two visibility callbacks before the base
 * class handles each event. Because there is nothing required to set, addTo never throws for a
 * missing value. equals and hashCode compare the listeners only by whether they are present, so
 * two skeleton models with the same listeners set are equal for Epoxy's diffing.
 */
package com.zalsavel.feature.atmsandoffices.presentation.view;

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

public class BankPointSkeletonViewModel_ extends EpoxyModel<BankPointSkeletonView>
    implements GeneratedModel<BankPointSkeletonView>, BankPointSkeletonViewModelBuilder {
  /**
   * Each listener is null until its setter is called and returns to null on reset().
   */
  private OnModelBoundListener<BankPointSkeletonViewModel_, BankPointSkeletonView> bindListener;

  private OnModelUnboundListener<BankPointSkeletonViewModel_, BankPointSkeletonView> unbindListener;

  private OnModelVisibilityStateChangedListener<BankPointSkeletonViewModel_, BankPointSkeletonView> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<BankPointSkeletonViewModel_, BankPointSkeletonView> visibilityChangedListener;

  /**
   * With no required attributes, the debug validation is the only check made when the model is
   * added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Besides the base fields, only the presence of each listener matters, never which instance it
   * is.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BankPointSkeletonViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BankPointSkeletonViewModel_ that = (BankPointSkeletonViewModel_) o;
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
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

  /**
   * The view is built in code by buildView, so asking for a default layout always throws.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Each listener adds 1 or 0, which keeps the hash consistent with equals.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BankPointSkeletonViewModel_{"
        + "}"
        + super.toString();
  }

  /**
   * Fills the parent's width and wraps its content in height, with margin-capable layout params.
   */
  @Override
  public BankPointSkeletonView buildView(ViewGroup parent) {
    BankPointSkeletonView v = new BankPointSkeletonView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * The bind listener runs before the check, so a listener that mutates this model triggers the
   * "changed during the bind call" error.
   */
  @Override
  public void handlePostBind(final BankPointSkeletonView object, int position) {
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Detects a mutation made between addTo and binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, BankPointSkeletonView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public BankPointSkeletonViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Always throws, because this model only supports the programmatically built view.
   */
  @Override
  public BankPointSkeletonViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BankPointSkeletonViewModel_ onBind(
      OnModelBoundListener<BankPointSkeletonViewModel_, BankPointSkeletonView> listener) {
    this.onMutation();
    this.bindListener = listener;
    return this;
  }

  @Override
  public BankPointSkeletonViewModel_ onUnbind(
      OnModelUnboundListener<BankPointSkeletonViewModel_, BankPointSkeletonView> listener) {
    this.onMutation();
    this.unbindListener = listener;
    return this;
  }

  /**
   * Clears the listeners before the base reset so the model can be reused as if new.
   */
  @Override
  public BankPointSkeletonViewModel_ reset() {
    this.bindListener = null;
    this.unbindListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    super.reset();
    return this;
  }

  /**
   * Nothing was set on the view during bind, so only the user's unbind listener has work to do
   * after the base unbind.
   */
  @Override
  public void unbind(BankPointSkeletonView object) {
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  /**
   * No attributes exist to push onto the view, so only the base bind runs.
   */
  @Override
  public void bind(BankPointSkeletonView object) {
    super.bind(object);
  }

  /**
   * The user's listener sees the values before the base class handles them; the same order holds
   * in onVisibilityStateChanged.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BankPointSkeletonView object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BankPointSkeletonView object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BankPointSkeletonViewModel_ show() {
    super.show();
    return this;
  }

  /**
   * Stores the callback in the base class and returns this model so calls can be chained.
   */
  @Override
  public BankPointSkeletonViewModel_ spanSizeOverride(
      @Nullable
      SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public BankPointSkeletonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Always takes the full row, for example 4 of 4 spans in a four-column grid.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Both visibility setters call onMutation first, so replacing a listener after the model is
   * added is caught. Passing null removes the listener.
   */
  @Override
  public BankPointSkeletonViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BankPointSkeletonViewModel_, BankPointSkeletonView> onVisibilityChanged) {
    this.onMutation();
    this.visibilityChangedListener = onVisibilityChanged;
    return this;
  }

  @Override
  public BankPointSkeletonViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BankPointSkeletonViewModel_, BankPointSkeletonView> onVisibilityStateChanged) {
    this.onMutation();
    this.visibilityStateChangedListener = onVisibilityStateChanged;
    return this;
  }

  /**
   * A previous model of another type falls back to the full bind. With no attributes to compare, a
   * previous skeleton model leads to the same base bind as well.
   */
  @Override
  public void bind(final BankPointSkeletonView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof BankPointSkeletonViewModel_)) {
      bind(object);
      return;
    }
    BankPointSkeletonViewModel_ that = (BankPointSkeletonViewModel_) previousModel;
    super.bind(object);
  }

  /**
   * Each id overload hands its keys to EpoxyModel and returns this model so calls can be chained.
   */
  @Override
  public BankPointSkeletonViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BankPointSkeletonViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BankPointSkeletonViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BankPointSkeletonViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BankPointSkeletonViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BankPointSkeletonViewModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }
}
