/*
 * Describes one full-width list row whose ProductOperationBonusOptionsView is built in code rather
 * than inflated, and whose only data is an optional click callback. A controller sets the model up
 * through chained setters. Each setter calls onMutation before it writes, and then the controller
 * adds the model. Before and after binding, the model checks that it has not changed since it was
 * added. On bind the callback is pushed to the view, and on unbind it is cleared. Equality and
 * hashing look only at whether each listener is set, not at which lambda it is.
 */
package com.zalsavel.feature.productdoperationdetails.presentation.view;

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

public class ProductOperationBonusOptionsViewModel_ extends EpoxyModel<ProductOperationBonusOptionsView> implements GeneratedModel<ProductOperationBonusOptionsView>, ProductOperationBonusOptionsViewModelBuilder {
  /**
   * These are optional hooks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. Each receives this model and the view, and each is null until set or
   * after reset.
   */
  private OnModelBoundListener<ProductOperationBonusOptionsViewModel_, ProductOperationBonusOptionsView> onBindListener;
  private OnModelUnboundListener<ProductOperationBonusOptionsViewModel_, ProductOperationBonusOptionsView> onUnbindListener;
  private OnModelVisibilityStateChangedListener<ProductOperationBonusOptionsViewModel_, ProductOperationBonusOptionsView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ProductOperationBonusOptionsViewModel_, ProductOperationBonusOptionsView> onVisibilityChangedListener;

  /**
   * The callback handed to the view on bind; null leaves the view with no listener.
   */
  @Nullable
  private Function0<Unit> clickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base class has attached the model, so the state it records is the state as
    // added. The pre-bind and post-bind checks compare against that state.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProductOperationBonusOptionsViewModel_)) return false;
    // The base model's own fields are compared first, then the fields declared here.
    if (!super.equals(o)) return false;
    ProductOperationBonusOptionsViewModel_ that = (ProductOperationBonusOptionsViewModel_) o;
    // Listeners are compared by presence only. Two models holding different non-null lambdas count
    // as equal.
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
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not, so models that are equal also hash
    // the same.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the base model's description follows the empty braces, because the click callback is
    // not printed.
    return "ProductOperationBonusOptionsViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes the whole row in a grid whatever the position; with 4 spans it returns 4.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ProductOperationBonusOptionsView buildView(ViewGroup parent) {
    // Built from the parent's context with match-parent width and wrap-content height, so the row
    // fills the width and sizes its own height.
    ProductOperationBonusOptionsView v = new ProductOperationBonusOptionsView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // No layout resource backs this model because buildView creates the view, so asking for one is
    // an error.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ProductOperationBonusOptionsViewModel_ clickListener(
      @Nullable Function0<Unit> clickListener) {
    // onMutation comes before the write so that a change made after the model was added is caught
    // by the bind-time validation.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    return clickListener;
  }

  @Override
  public void handlePostBind(ProductOperationBonusOptionsView object, int position) {
    if (onBindListener != null) {
      // The bound listener runs before validation, so if it changes this model, the next check
      // throws with the during-bind message.
      onBindListener.onModelBound(this, object, position);
    }
    // has the state of the model changed since it was added to the controller?
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final ProductOperationBonusOptionsView object,
      final int position) {
    // Catches changes made after addTo but before this bind starts.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ProductOperationBonusOptionsViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductOperationBonusOptionsViewModel_ layout(@LayoutRes int layoutRes) {
    // Always fails, because a layout resource cannot replace the view made in buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ProductOperationBonusOptionsViewModel_ onBind(OnModelBoundListener<ProductOperationBonusOptionsViewModel_, ProductOperationBonusOptionsView> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public ProductOperationBonusOptionsViewModel_ onUnbind(OnModelUnboundListener<ProductOperationBonusOptionsViewModel_, ProductOperationBonusOptionsView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public ProductOperationBonusOptionsViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ProductOperationBonusOptionsViewModel_, ProductOperationBonusOptionsView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProductOperationBonusOptionsView object) {
    if (onVisibilityChangedListener != null) {
      // The external listener hears the event first, then the base class handles it.
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProductOperationBonusOptionsViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProductOperationBonusOptionsViewModel_, ProductOperationBonusOptionsView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProductOperationBonusOptionsView object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(ProductOperationBonusOptionsView object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    // Clearing the callback keeps a recycled view from invoking the callback of a model it no
    // longer shows.
    object.setClickListener(null);
  }

  @Override
  public ProductOperationBonusOptionsViewModel_ reset() {
    // Returns every field declared here to null so the instance can be set up again, then lets the
    // base class clear its own state.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public ProductOperationBonusOptionsViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductOperationBonusOptionsViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductOperationBonusOptionsViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void bind(ProductOperationBonusOptionsView object) {
    super.bind(object);
    // A full bind always sets the callback, even to null, overwriting whatever a recycled view
    // held.
    object.setClickListener(clickListener);
  }

  @Override
  public void bind(ProductOperationBonusOptionsView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ProductOperationBonusOptionsViewModel_)) {
      // A previous model of another class has no matching fields to compare, so a full bind is
      // done.
      bind(object);
      return;
    }
    ProductOperationBonusOptionsViewModel_ that = (ProductOperationBonusOptionsViewModel_) previousModel;
    super.bind(object);
    // The callback is set again only when it goes from null to set or back, matching equals. For
    // example, null followed by a lambda calls setClickListener, while one lambda followed by
    // another does not.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
  }

  @Override
  public ProductOperationBonusOptionsViewModel_ id(long id) {
    // Each id overload hands its arguments to the base class and returns this class's type, so a
    // chain can go on to clickListener.
    super.id(id);
    return this;
  }

  @Override
  public ProductOperationBonusOptionsViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductOperationBonusOptionsViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductOperationBonusOptionsViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductOperationBonusOptionsViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProductOperationBonusOptionsViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }
}
