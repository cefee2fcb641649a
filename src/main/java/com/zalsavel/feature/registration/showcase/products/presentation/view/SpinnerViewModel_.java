/*
 * Describes a spinner row in an Epoxy list that has no properties, so binding only forwards to
 * EpoxyModel. It builds a SpinnerView in code that fills its parent, takes the full grid width,
 * and passes bind, unbind and visibility events to optional listeners. Setters call onMutation and
 * return this, while the pre- and post-bind hooks check that the model was not altered after being
 * added.
 */
package com.zalsavel.feature.registration.showcase.products.presentation.view;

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

public class SpinnerViewModel_ extends EpoxyModel<SpinnerView> implements GeneratedModel<SpinnerView>, SpinnerViewModelBuilder {
  private OnModelBoundListener<SpinnerViewModel_, SpinnerView> onBindListener;

  private OnModelUnboundListener<SpinnerViewModel_, SpinnerView> onUnbindListener;

  private OnModelVisibilityStateChangedListener<SpinnerViewModel_, SpinnerView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<SpinnerViewModel_, SpinnerView> onVisibilityChangedListener;

  /**
   * There are no required attributes, so no required-value check follows the library's add and
   * debug validation.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public SpinnerView buildView(ViewGroup parent) {
    // The view is created in code and sized to match its parent in both directions, unlike the
    // wrap-content product row.
    SpinnerView view = new SpinnerView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return view;
  }

  @Override
  public void bind(SpinnerView view) {
    // With no properties to push, binding only runs the base class bind.
    super.bind(view);
  }

  @Override
  public void bind(SpinnerView view, EpoxyModel previousModel) {
    // If the previous model was of another type the full bind runs; otherwise the base bind alone
    // is enough, since there are no properties to compare.
    if (!(previousModel instanceof SpinnerViewModel_)) {
      bind(view);
      return;
    }
    SpinnerViewModel_ that = (SpinnerViewModel_) previousModel;
    super.bind(view);
  }

  @Override
  public void unbind(SpinnerView view) {
    // The base unbind runs first, then the optional unbind listener is told; this row has no view
    // state of its own to clear.
    super.unbind(view);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, view);
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns all spans so the spinner takes a full grid line, for example 3 of 3 columns.
    return totalSpanCount;
  }

  /**
   * show, hide and the id and span overloads only forward to EpoxyModel and return this as
   * SpinnerViewModel_ for chaining.
   */
  @Override
  public SpinnerViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpinnerViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SpinnerViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SpinnerViewModel_ onBind(
      OnModelBoundListener<SpinnerViewModel_, SpinnerView> onBindListener) {
    // Each listener setter calls onMutation before storing the callback so the library is told of
    // the change.
    onMutation();
    this.onBindListener = onBindListener;
    return this;
  }

  @Override
  public SpinnerViewModel_ onUnbind(
      OnModelUnboundListener<SpinnerViewModel_, SpinnerView> onUnbindListener) {
    onMutation();
    this.onUnbindListener = onUnbindListener;
    return this;
  }

  @Override
  public SpinnerViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpinnerViewModel_, SpinnerView> onVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
    return this;
  }

  @Override
  public SpinnerViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpinnerViewModel_, SpinnerView> onVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SpinnerView view) {
    // The optional listener sees the new visibility state before the base class handles it.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpinnerView view) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout resources are rejected because the view comes from buildView instead.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SpinnerViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SpinnerViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SpinnerViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpinnerViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpinnerViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpinnerViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpinnerViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SpinnerViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SpinnerView view,
      final int position) {
    // Before binding, the state is checked against what was recorded when the model was added, so
    // changing a listener after addTo is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SpinnerView object, int position) {
    // The bind listener runs after binding and before the second check, which therefore also
    // catches a model changed inside the callback.
    if(onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public SpinnerViewModel_ reset() {
    // Clears the four listeners before the base reset; with no other fields here, nothing else
    // needs clearing.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SpinnerViewModel_)) return false;
    if (!super.equals(o)) return false;
    SpinnerViewModel_ that = (SpinnerViewModel_) o;
    // Beyond the base fields, equality depends only on which listeners are present, so two
    // spinners with different non-null bind listeners compare equal.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener contributes 1 when set and 0 otherwise, folded with 31 as in equals; from base
    // hash h with only a bind listener set, the result is 923521h+29791.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // There are no fields of its own, so only the base text follows the empty braces.
    return "SpinnerViewModel_{" +
        "}" + super.toString();
  }
}
