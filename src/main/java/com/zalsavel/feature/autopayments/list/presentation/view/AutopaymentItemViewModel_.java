/*
 * Describes one autopayment row for an Epoxy list. A controller configures the model through
 * chained setters and adds it; Epoxy then creates an AutopaymentItemView in code via buildView and
 * copies the entity, drag flag and click callback onto it in bind. equals and hashCode decide
 * whether a row changed between builds, and listeners count only by whether they are set. A model
 * must receive an autopayment before addTo, and the pre-bind and post-bind checks reject state
 * changed after it was added. reset returns every field to its default so the instance can be
 * reused.
 */
package com.zalsavel.feature.autopayments.list.presentation.view;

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
import com.zalsavel.feature.autopayments.list.presentation.model.AutopaymentItemUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for {@link AutopaymentItemView}, which renders an autopayment item and can be made draggable.
 */
public class AutopaymentItemViewModel_ extends EpoxyModel<AutopaymentItemView> implements GeneratedModel<AutopaymentItemView>, AutopaymentItemViewModelBuilder {
  /**
   * Optional lifecycle hooks, each invoked only if non-null. equals and hashCode see only whether
   * a hook is set, not which listener it is.
   */
  private OnModelBoundListener<AutopaymentItemViewModel_, AutopaymentItemView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AutopaymentItemViewModel_, AutopaymentItemView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AutopaymentItemViewModel_, AutopaymentItemView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AutopaymentItemViewModel_, AutopaymentItemView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Tracks which required attributes were assigned. Index 0 is set by autopayment and checked by
   * addTo, and reset clears it.
   */
  private final BitSet assignedAttributes = new BitSet(3);

  /**
   * Holds null until autopayment is called and again after reset; addTo refuses the model while
   * this is unset.
   */
  @NotNull
  private AutopaymentItemUiEntity autopaymentEntity;

  /**
   * A row is not draggable when isDraggable is never called.
   */
  private boolean draggable = false;

  /**
   * Optional. bind passes null to the view as is, and unbind always sets the view's listener to
   * null.
   */
  @Nullable
  private Function0<Unit> clickListenerCallback = null;

  /**
   * The required-attribute check runs after super.addTo and the debug validation, so the exception
   * is raised after the controller has already been handed the model.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setAutopayment");
    }
  }

  /**
   * Epoxy compares a new model with the previous one through this method to decide whether the row
   * changed. super.equals covers the base state, and the remaining checks must stay in step with
   * hashCode field for field.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AutopaymentItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AutopaymentItemViewModel_ that = (AutopaymentItemViewModel_) o;
    // Only presence is compared, so two models whose onBind listeners are different non-null
    // objects are still equal; the same holds for the next three hooks.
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
    // Null-safe content comparison of the entity, relying on AutopaymentItemUiEntity.equals.
    if (autopaymentEntity != null ? !autopaymentEntity.equals(that.autopaymentEntity) : that.autopaymentEntity != null) {
      return false;
    }
    if (draggable != that.draggable) {
      return false;
    }
    // The click callback is also compared by presence only. Replacing one non-null lambda with
    // another leaves the models equal, so the diff sees no change.
    if ((clickListenerCallback == null) != (that.clickListenerCallback == null)) {
      return false;
    }
    return true;
  }

  /**
   * Views are built in code by buildView, so no layout resource exists and a request for one fails
   * immediately.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Mirrors equals: each listener and the click callback add 1 when set and 0 when null. Example:
   * with super.hashCode() = h, no listeners, entity hash e, draggable true and a click callback,
   * the result is (31^5·h + e)·961 + 32, with int overflow wrapping.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (autopaymentEntity != null ? autopaymentEntity.hashCode() : 0);
    result = 31 * result + (draggable ? 1 : 0);
    result = 31 * result + (clickListenerCallback != null ? 1 : 0);
    return result;
  }

  /**
   * Lists only the entity and drag flag before the base description; listeners and the click
   * callback are left out.
   */
  @Override
  public String toString() {
    return "AutopaymentItemViewModel_{" +
        "autopayment_AutopaymentItemUiEntity=" + autopaymentEntity +
        ", isDraggable_Boolean=" + draggable +
        "}" + super.toString();
  }

  /**
   * The required setter rejects null with IllegalArgumentException and marks attribute 0 as
   * assigned for addTo. It calls onMutation before writing the field so Epoxy can detect a change
   * made after the model was added.
   */
  public AutopaymentItemViewModel_ autopayment(@NotNull AutopaymentItemUiEntity autopayment) {
    if (autopayment == null) {
      throw new IllegalArgumentException("autopayment cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.autopaymentEntity = autopayment;
    return this;
  }

  /**
   * Epoxy calls this when it needs a new view; the row is created from the parent's context rather
   * than inflated.
   */
  @Override
  public AutopaymentItemView buildView(ViewGroup parent) {
    AutopaymentItemView v = new AutopaymentItemView(parent.getContext());
    // The row spans the full width and takes its height from its content. MarginLayoutParams lets
    // margins be applied to it.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Click listener
   *
   * @param clickListener the new value
   * @return The builder to chain more calls onto
   */
  public AutopaymentItemViewModel_ clickListener(@Nullable Function0<Unit> clickListener) {
    // Accepts null, which leaves the bound row without a click callback.
    onMutation();
    this.clickListenerCallback = clickListener;
    return this;
  }

  /**
   * The onBind hook runs before the state check, so a hook that mutates this model is reported
   * with the bind-call message.
   */
  @Override
  public void handlePostBind(final AutopaymentItemView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before bind and fails if a setter changed the model between its addition to the
   * controller and this bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, AutopaymentItemView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AutopaymentItemViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Defines whether this item can be dragged
   *
   * @param draggable the new value
   * @return The builder to chain more calls onto
   */
  public AutopaymentItemViewModel_ isDraggable(boolean draggable) {
    onMutation();
    this.draggable = draggable;
    return this;
  }

  /**
   * Any layout id is rejected because this view has no layout resource.
   */
  @Override
  public AutopaymentItemViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Set a hook that will be called when this model is bound to a view.
   */
  public AutopaymentItemViewModel_ onBind(
      OnModelBoundListener<AutopaymentItemViewModel_, AutopaymentItemView> listener) {
    // Storing a hook counts as a mutation, so setting it after the model is added falls under the
    // same checks as the other setters.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Set a hook that will be called when this model is unbound from a view.
   */
  public AutopaymentItemViewModel_ onUnbind(
      OnModelUnboundListener<AutopaymentItemViewModel_, AutopaymentItemView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Clears every field, including the required-attribute bit, so autopayment must be set again
   * before the next addTo. super.reset runs last, after the fields are cleared.
   */
  @Override
  public AutopaymentItemViewModel_ reset() {
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes.clear();
    autopaymentEntity = null;
    draggable = false;
    clickListenerCallback = null;
    super.reset();
    return this;
  }

  /**
   * super.unbind runs first, then the unbind hook, then the view's click callback is dropped. A
   * recycled view therefore cannot invoke the callback of the row it showed before.
   */
  @Override
  public void unbind(AutopaymentItemView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setClickListener(null);
  }

  /**
   * A full bind pushes every property to the view, nulls included, in a fixed order: entity, drag
   * flag, then click callback.
   */
  @Override
  public void bind(AutopaymentItemView object) {
    super.bind(object);
    object.setAutopayment(autopaymentEntity);
    object.setIsDraggable(draggable);
    object.setClickListener(clickListenerCallback);
  }

  /**
   * The user hook sees the change before the base model handles it; onVisibilityStateChanged uses
   * the same order.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AutopaymentItemView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AutopaymentItemView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AutopaymentItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AutopaymentItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Always fills a whole grid row: with 3 total spans the item takes 3, whatever its position or
   * the item count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Click listener
   */
  @Nullable
  public Function0<Unit> clickListener() {
    return clickListenerCallback;
  }

  /**
   * Defines whether this item can be dragged
   */
  public boolean isDraggable() {
    return draggable;
  }

  @Override
  public AutopaymentItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The autopayment item to be rendered
   */
  @NotNull
  public AutopaymentItemUiEntity autopayment() {
    // Returns null if called before autopayment or after reset.
    return autopaymentEntity;
  }

  /**
   * Each id overload forwards to the base model and returns this typed as the concrete model, so a
   * chain keeps access to the row setters.
   */
  @Override
  public AutopaymentItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AutopaymentItemViewModel_ id(@androidx.annotation.Nullable Number... _epoxyIDArray) {
    super.id(_epoxyIDArray);
    return this;
  }

  @Override
  public AutopaymentItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AutopaymentItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AutopaymentItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AutopaymentItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * Set a hook that will be called when the visible part of this model's view changes.
   */
  public AutopaymentItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AutopaymentItemViewModel_, AutopaymentItemView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Set a hook that will be called when the visibility state of this model's view changes.
   */
  public AutopaymentItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AutopaymentItemViewModel_, AutopaymentItemView> listener
      ) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Partial bind used when Epoxy supplies a previous model for the same view. Only properties that
   * differ are pushed, so an unchanged entity is not set again.
   */
  @Override
  public void bind(final AutopaymentItemView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so every property is bound.
    if (!(previousModel instanceof AutopaymentItemViewModel_)) {
      bind(object);
      return;
    }
    AutopaymentItemViewModel_ that = (AutopaymentItemViewModel_) previousModel;
    // The base bind is called without the previous model.
    super.bind(object);
    if (autopaymentEntity != null ? !autopaymentEntity.equals(that.autopaymentEntity) : that.autopaymentEntity != null) {
      object.setAutopayment(autopaymentEntity);
    }
    if (draggable != that.draggable) {
      object.setIsDraggable(draggable);
    }
    // The click callback is pushed only when it switches between set and null. If both models have
    // callbacks, the view keeps the one it already holds.
    if ((clickListenerCallback == null) != (that.clickListenerCallback == null)) {
      object.setClickListener(clickListenerCallback);
    }
  }

  /**
   * Returns a fixed type of 0 rather than deriving one from a layout, since getDefaultLayout
   * throws.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
