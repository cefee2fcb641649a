/*
 * Describes one list item that shows a single goal in an ItemGoalView, configured by chained
 * setters that each return the model itself. Callers must set a goal and may set an action-click
 * function and lifecycle listeners, then add the model to an EpoxyController; addTo rejects a
 * model with no goal. Each of this class's own field setters calls onMutation before writing, and
 * handlePreBind and handlePostBind check that nothing changed after the model was added. equals
 * and hashCode compare the goal by value but listeners only by whether they are set, and the
 * partial bind uses the same rule to decide what to push to a reused view.
 */
package com.zalsavel.feature.openaccumulation.presentation.goalselection.view;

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
import com.zalsavel.feature.openaccumulation.presentation.open.entity.OpenAccumulationGoalUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The view is created in code by buildView, so both layout-resource methods throw rather than
 * inflate anything.
 */
public class ItemGoalViewModel_ extends EpoxyModel<ItemGoalView> implements GeneratedModel<ItemGoalView>, ItemGoalViewModelBuilder {
  private OnModelBoundListener<ItemGoalViewModel_, ItemGoalView> onBindListener;

  private OnModelUnboundListener<ItemGoalViewModel_, ItemGoalView> onUnbindListener;

  private OnModelVisibilityStateChangedListener<ItemGoalViewModel_, ItemGoalView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ItemGoalViewModel_, ItemGoalView> onVisibilityChangedListener;

  /**
   * Bit 0 records that goal(...) has been called; reset clears it, and addTo throws while it is
   * unset.
   */
  private final BitSet assignedFields = new BitSet(2);

  /**
   * Holds null until goal(...) is called and again after reset, so equals, hashCode and the
   * partial bind all handle a null goal.
   */
  @NotNull
  private OpenAccumulationGoalUiEntity goalEntity;

  /**
   * Passed as is to the view's setOnActionClick on bind; null leaves the view with no click
   * handler.
   */
  @Nullable
  private Function1<? super String, Unit> onActionClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The required-field check runs after the model is added, so a model built without a goal
    // fails as soon as it is added, before any bind.
    if (!assignedFields.get(0)) {
      throw new IllegalStateException("A value is required for setGoal");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemGoalViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemGoalViewModel_ that = (ItemGoalViewModel_) o;
    // Listeners count as equal when both are set or both are null, so two models whose click
    // functions differ but are both non-null compare equal.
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
    // The goal is compared with its own equals; two null goals count as equal.
    if (goalEntity != null ? !goalEntity.equals(that.goalEntity) : that.goalEntity != null) {
      return false;
    }
    if ((onActionClickListener == null) != (that.onActionClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ItemGoalView object,
      final int position) {
    String errorMessage = "The model was changed between being added to the controller and being bound.";
    // Compares current state with what was recorded when the model was added, so calling a setter
    // after adding the model fails here.
    validateStateHasNotChangedSinceAdded(errorMessage, position);
  }

  @Override
  public void handlePostBind(final ItemGoalView object, int position) {
    // The bind listener runs first and the state is checked afterwards, so a listener that changes
    // the model is caught too.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    String errorMessage = "The model was changed during the bind call.";
    validateStateHasNotChangedSinceAdded(errorMessage, position);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, matching the presence-only test in equals, so models that
    // are equal also hash equal.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (goalEntity != null ? goalEntity.hashCode() : 0);
    result = 31 * result + (onActionClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the goal and the base model's fields are printed; listeners are left out.
    return "ItemGoalViewModel_{"
        + "goal_OpenAccumulationGoalUiEntity=" + goalEntity
        + "}"
         + super.toString();
  }

  @Override
  public ItemGoalView buildView(ViewGroup parent) {
    ItemGoalView v = new ItemGoalView(parent.getContext());
    // Width fills the parent and height wraps content; MarginLayoutParams lets the list apply
    // margins to the item.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public ItemGoalViewModel_ goal(@NotNull OpenAccumulationGoalUiEntity goal) {
    // The annotation is not checked at runtime, so null is rejected here; the assigned bit is set
    // only once this check passes.
    if (goal == null) {
      throw new IllegalArgumentException("goal cannot be null");
    }
    assignedFields.set(0);
    // onMutation runs before the field is written, so if the base model rejects the change the
    // previous goal stays in place.
    onMutation();
    this.goalEntity = goal;
    return this;
  }

  @NotNull
  public OpenAccumulationGoalUiEntity goal() {
    return goalEntity;
  }

  @Nullable
  public Function1<? super String, Unit> onActionClick() {
    return onActionClickListener;
  }

  @Override
  public ItemGoalViewModel_ onActionClick(
      @Nullable Function1<? super String, Unit> onActionClick) {
    // Passing null clears the handler; unbind also resets the view's handler to null.
    onMutation();
    this.onActionClickListener = onActionClick;
    return this;
  }

  @Override
  public ItemGoalViewModel_ id(long id) {
    // The id overloads only forward to the base model and narrow the return type, so chaining
    // keeps this class's setters available.
    super.id(id);
    return this;
  }

  @Override
  public ItemGoalViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemGoalViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemGoalViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemGoalViewModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ItemGoalViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemGoalViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemGoalViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemGoalViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Ignores position and item count and always takes every span: with 3 spans in the row it
    // returns 3.
    return totalSpanCount;
  }

  @Override
  public ItemGoalViewModel_ onBind(
      OnModelBoundListener<ItemGoalViewModel_, ItemGoalView> listener) {
    // The listener setters call onMutation as well, so they too must be set before the model is
    // added.
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public ItemGoalViewModel_ onUnbind(
      OnModelUnboundListener<ItemGoalViewModel_, ItemGoalView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public ItemGoalViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemGoalViewModel_, ItemGoalView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public ItemGoalViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemGoalViewModel_, ItemGoalView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public ItemGoalViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ItemGoalViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ItemGoalViewModel_ reset() {
    // Clears every field and the assigned bit before the base reset, so a reused model fails addTo
    // until goal(...) is called again.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    assignedFields.clear();
    goalEntity = null;
    onActionClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(ItemGoalView object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      // The unbind listener still sees the view with its handler in place; the handler is cleared
      // afterwards so a reused view stops calling this model's function.
      onUnbindListener.onModelUnbound(this, object);
    }
    object.setOnActionClick(null);
  }

  @Override
  public void bind(ItemGoalView object) {
    super.bind(object);
    // The click handler is set before the goal is applied to the view.
    object.setOnActionClick(onActionClickListener);
    object.setGoal(goalEntity);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ItemGoalView object) {
    if (onVisibilityStateChangedListener != null) {
      // This model's listener runs before the base model handles the visibility change.
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ItemGoalView object) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void bind(ItemGoalView object, EpoxyModel previousModel) {
    // When the previous model is of another class, nothing can be compared, so a full bind is done
    // instead.
    if (!(previousModel instanceof ItemGoalViewModel_)) {
      bind(object);
      return;
    }
    ItemGoalViewModel_ that = (ItemGoalViewModel_) previousModel;
    // The base bind is called directly rather than bind(object), so the two fields are pushed only
    // when they differ from the previous model.
    super.bind(object);
    // The handler is replaced only when one model has a handler and the other has none; if both
    // hold different non-null functions the view keeps the one it already has.
    if ((onActionClickListener == null) != (that.onActionClickListener == null)) {
      object.setOnActionClick(onActionClickListener);
    }
    // The goal is pushed only when it is not equal by value to the previous one, for example a
    // changed goal or a null goal replacing a set one.
    if (goalEntity != null ? !goalEntity.equals(that.goalEntity) : that.goalEntity != null) {
      object.setGoal(goalEntity);
    }
  }
}
