/*
 * Models one LoyaltyHistoryExecutionAchievementView in an Epoxy list: it builds the view in code
 * at full width, holds a required view state and four optional listeners, and pushes the state
 * into the view on bind. The state and whether each listener is set feed equals and hashCode,
 * which the base class uses to diff models and to check that a model was not changed after it was
 * added. Setters call onMutation, so they belong before addTo, and addTo rejects a model whose
 * state was never set. reset returns every field to its unset form so the instance can be set up
 * again.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.details.views;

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

public class LoyaltyHistoryExecutionAchievementViewModel_ extends EpoxyModel<LoyaltyHistoryExecutionAchievementView> implements GeneratedModel<LoyaltyHistoryExecutionAchievementView>, LoyaltyHistoryExecutionAchievementViewModelBuilder {
  /**
   * Listeners are stored as given; equals and hashCode look only at whether each is null.
   */
  private OnModelBoundListener<LoyaltyHistoryExecutionAchievementViewModel_, LoyaltyHistoryExecutionAchievementView> onBindListener_Epoxy_internal;
  private OnModelUnboundListener<LoyaltyHistoryExecutionAchievementViewModel_, LoyaltyHistoryExecutionAchievementView> onUnbindListener_Epoxy_internal;
  private OnModelVisibilityStateChangedListener<LoyaltyHistoryExecutionAchievementViewModel_, LoyaltyHistoryExecutionAchievementView> onVisibilityStateChangedListener_Epoxy_internal;
  private OnModelVisibilityChangedListener<LoyaltyHistoryExecutionAchievementViewModel_, LoyaltyHistoryExecutionAchievementView> onVisibilityChangedListener_Epoxy_internal;
  /**
   * Bit 0 records whether state(...) has been called; addTo checks it, and reset clears it.
   */
  private final BitSet setStateFlags_ = new BitSet(1);
  @NotNull
  private LoyaltyHistoryExecutionAchievementViewState viewState;

  /**
   * The model is added to the controller first, and only then is the state flag checked.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    // Fails fast when state(...) was never called, so bind never hands a missing state to the
    // view.
    if (!setStateFlags_.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  /**
   * Listeners count only by whether they are set, not by their contents. The state is compared
   * by its contents.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LoyaltyHistoryExecutionAchievementViewModel_)) return false;
    // The base comparison covers fields kept by EpoxyModel, such as the id, before this class
    // compares its own fields.
    if (!super.equals(o)) return false;

    LoyaltyHistoryExecutionAchievementViewModel_ that = (LoyaltyHistoryExecutionAchievementViewModel_) o;

    if ((onBindListener_Epoxy_internal == null) != (that.onBindListener_Epoxy_internal == null)) return false;
    if ((onUnbindListener_Epoxy_internal == null) != (that.onUnbindListener_Epoxy_internal == null)) return false;
    if ((onVisibilityStateChangedListener_Epoxy_internal == null) != (that.onVisibilityStateChangedListener_Epoxy_internal == null)) return false;
    if ((onVisibilityChangedListener_Epoxy_internal == null) != (that.onVisibilityChangedListener_Epoxy_internal == null)) return false;
    if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) return false;

    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 if set and 0 if not, the state adds its own hash, folded
   * with the multiplier 31.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: with a base hash h and only the bind listener set, this step gives 31*h+1, and the
    // next gives 31*(31*h+1)+0.
    result = 31 * result + (onBindListener_Epoxy_internal != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_Epoxy_internal != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy_internal != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy_internal != null ? 1 : 0);
    result = 31 * result + (viewState != null ? viewState.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoyaltyHistoryExecutionAchievementViewModel_{"
        + "state_LoyaltyHistoryExecutionAchievementViewState=" + viewState
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final LoyaltyHistoryExecutionAchievementView view, final int position) {
    // Catches a model whose fields were altered after addTo recorded it, which would leave the
    // list's diff out of step with what is shown.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LoyaltyHistoryExecutionAchievementView view, final int position) {
    // The listener runs before the check below, so a listener that alters the model is caught
    // there.
    if (onBindListener_Epoxy_internal != null) {
      onBindListener_Epoxy_internal.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(LoyaltyHistoryExecutionAchievementView view) {
    // The base unbind runs before the listener, so the listener sees the view after the base
    // cleanup.
    super.unbind(view);
    if (onUnbindListener_Epoxy_internal != null) {
      onUnbindListener_Epoxy_internal.onModelUnbound(this, view);
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full row: with a grid of 3 spans, this returns 3.
    return totalSpanCount;
  }

  @Override
  public LoyaltyHistoryExecutionAchievementViewModel_ onBind(
      OnModelBoundListener<LoyaltyHistoryExecutionAchievementViewModel_, LoyaltyHistoryExecutionAchievementView> listener) {
    // Lets the base class catch a change made after the model was added; it comes before the field
    // is set.
    onMutation();
    this.onBindListener_Epoxy_internal = listener;
    return this;
  }

  @Override
  public LoyaltyHistoryExecutionAchievementViewModel_ onUnbind(
      OnModelUnboundListener<LoyaltyHistoryExecutionAchievementViewModel_, LoyaltyHistoryExecutionAchievementView> listener) {
    onMutation();
    this.onUnbindListener_Epoxy_internal = listener;
    return this;
  }

  @Override
  public LoyaltyHistoryExecutionAchievementViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyHistoryExecutionAchievementViewModel_, LoyaltyHistoryExecutionAchievementView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_Epoxy_internal = listener;
    return this;
  }

  @Override
  public LoyaltyHistoryExecutionAchievementViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyHistoryExecutionAchievementViewModel_, LoyaltyHistoryExecutionAchievementView> listener) {
    onMutation();
    this.onVisibilityChangedListener_Epoxy_internal = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LoyaltyHistoryExecutionAchievementView view) {
    if (onVisibilityChangedListener_Epoxy_internal != null) {
      onVisibilityChangedListener_Epoxy_internal.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The listener runs before the base class handles the same event.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      LoyaltyHistoryExecutionAchievementView view) {
    if (onVisibilityStateChangedListener_Epoxy_internal != null) {
      onVisibilityStateChangedListener_Epoxy_internal.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public LoyaltyHistoryExecutionAchievementViewModel_ state(
      @NotNull LoyaltyHistoryExecutionAchievementViewState viewState) {
    // The runtime check is needed because @NotNull is not enforced for Java callers.
    if (viewState == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    // Setting the flag marks the state as supplied, which lets addTo pass.
    setStateFlags_.set(0);
    onMutation();
    this.viewState = viewState;
    return this;
  }

  @NotNull
  public LoyaltyHistoryExecutionAchievementViewState state() {
    return viewState;
  }

  @Override
  public LoyaltyHistoryExecutionAchievementViewModel_ reset() {
    // Clears all listeners and the state and its flag, so addTo will throw again until state(...)
    // is called.
    this.onBindListener_Epoxy_internal = null;
    this.onUnbindListener_Epoxy_internal = null;
    this.onVisibilityStateChangedListener_Epoxy_internal = null;
    this.onVisibilityChangedListener_Epoxy_internal = null;
    setStateFlags_.clear();
    viewState = null;
    super.reset();
    return this;
  }

  @Override
  public LoyaltyHistoryExecutionAchievementView buildView(ViewGroup parent) {
    // The view is created in code rather than inflated, with full width and wrapped height.
    LoyaltyHistoryExecutionAchievementView view = new LoyaltyHistoryExecutionAchievementView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(LoyaltyHistoryExecutionAchievementView view) {
    // A full bind always pushes the state, with no comparison against an earlier model.
    super.bind(view);
    view.setState(viewState);
  }

  @Override
  public void bind(LoyaltyHistoryExecutionAchievementView view,
      EpoxyModel previousModel) {
    // A previous model of another type has nothing to compare against, so a full bind is done
    // instead.
    if (!(previousModel instanceof LoyaltyHistoryExecutionAchievementViewModel_)) {
      bind(view);
      return;
    }
    LoyaltyHistoryExecutionAchievementViewModel_ that = (LoyaltyHistoryExecutionAchievementViewModel_) previousModel;
    // The base bind still runs on every path, before the state comparison.
    super.bind(view);
    // Matches equals: when rebinding against a model of this type, setState is called only if the
    // states differ.
    if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
      view.setState(viewState);
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Any attempt to get a layout resource fails, because this model only builds its view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0, so the view type needs no layout resource.
    return 0;
  }

  @Override
  public LoyaltyHistoryExecutionAchievementViewModel_ hide() {
    // Each of these visibility overrides only narrows the return type so that calls can be
    // chained.
    super.hide();
    return this;
  }

  @Override
  public LoyaltyHistoryExecutionAchievementViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoyaltyHistoryExecutionAchievementViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoyaltyHistoryExecutionAchievementViewModel_ layout(@LayoutRes int layoutRes) {
    // Setting a layout always throws, for the same reason getDefaultLayout does.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LoyaltyHistoryExecutionAchievementViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public LoyaltyHistoryExecutionAchievementViewModel_ id(long id) {
    // The id overloads hand the value to EpoxyModel and return this model for chaining.
    super.id(id);
    return this;
  }

  @Override
  public LoyaltyHistoryExecutionAchievementViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoyaltyHistoryExecutionAchievementViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoyaltyHistoryExecutionAchievementViewModel_ id(@Nullable CharSequence key1) {
    super.id(key1);
    return this;
  }

  @Override
  public LoyaltyHistoryExecutionAchievementViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public LoyaltyHistoryExecutionAchievementViewModel_ id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }
}
