/*
 * An Epoxy model that builds a CompensationTransactionView in code and pushes two values into it:
 * a required CompensationTransactionUiEntity and an optional click handler that receives that
 * entity. Setters record each change through onMutation, and the entity setter also sets a flag
 * that addTo checks. A full bind pushes both values. A bind against a previous model of this class
 * pushes only the values that differ. Unbind clears the view's click handler. Listeners and the
 * click handler count only as present or absent in equals, hashCode and the diff bind.
 */
package com.zalsavel.feature.spendbonuses.presentation.view;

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
import com.zalsavel.feature.spendbonuses.presentation.entity.CompensationTransactionUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CompensationTransactionViewModel_ extends EpoxyModel<CompensationTransactionView> implements GeneratedModel<CompensationTransactionView>, CompensationTransactionViewModelBuilder {
  private OnModelBoundListener<CompensationTransactionViewModel_, CompensationTransactionView> onBindListener;
  private OnModelUnboundListener<CompensationTransactionViewModel_, CompensationTransactionView> onUnbindListener;
  private OnModelVisibilityStateChangedListener<CompensationTransactionViewModel_, CompensationTransactionView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<CompensationTransactionViewModel_, CompensationTransactionView> onVisibilityChangedListener;
  /**
   * Marks which attributes have been set; addTo checks that the required one was set.
   */
  private final BitSet setFlags = new BitSet(2);
  /**
   * The field starts as null despite the annotation and stays null until compensationTransaction
   * is called; reset also sets it back to null.
   */
  @NotNull
  private CompensationTransactionUiEntity compensationTransactionEntity;
  /**
   * When this is null, bind passes null to the view as its click listener.
   */
  @Nullable
  private Function1<? super CompensationTransactionUiEntity, Unit> transactionClickHandler = null;

  @Override
  public CompensationTransactionView buildView(ViewGroup parent) {
    // The view fills the parent's width and wraps its content's height; MarginLayoutParams lets a
    // parent apply margins to it.
    CompensationTransactionView v = new CompensationTransactionView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required-value check comes after the model has been handed to the controller, so a model
    // missing its entity is registered first and then fails here.
    addWithDebugValidation(controller);
    // Bit 0 is set only by compensationTransaction(entity) and cleared only by reset.
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setCompensationTransaction");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CompensationTransactionViewModel_)) return false;
    if (!super.equals(o)) return false;
    CompensationTransactionViewModel_ that = (CompensationTransactionViewModel_) o;
    // Listeners are compared only by whether they are set, so two models holding different
    // non-null lambdas are equal and will not be seen as changed.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    // Only the entity is compared by value, through its own equals; this is what decides whether a
    // rebind happens when a listener is merely replaced.
    if (compensationTransactionEntity != null ? !compensationTransactionEntity.equals(that.compensationTransactionEntity) : that.compensationTransactionEntity != null) {
      return false;
    }
    if ((transactionClickHandler == null) != (that.transactionClickHandler == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 to the hash, which keeps hashCode consistent with the
    // presence-only comparison in equals.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (compensationTransactionEntity != null ? compensationTransactionEntity.hashCode() : 0);
    result = 31 * result + (transactionClickHandler != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the entity is printed; listeners and the click handler are left out.
    return "CompensationTransactionViewModel_{"
        + "compensationTransaction_CompensationTransactionUiEntity=" + compensationTransactionEntity
        + "}"
        + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // No layout resource exists for this model because buildView creates the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CompensationTransactionViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CompensationTransactionViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CompensationTransactionViewModel_ id(@org.jetbrains.annotations.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CompensationTransactionViewModel_ id(@org.jetbrains.annotations.Nullable CharSequence key,
      @org.jetbrains.annotations.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CompensationTransactionViewModel_ id(@org.jetbrains.annotations.Nullable CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CompensationTransactionViewModel_ id(@org.jetbrains.annotations.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CompensationTransactionViewModel_ layout(@LayoutRes int layoutRes) {
    // Chaining layout() always throws, because the view has no layout resource to inflate.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CompensationTransactionViewModel_ compensationTransaction(
      @NotNull CompensationTransactionUiEntity compensationTransaction) {
    // Null is rejected here, even though the field itself can hold null after reset or before the
    // first set.
    if (compensationTransaction == null) {
      throw new IllegalArgumentException("compensationTransaction cannot be null");
    }
    // The flag is set and onMutation is called before the assignment. This lets the base model
    // record the change before the field takes its new value.
    this.setFlags.set(0);
    onMutation();
    this.compensationTransactionEntity = compensationTransaction;
    return this;
  }

  @NotNull
  public CompensationTransactionUiEntity compensationTransaction() {
    return compensationTransactionEntity;
  }

  @Override
  public CompensationTransactionViewModel_ onBind(
      OnModelBoundListener<CompensationTransactionViewModel_, CompensationTransactionView> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public CompensationTransactionViewModel_ onUnbind(
      OnModelUnboundListener<CompensationTransactionViewModel_, CompensationTransactionView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public CompensationTransactionViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CompensationTransactionViewModel_, CompensationTransactionView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public CompensationTransactionViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CompensationTransactionViewModel_, CompensationTransactionView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public void handlePostBind(CompensationTransactionView view, int position) {
    // The bound listener runs before the state check. If that listener changes this model, the
    // check below reports it with the position passed in.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CompensationTransactionViewModel_ transactionClickListener(
      @Nullable Function1<? super CompensationTransactionUiEntity, Unit> transactionClickListener) {
    onMutation();
    this.transactionClickHandler = transactionClickListener;
    return this;
  }

  @Nullable
  public Function1<? super CompensationTransactionUiEntity, Unit> transactionClickListener() {
    return this.transactionClickHandler;
  }

  @Override
  public void unbind(CompensationTransactionView object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    // Clearing the handler on unbind means a recycled view does not keep this model's click
    // action.
    object.setTransactionClickListener(null);
  }

  @Override
  public CompensationTransactionViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CompensationTransactionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CompensationTransactionViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CompensationTransactionViewModel_ spanSizeOverride(
      @org.jetbrains.annotations.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CompensationTransactionView view, final int position) {
    // This check runs before any values reach the view. It catches setters called after the model
    // was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(CompensationTransactionView view) {
    super.bind(view);
    // The click handler is applied before the entity, so it is already in place when the view
    // receives its data.
    view.setTransactionClickListener(transactionClickHandler);
    view.setCompensationTransaction(compensationTransactionEntity);
  }

  @Override
  public void bind(CompensationTransactionView view, EpoxyModel previousModel) {
    // A previous model of another class gives no values to compare, so the full bind pushes
    // everything.
    if (!(previousModel instanceof CompensationTransactionViewModel_)) {
      bind(view);
      return;
    }
    CompensationTransactionViewModel_ that = (CompensationTransactionViewModel_) previousModel;
    super.bind(view);
    // The handler is pushed only when its presence changes. For example, if the previous handler
    // is null and this one is set, it is pushed; if both are non-null, no call is made.
    if ((transactionClickHandler == null) != (that.transactionClickHandler == null)) {
      view.setTransactionClickListener(transactionClickHandler);
    }
    // The entity is pushed only when it differs by equals from the previous one, or when one side
    // is null and the other is not.
    if (compensationTransactionEntity != null ? !compensationTransactionEntity.equals(that.compensationTransactionEntity) : that.compensationTransactionEntity != null) {
      view.setCompensationTransaction(compensationTransactionEntity);
    }
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CompensationTransactionView view) {
    // The listener runs before the base class handles the state, so it sees the change first.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CompensationTransactionView view) {
    if (onVisibilityChangedListener != null) {
      // The listener receives the same percentages and pixel sizes that are then passed on to the
      // base class.
      onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // The item always takes the full row. In a grid with spanCount 3, each item occupies all 3
    // spans.
    return spanCount;
  }

  @Override
  public CompensationTransactionViewModel_ reset() {
    // Reset clears the required-value flag as well. A reused model must have
    // compensationTransaction set again, or addTo will throw.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    setFlags.clear();
    compensationTransactionEntity = null;
    transactionClickHandler = null;
    super.reset();
    return this;
  }
}
