/*
 * Describes one full-width LoyaltyExecutionAchievementSeparatorView row for an Epoxy RecyclerView
 * list, holding one required LoyaltyProgressStatusUiEntity.Separator and up to four optional
 * lifecycle listeners. Callers set status and, if they want, an id and listeners through setters
 * that return this, then add the model to an EpoxyController. addTo throws if status was never
 * set. The view is built in code, so layout resources are rejected. On binding, the status is
 * pushed into the view; when a previous model of the same class is given, it is pushed only if it
 * changed.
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
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyProgressStatusUiEntity;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class LoyaltyExecutionAchievementSeparatorViewModel_ extends EpoxyModel<LoyaltyExecutionAchievementSeparatorView> implements GeneratedModel<LoyaltyExecutionAchievementSeparatorView>, LoyaltyExecutionAchievementSeparatorViewModelBuilder {
  /**
   * The four listener fields count in equals and hashCode only by whether they are null, not by
   * identity.
   */
  private OnModelBoundListener<LoyaltyExecutionAchievementSeparatorViewModel_, LoyaltyExecutionAchievementSeparatorView> boundListener_Epoxy_internal;

  private OnModelUnboundListener<LoyaltyExecutionAchievementSeparatorViewModel_, LoyaltyExecutionAchievementSeparatorView> unboundListener_Epoxy_internal;

  private OnModelVisibilityStateChangedListener<LoyaltyExecutionAchievementSeparatorViewModel_, LoyaltyExecutionAchievementSeparatorView> visibilityStateChangedListener_Epoxy_internal;

  private OnModelVisibilityChangedListener<LoyaltyExecutionAchievementSeparatorViewModel_, LoyaltyExecutionAchievementSeparatorView> visibilityChangedListener_Epoxy_internal;

  /**
   * Bit 0 records that status() has been called. addTo reads it and reset clears it.
   */
  private final BitSet setFlags = new BitSet(1);

  /**
   * Not null once status() has run, but null on a fresh model and after reset().
   */
  @NotNull
  private LoyaltyProgressStatusUiEntity.Separator status;

  @Override
  public void addTo(EpoxyController controller) {
    // The base add and the debug validation run first, so a model missing its status fails only
    // after those calls, with an IllegalStateException.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setStatus");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LoyaltyExecutionAchievementSeparatorViewModel_)) return false;
    if (!super.equals(o)) return false;
    LoyaltyExecutionAchievementSeparatorViewModel_ that = (LoyaltyExecutionAchievementSeparatorViewModel_) o;
    // Two models whose bound listeners are different non-null objects still compare equal here, so
    // swapping one listener for another alone does not make the diff rebind the row.
    if ((boundListener_Epoxy_internal == null) != (that.boundListener_Epoxy_internal == null)) return false;
    if ((unboundListener_Epoxy_internal == null) != (that.unboundListener_Epoxy_internal == null)) return false;
    if ((visibilityStateChangedListener_Epoxy_internal == null) != (that.visibilityStateChangedListener_Epoxy_internal == null)) return false;
    if ((visibilityChangedListener_Epoxy_internal == null) != (that.visibilityChangedListener_Epoxy_internal == null)) return false;
    if (status != null ? !status.equals(that.status) : that.status != null) return false;
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // There is no layout resource to return because buildView creates the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each present listener contributes 1 at its step. With no listeners and a null status, the
    // result is super.hashCode() multiplied by 31 five times.
    result = 31 * result + (boundListener_Epoxy_internal != null ? 1 : 0);
    result = 31 * result + (unboundListener_Epoxy_internal != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener_Epoxy_internal != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_Epoxy_internal != null ? 1 : 0);
    result = 31 * result + (status != null ? status.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoyaltyExecutionAchievementSeparatorViewModel_{"
        + "status_Separator=" + status
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Always takes every column the grid offers. For example, with spanCount 3 the separator fills
    // all 3 columns of its row.
    return spanCount;
  }

  @Override
  public LoyaltyExecutionAchievementSeparatorView buildView(ViewGroup parent) {
    LoyaltyExecutionAchievementSeparatorView currentView = new LoyaltyExecutionAchievementSeparatorView(parent.getContext());
    // The view gets full parent width and the height of its content, with margin-capable params so
    // the parent can apply margins.
    currentView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return currentView;
  }

  @Override
  public void handlePostBind(LoyaltyExecutionAchievementSeparatorView object, int position) {
    // The bound listener runs after bind has pushed the status, so it sees the filled view.
    if (boundListener_Epoxy_internal != null) {
      boundListener_Epoxy_internal.onModelBound(this, object, position);
    }
    // Checks afterwards that neither bind nor the listener changed the model's state.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, LoyaltyExecutionAchievementSeparatorView object,
      final int position) {
    // Catches a model that was mutated after it was added to the controller but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public LoyaltyExecutionAchievementSeparatorViewModel_ hide() {
    // Only adds the concrete return type so visibility calls can stay in a chain.
    super.hide();
    return this;
  }

  @Override
  public LoyaltyExecutionAchievementSeparatorViewModel_ layout(@LayoutRes int arg0) {
    // Always throws, since this row has no layout resource to choose.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LoyaltyExecutionAchievementSeparatorViewModel_ onBind(
      OnModelBoundListener<LoyaltyExecutionAchievementSeparatorViewModel_, LoyaltyExecutionAchievementSeparatorView> listener) {
    // Calls onMutation before the field changes, so the base class can flag a listener set after
    // the model was added.
    onMutation();
    this.boundListener_Epoxy_internal = listener;
    return this;
  }

  @Override
  public LoyaltyExecutionAchievementSeparatorViewModel_ onUnbind(
      OnModelUnboundListener<LoyaltyExecutionAchievementSeparatorViewModel_, LoyaltyExecutionAchievementSeparatorView> listener) {
    onMutation();
    this.unboundListener_Epoxy_internal = listener;
    return this;
  }

  @Override
  public LoyaltyExecutionAchievementSeparatorViewModel_ reset() {
    // Clears every listener, the required flag and status before the base reset. Until status() is
    // called again, addTo will throw.
    this.boundListener_Epoxy_internal = null;
    this.unboundListener_Epoxy_internal = null;
    this.visibilityStateChangedListener_Epoxy_internal = null;
    this.visibilityChangedListener_Epoxy_internal = null;
    setFlags.clear();
    this.status = null;
    super.reset();
    return this;
  }

  @Override
  public LoyaltyExecutionAchievementSeparatorViewModel_ status(
      @NotNull LoyaltyProgressStatusUiEntity.Separator status) {
    // A null value is rejected up front, so bit 0 is set only for a real value.
    if (status == null) {
      throw new java.lang.IllegalArgumentException("status cannot be null");
    }
    setFlags.set(0);
    onMutation();
    this.status = status;
    return this;
  }

  @Override
  public void unbind(LoyaltyExecutionAchievementSeparatorView object) {
    // The base unbind runs first, then the unbound listener, if any, receives the model and view.
    super.unbind(object);
    if (unboundListener_Epoxy_internal != null) {
      unboundListener_Epoxy_internal.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(LoyaltyExecutionAchievementSeparatorView object) {
    super.bind(object);
    // A full bind always calls setStatus, even when the view already shows the same value.
    object.setStatus(status);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LoyaltyExecutionAchievementSeparatorView object) {
    if (visibilityChangedListener_Epoxy_internal != null) {
      // The visibility listener is told before the base class handles the same event.
      visibilityChangedListener_Epoxy_internal.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      LoyaltyExecutionAchievementSeparatorView object) {
    if (visibilityStateChangedListener_Epoxy_internal != null) {
      visibilityStateChangedListener_Epoxy_internal.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LoyaltyExecutionAchievementSeparatorViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoyaltyExecutionAchievementSeparatorViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LoyaltyExecutionAchievementSeparatorViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(LoyaltyExecutionAchievementSeparatorView object, EpoxyModel previousModel) {
    // With no previous model of this class to compare against, falls back to a full bind.
    if (!(previousModel instanceof LoyaltyExecutionAchievementSeparatorViewModel_)) {
      bind(object);
      return;
    }
    LoyaltyExecutionAchievementSeparatorViewModel_ that = (LoyaltyExecutionAchievementSeparatorViewModel_)previousModel;
    super.bind(object);
    // Calls setStatus only when the value differs from the previous model's. An equal status
    // leaves the view untouched.
    if (status != null ? !status.equals(that.status) : that.status != null) {
      object.setStatus(status);
    }
  }

  @Override
  public LoyaltyExecutionAchievementSeparatorViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyExecutionAchievementSeparatorViewModel_, LoyaltyExecutionAchievementSeparatorView> listener) {
    onMutation();
    this.visibilityChangedListener_Epoxy_internal = listener;
    return this;
  }

  @Override
  public LoyaltyExecutionAchievementSeparatorViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyExecutionAchievementSeparatorViewModel_, LoyaltyExecutionAchievementSeparatorView> listener) {
    onMutation();
    this.visibilityStateChangedListener_Epoxy_internal = listener;
    return this;
  }

  @NotNull
  public LoyaltyProgressStatusUiEntity.Separator status() {
    // Returns the stored status, which is null before the setter is first called or after reset().
    return status;
  }

  @Override
  public LoyaltyExecutionAchievementSeparatorViewModel_ id(long id) {
    // The id overloads pass straight to the base class and return this so the setters can be
    // chained.
    super.id(id);
    return this;
  }

  @Override
  public LoyaltyExecutionAchievementSeparatorViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoyaltyExecutionAchievementSeparatorViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoyaltyExecutionAchievementSeparatorViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoyaltyExecutionAchievementSeparatorViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LoyaltyExecutionAchievementSeparatorViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
