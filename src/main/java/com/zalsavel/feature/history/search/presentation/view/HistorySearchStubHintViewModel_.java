/*
 * Describes one full-width row of HistorySearchStubHintView for an Epoxy list, with no content of
 * its own: only an id, visibility flags from the base model and optional bind, unbind and
 * visibility listeners. Callers chain the setters, which call onMutation before writing, then add
 * the model to an EpoxyController through addTo. Epoxy builds the view in code through buildView
 * and calls handlePreBind, bind and handlePostBind, and the handle methods check that the model
 * has not changed since it was added. With no attributes, equality and hashing depend only on base
 * state and on which listeners are set.
 */
package com.zalsavel.feature.history.search.presentation.view;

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

public class HistorySearchStubHintViewModel_ extends EpoxyModel<HistorySearchStubHintView> implements GeneratedModel<HistorySearchStubHintView>, HistorySearchStubHintViewModelBuilder {
  /**
   * Listeners count in equals and hashCode only by presence, so replacing one set listener with
   * another leaves the model equal to its previous version and triggers no rebind.
   */
  private OnModelBoundListener<HistorySearchStubHintViewModel_, HistorySearchStubHintView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HistorySearchStubHintViewModel_, HistorySearchStubHintView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HistorySearchStubHintViewModel_, HistorySearchStubHintView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HistorySearchStubHintViewModel_, HistorySearchStubHintView> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so that the later pre-bind and post-bind checks can compare state
    // with what the model held when it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HistorySearchStubHintViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HistorySearchStubHintViewModel_ that = (HistorySearchStubHintViewModel_) o;
    // Only null or non-null matters here, so two models with different non-null bind listeners
    // compare equal when their base state matches.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // buildView creates the view in code, so there is no default layout, and layout(int) throws as
    // well.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Fills the whole row, so in a grid of 2 spans this returns 2.
    return totalSpanCount;
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 if set and 0 if not, with a multiply by 31 before each step, so with no
    // listeners set the result is 31^4 times the base hash.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HistorySearchStubHintViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public HistorySearchStubHintView buildView(ViewGroup parent) {
    HistorySearchStubHintView v = new HistorySearchStubHintView(parent.getContext());
    // Width matches the parent and height wraps the view's content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void handlePostBind(HistorySearchStubHintView object, int position) {
    // The bind listener fires after bind, and the check then fails if the model was changed during
    // binding.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HistorySearchStubHintView object,
      final int position) {
    // Checks before binding that nothing was changed after the model was added to a controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HistorySearchStubHintViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HistorySearchStubHintViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public HistorySearchStubHintViewModel_ onBind(
      OnModelBoundListener<HistorySearchStubHintViewModel_, HistorySearchStubHintView> listener) {
    // onMutation comes before each write so that edits made after the model was added can be
    // reported.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HistorySearchStubHintViewModel_ onUnbind(
      OnModelUnboundListener<HistorySearchStubHintViewModel_, HistorySearchStubHintView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HistorySearchStubHintViewModel_ reset() {
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    // Listeners are cleared first, and then super.reset restores the base state.
    super.reset();
    return this;
  }

  @Override
  public void unbind(HistorySearchStubHintView object) {
    // The base unbind runs first, and then the unbind listener receives the view.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(HistorySearchStubHintView object) {
    // Nothing beyond the base bind is needed because the model holds no attributes to push onto
    // the view.
    super.bind(object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HistorySearchStubHintView object) {
    // The listener is notified before the base handling of the same visibility event.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HistorySearchStubHintView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HistorySearchStubHintViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HistorySearchStubHintViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Bind the view with only the properties that changed.
   */
  @Override
  public void bind(HistorySearchStubHintView object, EpoxyModel previousModel) {
    // A previous model of another class gets a full bind, while for this class there are no
    // attributes to compare, so only the base bind runs.
    if (!(previousModel instanceof HistorySearchStubHintViewModel_)) {
      bind(object);
      return;
    }
    HistorySearchStubHintViewModel_ that = (HistorySearchStubHintViewModel_) previousModel;
    super.bind(object);
  }

  @Override
  public HistorySearchStubHintViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HistorySearchStubHintViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HistorySearchStubHintViewModel_, HistorySearchStubHintView> listener) {
    // Passing null removes the listener, which changes equals and hashCode and so can cause a
    // rebind.
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HistorySearchStubHintViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HistorySearchStubHintViewModel_, HistorySearchStubHintView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HistorySearchStubHintViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HistorySearchStubHintViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HistorySearchStubHintViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HistorySearchStubHintViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HistorySearchStubHintViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... other) {
    super.id(key1, other);
    return this;
  }

  @Override
  public HistorySearchStubHintViewModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }
}
