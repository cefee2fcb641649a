/*
 * Describes one full-width Epoxy list row backed by a CardTransactionsSearchStubHintView built in
 * code, holding no data of its own beyond four optional lifecycle listeners. The controller calls
 * addTo, then Epoxy drives handlePreBind, bind, handlePostBind and later unbind, with visibility
 * callbacks in between, and each step forwards to the matching listener when one is set. equals
 * and hashCode look only at whether each listener is present, so two instances with the same id
 * and the same listeners set compare as equal. Every listener setter calls onMutation first, so
 * Epoxy reports a change made after the model was added to a controller.
 */
package com.zalsavel.feature.card.transactions.search.presentation.view;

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

public class CardTransactionsSearchStubHintViewModel_ extends EpoxyModel<CardTransactionsSearchStubHintView> implements GeneratedModel<CardTransactionsSearchStubHintView>, CardTransactionsSearchStubHintViewModelBuilder {
  /**
   * Optional callbacks: each stays null until its setter runs, and reset clears it again. Only
   * whether each one is set, not which object it is, feeds equals and hashCode.
   */
  private OnModelBoundListener<CardTransactionsSearchStubHintViewModel_, CardTransactionsSearchStubHintView> boundListener;

  private OnModelUnboundListener<CardTransactionsSearchStubHintViewModel_, CardTransactionsSearchStubHintView> unboundListener;

  private OnModelVisibilityStateChangedListener<CardTransactionsSearchStubHintViewModel_, CardTransactionsSearchStubHintView> visibilityStateListener;

  private OnModelVisibilityChangedListener<CardTransactionsSearchStubHintViewModel_, CardTransactionsSearchStubHintView> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class registers the model first, and addWithDebugValidation then lets Epoxy record
    // its state so the later validateStateHasNotChangedSinceAdded calls can detect edits made
    // after this point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CardTransactionsSearchStubHintViewModel_)) return false;
    if (!super.equals(o)) return false;
    CardTransactionsSearchStubHintViewModel_ that = (CardTransactionsSearchStubHintViewModel_) o;
    // Listeners are compared by presence only, so replacing one non-null listener with another
    // leaves the models equal and does not by itself make Epoxy rebind the row.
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
    return true;
  }

  @Override
  protected int getDefaultLayout() {
    // The view comes from buildView instead, so any attempt to use a layout resource fails at
    // once.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener that is set adds 1 before the next multiply by 31. For example, with only
    // boundListener set and h the base hash, the steps give 31h+1, then three more multiplications
    // by 31, so the result is 29791 × (31h+1).
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The model has no attributes of its own to print, so the braces stay empty and the base
    // model's description follows.
    return "CardTransactionsSearchStubHintViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public CardTransactionsSearchStubHintView buildView(ViewGroup parent) {
    // The view gets the parent's context. MATCH_PARENT width with WRAP_CONTENT height makes the
    // row span the list at its natural height, and MarginLayoutParams keeps room for margins the
    // parent may set.
    CardTransactionsSearchStubHintView v = new CardTransactionsSearchStubHintView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public void handlePostBind(CardTransactionsSearchStubHintView object, int position) {
    // The bound listener runs after binding, and the state check follows it, so a listener that
    // changes the model is caught with this message.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CardTransactionsSearchStubHintView object, int position) {
    // Runs before bind to catch edits made between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public CardTransactionsSearchStubHintViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CardTransactionsSearchStubHintViewModel_ layout(@LayoutRes int layoutRes) {
    // Layout resources are refused here for the same reason as in getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public CardTransactionsSearchStubHintViewModel_ onBind(
      OnModelBoundListener<CardTransactionsSearchStubHintViewModel_, CardTransactionsSearchStubHintView> listener) {
    // onMutation runs before the assignment, so Epoxy can reject an edit to an already added model
    // before any state changes.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public CardTransactionsSearchStubHintViewModel_ onUnbind(
      OnModelUnboundListener<CardTransactionsSearchStubHintViewModel_, CardTransactionsSearchStubHintView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public CardTransactionsSearchStubHintViewModel_ reset() {
    // All four listeners are cleared before the base reset, which returns the model to the state
    // of a new instance.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    super.reset();
    return this;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public void unbind(CardTransactionsSearchStubHintView object) {
    // The base unbind runs first, and the listener is told only afterwards.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public void bind(CardTransactionsSearchStubHintView object) {
    // The model carries no attributes, so binding does nothing beyond what the base class does.
    super.bind(object);
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CardTransactionsSearchStubHintView object) {
    // The listener sees the new visibility values before the base handler processes them.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public void onVisibilityStateChanged(int visibilityState, CardTransactionsSearchStubHintView object) {
    // The state listener likewise runs ahead of the base handler.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public CardTransactionsSearchStubHintViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public CardTransactionsSearchStubHintViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void bind(CardTransactionsSearchStubHintView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so it falls back to a full
    // bind. With no attributes to compare, only the base bind remains otherwise.
    if (!(previousModel instanceof CardTransactionsSearchStubHintViewModel_)) {
      bind(object);
      return;
    }
    CardTransactionsSearchStubHintViewModel_ that = (CardTransactionsSearchStubHintViewModel_) previousModel;
    super.bind(object);
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public CardTransactionsSearchStubHintViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CardTransactionsSearchStubHintViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CardTransactionsSearchStubHintViewModel_, CardTransactionsSearchStubHintView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public CardTransactionsSearchStubHintViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardTransactionsSearchStubHintViewModel_, CardTransactionsSearchStubHintView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public CardTransactionsSearchStubHintViewModel_ id(long id) {
    // Each id overload delegates to the base class and returns this, so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public CardTransactionsSearchStubHintViewModel_ id(@Nullable Number... idNumbers) {
    super.id(idNumbers);
    return this;
  }

  @Override
  public CardTransactionsSearchStubHintViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CardTransactionsSearchStubHintViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CardTransactionsSearchStubHintViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CardTransactionsSearchStubHintViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the row fill a whole grid line; for example, with 3
    // spans it takes all 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // This model has no layout resource id to use as its view type, so it returns a constant 0.
    return 0;
  }
}
