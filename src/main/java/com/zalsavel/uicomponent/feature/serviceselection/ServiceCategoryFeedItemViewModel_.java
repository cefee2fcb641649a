/*
 * Describes one list item for an Epoxy controller that shows a ServiceCategoryUiEntity in a
 * ServiceCategoryFeedItemView, which is built in code rather than inflated from a layout. Callers
 * chain the setters (serviceCategory, onClickListener, id, the listener hooks), and each listener
 * or value setter calls onMutation first. addTo then insists that the category was set. equals and
 * hashCode compare the category by value but the listeners only by presence, and the diffing
 * bind(view, previousModel) uses the same rules to decide which setters to re-apply. handlePreBind
 * and handlePostBind re-check that the model was not changed after it was added.
 */
package com.zalsavel.uicomponent.feature.serviceselection;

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
import com.zalsavel.uicomponent.feature.serviceselection.entity.ServiceCategoryUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ServiceCategoryFeedItemViewModel_ extends EpoxyModel<ServiceCategoryFeedItemView> implements GeneratedModel<ServiceCategoryFeedItemView>, ServiceCategoryFeedItemViewModelBuilder {
  private OnModelBoundListener<ServiceCategoryFeedItemViewModel_, ServiceCategoryFeedItemView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ServiceCategoryFeedItemViewModel_, ServiceCategoryFeedItemView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ServiceCategoryFeedItemViewModel_, ServiceCategoryFeedItemView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ServiceCategoryFeedItemViewModel_, ServiceCategoryFeedItemView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 is set by serviceCategory(...), read by addTo and cleared by reset; no other bit is read
   * or written here.
   */
  private final BitSet assignedFlags = new BitSet(2);

  /**
   * Required before addTo. The setter refuses null, but the field is null on a new instance and
   * again after reset.
   */
  @NotNull
  private ServiceCategoryUiEntity serviceCategory_ServiceCategoryUiEntity;

  /**
   * Optional; when it stays null, bind hands the view a null callback.
   */
  @Nullable
  private Function0<Unit> clickListener;

  public ServiceCategoryFeedItemViewModel_() {
    super();
    this.clickListener = null;
  }

  /**
   * The check runs after the model has already been handed to the controller, so a model built
   * without serviceCategory(...) fails while the controller builds its models rather than later
   * during binding.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setServiceCategory");
    }
  }

  /**
   * The category is compared with its own equals, but each listener only by whether it is null.
   * Two models with the same category and different non-null click lambdas are therefore equal, so
   * passing a fresh lambda on each build does not by itself mark the item as changed.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ServiceCategoryFeedItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ServiceCategoryFeedItemViewModel_ that = (ServiceCategoryFeedItemViewModel_) o;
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
    if (serviceCategory_ServiceCategoryUiEntity != null ? !serviceCategory_ServiceCategoryUiEntity.equals(that.serviceCategory_ServiceCategoryUiEntity) : that.serviceCategory_ServiceCategoryUiEntity != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Throws because buildView creates the view directly, so no layout resource id exists to return.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Mirrors equals so that equal models hash alike: each listener adds only 1 or 0. For example,
   * two models with the same category, one with a click listener and one without, differ only in
   * the last term (31 * r + 1 versus 31 * r + 0).
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (serviceCategory_ServiceCategoryUiEntity != null ? serviceCategory_ServiceCategoryUiEntity.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Only the category and the base description are printed; the listeners are left out.
   */
  @Override
  public String toString() {
    return "ServiceCategoryFeedItemViewModel_{" +
        "serviceCategory_ServiceCategoryUiEntity=" + serviceCategory_ServiceCategoryUiEntity +
        "}" + super.toString();
  }

  /**
   * A full bind pushes both values every time, the click callback first and then the category.
   */
  @Override
  public void bind(ServiceCategoryFeedItemView object) {
    super.bind(object);
    object.setOnClickListener(clickListener);
    object.setServiceCategory(serviceCategory_ServiceCategoryUiEntity);
  }

  /**
   * If the previous model is of another class, it falls back to the full bind. Otherwise it
   * re-applies only what differs under the rules equals uses. The click callback is set again only
   * when one side is null and the other is not, and the category is set again only when it is not
   * equal.
   */
  @Override
  public void bind(ServiceCategoryFeedItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ServiceCategoryFeedItemViewModel_)) {
      bind(object);
      return;
    }
    ServiceCategoryFeedItemViewModel_ that = (ServiceCategoryFeedItemViewModel_) previousModel;
    super.bind(object);
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setOnClickListener(clickListener);
    }
    if (serviceCategory_ServiceCategoryUiEntity != null ? !serviceCategory_ServiceCategoryUiEntity.equals(that.serviceCategory_ServiceCategoryUiEntity) : that.serviceCategory_ServiceCategoryUiEntity != null) {
      object.setServiceCategory(serviceCategory_ServiceCategoryUiEntity);
    }
  }

  /**
   * The unbind listener runs before the click callback is cleared, so the view held by a recycled
   * holder cannot fire the previous item's action. The cast picks the Function0 overload over
   * View's own setOnClickListener(View.OnClickListener), which a bare null would make ambiguous.
   */
  @Override
  public void unbind(ServiceCategoryFeedItemView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnClickListener((Function0<Unit>) null);
  }

  /**
   * Returning the full spanCount makes the item take a whole row in a grid layout.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    return spanCount;
  }

  /**
   * The id overloads only delegate to the base class and return this with the concrete type, so
   * chained calls keep access to this model's setters.
   */
  @Override
  public ServiceCategoryFeedItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ServiceCategoryFeedItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ServiceCategoryFeedItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ServiceCategoryFeedItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ServiceCategoryFeedItemViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ServiceCategoryFeedItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Rejected for the same reason as getDefaultLayout: the view has no layout resource.
   */
  @Override
  public ServiceCategoryFeedItemViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ServiceCategoryFeedItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ServiceCategoryFeedItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ServiceCategoryFeedItemViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * onMutation runs before the field changes, so a change made after the model was added is
   * reported before it takes effect.
   */
  @Override
  public ServiceCategoryFeedItemViewModel_ onBind(
      OnModelBoundListener<ServiceCategoryFeedItemViewModel_, ServiceCategoryFeedItemView> listener
      ) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ServiceCategoryFeedItemViewModel_ onUnbind(
      OnModelUnboundListener<ServiceCategoryFeedItemViewModel_, ServiceCategoryFeedItemView> listener
      ) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ServiceCategoryFeedItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ServiceCategoryFeedItemViewModel_, ServiceCategoryFeedItemView> listener
      ) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ServiceCategoryFeedItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ServiceCategoryFeedItemViewModel_, ServiceCategoryFeedItemView> listener
      ) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ServiceCategoryFeedItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * Rejects null with IllegalArgumentException before touching any state. It then marks bit 0 so
   * addTo accepts the model, and calls onMutation before the value is stored.
   */
  @Override
  public ServiceCategoryFeedItemViewModel_ serviceCategory(@NotNull ServiceCategoryUiEntity serviceCategory) {
    if (serviceCategory == null) {
      throw new IllegalArgumentException("serviceCategory cannot be null");
    }
    assignedFlags.set(0);
    onMutation();
    this.serviceCategory_ServiceCategoryUiEntity = serviceCategory;
    return this;
  }

  /**
   * Can return null before the setter is called or after reset, despite the annotation.
   */
  @NotNull
  public ServiceCategoryUiEntity serviceCategory() {
    return serviceCategory_ServiceCategoryUiEntity;
  }

  /**
   * Accepts null and leaves assignedFlags untouched, which keeps the click callback optional.
   */
  @Override
  public ServiceCategoryFeedItemViewModel_ onClickListener(@Nullable Function0<Unit> clickListener) {
    onMutation();

    this.clickListener = clickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> onClickListener() {
    return clickListener;
  }

  /**
   * The view wraps its content in both directions, unlike a row that fills the parent's width.
   */
  @Override
  public ServiceCategoryFeedItemView buildView(ViewGroup parent) {
    ServiceCategoryFeedItemView v = new ServiceCategoryFeedItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Clears every field and flag, so the model must receive a category again before another addTo
   * succeeds.
   */
  @Override
  public ServiceCategoryFeedItemViewModel_ reset() {
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedFlags.clear();
    this.serviceCategory_ServiceCategoryUiEntity = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  /**
   * The caller's listener sees the state change before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ServiceCategoryFeedItemView view) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Same order as the state callback: the caller's listener runs first, then the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, ServiceCategoryFeedItemView view) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, view);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Throws with the given message if any setter ran between addTo and this bind, using the state
   * captured when the model was added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ServiceCategoryFeedItemView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The onBind listener runs once the view is fully bound. The second check then catches changes
   * made to the model during bind or by that listener.
   */
  @Override
  public void handlePostBind(final ServiceCategoryFeedItemView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
