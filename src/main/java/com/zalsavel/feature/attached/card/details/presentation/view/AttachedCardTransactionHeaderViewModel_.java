/*
 * An Epoxy list model for the transaction header row that carries one date string and renders it
 * into an AttachedCardTransactionHeaderView built in code rather than from a layout. Setters
 * record changes through onMutation and mark required fields in a bit set that addTo checks before
 * the model joins a controller. Epoxy uses equals and hashCode to decide whether a row must be
 * rebound, and the two-argument bind compares against the previous model so setDate runs only when
 * the date differs. Pre- and post-bind hooks check that the model was not changed after being
 * added, and the four optional listeners are forwarded on bind, unbind and visibility events.
 */
package com.zalsavel.feature.attached.card.details.presentation.view;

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

/**
 * Generated file. Do not modify! Edit {@link com.zalsavel.feature.attached.card.details.presentation.view.AttachedCardTransactionHeaderView} instead.
 */
public class AttachedCardTransactionHeaderViewModel_ extends EpoxyModel<AttachedCardTransactionHeaderView> implements GeneratedModel<AttachedCardTransactionHeaderView>, AttachedCardTransactionHeaderViewModelBuilder {
  private OnModelBoundListener<AttachedCardTransactionHeaderViewModel_, AttachedCardTransactionHeaderView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AttachedCardTransactionHeaderViewModel_, AttachedCardTransactionHeaderView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AttachedCardTransactionHeaderViewModel_, AttachedCardTransactionHeaderView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AttachedCardTransactionHeaderViewModel_, AttachedCardTransactionHeaderView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records whether date has been set; date sets it, reset clears it, and addTo reads it.
   */
  private final BitSet setFields = new BitSet(1);

  @NotNull
  private String date;

  public AttachedCardTransactionHeaderViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Runs the base addTo and Epoxy's debug validation first, then checks for the required date,
    // so a model without a date fails with a clear message.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFields.get(0)) {
      throw new IllegalStateException("A value is required for setDate");
    }
  }

  /**
   * Listeners are compared only by whether each is null, never by identity, so swapping one
   * non-null listener for another does not count as a change and does not trigger a rebind; date
   * is compared by value.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AttachedCardTransactionHeaderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AttachedCardTransactionHeaderViewModel_ that = (AttachedCardTransactionHeaderViewModel_) o;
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
    if (date != null ? !date.equals(that.date) : that.date != null) {
      return false;
    }
    return true;
  }

  /**
   * Throws because buildView constructs the view in code; any path that asks this model for a
   * layout resource fails at once.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Mirrors equals: each listener adds 1 or 0 for present or absent, so hashCode and equals agree
   * on which models are the same.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AttachedCardTransactionHeaderViewModel_{" +
        "date_String=" + date +
        "}" + super.toString();
  }

  @Override
  public AttachedCardTransactionHeaderView buildView(ViewGroup parent) {
    // Width MATCH_PARENT and height WRAP_CONTENT make the header span the list and be as tall as
    // its content.
    AttachedCardTransactionHeaderView v = new AttachedCardTransactionHeaderView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Rejects null at runtime despite the annotation, sets bit 0 so addTo's check passes, and calls
   * onMutation before storing the value so Epoxy can catch changes made after the model was added.
   */
  @Override
  public AttachedCardTransactionHeaderViewModel_ date(@NotNull String date) {
    if (date == null) {
      throw new IllegalArgumentException("date cannot be null");
    }
    this.setFields.set(0);
    onMutation();
    this.date = date;
    return this;
  }

  @Override
  public void handlePostBind(final AttachedCardTransactionHeaderView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checks after the bind listener has run, so a listener that alters the model is caught for
    // that position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before any binding and fails if the model changed between being added to the controller
   * and being bound.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, final AttachedCardTransactionHeaderView object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AttachedCardTransactionHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Always throws, for the same reason as getDefaultLayout: this model has no layout resource.
   */
  @Override
  public AttachedCardTransactionHeaderViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AttachedCardTransactionHeaderViewModel_ onBind(OnModelBoundListener<AttachedCardTransactionHeaderViewModel_, AttachedCardTransactionHeaderView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AttachedCardTransactionHeaderViewModel_ onUnbind(OnModelUnboundListener<AttachedCardTransactionHeaderViewModel_, AttachedCardTransactionHeaderView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Clears every listener, the date and its set-flag, then the base state, so a reused model must
   * get a new date before addTo will accept it.
   */
  @Override
  public AttachedCardTransactionHeaderViewModel_ reset() {
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.setFields.clear();
    this.date = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(AttachedCardTransactionHeaderView object) {
    // The base unbind runs before the listener is told the model was unbound.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Pushes the date into the view on every full bind, with no comparison to earlier values.
   */
  @Override
  public void bind(final AttachedCardTransactionHeaderView object) {
    super.bind(object);
    object.setDate(date);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, AttachedCardTransactionHeaderView object) {
    // The listener is notified first, then the base class handles the same visibility change.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AttachedCardTransactionHeaderView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AttachedCardTransactionHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AttachedCardTransactionHeaderViewModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AttachedCardTransactionHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * With no previous model of this type, falls back to the full bind; otherwise the view is
   * updated only when the date differs. Example: previous date "A" and new date "A" skip setDate,
   * while "A" then "B" calls setDate("B").
   */
  @Override
  public void bind(AttachedCardTransactionHeaderView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof AttachedCardTransactionHeaderViewModel_)) {
      bind(object);
      return;
    }
    AttachedCardTransactionHeaderViewModel_ that = (AttachedCardTransactionHeaderViewModel_) previousModel;
    super.bind(object);
    if (date != null ? !date.equals(that.date) : that.date != null) {
      object.setDate(date);
    }
  }

  /**
   * Returning totalSpanCount makes the header take every column of a grid, for example all 3 spans
   * when there are 3.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Returns null after reset or before date has been set, despite the NotNull annotation.
   */
  @NotNull
  public String date() {
    return date;
  }

  @Override
  public AttachedCardTransactionHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AttachedCardTransactionHeaderViewModel_, AttachedCardTransactionHeaderView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AttachedCardTransactionHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AttachedCardTransactionHeaderViewModel_, AttachedCardTransactionHeaderView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AttachedCardTransactionHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AttachedCardTransactionHeaderViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AttachedCardTransactionHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AttachedCardTransactionHeaderViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AttachedCardTransactionHeaderViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public AttachedCardTransactionHeaderViewModel_ id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  /**
   * Returns a fixed 0 rather than a layout resource id, since this model has no layout.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
