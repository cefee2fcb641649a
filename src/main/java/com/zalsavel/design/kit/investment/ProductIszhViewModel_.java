/*
 * Epoxy model that renders a full-width ProductIszhView, built in code, from a
 * ProductIszhViewState that must be set. Setters are chained through the
 * ProductIszhViewModelBuilder interface, and each calls onMutation before storing its value, so
 * handlePreBind and handlePostBind can detect changes made after the model was added to a
 * controller. addTo rejects a model whose state was never set, which bit 0 of stateSet tracks.
 * bind pushes the state to the view, and the diffing bind overload does so only when the state
 * differs from the previous model's.
 */
package com.zalsavel.design.kit.investment;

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

public class ProductIszhViewModel_ extends EpoxyModel<ProductIszhView> implements GeneratedModel<ProductIszhView>, ProductIszhViewModelBuilder {
  private OnModelBoundListener<ProductIszhViewModel_, ProductIszhView> boundListener;

  private OnModelUnboundListener<ProductIszhViewModel_, ProductIszhView> unboundListener;

  private OnModelVisibilityStateChangedListener<ProductIszhViewModel_, ProductIszhView> visibilityStateListener;

  private OnModelVisibilityChangedListener<ProductIszhViewModel_, ProductIszhView> visibilityListener;

  /**
   * Bit 0 records whether state(...) has been called. reset clears it and addTo checks it, so a
   * model without a state cannot be added to a controller.
   */
  private final BitSet stateSet = new BitSet(1);

  @NotNull
  private ProductIszhViewState state;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // This check follows the add calls, so a model with no state throws while the controller
    // builds its models instead of binding a null state later.
    if (!stateSet.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
            return true;
          }
    if (!(o instanceof ProductIszhViewModel_)) {
            return false;
          }
    if (!super.equals(o)) {
            return false;
          }
    ProductIszhViewModel_ that = (ProductIszhViewModel_) o;
    // Listeners count only by whether they are set, not by identity, so rebuilding the model with
    // a fresh lambda each time does not make it unequal to the previous one.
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
    // The state is compared with its own equals, so two content-equal states keep the models
    // equal.
    if (state != null ? !state.equals(that.state) : that.state != null) {
            return false;
          }
    return true;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // The view is constructed in buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This mirrors equals: each listener adds only 1 or 0, so models that compare equal also hash
    // equally.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProductIszhViewModel_{"
        + "state_ProductIszhViewState=" + state
        + "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ProductIszhView buildView(ViewGroup parent) {
    // Each item takes the parent's full width, and its height wraps its content.
    ProductIszhView v = new ProductIszhView(parent.getContext());
    int width = ViewGroup.MarginLayoutParams.MATCH_PARENT;
    int height = ViewGroup.MarginLayoutParams.WRAP_CONTENT;
    ViewGroup.LayoutParams params = new ViewGroup.MarginLayoutParams(width, height);
    v.setLayoutParams(params);
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ProductIszhView object, int position) {
    // Setters call onMutation, which is what lets this check notice a change made between addTo
    // and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ProductIszhView object, int position) {
    // The bound listener runs before the second check, so a listener that mutates this model is
    // caught as a change during bind.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProductIszhViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductIszhViewModel_ layout(@LayoutRes int layoutRes) {
    // This has the same cause as getDefaultLayout: the view is built in code, so a layout resource
    // cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ProductIszhViewModel_ onBind(OnModelBoundListener<ProductIszhViewModel_, ProductIszhView> listener) {
    // onMutation runs before the assignment, so if it rejects the change, the field keeps its old
    // value.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public ProductIszhViewModel_ onUnbind(OnModelUnboundListener<ProductIszhViewModel_, ProductIszhView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public ProductIszhViewModel_ reset() {
    // Every field is cleared, including the stateSet bit, so a reused model needs a new state
    // before addTo accepts it.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    stateSet.clear();
    state = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the item fill a whole row in a grid.
    return totalSpanCount;
  }

  @Override
  public ProductIszhViewModel_ state(@NotNull ProductIszhViewState state) {
    // A null argument throws before stateSet is marked, so the required-state flag stays unset.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    stateSet.set(0);
    onMutation();
    this.state = state;
    return this;
  }

  @Override
  public void unbind(ProductIszhView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(ProductIszhView object) {
    super.bind(object);
    // The full bind always pushes the state, even when the view already shows an equal one.
    object.setState(state);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProductIszhView view) {
    // The model's own listener is notified before the base class handles the event.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProductIszhView view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public ProductIszhViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductIszhViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ProductIszhViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(ProductIszhView object, EpoxyModel previousModel) {
    // A previous model of another type gives no state to compare against, so the full bind runs.
    if (!(previousModel instanceof ProductIszhViewModel_)) {
      bind(object);
      return;
    }
    ProductIszhViewModel_ that = (ProductIszhViewModel_) previousModel;
    super.bind(object);
    // Only a changed state is pushed. For example, if both models hold equal states, setState is
    // skipped and the view keeps what it shows.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      object.setState(state);
    }
  }

  @Override
  public ProductIszhViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductIszhViewModel_, ProductIszhView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public ProductIszhViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductIszhViewModel_, ProductIszhView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @NotNull
  public ProductIszhViewState state() {
    return state;
  }

  /**
   * Each id overload delegates to EpoxyModel and returns this typed model, so id calls can be
   * chained with the builder setters.
   */
  @Override
  public ProductIszhViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductIszhViewModel_ id(@Nullable java.lang.Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductIszhViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ProductIszhViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductIszhViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public ProductIszhViewModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }
}
