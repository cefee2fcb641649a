/*
 * Describes a full-width header row in an Epoxy list. It holds a ProductsHeaderViewState plus two
 * independent click callbacks, one for the header and one for its action, and hands them to a
 * ProductsHeaderView built in code. Setters call onMutation before storing values. equals and
 * hashCode compare the state by its own equality and the callbacks only by null-ness. bind pushes
 * everything, the two-argument bind pushes only differences from the previous model, and unbind
 * nulls both callbacks.
 */
package com.zalsavel.uicomponent.feature.products;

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

public class ProductsHeaderViewModel_ extends EpoxyModel<ProductsHeaderView> implements GeneratedModel<ProductsHeaderView>, ProductsHeaderViewModelBuilder {
  private OnModelBoundListener<ProductsHeaderViewModel_, ProductsHeaderView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProductsHeaderViewModel_, ProductsHeaderView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProductsHeaderViewModel_, ProductsHeaderView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProductsHeaderViewModel_, ProductsHeaderView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * All displayed data travels in this one object, and its own equals decides when the view is
   * refreshed.
   */
  @Nullable
  private ProductsHeaderViewState state = null;

  /**
   * Header tap callback, kept apart from onActionClickListener; unbind clears both.
   */
  @Nullable
  private Function0<Unit> onHeaderClickListener = null;

  @Nullable
  private Function0<Unit> onActionClickListener = null;


  /**
   * Registers with the controller, then records state for the later
   * validateStateHasNotChangedSinceAdded checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Equal only for the same class with equal base fields, equal state, and each listener or
   * callback set on both or on neither.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ProductsHeaderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProductsHeaderViewModel_ that = (ProductsHeaderViewModel_) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // A null state equals only another null state.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    if ((onHeaderClickListener == null) != (that.onHeaderClickListener == null)) {
      return false;
    }
    if ((onActionClickListener == null) != (that.onActionClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Always throws, since buildView creates the view in code.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Kept consistent with equals: state contributes its own hashCode, and each listener or callback
   * adds 1 when set and 0 otherwise.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (onHeaderClickListener != null ? 1 : 0);
    result = 31 * result + (onActionClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Prints only the state, not the callbacks.
   */
  @Override
  public String toString() {
    return "ProductsHeaderViewModel_{"
        + "state_ProductsHeaderViewState=" + state
        + "}"
        + super.toString();
  }

  /**
   * Full parent width and content height, with MarginLayoutParams so the parent can apply margins.
   */
  @Override
  public ProductsHeaderView buildView(ViewGroup parent) {
    ProductsHeaderView v = new ProductsHeaderView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * The onBind listener runs first, so edits it makes to the model are caught by the following
   * check.
   */
  @Override
  public void handlePostBind(final ProductsHeaderView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Fails if the model changed between addTo and the start of binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProductsHeaderView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ProductsHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Rejects any layout id, matching getDefaultLayout.
   */
  @Override
  public ProductsHeaderViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Only whether actionClick is null affects equality.
   */
  @Override
  public ProductsHeaderViewModel_ onActionClick(@Nullable Function0<Unit> actionClick) {
    onMutation();
    this.onActionClickListener = actionClick;
    return this;
  }

  @Override
  public ProductsHeaderViewModel_ onBind(OnModelBoundListener<ProductsHeaderViewModel_, ProductsHeaderView> arg0) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = arg0;
    return this;
  }

  /**
   * Only whether headerClick is null affects equality.
   */
  @Override
  public ProductsHeaderViewModel_ onHeaderClick(@Nullable Function0<Unit> headerClick) {
    onMutation();
    this.onHeaderClickListener = headerClick;
    return this;
  }

  @Override
  public ProductsHeaderViewModel_ onUnbind(OnModelUnboundListener<ProductsHeaderViewModel_, ProductsHeaderView> arg0) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = arg0;
    return this;
  }

  /**
   * Clears the state, both callbacks and the listeners before the base class resets its own
   * fields.
   */
  @Override
  public ProductsHeaderViewModel_ reset() {
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.state = null;
    this.onHeaderClickListener = null;
    this.onActionClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Stores the reference as given; setState receives this same object at bind.
   */
  @Override
  public ProductsHeaderViewModel_ state(@Nullable ProductsHeaderViewState state) {
    onMutation();
    this.state = state;
    return this;
  }

  /**
   * The unbind listener runs while the callbacks are still attached, and both are cleared
   * afterwards so a recycled view cannot call this model's handlers.
   */
  @Override
  public void unbind(ProductsHeaderView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnHeaderClick(null);
    object.setOnActionClick(null);
  }

  /**
   * Full bind order: header callback, then state, then action callback.
   */
  @Override
  public void bind(final ProductsHeaderView object) {
    super.bind(object);
    object.setOnHeaderClick(onHeaderClickListener);
    object.setState(state);
    object.setOnActionClick(onActionClickListener);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProductsHeaderView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProductsHeaderView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProductsHeaderViewModel_ show() {
    super.show();
    return this;
  }

  /**
   * Always spans the whole row. With a 3-span grid this returns 3.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Returns 0 rather than a layout id, since no layout resource exists.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ProductsHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductsHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductsHeaderViewModel_, ProductsHeaderView> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public ProductsHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductsHeaderViewModel_, ProductsHeaderView> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  /**
   * Falls back to the full bind when previousModel is another type. Otherwise each callback is set
   * only when its null-ness differs, as in equals.
   */
  @Override
  public void bind(ProductsHeaderView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ProductsHeaderViewModel_)) {
      bind(object);
      return;
    }
    ProductsHeaderViewModel_ that = (ProductsHeaderViewModel_) previousModel;
    super.bind(object);
    if ((onHeaderClickListener == null) != (that.onHeaderClickListener == null)) {
      object.setOnHeaderClick(onHeaderClickListener);
    }
    // State is compared with its own equals. Going from null to set, or back to null, passes the
    // new value, null included, to setState.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      object.setState(state);
    }
    if ((onActionClickListener == null) != (that.onActionClickListener == null)) {
      object.setOnActionClick(onActionClickListener);
    }
  }

  /**
   * Each id overload delegates to the base class and returns this for chaining.
   */
  @Override
  public ProductsHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductsHeaderViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductsHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductsHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductsHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public ProductsHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * When set, this callback's span size replaces getSpanSize.
   */
  @Override
  public ProductsHeaderViewModel_ spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Getters return stored values without calling onMutation.
   */
  public @Nullable Function0<Unit> onActionClick() {
    return onActionClickListener;
  }

  public @Nullable Function0<Unit> onHeaderClick() {
    return onHeaderClickListener;
  }

  public @Nullable ProductsHeaderViewState state() {
    return state;
  }
}
