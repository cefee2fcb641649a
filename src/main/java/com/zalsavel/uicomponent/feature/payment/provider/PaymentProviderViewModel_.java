/*
 * Describes one full-width Epoxy list item that builds a PaymentProviderView in code and carries a
 * single nullable PaymentProviderViewState, pushed to the view with setState. Setters call
 * onMutation before storing. equals and hashCode cover the state and whether each of four
 * lifecycle listeners is set, and they drive both diffing and the check that nothing changed after
 * the model was added. unbind only notifies the unbound listener and leaves the view's state in
 * place.
 */
package com.zalsavel.uicomponent.feature.payment.provider;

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

import org.jetbrains.annotations.Nullable;

public class PaymentProviderViewModel_ extends EpoxyModel<PaymentProviderView> implements GeneratedModel<PaymentProviderView>, PaymentProviderViewModelBuilder {
  /**
   * Optional lifecycle hooks; equals and hashCode count each one only by whether it is set.
   */
  private OnModelBoundListener<PaymentProviderViewModel_, PaymentProviderView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PaymentProviderViewModel_, PaymentProviderView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PaymentProviderViewModel_, PaymentProviderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PaymentProviderViewModel_, PaymentProviderView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the hashCode at add time, for the later checks in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  /**
   * The only view property, compared with equals and printed by toString.
   */
  @org.jetbrains.annotations.Nullable
  private PaymentProviderViewState viewState;

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Spans every column whatever the position, e.g. 2 of 2 in a two-column grid.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // No layout resource id exists for this view, because getDefaultLayout and layout throw, so 0
    // is returned.
    return 0;
  }

  @Override
  public PaymentProviderView buildView(ViewGroup parent) {
    PaymentProviderView v = new PaymentProviderView(parent.getContext());
    // Full width, with height following the content; margin-capable params for the parent.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PaymentProviderViewModel_)) return false;
    if (!super.equals(o)) return false;
    PaymentProviderViewModel_ that = (PaymentProviderViewModel_) o;
    // Listener fields are compared only by presence, never by identity or content.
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
    // A null state equals only a null state; otherwise the state's own equals decides.
    if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(PaymentProviderView object, EpoxyModel previousModel) {
    // With no same-class previous model there is nothing to diff, so the full bind runs.
    if (!(previousModel instanceof PaymentProviderViewModel_)) {
      bind(object);
      return;
    }
    PaymentProviderViewModel_ that = (PaymentProviderViewModel_) previousModel;
    super.bind(object);
    // When the previous state equals the current one, the view is left untouched, so setState is
    // skipped on rebinds that change nothing.
    if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
      object.setState(viewState);
    }
  }

  @Override
  public void bind(PaymentProviderView object) {
    super.bind(object);
    // Always calls setState, passing null through when no state was given.
    object.setState(viewState);
  }

  @Override
  public void unbind(PaymentProviderView object) {
    super.unbind(object);
    // Only notifies the hook; the view keeps its last state until the next bind overwrites it.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PaymentProviderView object) {
    // The caller's hook runs first, then the base class handling.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PaymentProviderView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: with all listeners and the state null, the result is super.hashCode() times 31 to
    // the fifth power. Setting only the bound listener adds 31^4 = 923521, because four more
    // multiplications follow it.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (viewState != null ? viewState.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PaymentProviderViewModel_{" +
        "state_PaymentProviderViewState=" + viewState +
        "}" + super.toString();
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // The view comes from buildView, so asking for a layout throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public PaymentProviderViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PaymentProviderViewModel_ onBind(
      com.airbnb.epoxy.OnModelBoundListener<PaymentProviderViewModel_, PaymentProviderView> listener) {
    // onMutation lets Epoxy refuse the change once the model is added to a controller; only after
    // that does the field change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaymentProviderViewModel_ onUnbind(
      OnModelUnboundListener<PaymentProviderViewModel_, PaymentProviderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaymentProviderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PaymentProviderViewModel_, PaymentProviderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaymentProviderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PaymentProviderViewModel_, PaymentProviderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PaymentProviderView object,
      final int position) {
    // Fails if hashCode differs from the one recorded in addTo, i.e. a setter ran after adding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PaymentProviderView object, int position) {
    // The bound hook runs after bind; the following check catches any property change made during
    // binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PaymentProviderViewModel_ reset() {
    // Nulls every field here, then the base class resets its own, such as id and visibility.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.viewState = null;
    super.reset();
    return this;
  }

  @Override
  public PaymentProviderViewModel_ id(long id) {
    // These overrides, together with hide, show and spanSizeOverride, only delegate and return
    // this class for chaining.
    super.id(id);
    return this;
  }

  @Override
  public PaymentProviderViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PaymentProviderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PaymentProviderViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PaymentProviderViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PaymentProviderViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PaymentProviderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PaymentProviderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PaymentProviderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PaymentProviderViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PaymentProviderViewModel_ state(
      @org.jetbrains.annotations.Nullable PaymentProviderViewState viewState) {
    // Null is accepted; a full bind then passes null to setState.
    onMutation();
    this.viewState = viewState;
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public PaymentProviderViewState state() {
    return viewState;
  }
}
