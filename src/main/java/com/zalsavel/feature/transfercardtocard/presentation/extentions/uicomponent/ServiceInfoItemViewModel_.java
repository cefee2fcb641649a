/*
 * Epoxy model that shows one ServiceInfoItemUiEntity in a ServiceInfoItemView created in code
 * rather than inflated from a layout. Callers set an id, the required entity and optional
 * listeners through chained setters, then addTo registers the model and checks the entity was set.
 * Epoxy then drives buildView, handlePreBind, bind, handlePostBind and later unbind, and it
 * forwards visibility events to the stored listeners. Every setter calls onMutation before
 * writing, so a change after registration is caught by the hash checks in the bind hooks. equals
 * and hashCode use the entity but only whether each listener is present.
 */
package com.zalsavel.feature.transfercardtocard.presentation.extentions.uicomponent;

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
import com.zalsavel.feature.transfercardtocard.presentation.entity.ServiceInfoItemUiEntity;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class ServiceInfoItemViewModel_ extends EpoxyModel<ServiceInfoItemView>
    implements GeneratedModel<ServiceInfoItemView>, ServiceInfoItemViewModelBuilder {
  private OnModelBoundListener<ServiceInfoItemViewModel_, ServiceInfoItemView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ServiceInfoItemViewModel_, ServiceInfoItemView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ServiceInfoItemViewModel_, ServiceInfoItemView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ServiceInfoItemViewModel_, ServiceInfoItemView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 tracks whether serviceInfoItem has been set; addTo throws while it is clear, and reset
   * clears it again.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  @NotNull
  private ServiceInfoItemUiEntity serviceInfoItem;

  /**
   * Checks for null at runtime as well, because the NotNull annotation alone does not stop a null
   * argument.
   */
  @Override
  public ServiceInfoItemViewModel_ serviceInfoItem(@NotNull ServiceInfoItemUiEntity serviceInfoItem) {
    if (serviceInfoItem == null) {
      throw new IllegalArgumentException("serviceInfoItem cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation runs before the field changes, letting the base class refuse or detect edits made
    // after the model was registered with a controller.
    onMutation();
    this.serviceInfoItem = serviceInfoItem;
    return this;
  }

  @NotNull
  public ServiceInfoItemUiEntity serviceInfoItem() {
    return serviceInfoItem;
  }

  /**
   * The base addTo and debug registration run first, and only then is the required entity checked,
   * so the exception is raised while the controller is building its models.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setServiceInfoItem");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ServiceInfoItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ServiceInfoItemViewModel_ that = (ServiceInfoItemViewModel_) o;
    // Listeners are compared only by whether they are set, not by identity, so two models holding
    // different lambda instances still count as equal and do not force a rebind.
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
    ServiceInfoItemUiEntity serviceInfoItem = this.serviceInfoItem;
    // Null-aware comparison of the entity using its own equals; two null entities count as equal.
    if (serviceInfoItem != null ? !serviceInfoItem.equals(that.serviceInfoItem) : that.serviceInfoItem != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 if set and 0 if not, then the entity hash is folded in.
   * Example with base hash h, only onBind set and a null entity:
   * ((((h*31+1)*31+0)*31+0)*31+0)*31+0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (serviceInfoItem != null ? serviceInfoItem.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ServiceInfoItemViewModel_{"
        + "serviceInfoItem_ServiceInfoItemUiEntity=" + serviceInfoItem
        + "}"
        + super.toString();
  }

  @Override
  public ServiceInfoItemView buildView(ViewGroup parent) {
    ServiceInfoItemView v = new ServiceInfoItemView(parent.getContext());
    // Fills the parent's width and wraps its content height; MarginLayoutParams lets the parent
    // apply margins to the row.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(ServiceInfoItemView object) {
    super.bind(object);
    object.setServiceInfoItem(serviceInfoItem);
  }

  /**
   * Partial bind used when the view last showed another model. If that model is of a different
   * class, a full bind runs; otherwise only a changed entity is pushed to the view.
   */
  @Override
  public void bind(ServiceInfoItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ServiceInfoItemViewModel_)) {
      bind(object);
      return;
    }
    ServiceInfoItemViewModel_ that = (ServiceInfoItemViewModel_) previousModel;
    super.bind(object);
    ServiceInfoItemUiEntity serviceInfoItem = this.serviceInfoItem;
    // Same null-aware check as equals, so an equal entity skips setServiceInfoItem and the view
    // keeps its current content.
    if (serviceInfoItem != null ? !serviceInfoItem.equals(that.serviceInfoItem) : that.serviceInfoItem != null) {
      object.setServiceInfoItem(serviceInfoItem);
    }
  }

  /**
   * The view is built in buildView, so there is no layout resource to return and both layout paths
   * throw.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ServiceInfoItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ServiceInfoItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ServiceInfoItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ServiceInfoItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ServiceInfoItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ServiceInfoItemViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ServiceInfoItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Each listener setter calls onMutation first, like the entity setter; passing null removes that
   * listener.
   */
  @Override
  public ServiceInfoItemViewModel_ onBind(
      OnModelBoundListener<ServiceInfoItemViewModel_, ServiceInfoItemView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ServiceInfoItemViewModel_ onUnbind(
      OnModelUnboundListener<ServiceInfoItemViewModel_, ServiceInfoItemView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ServiceInfoItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ServiceInfoItemViewModel_, ServiceInfoItemView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ServiceInfoItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ServiceInfoItemViewModel_, ServiceInfoItemView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ServiceInfoItemView view) {
    // The registered listener is told first, then the base class handles the same event.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ServiceInfoItemView view) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public ServiceInfoItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Ignores position and item count and returns the full span, e.g. 3 in a grid of 3 columns, so
   * each row holds one item.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ServiceInfoItemView object,
      final int position) {
    // Compares the model against the state it had when added, so a setter called between addTo and
    // binding fails here with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ServiceInfoItemView object, int position) {
    // The bind listener runs after the view is bound, and the check that follows catches a
    // listener that changed the model.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ServiceInfoItemView object) {
    // Base unbind runs before the unbind listener is told.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  protected int getViewType() {
    // Returns 0 because there is no layout resource id to serve as the view type.
    return 0;
  }

  @Override
  public ServiceInfoItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ServiceInfoItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ServiceInfoItemViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Clears every listener, the entity and its assigned bit, so serviceInfoItem must be set again
   * before the next addTo; super.reset then clears the base state.
   */
  @Override
  public ServiceInfoItemViewModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.serviceInfoItem = null;
    super.reset();
    return this;
  }
}
