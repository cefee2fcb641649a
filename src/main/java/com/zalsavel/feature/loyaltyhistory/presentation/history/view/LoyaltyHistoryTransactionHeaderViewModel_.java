/*
 * Describes one header row of the loyalty history list for an Epoxy controller. It holds a single
 * required DateTime, transactionDay, and pushes it into a LoyaltyHistoryTransactionHeaderView that
 * it builds in code. The day setter records the value in a one-bit set, and addTo refuses a model
 * whose day was never set. Binding against a previous model updates the view only when the day
 * differs, and the optional listeners are forwarded around bind, unbind and visibility events.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.history.view;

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
import org.joda.time.DateTime;

/**
 * Generated file. Do not modify! */

@SuppressWarnings("unchecked")
public class LoyaltyHistoryTransactionHeaderViewModel_ extends EpoxyModel<LoyaltyHistoryTransactionHeaderView>
    implements GeneratedModel<LoyaltyHistoryTransactionHeaderView>, LoyaltyHistoryTransactionHeaderViewModelBuilder {
  /**
   * Listeners count toward equals and hashCode only by whether they are null, so swapping one
   * non-null listener for another does not make two models differ.
   */
  private OnModelBoundListener<LoyaltyHistoryTransactionHeaderViewModel_, LoyaltyHistoryTransactionHeaderView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LoyaltyHistoryTransactionHeaderViewModel_, LoyaltyHistoryTransactionHeaderView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LoyaltyHistoryTransactionHeaderViewModel_, LoyaltyHistoryTransactionHeaderView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LoyaltyHistoryTransactionHeaderViewModel_, LoyaltyHistoryTransactionHeaderView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records whether transactionDay has been set; addTo checks it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
  /**
   * This field is null only on a fresh or reset model, which addTo rejects through the bit check.
   */
  @NotNull
  private DateTime transactionDay;

  public LoyaltyHistoryTransactionHeaderViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The required-attribute check comes after super.addTo and addWithDebugValidation, so both of
    // those run even when transactionDay is missing, before the IllegalStateException reaches the
    // caller.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setTransactionDay");
    }
  }

  @Override
  protected int getViewType() {
    // Overriding this keeps the view type from being derived from a layout resource, which
    // getDefaultLayout and layout both refuse to supply.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, so in a grid of 3 spans this returns 3 and the header fills the
    // whole row width.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LoyaltyHistoryTransactionHeaderViewModel_)) return false;
    if (!super.equals(o)) return false;
    LoyaltyHistoryTransactionHeaderViewModel_ that = (LoyaltyHistoryTransactionHeaderViewModel_) o;
    // Listener fields are compared only by presence, matching hashCode, so models that are equal
    // also hash alike.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) return false;
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) return false;
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Joda-Time's DateTime.equals compares both the instant and the chronology, so the same
    // instant in another time zone counts as a different day value here.
    if (transactionDay != null ? !transactionDay.equals(that.transactionDay) : that.transactionDay != null) return false;
    return true;
  }

  @Override
  public void handlePostBind(final LoyaltyHistoryTransactionHeaderView object, int position) {
    // The bound listener runs first, so the check after it catches a listener that changed this
    // model's state during binding.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final LoyaltyHistoryTransactionHeaderView object, final int position) {
    // Runs before the view is touched, confirming that the model's state still matches what it was
    // when added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final LoyaltyHistoryTransactionHeaderView object) {
    super.bind(object);
    // A full bind always pushes transactionDay to the view.
    object.setTransactionDay(transactionDay);
  }

  @Override
  public void bind(final LoyaltyHistoryTransactionHeaderView object, EpoxyModel previousModel) {
    // A previous model of another class cannot be diffed field by field, so the full bind runs
    // instead.
    if (!(previousModel instanceof LoyaltyHistoryTransactionHeaderViewModel_)) {
      bind(object);
      return;
    }
    LoyaltyHistoryTransactionHeaderViewModel_ that = (LoyaltyHistoryTransactionHeaderViewModel_) previousModel;
    super.bind(object);
    // Only a changed day reaches the view: if both models hold equal DateTimes, setTransactionDay
    // is not called and the view keeps its current value.
    if (transactionDay != null ? !transactionDay.equals(that.transactionDay) : that.transactionDay != null) {
      object.setTransactionDay(transactionDay);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LoyaltyHistoryTransactionHeaderView object) {
    // The model's own listener is notified before the superclass handler; onVisibilityStateChanged
    // uses the same order.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LoyaltyHistoryTransactionHeaderView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(LoyaltyHistoryTransactionHeaderView object) {
    // Unlike bind, the unbind listener runs after the superclass unbind.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LoyaltyHistoryTransactionHeaderViewModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this, so chained calls keep this
    // model's type.
    super.id(id);
    return this;
  }

  @Override
  public LoyaltyHistoryTransactionHeaderViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoyaltyHistoryTransactionHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoyaltyHistoryTransactionHeaderViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoyaltyHistoryTransactionHeaderViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LoyaltyHistoryTransactionHeaderViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoyaltyHistoryTransactionHeaderViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @NotNull
  public DateTime transactionDay() {
    return transactionDay;
  }

  @Override
  public LoyaltyHistoryTransactionHeaderViewModel_ transactionDay(@NotNull DateTime transactionDay) {
    // A null day is rejected before the bit is set, so a model that never received a valid day is
    // still refused by addTo.
    if (transactionDay == null) {
      throw new IllegalArgumentException("transactionDay cannot be null");
    }
    // Marks the one required attribute as assigned, which addTo checks.
    assignedAttributes_epoxyGeneratedModel.set(0);
    // Like each setter here, this calls onMutation before the field is written.
    onMutation();
    this.transactionDay = transactionDay;
    return this;
  }

  @Override
  public LoyaltyHistoryTransactionHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoyaltyHistoryTransactionHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoyaltyHistoryTransactionHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LoyaltyHistoryTransactionHeaderViewModel_ onBind(
      OnModelBoundListener<LoyaltyHistoryTransactionHeaderViewModel_, LoyaltyHistoryTransactionHeaderView> onBind) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onBind;
    return this;
  }

  @Override
  public LoyaltyHistoryTransactionHeaderViewModel_ onUnbind(
      OnModelUnboundListener<LoyaltyHistoryTransactionHeaderViewModel_, LoyaltyHistoryTransactionHeaderView> onUnbind) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onUnbind;
    return this;
  }

  @Override
  public LoyaltyHistoryTransactionHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyHistoryTransactionHeaderViewModel_, LoyaltyHistoryTransactionHeaderView> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public LoyaltyHistoryTransactionHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyHistoryTransactionHeaderViewModel_, LoyaltyHistoryTransactionHeaderView> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public LoyaltyHistoryTransactionHeaderViewModel_ layout(@LayoutRes int layoutRes) {
    // This model builds its view in code, so a layout resource cannot be set, and calling layout
    // always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LoyaltyHistoryTransactionHeaderViewModel_ reset() {
    // Clears every listener, the assigned bit and the day, so the model needs a new transactionDay
    // before addTo accepts it again.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    transactionDay = null;
    super.reset();
    return this;
  }

  @Override
  public LoyaltyHistoryTransactionHeaderView buildView(ViewGroup parent) {
    // Creates a new view from the parent's context, with width MATCH_PARENT and height
    // WRAP_CONTENT.
    LoyaltyHistoryTransactionHeaderView view = new LoyaltyHistoryTransactionHeaderView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Starts from the superclass hash and folds in each field with factor 31, with listeners
    // adding 1 or 0 by presence. For example, with no listeners and no day the result is
    // super.hashCode() times 31^5.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (transactionDay != null ? transactionDay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only transactionDay, then appends the superclass text.
    return "LoyaltyHistoryTransactionHeaderViewModel_{"+
        "transactionDay_DateTime=" + transactionDay +
        "}" + super.toString();
  }
}
