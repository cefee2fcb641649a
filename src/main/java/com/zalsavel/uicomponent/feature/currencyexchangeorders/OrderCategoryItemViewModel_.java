/*
 * Describes one full-width category row of an Epoxy list backed by OrderCategoryItemView. Callers
 * chain optional setters for the arrow flag, the title and image resource ids, the click callback
 * and the lifecycle and visibility listeners, then add the model to an EpoxyController. No
 * property is required, so addTo makes no field check, and unset fields reach the view as false
 * and 0. bind copies all four view properties, the diffing bind copies only those that changed,
 * and unbind clears the click callback.
 */
package com.zalsavel.uicomponent.feature.currencyexchangeorders;

import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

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

public class OrderCategoryItemViewModel_ extends EpoxyModel<OrderCategoryItemView> implements GeneratedModel<OrderCategoryItemView>, OrderCategoryItemViewModelBuilder {
  private OnModelBoundListener<OrderCategoryItemViewModel_, OrderCategoryItemView> boundListener;

  private OnModelUnboundListener<OrderCategoryItemViewModel_, OrderCategoryItemView> unboundListener;

  private OnModelVisibilityStateChangedListener<OrderCategoryItemViewModel_, OrderCategoryItemView> visibilityStateListener;

  private OnModelVisibilityChangedListener<OrderCategoryItemViewModel_, OrderCategoryItemView> visibilityListener;

  /**
   * These defaults apply when no setter is called and are restored by reset: the arrow is hidden,
   * and the title and image resource ids are 0.
   */
  private boolean arrowVisible = false;

  @StringRes
  private int titleRes = 0;

  @DrawableRes
  private int imageDrawableRes = 0;

  @Nullable
  private Function0<Unit> clickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // With no required property, only the controller's debug validation runs after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public boolean arrowVisible() {
    return arrowVisible;
  }

  @Override
  public OrderCategoryItemViewModel_ arrowVisible(boolean arrowVisible) {
    // onMutation comes before the write, so a change made after the model was added can be
    // detected.
    onMutation();
    this.arrowVisible = arrowVisible;
    return this;
  }

  @Override
  public void bind(OrderCategoryItemView object) {
    super.bind(object);
    // Full bind order: click callback, arrow flag, title, then image.
    object.setOnClickListener(clickListener);
    object.setArrowVisible(arrowVisible);
    object.setTitleRes(titleRes);
    object.setImageDrawableRes(imageDrawableRes);
  }

  @SuppressWarnings({
      "unchecked",
      "UnnecessaryLocalVariable"
  })
  @Override
  public void bind(OrderCategoryItemView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so all four properties are
    // applied.
    if (!(previousModel instanceof OrderCategoryItemViewModel_)) {
      bind(object);
      return;
    }
    OrderCategoryItemViewModel_ that = (OrderCategoryItemViewModel_) previousModel;
    super.bind(object);
    // Only a change between null and non-null pushes the callback. A different non-null lambda
    // does not reach the view here.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setOnClickListener(clickListener);
    }
    // The flag and both resource ids are primitives compared directly. For example, a new titleRes
    // with the same image id calls only setTitleRes.
    if (arrowVisible != that.arrowVisible) {
      object.setArrowVisible(arrowVisible);
    }
    if (titleRes != that.titleRes) {
      object.setTitleRes(titleRes);
    }
    if (imageDrawableRes != that.imageDrawableRes) {
      object.setImageDrawableRes(imageDrawableRes);
    }
  }

  @Override
  public OrderCategoryItemView buildView(ViewGroup parent) {
    OrderCategoryItemView v = new OrderCategoryItemView(parent.getContext());
    // The view takes the parent's full width and only the height its content needs.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @SuppressWarnings({
      "EqualsReplaceableByObjectsCall",
      "IfReturnsStatementWithoutElse",
      "NonFinalFieldReferenceInEquals"
  })
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OrderCategoryItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    OrderCategoryItemViewModel_ that = (OrderCategoryItemViewModel_) o;
    // Listeners count only by whether they are set, so models that differ only in which lambda
    // they hold compare equal and are not rebound.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    // The arrow flag and both resource ids are compared by value.
    if (arrowVisible != that.arrowVisible) return false;
    if (titleRes != that.titleRes) return false;
    if (imageDrawableRes != that.imageDrawableRes) return false;
    if ((clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Kept consistent with equals. Listeners and the flag add 1 or 0, and the resource ids add
    // their raw int values, with each step multiplied by 31; int overflow simply wraps.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (arrowVisible ? 1 : 0);
    result = 31 * result + titleRes;
    result = 31 * result + imageDrawableRes;
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the three value properties but none of the listeners.
    return "OrderCategoryItemViewModel_{" +
        "arrowVisible_Boolean=" + arrowVisible +
        ", titleRes_Int=" + titleRes +
        ", imageDrawableRes_Int=" + imageDrawableRes +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(final OrderCategoryItemView object, int position) {
    // The bound listener runs before validation, so a change it makes to this model during bind is
    // caught.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OrderCategoryItemView object,
      final int position) {
    // Fails if the model changed between being added and this bind at the given position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in code by buildView, so there is no layout resource. layout(int) is
    // rejected for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public OrderCategoryItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @DrawableRes
  public int imageDrawableRes() {
    return imageDrawableRes;
  }

  @Override
  public OrderCategoryItemViewModel_ imageDrawableRes(@DrawableRes int imageDrawableRes) {
    onMutation();
    this.imageDrawableRes = imageDrawableRes;
    return this;
  }

  @Override
  public OrderCategoryItemViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public OrderCategoryItemViewModel_ onBind(
      OnModelBoundListener<OrderCategoryItemViewModel_, OrderCategoryItemView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public OrderCategoryItemViewModel_ onClickListener(@Nullable Function0<Unit> onClickListener) {
    onMutation();
    this.clickListener = onClickListener;
    return this;
  }

  @Override
  public OrderCategoryItemViewModel_ onUnbind(
      OnModelUnboundListener<OrderCategoryItemViewModel_, OrderCategoryItemView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public OrderCategoryItemViewModel_ reset() {
    // Each field returns to its declared initial value before the base reset runs.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    arrowVisible = false;
    titleRes = 0;
    imageDrawableRes = 0;
    clickListener = null;
    super.reset();
    return this;
  }

  @StringRes
  public int titleRes() {
    return titleRes;
  }

  @Override
  public OrderCategoryItemViewModel_ titleRes(@StringRes int titleRes) {
    onMutation();
    this.titleRes = titleRes;
    return this;
  }

  @Override
  public OrderCategoryItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderCategoryItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderCategoryItemViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(OrderCategoryItemView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // The click callback is cleared after the unbound listener runs, so a recycled view cannot
    // invoke this model's callback.
    object.setOnClickListener((Function0) null);
  }

  @Override
  public OrderCategoryItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderCategoryItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderCategoryItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OrderCategoryItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderCategoryItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OrderCategoryItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public OrderCategoryItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderCategoryItemViewModel_, OrderCategoryItemView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public OrderCategoryItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderCategoryItemViewModel_, OrderCategoryItemView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OrderCategoryItemView view) {
    // The model's own listener receives the visibility values before the base class handles them.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OrderCategoryItemView view) {
    // The state listener also runs before the base class handles the new visibility state.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Nullable
  public Function0<Unit> onClickListener() {
    return this.clickListener;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes all spans: in a 2-column grid the item gets 2 spans at any position.
    return totalSpanCount;
  }
}
