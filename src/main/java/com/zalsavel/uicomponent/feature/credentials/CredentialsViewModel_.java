/*
 * Describes one full-width CredentialsView row for an Epoxy list. Callers chain the setters, and
 * state must be set before addTo, which throws otherwise. bind copies the error-info listener,
 * state and reload listener onto the view; when there is a previous model of the same type, it
 * copies only the values that differ. unbind removes both listeners from the view again. equals
 * and hashCode compare state by value but each listener only by whether it is null, and Epoxy
 * compares that hash between add and bind to catch a model changed after being added. The view is
 * built in code by buildView, so the layout-resource methods throw.
 */
package com.zalsavel.uicomponent.feature.credentials;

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

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Model for the {@link CredentialsView} view.
 */
public class CredentialsViewModel_ extends EpoxyModel<CredentialsView> implements GeneratedModel<CredentialsView>, CredentialsViewModelBuilder {
  /**
   * Observer callbacks set through the builder. Each is invoked only when non-null, and each
   * counts in equals and hashCode only by whether it is set.
   */
  private OnModelBoundListener<CredentialsViewModel_, CredentialsView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CredentialsViewModel_, CredentialsView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CredentialsViewModel_, CredentialsView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CredentialsViewModel_, CredentialsView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that state(...) has been called. addTo checks it and reset() clears it.
   */
  private final BitSet assignedProps = new BitSet(3);

  /**
   * Required property. It stays null until state(...) is called and becomes null again after
   * reset().
   */
  @NotNull
  private CredentialsViewState state;

  /**
   * This and errorInfoListener are optional. A full bind still passes a null value to the view.
   */
  @Nullable
  private Function0<Unit> reloadListener = null;

  @Nullable
  private Function0<Unit> errorInfoListener = null;

  public CredentialsViewModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Captures the model's hash at add time, which handlePreBind and handlePostBind later compare
    // against to catch mutations.
    addWithDebugValidation(controller);

    // The check runs after the model has already been added to the controller, so a missing state
    // surfaces as an exception from addTo rather than at bind time.
    if (!assignedProps.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CredentialsViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CredentialsViewModel_ that = (CredentialsViewModel_) o;
    // Listeners count only by presence. Replacing one non-null callback with another leaves the
    // models equal, so the diff does not treat it as a change.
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
    // state is the only property compared by value, so its own equals decides whether the row
    // counts as changed.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    if ((reloadListener == null) != (that.reloadListener == null)) {
      return false;
    }
    if ((errorInfoListener == null) != (that.errorInfoListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // buildView creates the view in code, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 0 or 1. Example: with super hash 0, only onBind set and a state hash
    // of 5, the result steps through 1, 31, 961 and 29791. The state step gives 29791*31+5 =
    // 923526, then the two absent listeners give 28629306 and 887508486.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (reloadListener != null ? 1 : 0);
    result = 31 * result + (errorInfoListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only state is printed; the listeners are left out.
    return "CredentialsViewModel_{" +
        "state_CredentialsViewState=" + state +
        "}" + super.toString();
  }

  @Override
  public CredentialsView buildView(ViewGroup parent) {
    CredentialsView v = new CredentialsView(parent.getContext());
    // Rows span the parent's full width and size their height to their content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public CredentialsViewModel_ errorInfoListener(@Nullable Function0<Unit> errorInfoListener) {
    // onMutation runs before the field is written, letting Epoxy reject the change on a model
    // already added to a controller.
    onMutation();
    this.errorInfoListener = errorInfoListener;
    return this;
  }

  @Override
  public void handlePostBind(CredentialsView object, int position) {
    // The bound listener runs before the check, so a listener that alters the model is reported
    // with the message below.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CredentialsView object, int position) {
    // Compares the current hash with the one captured in addTo. Any setter called in between makes
    // them differ and throws.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CredentialsViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CredentialsViewModel_ layout(@LayoutRes int layoutRes) {
    // A view built in code cannot take a layout resource, so this always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CredentialsViewModel_ onBind(
      OnModelBoundListener<CredentialsViewModel_, CredentialsView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CredentialsViewModel_ onUnbind(
      OnModelUnboundListener<CredentialsViewModel_, CredentialsView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CredentialsViewModel_ reloadListener(@Nullable Function0<Unit> reloadListener) {
    onMutation();
    this.reloadListener = reloadListener;
    return this;
  }

  @Override
  public CredentialsViewModel_ reset() {
    // Returns the model to its unset state: state becomes null and bit 0 is cleared, so addTo
    // throws again until state(...) is called.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedProps.clear();
    this.state = null;
    this.reloadListener = null;
    this.errorInfoListener = null;
    super.reset();
    return this;
  }

  @Override
  public CredentialsViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CredentialsViewModel_ state(@NotNull CredentialsViewState state) {
    // The null check comes before the bit is set, so a rejected call leaves the model still
    // missing its required state.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    assignedProps.set(0);
    onMutation();
    this.state = state;
    return this;
  }

  @Override
  public void unbind(CredentialsView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the view's callbacks so a recycled view no longer calls into this model's listeners;
    // the state is left on the view.
    object.setReloadListener(null);
    object.setErrorInfoListener(null);
  }

  @Override
  public void bind(CredentialsView object) {
    super.bind(object);
    // A full bind always pushes all three values, nulls included, so listeners left on the view by
    // an earlier model are replaced.
    object.setErrorInfoListener(errorInfoListener);    object.setState(state);    object.setReloadListener(reloadListener);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CredentialsView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The model's listener is notified before the base class handles the event.
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CredentialsView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CredentialsViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CredentialsViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * @return A function that will be invoked when error info is requested.
   */
  @Nullable
  public Function0<Unit> errorInfoListener() {
    // Returns the stored value as is, which is null until a listener is set or after reset().
    return errorInfoListener;
  }

  /**
   * @return A function that will be invoked when a reload is requested.
   */
  @Nullable
  public Function0<Unit> reloadListener() {
    return reloadListener;
  }

  /**
   * @return An object representing the overall state of this CredentialsView
   */
  @NotNull
  public CredentialsViewState state() {
    // Returns null until state(...) has been called, and after reset().
    return state;
  }

  @Override
  public CredentialsViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CredentialsViewModel_, CredentialsView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CredentialsViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CredentialsViewModel_, CredentialsView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void bind(CredentialsView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so every value is bound.
    if (!(previousModel instanceof CredentialsViewModel_)) {
      bind(object);
      return;
    }
    CredentialsViewModel_ that = (CredentialsViewModel_) previousModel;
    super.bind(object);
    // Listeners are set again only when one side is null and the other is not, and state is set
    // again only when the two states are unequal. Example: if only the state differs, just
    // setState runs.
    if ((errorInfoListener == null) != (that.errorInfoListener == null)) {      object.setErrorInfoListener(errorInfoListener);
    }
    if (state != null ? !state.equals(that.state) : that.state != null) {      object.setState(this.state);
    }
    if ((reloadListener == null) != (that.reloadListener == null)) {      object.setReloadListener(reloadListener);    }
  }

  @Override
  public CredentialsViewModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this, typed as CredentialsViewModel_,
    // so calls can keep chaining.
    super.id(id);
    return this;
  }

  @Override
  public CredentialsViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CredentialsViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CredentialsViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CredentialsViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CredentialsViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row: in a 3-column grid it returns 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 instead of a type derived from a layout resource, which this model cannot
    // supply.
    return 0;
  }
}
