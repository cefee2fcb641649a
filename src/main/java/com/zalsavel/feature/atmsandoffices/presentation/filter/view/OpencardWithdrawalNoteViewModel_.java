/*
 * Describes one full-width note row for an Epoxy list. The row carries no data of its own, only
 * four optional lifecycle listeners. buildView creates an OpencardWithdrawalNoteView in code,
 * filling the parent's width and wrapping its content's height. Callers set an id and listeners
 * through the chained setters, then add the model to an EpoxyController, after which onMutation
 * and the pre- and post-bind checks reject further changes. Epoxy calls handlePreBind, bind and
 * handlePostBind in that order, and unbind and the visibility callbacks forward to whichever
 * listeners are set.
 */
package com.zalsavel.feature.atmsandoffices.presentation.filter.view;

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

public class OpencardWithdrawalNoteViewModel_ extends EpoxyModel<OpencardWithdrawalNoteView>
    implements GeneratedModel<OpencardWithdrawalNoteView>, OpencardWithdrawalNoteViewModelBuilder {
  /**
   * The four listener fields are used only as callbacks. equals and hashCode look at whether each
   * one is set, not at which object it holds.
   */
  private OnModelBoundListener<OpencardWithdrawalNoteViewModel_, OpencardWithdrawalNoteView> onBindListener_Epoxy_GeneratedModel;

  private OnModelUnboundListener<OpencardWithdrawalNoteViewModel_, OpencardWithdrawalNoteView> onUnbindListener_Epoxy_GeneratedModel;

  private OnModelVisibilityStateChangedListener<OpencardWithdrawalNoteViewModel_, OpencardWithdrawalNoteView> onVisibilityStateChangedListener_Epoxy_GeneratedModel;

  private OnModelVisibilityChangedListener<OpencardWithdrawalNoteViewModel_, OpencardWithdrawalNoteView> onVisibilityChangedListener_Epoxy_GeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo hands the model to the controller. addWithDebugValidation then records the
    // model's hash code at that moment, which the later bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OpencardWithdrawalNoteViewModel_)) return false;
    // Base-class state is compared first, and only then the listener presence checks.
    if (!super.equals(o)) return false;
    OpencardWithdrawalNoteViewModel_ that = (OpencardWithdrawalNoteViewModel_) o;
    // Listeners count by presence only. Two models holding different onBind lambdas are equal, but
    // one with a listener and one without are not, so swapping one lambda for another alone does
    // not make Epoxy rebind.
    if ((onBindListener_Epoxy_GeneratedModel == null) != (that.onBindListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_Epoxy_GeneratedModel == null) != (that.onUnbindListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityStateChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each set listener adds 1 into a chain that multiplies by 31, mirroring equals. For example,
    // with a base hash of 7 and only onBind set: 7*31+1=218, then 6758, 209498, and finally
    // 6494438. Larger bases wrap around silently in int arithmetic.
    _result = 31 * _result + (onBindListener_Epoxy_GeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener_Epoxy_GeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only the base description follows the empty braces, since this model has no attributes to
    // print.
    return "OpencardWithdrawalNoteViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // The view is built in code by buildView, so there is no layout resource to return, and
    // reaching this is an error.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public OpencardWithdrawalNoteView buildView(ViewGroup parent) {
    OpencardWithdrawalNoteView view = new OpencardWithdrawalNoteView(parent.getContext());
    // MarginLayoutParams lets the list apply item margins. The width fills the parent and the
    // height wraps the note's content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePostBind(OpencardWithdrawalNoteView object, int position) {
    // The onBind listener fires before the check so that any change it makes to the model during
    // binding is caught right after.
    if (onBindListener_Epoxy_GeneratedModel != null) {
      onBindListener_Epoxy_GeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OpencardWithdrawalNoteView object,
      final int position) {
    // Fails if the model's hash code no longer matches the one recorded in addTo, meaning it was
    // mutated after being added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public OpencardWithdrawalNoteViewModel_ hide() {
    super.hide();
    return this;
  }

  public OpencardWithdrawalNoteViewModel_ layout(@LayoutRes int arg0) {
    // A layout resource cannot be set, for the same reason getDefaultLayout throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  public OpencardWithdrawalNoteViewModel_ onBind(
      OnModelBoundListener<OpencardWithdrawalNoteViewModel_, OpencardWithdrawalNoteView> listener) {
    // onMutation lets Epoxy refuse the change if the model has already been added to a controller,
    // which keeps added models unchanged.
    onMutation();
    this.onBindListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  public OpencardWithdrawalNoteViewModel_ onUnbind(
      OnModelUnboundListener<OpencardWithdrawalNoteViewModel_, OpencardWithdrawalNoteView> listener) {
    onMutation();
    this.onUnbindListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public OpencardWithdrawalNoteViewModel_ reset() {
    // Clears every listener before super.reset restores the base state, returning the model to a
    // freshly built configuration.
    onBindListener_Epoxy_GeneratedModel = null;
    onUnbindListener_Epoxy_GeneratedModel = null;
    onVisibilityStateChangedListener_Epoxy_GeneratedModel = null;
    onVisibilityChangedListener_Epoxy_GeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(OpencardWithdrawalNoteView object) {
    // The unbound listener runs only after the base unbind work has finished.
    super.unbind(object);
    if (onUnbindListener_Epoxy_GeneratedModel != null) {
      onUnbindListener_Epoxy_GeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(OpencardWithdrawalNoteView object) {
    super.bind(object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OpencardWithdrawalNoteView view) {
    // The listener sees the raw visibility figures before the base handling runs.
    if (onVisibilityChangedListener_Epoxy_GeneratedModel != null) {
      onVisibilityChangedListener_Epoxy_GeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OpencardWithdrawalNoteView view) {
    // As with onVisibilityChanged, the listener is called before the base handling.
    if (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null) {
      onVisibilityStateChangedListener_Epoxy_GeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  public OpencardWithdrawalNoteViewModel_ show() {
    super.show();
    return this;
  }

  public OpencardWithdrawalNoteViewModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public void bind(OpencardWithdrawalNoteView view, EpoxyModel previousModel) {
    // Without a previous model of this same type there is nothing to diff against, so a full bind
    // runs. Otherwise only the base bind runs, since this model has no attributes to compare.
    if (!(previousModel instanceof OpencardWithdrawalNoteViewModel_)) {
      bind(view);
      return;
    }
    OpencardWithdrawalNoteViewModel_ that = (OpencardWithdrawalNoteViewModel_) previousModel;
    super.bind(view);
  }

  public OpencardWithdrawalNoteViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public OpencardWithdrawalNoteViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OpencardWithdrawalNoteViewModel_, OpencardWithdrawalNoteView> listener) {
    onMutation();
    this.onVisibilityChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  public OpencardWithdrawalNoteViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OpencardWithdrawalNoteViewModel_, OpencardWithdrawalNoteView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public OpencardWithdrawalNoteViewModel_ id(long arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public OpencardWithdrawalNoteViewModel_ id(@Nullable Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public OpencardWithdrawalNoteViewModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public OpencardWithdrawalNoteViewModel_ id(@Nullable CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public OpencardWithdrawalNoteViewModel_ id(@Nullable CharSequence arg0,
      @Nullable CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public OpencardWithdrawalNoteViewModel_ id(@Nullable CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // The row always spans every column. For example, in a 2-column grid spanCount is 2, so the
    // note takes the whole row.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // A fixed 0 is returned rather than a layout id, as this model has no layout resource.
    return 0;
  }
}
