/*
 * Wraps HorizontalWeightedLinearGroupModel with listener support and setters that return this
 * subtype for chaining. It adds four listener fields and no properties of its own. Listener
 * setters call onMutation before storing, equals and hashCode extend the superclass by listener
 * presence only, and the post-bind, unbind and visibility hooks call the stored listeners. All
 * other setters, including layout, shouldSaveViewState and the id overloads, delegate to the
 * superclass. Unlike the divider model, addTo has no required-property check.
 */
package com.zalsavel.design.kit.components.group;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.ModelGroupHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class HorizontalWeightedLinearGroupModel_ extends HorizontalWeightedLinearGroupModel
    implements GeneratedModel<ModelGroupHolder>, HorizontalWeightedLinearGroupModelBuilder {
  /**
   * Listener fields start null, are called only when non-null, and are cleared by reset.
   */
  private OnModelBoundListener<HorizontalWeightedLinearGroupModel_, ModelGroupHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HorizontalWeightedLinearGroupModel_, ModelGroupHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HorizontalWeightedLinearGroupModel_, ModelGroupHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HorizontalWeightedLinearGroupModel_, ModelGroupHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * No property here is required, so addTo only adds the model and runs debug validation.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof HorizontalWeightedLinearGroupModel_)) {
      return false;
    }
    // Everything apart from the listeners is left to the superclass comparison.
    if (!super.equals(o)) {
      return false;
    }
    HorizontalWeightedLinearGroupModel_ that = (HorizontalWeightedLinearGroupModel_) o;
    // Presence only: two groups with different non-null bound listeners still compare equal.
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
    return true;
  }

  /**
   * Kept in step with equals. With only the bound listener set, the result is base·31⁴ + 31³, that
   * is base·923521 + 29791, wrapping on int overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  /**
   * Names no fields of its own and appends the superclass string.
   */
  @Override
  public String toString() {
    return "HorizontalWeightedLinearGroupModel_{"
        + "}" + super.toString();
  }

  /**
   * The bound listener runs first, then the check that nothing changed this model during binding.
   */
  @Override
  public void handlePostBind(ModelGroupHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Detects changes made between addTo and bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, ModelGroupHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HorizontalWeightedLinearGroupModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Accepts the layout resource and forwards it to the superclass, returning this subtype.
   */
  @Override
  public HorizontalWeightedLinearGroupModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * onMutation runs before the assignment, since a listener's presence changes equals and
   * hashCode.
   */
  @Override
  public HorizontalWeightedLinearGroupModel_ onBind(
      OnModelBoundListener<HorizontalWeightedLinearGroupModel_, ModelGroupHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HorizontalWeightedLinearGroupModel_ onUnbind(
      OnModelUnboundListener<HorizontalWeightedLinearGroupModel_, ModelGroupHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HorizontalWeightedLinearGroupModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HorizontalWeightedLinearGroupModel_, ModelGroupHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HorizontalWeightedLinearGroupModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HorizontalWeightedLinearGroupModel_, ModelGroupHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Clears this class's listeners first, then lets the superclass reset its own state.
   */
  @Override
  public HorizontalWeightedLinearGroupModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public HorizontalWeightedLinearGroupModel_ shouldSaveViewState(boolean shouldSaveViewState) {
    super.shouldSaveViewState(shouldSaveViewState);
    return this;
  }

  @Override
  public HorizontalWeightedLinearGroupModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public HorizontalWeightedLinearGroupModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HorizontalWeightedLinearGroupModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The superclass unbind runs before the unbound listener is told.
   */
  @Override
  public void unbind(ModelGroupHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The listener is notified before the superclass handles the visibility change;
   * onVisibilityStateChanged uses the same order.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, ModelGroupHolder view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ModelGroupHolder view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Each id overload delegates to EpoxyModel and returns this subtype for chaining.
   */
  @Override
  public HorizontalWeightedLinearGroupModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HorizontalWeightedLinearGroupModel_ id(@Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public HorizontalWeightedLinearGroupModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HorizontalWeightedLinearGroupModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HorizontalWeightedLinearGroupModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HorizontalWeightedLinearGroupModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
