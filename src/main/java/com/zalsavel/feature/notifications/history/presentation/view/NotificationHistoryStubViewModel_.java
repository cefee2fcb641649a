/*
 * Describes to Epoxy a single NotificationHistoryStubView that has no data fields. The model holds
 * only the base id and visibility settings plus four optional lifecycle listeners. buildView
 * creates the view in code, so both layout-resource paths throw. Each listener setter calls
 * onMutation and returns this for chaining. addTo registers the model for debug validation, and
 * handlePreBind and handlePostBind then check it was not altered after being added. equals and
 * hashCode look only at which listeners are set.
 */
package com.zalsavel.feature.notifications.history.presentation.view;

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

/**
 * Epoxy model for the programmatically created {@link NotificationHistoryStubView}.
 */
public class NotificationHistoryStubViewModel_ extends EpoxyModel<NotificationHistoryStubView> implements GeneratedModel<NotificationHistoryStubView>, NotificationHistoryStubViewModelBuilder {
  /**
   * Each listener slot stays null until its setter runs, and reset() nulls all four. Every call
   * site checks for null before invoking the listener.
   */
  private OnModelBoundListener<NotificationHistoryStubViewModel_, NotificationHistoryStubView> boundListener;

  private OnModelUnboundListener<NotificationHistoryStubViewModel_, NotificationHistoryStubView> unboundListener;

  private OnModelVisibilityStateChangedListener<NotificationHistoryStubViewModel_, NotificationHistoryStubView> visibilityStateListener;

  private OnModelVisibilityChangedListener<NotificationHistoryStubViewModel_, NotificationHistoryStubView> visibilityListener;

  /**
   * The model is added to the controller first and then registered for debug validation, so the
   * later pre- and post-bind checks have a state to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NotificationHistoryStubViewModel_)) return false;
    if (!super.equals(o)) return false;
    NotificationHistoryStubViewModel_ that = (NotificationHistoryStubViewModel_) o;
    // Only presence is compared, not identity. Replacing one non-null bound listener with another
    // leaves two models equal, so Epoxy sees no change from that swap alone.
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

  /**
   * buildView constructs the view directly, so no layout resource exists to return and the call
   * throws instead.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // After each multiply by 31, a listener adds 1 if set and 0 if not. For example, with base
    // hash h and only boundListener set the result is h*923521 + 29791, which matches equals in
    // looking only at presence.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NotificationHistoryStubViewModel_{}" + super.toString();
  }

  /**
   * The view is created with the parent's context. MATCH_PARENT in both directions makes the stub
   * fill the whole list area rather than the height of a single row.
   */
  @Override
  public NotificationHistoryStubView buildView(ViewGroup parent) {
    NotificationHistoryStubView v = new NotificationHistoryStubView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  /**
   * The bound listener runs before the validation, so a change to the model made inside the
   * listener is caught by this check.
   */
  @Override
  public void handlePostBind(NotificationHistoryStubView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Before any binding happens, this confirms the model still matches the state it had when added
   * to the controller.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, NotificationHistoryStubView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public NotificationHistoryStubViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NotificationHistoryStubViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * onMutation runs before the field changes, so Epoxy can flag a mutation of a model that has
   * already been added.
   */
  @Override
  public NotificationHistoryStubViewModel_ onBind(OnModelBoundListener<NotificationHistoryStubViewModel_, NotificationHistoryStubView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public NotificationHistoryStubViewModel_ onUnbind(OnModelUnboundListener<NotificationHistoryStubViewModel_, NotificationHistoryStubView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * The listeners are cleared before super.reset() restores the base state.
   */
  @Override
  public NotificationHistoryStubViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    super.reset();
    return this;
  }

  /**
   * The unbound listener runs only when it is set, and always after the base unbind has finished.
   */
  @Override
  public void unbind(NotificationHistoryStubView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(NotificationHistoryStubView object) {
    super.bind(object);
  }

  /**
   * The visibility percentages and sizes go to the listener first, if one is set, and then to the
   * base handler.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, NotificationHistoryStubView view) {
    if (visibilityListener != null)  {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth,totalViewHeight, totalViewWidth);
     }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NotificationHistoryStubView view) {
    if (visibilityStateListener != null)  {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
     }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public NotificationHistoryStubViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NotificationHistoryStubViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The model always spans the full row in a grid. With a 3-span GridLayoutManager this returns 3
   * whatever the position or item count, unless spanSizeOverride supplies a callback.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * The model has no attributes to compare against the previous one. Both branches therefore end
   * in the same full base bind, whether or not the previous model is of this type.
   */
  @Override
  public void bind(NotificationHistoryStubView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof NotificationHistoryStubViewModel_)) {
      bind(view);
      return;
    }
    NotificationHistoryStubViewModel_ that = (NotificationHistoryStubViewModel_) previousModel;
    super.bind(view);
  }

  @Override
  public NotificationHistoryStubViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NotificationHistoryStubViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NotificationHistoryStubViewModel_, NotificationHistoryStubView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public NotificationHistoryStubViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NotificationHistoryStubViewModel_, NotificationHistoryStubView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * Every id overload passes its key to the base model and returns this. The id is what Epoxy uses
   * to match this model across builds.
   */
  @Override
  public NotificationHistoryStubViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NotificationHistoryStubViewModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public NotificationHistoryStubViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NotificationHistoryStubViewModel_ id(@Nullable Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public NotificationHistoryStubViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NotificationHistoryStubViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  /**
   * This returns 0 rather than a layout id, because this programmatic view has no layout resource.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
