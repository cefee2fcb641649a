/*
 * Epoxy model for a full-width AutopaymentsNotEverythingIsLoadedView that is built in code rather
 * than inflated from a layout, and that carries one optional no-argument click callback. Each
 * setter calls onMutation before storing its value and returns this, so calls chain through the
 * builder interface. When a RecyclerView shows the model, bind hands the callback to the view.
 * handlePreBind and handlePostBind run Epoxy's change checks around the bound-listener call, and
 * unbind clears the callback again. equals and hashCode look only at whether each listener is
 * present, and they feed both diffing and those checks.
 */
package com.zalsavel.feature.autopayments.list.presentation.view;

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

public class AutopaymentsNotEverythingIsLoadedViewModel_ extends EpoxyModel<AutopaymentsNotEverythingIsLoadedView> implements GeneratedModel<AutopaymentsNotEverythingIsLoadedView>, AutopaymentsNotEverythingIsLoadedViewModelBuilder {
  /**
   * Optional lifecycle and visibility listeners set through the builder. Each one is called only
   * when non-null and receives this model and the view.
   */
  private OnModelBoundListener<AutopaymentsNotEverythingIsLoadedViewModel_, AutopaymentsNotEverythingIsLoadedView> onBindListener;
  private OnModelUnboundListener<AutopaymentsNotEverythingIsLoadedViewModel_, AutopaymentsNotEverythingIsLoadedView> onUnbindListener;
  private OnModelVisibilityStateChangedListener<AutopaymentsNotEverythingIsLoadedViewModel_, AutopaymentsNotEverythingIsLoadedView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<AutopaymentsNotEverythingIsLoadedViewModel_, AutopaymentsNotEverythingIsLoadedView> onVisibilityChangedListener;
  /**
   * Callback that bind pushes to the view. When it is null the view is given null.
   */
  @Nullable
  private Function0<Unit> clickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AutopaymentsNotEverythingIsLoadedViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AutopaymentsNotEverythingIsLoadedViewModel_ that = (AutopaymentsNotEverythingIsLoadedViewModel_) o;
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
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Throws because the view is made in buildView. Any path that asks this model for a layout id
    // fails here.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (clickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // The braces stay empty because no field here besides the listeners is part of the model's
    // state.
    return "AutopaymentsNotEverythingIsLoadedViewModel_{}"
        + super.toString();
  }

  @Override
  public AutopaymentsNotEverythingIsLoadedView buildView(ViewGroup parent) {
    // The view is created with the parent's context. It is given margin layout params because a
    // view built in code has none: width matches the parent and height wraps the content.
    AutopaymentsNotEverythingIsLoadedView view = new AutopaymentsNotEverythingIsLoadedView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public AutopaymentsNotEverythingIsLoadedViewModel_ clickListener(
      @Nullable
      Function0<Unit> clickListener) {
    // onMutation runs before the assignment, as in every setter here, so that Epoxy can object to
    // a change made after the model was added to a controller.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public void handlePostBind(AutopaymentsNotEverythingIsLoadedView object, int position) {
    // Runs after the view is bound. The bound listener is called before the check, so a change
    // made inside the listener is reported with the bind-call message.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, AutopaymentsNotEverythingIsLoadedView object,
      int position) {
    // Runs before binding and reports a change made between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AutopaymentsNotEverythingIsLoadedViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AutopaymentsNotEverythingIsLoadedViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because the view comes from buildView and a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AutopaymentsNotEverythingIsLoadedViewModel_ onBind(
      OnModelBoundListener<AutopaymentsNotEverythingIsLoadedViewModel_, AutopaymentsNotEverythingIsLoadedView> onBindListener) {
    onMutation();
    this.onBindListener = onBindListener;
    return this;
  }

  @Override
  public AutopaymentsNotEverythingIsLoadedViewModel_ onUnbind(
      OnModelUnboundListener<AutopaymentsNotEverythingIsLoadedViewModel_, AutopaymentsNotEverythingIsLoadedView> onUnbindListener) {
    onMutation();
    this.onUnbindListener = onUnbindListener;
    return this;
  }

  @Override
  public AutopaymentsNotEverythingIsLoadedViewModel_ reset() {
    // Clears every listener before the base reset, so a reused model carries no callback over.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(AutopaymentsNotEverythingIsLoadedView object) {
    // The base unbind runs first, then the unbind listener. Finally the view's callback is set to
    // null so that a recycled view keeps no reference to this model's callback.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    object.setClickListener(null);
  }

  @Override
  public void bind(AutopaymentsNotEverythingIsLoadedView object) {
    // A full bind always gives the view the current callback, null included.
    super.bind(object);
    object.setClickListener(clickListener);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AutopaymentsNotEverythingIsLoadedView object) {
    // The listener is told of the change before the base class handles it.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      AutopaymentsNotEverythingIsLoadedView object) {
    // As with onVisibilityChanged, the listener runs before the base handling.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AutopaymentsNotEverythingIsLoadedViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AutopaymentsNotEverythingIsLoadedViewModel_ spanSizeOverride(
      @Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    return clickListener;
  }

  @Override
  public AutopaymentsNotEverythingIsLoadedViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, since this model has no layout resource.
    return 0;
  }

  @Override
  public void bind(AutopaymentsNotEverythingIsLoadedView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof AutopaymentsNotEverythingIsLoadedViewModel_)) {
      bind(view);
      return;
    }
    AutopaymentsNotEverythingIsLoadedViewModel_ that = (AutopaymentsNotEverythingIsLoadedViewModel_) previousModel;
    super.bind(view);
    if ((clickListener == null) != (that.clickListener == null)) {
      view.setClickListener(clickListener);
    }
  }

  @Override
  public AutopaymentsNotEverythingIsLoadedViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AutopaymentsNotEverythingIsLoadedViewModel_, AutopaymentsNotEverythingIsLoadedView> onVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChangedListener;
    return this;
  }

  @Override
  public AutopaymentsNotEverythingIsLoadedViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AutopaymentsNotEverythingIsLoadedViewModel_, AutopaymentsNotEverythingIsLoadedView> onVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
    return this;
  }

  @Override
  public AutopaymentsNotEverythingIsLoadedViewModel_ id(long id) {
    // Each id overload passes its key to the base and returns this typed as this class, so a chain
    // keeps the subclass type.
    super.id(id);
    return this;
  }

  @Override
  public AutopaymentsNotEverythingIsLoadedViewModel_ id(@Nullable Number... idNumbers) {
    super.id(idNumbers);
    return this;
  }

  @Override
  public AutopaymentsNotEverythingIsLoadedViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AutopaymentsNotEverythingIsLoadedViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AutopaymentsNotEverythingIsLoadedViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AutopaymentsNotEverythingIsLoadedViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }
}
