/*
 * Epoxy model that creates a CardLimitLockedPeriodView in code and passes it a required
 * CardLimitPeriodUiEntity through setData. Callers set the data, optional listeners and an id
 * through fluent setters that return this model. Each listener and data setter calls onMutation
 * before it stores its value. addTo then rejects a model whose data was never set. A full bind
 * always pushes the data, while a bind against a previous model of this class pushes it only when
 * it differs. equals and hashCode compare the data and only whether each listener is present, so
 * swapping one non-null listener for another is not seen as a change.
 */
package com.zalsavel.feature.cardlimits.presentation.view;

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
import com.zalsavel.feature.cardlimits.presentation.entity.CardLimitPeriodUiEntity;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

/**
 * Epoxy model for a programmatically created {@link CardLimitLockedPeriodView}.
 */
public class CardLimitLockedPeriodViewModel_ extends EpoxyModel<CardLimitLockedPeriodView> implements GeneratedModel<CardLimitLockedPeriodView>, CardLimitLockedPeriodViewModelBuilder {
  /**
   * This and the next three listener fields are compared in equals and hashCode only by whether
   * they are null, never by identity.
   */
  private OnModelBoundListener<CardLimitLockedPeriodViewModel_, CardLimitLockedPeriodView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CardLimitLockedPeriodViewModel_, CardLimitLockedPeriodView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CardLimitLockedPeriodViewModel_, CardLimitLockedPeriodView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CardLimitLockedPeriodViewModel_, CardLimitLockedPeriodView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that data was set. addTo checks it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * Null until data is called and again after reset, even though it is annotated NotNull.
   */
  @NotNull
  private CardLimitPeriodUiEntity periodData;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required-data check runs only after both add calls, so a model without data has already
    // reached the controller when the exception is thrown.
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come only from buildView, so there is no layout resource to report.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CardLimitLockedPeriodView buildView(ViewGroup parent) {
    CardLimitLockedPeriodView v = new CardLimitLockedPeriodView(parent.getContext());
    // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the view fills the parent's width
    // and takes its content's height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));

    return v;
  }

  @Override
  public CardLimitLockedPeriodViewModel_ data(@NotNull CardLimitPeriodUiEntity periodData) {
    // The NotNull annotation is not enforced at runtime for Java callers, so null is rejected here
    // instead.
    if (periodData == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation runs before the field changes, so Epoxy can reject a change made after the model
    // was added to a controller.
    onMutation();
    this.periodData = periodData;
    return this;
  }

  @NotNull
  public CardLimitPeriodUiEntity data() {
    return periodData;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CardLimitLockedPeriodView object, final int position) {
    // Fails if any setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound."
        , position);
  }

  @Override
  public void handlePostBind(final CardLimitLockedPeriodView object, int position) {
    // The bind listener runs before the check, so a listener that mutates this model is caught by
    // the check below.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call."
        , position);
  }

  @Override
  public CardLimitLockedPeriodViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CardLimitLockedPeriodViewModel_ onBind(
      OnModelBoundListener<CardLimitLockedPeriodViewModel_, CardLimitLockedPeriodView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CardLimitLockedPeriodViewModel_ onUnbind(
      OnModelUnboundListener<CardLimitLockedPeriodViewModel_, CardLimitLockedPeriodView> listener
  ) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CardLimitLockedPeriodViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardLimitLockedPeriodViewModel_, CardLimitLockedPeriodView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CardLimitLockedPeriodViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CardLimitLockedPeriodViewModel_, CardLimitLockedPeriodView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CardLimitLockedPeriodViewModel_ reset() {
    // Clears every listener, the data and its bit, so data must be set again before the next
    // addTo.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    periodData = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(CardLimitLockedPeriodView object) {
    // The superclass unbind runs first, then the optional unbind listener is told.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(CardLimitLockedPeriodView object) {
    super.bind(object);
    // A full bind always pushes the data, even when the view already shows it.
    object.setData(periodData);
  }

  @Override
  public void bind(CardLimitLockedPeriodView object, EpoxyModel<?> previousModel) {
    // A null or differently typed previous model fails instanceof, so the view gets a full bind.
    if (!(previousModel instanceof CardLimitLockedPeriodViewModel_)) {
      bind(object);
      return;
    }
    CardLimitLockedPeriodViewModel_ that = (CardLimitLockedPeriodViewModel_) previousModel;
    // The superclass bind still runs even when the data is left unchanged.
    super.bind(object);

    // Only rebind the data when it differs from the previously bound model
    if (periodData != null ? !periodData.equals(that.periodData) : that.periodData != null) {
      // Example: if both models hold equal entities, setData is skipped and the view keeps what it
      // shows. If the old data was null and the new data is not, setData runs.
      object.setData(periodData);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CardLimitLockedPeriodView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener is told before the superclass handles the change. The same order is used for
      // visibility state below.
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CardLimitLockedPeriodView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CardLimitLockedPeriodViewModel_ id(long id) {
    // Each id overload delegates to the superclass and returns this model, so chained calls keep
    // the subclass type.
    super.id(id);
    return this;
  }

  @Override
  public CardLimitLockedPeriodViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CardLimitLockedPeriodViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CardLimitLockedPeriodViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CardLimitLockedPeriodViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CardLimitLockedPeriodViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CardLimitLockedPeriodViewModel_ hide() {
    // hide, show and show(boolean) also return this model so they can be chained.
    super.hide();
    return this;
  }

  @Override
  public CardLimitLockedPeriodViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CardLimitLockedPeriodViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CardLimitLockedPeriodViewModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * Two models are equal only if they share this class, pass the superclass comparison, have the
   * same listener presence and hold equal data.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CardLimitLockedPeriodViewModel_)) {
      return false;
    }
    // Fields kept by the superclass are compared before the fields of this class.
    if (!super.equals(o)) {
      return false;
    }
    CardLimitLockedPeriodViewModel_ that = (CardLimitLockedPeriodViewModel_) o;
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

    if (!(periodData != null ? periodData.equals(that.periodData) : that.periodData == null)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 when not, which matches equals. Example: with only the
    // bind listener set, the running hash gets 1 added at that step and 0 at the next three.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null data contributes 0, which keeps hashCode consistent with equals when both models lack
    // data.
    result = 31 * result + (periodData != null ? periodData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the data appears here, followed by the superclass string. Listeners are left out.
    return "CardLimitLockedPeriodViewModel_{"
        + "data_CardLimitPeriodUiEntity=" + periodData
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The model always claims the full row. With a grid of 4 spans this returns 4.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
