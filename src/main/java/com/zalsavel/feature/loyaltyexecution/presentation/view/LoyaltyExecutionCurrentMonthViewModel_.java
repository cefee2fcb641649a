/*
 * An Epoxy model for a LoyaltyExecutionCurrentMonthView that builds its view in code rather than
 * from a layout resource. It holds one required month string and pushes it into the view on bind.
 * It also forwards bind, unbind and visibility events to optional listeners. Every setter calls
 * onMutation before changing state. addTo refuses a model whose month was never set. equals and
 * hashCode, which Epoxy uses for diffing, compare the month by value but each listener only by
 * whether it is present.
 */
package com.zalsavel.feature.loyaltyexecution.presentation.view;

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

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class LoyaltyExecutionCurrentMonthViewModel_ extends EpoxyModel<LoyaltyExecutionCurrentMonthView>
    implements GeneratedModel<LoyaltyExecutionCurrentMonthView>, LoyaltyExecutionCurrentMonthViewModelBuilder {
  private OnModelBoundListener<LoyaltyExecutionCurrentMonthViewModel_, LoyaltyExecutionCurrentMonthView> boundListener;

  private OnModelUnboundListener<LoyaltyExecutionCurrentMonthViewModel_, LoyaltyExecutionCurrentMonthView> unboundListener;

  private OnModelVisibilityStateChangedListener<LoyaltyExecutionCurrentMonthViewModel_, LoyaltyExecutionCurrentMonthView> visibilityStateListener;

  private OnModelVisibilityChangedListener<LoyaltyExecutionCurrentMonthViewModel_, LoyaltyExecutionCurrentMonthView> visibilityListener;

  /**
   * Bit 0 is set by month(String) and cleared by reset(); addTo checks it, so it records whether
   * the required month has been supplied since construction or the last reset.
   */
  private final BitSet requiredFields = new BitSet(1);

  /**
   * Null until month(String) is called and again after reset(), despite the annotation.
   */
  @NotNull
  private String month;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required-field check runs after the base add and validation, so a model without a month
    // fails here with IllegalStateException naming setMonth.
    addWithDebugValidation(controller);
    if (!requiredFields.get(0)) {
      throw new IllegalStateException("A value is required for setMonth");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LoyaltyExecutionCurrentMonthViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LoyaltyExecutionCurrentMonthViewModel_ that = (LoyaltyExecutionCurrentMonthViewModel_) o;
    // Listeners count only by presence, so two models that differ only in which non-null listener
    // instance they hold compare equal and do not force a rebind.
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
    if (month != null ? !month.equals(that.month) : that.month != null) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no default layout to report.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds a 1 or 0 flag, mirroring equals; for example, with only a bound listener
    // and month "May" the result is ((((h*31+1)*31+0)*31+0)*31+0)*31 + "May".hashCode(), where h
    // is the base hash.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (month != null ? month.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoyaltyExecutionCurrentMonthViewModel_{"
        + "month_String=" + month
        + "}"
        + super.toString();
  }

  @Override
  public LoyaltyExecutionCurrentMonthView buildView(ViewGroup parent) {
    LoyaltyExecutionCurrentMonthView v = new LoyaltyExecutionCurrentMonthView(parent.getContext());
    // Full parent width and height that wraps the content; margin params allow the parent to apply
    // margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(LoyaltyExecutionCurrentMonthView object, int position) {
    if (boundListener != null) {
      // The bound listener runs before the check below, so a change it makes to this model is
      // caught by that check.
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, LoyaltyExecutionCurrentMonthView viewToBind,
      final int position) {
    // Catches changes made after the model was added to the controller but before binding starts.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row in a grid, whatever the span count.
    return totalSpanCount;
  }

  @Override
  public LoyaltyExecutionCurrentMonthViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LoyaltyExecutionCurrentMonthViewModel_ layout(@LayoutRes int layoutRes) {
    // Rejected for the same reason as getDefaultLayout: the view is created in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LoyaltyExecutionCurrentMonthViewModel_ month(@NotNull String month) {
    // The annotation is not enforced at runtime, so null from a caller is rejected explicitly
    // here.
    if (month == null) {
      throw new IllegalArgumentException("month cannot be null");
    }
    // Marks the required field as supplied; onMutation is called before the assignment so the base
    // class learns of the change before the field is altered.
    this.requiredFields.set(0);
    onMutation();
    this.month = month;
    return this;
  }

  @Override
  public LoyaltyExecutionCurrentMonthViewModel_ onBind(OnModelBoundListener<LoyaltyExecutionCurrentMonthViewModel_, LoyaltyExecutionCurrentMonthView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public LoyaltyExecutionCurrentMonthViewModel_ onUnbind(OnModelUnboundListener<LoyaltyExecutionCurrentMonthViewModel_, LoyaltyExecutionCurrentMonthView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public LoyaltyExecutionCurrentMonthViewModel_ reset() {
    // Clears every listener, the required flag and the month, so the model must receive a month
    // again before addTo will accept it.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    this.requiredFields.clear();
    this.month = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(LoyaltyExecutionCurrentMonthView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(LoyaltyExecutionCurrentMonthView object) {
    // A full bind always pushes the month, even when it is unchanged.
    super.bind(object);
    object.setMonth(month);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LoyaltyExecutionCurrentMonthView view) {
    if (visibilityListener != null) {
      // The model's own listener is notified before the base class handles the event.
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LoyaltyExecutionCurrentMonthView view) {
    if (visibilityStateListener != null) {
      // As with onVisibilityChanged, the listener is told first, then the base class.
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public LoyaltyExecutionCurrentMonthViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoyaltyExecutionCurrentMonthViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public LoyaltyExecutionCurrentMonthViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(LoyaltyExecutionCurrentMonthView object, EpoxyModel previousModel) {
    // A previous model of another type gives no fields to compare, so this falls back to a full
    // bind.
    if (!(previousModel instanceof LoyaltyExecutionCurrentMonthViewModel_)) {
      bind(object);
      return;
    }
    LoyaltyExecutionCurrentMonthViewModel_ that = (LoyaltyExecutionCurrentMonthViewModel_) previousModel;
    super.bind(object);
    // Only a changed month reaches the view; for example, previous "May" and current "May" skip
    // setMonth, while previous "May" and current "June" call it.
    if (month != null ? !month.equals(that.month) : that.month != null) {
      object.setMonth(month);
    }
  }

  /**
   * Returns null if month(String) has not been called since construction or reset.
   */
  public @NotNull String month() {
    return month;
  }

  @Override
  public LoyaltyExecutionCurrentMonthViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyExecutionCurrentMonthViewModel_, LoyaltyExecutionCurrentMonthView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public LoyaltyExecutionCurrentMonthViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyExecutionCurrentMonthViewModel_, LoyaltyExecutionCurrentMonthView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * The id overloads pass through to the base class and return this model typed as this subclass
   * so that builder chains continue.
   */
  @Override
  public LoyaltyExecutionCurrentMonthViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoyaltyExecutionCurrentMonthViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoyaltyExecutionCurrentMonthViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoyaltyExecutionCurrentMonthViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoyaltyExecutionCurrentMonthViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LoyaltyExecutionCurrentMonthViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
