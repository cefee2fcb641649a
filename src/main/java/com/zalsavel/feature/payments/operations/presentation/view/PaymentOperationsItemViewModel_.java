/*
 * Describes one payment operation row for an Epoxy list. Callers chain setters to store a
 * PaymentOperationUi and an optional click callback, then add the model to an EpoxyController;
 * addTo rejects the model unless the operation was set. The row view is built in code by
 * buildView. bind copies the stored click action and operation onto the view, and unbind clears
 * the click action again. equals and hashCode decide whether the list treats a row as changed, and
 * the diffing bind overload applies the same checks to update only the parts that differ.
 */
package com.zalsavel.feature.payments.operations.presentation.view;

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
import com.zalsavel.feature.payments.operations.presentation.model.PaymentOperationUi;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PaymentOperationsItemViewModel_ extends EpoxyModel<PaymentOperationsItemView> implements GeneratedModel<PaymentOperationsItemView>, PaymentOperationsItemViewModelBuilder {
  /**
   * Each listener is stored as given, but equals and hashCode look only at whether it is null,
   * never at which listener it is.
   */
  private OnModelBoundListener<PaymentOperationsItemViewModel_, PaymentOperationsItemView> boundListener;

  private OnModelUnboundListener<PaymentOperationsItemViewModel_, PaymentOperationsItemView> unboundListener;

  private OnModelVisibilityStateChangedListener<PaymentOperationsItemViewModel_, PaymentOperationsItemView> visibilityStateListener;

  private OnModelVisibilityChangedListener<PaymentOperationsItemViewModel_, PaymentOperationsItemView> visibilityListener;

  @NotNull
  private PaymentOperationUi operation;

  /**
   * Bit 0 records that the operation setter was called. addTo checks this bit and reset clears it.
   */
  private final BitSet setFields = new BitSet(2);

  @Nullable
  private Function0<Unit> clickAction = null;

  public PaymentOperationsItemViewModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is registered with the controller before the required-field check. A model without
    // an operation therefore throws IllegalStateException during the controller's build.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFields.get(0)) {
      throw new IllegalStateException("A value is required for setOperation");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {return true;}
    if (!(o instanceof PaymentOperationsItemViewModel_)) {return false;}
    if (!super.equals(o)) {return false;}
    PaymentOperationsItemViewModel_ that = (PaymentOperationsItemViewModel_) o;
    // Listeners are compared by presence only. Two models holding different non-null lambdas are
    // equal, so replacing one callback with another does not count as a change.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // The operation is the only field compared by value, through PaymentOperationUi.equals.
    if (operation != null ? !operation.equals(that.operation) : that.operation != null) {
      return false;
    }
    if ((clickAction == null) != (that.clickAction == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // No layout resource exists for this row, because buildView creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals: each listener adds only 1 or 0. For example, a model that differs only by
    // having a click action ends with 31 * result + 1 instead of + 0.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (operation != null ? operation.hashCode() : 0);
    result = 31 * result + (clickAction != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PaymentOperationsItemViewModel_{" +
        "operation_PaymentOperationUi=" + operation +
        "}" + super.toString();
  }

  @Override
  public PaymentOperationsItemView buildView(ViewGroup parent) {
    PaymentOperationsItemView v = new PaymentOperationsItemView(parent.getContext());
    // The row fills the parent's width, and its height wraps its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public PaymentOperationsItemViewModel_ clickListener(
      @Nullable
      Function0<Unit> clickListener) {
    // onMutation runs before the field changes, so Epoxy can flag edits made to a model that is
    // already added.
    onMutation();
    this.clickAction = clickListener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void handlePostBind(PaymentOperationsItemView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }

    // The check runs after the bound listener, so a listener that changes the model during binding
    // is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PaymentOperationsItemView object, final int position) {
    // Catches changes made between adding the model and binding it to a view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes a full grid row. With totalSpanCount 3, it returns 3 for every
    // position.
    return totalSpanCount;
  }

  @Override
  public PaymentOperationsItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PaymentOperationsItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PaymentOperationsItemViewModel_ onBind(
      OnModelBoundListener<PaymentOperationsItemViewModel_, PaymentOperationsItemView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public PaymentOperationsItemViewModel_ onUnbind(
      OnModelUnboundListener<PaymentOperationsItemViewModel_, PaymentOperationsItemView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public PaymentOperationsItemViewModel_ operation(@NotNull PaymentOperationUi operation) {
    // The null check comes first, so a rejected call leaves both the bit and the stored operation
    // untouched.
    if (operation == null) {
      throw new IllegalArgumentException("operation cannot be null");
    }
    this.setFields.set(0);
    onMutation();
    this.operation = operation;
    return this;
  }

  @Override
  public PaymentOperationsItemViewModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.setFields.clear();
    this.operation = null;
    this.clickAction = null;
    // This model's own fields and required-field bits are cleared before the base class resets its
    // state.
    super.reset();
    return this;
  }

  @Override
  public void unbind(PaymentOperationsItemView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Removes the click action, so the view stops invoking this model's callback once it is
    // unbound.
    object.setClickListener((Function0<Unit>)null);
  }

  @Override
  public void bind(PaymentOperationsItemView object) {
    super.bind(object);
    // A fresh bind always sets both values, the click action first and the operation second.
    object.setClickListener(clickAction);
    object.setOperation(operation);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PaymentOperationsItemView object) {
    // The stored listener sees the visibility change before the base class handles it.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PaymentOperationsItemView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PaymentOperationsItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PaymentOperationsItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    return clickAction;
  }

  @Override
  public PaymentOperationsItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(PaymentOperationsItemView object, EpoxyModel previousModel) {
    // A null previous model or one of another class fails instanceof, so the full bind runs
    // instead of the diff.
    if (!(previousModel instanceof PaymentOperationsItemViewModel_)) {
      bind(object);
      return;
    }
    PaymentOperationsItemViewModel_ that = (PaymentOperationsItemViewModel_) previousModel;
    super.bind(object);
    // The click action is pushed only when it switches between null and non-null. A new non-null
    // action that replaces an old non-null one is not passed to the view here.
    if ((clickAction == null) != (that.clickAction == null)) {
      object.setClickListener(clickAction);
    }
    // setOperation runs only when the operation differs by equals, so rebinding an equal operation
    // leaves the view as it is.
    if (operation != null ? !operation.equals(that.operation) : that.operation != null) {
      object.setOperation(operation);
    }
  }

  @NotNull
  public PaymentOperationUi operation() {
    return operation;
  }

  @Override
  public PaymentOperationsItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PaymentOperationsItemViewModel_, PaymentOperationsItemView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public PaymentOperationsItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PaymentOperationsItemViewModel_, PaymentOperationsItemView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * The id overloads pass through to the base class and return this type, so the setter chain
   * continues.
   */
  @Override
  public PaymentOperationsItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PaymentOperationsItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PaymentOperationsItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PaymentOperationsItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PaymentOperationsItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public PaymentOperationsItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout id, because the model has no layout resource.
    return 0;
  }
}
