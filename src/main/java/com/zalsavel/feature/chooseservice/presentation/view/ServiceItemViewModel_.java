/*
 * Epoxy model that shows one ServiceUi in a ServiceItemView built in code, acting both as the list
 * model and as the chaining builder for its own interface. Setters store listeners, the required
 * service and an optional click callback, and most of them call onMutation before writing. addTo
 * then checks that service was set before the controller keeps the model. On bind the view
 * receives the service and the callback, the two-argument bind sets only what differs from the
 * previous model, and unbind clears the view's callback. Listeners take part in equals and
 * hashCode only by whether they are set, while service is compared by value.
 */
package com.zalsavel.feature.chooseservice.presentation.view;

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
import com.zalsavel.feature.chooseservice.presentation.model.ServiceUi;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ServiceItemViewModel_ extends EpoxyModel<ServiceItemView> implements GeneratedModel<ServiceItemView>, ServiceItemViewModelBuilder {
  private OnModelBoundListener<ServiceItemViewModel_, ServiceItemView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ServiceItemViewModel_, ServiceItemView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ServiceItemViewModel_, ServiceItemView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ServiceItemViewModel_, ServiceItemView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that service() has been called; addTo reads it and reset clears it, and no other
   * bit is used.
   */
  private final BitSet setRequiredFields = new BitSet(2);

  /**
   * Required, yet it stays null until service() is called and again after reset, which is why
   * equals, hashCode and the diffing bind all null-check it.
   */
  @NotNull
  private ServiceUi service;

  /**
   * Optional callback handed to the view; null leaves the view with no click handler.
   */
  @Nullable
  private Function0<Unit> clickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The required-field check runs after the model is registered, so a missing service fails
    // while the controller is building its models.
    if (!setRequiredFields.get(0)) {
      throw new IllegalStateException("A value is required for setService");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof ServiceItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ServiceItemViewModel_ that = (ServiceItemViewModel_) o;
    // Listeners are compared only by whether they are set, so replacing one non-null lambda with
    // another keeps two models equal and is not treated as a change when diffing.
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
    // Service is the only field compared by value, through ServiceUi.equals.
    if (service == null ? that.service != null : !service.equals(that.service)) {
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
    // The view comes from buildView, so there is no layout resource to return; layout(int) refuses
    // one the same way.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals, which only asks whether it is set; two models
    // with different non-null click lambdas hash the same.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (service != null ? service.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ServiceItemViewModel_{"
        + "service_ServiceUi=" + service
        + "}"
        + super.toString();
  }

  @Override
  public ServiceItemView buildView(ViewGroup parent) {
    ServiceItemView v = new ServiceItemView(parent.getContext());
    // Each row fills the parent's width and is as tall as its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public ServiceItemViewModel_ clickListener(@Nullable Function0<Unit> clickListener) {
    // onMutation runs before the field is written, so the base class can flag a change to a model
    // that has already been added to a controller.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public void handlePostBind(final ServiceItemView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bind listener, so a listener that mutates this model is reported with this
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ServiceItemView object,
      final int position) {
    // Catches setters called between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ServiceItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ServiceItemViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ServiceItemViewModel_ onBind(
      OnModelBoundListener<ServiceItemViewModel_, ServiceItemView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ServiceItemViewModel_ onUnbind(
      OnModelUnboundListener<ServiceItemViewModel_, ServiceItemView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ServiceItemViewModel_ reset() {
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits means service() must be called again before the next addTo.
    this.setRequiredFields.clear();
    this.service = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @NotNull
  public ServiceUi service() {
    return service;
  }

  @Override
  public ServiceItemViewModel_ service(@NotNull ServiceUi service) {
    // @NotNull alone does not stop a null passed from Java, hence the explicit check; it runs
    // before bit 0 is set, so a rejected null leaves the model still counted as missing its
    // service.
    if (service == null) {
      throw new IllegalArgumentException("service cannot be null");
    }
    setRequiredFields.set(0);
    onMutation();
    this.service = service;
    return this;
  }

  @Override
  public ServiceItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ServiceItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ServiceItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ServiceItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ServiceItemViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... others) {
    super.id(key, others);
    return this;
  }

  @Override
  public ServiceItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void unbind(ServiceItemView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Drops the view's callback so a recycled view does not fire this model's click handler while
    // it shows another row.
    object.setClickListener(null);
  }

  @Override
  public ServiceItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ServiceItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public void bind(ServiceItemView object) {
    super.bind(object);
    object.setService(service);
    object.setClickListener(clickListener);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always the full span count, so in a three-column grid each item takes all three columns and
    // sits on its own row.
    return totalSpanCount;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    return clickListener;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ServiceItemView object) {
    // The model's listener is told before the base class handles the change; the state-change
    // method below keeps the same order.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ServiceItemView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ServiceItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ServiceItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ServiceItemViewModel_, ServiceItemView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ServiceItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ServiceItemViewModel_, ServiceItemView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void bind(ServiceItemView object, EpoxyModel previousModel) {
    // A previous model of another type gives no fields to compare against, so a full bind is done
    // instead.
    if (!(previousModel instanceof ServiceItemViewModel_)) {
      bind(object);
      return;
    }
    ServiceItemViewModel_ that = (ServiceItemViewModel_) previousModel;
    super.bind(object);
    // For example, if only the service changed, setService runs and setClickListener is skipped.
    if (service == null ? that.service != null : !service.equals(that.service)) {
      object.setService(service);
    }
    // The callback is set again only when its nullness differs from the previous model's, the same
    // test equals uses.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
  }
}
