/*
 * Describes one full-width list row whose CommentInfoView is built in code rather than inflated
 * from a layout. The row carries one required CommentInfoViewState and four optional lifecycle
 * listeners. Callers chain id, state and listener setters, then addTo registers the model with an
 * EpoxyController and throws if state was never set. A full bind pushes the state into the view. A
 * bind against a previous model of the same class calls setState only when the two states differ
 * by equals. Each setter calls onMutation, and the pre- and post-bind hooks validate that the
 * model was not changed after it was added.
 */
package com.zalsavel.uicomponent.comment;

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

public class CommentInfoViewModel_ extends EpoxyModel<CommentInfoView> implements GeneratedModel<CommentInfoView>, CommentInfoViewModelBuilder {
  private OnModelBoundListener<CommentInfoViewModel_, CommentInfoView> boundListener;
  private OnModelUnboundListener<CommentInfoViewModel_, CommentInfoView> unbindListener;
  private OnModelVisibilityStateChangedListener<CommentInfoViewModel_, CommentInfoView> visibilityStateListener;
  private OnModelVisibilityChangedListener<CommentInfoViewModel_, CommentInfoView> visibilityListener;
  /**
   * Required value: null until state(...) is called and null again after reset, despite the
   * annotation; addTo rejects the model while bit 0 of setFlags is unset.
   */
  @NotNull
  private CommentInfoViewState state;
  // Tracks which required attributes have been set
  private final BitSet setFlags = new BitSet(1);

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after super.addTo, so a model lacking state fails here with an exception
    // instead of reaching bind and passing null to setState.
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CommentInfoViewModel_)) return false;
    // The base class compares the shared model attributes such as the id before any field here is
    // looked at.
    if (!super.equals(o)) return false;
    CommentInfoViewModel_ that = (CommentInfoViewModel_) o;
    // Listeners are compared only by whether they are set, not by identity, so two models holding
    // different non-null listeners still count as equal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals, which looks only at presence; the state adds its
    // own hashCode.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CommentInfoViewModel_{"
        + "state_CommentInfoViewState=" + state
        + "}"
        + super.toString();
  }

  @Override
  public CommentInfoView buildView(ViewGroup parent) {
    CommentInfoView view = new CommentInfoView(parent.getContext());
    // The row fills the parent's width and takes the height of its content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePostBind(final CommentInfoView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }

    // Validation runs after the bound listener, so a listener that mutates this model during bind
    // is also reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CommentInfoView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes every span; in a grid of 3 spans it occupies all 3.
    return totalSpanCount;
  }

  @Override
  public CommentInfoViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CommentInfoViewModel_ layout(@LayoutRes int viewRes) {
    // buildView constructs the view directly, so a layout resource can never be applied here.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CommentInfoViewModel_ onBind(
      OnModelBoundListener<CommentInfoViewModel_, CommentInfoView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public CommentInfoViewModel_ onUnbind(
      OnModelUnboundListener<CommentInfoViewModel_, CommentInfoView> listener) {
    onMutation();
    this.unbindListener = listener;
    return this;
  }

  /**
   * Clearing setFlags along with state means addTo throws again until state(...) is called anew.
   */
  @Override
  public CommentInfoViewModel_ reset() {
    this.boundListener = null;
    this.unbindListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    setFlags.clear();
    this.state = null;
    super.reset();
    return this;
  }

  @Override
  public CommentInfoViewModel_ state(@NotNull CommentInfoViewState state) {
    // The annotation is not enforced at runtime, so a null from a Java caller is rejected here,
    // before setFlags or the field change.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    setFlags.set(0);
    onMutation();
    this.state = state;
    return this;
  }

  @Override
  public void unbind(CommentInfoView object) {
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(CommentInfoView object) {
    super.bind(object);

    // The full bind always calls setState, even when the view already shows the same state.
    object.setState(state);
  }

  // Rebinds only what differs from the previously bound model
  @Override
  public void bind(CommentInfoView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so the full bind runs.
    if (!(previousModel instanceof CommentInfoViewModel_)) {
      bind(object);
      return;
    }
    CommentInfoViewModel_ that = (CommentInfoViewModel_) previousModel;
    super.bind(object);

    // setState is skipped when the states are equal; for example, rebinding with the same state
    // instance makes no call on the view.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      object.setState(state);
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CommentInfoView object) {
    if (visibilityListener != null) {
      // The registered listener sees the change before the base class handles it.
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CommentInfoView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CommentInfoViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CommentInfoViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CommentInfoViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CommentInfoViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CommentInfoViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CommentInfoViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommentInfoViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CommentInfoViewModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CommentInfoViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CommentInfoViewModel_, CommentInfoView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public CommentInfoViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommentInfoViewModel_, CommentInfoView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public CommentInfoViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @NotNull
  public CommentInfoViewState state() {
    return state;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
