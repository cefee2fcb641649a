/*
 * Describes one full-width LoyaltyExecutionAchievementStatusView row in an Epoxy list, driven by
 * one required LoyaltyPercentStatusUiEntity and up to four optional listeners. Configuration flows
 * through chained setters into fields, and a one-bit flag records whether percentStatus was
 * supplied; addTo checks that flag when the model joins a controller. The view is constructed in
 * code, so any layout resource request throws. bind copies percentStatus into the view, and the
 * variant that receives the previous model skips the copy when the value is equal, which keeps
 * rebinding cheap.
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
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyPercentStatusUiEntity;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class LoyaltyExecutionAchievementStatusViewModel_ extends EpoxyModel<LoyaltyExecutionAchievementStatusView> implements GeneratedModel<LoyaltyExecutionAchievementStatusView>, LoyaltyExecutionAchievementStatusViewModelBuilder {
  /**
   * Each listener affects equals and hashCode only through being present or absent.
   */
  private OnModelBoundListener<LoyaltyExecutionAchievementStatusViewModel_, LoyaltyExecutionAchievementStatusView> boundListener_Epoxy_internal;

  private OnModelUnboundListener<LoyaltyExecutionAchievementStatusViewModel_, LoyaltyExecutionAchievementStatusView> unboundListener_Epoxy_internal;

  private OnModelVisibilityStateChangedListener<LoyaltyExecutionAchievementStatusViewModel_, LoyaltyExecutionAchievementStatusView> visibilityStateChangedListener_Epoxy_internal;

  private OnModelVisibilityChangedListener<LoyaltyExecutionAchievementStatusViewModel_, LoyaltyExecutionAchievementStatusView> visibilityChangedListener_Epoxy_internal;

  /**
   * A single flag bit, set by percentStatus(), cleared by reset() and required by addTo.
   */
  private final BitSet setFlags = new BitSet(1);

  /**
   * Null until percentStatus() stores a value, and again after reset().
   */
  @NotNull
  private LoyaltyPercentStatusUiEntity percentStatus;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check comes after the base add and debug validation, so a missing percentStatus surfaces
    // as IllegalStateException at the add call.
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setPercentStatus");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LoyaltyExecutionAchievementStatusViewModel_)) return false;
    if (!super.equals(o)) return false;
    LoyaltyExecutionAchievementStatusViewModel_ that = (LoyaltyExecutionAchievementStatusViewModel_) o;
    // Only nullness is compared. A model with a new, different non-null listener still equals the
    // old one, so the listener change by itself won't rebind.
    if ((boundListener_Epoxy_internal == null) != (that.boundListener_Epoxy_internal == null)) return false;
    if ((unboundListener_Epoxy_internal == null) != (that.unboundListener_Epoxy_internal == null)) return false;
    if ((visibilityStateChangedListener_Epoxy_internal == null) != (that.visibilityStateChangedListener_Epoxy_internal == null)) return false;
    if ((visibilityChangedListener_Epoxy_internal == null) != (that.visibilityChangedListener_Epoxy_internal == null)) return false;
    if (percentStatus != null ? !percentStatus.equals(that.percentStatus) : that.percentStatus != null) return false;
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so no layout id exists.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // For example, a bound listener present and the other three absent adds 1 at the first step
    // and 0 at the next three before percentStatus is mixed in.
    result = 31 * result + (boundListener_Epoxy_internal != null ? 1 : 0);
    result = 31 * result + (unboundListener_Epoxy_internal != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener_Epoxy_internal != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_Epoxy_internal != null ? 1 : 0);
    result = 31 * result + (percentStatus != null ? percentStatus.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoyaltyExecutionAchievementStatusViewModel_{"
        + "percentStatus_LoyaltyPercentStatusUiEntity=" + percentStatus
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Returns the whole spanCount, so the row spans the full grid width whatever the column count.
    return spanCount;
  }

  @Override
  public LoyaltyExecutionAchievementStatusView buildView(ViewGroup parent) {
    LoyaltyExecutionAchievementStatusView currentView = new LoyaltyExecutionAchievementStatusView(parent.getContext());
    // Width matches the parent and height wraps the content.
    currentView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return currentView;
  }

  @Override
  public void handlePostBind(LoyaltyExecutionAchievementStatusView object, int position) {
    // The listener fires after the view has received percentStatus.
    if (boundListener_Epoxy_internal != null) {
      boundListener_Epoxy_internal.onModelBound(this, object, position);
    }
    // Verifies that the bind and the listener left the model unchanged.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, LoyaltyExecutionAchievementStatusView object,
      final int position) {
    // Detects changes made to the model between adding it and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public LoyaltyExecutionAchievementStatusViewModel_ hide() {
    // Narrows the return type for chaining.
    super.hide();
    return this;
  }

  @Override
  public LoyaltyExecutionAchievementStatusViewModel_ layout(@LayoutRes int arg0) {
    // Layout ids cannot apply to this code-built view, so this always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LoyaltyExecutionAchievementStatusViewModel_ onBind(
      OnModelBoundListener<LoyaltyExecutionAchievementStatusViewModel_, LoyaltyExecutionAchievementStatusView> listener) {
    // onMutation comes first so the base class sees the change before the listener is replaced.
    onMutation();
    this.boundListener_Epoxy_internal = listener;
    return this;
  }

  @Override
  public LoyaltyExecutionAchievementStatusViewModel_ onUnbind(
      OnModelUnboundListener<LoyaltyExecutionAchievementStatusViewModel_, LoyaltyExecutionAchievementStatusView> listener) {
    onMutation();
    this.unboundListener_Epoxy_internal = listener;
    return this;
  }

  @Override
  public LoyaltyExecutionAchievementStatusViewModel_ reset() {
    this.boundListener_Epoxy_internal = null;
    this.unboundListener_Epoxy_internal = null;
    this.visibilityStateChangedListener_Epoxy_internal = null;
    this.visibilityChangedListener_Epoxy_internal = null;
    setFlags.clear();
    this.percentStatus = null;
    super.reset();
    return this;
  }

  @Override
  public LoyaltyExecutionAchievementStatusViewModel_ percentStatus(
      @NotNull LoyaltyPercentStatusUiEntity percentStatus) {
    // Null is refused with IllegalArgumentException before the flag is set.
    if (percentStatus == null) {
      throw new java.lang.IllegalArgumentException("percentStatus cannot be null");
    }
    setFlags.set(0);
    onMutation();
    this.percentStatus = percentStatus;
    return this;
  }

  @Override
  public void unbind(LoyaltyExecutionAchievementStatusView object) {
    // The base class unbinds before the unbound listener is notified.
    super.unbind(object);
    if (unboundListener_Epoxy_internal != null) {
      unboundListener_Epoxy_internal.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(LoyaltyExecutionAchievementStatusView object) {
    super.bind(object);
    // Always pushes percentStatus into the view on a full bind.
    object.setPercentStatus(percentStatus);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LoyaltyExecutionAchievementStatusView object) {
    // The listener is notified first, then the base class handles the same visibility change.
    if (visibilityChangedListener_Epoxy_internal != null) {
      visibilityChangedListener_Epoxy_internal.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      LoyaltyExecutionAchievementStatusView object) {
    if (visibilityStateChangedListener_Epoxy_internal != null) {
      visibilityStateChangedListener_Epoxy_internal.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LoyaltyExecutionAchievementStatusViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoyaltyExecutionAchievementStatusViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LoyaltyExecutionAchievementStatusViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(LoyaltyExecutionAchievementStatusView object, EpoxyModel previousModel) {
    // When the previous model is another class or null, the whole model is bound from scratch.
    if (!(previousModel instanceof LoyaltyExecutionAchievementStatusViewModel_)) {
      bind(object);
      return;
    }
    LoyaltyExecutionAchievementStatusViewModel_ that = (LoyaltyExecutionAchievementStatusViewModel_)previousModel;
    super.bind(object);
    // When the old and new percentStatus are equal, setPercentStatus is skipped. Any difference,
    // including null versus non-null, triggers the call.
    if (percentStatus != null ? !percentStatus.equals(that.percentStatus) : that.percentStatus != null) {
      object.setPercentStatus(percentStatus);
    }
  }

  @Override
  public LoyaltyExecutionAchievementStatusViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyExecutionAchievementStatusViewModel_, LoyaltyExecutionAchievementStatusView> listener) {
    onMutation();
    this.visibilityChangedListener_Epoxy_internal = listener;
    return this;
  }

  @Override
  public LoyaltyExecutionAchievementStatusViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyExecutionAchievementStatusViewModel_, LoyaltyExecutionAchievementStatusView> listener) {
    onMutation();
    this.visibilityStateChangedListener_Epoxy_internal = listener;
    return this;
  }

  @NotNull
  public LoyaltyPercentStatusUiEntity percentStatus() {
    // Reads the stored value, which may be null before it is set or after reset().
    return percentStatus;
  }

  @Override
  public LoyaltyExecutionAchievementStatusViewModel_ id(long id) {
    // Each id variant defers to the base class and returns this.
    super.id(id);
    return this;
  }

  @Override
  public LoyaltyExecutionAchievementStatusViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoyaltyExecutionAchievementStatusViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoyaltyExecutionAchievementStatusViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoyaltyExecutionAchievementStatusViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LoyaltyExecutionAchievementStatusViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
