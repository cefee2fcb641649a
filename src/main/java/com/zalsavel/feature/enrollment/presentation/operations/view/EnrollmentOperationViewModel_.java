/*
 * Describes one enrollment operation row for an Epoxy list: it creates an EnrollmentOperationView
 * in code, and on bind pushes the required operation entity and an optional click callback into
 * that view. Each chained setter calls onMutation before storing its value, so changes made after
 * the model joins a controller are caught by the checks in handlePreBind and handlePostBind.
 * Setting the operation marks bit 0 of requiredSetFlags, and addTo throws if that bit is still
 * clear. equals, hashCode and the diffing bind compare the entity by value but every listener only
 * by whether it is null.
 */
package com.zalsavel.feature.enrollment.presentation.operations.view;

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
import com.zalsavel.feature.enrollment.presentation.operations.model.EnrollmentOperationUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnrollmentOperationViewModel_ extends EpoxyModel<EnrollmentOperationView> implements GeneratedModel<EnrollmentOperationView>, EnrollmentOperationViewModelBuilder {
  private OnModelBoundListener<EnrollmentOperationViewModel_, EnrollmentOperationView> bindListener;
  private OnModelUnboundListener<EnrollmentOperationViewModel_, EnrollmentOperationView> unbindListener;
  private OnModelVisibilityStateChangedListener<EnrollmentOperationViewModel_, EnrollmentOperationView> visibilityStateListener;
  private OnModelVisibilityChangedListener<EnrollmentOperationViewModel_, EnrollmentOperationView> visibilityListener;
  /**
   * Only bit 0, which records that operation(...) was called, is set or read here; clear() in
   * reset empties it.
   */
  private final BitSet requiredSetFlags = new BitSet(2);
  /**
   * Stays null until operation(...) is called and again after reset, despite the annotation, so
   * operation() can return null before then.
   */
  private @NotNull EnrollmentOperationUiEntity operationEntity;

  private @Nullable Function0<Unit> clickListener = null;

  /**
   * Runs the superclass add and debug validation first, and only then rejects a model whose
   * operation was never set.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredSetFlags.get(0)) {
      throw new IllegalStateException("A value is required for setOperation");
    }
  }

  /**
   * Listeners count only by presence, so two models that each hold a different non-null click
   * lambda are equal, while a null versus non-null callback makes them differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof EnrollmentOperationViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EnrollmentOperationViewModel_ that = (EnrollmentOperationViewModel_) o;
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // Null-safe value comparison: both null counts as equal, and one null means not equal.
    if (operationEntity != null ? !operationEntity.equals(that.operationEntity) : that.operationEntity != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * No layout resource exists for this model because buildView constructs the view directly.
   */
  @Override
  protected @LayoutRes int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Folds each listener in as 1 or 0, mirroring equals, so models that are equal always get equal
   * hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (operationEntity != null ? operationEntity.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EnrollmentOperationViewModel_{" +
        "operation_EnrollmentOperationUiEntity=" + operationEntity +
        "}" + super.toString();
  }

  @Override
  public EnrollmentOperationView buildView(ViewGroup parent) {
    EnrollmentOperationView v = new EnrollmentOperationView(parent.getContext());
    // Full parent width and content height; MarginLayoutParams lets margins be applied to the view
    // later.
    ViewGroup.LayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    v.setLayoutParams(params);
    return v;
  }

  /**
   * The bound listener runs before the check, so a listener that mutates this model during bind is
   * reported.
   */
  @Override
  public void handlePostBind(EnrollmentOperationView object, int position) {
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, EnrollmentOperationView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EnrollmentOperationViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Rejected for the same reason as getDefaultLayout, since the view is built in buildView.
   */
  @Override
  public EnrollmentOperationViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Like every listener setter here, onMutation runs before the field changes so a change after
   * adding is detected.
   */
  @Override
  public EnrollmentOperationViewModel_ onBind(
      OnModelBoundListener<EnrollmentOperationViewModel_, EnrollmentOperationView> listener) {
    onMutation();
    this.bindListener = listener;
    return this;
  }

  @Override
  public EnrollmentOperationViewModel_ onClickListener(@Nullable
      Function0<Unit> onClickListener) {
    onMutation();
    this.clickListener = onClickListener;
    return this;
  }

  @Override
  public EnrollmentOperationViewModel_ onUnbind(
      OnModelUnboundListener<EnrollmentOperationViewModel_, EnrollmentOperationView> listener) {
    onMutation();
    this.unbindListener = listener;
    return this;
  }

  @Override
  public EnrollmentOperationViewModel_ operation(
      @NotNull EnrollmentOperationUiEntity operation) {
    // Fails before the flag is set, so a null argument leaves a still-unset model failing in
    // addTo.
    if (operation == null) {
      throw new IllegalArgumentException("operation cannot be null");
    }
    this.requiredSetFlags.set(0);
    onMutation();
    this.operationEntity = operation;
    return this;
  }

  /**
   * Clearing the flags means addTo will throw again until operation(...) is called anew.
   */
  @Override
  public EnrollmentOperationViewModel_ reset() {
    bindListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    requiredSetFlags.clear();
    operationEntity = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(EnrollmentOperationView object) {
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
    // Removes the callback so a recycled view does not keep calling an old one; casting null picks
    // the Function0 overload of setOnClickListener.
    object.setOnClickListener((Function0<Unit>) null);
  }

  /**
   * Full bind: the click callback is applied first, then the operation entity.
   */
  @Override
  public void bind(EnrollmentOperationView object) {
    super.bind(object);
    object.setOnClickListener(clickListener);
    object.setOperation(operationEntity);
  }

  /**
   * Custom listeners hear about the change before the superclass handling runs;
   * onVisibilityStateChanged below follows the same order.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, EnrollmentOperationView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EnrollmentOperationView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EnrollmentOperationViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EnrollmentOperationViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @SuppressWarnings("unused")
  @Nullable
  public Function0<Unit> onClickListener() {
    return clickListener;
  }

  @Override
  public EnrollmentOperationViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Partial rebind used when the view previously showed another model; a previous model of any
   * other type falls back to a full bind.
   */
  @Override
  public void bind(EnrollmentOperationView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof EnrollmentOperationViewModel_)) {
      bind(object);
      return;
    }
    EnrollmentOperationViewModel_ that = (EnrollmentOperationViewModel_) previousModel;
    super.bind(object);
    // The callback is re-applied only when it switches between null and non-null, the same
    // presence rule that equals uses.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setOnClickListener(clickListener);
    }
    // Pushes the entity only when it differs by equals; for example, an equal entity rebuilt with
    // the same values skips setOperation.
    if (operationEntity != null ? !operationEntity.equals(that.operationEntity) : that.operationEntity != null) {
      object.setOperation(operationEntity);
    }
  }

  @Override
  public EnrollmentOperationViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EnrollmentOperationViewModel_, EnrollmentOperationView> listener
      ) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public EnrollmentOperationViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EnrollmentOperationViewModel_, EnrollmentOperationView> listener
      ) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * Returns null if operation(...) has not been called yet or reset ran.
   */
  @NotNull
  public EnrollmentOperationUiEntity operation() {
    return operationEntity;
  }

  /**
   * Each id overload delegates to the superclass and returns this so calls can be chained.
   */
  @Override
  public EnrollmentOperationViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EnrollmentOperationViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EnrollmentOperationViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EnrollmentOperationViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EnrollmentOperationViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EnrollmentOperationViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * Returning spanCount makes the row fill the whole width of a grid, for example 3 of 3 spans.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  /**
   * Constant 0 means every instance of this model reports the same view type.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
