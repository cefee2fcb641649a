/*
 * Adapts AttachedCardTransactionsErrorView to Epoxy: buildView creates the view in code, bind
 * hands it the optional click callback and unbind clears it again. Each setter calls onMutation
 * before writing a field, and handlePreBind and handlePostBind check that nothing changed after
 * the model was added to a controller. equals and hashCode look only at whether each listener and
 * the callback are set, so Epoxy's diffing treats two models with different non-null callbacks as
 * equal. The optional bound, unbound and visibility listeners are called from the matching view
 * lifecycle methods.
 */
package com.zalsavel.feature.attached.card.details.presentation.view;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class AttachedCardTransactionsErrorViewModel_ extends EpoxyModel<AttachedCardTransactionsErrorView> implements GeneratedModel<AttachedCardTransactionsErrorView>, AttachedCardTransactionsErrorViewModelBuilder {
  private OnModelBoundListener<AttachedCardTransactionsErrorViewModel_, AttachedCardTransactionsErrorView> boundListener;

  private OnModelUnboundListener<AttachedCardTransactionsErrorViewModel_, AttachedCardTransactionsErrorView> unboundListener;

  private OnModelVisibilityStateChangedListener<AttachedCardTransactionsErrorViewModel_, AttachedCardTransactionsErrorView> visibilityStateListener;

  private OnModelVisibilityChangedListener<AttachedCardTransactionsErrorViewModel_, AttachedCardTransactionsErrorView> visibilityListener;

  /**
   * Callback handed to the view on bind; null leaves the view without a click action, and unbind
   * sets the view's listener back to null.
   */
  @Nullable
  private Function0<Unit> clickHandler = null;

  @Override
  public void addTo(EpoxyController controller) {
    // Registers the model with the controller first, then runs Epoxy's debug checks on the model
    // just added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * After the base model's own checks, compares the presence, not the identity, of each listener
   * and of the click callback.
   */
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AttachedCardTransactionsErrorViewModel_)) return false;
    if (!super.equals(o)) return false;
    AttachedCardTransactionsErrorViewModel_ that = (AttachedCardTransactionsErrorViewModel_) o;
    // Two listeners count as equal when both are null or both are non-null, so a fresh lambda on
    // each rebuild does not mark the model as changed.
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
    if ((clickHandler == null) != (that.clickHandler == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in buildView, so there is no layout resource to return; layout() throws
    // for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  public int hashCode() {
    int result = super.hashCode();
    // Each flag adds 1 or 0 at its place in the base-31 sum; e.g. base hash h with only
    // clickHandler set gives 31^5*h + 1 (wrapping on int overflow), which agrees with equals since
    // both look only at presence.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (clickHandler != null ? 1 : 0);
    return result;
  }

  public String toString() {
    // Has no fields of its own to print between the braces; the base model's description follows.
    return "AttachedCardTransactionsErrorViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public AttachedCardTransactionsErrorView buildView(ViewGroup parent) {
    AttachedCardTransactionsErrorView v = new AttachedCardTransactionsErrorView(parent.getContext());
    // Spans the parent's full width and is as tall as its content; MarginLayoutParams lets the
    // parent apply margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the whole span count makes the error row fill a full row in a grid.
    return totalSpanCount;
  }

  @Override
  public AttachedCardTransactionsErrorViewModel_ clickListener(
      @Nullable Function0<Unit> clickHandler) {
    // Must run before the write so Epoxy can throw if the model is changed after being added to a
    // controller.
    onMutation();
    this.clickHandler = clickHandler;
    return this;
  }

  @Override
  public void handlePostBind(AttachedCardTransactionsErrorView object, int position) {
    if (boundListener != null) {
      // Runs after bind, so the listener sees the view with the click callback already set.
      boundListener.onModelBound(this, object, position);
    }
    // Fails if the model was changed during the bind, including by the bound listener above.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, AttachedCardTransactionsErrorView object,
      int position) {
    // Checks, before binding, that no setter ran after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AttachedCardTransactionsErrorViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AttachedCardTransactionsErrorViewModel_ layout(@LayoutRes int layoutRes) {
    // Only programmatic view building is supported; any call throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AttachedCardTransactionsErrorViewModel_ onBind(
      OnModelBoundListener<AttachedCardTransactionsErrorViewModel_, AttachedCardTransactionsErrorView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public AttachedCardTransactionsErrorViewModel_ onUnbind(
      OnModelUnboundListener<AttachedCardTransactionsErrorViewModel_, AttachedCardTransactionsErrorView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public AttachedCardTransactionsErrorViewModel_ reset() {
    // Clears every field of this model before the base reset, so a reused instance starts with no
    // listeners and no click callback.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    clickHandler = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(AttachedCardTransactionsErrorView object) {
    super.unbind(object);
    // The unbound listener runs after the base unbind but before the callback is removed, so it
    // still sees the view with its click action.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Drops the reference so a recycled view does not keep calling this model's callback.
    object.setClickListener(null);
  }

  @Override
  public void bind(AttachedCardTransactionsErrorView object) {
    super.bind(object);
    // Passing null is allowed and removes the click action.
    object.setClickListener(clickHandler);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AttachedCardTransactionsErrorView object) {
    // The model's own listener is notified before the base handling.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AttachedCardTransactionsErrorView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AttachedCardTransactionsErrorViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AttachedCardTransactionsErrorViewModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  /**
   * Returns the stored callback, which may be null.
   */
  @Nullable
  public Function0<Unit> clickListener() {
    return clickHandler;
  }

  @Override
  public AttachedCardTransactionsErrorViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(AttachedCardTransactionsErrorView object, EpoxyModel other) {
    // Without a previous model of this type there is nothing to compare, so it falls back to a
    // full bind.
    if (!(other instanceof AttachedCardTransactionsErrorViewModel_)) {
      bind(object);
      return;
    }
    AttachedCardTransactionsErrorViewModel_ that = (AttachedCardTransactionsErrorViewModel_) other;
    super.bind(object);
    // Sets the callback only when its presence differs from the previous model, i.e. null to
    // non-null or non-null to null; when both are set, the view keeps the callback it was given
    // before.
    if ((clickHandler == null) != (that.clickHandler == null)) {
      object.setClickListener(clickHandler);
    }
  }

  @Override
  public AttachedCardTransactionsErrorViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AttachedCardTransactionsErrorViewModel_, AttachedCardTransactionsErrorView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public AttachedCardTransactionsErrorViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AttachedCardTransactionsErrorViewModel_, AttachedCardTransactionsErrorView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * Each id overload delegates to the base model and returns this so calls can be chained.
   */
  @Override
  public AttachedCardTransactionsErrorViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AttachedCardTransactionsErrorViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AttachedCardTransactionsErrorViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AttachedCardTransactionsErrorViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AttachedCardTransactionsErrorViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public AttachedCardTransactionsErrorViewModel_ id(@Nullable CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
