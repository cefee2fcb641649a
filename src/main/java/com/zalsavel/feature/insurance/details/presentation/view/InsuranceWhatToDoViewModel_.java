/*
 * Describes one full-width what-to-do row for an Epoxy list. Its only view property is an optional
 * click callback, which is set on an InsuranceWhatToDoView built in code. Setters call onMutation
 * and return the model for chaining. Adding records the state that the pre-bind and post-bind
 * checks compare against. equals and hashCode drive Epoxy's diffing, and the two-argument bind
 * touches the view only when the callback's presence changes.
 */
package com.zalsavel.feature.insurance.details.presentation.view;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class InsuranceWhatToDoViewModel_ extends EpoxyModel<InsuranceWhatToDoView> implements GeneratedModel<InsuranceWhatToDoView>, InsuranceWhatToDoViewModelBuilder {
  /**
   * These lifecycle callbacks never reach the view; equals and hashCode see only whether each is
   * set.
   */
  private OnModelBoundListener<InsuranceWhatToDoViewModel_, InsuranceWhatToDoView> boundListener;

  private OnModelUnboundListener<InsuranceWhatToDoViewModel_, InsuranceWhatToDoView> unboundListener;

  private OnModelVisibilityStateChangedListener<InsuranceWhatToDoViewModel_, InsuranceWhatToDoView> visibilityStateListener;

  private OnModelVisibilityChangedListener<InsuranceWhatToDoViewModel_, InsuranceWhatToDoView> visibilityListener;

  /**
   * Null means the view gets no click callback on bind.
   */
  @Nullable
  private Function0<Unit> whatToDoClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The state is recorded right after adding, so later setter calls are caught by the bind
    // checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof InsuranceWhatToDoViewModel_)) return false;
    if (!super.equals(o)) return false;
    InsuranceWhatToDoViewModel_ that = (InsuranceWhatToDoViewModel_) o;
    // Presence alone matters, so replacing one non-null callback with another leaves the models
    // equal.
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
    if ((whatToDoClickListener == null) != (that.whatToDoClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // buildView creates the row in code, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // For example, with base hash h and only the click callback set, the four empty listeners give
    // 31^4·h and the callback step gives 31^5·h+1.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (whatToDoClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No row fields are printed; only the base description follows.
    return "InsuranceWhatToDoViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public InsuranceWhatToDoView buildView(ViewGroup parent) {
    // The view is sized to fill the parent's width and wrap its height.
    InsuranceWhatToDoView v = new InsuranceWhatToDoView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(InsuranceWhatToDoView object, int position) {
    // The bound listener runs before validation, so a listener that mutates the model during bind
    // is reported.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, InsuranceWhatToDoView object, int position) {
    // Detects setter calls made between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * These wrappers return this as the concrete type so chaining continues with row-specific
   * setters.
   */
  @Override
  public InsuranceWhatToDoViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public InsuranceWhatToDoViewModel_ layout(@LayoutRes int layoutRes) {
    // Refused for the same reason getDefaultLayout throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InsuranceWhatToDoViewModel_ onBind(
      OnModelBoundListener<InsuranceWhatToDoViewModel_, InsuranceWhatToDoView> listener) {
    // Checked before storing, so Epoxy can reject changes to an added model.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public InsuranceWhatToDoViewModel_ onUnbind(
      OnModelUnboundListener<InsuranceWhatToDoViewModel_, InsuranceWhatToDoView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public InsuranceWhatToDoViewModel_ reset() {
    // Clears every listener before the base reset so a reused model carries nothing over.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.whatToDoClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(InsuranceWhatToDoView object) {
    // The unbound listener sees the view before its click callback is removed. Removing it keeps a
    // recycled view from calling this row's callback.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setWhatToDoClickListener(null);
  }

  @Override
  public InsuranceWhatToDoViewModel_ whatToDoClickListener(@Nullable Function0<Unit> whatToDoClickListener) {
    onMutation();
    this.whatToDoClickListener = whatToDoClickListener;
    return this;
  }

  @Override
  public void bind(InsuranceWhatToDoView object) {
    super.bind(object);
    // A full bind always sets the callback, null included, replacing whatever a recycled view
    // held.
    object.setWhatToDoClickListener(whatToDoClickListener);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InsuranceWhatToDoView object) {
    // Notified before the base class handles the change.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InsuranceWhatToDoView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InsuranceWhatToDoViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InsuranceWhatToDoViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public InsuranceWhatToDoViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Nullable
  public Function0<Unit> whatToDoClickListener() {
    return whatToDoClickListener;
  }

  @Override
  public InsuranceWhatToDoViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InsuranceWhatToDoViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  protected int getViewType() {
    // Overridden so the view type is not derived from a layout, which this model lacks.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every column of a grid.
    return totalSpanCount;
  }

  @Override
  public void bind(InsuranceWhatToDoView object, EpoxyModel previousModel) {
    // A model of another type cannot be diffed, so the full bind runs.
    if (!(previousModel instanceof InsuranceWhatToDoViewModel_)) {
      bind(object);
      return;
    }
    InsuranceWhatToDoViewModel_ that = (InsuranceWhatToDoViewModel_) previousModel;
    super.bind(object);
    // For example, previous null and now set pushes the callback, while both set skips the call,
    // matching equals.
    if ((whatToDoClickListener == null) != (that.whatToDoClickListener == null)) {
      object.setWhatToDoClickListener(whatToDoClickListener);
    }
  }

  @Override
  public InsuranceWhatToDoViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InsuranceWhatToDoViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public InsuranceWhatToDoViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InsuranceWhatToDoViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InsuranceWhatToDoViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InsuranceWhatToDoViewModel_, InsuranceWhatToDoView> listener) {
    // Visibility listeners are stored like the bind listeners and matter only by presence.
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public InsuranceWhatToDoViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InsuranceWhatToDoViewModel_, InsuranceWhatToDoView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }
}
