/*
 * Describes an Epoxy list item for TariffBlockHeaderSkeletonView, which has no attributes of its
 * own, so its only state is four optional listeners. The view is created in code in buildView with
 * full width and wrapped height, and any layout resource is refused. Each listener setter first
 * calls onMutation, and the bind hooks check that the model was not changed after it was added to
 * a controller. The model compares and hashes by whether each listener is present, not by which
 * listener it is.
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

public class TariffBlockHeaderSkeletonViewModel_ extends EpoxyModel<TariffBlockHeaderSkeletonView> implements GeneratedModel<TariffBlockHeaderSkeletonView>, TariffBlockHeaderSkeletonViewModelBuilder {
  /**
   * Each listener field is compared only for null or non-null in equals and hashCode, and is
   * cleared by reset.
   */
  private OnModelBoundListener<TariffBlockHeaderSkeletonViewModel_, TariffBlockHeaderSkeletonView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TariffBlockHeaderSkeletonViewModel_, TariffBlockHeaderSkeletonView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TariffBlockHeaderSkeletonViewModel_, TariffBlockHeaderSkeletonView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TariffBlockHeaderSkeletonViewModel_, TariffBlockHeaderSkeletonView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public TariffBlockHeaderSkeletonViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The added model is also registered for the debug checks that report later changes to it.
    addWithDebugValidation(controller);
  }

  /**
   * Two models are equal when the base fields match and the same listeners are set or unset.
   * Replacing one non-null listener with another therefore does not make the model count as
   * changed.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TariffBlockHeaderSkeletonViewModel_)) return false;
    if (!super.equals(o)) return false;
    TariffBlockHeaderSkeletonViewModel_ that = (TariffBlockHeaderSkeletonViewModel_) o;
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
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout resources are refused because buildView creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Each listener adds 1 when set. Starting from a base hash h with no listeners, the result is
   * 923521h. Setting only the bound listener adds 1·31³ = 29791, and int overflow simply wraps.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces are empty because the model carries no view attributes.
    return "TariffBlockHeaderSkeletonViewModel_{" +
        "}" + super.toString();
  }

  @Override
  public TariffBlockHeaderSkeletonView buildView(ViewGroup parent) {
    TariffBlockHeaderSkeletonView v = new TariffBlockHeaderSkeletonView(parent.getContext());
    // MarginLayoutParams lets the parent apply margins, and the view spans the full width while
    // its height wraps its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  protected int getViewType() {
    // A fixed view type that does not come from a layout resource, which this model does not have.
    return 0;
  }

  @Override
  public void bind(TariffBlockHeaderSkeletonView object) {
    super.bind(object);
  }

  /**
   * Both branches end in a plain bind, because there are no attributes to compare against the
   * previous model.
   */
  @Override
  public void bind(TariffBlockHeaderSkeletonView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof TariffBlockHeaderSkeletonViewModel_)) {
      bind(object);
      return;
    }
    TariffBlockHeaderSkeletonViewModel_ that = (TariffBlockHeaderSkeletonViewModel_) previousModel;
    super.bind(object);
  }

  @Override
  public void unbind(TariffBlockHeaderSkeletonView object) {
    // The base unbind runs first, and the unbound listener is told afterward.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always fills a whole row. For example, in a grid with 3 spans it takes all 3.
    return totalSpanCount;
  }

  @Override
  public void handlePostBind(final TariffBlockHeaderSkeletonView object, int position) {
    // The bound listener runs before the check, so if the listener changes the model, the
    // following validation reports it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TariffBlockHeaderSkeletonView object, final int position) {
    // This check catches changes made between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TariffBlockHeaderSkeletonViewModel_ onBind(
      OnModelBoundListener<TariffBlockHeaderSkeletonViewModel_, TariffBlockHeaderSkeletonView> listener) {
    // onMutation runs before the field is written, so a change to a model that is already added is
    // noticed before it takes effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TariffBlockHeaderSkeletonViewModel_ onUnbind(
      OnModelUnboundListener<TariffBlockHeaderSkeletonViewModel_, TariffBlockHeaderSkeletonView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TariffBlockHeaderSkeletonViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TariffBlockHeaderSkeletonViewModel_, TariffBlockHeaderSkeletonView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TariffBlockHeaderSkeletonViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TariffBlockHeaderSkeletonViewModel_, TariffBlockHeaderSkeletonView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TariffBlockHeaderSkeletonView object) {
    // Both visibility callbacks notify the user listener first and then the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TariffBlockHeaderSkeletonView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TariffBlockHeaderSkeletonViewModel_ reset() {
    // Clears all four listeners before the base reset, returning the model to a freshly built
    // state. It returns this so calls can be chained.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public TariffBlockHeaderSkeletonViewModel_ hide() {
    // This and the other overrides below only narrow the return type to this class, so builder
    // chains keep the concrete type.
    super.hide();
    return this;
  }

  @Override
  public TariffBlockHeaderSkeletonViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TariffBlockHeaderSkeletonViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TariffBlockHeaderSkeletonViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TariffBlockHeaderSkeletonViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public TariffBlockHeaderSkeletonViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TariffBlockHeaderSkeletonViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TariffBlockHeaderSkeletonViewModel_ layout(@LayoutRes int layoutRes) {
    // Refused for the same reason as getDefaultLayout, since the view is never inflated from a
    // resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TariffBlockHeaderSkeletonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TariffBlockHeaderSkeletonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TariffBlockHeaderSkeletonViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
