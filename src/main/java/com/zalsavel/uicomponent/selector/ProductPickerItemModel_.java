/*
 * An Epoxy model that builds a full-width ProductPickerItem in code and keeps a nullable view
 * state, a nullable click callback and four optional lifecycle listeners. Every setter that
 * changes one of these calls onMutation before storing it, and addTo registers the model for debug
 * validation, so handlePreBind and handlePostBind can report changes made after the model was
 * added. bind pushes the callback and state onto the view, the diffing bind overload re-pushes
 * only what changed, and unbind clears the click listener. equals and hashCode compare the state
 * by value but the callback and listeners only by whether they are set.
 */
package com.zalsavel.uicomponent.selector;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class ProductPickerItemModel_ extends EpoxyModel<ProductPickerItem> implements GeneratedModel<ProductPickerItem>, ProductPickerItemModelBuilder {
  private OnModelBoundListener<ProductPickerItemModel_, ProductPickerItem> boundListener;

  private OnModelUnboundListener<ProductPickerItemModel_, ProductPickerItem> unboundListener;

  private OnModelVisibilityStateChangedListener<ProductPickerItemModel_, ProductPickerItem> visibilityStateListener;

  private OnModelVisibilityChangedListener<ProductPickerItemModel_, ProductPickerItem> visibilityListener;

  @Nullable
  private ProductPickerItemViewState viewState = null;

  @Nullable
  private Function0<Unit> clickCallback = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registering here lets validateStateHasNotChangedSinceAdded later catch setters called on
    // this instance after it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProductPickerItemModel_)) return false;
    if (!super.equals(o)) return false;
    ProductPickerItemModel_ that = (ProductPickerItemModel_) o;
    // Listeners and the click callback count only by presence: two models holding different
    // non-null callbacks still compare equal, so swapping one callback for another does not by
    // itself make the diff rebind.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;

    // The view state is compared by value with a null-safe equals, so a new but equal state object
    // leaves the models equal.
    if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) return false;
    if ((clickCallback == null) != (that.clickCallback == null)) return false;

    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is made in buildView, so no layout resource exists to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 to match equals, which only checks presence, keeping equal models
    // at equal hash codes.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (viewState != null ? viewState.hashCode() : 0);
    result = 31 * result + (clickCallback == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    return "ProductPickerItemModel_{"
        + "state_ProductPickerItemViewState=" + viewState
        + "}"
        + super.toString();
  }

  @Override
  public ProductPickerItem buildView(ViewGroup parent) {
    ProductPickerItem v = new ProductPickerItem(parent.getContext());
    // Width fills the parent and height wraps the content; margin params let the parent apply
    // margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the item take a whole row in a grid, e.g. 3 of 3
    // columns.
    return totalSpanCount;
  }

  @Override
  public ProductPickerItemModel_ clickListener(@Nullable Function0<Unit> clickCallback) {
    // onMutation must come before the write so a change made after the model was added is flagged.
    onMutation();
    this.clickCallback = clickCallback;
    return this;
  }

  @Override
  public void handlePostBind(final ProductPickerItem object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Checked after the bound listener runs, so a listener that mutates the model during bind is
    // also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProductPickerItem object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ProductPickerItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductPickerItemModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ProductPickerItemModel_ onBind(
      OnModelBoundListener<ProductPickerItemModel_, ProductPickerItem> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public ProductPickerItemModel_ onUnbind(
      OnModelUnboundListener<ProductPickerItemModel_, ProductPickerItem> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public ProductPickerItemModel_ reset() {
    // All fields are cleared before super.reset so a reused model carries no old state or
    // callback.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    viewState = null;
    clickCallback = null;
    super.reset();
    return this;
  }

  @Override
  public ProductPickerItemModel_ state(@Nullable ProductPickerItemViewState state) {
    onMutation();
    this.viewState = state;
    return this;
  }

  @Override
  public void unbind(ProductPickerItem object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Clearing the listener stops a recycled view from calling the previous model's callback.
    object.setClickListener(null);
  }

  @Override
  public void bind(final ProductPickerItem object) {
    super.bind(object);
    object.setClickListener(clickCallback);
    // The click listener is set before the state on every full bind.
    object.setState(viewState);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProductPickerItem object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // Custom listeners run before Epoxy's own handling of the same event.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProductPickerItem object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProductPickerItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ProductPickerItemModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    return clickCallback;
  }

  @Override
  public ProductPickerItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Nullable
  public ProductPickerItemViewState state() {
    return viewState;
  }

  @Override
  public void bind(final ProductPickerItem object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff against, so everything is
    // applied.
    if (!(previousModel instanceof ProductPickerItemModel_)) {
      bind(object);
      return;
    }
    ProductPickerItemModel_ that = (ProductPickerItemModel_) previousModel;
    super.bind(object);
    // Only a change in presence re-sets the listener: null to non-null pushes the new callback,
    // but non-null to a different non-null keeps the view's current one.
    if ((clickCallback == null) != (that.clickCallback == null)) {
      object.setClickListener(clickCallback);
    }
    // The state is pushed only when it is not equal to the previous one, e.g. null then null skips
    // setState.
    if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
      object.setState(viewState);
    }
  }

  @Override
  public ProductPickerItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductPickerItemModel_, ProductPickerItem> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public ProductPickerItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductPickerItemModel_, ProductPickerItem> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public ProductPickerItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductPickerItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductPickerItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductPickerItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductPickerItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ProductPickerItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
