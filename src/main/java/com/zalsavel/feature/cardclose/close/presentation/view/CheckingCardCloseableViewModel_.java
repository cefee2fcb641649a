/*
 * An Epoxy model that builds a CheckingCardCloseableView in code and holds four optional lifecycle
 * listeners. It passes each id, span and visibility call to EpoxyModel and returns itself, so
 * calls can be chained through CheckingCardCloseableViewModelBuilder. Listener setters call
 * onMutation before storing. The pre-bind and post-bind checks compare against state recorded in
 * addTo, so listeners must be set before the model is added. Equality and hash code only record
 * whether each listener is set, so replacing one listener with another does not make Epoxy see a
 * changed model.
 */
package com.zalsavel.feature.cardclose.close.presentation.view;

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
 * Epoxy model for CheckingCardCloseableView.
 */
public class CheckingCardCloseableViewModel_ extends EpoxyModel<CheckingCardCloseableView> implements GeneratedModel<CheckingCardCloseableView>, CheckingCardCloseableViewModelBuilder {
  /**
   * Each listener stays null until its setter runs and is cleared again by reset; every callback
   * below skips a null listener.
   */
  private OnModelBoundListener<CheckingCardCloseableViewModel_, CheckingCardCloseableView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CheckingCardCloseableViewModel_, CheckingCardCloseableView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CheckingCardCloseableViewModel_, CheckingCardCloseableView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CheckingCardCloseableViewModel_, CheckingCardCloseableView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The base class adds the model first; addWithDebugValidation then records its state so that
   * handlePreBind and handlePostBind can tell whether it was changed afterwards.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * hide and the show overloads keep the base behaviour and only narrow the return type so chained
   * calls stay on this class.
   */
  @Override
  public CheckingCardCloseableViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CheckingCardCloseableViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CheckingCardCloseableViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CheckingCardCloseableViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Each id overload leaves the hashing of numbers, strings and keys to EpoxyModel and only
   * returns this class for chaining.
   */
  @Override
  public CheckingCardCloseableViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CheckingCardCloseableViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CheckingCardCloseableViewModel_ id(long key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CheckingCardCloseableViewModel_ id(@Nullable CharSequence s) {
    super.id(s);
    return this;
  }

  @Override
  public CheckingCardCloseableViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CheckingCardCloseableViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  /**
   * onMutation runs before the field is written, so a model already added to a controller is
   * refused before its listener is replaced.
   */
  @Override
  public CheckingCardCloseableViewModel_ onBind(
      OnModelBoundListener<CheckingCardCloseableViewModel_, CheckingCardCloseableView> onBind) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onBind;
    return this;
  }

  @Override
  public CheckingCardCloseableViewModel_ onUnbind(
      OnModelUnboundListener<CheckingCardCloseableViewModel_, CheckingCardCloseableView> onUnbind) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onUnbind;
    return this;
  }

  @Override
  public CheckingCardCloseableViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckingCardCloseableViewModel_, CheckingCardCloseableView> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public CheckingCardCloseableViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckingCardCloseableViewModel_, CheckingCardCloseableView> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  /**
   * Views come from buildView, so any layout resource id is refused with an exception rather than
   * silently ignored.
   */
  @Override
  public CheckingCardCloseableViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * The view uses the parent's context and gets MarginLayoutParams with MATCH_PARENT width and
   * WRAP_CONTENT height, so it fills the list's width and sizes its height to its content.
   */
  @Override
  public CheckingCardCloseableView buildView(ViewGroup parent) {
    CheckingCardCloseableView v = new CheckingCardCloseableView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * The bind listener runs before validation, so a listener that changes the model during the bind
   * call causes the "changed during the bind call" failure for that position.
   */
  @Override
  public void handlePostBind(final CheckingCardCloseableView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before binding and checks that nothing changed between addTo and the bind at this
   * position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final CheckingCardCloseableView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Listeners are cleared before the base reset so the whole model returns to its unset state and
   * can be reused.
   */
  @Override
  public CheckingCardCloseableViewModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * The base unbind finishes before the unbind listener is told, so the listener sees the view
   * already unbound.
   */
  @Override
  public void unbind(CheckingCardCloseableView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * If the previous model is of another type, this falls back to a full bind. Otherwise the base
   * bind also runs, because this model has no attributes to compare with the previous one.
   */
  @Override
  public void bind(CheckingCardCloseableView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof CheckingCardCloseableViewModel_)) {
      bind(object);
      return;
    }
    CheckingCardCloseableViewModel_ that = (CheckingCardCloseableViewModel_) previousModel;
    super.bind(object);
  }

  @Override
  public void bind(CheckingCardCloseableView object) {
    super.bind(object);
  }

  /**
   * The listener gets the visible percentages and edges before the base class handles the change.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, CheckingCardCloseableView view) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, view);
  }

  /**
   * The listener hears about the new visibility state before the base class acts on it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, CheckingCardCloseableView view) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * This always fills the whole row: in a grid with 3 spans it returns 3 for any position or item
   * count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public String toString() {
    return "CheckingCardCloseableViewModel_{}" + super.toString();
  }

  /**
   * Models are equal when the base fields match and each listener is set on both or on neither.
   * For example, two different non-null onBind lambdas still compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CheckingCardCloseableViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CheckingCardCloseableViewModel_ that = (CheckingCardCloseableViewModel_) o;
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

  /**
   * Adds one bit per set listener to the base hash with a multiplier of 31, matching equals. With
   * base hash h and only onBind set, the result is ((h*31+1)*31+0)*31*31.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }
}
