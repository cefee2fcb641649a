/*
 * Epoxy model that holds the state of one condition-step row and applies it to a programmatically
 * built TravelPrivilegesConditionStepItemView. Setters record a value and call onMutation so Epoxy
 * can detect changes made after the model was added. addTo then insists that step has been set. On
 * binding, the full bind pushes all three properties, while the diff bind pushes only those that
 * differ from the previous model. equals and hashCode cover the properties and whether each
 * listener is present, which drives Epoxy's change detection and its pre- and post-bind checks.
 */
package com.zalsavel.feature.travelprivileges.view;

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
import com.zalsavel.feature.travelprivileges.presentation.entity.TravelPrivilegesConditionStepsUiEntity;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class TravelPrivilegesConditionStepItemViewModel_ extends EpoxyModel<TravelPrivilegesConditionStepItemView> implements GeneratedModel<TravelPrivilegesConditionStepItemView>, TravelPrivilegesConditionStepItemViewModelBuilder {
  /**
   * Optional callbacks; null means no callback. Only their presence, not their identity, counts
   * toward equals and hashCode.
   */
  private OnModelBoundListener<TravelPrivilegesConditionStepItemViewModel_, TravelPrivilegesConditionStepItemView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TravelPrivilegesConditionStepItemViewModel_, TravelPrivilegesConditionStepItemView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TravelPrivilegesConditionStepItemViewModel_, TravelPrivilegesConditionStepItemView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TravelPrivilegesConditionStepItemViewModel_, TravelPrivilegesConditionStepItemView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Row position passed to the view through setIndex; defaults to 0.
   */
  private int index_Int;

  private boolean onlyOneItem_Boolean;

  /**
   * Required property. It stays null until step(...) is called, and again after reset.
   */
  @NotNull
  private TravelPrivilegesConditionStepsUiEntity step_TravelPrivilegesConditionStepsUiEntity;

  /**
   * Tracks which properties were explicitly set; only bit 2, for step, is ever set or checked.
   */
  private final BitSet assignedFlags = new BitSet(3);

  /**
   * Defaults match the values reset restores, so a fresh model and a reset model compare equal.
   */
  public TravelPrivilegesConditionStepItemViewModel_() {
    super();
    index_Int = 0;

    onlyOneItem_Boolean = false;
  }

  /**
   * Adds the model with debug validation, then throws if step was never set since construction or
   * the last reset.
   */
  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
    if (!assignedFlags.get(2)) {
      throw new IllegalStateException("A value is required for step");
    }
  }

  /**
   * Fails if the model's state changed after it was added to the controller and before this bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder_epoxyGeneratedModel, final TravelPrivilegesConditionStepItemView object_epoxyGeneratedModel, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  /**
   * The bound listener runs first, so if it modifies the model, the check right after it throws.
   */
  @Override
  public void handlePostBind(final TravelPrivilegesConditionStepItemView object_epoxyGeneratedModel,
      final int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object_epoxyGeneratedModel, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * super.unbind runs before the unbind listener is notified.
   */
  @Override
  public void unbind(TravelPrivilegesConditionStepItemView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Full bind: pushes onlyOneItem, then index, then step to the view, every time.
   */
  @Override
  public void bind(TravelPrivilegesConditionStepItemView object) {
    super.bind(object);
    object.onlyOneItem(onlyOneItem_Boolean);
    object.setIndex(index_Int);
    object.step(step_TravelPrivilegesConditionStepsUiEntity);
  }

  /**
   * Diff bind used when Epoxy rebinds a view: properties equal to the previous model's are not
   * sent again. For example, going from index 2 to 3 with the same onlyOneItem and step calls only
   * setIndex(3). A previous model of another class falls back to the full bind.
   */
  @Override
  public void bind(final TravelPrivilegesConditionStepItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof TravelPrivilegesConditionStepItemViewModel_)) {
      bind(object);
      return;
    }
    TravelPrivilegesConditionStepItemViewModel_ that = (TravelPrivilegesConditionStepItemViewModel_) previousModel;
    super.bind(object);
    if ((onlyOneItem_Boolean != that.onlyOneItem_Boolean)) {
      object.onlyOneItem(onlyOneItem_Boolean);
    }
    if (index_Int != that.index_Int) {
      object.setIndex(index_Int);
    }
    // Null-safe comparison: step is re-sent when exactly one side is null or when equals reports a
    // difference.
    if ((step_TravelPrivilegesConditionStepsUiEntity != null ? !step_TravelPrivilegesConditionStepsUiEntity.equals(that.step_TravelPrivilegesConditionStepsUiEntity) : that.step_TravelPrivilegesConditionStepsUiEntity != null)) {
      object.step(step_TravelPrivilegesConditionStepsUiEntity);
    }
  }

  @Override
  public TravelPrivilegesConditionStepItemViewModel_ index(int index) {
    // onMutation runs before the field changes, letting Epoxy flag edits to a model that is
    // already added.
    onMutation();
    this.index_Int = index;
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  public int index() {
    return index_Int;
  }

  @Override
  public TravelPrivilegesConditionStepItemViewModel_ onlyOneItem(boolean onlyOneItem) {
    onMutation();
    this.onlyOneItem_Boolean = onlyOneItem;
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  public boolean onlyOneItem() {
    return onlyOneItem_Boolean;
  }

  @Override
  public TravelPrivilegesConditionStepItemViewModel_ step(
      @NotNull TravelPrivilegesConditionStepsUiEntity step) {
    // Null is rejected before the assigned flag is set, so a failed call leaves the model still
    // unassigned for step.
    if (step == null) {
      throw new IllegalArgumentException("step cannot be null");
    }
    // Marks step as assigned, which satisfies the check in addTo.
    assignedFlags.set(2);
    onMutation();
    this.step_TravelPrivilegesConditionStepsUiEntity = step;
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  @NotNull
  public TravelPrivilegesConditionStepsUiEntity step() {
    return step_TravelPrivilegesConditionStepsUiEntity;
  }

  /**
   * The view is created in code by buildView, so there is no layout resource; both layout hooks
   * throw.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TravelPrivilegesConditionStepItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TravelPrivilegesConditionStepItemViewModel_ onBind(
      OnModelBoundListener<TravelPrivilegesConditionStepItemViewModel_, TravelPrivilegesConditionStepItemView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TravelPrivilegesConditionStepItemViewModel_ onUnbind(
      OnModelUnboundListener<TravelPrivilegesConditionStepItemViewModel_, TravelPrivilegesConditionStepItemView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TravelPrivilegesConditionStepItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TravelPrivilegesConditionStepItemViewModel_, TravelPrivilegesConditionStepItemView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TravelPrivilegesConditionStepItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TravelPrivilegesConditionStepItemViewModel_, TravelPrivilegesConditionStepItemView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The model's own visibility listener is notified before Epoxy's base handling runs.
   * onVisibilityStateChanged below follows the same order.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TravelPrivilegesConditionStepItemView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TravelPrivilegesConditionStepItemView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TravelPrivilegesConditionStepItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TravelPrivilegesConditionStepItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TravelPrivilegesConditionStepItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TravelPrivilegesConditionStepItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TravelPrivilegesConditionStepItemViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public TravelPrivilegesConditionStepItemViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Returns every field to its default and clears the assigned flags, so step must be set again
   * before the model can be added.
   */
  @Override
  public TravelPrivilegesConditionStepItemViewModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedFlags.clear();
    index_Int = 0;
    onlyOneItem_Boolean = false;
    step_TravelPrivilegesConditionStepsUiEntity = null;
    super.reset();
    return this;
  }

  @Override
  public TravelPrivilegesConditionStepItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TravelPrivilegesConditionStepItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TravelPrivilegesConditionStepItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TravelPrivilegesConditionStepItemViewModel_ spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Always fills the whole row in a grid: with 4 total spans, the item takes all 4 whatever its
   * position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public String toString() {
    return "TravelPrivilegesConditionStepItemViewModel_{"
        + "index_Int=" + index_Int
        + ", onlyOneItem_Boolean=" + onlyOneItem_Boolean
        + ", step_TravelPrivilegesConditionStepsUiEntity=" + step_TravelPrivilegesConditionStepsUiEntity
        + "}"
        + super.toString();
  }

  /**
   * Creates the row view in code, full parent width and content height, using margin-capable
   * layout params.
   */
  @Override
  public TravelPrivilegesConditionStepItemView buildView(ViewGroup parent) {
    TravelPrivilegesConditionStepItemView v = new TravelPrivilegesConditionStepItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Listeners are compared only by whether they are set, so two models that differ just in
   * listener instance are equal. This stops new lambda instances on every rebuild from counting as
   * a change.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TravelPrivilegesConditionStepItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TravelPrivilegesConditionStepItemViewModel_ that = (TravelPrivilegesConditionStepItemViewModel_) o;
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
    if (index_Int != that.index_Int) {
      return false;
    }
    if (onlyOneItem_Boolean != that.onlyOneItem_Boolean) {
      return false;
    }
    if ((step_TravelPrivilegesConditionStepsUiEntity != null ? !step_TravelPrivilegesConditionStepsUiEntity.equals(that.step_TravelPrivilegesConditionStepsUiEntity) : that.step_TravelPrivilegesConditionStepsUiEntity != null)) {
      return false;
    }
    return true;
  }

  /**
   * Combines the same fields as equals, using the common 31 multiplier, with each listener
   * contributing 1 if set and 0 if not, so equal models always share a hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + index_Int;
    result = 31 * result + (onlyOneItem_Boolean ? 1 : 0);
    result = 31 * result + (step_TravelPrivilegesConditionStepsUiEntity != null ? step_TravelPrivilegesConditionStepsUiEntity.hashCode() : 0);
    return result;
  }
}
