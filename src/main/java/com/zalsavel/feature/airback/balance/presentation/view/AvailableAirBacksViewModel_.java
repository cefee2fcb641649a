/*
 * Turns an AvailableAirBacksUiEntity into an Epoxy row backed by an AvailableAirBacksView created
 * in code. A controller chains the setters, and addTo confirms that an entity was bound. The
 * adapter then builds a full-width view and binds the entity into it, rebinding only when the
 * entity changes. Each setter calls onMutation, and the pre-bind and post-bind hooks check that
 * the model's state still matches what was added.
 */
package com.zalsavel.feature.airback.balance.presentation.view;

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
import com.zalsavel.feature.airback.balance.presentation.entity.AvailableAirBacksUiEntity;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class AvailableAirBacksViewModel_ extends EpoxyModel<AvailableAirBacksView> implements GeneratedModel<AvailableAirBacksView>, AvailableAirBacksViewModelBuilder {

  /**
   * This listener is invoked from handlePostBind with the model, the view and the adapter
   * position.
   */
  private OnModelBoundListener<AvailableAirBacksViewModel_, AvailableAirBacksView> onBindListener_epoxyGeneratedModel;

  /**
   * This listener is invoked from unbind after the superclass has released the view.
   */
  private OnModelUnboundListener<AvailableAirBacksViewModel_, AvailableAirBacksView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AvailableAirBacksViewModel_, AvailableAirBacksView> onVisibilityStateChanged_epoxyGeneratedModel;

  /**
   * This listener receives the raw visibility measurements before the superclass processes them.
   */
  private OnModelVisibilityChangedListener<AvailableAirBacksViewModel_, AvailableAirBacksView> onVisibilityChanged_epoxyGeneratedModel;

  /**
   * The single bit tracks whether bind(entity) ran. addTo reads it and reset clears it.
   */
  private final BitSet requiredFlags_ = new BitSet(1);

  /**
   * This field stays null from construction, or from reset, until bind assigns it.
   */
  private @NotNull AvailableAirBacksUiEntity uiEntity;

  public AvailableAirBacksViewModel_() {
    super();
  }

  @NotNull
  public AvailableAirBacksUiEntity bind() {
    return uiEntity;
  }

  @Override
  public AvailableAirBacksViewModel_ bind(@NotNull AvailableAirBacksUiEntity uiEntity) {
    if (uiEntity == null) {
      throw new IllegalArgumentException("bind cannot be null");
    }
    // The flag is set only after the null check, so a rejected call leaves the model still missing
    // its required value.
    requiredFlags_.set(0);
    onMutation();
    this.uiEntity = uiEntity;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass add happens first, so a missing entity is reported as an
    // IllegalStateException after the model is already in the controller's list.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFlags_.get(0)) {
      throw new IllegalStateException("A value is required for bind");
    }
  }

  @Override
  public void bind(AvailableAirBacksView object) {
    // A full bind sends the entity to the view unconditionally.
    super.bind(object);
    object.bind(uiEntity);
  }

  @Override
  public void bind(AvailableAirBacksView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof AvailableAirBacksViewModel_)) {
      bind(object);
      return;
    }
    AvailableAirBacksViewModel_ that = (AvailableAirBacksViewModel_) previousModel;
    super.bind(object);
    // If both entities are null, no call is made; if only one is null, the view is rebound.
    if ((uiEntity == null ? that.uiEntity != null : !uiEntity.equals(that.uiEntity))) {
      object.bind(uiEntity);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AvailableAirBacksViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AvailableAirBacksViewModel_ that = (AvailableAirBacksViewModel_) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChanged_epoxyGeneratedModel == null) != (that.onVisibilityStateChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChanged_epoxyGeneratedModel == null) != (that.onVisibilityChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((uiEntity != null ? !uiEntity.equals(that.uiEntity) : that.uiEntity != null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The row has no layout resource because buildView creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void handlePostBind(final AvailableAirBacksView object, int position) {
    // The callback runs before the mutation check, so a callback that changes this model makes the
    // check fail.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AvailableAirBacksView object,
      final int position) {
    // This fails if the model was modified after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    // Each listener folds in 1 or 0, so only the set-or-unset pattern affects the hash, the same
    // as in equals.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (uiEntity != null ? uiEntity.hashCode() : 0);
    return result;
  }

  @Override
  public AvailableAirBacksViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AvailableAirBacksViewModel_ layout(@LayoutRes int layoutRes) {
    // Any attempt to assign a layout resource is rejected.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AvailableAirBacksViewModel_ onBind(OnModelBoundListener<AvailableAirBacksViewModel_, AvailableAirBacksView> listener) {
    // The mutation check comes before the write so a model that is already added never holds a
    // changed listener.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AvailableAirBacksViewModel_ onUnbind(OnModelUnboundListener<AvailableAirBacksViewModel_, AvailableAirBacksView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AvailableAirBacksViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AvailableAirBacksViewModel_, AvailableAirBacksView> listener) {
    onMutation();
    this.onVisibilityStateChanged_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AvailableAirBacksViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<AvailableAirBacksViewModel_, AvailableAirBacksView> listener) {
    onMutation();
    this.onVisibilityChanged_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AvailableAirBacksViewModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChanged_epoxyGeneratedModel = null;
    onVisibilityChanged_epoxyGeneratedModel = null;
    requiredFlags_.clear();
    this.uiEntity = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(AvailableAirBacksView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AvailableAirBacksView object) {
    if (onVisibilityChanged_epoxyGeneratedModel != null) {
      onVisibilityChanged_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AvailableAirBacksView object) {
    if (onVisibilityStateChanged_epoxyGeneratedModel != null) {
      onVisibilityStateChanged_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AvailableAirBacksView buildView(ViewGroup parent) {
    // The view takes the parent's context. Its width matches the parent and its height wraps its
    // content.
    AvailableAirBacksView v = new AvailableAirBacksView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public AvailableAirBacksViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AvailableAirBacksViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AvailableAirBacksViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // When a callback is set, the superclass uses it instead of getSpanSize.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public String toString() {
    return "AvailableAirBacksViewModel_{"
        + "bind_AvailableAirBacksUiEntity=" + uiEntity
        + "}"
         + super.toString();
  }

  @Override
  public AvailableAirBacksViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AvailableAirBacksViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AvailableAirBacksViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AvailableAirBacksViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AvailableAirBacksViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AvailableAirBacksViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }
}
