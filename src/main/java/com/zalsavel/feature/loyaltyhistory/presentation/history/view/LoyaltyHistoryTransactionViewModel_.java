/*
 * Describes one loyalty transaction row for an Epoxy list. It holds a required transaction entity,
 * an optional click callback and four optional lifecycle listeners. Each setter calls onMutation
 * before storing its value, so a change made after the model was added to a controller is caught
 * by the pre-bind and post-bind checks. addTo refuses a model whose transaction was never set.
 * bind pushes the stored values into a LoyaltyHistoryTransactionView, and the diffing bind
 * overload re-applies only the values that differ from the previous model. equals and hashCode
 * compare the entity by value but the callbacks only by whether they are present.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.history.view;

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
import com.zalsavel.feature.loyaltyhistory.presentation.history.entities.LoyaltyHistoryTransactionUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LoyaltyHistoryTransactionViewModel_ extends EpoxyModel<LoyaltyHistoryTransactionView> implements GeneratedModel<LoyaltyHistoryTransactionView>, LoyaltyHistoryTransactionViewModelBuilder {
  private OnModelBoundListener<LoyaltyHistoryTransactionViewModel_, LoyaltyHistoryTransactionView> onBoundListener_Epoxy_Internal;

  private OnModelUnboundListener<LoyaltyHistoryTransactionViewModel_, LoyaltyHistoryTransactionView> onUnboundListener_Epoxy_Internal;

  private OnModelVisibilityStateChangedListener<LoyaltyHistoryTransactionViewModel_, LoyaltyHistoryTransactionView> onVisibilityStateChangedListener_Epoxy_Internal;

  private OnModelVisibilityChangedListener<LoyaltyHistoryTransactionViewModel_, LoyaltyHistoryTransactionView> onVisibilityChangedListener_Epoxy_Internal;

  /**
   * Bit 0 records that loyaltyHistoryTransaction has been set; it is the only bit set or read in
   * this class, and reset clears it.
   */
  private final BitSet assignedFlags = new BitSet(2);

  /**
   * Null until the setter runs, despite the annotation, and reset sets it back to null.
   */
  @NotNull
  private LoyaltyHistoryTransactionUiEntity loyaltyHistoryTransaction;

  @Nullable
  private Function1<? super LoyaltyHistoryTransactionUiEntity, Unit> transactionClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Runs after the superclass has added the model, so the exception is thrown only after adding.
    // It fires whenever the setter was never called since construction or the last reset.
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setLoyaltyHistoryTransaction");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LoyaltyHistoryTransactionViewModel_)) return false;
    if (!super.equals(o)) return false;
    LoyaltyHistoryTransactionViewModel_ that = (LoyaltyHistoryTransactionViewModel_) o;
    // Listeners are compared only by presence, so two models holding different lambdas are still
    // equal. Replacing one callback with another does not count as a change when the lists are
    // diffed.
    if ((onBoundListener_Epoxy_Internal == null) != (that.onBoundListener_Epoxy_Internal == null)) {
      return false;
    }
    if ((onUnboundListener_Epoxy_Internal == null) != (that.onUnboundListener_Epoxy_Internal == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Epoxy_Internal == null) != (that.onVisibilityStateChangedListener_Epoxy_Internal == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_Epoxy_Internal == null) != (that.onVisibilityChangedListener_Epoxy_Internal == null)) {
      return false;
    }
    if (this.loyaltyHistoryTransaction != null ? !this.loyaltyHistoryTransaction.equals(that.loyaltyHistoryTransaction) : that.loyaltyHistoryTransaction != null) {
      return false;
    }
    if ((transactionClickListener == null) != (that.transactionClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in code by buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0 for presence, and only the entity contributes its
    // own hash.
    result = 31 * result + (onBoundListener_Epoxy_Internal != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_Epoxy_Internal != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy_Internal != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy_Internal != null ? 1 : 0);
    result = 31 * result + (loyaltyHistoryTransaction != null ? loyaltyHistoryTransaction.hashCode() : 0);
    result = 31 * result + (transactionClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoyaltyHistoryTransactionViewModel_{" +
        "loyaltyHistoryTransaction_LoyaltyHistoryTransactionUiEntity=" + loyaltyHistoryTransaction +
        "}" + super.toString();
  }

  @Override
  public LoyaltyHistoryTransactionView buildView(ViewGroup parent) {
    // A new view is created on every call, filling the parent's width and wrapping its content
    // height.
    LoyaltyHistoryTransactionView v = new LoyaltyHistoryTransactionView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void handlePostBind(final LoyaltyHistoryTransactionView object, int position) {
    // The bound listener runs before the check, so a listener that changes this model makes the
    // check throw.
    if (onBoundListener_Epoxy_Internal != null) {
      onBoundListener_Epoxy_Internal.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final LoyaltyHistoryTransactionView object, final int position) {
    // Catches setter calls made after addTo but before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public LoyaltyHistoryTransactionViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LoyaltyHistoryTransactionViewModel_ layout(@LayoutRes int param) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LoyaltyHistoryTransactionViewModel_ loyaltyHistoryTransaction(
      @NotNull LoyaltyHistoryTransactionUiEntity loyaltyHistoryTransaction) {
    // The annotation does not enforce anything at runtime, so a null is rejected here before the
    // flag is set.
    if (loyaltyHistoryTransaction == null) {
      throw new IllegalArgumentException("loyaltyHistoryTransaction cannot be null");
    }
    this.assignedFlags.set(0);
    // onMutation runs before the value is stored, so a model that is already added can reject the
    // change without being altered.
    onMutation();
    this.loyaltyHistoryTransaction = loyaltyHistoryTransaction;
    return this;
  }

  public @NotNull LoyaltyHistoryTransactionUiEntity loyaltyHistoryTransaction() {
    return loyaltyHistoryTransaction;
  }

  @Override
  public LoyaltyHistoryTransactionViewModel_ onBind(
      OnModelBoundListener<LoyaltyHistoryTransactionViewModel_, LoyaltyHistoryTransactionView> listener) {
    onMutation();
    this.onBoundListener_Epoxy_Internal = listener;
    return this;
  }

  @Override
  public LoyaltyHistoryTransactionViewModel_ onUnbind(
      OnModelUnboundListener<LoyaltyHistoryTransactionViewModel_, LoyaltyHistoryTransactionView> listener) {
    onMutation();
    this.onUnboundListener_Epoxy_Internal = listener;
    return this;
  }

  @Override
  public LoyaltyHistoryTransactionViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyHistoryTransactionViewModel_, LoyaltyHistoryTransactionView> listener) {
    onMutation();
    this.onVisibilityChangedListener_Epoxy_Internal = listener;
    return this;
  }

  @Override
  public LoyaltyHistoryTransactionViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyHistoryTransactionViewModel_, LoyaltyHistoryTransactionView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_Epoxy_Internal = listener;
    return this;
  }

  @Override
  public LoyaltyHistoryTransactionViewModel_ reset() {
    // Clears every field and the assigned flags, so addTo throws again until a transaction is set.
    onBoundListener_Epoxy_Internal = null;
    onUnboundListener_Epoxy_Internal = null;
    onVisibilityStateChangedListener_Epoxy_Internal = null;
    onVisibilityChangedListener_Epoxy_Internal = null;
    this.assignedFlags.clear();
    this.loyaltyHistoryTransaction = null;
    this.transactionClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public LoyaltyHistoryTransactionViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoyaltyHistoryTransactionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoyaltyHistoryTransactionViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, so in a grid the row spans the full width.
    return totalSpanCount;
  }

  @Override
  public LoyaltyHistoryTransactionViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoyaltyHistoryTransactionViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoyaltyHistoryTransactionViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoyaltyHistoryTransactionViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoyaltyHistoryTransactionViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LoyaltyHistoryTransactionViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoyaltyHistoryTransactionViewModel_ transactionClickListener(
      @Nullable Function1<? super LoyaltyHistoryTransactionUiEntity, Unit> transactionClickListener) {
    onMutation();
    this.transactionClickListener = transactionClickListener;
    return this;
  }

  public @Nullable Function1<? super LoyaltyHistoryTransactionUiEntity, Unit> transactionClickListener(
      ) {
    return transactionClickListener;
  }

  @Override
  public void unbind(LoyaltyHistoryTransactionView object) {
    // The unbound listener runs before the click callback is removed. Removing it stops a recycled
    // view from calling back with this model's callback.
    super.unbind(object);
    if (onUnboundListener_Epoxy_Internal != null) {
      onUnboundListener_Epoxy_Internal.onModelUnbound(this, object);
    }
    object.setTransactionClickListener(null);
  }

  @Override
  public void bind(LoyaltyHistoryTransactionView object) {
    super.bind(object);
    // A full bind always sets both values, whatever the view showed before.
    object.setLoyaltyHistoryTransaction(loyaltyHistoryTransaction);
    object.setTransactionClickListener(transactionClickListener);
  }

  @Override
  public void bind(LoyaltyHistoryTransactionView object, EpoxyModel previousModel) {
    // A previous model of another type gives no usable state to compare, so every value is
    // applied.
    if (!(previousModel instanceof LoyaltyHistoryTransactionViewModel_)) {
      bind(object);
      return;
    }
    LoyaltyHistoryTransactionViewModel_ that = (LoyaltyHistoryTransactionViewModel_) previousModel;
    super.bind(object);
    // Example: if the previous model held an equal entity, the view keeps its current content and
    // no setter is called.
    if (this.loyaltyHistoryTransaction != null ? !this.loyaltyHistoryTransaction.equals(that.loyaltyHistoryTransaction) : that.loyaltyHistoryTransaction != null) {
      object.setLoyaltyHistoryTransaction(loyaltyHistoryTransaction);
    }
    // Follows the presence-only rule in equals: the callback is set on the view only when one
    // model has a callback and the other has none.
    if ((transactionClickListener == null) != (that.transactionClickListener == null)) {
      object.setTransactionClickListener(transactionClickListener);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, LoyaltyHistoryTransactionView object) {
    // The external listener is notified before the superclass handles the event.
    if (onVisibilityChangedListener_Epoxy_Internal != null) {
      onVisibilityChangedListener_Epoxy_Internal.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LoyaltyHistoryTransactionView object) {
    // As with onVisibilityChanged, the listener runs before the superclass handler.
    if (onVisibilityStateChangedListener_Epoxy_Internal != null) {
      onVisibilityStateChangedListener_Epoxy_Internal.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }
}
