/*
 * Places one TariffPlanInfoHeaderSkeletonView, built in code at full width, into an Epoxy list. It
 * carries no data of its own: besides the id and base settings it holds only four optional
 * listeners, so addTo demands nothing and both bind overloads do no more than the base bind.
 * Setters call onMutation before writing, and the pre- and post-bind hooks check that nothing
 * changed after the model was added. Equality and hashing look only at the base model and at which
 * listeners are present.
 */
package com.zalsavel.feature.cardtariff.presentation.view;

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
 * A programmatically generated model.
 *
 */
public class TariffPlanInfoHeaderSkeletonViewModel_ extends EpoxyModel<TariffPlanInfoHeaderSkeletonView> implements GeneratedModel<TariffPlanInfoHeaderSkeletonView>, TariffPlanInfoHeaderSkeletonViewModelBuilder {
  /**
   * Only null versus non-null matters to equals and hashCode, so swapping one set listener for
   * another leaves two models equal.
   */
  private OnModelBoundListener<TariffPlanInfoHeaderSkeletonViewModel_, TariffPlanInfoHeaderSkeletonView> onBindListener;
  private OnModelUnboundListener<TariffPlanInfoHeaderSkeletonViewModel_, TariffPlanInfoHeaderSkeletonView> onUnbindListener;
  private OnModelVisibilityStateChangedListener<TariffPlanInfoHeaderSkeletonViewModel_, TariffPlanInfoHeaderSkeletonView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<TariffPlanInfoHeaderSkeletonViewModel_, TariffPlanInfoHeaderSkeletonView> onVisibilityChangedListener;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // There are no required attributes, so adding never fails here for lack of data.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TariffPlanInfoHeaderSkeletonViewModel_)) return false;
    if (!super.equals(o)) return false;

    TariffPlanInfoHeaderSkeletonViewModel_ that = (TariffPlanInfoHeaderSkeletonViewModel_) o;

    // With no attributes, two models differ only in base state or in which listeners are set.
    if ((onBindListener == null) != (that.onBindListener == null)) return false;
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) return false;

    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // With base hash h and no listeners the result is 923521·h; setting only onBind adds 29791,
    // the 1 multiplied by 31 three more times.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints empty braces since there are no attributes, followed by the base description.
    return "TariffPlanInfoHeaderSkeletonViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  @SuppressWarnings({ "unchecked", "PointlessBooleanExpression" })
  public TariffPlanInfoHeaderSkeletonView buildView(ViewGroup parent) {
    // Full parent width, height wrapping its content.
    TariffPlanInfoHeaderSkeletonView v = new TariffPlanInfoHeaderSkeletonView(parent.getContext());

    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ));
    return v;
  }

  @Override
  public void handlePostBind(final TariffPlanInfoHeaderSkeletonView object, final int position) {
    // The listener fires before the check, so a change it makes to this model is caught.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TariffPlanInfoHeaderSkeletonView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TariffPlanInfoHeaderSkeletonViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Spans every column of a grid layout.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public TariffPlanInfoHeaderSkeletonViewModel_ layout(@LayoutRes int arg0) {
    // Views come from buildView, so a layout id is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TariffPlanInfoHeaderSkeletonViewModel_ onBind(OnModelBoundListener<TariffPlanInfoHeaderSkeletonViewModel_, TariffPlanInfoHeaderSkeletonView> onBindListener) {
    onMutation();
    this.onBindListener = onBindListener;
    return this;
  }

  @Override
  public TariffPlanInfoHeaderSkeletonViewModel_ onUnbind(OnModelUnboundListener<TariffPlanInfoHeaderSkeletonViewModel_, TariffPlanInfoHeaderSkeletonView> onUnbindListener) {
    onMutation();
    this.onUnbindListener = onUnbindListener;
    return this;
  }

  @Override
  public TariffPlanInfoHeaderSkeletonViewModel_ reset() {
    // Only the listeners need clearing before the base reset.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(TariffPlanInfoHeaderSkeletonView object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(TariffPlanInfoHeaderSkeletonView object) {
    // There is nothing to push into the view beyond the base bind.
    super.bind(object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TariffPlanInfoHeaderSkeletonView view) {
    // The listener hears the change before the base model does.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TariffPlanInfoHeaderSkeletonView view) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public TariffPlanInfoHeaderSkeletonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TariffPlanInfoHeaderSkeletonViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  @SuppressWarnings({ "unchecked", "MissingSuperCall" })
  public void bind(TariffPlanInfoHeaderSkeletonView object, EpoxyModel previousModel) {
    // Another class falls back to the full bind; for this class there is nothing to compare, so
    // only the base bind runs.
    if (!(previousModel instanceof TariffPlanInfoHeaderSkeletonViewModel_)) {
      bind(object);
      return;
    }
    TariffPlanInfoHeaderSkeletonViewModel_ that = (TariffPlanInfoHeaderSkeletonViewModel_) previousModel;
    super.bind(object);
  }

  @Override
  public TariffPlanInfoHeaderSkeletonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TariffPlanInfoHeaderSkeletonViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<TariffPlanInfoHeaderSkeletonViewModel_, TariffPlanInfoHeaderSkeletonView> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChanged;
    return this;
  }

  @Override
  public TariffPlanInfoHeaderSkeletonViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TariffPlanInfoHeaderSkeletonViewModel_, TariffPlanInfoHeaderSkeletonView> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChanged;
    return this;
  }

  @Override
  public TariffPlanInfoHeaderSkeletonViewModel_ id(long id) {
    // Each id overload forwards to the base method and returns this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public TariffPlanInfoHeaderSkeletonViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TariffPlanInfoHeaderSkeletonViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TariffPlanInfoHeaderSkeletonViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TariffPlanInfoHeaderSkeletonViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TariffPlanInfoHeaderSkeletonViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
