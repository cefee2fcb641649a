/*
 * Epoxy model that builds a DatePicker in code and binds two values into it: a DatePickerViewState
 * and a callback that takes the selected DateTime. Setters call onMutation before writing, so
 * changes made after addTo are caught, and the pre- and post-bind hooks check again. bind pushes
 * both values, unbind clears the view's callback, and bind with a previous model pushes only what
 * differs. equals and hashCode use the state's value but only whether each listener is set, and
 * that same split drives the diff.
 */
package com.zalsavel.uicomponent.selector;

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
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;
import org.joda.time.DateTime;

public class DatePickerModel_ extends EpoxyModel<DatePicker> implements GeneratedModel<DatePicker>, DatePickerModelBuilder {
  private OnModelBoundListener<DatePickerModel_, DatePicker> bindListener;

  private OnModelUnboundListener<DatePickerModel_, DatePicker> unbindListener;

  private OnModelVisibilityStateChangedListener<DatePickerModel_, DatePicker> visibilityStateListener;

  private OnModelVisibilityChangedListener<DatePickerModel_, DatePicker> visibilityListener;

  /**
   * View state; null is kept and passed to the view as it is.
   */
  @Nullable
  private DatePickerViewState state = null;

  /**
   * Callback given to the view on bind and removed from it on unbind.
   */
  @Nullable
  private Function1<? super DateTime, Unit> dateSelectedListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DatePickerModel_)) return false;
    if (!super.equals(o)) return false;
    DatePickerModel_ that = (DatePickerModel_) o;
    if ((bindListener == null) != (that.bindListener == null)) {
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
    // State is compared by value, and null equals only null.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    // The date callback counts only by presence, so replacing one non-null lambda with another
    // leaves the models equal.
    if ((dateSelectedListener == null) != (that.dateSelectedListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // The state adds its own hash while listeners add only 1 or 0, matching what equals compares.
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (dateSelectedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the state is printed; listeners are left out.
    return "DatePickerModel_{"
        + "state_DatePickerViewState=" + state
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public DatePicker buildView(ViewGroup parent) {
    DatePicker v = new DatePicker(parent.getContext());
    // The picker takes the parent's full width and a height sized to its content.
    ViewGroup.LayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    v.setLayoutParams(layoutParams);
    return v;
  }

  @Override
  public void handlePostBind(final DatePicker object, int position) {
    // The bind listener runs before the validation, so a listener that mutates the model is
    // caught.
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DatePicker object, int position) {
    // Catches a setter called after addTo but before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DatePickerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DatePickerModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DatePickerModel_ onBind(
      OnModelBoundListener<DatePickerModel_, DatePicker> listener) {
    onMutation();
    this.bindListener = listener;
    return this;
  }

  @Override
  public DatePickerModel_ onDateSelected(
      @Nullable final Function1<? super DateTime, Unit> onDateSelected) {
    // onMutation comes before the write, so setting a callback on a model already added is flagged
    // before the field changes.
    onMutation();
    this.dateSelectedListener = onDateSelected;
    return this;
  }

  @Override
  public DatePickerModel_ onUnbind(
      OnModelUnboundListener<DatePickerModel_, DatePicker> listener) {
    onMutation();
    this.unbindListener = listener;
    return this;
  }

  @Override
  public DatePickerModel_ reset() {
    bindListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    // State and callback are cleared along with the listeners before the base reset, so a reused
    // model carries nothing over.
    state = null;
    dateSelectedListener = null;
    super.reset();
    return this;
  }

  @Override
  public DatePickerModel_ state(@Nullable DatePickerViewState state) {
    onMutation();
    this.state = state;
    return this;
  }

  @Override
  public void unbind(DatePicker object) {
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
    // Detaching the callback after unbind stops a recycled view from calling this model's
    // callback.
    object.setOnDateSelected(null);
  }

  @Override
  public void bind(DatePicker object) {
    super.bind(object);
    // A full bind pushes both values whatever the view held before, including null.
    object.setState(state);
    object.setOnDateSelected(dateSelectedListener);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleLeft, DatePicker object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleLeft);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleLeft, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DatePicker object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DatePickerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DatePickerModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Read-only accessor for the callback; unlike the setter, it does not call onMutation.
   */
  @Nullable
  public Function1<? super DateTime, Unit> onDateSelected() {
    return dateSelectedListener;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the whole row, e.g. 2 out of 2 in a two-column grid.
    return totalSpanCount;
  }

  @Override
  public DatePickerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Nullable
  public DatePickerViewState state() {
    return state;
  }

  @Override
  public void bind(DatePicker object, EpoxyModel previousModel) {
    // With no previous DatePickerModel_ to compare against, a full bind runs instead of a diff.
    if (!(previousModel instanceof DatePickerModel_)) {
      bind(object);
      return;
    }
    DatePickerModel_ that = (DatePickerModel_) previousModel;
    super.bind(object);
    // State is re-sent only when it differs by value from the previous model's. Two equal states
    // leave the view untouched.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      object.setState(state);
    }
    // The callback is re-sent only when one model has it and the other does not. A new non-null
    // lambda replacing an old non-null one is not pushed here.
    if ((dateSelectedListener == null) != (that.dateSelectedListener == null)) {
      object.setOnDateSelected(dateSelectedListener);
    }
  }

  @Override
  public DatePickerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DatePickerModel_, DatePicker> listener) {
    // Stored after onMutation; the visibility hooks above read this field.
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public DatePickerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DatePickerModel_, DatePicker> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public DatePickerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DatePickerModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DatePickerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DatePickerModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DatePickerModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DatePickerModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
