/*
 * Epoxy model that creates a ProductPlaceholderView in code instead of inflating a layout, sizes
 * it to the parent's width and its own content height, and makes it fill every span of a grid row.
 * Its only state is four optional listeners. Each listener setter calls onMutation before storing
 * the listener. The bind, unbind and visibility callbacks pass this model and the view to
 * whichever listeners are set. equals and hashCode look only at whether each listener is set, so
 * swapping one non-null listener for another leaves the model equal.
 */
package com.zalsavel.uicomponent.feature.products;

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

public class ProductPlaceholderViewModel_ extends EpoxyModel<ProductPlaceholderView> implements GeneratedModel<ProductPlaceholderView>, ProductPlaceholderViewModelBuilder {
  /**
   * Each of these four listener fields stays null until its setter runs, and a null field means
   * its callback is skipped. reset sets all four back to null.
   */
  private OnModelBoundListener<ProductPlaceholderViewModel_, ProductPlaceholderView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProductPlaceholderViewModel_, ProductPlaceholderView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProductPlaceholderViewModel_, ProductPlaceholderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProductPlaceholderViewModel_, ProductPlaceholderView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ProductPlaceholderViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after the base class has added the model. It pairs with the
    // validateStateHasNotChangedSinceAdded checks in handlePreBind and handlePostBind, which
    // report a model that was changed after being added.
    addWithDebugValidation(controller);
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProductPlaceholderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProductPlaceholderViewModel_ that = (ProductPlaceholderViewModel_) o;
    // Only null-ness is compared, not identity. A model rebuilt with a fresh lambda for onBind
    // still equals the previous one, as long as both have an onBind listener.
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
    // The view always comes from buildView, so there is no layout resource to give.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The model always takes the whole row. In a grid with a total span count of 3, this returns 3
    // whatever the position or item count.
    return totalSpanCount;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This mirrors equals by adding 1 for a set listener and 0 for a missing one. With base hash h
    // and only the bound listener set, the result is ((((h*31+1)*31+0)*31+0)*31+0).
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProductPlaceholderViewModel_{"
        + "}" + super.toString();
  }

  @Override
  public ProductPlaceholderView buildView(ViewGroup parent) {
    ProductPlaceholderView impl = new ProductPlaceholderView(parent.getContext());
    // The view gets margin-capable layout params, with full parent width and a height that wraps
    // its content.
    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    impl.setLayoutParams(params);
    return impl;
  }

  @Override
  public void handlePostBind(final ProductPlaceholderView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the check below. A listener that changes this model during
      // bind is then reported with the message "changed during the bind call".
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProductPlaceholderView object,
      int position) {
    // This catches changes made after addTo but before binding starts.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ProductPlaceholderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductPlaceholderViewModel_ layout(@LayoutRes int layoutRes) {
    // This throws for any layout id, for the same reason as getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ProductPlaceholderViewModel_ onBind(
      OnModelBoundListener<ProductPlaceholderViewModel_, ProductPlaceholderView> listener) {
    // onMutation runs before the field is assigned, so the change is checked while the old
    // listener is still stored. onUnbind and both visibility setters follow the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductPlaceholderViewModel_ onUnbind(
      OnModelUnboundListener<ProductPlaceholderViewModel_, ProductPlaceholderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductPlaceholderViewModel_ reset() {
    // The subclass listeners are cleared first, then super.reset clears the base model's own
    // state, and the same instance is returned for chaining.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(ProductPlaceholderView object) {
    // The base unbind finishes before the unbound listener is told, so the listener sees the view
    // in its unbound state.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }
  @Override
  public void bind(ProductPlaceholderView object) {
    super.bind(object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProductPlaceholderView object) {
    // The listener is called before the base class handles the visibility change.
    // onVisibilityStateChanged uses the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProductPlaceholderView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProductPlaceholderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductPlaceholderViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // The base class keeps the callback, and null removes any override. This override only narrows
    // the return type so calls can keep chaining through the builder.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void bind(ProductPlaceholderView object, EpoxyModel previousModel) {
    // If the previous model is of another type, nothing can be diffed, so a full bind is done.
    // This model has no data fields to compare, so the same-type path also ends in a plain
    // super.bind.
    if (!(previousModel instanceof ProductPlaceholderViewModel_)) {
      bind(object);
      return;
    }
    ProductPlaceholderViewModel_ that = (ProductPlaceholderViewModel_) previousModel;
    super.bind(object);
  }

  /**
   * This forwards the visibility flag to the base model and returns this concrete type so calls
   * can be chained.
   */
  public ProductPlaceholderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductPlaceholderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductPlaceholderViewModel_, ProductPlaceholderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductPlaceholderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductPlaceholderViewModel_, ProductPlaceholderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductPlaceholderViewModel_ id(long id) {
    // Each id overload passes its arguments to the base id and returns this concrete type, so
    // ProductPlaceholderViewModelBuilder calls can keep chaining.
    super.id(id);
    return this;
  }

  @Override
  public ProductPlaceholderViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductPlaceholderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductPlaceholderViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductPlaceholderViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProductPlaceholderViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
