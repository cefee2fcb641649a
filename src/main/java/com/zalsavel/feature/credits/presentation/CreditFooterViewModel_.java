/*
 * Epoxy model for the credits footer row: it builds the footer view in code, copies two optional
 * click callbacks onto it when bound, and passes bind, unbind and visibility events on to optional
 * listeners. Setters call onMutation before writing a field, and the pre- and post-bind hooks
 * check that the model has not changed since it was added to a controller. Both checks rely on
 * equals and hashCode, which look only at whether each listener or callback is set. Binding
 * against an earlier model of this class updates a callback only when its set-or-null state
 * differs, and unbind clears both callbacks from the view.
 */
package com.zalsavel.feature.credits.presentation;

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

public class CreditFooterViewModel_ extends EpoxyModel<CreditFooterView> implements GeneratedModel<CreditFooterView>, CreditFooterViewModelBuilder {
  /**
   * Optional listener run after each bind with the model, view and adapter position; null means
   * none, and only whether it is set counts in equals.
   */
  private OnModelBoundListener<CreditFooterViewModel_, CreditFooterView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CreditFooterViewModel_, CreditFooterView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CreditFooterViewModel_, CreditFooterView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CreditFooterViewModel_, CreditFooterView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Both callbacks start as null and are copied to the view in bind; only whether each is null
   * takes part in equals and hashCode.
   */
  @Nullable
  private Function0<Unit> onLinkClick = null;

  @Nullable
  private Function0<Unit> onCloseClick = null;

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void addTo(EpoxyController controller) {
    // The model is added first, then registered for Epoxy's debug check that it is not changed
    // after being added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CreditFooterViewModel_)) return false;
    // super.equals covers the state held by EpoxyModel before the fields here are compared.
    if (!super.equals(o)) return false;
    CreditFooterViewModel_ that = (CreditFooterViewModel_) o;
    // Fields are compared only by whether each is set, not by identity: two models with different
    // non-null onCloseClick lambdas are equal, so a new lambda alone does not mark the row as
    // changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onLinkClick == null) != (that.onLinkClick == null)) {
      return false;
    }
    if ((onCloseClick == null) != (that.onCloseClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, adding 1 for a set field and 0 for null. With a base hash of 0, only
    // onLinkClick set gives 31*0+1 = 1 and then 31*1+0 = 31, while only onCloseClick set gives 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onLinkClick != null ? 1 : 0);
    result = 31 * result + (onCloseClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints no fields of its own, only the base description.
    return "CreditFooterViewModel_{"
        + "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, CreditFooterView object,
      final int position) {
    // Throws if the model's state differs from when it was added to the controller; this runs
    // before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to "
        + "the controller and being bound.", position);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource and asking for one fails.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public CreditFooterViewModel_ onBind(
      OnModelBoundListener<CreditFooterViewModel_, CreditFooterView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CreditFooterViewModel_ onUnbind(
      OnModelUnboundListener<CreditFooterViewModel_, CreditFooterView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CreditFooterViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CreditFooterViewModel_, CreditFooterView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CreditFooterViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CreditFooterViewModel_, CreditFooterView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CreditFooterView buildView(ViewGroup parent) {
    // A fresh footer view in the parent's context, full width and as tall as its content; margin
    // params let margins be set on it.
    CreditFooterView view = new CreditFooterView(parent.getContext());
    view.setLayoutParams(new android.view.ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePostBind(final CreditFooterView object, final int position) {
    // The bound listener runs before the check, so a listener that changes the model is caught
    // here.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(CreditFooterView object) {
    // Base unbind runs first, then the listener, then both callbacks are removed so a recycled
    // view no longer fires this model's actions.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnLinkClick(null);
    object.setOnCloseClick(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CreditFooterView view) {
    // The listener sees the event before the base class handles it; onVisibilityChanged below uses
    // the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CreditFooterView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * Clears state back to defaults.
   */
  @Override
  public CreditFooterViewModel_ reset() {
    // Drops every listener and callback before the base reset, so none of this model's settings
    // remain; returns itself for chaining.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.onLinkClick = null;
    this.onCloseClick = null;
    super.reset();
    return this;
  }

  /**
   * The id, hide and show overloads only forward to EpoxyModel and narrow the return type, so
   * chained calls keep this model's setters.
   */
  @Override
  public CreditFooterViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CreditFooterViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CreditFooterViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CreditFooterViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CreditFooterViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CreditFooterViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CreditFooterViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CreditFooterViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CreditFooterViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CreditFooterViewModel_ layout(@LayoutRes int layoutRes) {
    // A layout cannot be set, for the same reason getDefaultLayout throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");  }

  @Override
  public CreditFooterViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row: with totalSpanCount 4 the footer gets 4 spans whatever the
    // position or item count.
    return totalSpanCount;
  }

  @Override
  public CreditFooterViewModel_ onCloseClick(@Nullable Function0<Unit> onCloseClick) {
    // onMutation comes before the write, so a change made after the model was added is reported
    // before the field changes.
    onMutation();
    this.onCloseClick = onCloseClick;
    return this;
  }

  /**
   * Has the setter's name but no arguments, and returns the stored callback, which may be null.
   */
  @Nullable
  public Function0<Unit> onCloseClick() {
    return onCloseClick;
  }

  @Override
  public CreditFooterViewModel_ onLinkClick(@Nullable Function0<Unit> onLinkClick) {
    onMutation();
    this.onLinkClick = onLinkClick;
    return this;
  }

  @Nullable
  public Function0<Unit> onLinkClick() {
    return onLinkClick;
  }

  @Override
  public void bind(CreditFooterView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so the full bind sets both
    // callbacks.
    if (!(previousModel instanceof CreditFooterViewModel_)) {
      bind(object);
      return;
    }
    CreditFooterViewModel_ that = (CreditFooterViewModel_) previousModel;
    // After the base bind, each callback is pushed only when its set-or-null state differs from
    // the previous model. Example: previous onCloseClick null and this one set, so the view gets
    // the new callback; if both are set, the view keeps the callback it already had.
    super.bind(object);
    if ((onCloseClick == null) != (that.onCloseClick == null)) {
      object.setOnCloseClick(onCloseClick);
    }
    if ((onLinkClick == null) != (that.onLinkClick == null)) {
      object.setOnLinkClick(onLinkClick);
    }
  }

  @Override
  public void bind(CreditFooterView object) {
    // Full bind: sets both callbacks, null included, so the view matches this model.
    super.bind(object);
    object.setOnCloseClick(onCloseClick);
    object.setOnLinkClick(onLinkClick);
  }
}
