/*
 * Describes one year cell of a list as an Epoxy model. Setters store width, height, background,
 * the year item and a click handler, and bind pushes them onto an ItemYearPickerView that
 * buildView creates in code. A model must receive yearItem before addTo, which fails otherwise.
 * When a view last showed another model of this type, only the properties that differ are
 * reapplied. equals and hashCode cover the fields bind uses, comparing listeners and the click
 * handler only by whether they are null.
 */
package com.zalsavel.uicomponent.date.picker.year;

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

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ItemYearPickerViewModel_ extends EpoxyModel<ItemYearPickerView>
    implements GeneratedModel<ItemYearPickerView>, ItemYearPickerViewModelBuilder {
  private OnModelBoundListener<ItemYearPickerViewModel_, ItemYearPickerView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ItemYearPickerViewModel_, ItemYearPickerView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ItemYearPickerViewModel_, ItemYearPickerView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ItemYearPickerViewModel_, ItemYearPickerView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records which required properties were given; only index 3 is set or read in this class, by
   * yearItem and addTo, and reset clears it.
   */
  private final BitSet assignedFlags = new BitSet(5);
  /**
   * Width and height start at 0 until set and reach the view exactly as stored.
   */
  private int itemWidthValue = 0;

  private int itemHeightValue = 0;

  @Nullable
  private Integer backgroundRes = null;

  /**
   * Holds null until yearItem is called and again after reset, which is why equals, hashCode and
   * bind null-check it.
   */
  @NotNull
  private YearPickerView.YearPickerItem yearPickerItem;

  @Nullable
  private Function0<Unit> clickHandler = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base add and debug validation run first, then a model that never had yearItem set is
    // rejected.
    addWithDebugValidation(controller);
    if (!assignedFlags.get(3)) {
      throw new IllegalStateException("A value is required for setYearItem");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ItemYearPickerViewModel_)) return false;
    if (!super.equals(o)) return false;
    ItemYearPickerViewModel_ that = (ItemYearPickerViewModel_) o;
    // Listeners count only by presence, so two models that differ just in which non-null listener
    // they hold are equal and a diff sees no change.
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
    if (itemWidthValue != that.itemWidthValue) {
      return false;
    }
    if (itemHeightValue != that.itemHeightValue) {
      return false;
    }
    // Background and year item go through equals, so a new but equal year item object counts as
    // unchanged.
    if (backgroundRes != null ? !backgroundRes.equals(that.backgroundRes) : that.backgroundRes != null) {
      return false;
    }
    if (yearPickerItem != null ? !yearPickerItem.equals(that.yearPickerItem) : that.yearPickerItem != null) {
      return false;
    }
    // The click handler follows the same presence-only rule as the listeners.
    if ((clickHandler == null) != (that.clickHandler == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes fields in the same order and with the same presence-only treatment as equals, so equal
    // models hash alike; for example, a model holding only an unbound listener adds 1 at that step
    // and 0 at the other listener steps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + itemWidthValue;
    result = 31 * result + itemHeightValue;
    result = 31 * result + (backgroundRes != null ? backgroundRes.hashCode() : 0);
    result = 31 * result + (yearPickerItem != null ? yearPickerItem.hashCode() : 0);
    result = 31 * result + (clickHandler != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the click handler are left out of the text.
    return "ItemYearPickerViewModel_{"
        + "itemWidth_Int=" + itemWidthValue
        + ", itemHeight_Int=" + itemHeightValue
        + ", backgroundResId_Integer=" + backgroundRes
        + ", yearItem_YearPickerItem=" + yearPickerItem
        + "}"
        + super.toString();
  }

  @Override
  public void bind(ItemYearPickerView view) {
    super.bind(view);
    // A full bind applies every property, nulls included, so the view drops whatever an earlier
    // model had set.
    view.setClickListener(clickHandler);
    view.setBackgroundResId(backgroundRes);
    view.setYearItem(yearPickerItem);
    view.setItemWidth(itemWidthValue);
    view.setItemHeight(itemHeightValue);
  }

  @Override
  public void bind(ItemYearPickerView view, EpoxyModel previousModel) {
    // With no earlier model of this type to compare against, a full bind is the only option.
    if (!(previousModel instanceof ItemYearPickerViewModel_)) {
      bind(view);
      return;
    }
    ItemYearPickerViewModel_ that = (ItemYearPickerViewModel_) previousModel;
    super.bind(view);
    // The handler is set only when its presence changed; if both models hold one, this step leaves
    // the view's handler as it was.
    if ((clickHandler == null) != (that.clickHandler == null)) {
      view.setClickListener(clickHandler);
    }
    if (backgroundRes != null ? !backgroundRes.equals(that.backgroundRes) : that.backgroundRes != null) {
      view.setBackgroundResId(backgroundRes);
    }
    if (yearPickerItem != null ? !yearPickerItem.equals(that.yearPickerItem) : that.yearPickerItem != null) {
      view.setYearItem(yearPickerItem);
    }
    if (itemWidthValue != that.itemWidthValue) {
      view.setItemWidth(itemWidthValue);
    }
    if (itemHeightValue != that.itemHeightValue) {
      view.setItemHeight(itemHeightValue);
    }
  }

  /**
   * These id, show, hide and spanSizeOverride overrides only delegate and narrow the return type
   * so chained calls keep this class.
   */
  @Override
  public ItemYearPickerViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemYearPickerViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemYearPickerViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemYearPickerViewModel_ id(@androidx.annotation.Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemYearPickerViewModel_ id(@androidx.annotation.Nullable CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemYearPickerViewModel_ id(@androidx.annotation.Nullable CharSequence id1, @androidx.annotation.Nullable CharSequence... ids2) {
    super.id(id1, ids2);
    return this;
  }

  @Override
  public ItemYearPickerViewModel_ onBind(
      OnModelBoundListener<ItemYearPickerViewModel_, ItemYearPickerView> onModelBoundListener) {
    // onMutation comes before each assignment in every setter so the base class can flag edits
    // made after the model was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public ItemYearPickerViewModel_ onUnbind(
      OnModelUnboundListener<ItemYearPickerViewModel_, ItemYearPickerView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public ItemYearPickerViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemYearPickerViewModel_, ItemYearPickerView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public ItemYearPickerViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemYearPickerViewModel_, ItemYearPickerView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void unbind(ItemYearPickerView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      // The unbound listener runs before the click handler is cleared.
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // Clearing the handler stops a recycled view from invoking this model's callback.
    view.setClickListener(null);
  }

  @Override
  public ItemYearPickerViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemYearPickerViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemYearPickerViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ItemYearPickerViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public ItemYearPickerViewModel_ itemWidth(int itemWidth) {
    onMutation();
    this.itemWidthValue = itemWidth;
    return this;
  }

  /**
   * Getters only read stored values and do not call onMutation, so reading stays allowed after the
   * model is added.
   */
  public int itemWidth() {
    return itemWidthValue;
  }

  @Override
  public ItemYearPickerViewModel_ itemHeight(int itemHeight) {
    onMutation();
    this.itemHeightValue = itemHeight;
    return this;
  }

  public int itemHeight() {
    return itemHeightValue;
  }

  @Override
  public ItemYearPickerViewModel_ backgroundResId(@Nullable Integer backgroundResId) {
    onMutation();
    this.backgroundRes = backgroundResId;
    return this;
  }

  @Nullable
  public Integer backgroundResId() {
    return backgroundRes;
  }

  @Override
  public ItemYearPickerViewModel_ yearItem(@NotNull YearPickerView.YearPickerItem yearItem) {
    // The annotation alone does not stop a null argument, so it is rejected at runtime before any
    // state changes.
    if (yearItem == null) {
      throw new IllegalArgumentException("yearItem cannot be null");
    }
    // Marks the required property as given; this is the bit addTo checks.
    assignedFlags.set(3);
    onMutation();
    this.yearPickerItem = yearItem;
    return this;
  }

  @NotNull
  public YearPickerView.YearPickerItem yearItem() {
    return yearPickerItem;
  }

  @Override
  public ItemYearPickerViewModel_ clickListener(@Nullable Function0<Unit> clickHandler) {
    onMutation();
    this.clickHandler = clickHandler;
    return this;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    return clickHandler;
  }

  @Override
  public ItemYearPickerViewModel_ reset() {
    // Returns every field to its initial value and clears the flags, so yearItem must be set again
    // before the next addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedFlags.clear();
    itemWidthValue = 0;
    itemHeightValue = 0;
    backgroundRes = null;
    yearPickerItem = null;
    clickHandler = null;
    super.reset();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come only from buildView, so asking for a layout resource fails here and in layout
    // below.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ItemYearPickerViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning the full span count makes each year cell fill a whole grid row; with 3 spans it
    // takes all 3.
    return spanCount;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ItemYearPickerView view,
      final int position) {
    // Fails if any setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ItemYearPickerView buildView(ViewGroup parent) {
    ItemYearPickerView view = new ItemYearPickerView(parent.getContext());
    // The cell fills the parent's width and takes its content's height.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePostBind(final ItemYearPickerView object, int position) {
    // Runs after the setters in bind: the bound listener is notified, then a check confirms the
    // listener did not change the model, and only then does setup run on a view whose properties
    // are all applied.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.setup();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, ItemYearPickerView view) {
    // The model's own listener hears the event before the base class handles it, here and in
    // onVisibilityStateChanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ItemYearPickerView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
