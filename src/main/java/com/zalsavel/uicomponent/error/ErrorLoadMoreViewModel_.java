/*
 * Epoxy model for a single error row shown while more items load. It builds an ErrorLoadMoreView
 * in code, spans it across the whole grid row and passes an optional retry callback to the view on
 * bind. Setters report each change through onMutation, and a one-bit set records whether the
 * callback was assigned. bind either applies everything or, given the previous model, applies only
 * what changed, and unbind clears the callback. Equality and hashing look only at whether each
 * listener is null.
 */
package com.zalsavel.uicomponent.error;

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

import org.jetbrains.annotations.Nullable;

public class ErrorLoadMoreViewModel_ extends EpoxyModel<ErrorLoadMoreView> implements GeneratedModel<ErrorLoadMoreView>, ErrorLoadMoreViewModelBuilder {
  private OnModelBoundListener<ErrorLoadMoreViewModel_, ErrorLoadMoreView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ErrorLoadMoreViewModel_, ErrorLoadMoreView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ErrorLoadMoreViewModel_, ErrorLoadMoreView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ErrorLoadMoreViewModel_, ErrorLoadMoreView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that errorButtonListener was called, even with null. bind reads it to choose
   * between passing the stored callback and calling the view's no-argument setter, and reset
   * clears it.
   */
  private final BitSet assignedProperties = new BitSet(1);
  @Nullable
  private Function0<Unit> errorButtonClickListener = null;

  @Override
  public ErrorLoadMoreView buildView(ViewGroup parent) {
    ErrorLoadMoreView v = new ErrorLoadMoreView(parent.getContext());
    // The view is created in code rather than inflated, so its layout params are set here: full
    // width, with height wrapping its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public ErrorLoadMoreViewModel_ errorButtonListener(@Nullable Function0<Unit> errorButtonClickListener) {
    // The bit is set and onMutation is called before the value is stored. The other listener
    // setters use the same order, without a bit.
    this.assignedProperties.set(0);
    onMutation();
    this.errorButtonClickListener = errorButtonClickListener;
    return this;
  }

  // the load more error always takes up the whole row
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // position and itemCount are ignored; with a totalSpanCount of 3, the row takes all 3 spans.
    return totalSpanCount;
  }

  public @Nullable Function0<Unit> errorButtonListener() {
    return errorButtonClickListener;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ErrorLoadMoreView object, int position) {
    // Runs before binding, so a model changed after being added to the controller is reported with
    // this message and the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ErrorLoadMoreView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Validation runs after the bound listener, so changes made to the model from inside that
    // listener are also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ErrorLoadMoreViewModel_)) return false;
    if (!super.equals(o)) return false;
    ErrorLoadMoreViewModel_ that = (ErrorLoadMoreViewModel_) o;
    // Listeners and the button callback are compared only by whether they are null, so two models
    // holding different non-null lambdas are equal. Replacing one lambda with another does not by
    // itself make the diff see a change.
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
    if ((errorButtonClickListener == null) != (that.errorButtonClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if present and 0 if absent, matching equals. With only the button
    // callback set, the result is super.hashCode() times 31 to the fifth, plus 1.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (errorButtonClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists no properties of its own; the base model's text follows the empty braces.
    return "ErrorLoadMoreViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(ErrorLoadMoreView object) {
    super.unbind(object);
    // The unbind listener is called while the view still holds this model's callback. Clearing it
    // afterwards keeps a recycled view from invoking a callback from a model no longer bound to
    // it.
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setErrorButtonListener(null);
  }

  @Override
  public void bind(ErrorLoadMoreView object) {
    super.bind(object);
    // An assigned value, null included, is passed as is; an unassigned one falls back to the
    // view's no-argument setter.
    if (assignedProperties.get(0)) {
      object.setErrorButtonListener(errorButtonClickListener);
    }
    else  {
      object.setErrorButtonListener();
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(ErrorLoadMoreView object, EpoxyModel previousModel) {
    // A previous model of another type gives no basis for a diff, so everything is bound in full.
    if (!(previousModel instanceof ErrorLoadMoreViewModel_)) {
      bind(object);
      return;
    }
    ErrorLoadMoreViewModel_ that = (ErrorLoadMoreViewModel_) previousModel;
    super.bind(object);
    if (assignedProperties.get(0)) {
      // The callback is re-applied only when the previous model had not assigned one or when the
      // two differ in nullness. For example, if both models hold non-null lambdas the call is
      // skipped, and the view keeps the lambda from the earlier bind.
      if (!that.assignedProperties.get(0) || (errorButtonClickListener == null) != (that.errorButtonClickListener == null)) {
        object.setErrorButtonListener(errorButtonClickListener);
      }
    }
    else if (that.assignedProperties.get(0)) {
      object.setErrorButtonListener();
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ErrorLoadMoreView view) {
    // The model's own listener fires before the base handling; onVisibilityChanged below uses the
    // same order.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleWidth, int visibleHeight, ErrorLoadMoreView view) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, view);
  }

  @Override
  public ErrorLoadMoreViewModel_ id(long id) {
    // Each id overload delegates to the base model and returns this as the subclass type, so
    // chained calls keep access to errorButtonListener and the listener setters.
    super.id(id);
    return this;
  }

  @Override
  public ErrorLoadMoreViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ErrorLoadMoreViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ErrorLoadMoreViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ErrorLoadMoreViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ErrorLoadMoreViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ErrorLoadMoreViewModel_ layout(@LayoutRes int layoutRes) {
    // Layouts are refused because buildView constructs the view itself; getDefaultLayout throws
    // for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // A fixed view type is returned because there is no layout resource to derive one from.
    return 0;
  }

  @Override
  public ErrorLoadMoreViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ErrorLoadMoreViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ErrorLoadMoreViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ErrorLoadMoreViewModel_ spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ErrorLoadMoreViewModel_ onBind(
      OnModelBoundListener<ErrorLoadMoreViewModel_, ErrorLoadMoreView> onModelBoundListener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public ErrorLoadMoreViewModel_ onUnbind(
      OnModelUnboundListener<ErrorLoadMoreViewModel_, ErrorLoadMoreView> onModelUnboundListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public ErrorLoadMoreViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ErrorLoadMoreViewModel_, ErrorLoadMoreView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public ErrorLoadMoreViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ErrorLoadMoreViewModel_, ErrorLoadMoreView> onModelVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ErrorLoadMoreViewModel_ reset() {
    // Clearing the assignment bit as well as the field means the next bind uses the view's
    // no-argument setter rather than passing a null callback.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedProperties.clear();
    errorButtonClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }
}
