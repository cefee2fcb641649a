/*
 * Epoxy list model that creates a MoneyOperationCheckItemView in code and shows one required
 * MoneyOperationCheckItemUiEntity in it. Every builder-style setter calls onMutation before it
 * changes a field, so a change made after the model was added to a controller is caught by the
 * checks in handlePreBind and handlePostBind. The bit in assignedAttributes records whether item
 * was set, and addTo refuses a model without it. equals and hashCode look at the item and only at
 * whether each listener is present, so Epoxy's diffing rebinds a row when the item changes and
 * ignores a swapped listener instance.
 */
package com.zalsavel.feature.moneyoperations.check.presentation.view;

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
import com.zalsavel.feature.moneyoperations.check.presentation.model.MoneyOperationCheckItemUiEntity;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class MoneyOperationCheckItemViewModel_ extends EpoxyModel<MoneyOperationCheckItemView> implements GeneratedModel<MoneyOperationCheckItemView>,
        MoneyOperationCheckItemViewModelBuilder {
  /**
   * The four optional lifecycle listeners start out null, which means no callback. Equality looks
   * only at whether each one is null, not at which instance it is.
   */
  private OnModelBoundListener<MoneyOperationCheckItemViewModel_, MoneyOperationCheckItemView> onBindListener_EpoxyGeneratedModel;
  private OnModelUnboundListener<MoneyOperationCheckItemViewModel_, MoneyOperationCheckItemView> onUnbindListener_EpoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MoneyOperationCheckItemViewModel_, MoneyOperationCheckItemView> onVisibilityStateChangedListener_EpoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MoneyOperationCheckItemViewModel_, MoneyOperationCheckItemView> onVisibilityChangedListener_EpoxyGeneratedModel;

  @NotNull
  private MoneyOperationCheckItemUiEntity item;

  /**
   * Bit 0 is set by item(...) and cleared by reset(). addTo reads it to enforce that an item was
   * supplied.
   */
  private final BitSet assignedAttributes = new BitSet(1);

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The required-attribute check runs after the model has already been passed to the controller,
    // so a model without an item still ends in an IllegalStateException thrown from addTo.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setItem");
    }
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "EqualsReplaceableByObjectsCall"
  })
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MoneyOperationCheckItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MoneyOperationCheckItemViewModel_ that = (MoneyOperationCheckItemViewModel_) o;
    // A listener counts only by presence. Passing a new lambda on every build leaves two models
    // equal, so it causes no rebind, while going from null to non-null does.
    if ((onBindListener_EpoxyGeneratedModel == null) != (that.onBindListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_EpoxyGeneratedModel == null) != (that.onUnbindListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_EpoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_EpoxyGeneratedModel == null) != (that.onVisibilityChangedListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // There is no layout resource for this row. The view comes only from buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "EqualsReplaceableByObjectsCall",
      "PointlessArithmeticExpression"
  })
  public int hashCode() {
    int result = super.hashCode();
    // Each step mirrors equals. With all listeners null, super hash s and item hash h, the result
    // is s·31^5 + h, that is s·28629151 + h, and overflow wraps silently as int arithmetic.
    result = 31 * result + (onBindListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MoneyOperationCheckItemViewModel_{" +
        "item_MoneyOperationCheckItemUiEntity=" + item +
        "}" + super.toString();
  }

  @Override
  public MoneyOperationCheckItemView buildView(ViewGroup parent) {
    // Fills the parent's width and wraps its content's height. MarginLayoutParams lets the parent
    // apply margins.
    MoneyOperationCheckItemView v = new MoneyOperationCheckItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public void handlePostBind(MoneyOperationCheckItemView object, int position) {
    // The bind listener runs first. The check that follows then reports if the listener changed
    // this model while it was bound.
    if (onBindListener_EpoxyGeneratedModel != null) {
      onBindListener_EpoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public void handlePreBind(EpoxyViewHolder holder,
      MoneyOperationCheckItemView object, int position) {
    // Reports a model that was changed between addTo and binding, which onMutation makes
    // detectable.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MoneyOperationCheckItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MoneyOperationCheckItemViewModel_ item(@NotNull MoneyOperationCheckItemUiEntity item) {
    // The @NotNull annotation is not enforced at run time, so null is rejected here explicitly.
    if (item == null) {
      throw new IllegalArgumentException("item cannot be null");
    }
    // The bit is set and onMutation is called before the field changes, so a late change is
    // flagged before it takes effect.
    assignedAttributes.set(0);
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public MoneyOperationCheckItemViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because this model has no layout resource to switch.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  public MoneyOperationCheckItemViewModel_ onBind(
      OnModelBoundListener<MoneyOperationCheckItemViewModel_, MoneyOperationCheckItemView> listener) {
    // Goes through onMutation like the other setters, because listener presence is part of
    // equality.
    onMutation();
    this.onBindListener_EpoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public MoneyOperationCheckItemViewModel_ onUnbind(
      OnModelUnboundListener<MoneyOperationCheckItemViewModel_, MoneyOperationCheckItemView> listener) {
    onMutation();
    this.onUnbindListener_EpoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MoneyOperationCheckItemViewModel_ reset() {
    // Clears all listeners, the item and the assigned bit. After this, addTo throws until
    // item(...) is called again.
    onBindListener_EpoxyGeneratedModel = null;
    onUnbindListener_EpoxyGeneratedModel = null;
    onVisibilityStateChangedListener_EpoxyGeneratedModel = null;
    onVisibilityChangedListener_EpoxyGeneratedModel = null;
    assignedAttributes.clear();
    this.item = null;
    super.reset();
    return this;
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  @Override
  public void unbind(MoneyOperationCheckItemView object) {
    // The base unbind runs before the unbind listener is notified.
    super.unbind(object);
    if (onUnbindListener_EpoxyGeneratedModel != null) {
      onUnbindListener_EpoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(MoneyOperationCheckItemView object) {
    // A full bind always pushes the item, with no comparison against earlier state.
    super.bind(object);
    object.setItem(item);
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MoneyOperationCheckItemView object) {
    // The listener is notified before the base class handles the visibility change.
    if (onVisibilityChangedListener_EpoxyGeneratedModel != null) {
      onVisibilityChangedListener_EpoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  @Override
  public void onVisibilityStateChanged(int visibilityState, MoneyOperationCheckItemView object) {
    if (onVisibilityStateChangedListener_EpoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_EpoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public MoneyOperationCheckItemViewModel_ show() {
    super.show();
    return this;
  }

  public MoneyOperationCheckItemViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MoneyOperationCheckItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(final MoneyOperationCheckItemView object, EpoxyModel previousModel) {
    // With no previous model of this class, nothing can be compared, so it falls back to a full
    // bind.
    if (!(previousModel instanceof MoneyOperationCheckItemViewModel_)) {
      bind(object);
      return;
    }
    MoneyOperationCheckItemViewModel_ that = (MoneyOperationCheckItemViewModel_) previousModel;
    // Calls super.bind rather than this.bind so that setItem is not called unconditionally.
    super.bind(object);
    // setItem runs only when the items differ by equals. An equal entity leaves the view
    // untouched, and a changed one is pushed.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      object.setItem(item);
    }
  }

  @NotNull
  public MoneyOperationCheckItemUiEntity item() {
    return item;
  }

  public MoneyOperationCheckItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MoneyOperationCheckItemViewModel_, MoneyOperationCheckItemView> listener) {
    onMutation();
    this.onVisibilityChangedListener_EpoxyGeneratedModel = listener;
    return this;
  }

  public MoneyOperationCheckItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MoneyOperationCheckItemViewModel_, MoneyOperationCheckItemView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_EpoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id overloads pass the key straight to the base model and return this for chaining. The
   * chosen id is part of the inherited equality check.
   */
  public MoneyOperationCheckItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  public MoneyOperationCheckItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  public MoneyOperationCheckItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  public MoneyOperationCheckItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  public MoneyOperationCheckItemViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  public MoneyOperationCheckItemViewModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full span count, so each row fills a whole grid line whatever the span
    // total.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
