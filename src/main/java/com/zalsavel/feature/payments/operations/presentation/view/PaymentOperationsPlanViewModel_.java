/*
 * Describes the payment plan row in an Epoxy list. It holds a required DateSelectionUi.Day and an
 * optional autopayment callback, both set through chained setters before the model is added to an
 * EpoxyController. addTo rejects the model if no date was given. Epoxy builds the view in code
 * through buildView, and bind hands it the callback and the date, while unbind removes the
 * callback. The diffing bind overload compares this model with the previous one and touches the
 * view only for values that changed, using the same rules as equals.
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
import com.zalsavel.feature.payments.operations.presentation.model.DateSelectionUi;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PaymentOperationsPlanViewModel_ extends EpoxyModel<PaymentOperationsPlanView> implements GeneratedModel<PaymentOperationsPlanView>, PaymentOperationsPlanViewModelBuilder {
  /**
   * Listeners are kept as given, while equality and hashing only note whether each is null.
   */
  private OnModelBoundListener<PaymentOperationsPlanViewModel_, PaymentOperationsPlanView> boundListener;

  private OnModelUnboundListener<PaymentOperationsPlanViewModel_, PaymentOperationsPlanView> unboundListener;

  private OnModelVisibilityStateChangedListener<PaymentOperationsPlanViewModel_, PaymentOperationsPlanView> visibilityStateListener;

  private OnModelVisibilityChangedListener<PaymentOperationsPlanViewModel_, PaymentOperationsPlanView> visibilityListener;

  @NotNull
  private DateSelectionUi.Day date;

  /**
   * Bit 0 is set once a date has been supplied. addTo requires it and reset clears it.
   */
  private final BitSet setFields = new BitSet(2);

  @Nullable
  private Function0<Unit> planAutopaymentAction = null;

  public PaymentOperationsPlanViewModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model joins the controller first, and the missing-date check then throws
    // IllegalStateException.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFields.get(0)) {
      throw new IllegalStateException("A value is required for setDate");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {return true;}
    if (!(o instanceof PaymentOperationsPlanViewModel_)) {return false;}
    if (!super.equals(o)) {return false;}
    PaymentOperationsPlanViewModel_ that = (PaymentOperationsPlanViewModel_) o;
    // Two models whose listeners are both non-null are equal even if the listeners differ, so a
    // changed callback alone does not mark the row as changed.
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
    // The date is compared by value through Day.equals.
    if (date != null ? !date.equals(that.date) : that.date != null) {
      return false;
    }
    if ((planAutopaymentAction == null) != (that.planAutopaymentAction == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // There is no layout resource, because the view is created in code.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 0 or 1, which keeps hashCode consistent with equals, where only presence
    // matters.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    result = 31 * result + (planAutopaymentAction != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PaymentOperationsPlanViewModel_{" +
        "date_Day=" + date +
        "}" + super.toString();
  }

  @Override
  public PaymentOperationsPlanView buildView(ViewGroup parent) {
    PaymentOperationsPlanView v = new PaymentOperationsPlanView(parent.getContext());
    // The view fills the parent's width and wraps its height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public PaymentOperationsPlanViewModel_ date(@NotNull DateSelectionUi.Day date) {
    // Null is rejected before the bit is set, so a failed call does not count as supplying the
    // date.
    if (date == null) {
      throw new IllegalArgumentException("date cannot be null");
    }
    this.setFields.set(0);
    // Reported before the field is written, so Epoxy can catch changes to an already added model.
    onMutation();
    this.date = date;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void handlePostBind(PaymentOperationsPlanView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }

    // Runs after the bound listener, so any change that listener makes to the model is detected.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PaymentOperationsPlanView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The plan row always fills a whole grid row, whatever the position or item count.
    return totalSpanCount;
  }

  @Override
  public PaymentOperationsPlanViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PaymentOperationsPlanViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PaymentOperationsPlanViewModel_ onBind(
      OnModelBoundListener<PaymentOperationsPlanViewModel_, PaymentOperationsPlanView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public PaymentOperationsPlanViewModel_ onUnbind(
      OnModelUnboundListener<PaymentOperationsPlanViewModel_, PaymentOperationsPlanView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public PaymentOperationsPlanViewModel_ planAutopaymentListener(
      @Nullable
      Function0<Unit> planAutopaymentListener) {
    onMutation();
    this.planAutopaymentAction = planAutopaymentListener;
    return this;
  }

  @Override
  public PaymentOperationsPlanViewModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    // Clears the date bit, so the reset model must be given a date again before addTo.
    this.setFields.clear();
    this.date = null;
    this.planAutopaymentAction = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(PaymentOperationsPlanView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Removes the callback, so the view no longer invokes this model's action after unbinding.
    object.setPlanAutopaymentListener((Function0<Unit>)null);
  }

  @Override
  public void bind(PaymentOperationsPlanView object) {
    super.bind(object);
    // A full bind sets the callback before the date.
    object.setPlanAutopaymentListener(planAutopaymentAction);
    object.setDate(date);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PaymentOperationsPlanView object) {
    // The model's listener is notified before the base class handles the change.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PaymentOperationsPlanView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PaymentOperationsPlanViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PaymentOperationsPlanViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Nullable
  public Function0<Unit> planAutopaymentListener() {
    return planAutopaymentAction;
  }

  @Override
  public PaymentOperationsPlanViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(PaymentOperationsPlanView object, EpoxyModel previousModel) {
    // Falls back to a full bind when there is no previous model of this class.
    if (!(previousModel instanceof PaymentOperationsPlanViewModel_)) {
      bind(object);
      return;
    }
    PaymentOperationsPlanViewModel_ that = (PaymentOperationsPlanViewModel_) previousModel;
    super.bind(object);
    // Updated only when the callback switches between null and non-null. Replacing one non-null
    // callback with another does not reach the view on this path.
    if ((planAutopaymentAction == null) != (that.planAutopaymentAction == null)) {
      object.setPlanAutopaymentListener(planAutopaymentAction);
    }
    // setDate runs only when the date differs by equals from the previous model's date.
    if (date != null ? !date.equals(that.date) : that.date != null) {
      object.setDate(date);
    }
  }

  @NotNull
  public DateSelectionUi.Day date() {
    return date;
  }

  @Override
  public PaymentOperationsPlanViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PaymentOperationsPlanViewModel_, PaymentOperationsPlanView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public PaymentOperationsPlanViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PaymentOperationsPlanViewModel_, PaymentOperationsPlanView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * The id overloads forward to the base class and return this model for chaining.
   */
  @Override
  public PaymentOperationsPlanViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PaymentOperationsPlanViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PaymentOperationsPlanViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PaymentOperationsPlanViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PaymentOperationsPlanViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public PaymentOperationsPlanViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout id, because no layout resource backs this view.
    return 0;
  }
}
