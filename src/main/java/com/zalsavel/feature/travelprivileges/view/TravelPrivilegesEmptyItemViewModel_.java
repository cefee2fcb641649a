/*
 * Describes one empty-state row for an Epoxy list whose TravelPrivilegesEmptyItemView is built in
 * code instead of from a layout resource. The model holds no display data. Its only state is four
 * optional lifecycle listeners, each set through a chained setter that calls onMutation before
 * writing the field. When the row is bound, handlePreBind checks that the model is unchanged since
 * addTo, then bind runs, then handlePostBind fires the bound listener and checks again; unbind and
 * the two visibility callbacks forward to their listeners. Equality and hashing look only at
 * whether each listener is present.
 */
package com.zalsavel.feature.travelprivileges.view;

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

public class TravelPrivilegesEmptyItemViewModel_ extends EpoxyModel<TravelPrivilegesEmptyItemView> implements GeneratedModel<TravelPrivilegesEmptyItemView>, TravelPrivilegesEmptyItemViewModelBuilder {
  /**
   * Receives the model, view and position after each bind; it stays null until onBind supplies a
   * listener, and reset clears it.
   */
  private OnModelBoundListener<TravelPrivilegesEmptyItemViewModel_, TravelPrivilegesEmptyItemView> boundListener;

  private OnModelUnboundListener<TravelPrivilegesEmptyItemViewModel_, TravelPrivilegesEmptyItemView> unboundListener;

  private OnModelVisibilityStateChangedListener<TravelPrivilegesEmptyItemViewModel_, TravelPrivilegesEmptyItemView> visibilityStateListener;

  private OnModelVisibilityChangedListener<TravelPrivilegesEmptyItemViewModel_, TravelPrivilegesEmptyItemView> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model first, and addWithDebugValidation then records its state so
    // the later validate calls in handlePreBind and handlePostBind have a baseline to compare
    // against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TravelPrivilegesEmptyItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    TravelPrivilegesEmptyItemViewModel_ that = (TravelPrivilegesEmptyItemViewModel_) o;
    // Listeners count only as present or absent, so swapping one non-null listener for another
    // leaves two models equal and is not seen as a content change by diffing.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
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
    // The view comes from buildView, so there is no layout id to give, and any caller asking for
    // one gets this exception.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals; for example, with only boundListener set and a
    // base hash h, the result is 31*31*31*(31h + 1).
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces stay empty because the model has no display fields; the base model's text follows
    // them.
    return "TravelPrivilegesEmptyItemViewModel_{}" + super.toString();
  }

  @Override
  public TravelPrivilegesEmptyItemView buildView(ViewGroup parent) {
    TravelPrivilegesEmptyItemView v = new TravelPrivilegesEmptyItemView(parent.getContext());
    // MATCH_PARENT on both axes makes the empty view fill the parent's width and height, while the
    // item row wraps its height instead.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void handlePostBind(TravelPrivilegesEmptyItemView object, int position) {
    // The listener runs before the check, so a change it makes to this model is caught by the
    // validation that follows.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, TravelPrivilegesEmptyItemView object, int position) {
    // Runs before the view is bound, so a change made between addTo and binding is reported before
    // the view is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TravelPrivilegesEmptyItemViewModel_ hide() {
    // Returns this typed as this class so chained calls keep access to the setters declared here.
    super.hide();
    return this;
  }

  @Override
  public TravelPrivilegesEmptyItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TravelPrivilegesEmptyItemViewModel_ onBind(OnModelBoundListener<TravelPrivilegesEmptyItemViewModel_, TravelPrivilegesEmptyItemView> listener) {
    // onMutation runs before the field is written, letting the base model reject the change once
    // the model is part of a built list.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public TravelPrivilegesEmptyItemViewModel_ onUnbind(OnModelUnboundListener<TravelPrivilegesEmptyItemViewModel_, TravelPrivilegesEmptyItemView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public TravelPrivilegesEmptyItemViewModel_ reset() {
    // Listeners are cleared before super.reset, so a reset model starts with none attached.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(TravelPrivilegesEmptyItemView object) {
    // The base unbind runs first, and the listener then sees a view that is already unbound.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(TravelPrivilegesEmptyItemView object) {
    super.bind(object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TravelPrivilegesEmptyItemView object) {
    // The listener is told before the base model handles the same visibility numbers.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TravelPrivilegesEmptyItemView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TravelPrivilegesEmptyItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TravelPrivilegesEmptyItemViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void bind(TravelPrivilegesEmptyItemView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare, so a full bind runs; otherwise
    // there are no fields to diff and the base bind is all that is needed.
    if (!(previousModel instanceof TravelPrivilegesEmptyItemViewModel_)) {
      bind(object);
      return;
    }
    TravelPrivilegesEmptyItemViewModel_ that = (TravelPrivilegesEmptyItemViewModel_) previousModel;
    super.bind(object);
  }

  @Override
  public TravelPrivilegesEmptyItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TravelPrivilegesEmptyItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TravelPrivilegesEmptyItemViewModel_, TravelPrivilegesEmptyItemView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public TravelPrivilegesEmptyItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TravelPrivilegesEmptyItemViewModel_, TravelPrivilegesEmptyItemView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public TravelPrivilegesEmptyItemViewModel_ id(long id) {
    // Each id overload hands its keys to the base model and returns this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public TravelPrivilegesEmptyItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TravelPrivilegesEmptyItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TravelPrivilegesEmptyItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TravelPrivilegesEmptyItemViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public TravelPrivilegesEmptyItemViewModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the row fill a whole line when shown in a grid.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
