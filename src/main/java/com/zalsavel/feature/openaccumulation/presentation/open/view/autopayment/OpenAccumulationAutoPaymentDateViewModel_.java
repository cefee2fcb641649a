/*
 * Describes one full-width row in an Epoxy list that shows an OpenAccumulationAutoPaymentDateView
 * for a single day value and passes on that view's selection callback. A controller sets it up
 * through chained setters, and each setter calls onMutation so Epoxy can catch changes made after
 * the model was added. addTo then registers the model with the controller. When Epoxy binds, the
 * day and callback go into the view, the pre- and post-bind hooks check that the model was not
 * altered, and unbind clears the callback on the view. equals and hashCode use the day value and
 * only whether each listener is present.
 */
package com.zalsavel.feature.openaccumulation.presentation.open.view.autopayment;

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

public class OpenAccumulationAutoPaymentDateViewModel_ extends EpoxyModel<OpenAccumulationAutoPaymentDateView> implements GeneratedModel<OpenAccumulationAutoPaymentDateView>, OpenAccumulationAutoPaymentDateViewModelBuilder {
  /**
   * Optional callback run from handlePostBind after a bind; only whether it is null counts in
   * equals and hashCode.
   */
  private OnModelBoundListener<OpenAccumulationAutoPaymentDateViewModel_, OpenAccumulationAutoPaymentDateView> onModelBoundListener_Epoxy;

  /**
   * Optional callback run from unbind, before the view's selection callback is cleared.
   */
  private OnModelUnboundListener<OpenAccumulationAutoPaymentDateViewModel_, OpenAccumulationAutoPaymentDateView> onModelUnboundListener_Epoxy;

  /**
   * Optional callback given the visibility state int that Epoxy reports through
   * onVisibilityStateChanged.
   */
  private OnModelVisibilityStateChangedListener<OpenAccumulationAutoPaymentDateViewModel_, OpenAccumulationAutoPaymentDateView> onModelVisibilityStateChangedListener_Epoxy;

  /**
   * Optional callback given the visible percentages and pixel sizes reported through
   * onVisibilityChanged.
   */
  private OnModelVisibilityChangedListener<OpenAccumulationAutoPaymentDateViewModel_, OpenAccumulationAutoPaymentDateView> onModelVisibilityChangedListener_Epoxy;

  /**
   * Day passed to the view's setDay on bind; it is 0 until day is called and goes back to 0 on
   * reset.
   */
  private int day_Int = 0;

  /**
   * Callback given to the view through setOnSelected; it takes an Integer, and null leaves the
   * view with no callback from this model.
   */
  @Nullable
  private Function1<? super Integer, Unit> selectedListener_Function1 = null;

  /**
   * Calls super first so the model is attached to the controller, then addWithDebugValidation,
   * which lets the later validateStateHasNotChangedSinceAdded checks detect changes made after
   * adding.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The view is built in code by buildView, so there is no layout resource; this method and layout
   * both throw UnsupportedOperationException instead of returning an id.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public OpenAccumulationAutoPaymentDateViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Each id overload hands its arguments to EpoxyModel and returns this, so id calls chain with
   * the typed setters.
   */
  @Override
  public OpenAccumulationAutoPaymentDateViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OpenAccumulationAutoPaymentDateViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OpenAccumulationAutoPaymentDateViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OpenAccumulationAutoPaymentDateViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OpenAccumulationAutoPaymentDateViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OpenAccumulationAutoPaymentDateViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Each listener setter calls onMutation before storing, so Epoxy reports a change made after the
   * model was added; passing null removes the listener.
   */
  @Override
  public OpenAccumulationAutoPaymentDateViewModel_ onBind(
      OnModelBoundListener<OpenAccumulationAutoPaymentDateViewModel_, OpenAccumulationAutoPaymentDateView> listener) {
    onMutation();
    this.onModelBoundListener_Epoxy = listener;
    return this;
  }

  @Override
  public OpenAccumulationAutoPaymentDateViewModel_ onUnbind(
      OnModelUnboundListener<OpenAccumulationAutoPaymentDateViewModel_, OpenAccumulationAutoPaymentDateView> listener) {
    onMutation();
    this.onModelUnboundListener_Epoxy = listener;
    return this;
  }

  @Override
  public OpenAccumulationAutoPaymentDateViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OpenAccumulationAutoPaymentDateViewModel_, OpenAccumulationAutoPaymentDateView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_Epoxy = listener;
    return this;
  }

  @Override
  public OpenAccumulationAutoPaymentDateViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OpenAccumulationAutoPaymentDateViewModel_, OpenAccumulationAutoPaymentDateView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_Epoxy = listener;
    return this;
  }

  /**
   * Calls the stored listener, if any, with this model and the view, then passes the event on to
   * EpoxyModel.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, OpenAccumulationAutoPaymentDateView object) {
    OnModelVisibilityStateChangedListener<OpenAccumulationAutoPaymentDateViewModel_, OpenAccumulationAutoPaymentDateView> listener = this.onModelVisibilityStateChangedListener_Epoxy;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Sets the day for the view; any int is accepted, and no range is checked here.
   */
  public OpenAccumulationAutoPaymentDateViewModel_ day(int day) {
    onMutation();
    this.day_Int = day;
    return this;
  }

  public int day() {
    return day_Int;
  }

  /**
   * Stores the callback that bind gives to the view; null is allowed.
   */
  public OpenAccumulationAutoPaymentDateViewModel_ onSelected(@Nullable Function1<? super Integer, Unit> selectedListener) {
    onMutation();
    this.selectedListener_Function1 = selectedListener;
    return this;
  }

  @Nullable
  public Function1<? super Integer, Unit> onSelected() {
    return selectedListener_Function1;
  }

  /**
   * Before binding, fails if the model changed since addTo; the message names the stage at which
   * the change was found.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, OpenAccumulationAutoPaymentDateView viewToBind,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs after bind, and the check that follows catches a listener or bind that
   * changed this model.
   */
  @Override
  public void handlePostBind(final OpenAccumulationAutoPaymentDateView object, int position) {
    OnModelBoundListener<OpenAccumulationAutoPaymentDateViewModel_, OpenAccumulationAutoPaymentDateView> listener = this.onModelBoundListener_Epoxy;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Returns every field to its starting value, with day_Int back to 0, before resetting the base
   * model, so a reused instance keeps no earlier settings.
   */
  @Override
  public OpenAccumulationAutoPaymentDateViewModel_ reset() {
    this.onModelBoundListener_Epoxy = null;
    this.onModelUnboundListener_Epoxy = null;
    this.onModelVisibilityStateChangedListener_Epoxy = null;
    this.onModelVisibilityChangedListener_Epoxy = null;
    this.day_Int = 0;
    this.selectedListener_Function1 = null;
    super.reset();
    return this;
  }

  /**
   * After the optional unbind listener, null is passed to setOnSelected, which undoes the callback
   * set in bind.
   */
  @Override
  public void unbind(OpenAccumulationAutoPaymentDateView object) {
    super.unbind(object);
    if (onModelUnboundListener_Epoxy != null) {
      onModelUnboundListener_Epoxy.onModelUnbound(this, object);
    }
    object.setOnSelected(null);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OpenAccumulationAutoPaymentDateView object) {
    OnModelVisibilityChangedListener<OpenAccumulationAutoPaymentDateViewModel_, OpenAccumulationAutoPaymentDateView> listener = this.onModelVisibilityChangedListener_Epoxy;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Returns totalSpanCount so the row fills the grid's width; with 4 spans it returns 4.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Full bind: sets both the day and the callback on the view.
   */
  @Override
  public void bind(OpenAccumulationAutoPaymentDateView object) {
    super.bind(object);
    object.setDay(day_Int);
    object.setOnSelected(selectedListener_Function1);
  }

  /**
   * Partial bind used when Epoxy passes the model last bound to this view. If that model is
   * another type, it falls back to the full bind. Otherwise only changed values are sent: previous
   * day 5 and new day 5 skips setDay, while a new day of 6 calls setDay(6).
   */
  @Override
  public void bind(OpenAccumulationAutoPaymentDateView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof OpenAccumulationAutoPaymentDateViewModel_)) {
      bind(object);
      return;
    }
    OpenAccumulationAutoPaymentDateViewModel_ that = (OpenAccumulationAutoPaymentDateViewModel_) previousModel;
    super.bind(object);
    if (day_Int != that.day_Int) {
      object.setDay(day_Int);
    }
    if ((selectedListener_Function1 == null) != (that.selectedListener_Function1 == null)) {
      object.setOnSelected(selectedListener_Function1);
    }
  }

  /**
   * Creates the view from the parent's context with match-parent width and wrap-content height,
   * which fits the full-width span size.
   */
  @Override
  public OpenAccumulationAutoPaymentDateView buildView(ViewGroup parent) {
    OpenAccumulationAutoPaymentDateView v = new OpenAccumulationAutoPaymentDateView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * show, show(boolean) and hide defer to EpoxyModel and return this for chaining.
   */
  @Override
  public OpenAccumulationAutoPaymentDateViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OpenAccumulationAutoPaymentDateViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OpenAccumulationAutoPaymentDateViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Hands the span size callback to EpoxyModel and returns this.
   */
  @Override
  public OpenAccumulationAutoPaymentDateViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Only day_Int is printed; the listeners are left out.
   */
  @Override
  public String toString() {
    return "OpenAccumulationAutoPaymentDateViewModel_{"
        + "day_Int=" + day_Int
        + "}"
        + super.toString();
  }

  /**
   * Models are equal when the base fields match, the day is the same and each listener is either
   * set on both or null on both, so two different non-null listeners still compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OpenAccumulationAutoPaymentDateViewModel_)) return false;
    if (!super.equals(o)) return false;
    OpenAccumulationAutoPaymentDateViewModel_ that = (OpenAccumulationAutoPaymentDateViewModel_) o;
    if ((onModelBoundListener_Epoxy == null) != (that.onModelBoundListener_Epoxy == null)) {
      return false;
    }
    if ((onModelUnboundListener_Epoxy == null) != (that.onModelUnboundListener_Epoxy == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_Epoxy == null) != (that.onModelVisibilityStateChangedListener_Epoxy == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_Epoxy == null) != (that.onModelVisibilityChangedListener_Epoxy == null)) {
      return false;
    }
    if (day_Int != that.day_Int) {
      return false;
    }
    if ((selectedListener_Function1 == null) != (that.selectedListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 or 0 for presence and day_Int adds its value, so equal
   * models give equal hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + day_Int;
    result = 31 * result + (selectedListener_Function1 != null ? 1 : 0);
    return result;
  }
}
