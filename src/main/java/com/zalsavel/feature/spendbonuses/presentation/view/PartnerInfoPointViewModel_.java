/*
 * Carries a point entity and a number string into a PartnerInfoPointView that is created in code
 * rather than from a layout. Callers set both values through point() and number(). Each setter
 * marks a bit in a BitSet, and addTo refuses to add the model unless both bits are set. Equality
 * and hash cover the two values plus whether each listener is present, so Epoxy's diffing sees a
 * listener added or removed but not one swapped for another. When rebinding over a previous model
 * of this class, only changed values are pushed to the view.
 */
package com.zalsavel.feature.spendbonuses.presentation.view;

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
import com.zalsavel.feature.spendbonuses.presentation.entity.PartnerInfoPointUiEntity;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class PartnerInfoPointViewModel_ extends EpoxyModel<PartnerInfoPointView>
    implements GeneratedModel<PartnerInfoPointView>, PartnerInfoPointViewModelBuilder {
  private OnModelBoundListener<PartnerInfoPointViewModel_, PartnerInfoPointView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PartnerInfoPointViewModel_, PartnerInfoPointView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PartnerInfoPointViewModel_, PartnerInfoPointView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PartnerInfoPointViewModel_, PartnerInfoPointView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that number was set and bit 1 that point was set. Only reset clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  @NotNull
  private String number;

  @NotNull
  private PartnerInfoPointUiEntity point;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Point is checked before number, so when both are missing the exception names setPoint.
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setPoint");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setNumber");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PartnerInfoPointViewModel_)) return false;
    if (!super.equals(o)) return false;
    PartnerInfoPointViewModel_ that = (PartnerInfoPointViewModel_) o;
    // Listeners are compared only by presence, so two models holding different non-null listeners
    // still count as equal here.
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
    // Both fields are compared null-safely because they stay null until their setters run, or
    // after reset.
    if (number != null ? !number.equals(that.number) : that.number != null) {
      return false;
    }
    if (point != null ? !point.equals(that.point) : that.point != null) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource to report and this always
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals, which only looks at whether the listener is
    // present.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (number != null ? number.hashCode() : 0);
    result = 31 * result + (point != null ? point.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PartnerInfoPointViewModel_{" +
        "number_String=" + number +
        ", point_PartnerInfoPointUiEntity=" + point +
        "}" + super.toString();
  }

  @Override
  public PartnerInfoPointView buildView(ViewGroup parent) {
    PartnerInfoPointView v = new PartnerInfoPointView(parent.getContext());
    // The view fills the parent's width and takes only the height its content needs.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(PartnerInfoPointView object, int position) {
    // The bound listener runs after bind has pushed the values to the view.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This check runs after the listener, so a listener that changes this model during bind is
    // reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, PartnerInfoPointView object, int position) {
    // This catches changes made between addTo and binding, which Epoxy's diffing would otherwise
    // miss.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PartnerInfoPointViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PartnerInfoPointViewModel_ layout(@LayoutRes int layoutRes) {
    // Programmatic views cannot use a layout resource, so setting one always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PartnerInfoPointViewModel_ number(@NotNull String number) {
    // The @NotNull annotation is not checked at runtime, so a null from a Java caller is rejected
    // explicitly here.
    if (number == null) {
      throw new IllegalArgumentException("number cannot be null");
    }
    // Marks number as set for the check in addTo.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.number = number;
    return this;
  }

  @Override
  public PartnerInfoPointViewModel_ onBind(OnModelBoundListener<PartnerInfoPointViewModel_, PartnerInfoPointView> listener) {
    // onMutation lets Epoxy detect a change made after the model has already been added to a
    // controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PartnerInfoPointViewModel_ onUnbind(OnModelUnboundListener<PartnerInfoPointViewModel_, PartnerInfoPointView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PartnerInfoPointViewModel_ point(@NotNull PartnerInfoPointUiEntity point) {
    // Same runtime null check as in number(), done before bit 1 is set.
    if (point == null) {
      throw new IllegalArgumentException("point cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.point = point;
    return this;
  }

  @Override
  public PartnerInfoPointViewModel_ reset() {
    // Reset clears the listeners, both assigned bits and both values, so addTo fails again until
    // point and number are set anew.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.number = null;
    this.point = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(PartnerInfoPointView object) {
    super.unbind(object);
    // The unbound listener runs after the superclass unbind.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(PartnerInfoPointView object) {
    super.bind(object);
    // Point is applied before number. The partial bind below keeps the same order.
    object.setPoint(point);
    object.setNumber(number);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PartnerInfoPointView object) {
    // The listener is told before the superclass handles the change. The same order is used for
    // visibility state below.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PartnerInfoPointView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PartnerInfoPointViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PartnerInfoPointViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PartnerInfoPointViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(PartnerInfoPointView object, EpoxyModel previousModel) {
    // A null previous model also fails instanceof, so it gets a full bind.
    if (!(previousModel instanceof PartnerInfoPointViewModel_)) {
      bind(object);
      return;
    }
    PartnerInfoPointViewModel_ that = (PartnerInfoPointViewModel_) previousModel;
    super.bind(object);
    // Only changed values reach the view. For example, if the previous number was "1" and this one
    // is "2" with an equal point, only setNumber is called.
    if (point != null ? !point.equals(that.point) : that.point != null) {
      object.setPoint(point);
    }
    if (number != null ? !number.equals(that.number) : that.number != null) {
      object.setNumber(number);
    }
  }

  /**
   * Returns null if called before number() has set a value or after reset, despite the annotation.
   */
  @NotNull
  public String number() {
    return number;
  }

  @Override
  public PartnerInfoPointViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PartnerInfoPointViewModel_, PartnerInfoPointView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PartnerInfoPointViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PartnerInfoPointViewModel_, PartnerInfoPointView> listener) {
    // Stores the listener that onVisibilityStateChanged(int, view) calls.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @NotNull
  public PartnerInfoPointUiEntity point() {
    return point;
  }

  /**
   * The id overloads delegate to the superclass and return this, so calls can be chained in a
   * builder style.
   */
  @Override
  public PartnerInfoPointViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PartnerInfoPointViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PartnerInfoPointViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PartnerInfoPointViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PartnerInfoPointViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys)
      {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PartnerInfoPointViewModel_ id(@Nullable CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Returns the first argument unchanged, so the item takes whatever span count it is given.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
