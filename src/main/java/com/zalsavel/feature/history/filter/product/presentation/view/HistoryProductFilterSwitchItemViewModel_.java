/*
 * Describes one full-width switch row for an Epoxy list. It holds a checked flag, an optional
 * click callback and four optional lifecycle listeners. It builds its
 * HistoryProductFilterSwitchItemView in code, and on bind it pushes the flag and the callback into
 * that view. Every setter calls onMutation before writing, and validation runs before and after
 * binding, so a change made after the model was added to a controller is caught. Equality and hash
 * code compare the checked value by content, but compare each listener and the callback only by
 * whether it is null, and the diffing bind follows the same rule.
 */
package com.zalsavel.feature.history.filter.product.presentation.view;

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

public class HistoryProductFilterSwitchItemViewModel_ extends EpoxyModel<HistoryProductFilterSwitchItemView> implements GeneratedModel<HistoryProductFilterSwitchItemView>, HistoryProductFilterSwitchItemViewModelBuilder {
  private OnModelBoundListener<HistoryProductFilterSwitchItemViewModel_, HistoryProductFilterSwitchItemView> boundListener;

  private OnModelUnboundListener<HistoryProductFilterSwitchItemViewModel_, HistoryProductFilterSwitchItemView> unboundListener;

  private OnModelVisibilityStateChangedListener<HistoryProductFilterSwitchItemViewModel_, HistoryProductFilterSwitchItemView> visibilityStateListener;

  private OnModelVisibilityChangedListener<HistoryProductFilterSwitchItemViewModel_, HistoryProductFilterSwitchItemView> visibilityListener;

  /**
   * Defaults to false, and reset puts it back to false, so a reused model shows an unchecked
   * switch unless checked(true) is called again.
   */
  private boolean checked = false;

  /**
   * Passed to the view exactly as stored, so a null here is forwarded to the view on a full bind.
   */
  @Nullable
  private Function0<Unit> clickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base registration so that the state recorded here is the baseline that both
    // validateStateHasNotChangedSinceAdded calls later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HistoryProductFilterSwitchItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HistoryProductFilterSwitchItemViewModel_ that = (HistoryProductFilterSwitchItemViewModel_) o;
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
    // The checked flag is the only field compared by value, so flipping it is what makes two
    // otherwise matching models unequal.
    if (checked != that.checked) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Throws because buildView creates the view in code, so any path that asks this model for a
    // layout resource fails instead of inflating one.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The hash code mirrors equals by adding one 0-or-1 term per field. For a base hash h, with
    // all listeners null and checked true, the result is 887503681h + 31, and with checked false
    // it is 887503681h, so the flag alone changes the hash.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (checked ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only checked is printed, followed by the base model's string.
    return "HistoryProductFilterSwitchItemViewModel_{"
        + "checked_Boolean=" + checked
        + "}"
        + super.toString();
  }

  @Override
  public HistoryProductFilterSwitchItemView buildView(ViewGroup parent) {
    // Uses the parent's context. MATCH_PARENT width with WRAP_CONTENT height makes the row span
    // its parent while sizing to its own content.
    HistoryProductFilterSwitchItemView view = new HistoryProductFilterSwitchItemView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public HistoryProductFilterSwitchItemViewModel_ checked(boolean checked) {
    // onMutation comes before the assignment so that a write to a model already added to a
    // controller is detected before the field changes.
    onMutation();
    this.checked = checked;
    return this;
  }

  @Override
  public void handlePostBind(final HistoryProductFilterSwitchItemView object, int position) {
    if (boundListener != null) {
      // The listener runs before the check below, so if it mutates this model, the bind fails with
      // the "changed during the bind call" message.
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HistoryProductFilterSwitchItemView object,
      final int position) {
    // Catches changes made between addTo and binding, before any field reaches the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HistoryProductFilterSwitchItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HistoryProductFilterSwitchItemViewModel_ layout(@LayoutRes int layoutRes) {
    // Rejected for the same reason as getDefaultLayout: this model has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public HistoryProductFilterSwitchItemViewModel_ onBind(
      OnModelBoundListener<HistoryProductFilterSwitchItemViewModel_, HistoryProductFilterSwitchItemView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public HistoryProductFilterSwitchItemViewModel_ onClickListener(
      @Nullable Function0<Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public HistoryProductFilterSwitchItemViewModel_ onUnbind(
      OnModelUnboundListener<HistoryProductFilterSwitchItemViewModel_, HistoryProductFilterSwitchItemView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public HistoryProductFilterSwitchItemViewModel_ reset() {
    // Clears every field directly without calling onMutation, then lets the base model reset its
    // own state.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.checked = false;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(final HistoryProductFilterSwitchItemView object) {
    super.unbind(object);
    if (unboundListener != null) {
      // The unbound listener is notified while the view still holds this model's click callback,
      // and the callback is cleared only afterwards.
      unboundListener.onModelUnbound(this, object);
    }
    // The cast makes the call pick the setOnClickListener overload that takes a Function0.
    object.setOnClickListener((Function0<Unit>) null);
  }

  @Override
  public void bind(final HistoryProductFilterSwitchItemView object) {
    super.bind(object);
    object.setOnClickListener(clickListener);
    object.setChecked(checked);
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleTop, final int visibleBottom, final HistoryProductFilterSwitchItemView object) {
    if (visibilityListener != null) {
      // The model's own listener is notified before the base implementation handles the same
      // event. The state-change method below follows the same order.
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final HistoryProductFilterSwitchItemView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HistoryProductFilterSwitchItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HistoryProductFilterSwitchItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public boolean checked() {
    return checked;
  }

  @Nullable
  public Function0<Unit> onClickListener() {
    return clickListener;
  }

  @Override
  public HistoryProductFilterSwitchItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(final HistoryProductFilterSwitchItemView object, EpoxyModel previousModel) {
    // A previous model of another type gives no basis for a diff, so every property is applied
    // through the full bind.
    if (!(previousModel instanceof HistoryProductFilterSwitchItemViewModel_)) {
      bind(object);
      return;
    }
    HistoryProductFilterSwitchItemViewModel_ that = (HistoryProductFilterSwitchItemViewModel_) previousModel;
    super.bind(object);
    // The callback is re-applied only when it switches between null and non-null. For example, if
    // both the old and new models hold different non-null lambdas, this step leaves the view with
    // the callback it already has, consistent with equals.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setOnClickListener(clickListener);
    }
    // setChecked is skipped when the value is unchanged. For example, going from true to true
    // makes no call, while true to false calls setChecked(false).
    if (this.checked != that.checked) {
      object.setChecked(checked);
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always returns the full span count, so in a grid the row takes the whole width. For example,
    // with 3 spans it returns 3.
    return totalSpanCount;
  }

  @Override
  public HistoryProductFilterSwitchItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HistoryProductFilterSwitchItemViewModel_, HistoryProductFilterSwitchItemView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public HistoryProductFilterSwitchItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HistoryProductFilterSwitchItemViewModel_, HistoryProductFilterSwitchItemView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public HistoryProductFilterSwitchItemViewModel_ id(long id) {
    // The id overloads only delegate to the base model and return this for chaining; none of them
    // calls onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public HistoryProductFilterSwitchItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HistoryProductFilterSwitchItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HistoryProductFilterSwitchItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HistoryProductFilterSwitchItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public HistoryProductFilterSwitchItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, because this model has no layout and getDefaultLayout
    // throws.
    return 0;
  }
}
