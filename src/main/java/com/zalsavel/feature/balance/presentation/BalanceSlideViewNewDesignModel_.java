/*
 * Describes one BalanceSlideViewNewDesign row for an Epoxy controller and builds that view in code
 * to fill its parent. It carries a required BalanceSlideViewState, optional transfer and
 * balance-item callbacks, and optional bind, unbind and visibility listeners. state must be set
 * before addTo, and every setter calls onMutation first. equals and hashCode combine the state's
 * equality with only the presence of each listener. The controller uses them to diff models, and
 * the two-argument bind uses the same comparison to push only the changed parts to the view.
 */
package com.zalsavel.feature.balance.presentation;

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
import com.zalsavel.feature.balance.presentation.entity.BalanceSlideViewState;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BalanceSlideViewNewDesignModel_ extends EpoxyModel<BalanceSlideViewNewDesign> implements GeneratedModel<BalanceSlideViewNewDesign>, BalanceSlideViewNewDesignModelBuilder {
  private OnModelBoundListener<BalanceSlideViewNewDesignModel_, BalanceSlideViewNewDesign> boundListener;

  private OnModelUnboundListener<BalanceSlideViewNewDesignModel_, BalanceSlideViewNewDesign> unboundListener;

  private OnModelVisibilityStateChangedListener<BalanceSlideViewNewDesignModel_, BalanceSlideViewNewDesign> visibilityStateListener;

  private OnModelVisibilityChangedListener<BalanceSlideViewNewDesignModel_, BalanceSlideViewNewDesign> visibilityListener;

  /**
   * Only bit 0 is used, and it marks whether state has been called since construction or the last
   * reset.
   */
  private final BitSet setStates = new BitSet(3);

  /**
   * Null until state is called and again after reset, so the code that reads it still guards
   * against null.
   */
  @NotNull
  private BalanceSlideViewState state;

  /**
   * Optional; passed to the view on bind and replaced with null on unbind.
   */
  @Nullable
  private Function0<Unit> transferClickListener = null;

  /**
   * Optional; handled like the transfer callback.
   */
  @Nullable
  private Function0<Unit> balanceItemClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // Registration with the controller comes before the state check, so a model with no state
    // throws IllegalStateException from this call.
    super.addTo(controller);
    addWithDebugValidation(controller);

    if (!setStates.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BalanceSlideViewNewDesignModel_)) {
      return false;
    }
    // The base EpoxyModel fields, such as the id, are compared before any field of this class.
    if (!super.equals(o)) {
      return false;
    }
    BalanceSlideViewNewDesignModel_ that = (BalanceSlideViewNewDesignModel_) o;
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
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    if ((transferClickListener == null) != (that.transferClickListener == null)) {
      return false;
    }
    if ((balanceItemClickListener == null) != (that.balanceItemClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener contributes 1 if set and 0 if not, and int overflow wraps. With a base hash of
    // 1, no lifecycle listeners, a state hash of 5 and no click callbacks, the steps give 31, 961,
    // 29791, 923521, 28629156, 887503836 and 1742816148 after the last wrap.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (transferClickListener != null ? 1 : 0);
    result = 31 * result + (balanceItemClickListener != null ? 1 : 0);
    return result;
  }

  @NotNull
  public BalanceSlideViewState state() {
    return state;
  }

  @Override
  public BalanceSlideViewNewDesignModel_ state(@NotNull BalanceSlideViewState state) {
    // The null check keeps bit 0 from ever marking a null state as set.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    setStates.set(0);
    // onMutation is called before the write, so Epoxy can refuse changes to a model already added
    // to a controller.
    onMutation();
    this.state = state;
    return this;
  }

  @Nullable
  public Function0<Unit> onTransferClick() {
    return transferClickListener;
  }

  @Override
  public BalanceSlideViewNewDesignModel_ onTransferClick(
      @Nullable Function0<Unit> onTransferClickListener) {
    // Callback changes count as mutations because their presence is part of equals and hashCode.
    onMutation();
    this.transferClickListener = onTransferClickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> onBalanceItemClick() {
    return balanceItemClickListener;
  }

  @Override
  public BalanceSlideViewNewDesignModel_ onBalanceItemClick(
      @Nullable Function0<Unit> onBalanceItemClickListener) {
    onMutation();
    this.balanceItemClickListener = onBalanceItemClickListener;
    return this;
  }

  @Override
  public String toString() {
    // Prints the state but none of the listeners, then appends the base model's text.
    return "BalanceSlideViewNewDesignModel_{"
        + "state_BalanceSlideViewState=" + state
        + "}"
        + super.toString();
  }

  @Override
  public BalanceSlideViewNewDesign buildView(ViewGroup parent) {
    BalanceSlideViewNewDesign v = new BalanceSlideViewNewDesign(parent.getContext());
    // MATCH_PARENT in both directions makes the view fill its parent.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void handlePostBind(BalanceSlideViewNewDesign object, int position) {
    // The listener runs before the validation, so a change it makes to this model is reported as
    // happening during bind.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BalanceSlideViewNewDesign object,
      int position) {
    // Detects changes made between addTo and this bind by comparing with the hash recorded when
    // the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings("unchecked")
  public BalanceSlideViewNewDesignModel_ onBind(
      OnModelBoundListener<BalanceSlideViewNewDesignModel_, BalanceSlideViewNewDesign> listener) {
    // Listener setters go through onMutation as well, since each listener's presence affects
    // equality.
    onMutation();
    boundListener = listener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public BalanceSlideViewNewDesignModel_ onUnbind(
      OnModelUnboundListener<BalanceSlideViewNewDesignModel_, BalanceSlideViewNewDesign> listener) {
    onMutation();
    unboundListener = listener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public BalanceSlideViewNewDesignModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BalanceSlideViewNewDesignModel_, BalanceSlideViewNewDesign> listener) {
    onMutation();
    visibilityStateListener = listener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public BalanceSlideViewNewDesignModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BalanceSlideViewNewDesignModel_, BalanceSlideViewNewDesign> listener) {
    onMutation();
    visibilityListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BalanceSlideViewNewDesign object) {
    // The caller's listener is notified before the base model's own handling.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BalanceSlideViewNewDesign object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BalanceSlideViewNewDesignModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.setStates.clear();
    this.state = null;
    this.transferClickListener = null;
    this.balanceItemClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void bind(BalanceSlideViewNewDesign object) {
    // Both callbacks are set on the view before the state.
    super.bind(object);
    object.setOnTransferClick(transferClickListener);
    object.setOnBalanceItemClick(balanceItemClickListener);
    object.setState(state);
  }

  @Override
  public void unbind(BalanceSlideViewNewDesign object) {
    super.unbind(object);
    // The unbound listener is called while the view still holds this model's callbacks.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Clearing the callbacks stops a recycled view from calling this model's lambdas; the state is
    // left on the view.
    object.setOnTransferClick(null);
    object.setOnBalanceItemClick(null);
  }

  @Override
  public void bind(final BalanceSlideViewNewDesign object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare, so the full bind runs.
    if (!(previousModel instanceof BalanceSlideViewNewDesignModel_)) {
      bind(object);
      return;
    }
    BalanceSlideViewNewDesignModel_ that = (BalanceSlideViewNewDesignModel_) previousModel;
    super.bind(object);
    // Only a change in presence re-sends a callback: going from none to set, or set to none. Two
    // different non-null lambdas leave the view's earlier one in place.
    if ((transferClickListener == null) != (that.transferClickListener == null)) {
      object.setOnTransferClick(transferClickListener);
    }
    if ((balanceItemClickListener == null) != (that.balanceItemClickListener == null)) {
      object.setOnBalanceItemClick(balanceItemClickListener);
    }
    // setState runs only when the states differ by equals, so an equal state held in a new
    // instance causes no update.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      object.setState(state);
    }
  }

  @Override
  public BalanceSlideViewNewDesignModel_ id(long id) {
    // Each id overload delegates to the base model and returns this with its concrete type so
    // chained calls keep working.
    super.id(id);
    return this;
  }

  @Override
  public BalanceSlideViewNewDesignModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BalanceSlideViewNewDesignModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BalanceSlideViewNewDesignModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BalanceSlideViewNewDesignModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public BalanceSlideViewNewDesignModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always returns the full span count: with 4 spans the row takes all 4 and sits on a line of
    // its own.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, because this view has no layout resource.
    return 0;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is created in buildView, so asking for a default layout fails.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public BalanceSlideViewNewDesignModel_ layout(@LayoutRes int rez) {
    // Assigning a layout resource is refused immediately.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BalanceSlideViewNewDesignModel_ show() {
    // show, show(boolean) and hide delegate to the base visibility flag and return this for
    // chaining.
    super.show();
    return this;
  }

  @Override
  public BalanceSlideViewNewDesignModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BalanceSlideViewNewDesignModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BalanceSlideViewNewDesignModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // When set, this callback decides the span instead of getSpanSize.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
