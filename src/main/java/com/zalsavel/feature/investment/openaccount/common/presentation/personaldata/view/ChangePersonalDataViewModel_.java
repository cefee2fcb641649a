/*
 * Epoxy model that creates a ChangePersonalDataView in code and moves one piece of state onto it,
 * an optional no-argument click callback, which is set on bind and cleared on unbind. Each setter
 * calls onMutation before storing its value. handlePreBind and handlePostBind then check that the
 * model was not changed after it was added to a controller, or while it was being bound. equals,
 * hashCode and the partial bind all look only at whether each listener is set, not at which one.
 * Because of that, swapping one non-null callback for another does not count as a change when
 * Epoxy diffs models.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.personaldata.view;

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

public class ChangePersonalDataViewModel_ extends EpoxyModel<ChangePersonalDataView> implements GeneratedModel<ChangePersonalDataView>, ChangePersonalDataViewModelBuilder {
  /**
   * The four lifecycle listeners stay null until their fluent setter runs. Each is called from the
   * matching override only when it is non-null.
   */
  private OnModelBoundListener<ChangePersonalDataViewModel_, ChangePersonalDataView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ChangePersonalDataViewModel_, ChangePersonalDataView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ChangePersonalDataViewModel_, ChangePersonalDataView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ChangePersonalDataViewModel_, ChangePersonalDataView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Null until clickListener(...) is called, and reset() and unbind() put it back to no callback
   * on the model or the view.
   */
  @Nullable
  private Function0<Unit> clickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with debug checks, which validateStateHasNotChangedSinceAdded later
    // compares against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ChangePersonalDataViewModel_)) {
      return false;
    }

    // The base model's own state, such as its id, must match before the listener fields are
    // compared.
    if (!super.equals(o)) {
      return false;
    }
    ChangePersonalDataViewModel_ that = (ChangePersonalDataViewModel_) o;
    // Listeners are compared only by whether they are set. For example, two models whose click
    // callbacks are different lambdas are still equal.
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
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not. For example, with only
    // clickListener set, the result is super.hashCode() * 31^5 + 1.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No fields are listed. The string is the class name and an empty pair of braces, followed by
    // the base model's text.
    return "ChangePersonalDataViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(ChangePersonalDataView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      // The unbind listener runs before the view's callback is cleared, so it still sees the view
      // as it was bound.
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the callback so that a recycled view does not keep this model's callback.
    object.setClickListener(null);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, so this item fills a full row in a grid layout.
    return totalSpanCount;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ChangePersonalDataView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The caller's listener is notified before the base class handles the same event.
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ChangePersonalDataView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChangePersonalDataView buildView(ViewGroup parent) {
    ChangePersonalDataView v = new ChangePersonalDataView(parent.getContext());
    // Fills the parent's width and wraps its content's height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ChangePersonalDataView object,
      int position) {
    // Fails with this message if a setter ran after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ChangePersonalDataView object) {
    super.bind(object);
    // Passes a null callback through as well, which clears the view's listener.
    object.setClickListener(clickListener);
  }

  @Override
  public void handlePostBind(final ChangePersonalDataView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a change that listener makes to the model is also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChangePersonalDataViewModel_ clickListener(@Nullable Function0<Unit> clickListener) {
    // Must come before the assignment so that the base model can check whether it is being changed
    // after being added.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    return clickListener;
  }

  @Override
  public void bind(ChangePersonalDataView object, EpoxyModel previousModel) {
    // With no earlier model of this class to compare against, a full bind is done.
    if (!(previousModel instanceof ChangePersonalDataViewModel_)) {
      bind(object);
      return;
    }
    ChangePersonalDataViewModel_ that = (ChangePersonalDataViewModel_) previousModel;
    super.bind(object);
    // Sets the callback only when it switches between set and unset, the same distinction equals
    // draws. Otherwise the view keeps the callback from the earlier bind.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is created in buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ChangePersonalDataViewModel_ onBind(
      OnModelBoundListener<ChangePersonalDataViewModel_, ChangePersonalDataView> onModelBoundListener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public ChangePersonalDataViewModel_ onUnbind(
      OnModelUnboundListener<ChangePersonalDataViewModel_, ChangePersonalDataView> onModelUnboundListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public ChangePersonalDataViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChangePersonalDataViewModel_, ChangePersonalDataView> onModelVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ChangePersonalDataViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChangePersonalDataViewModel_, ChangePersonalDataView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public ChangePersonalDataViewModel_ id(long id) {
    // Each id overload delegates to the base model and returns this, so chained calls keep the
    // narrowed type.
    super.id(id);
    return this;
  }

  @Override
  public ChangePersonalDataViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChangePersonalDataViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChangePersonalDataViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChangePersonalDataViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ChangePersonalDataViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChangePersonalDataViewModel_ layout(@LayoutRes int layoutRes) {
    // Setting a layout resource is rejected, because the view is always built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ChangePersonalDataViewModel_ reset() {
    // Every field goes back to null, which is its starting value, before the base reset runs.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public ChangePersonalDataViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ChangePersonalDataViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChangePersonalDataViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChangePersonalDataViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
