/*
 * Describes a list item for Epoxy that shows a ChatHeaderHistoryErrorView, which it builds in code
 * at full width and content height, and that carries no data besides four optional lifecycle
 * listeners. A controller adds it through addTo. Epoxy then drives handlePreBind, bind,
 * handlePostBind, unbind and the visibility callbacks, and each of these forwards to the matching
 * listener when one is set. Equality and hashing look only at whether each listener is present, so
 * swapping one non-null listener for another does not count as a change. Every setter calls
 * onMutation before it writes, so Epoxy can report edits made after the model was added.
 */
package com.zalsavel.feature.chat.presentation.chat.view;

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

public class ChatHeaderHistoryErrorViewModel_ extends EpoxyModel<ChatHeaderHistoryErrorView> implements GeneratedModel<ChatHeaderHistoryErrorView>, ChatHeaderHistoryErrorViewModelBuilder {
  /**
   * Called after each bind with the position. Only whether it is null affects equals and hashCode,
   * not which listener it is.
   */
  private OnModelBoundListener<ChatHeaderHistoryErrorViewModel_, ChatHeaderHistoryErrorView> onBindListener;

  private OnModelUnboundListener<ChatHeaderHistoryErrorViewModel_, ChatHeaderHistoryErrorView> onUnbindListener;

  private OnModelVisibilityStateChangedListener<ChatHeaderHistoryErrorViewModel_, ChatHeaderHistoryErrorView> visibilityStateListener;

  private OnModelVisibilityChangedListener<ChatHeaderHistoryErrorViewModel_, ChatHeaderHistoryErrorView> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    // Epoxy's addWithDebugValidation records the model's state at add time, and the
    // validateStateHasNotChangedSinceAdded calls in the bind hooks compare against that record.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ChatHeaderHistoryErrorViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChatHeaderHistoryErrorViewModel_ that = (ChatHeaderHistoryErrorViewModel_) o;
    // The same check repeats for each listener: two models with different non-null onBind
    // listeners still pass, because only null versus non-null is compared.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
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
  @LayoutRes
  protected int getDefaultLayout() {
    // buildView creates the view directly, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 0 or 1 in a fixed order, matching the presence-only rule in equals. For
    // example, with only onBindListener set, the result is ((super * 31 + 1) * 31 + 0) * 31 + 0) *
    // 31 + 0.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces stay empty because the model has no data properties, so only the base description
    // follows.
    return "ChatHeaderHistoryErrorViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public ChatHeaderHistoryErrorView buildView(ViewGroup parent) {
    ChatHeaderHistoryErrorView v = new ChatHeaderHistoryErrorView(parent.getContext());
    // The view fills the parent's width and takes the height of its content. MarginLayoutParams
    // leaves room for margins to be applied later.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(ChatHeaderHistoryErrorView object, int position) {
    // The listener runs before the check, so a listener that mutates the model is reported as a
    // change during bind.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ChatHeaderHistoryErrorView object,
      final int position) {
    // This fails if any setter changed the model after addTo recorded its state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ChatHeaderHistoryErrorViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ChatHeaderHistoryErrorViewModel_ layout(@LayoutRes int arg0) {
    // Like getDefaultLayout, this model cannot take a layout resource because the view is built in
    // code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ChatHeaderHistoryErrorViewModel_ onBind(
      OnModelBoundListener<ChatHeaderHistoryErrorViewModel_, ChatHeaderHistoryErrorView> onBindListener) {
    // onMutation runs before the assignment, so the change is checked while the model is still
    // unchanged.
    onMutation();
    this.onBindListener = onBindListener;
    return this;
  }

  @Override
  public ChatHeaderHistoryErrorViewModel_ onUnbind(
      OnModelUnboundListener<ChatHeaderHistoryErrorViewModel_, ChatHeaderHistoryErrorView> onUnbindListener) {
    onMutation();
    this.onUnbindListener = onUnbindListener;
    return this;
  }

  @Override
  public ChatHeaderHistoryErrorViewModel_ reset() {
    // The listeners are cleared before super.reset so the model returns to the same state as a new
    // instance.
    onBindListener = null;
    onUnbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(ChatHeaderHistoryErrorView object) {
    // The base unbind runs first, then the listener gets the model and the view.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(final ChatHeaderHistoryErrorView object) {
    super.bind(object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ChatHeaderHistoryErrorView object) {
    // The listener sees the change before the base class handles it. The same order applies to
    // visibility state changes below.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ChatHeaderHistoryErrorView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  protected int getViewType() {
    // Zero means no explicit view type, which fits since getDefaultLayout has no layout resource
    // to offer for one.
    return 0;
  }

  @Override
  public ChatHeaderHistoryErrorViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatHeaderHistoryErrorViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void bind(final ChatHeaderHistoryErrorView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare, so a full bind runs. With no
    // properties to compare, both paths end in the base bind.
    if (!(previousModel instanceof ChatHeaderHistoryErrorViewModel_)) {
      bind(object);
      return;
    }
    ChatHeaderHistoryErrorViewModel_ that = (ChatHeaderHistoryErrorViewModel_) previousModel;
    super.bind(object);
  }

  @Override
  public ChatHeaderHistoryErrorViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatHeaderHistoryErrorViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatHeaderHistoryErrorViewModel_, ChatHeaderHistoryErrorView> visibilityListener) {
    onMutation();
    this.visibilityListener = visibilityListener;
    return this;
  }

  @Override
  public ChatHeaderHistoryErrorViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatHeaderHistoryErrorViewModel_, ChatHeaderHistoryErrorView> visibilityStateListener) {
    onMutation();
    this.visibilityStateListener = visibilityStateListener;
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // The item always takes every span. For example, with a grid of 3 spans it returns 3, a full
    // row.
    return spanCount;
  }

  @Override
  public ChatHeaderHistoryErrorViewModel_ id(long id) {
    // Each id overload passes its keys to the base class and returns this typed model so calls can
    // chain.
    super.id(id);
    return this;
  }

  @Override
  public ChatHeaderHistoryErrorViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatHeaderHistoryErrorViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ChatHeaderHistoryErrorViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatHeaderHistoryErrorViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ChatHeaderHistoryErrorViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
