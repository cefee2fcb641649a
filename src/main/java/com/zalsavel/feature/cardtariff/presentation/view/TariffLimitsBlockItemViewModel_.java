/*
 * Holds the single LimitsBlockItems.Item shown by one TariffLimitsBlockItemView in an Epoxy list,
 * builds that view in code at full width, and pushes the item into it through setLimitsBlock on
 * bind. A controller adds the model through addTo, which insists the item was set. Epoxy later
 * calls handlePreBind, bind and handlePostBind, and calls unbind when the view is released. Every
 * setter calls onMutation before writing, so the base model's checks in the two bind hooks can
 * notice changes made after the model was added. The diffing bind overload compares the previous
 * model's item and skips the setter when they are equal.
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
import com.zalsavel.feature.cardtariff.domain.entity.LimitsBlockItems;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

/**
 * A programmatically generated model.
 *
 */
public class TariffLimitsBlockItemViewModel_ extends EpoxyModel<TariffLimitsBlockItemView> implements GeneratedModel<TariffLimitsBlockItemView>, TariffLimitsBlockItemViewModelBuilder {
  /**
   * Optional callbacks. equals and hashCode look only at whether each is null, so replacing one
   * non-null listener with another does not make two models differ.
   */
  private OnModelBoundListener<TariffLimitsBlockItemViewModel_, TariffLimitsBlockItemView> onBindListener;
  private OnModelUnboundListener<TariffLimitsBlockItemViewModel_, TariffLimitsBlockItemView> onUnbindListener;
  private OnModelVisibilityStateChangedListener<TariffLimitsBlockItemViewModel_, TariffLimitsBlockItemView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<TariffLimitsBlockItemViewModel_, TariffLimitsBlockItemView> onVisibilityChangedListener;

  @NotNull
  private LimitsBlockItems.Item limitsBlock;

  /**
   * Bit 0 records that limitsBlock(...) was called; addTo checks it and reset clears it.
   */
  private final BitSet assignedAttributes = new BitSet(1);

  @Override
  public void addTo(EpoxyController controller) {
    // The required-item check below runs after the model has been handed to the controller, so a
    // missing item surfaces as an exception thrown from addTo itself.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setLimitsBlock");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TariffLimitsBlockItemViewModel_)) return false;
    if (!super.equals(o)) return false;

    TariffLimitsBlockItemViewModel_ that = (TariffLimitsBlockItemViewModel_) o;

    if ((onBindListener == null) != (that.onBindListener == null)) return false;
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) return false;
    // Items are compared with their own equals, so two models with equal Item values and the same
    // listener presence count as equal.
    if (limitsBlock != null ? !limitsBlock.equals(that.limitsBlock) : that.limitsBlock != null) return false;

    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Mixes in a 0 or 1 per listener, then the item's hash. With all listeners null, base hash h
    // and item hash k, the result is 31^5·h + k = 28629151·h + k.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (limitsBlock != null ? limitsBlock.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TariffLimitsBlockItemViewModel_{"
        + "limitsBlock_Item=" + limitsBlock
        + "}"
        + super.toString();
  }

  @Override
  @SuppressWarnings({ "unchecked", "PointlessBooleanExpression" })
  public TariffLimitsBlockItemView buildView(ViewGroup parent) {
    // Width matches the parent and height wraps the content; MarginLayoutParams lets the parent
    // apply margins to the item.
    TariffLimitsBlockItemView v = new TariffLimitsBlockItemView(parent.getContext());

    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ));
    return v;
  }

  @Override
  public void handlePostBind(final TariffLimitsBlockItemView object, final int position) {
    // The listener runs before the validation, so a listener that changes this model is caught by
    // the check that follows.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TariffLimitsBlockItemView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TariffLimitsBlockItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes the whole row in a grid: with 3 spans the item occupies all 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public TariffLimitsBlockItemViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TariffLimitsBlockItemViewModel_ limitsBlock(@NotNull LimitsBlockItems.Item limitsBlock) {
    // A null item is rejected before bit 0 is set, so a failed call leaves the model as it was.
    if (limitsBlock == null) {
      throw new IllegalArgumentException("limitsBlock cannot be null");
    }
    assignedAttributes.set(0);
    // Called before the field is written, so the base model sees the change before the value
    // changes.
    onMutation();
    this.limitsBlock = limitsBlock;
    return this;
  }

  @Override
  public TariffLimitsBlockItemViewModel_ onBind(OnModelBoundListener<TariffLimitsBlockItemViewModel_, TariffLimitsBlockItemView> onBindListener) {
    onMutation();
    this.onBindListener = onBindListener;
    return this;
  }

  @Override
  public TariffLimitsBlockItemViewModel_ onUnbind(OnModelUnboundListener<TariffLimitsBlockItemViewModel_, TariffLimitsBlockItemView> onUnbindListener) {
    onMutation();
    this.onUnbindListener = onUnbindListener;
    return this;
  }

  @Override
  public TariffLimitsBlockItemViewModel_ reset() {
    // Clears every listener, the item and its assigned bit, so a reused model must get a new item
    // before addTo accepts it again.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    assignedAttributes.clear();
    limitsBlock = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(TariffLimitsBlockItemView object) {
    // The base unbind runs before the listener is told.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(TariffLimitsBlockItemView object) {
    super.bind(object);
    // Always pushes the item, even when it is unchanged; the two-argument bind below avoids that.
    object.setLimitsBlock(limitsBlock);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TariffLimitsBlockItemView view) {
    // The listener hears the change before the base model does.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TariffLimitsBlockItemView view) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public TariffLimitsBlockItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TariffLimitsBlockItemViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  @SuppressWarnings({ "unchecked", "MissingSuperCall" })
  public void bind(TariffLimitsBlockItemView object, EpoxyModel previousModel) {
    // A previous model of another class gives no basis for comparison, so the full bind runs.
    if (!(previousModel instanceof TariffLimitsBlockItemViewModel_)) {
      bind(object);
      return;
    }
    TariffLimitsBlockItemViewModel_ that = (TariffLimitsBlockItemViewModel_) previousModel;
    super.bind(object);
    // Example: if the previous model held an equal Item, setLimitsBlock is not called and the view
    // keeps what it shows; a different Item, or a null one in the previous model, is pushed.
    if (limitsBlock != null ? !limitsBlock.equals(that.limitsBlock) : that.limitsBlock != null) {
      object.setLimitsBlock(limitsBlock);
    }
  }

  @Override
  public TariffLimitsBlockItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @NotNull
  public LimitsBlockItems.Item limitsBlock() {
    return limitsBlock;
  }

  @Override
  public TariffLimitsBlockItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<TariffLimitsBlockItemViewModel_, TariffLimitsBlockItemView> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChanged;
    return this;
  }

  @Override
  public TariffLimitsBlockItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TariffLimitsBlockItemViewModel_, TariffLimitsBlockItemView> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChanged;
    return this;
  }

  @Override
  public TariffLimitsBlockItemViewModel_ id(long id) {
    // Each id overload hands its arguments to the matching base method and returns this so calls
    // can chain.
    super.id(id);
    return this;
  }

  @Override
  public TariffLimitsBlockItemViewModel_ id(@Nullable Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public TariffLimitsBlockItemViewModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public TariffLimitsBlockItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TariffLimitsBlockItemViewModel_ id(@Nullable CharSequence arg0, @Nullable CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public TariffLimitsBlockItemViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
