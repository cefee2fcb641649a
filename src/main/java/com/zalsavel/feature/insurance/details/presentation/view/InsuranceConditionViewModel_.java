/*
 * Binds one InsuranceConditionUiEntity and an optional click callback to an InsuranceConditionView
 * that is built in code inside an Epoxy list. Callers chain the setters and then call addTo. Bit 0
 * of assignedAttributes records that condition was set, and addTo refuses the model without it.
 * Each setter calls onMutation, and handlePreBind and handlePostBind check that the model did not
 * change after it was added. equals and hashCode compare the condition by value but the listeners
 * only by whether they are set. The diffing bind(view, previousModel) applies the same rule when
 * it decides what to push to a reused view.
 */
package com.zalsavel.feature.insurance.details.presentation.view;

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
import com.zalsavel.feature.insurance.details.presentation.entity.InsuranceConditionUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InsuranceConditionViewModel_ extends EpoxyModel<InsuranceConditionView> implements GeneratedModel<InsuranceConditionView>, InsuranceConditionViewModelBuilder {
  private OnModelBoundListener<InsuranceConditionViewModel_, InsuranceConditionView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<InsuranceConditionViewModel_, InsuranceConditionView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<InsuranceConditionViewModel_, InsuranceConditionView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<InsuranceConditionViewModel_, InsuranceConditionView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that condition() was called. addTo checks it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  @NotNull
  private InsuranceConditionUiEntity condition;
  @Nullable
  private Function1<? super InsuranceConditionUiEntity, Unit> conditionClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // This check runs after the model has been added. A missing condition therefore fails at build
    // time with IllegalStateException instead of reaching setCondition as null during bind.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setCondition");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof InsuranceConditionViewModel_)) return false;
    if (!super.equals(o)) return false;
    InsuranceConditionViewModel_ that = (InsuranceConditionViewModel_) o;
    // Each listener is compared only by whether it is set. For example, two models with equal
    // conditions and different non-null click lambdas count as equal.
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
    // The entity's own equals decides whether the row's data changed.
    if (condition != null ? !condition.equals(that.condition) : that.condition != null) {
      return false;
    }
    if ((conditionClickListener == null) != (that.conditionClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener contributes 1 or 0 to the 31-multiplier chain, and the
    // condition contributes its own hash. Models that are equal therefore hash equally.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (condition != null ? condition.hashCode() : 0);
    result = 31 * result + (conditionClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the condition followed by the base model's text. Listeners are left out.
    return "InsuranceConditionViewModel_{" +
        "condition_InsuranceConditionUiEntity=" + condition +
        "}" + super.toString();
  }

  @Override
  public InsuranceConditionView buildView(ViewGroup parent) {
    InsuranceConditionView v = new InsuranceConditionView(parent.getContext());
    // Full width with height wrapping the content makes each condition one full-width row.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count so the row fills a whole grid line. With 3 spans, for example,
    // it takes all 3.
    return totalSpanCount;
  }

  @Override
  public InsuranceConditionViewModel_ condition(@NotNull InsuranceConditionUiEntity condition) {
    if (condition == null) {
      throw new IllegalArgumentException("condition cannot be null");
    }
    // Marks condition as set, then calls onMutation before the field changes, so the base model
    // can flag a change made after addTo.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.condition = condition;
    return this;
  }

  public @NotNull InsuranceConditionUiEntity condition() {
    return condition;
  }

  @Override
  public InsuranceConditionViewModel_ conditionClickListener(
      @Nullable Function1<? super InsuranceConditionUiEntity, Unit> conditionClickListener) {
    // Listener changes also call onMutation, because listener presence is part of equals and
    // hashCode.
    onMutation();
    this.conditionClickListener = conditionClickListener;
    return this;
  }

  @Nullable
  public Function1<? super InsuranceConditionUiEntity, Unit> conditionClickListener() {
    return conditionClickListener;
  }

  @Override
  public InsuranceConditionViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InsuranceConditionViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InsuranceConditionViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InsuranceConditionViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InsuranceConditionViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public InsuranceConditionViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InsuranceConditionViewModel_ layout(@LayoutRes int layoutRes) {
    // The view is built in buildView, so a layout resource is rejected outright.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InsuranceConditionViewModel_ onBind(
      OnModelBoundListener<InsuranceConditionViewModel_, InsuranceConditionView> onModelBoundListener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public InsuranceConditionViewModel_ onUnbind(
      OnModelUnboundListener<InsuranceConditionViewModel_, InsuranceConditionView> onModelUnboundListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public InsuranceConditionViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InsuranceConditionViewModel_, InsuranceConditionView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public InsuranceConditionViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InsuranceConditionViewModel_, InsuranceConditionView> onModelVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public InsuranceConditionViewModel_ reset() {
    // Clears every listener, the set-attribute bits and both fields, then resets the base state.
    // condition() must be called again before the next addTo.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    condition = null;
    conditionClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InsuranceConditionView view,
      final int position) {
    // Throws if the model changed between addTo and this bind. The message names that window.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(InsuranceConditionView view) {
    super.unbind(view);
    // The unbind listener runs while the view still holds this model's click listener. Clearing
    // the listener afterwards keeps a recycled view from calling this model's callback.
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    view.setConditionClickListener(null);
  }

  @Override
  public void bind(InsuranceConditionView view) {
    super.bind(view);
    // A full bind pushes both properties unconditionally.
    view.setCondition(condition);
    view.setConditionClickListener(conditionClickListener);
  }

  @Override
  public void bind(InsuranceConditionView view, EpoxyModel previousModel) {
    // A previous model of another class cannot be compared field by field, so this falls back to a
    // full bind.
    if (!(previousModel instanceof InsuranceConditionViewModel_)) {
      bind(view);
      return;
    }
    InsuranceConditionViewModel_ that = (InsuranceConditionViewModel_) previousModel;
    super.bind(view);
    // Only push props that differ from the previously bound model
    if (condition != null ? !condition.equals(that.condition) : that.condition != null) {
      view.setCondition(condition);
    }
    // Matches equals: the click listener is re-sent only when it goes from set to unset or back.
    // Swapping one non-null listener for another sends nothing.
    if ((conditionClickListener == null) != (that.conditionClickListener == null)) {
      view.setConditionClickListener(conditionClickListener);
    }
  }

  @Override
  public InsuranceConditionViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InsuranceConditionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InsuranceConditionViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public InsuranceConditionViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void handlePostBind(final InsuranceConditionView object, int position) {
    // The bind listener runs before the post-bind check, so a listener that changes the model is
    // caught by the validation that follows.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InsuranceConditionView view) {
    // This model's listener fires before the base class handles the visibility state.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InsuranceConditionView view) {
    // The same order holds here: the listener sees the visible percentages and pixel sizes before
    // the base class does.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // No layout resource exists for this view, so asking for a default layout throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }
}
