/*
 * Describes a full-width placeholder row of an Epoxy list that has no content. The model builds a
 * MoneyOperationsStubView in code and binds no data to it. Its only state is four optional
 * listeners, called from the bind, unbind and visibility callbacks and compared in equals and
 * hashCode by presence alone. Without required fields, addTo adds no check beyond Epoxy's own
 * validation. Setters call onMutation, so Epoxy can catch changes made after the model was added
 * to a controller.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.view;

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

public class MoneyOperationsStubViewModel_ extends EpoxyModel<MoneyOperationsStubView> implements GeneratedModel<MoneyOperationsStubView>, MoneyOperationsStubViewModelBuilder {
  /**
   * Each hook is optional, and null means it is not set.
   */
  private OnModelBoundListener<MoneyOperationsStubViewModel_, MoneyOperationsStubView> onBindListener;

  private OnModelUnboundListener<MoneyOperationsStubViewModel_, MoneyOperationsStubView> onUnbindListener;

  private OnModelVisibilityStateChangedListener<MoneyOperationsStubViewModel_, MoneyOperationsStubView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<MoneyOperationsStubViewModel_, MoneyOperationsStubView> onVisibilityChangedListener;

  /**
   * With no required values, there is nothing to verify after the model is added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MoneyOperationsStubViewModel_)) return false;
    if (!super.equals(o)) return false;

    MoneyOperationsStubViewModel_ that = (MoneyOperationsStubViewModel_) o;

    // Two placeholders are equal when the base comparison holds and each listener is present on
    // both or absent on both; the listener instances themselves are never compared.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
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
    // Each listener contributes 1 when present and 0 when absent, after a multiplication by 31, so
    // equal models give equal hashes.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // There are no fields to print, so only the base model's string follows the braces.
    return "MoneyOperationsStubViewModel_{"
        + "}" + super.toString();
  }

  @Override
  public MoneyOperationsStubView buildView(ViewGroup parent) {
    // Built in code with full parent width and wrapped height, like the item row.
    MoneyOperationsStubView v = new MoneyOperationsStubView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(MoneyOperationsStubView object, int position) {
    // The bind listener runs before the state check, so a listener that changes the model is
    // reported.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, MoneyOperationsStubView object, int position) {
    // Detects changes to the model between being added to the controller and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MoneyOperationsStubViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MoneyOperationsStubViewModel_ layout(@LayoutRes int layoutRes) {
    // Layout resources are rejected because buildView supplies the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MoneyOperationsStubViewModel_ onBind(
      OnModelBoundListener<MoneyOperationsStubViewModel_, MoneyOperationsStubView> listener) {
    // onMutation runs before the listener is stored, so Epoxy can object before the change takes
    // effect.
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public MoneyOperationsStubViewModel_ onUnbind(
      OnModelUnboundListener<MoneyOperationsStubViewModel_, MoneyOperationsStubView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public MoneyOperationsStubViewModel_ reset() {
    // Dropping all four listeners returns the model to its initial state before the base reset
    // runs.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(MoneyOperationsStubView object) {
    // The view holds nothing from this model, so unbind only notifies the listener after the base
    // class.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(MoneyOperationsStubView object) {
    // There is no data to push to the view.
    super.bind(object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MoneyOperationsStubView object) {
    // The model's listener is notified before the base class handles the visibility change.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MoneyOperationsStubView object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MoneyOperationsStubViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MoneyOperationsStubViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void bind(MoneyOperationsStubView object, EpoxyModel previousModel) {
    // Whatever the previous model was, only the base bind runs in the end, since a placeholder has
    // no properties to diff.
    if (!(previousModel instanceof MoneyOperationsStubViewModel_)) {
      bind(object);
      return;
    }
    MoneyOperationsStubViewModel_ that = (MoneyOperationsStubViewModel_) previousModel;
    super.bind(object);
  }

  @Override
  public MoneyOperationsStubViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MoneyOperationsStubViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MoneyOperationsStubViewModel_, MoneyOperationsStubView> listener) {
    // Each listener setter follows the same order: mutation check, store, return this for
    // chaining.
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public MoneyOperationsStubViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MoneyOperationsStubViewModel_, MoneyOperationsStubView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  /**
   * The id overloads delegate to EpoxyModel and return the concrete type so chains keep working.
   */
  @Override
  public MoneyOperationsStubViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MoneyOperationsStubViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MoneyOperationsStubViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MoneyOperationsStubViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MoneyOperationsStubViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public MoneyOperationsStubViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the placeholder fill a whole grid line.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
