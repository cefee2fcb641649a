/*
 * Describes one full-width Epoxy row backed by an InsuranceItemView built in code. It carries a
 * required insurance entity, an optional click callback and optional lifecycle and visibility
 * listeners. Setters call onMutation and return this for chaining, and a bit set records whether
 * the insurance was assigned, so addTo can reject a model without it. A full bind pushes the
 * entity and the callback into the view, the diff-aware bind re-applies only what changed, and
 * unbind clears the view's callbacks. equals and hashCode compare the entity by value but compare
 * listeners only by whether they are present.
 */
package com.zalsavel.feature.insurance.widget.presentation;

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

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InsuranceItemViewModel_ extends EpoxyModel<InsuranceItemView>
    implements GeneratedModel<InsuranceItemView>, InsuranceItemViewModelBuilder {
  private OnModelBoundListener<InsuranceItemViewModel_, InsuranceItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<InsuranceItemViewModel_, InsuranceItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<InsuranceItemViewModel_, InsuranceItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<InsuranceItemViewModel_, InsuranceItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 marks that insurance(...) was called. It is set there, read in addTo and cleared in
   * reset, and no other index is used. The 2 is only an initial capacity.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);



  /**
   * Stays null on a fresh or reset model until insurance(...) is called; after that it cannot be
   * null, because that setter rejects null.
   */
  @NotNull
  private InsuranceUiEntity insuranceEntity;

  /**
   * Receives a String when the row is clicked. Null means no callback, and bind passes null to the
   * view as is.
   */
  @Nullable
  private Function1<? super String, Unit> clickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets the validateStateHasNotChangedSinceAdded checks in handlePreBind and handlePostBind
    // compare later state against the state at this point.
    addWithDebugValidation(controller);
    // Runs after the model is added, so a row built without insurance(...) fails here with
    // IllegalStateException instead of binding a null entity.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setInsurance");
    }
  }

  /**
   * Views come from buildView, so no layout id exists and reaching this throws.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This model does not use layout resources. It is created programmatically.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created"
        + " programmatically.");
  }

  /**
   * Rejects any attempt to switch this model to a layout resource, for the same reason.
   */
  @Override
  public InsuranceItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InsuranceItemView view,
      final int position) {
    // Fails if a setter ran between addTo and binding, because that change was not part of the
    // diff.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public InsuranceItemViewModel_ insurance(@NotNull InsuranceUiEntity insurance) {
    // Null is rejected at runtime, because the @NotNull annotation alone does not stop Java
    // callers.
    if (insurance == null) {
      throw new IllegalArgumentException("insurance cannot be null");
    }
    // Setting the bit here is what lets addTo accept the model.
    assignedAttributes_epoxyGeneratedModel.set(0);
    // Called before the field changes so Epoxy can detect edits to a model that is already added
    // to a controller.
    onMutation();
    this.insuranceEntity = insurance;
    return this;
  }

  /**
   * Getter overload; it returns null on a fresh or reset model, despite the annotation.
   */
  @NotNull
  public InsuranceUiEntity insurance() {
    return insuranceEntity;
  }

  @Override
  public InsuranceItemViewModel_ onClick(
      @Nullable Function1<? super String, Unit> clickListener) {
    // No bit is set for this property, so the callback is optional and null is accepted.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> onClick() {
    return clickListener;
  }

  /**
   * Each listener setter only stores the callback. The matching hooks below (unbind, visibility
   * and post-bind) invoke it.
   */
  @Override
  public InsuranceItemViewModel_ onBind(
      OnModelBoundListener<InsuranceItemViewModel_, InsuranceItemView> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public InsuranceItemViewModel_ onUnbind(
      OnModelUnboundListener<InsuranceItemViewModel_, InsuranceItemView> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public InsuranceItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InsuranceItemViewModel_, InsuranceItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public InsuranceItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InsuranceItemViewModel_, InsuranceItemView> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(InsuranceItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the click callback after the unbound listener runs keeps a recycled view from
    // invoking this row's callback. clearListener is then called on the view as well.
    object.setOnClick(null);
    object.clearListener();
  }

  /**
   * Full bind, used when there is no comparable previous model: it always pushes both the entity
   * and the callback, null included.
   */
  @Override
  public void bind(final InsuranceItemView object) {
    super.bind(object);
    object.setInsurance(insuranceEntity);
    object.setOnClick(clickListener);
  }

  @Override
  public void bind(final InsuranceItemView object, EpoxyModel previousModel) {
    // A previous model of any other type falls back to the full bind.
    if (!(previousModel instanceof InsuranceItemViewModel_)) {
      bind(object);
      return;
    }
    InsuranceItemViewModel_ that = (InsuranceItemViewModel_) previousModel;
    super.bind(object);
    // Entities are compared with equals, and two nulls count as equal. For example, an equal
    // entity from the old model leaves the view's insurance untouched.
    if (insuranceEntity != null ? !insuranceEntity.equals(that.insuranceEntity) : that.insuranceEntity != null) {
      object.setInsurance(insuranceEntity);
    }
    // Callbacks are compared only by presence. A change from null to non-null, or back, calls
    // setOnClick, while replacing one non-null callback with another leaves the view holding the
    // one set earlier.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setOnClick(clickListener);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final InsuranceItemView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The custom listener is notified before the superclass handling; the same order is used in
    // onVisibilityChanged.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final InsuranceItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The id overloads, show, hide and spanSizeOverride only delegate to EpoxyModel and narrow the
   * return type, so chained calls keep this class.
   */
  @Override
  public InsuranceItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InsuranceItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InsuranceItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InsuranceItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InsuranceItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public InsuranceItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... extraKeys) {
    super.id(key1, extraKeys);
    return this;
  }

  @Override
  public InsuranceItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InsuranceItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InsuranceItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public InsuranceItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected int getViewType() {
    // A constant view type. Since getDefaultLayout throws, the type cannot come from a layout id.
    return 0;
  }

  @Override
  public InsuranceItemView buildView(ViewGroup parent) {
    InsuranceItemView v = new InsuranceItemView(parent.getContext());
    // The width fills the parent and the height wraps the content. The view is created from the
    // parent's context rather than inflated.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the row take a whole line in a grid; with 3 spans, for
    // example, it takes all 3.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof InsuranceItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    InsuranceItemViewModel_ that = (InsuranceItemViewModel_) o;
    // Each listener counts as equal when both models have it set or both have null, so swapping
    // one lambda for another does not make the models differ.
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
    // The entity is the only property compared by value.
    if (insuranceEntity != null ? !insuranceEntity.equals(that.insuranceEntity) : that.insuranceEntity != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike. Each listener and the callback adds 1 or 0,
    // and only the entity contributes its own hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (insuranceEntity != null ? insuranceEntity.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the entity, followed by the superclass description.
    return "InsuranceItemViewModel_{" +
        "insurance_InsuranceUiEntity=" + insuranceEntity +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(final InsuranceItemView object, int position) {
    // The bound listener runs before the state check, so a listener that changes the model is
    // caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public InsuranceItemViewModel_ reset() {
    // Returns the model to its unassigned state: listeners and properties become null and bit 0 is
    // cleared, so addTo throws again until insurance(...) is called.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.insuranceEntity = null;
    clickListener = null;
    // The superclass reset runs last, after this class's own fields are cleared.
    super.reset();
    return this;
  }
}
