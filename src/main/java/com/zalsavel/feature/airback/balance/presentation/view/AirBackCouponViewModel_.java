/*
 * Describes one full-width list row for Epoxy. It holds a required CouponAirBackUiEntity and an
 * optional callback that takes a String, builds an AirBackCouponView in code, and hands both
 * values to that view when bound. Callers fill it through the chained builder methods, and
 * bind(entity) must come before addTo, which throws otherwise. When rebound against an earlier
 * model of the same class, only the parts that changed reach the view. Each setter calls
 * onMutation, and the two validate calls around binding let Epoxy report changes made once the
 * model is in a controller. equals and hashCode compare the entity by value, but the listeners and
 * the callback only by whether they are set.
 */
package com.zalsavel.feature.airback.balance.presentation.view;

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
import com.zalsavel.feature.airback.balance.presentation.entity.CouponAirBackUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AirBackCouponViewModel_ extends EpoxyModel<AirBackCouponView> implements GeneratedModel<AirBackCouponView>, AirBackCouponViewModelBuilder {
  /**
   * Optional lifecycle and visibility callbacks; each stays null until its setter runs and is
   * cleared again by reset.
   */
  private OnModelBoundListener<AirBackCouponViewModel_, AirBackCouponView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AirBackCouponViewModel_, AirBackCouponView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AirBackCouponViewModel_, AirBackCouponView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AirBackCouponViewModel_, AirBackCouponView> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * Filled only through bind(entity); it is null on a fresh or reset model, and addTo refuses such
   * a model.
   */
  @NotNull
  private CouponAirBackUiEntity entity;

  /**
   * Given to the view on every full bind and replaced with null on unbind, so a reused view never
   * keeps it.
   */
  @Nullable
  private Function1<? super String, Unit> clickAction = null;

  /**
   * Bit 0 records that bind(entity) was called; reset clears it and addTo checks it.
   */
  private final BitSet requiredFlags = new BitSet(2);

  @Override
  public void addTo(EpoxyController controller) {
    // The model is handed to the controller before the required-value check, so the exception
    // comes after the add itself has run.
    super.addTo(controller);
    addWithDebugValidation(controller);

    if (!requiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for bind");
    }
  }

  @Override
  public AirBackCouponViewModel_ bind(@NotNull CouponAirBackUiEntity entity) {
    // Rejects null from callers that ignore the NotNull annotation, such as plain Java code.
    if (entity == null) {
      throw new IllegalArgumentException("bind cannot be null");
    }
    // Marks the required value as supplied so that a later addTo passes.
    this.requiredFlags.set(0);
    // Lets Epoxy refuse the change if this model already belongs to a built list.
    onMutation();
    this.entity = entity;
    return this;
  }

  @NotNull
  public CouponAirBackUiEntity bind() {
    return entity;
  }

  @Nullable
  public Function1<? super String, Unit> clickListener() {
    return clickAction;
  }

  @Override
  public AirBackCouponViewModel_ clickListener(@Nullable Function1<? super String, Unit> clickAction) {
    onMutation();
    this.clickAction = clickAction;
    return this;
  }

  @Override
  public AirBackCouponView buildView(ViewGroup parent) {
    AirBackCouponView v = new AirBackCouponView(parent.getContext());
    // Takes the parent's full width and a height set by its content; margin params let the parent
    // apply margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(AirBackCouponView object) {
    super.bind(object);
    // A full bind always pushes both the entity and the callback, whatever the view held before.
    object.bind(entity);
    object.setClickListener(clickAction);
  }

  @Override
  public void bind(AirBackCouponView object, EpoxyModel previousModel) {
    // A previous model of another class says nothing about what the view shows, so everything is
    // bound anew.
    if (!(previousModel instanceof AirBackCouponViewModel_)) {
      bind(object);
      return;
    }
    AirBackCouponViewModel_ that = (AirBackCouponViewModel_) previousModel;
    super.bind(object);
    // The entity reaches the view only when null-ness or equals differs; for example, an equal
    // entity from the last build skips view.bind entirely.
    if ((entity == null) != (that.entity == null)) {
      object.bind(entity);
    } else if (entity != null && !entity.equals(that.entity)) {
      object.bind(entity);
    }
    // The callback is compared only by whether it is set, so going from one non-null callback to
    // another leaves the view's current callback untouched here.
    if ((clickAction == null) != (that.clickAction == null)) {
      object.setClickListener(clickAction);
    }
  }

  @Override
  public AirBackCouponViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // With the flag cleared, the model needs bind(entity) again before addTo will accept it.
    this.requiredFlags.clear();
    entity = null;
    clickAction = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(AirBackCouponView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Drops the callback after the unbound listener has run, so a recycled view stops calling into
    // this model.
    object.setClickListener(null);
  }
  @Override
  public AirBackCouponViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AirBackCouponViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AirBackCouponViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AirBackCouponViewModel_ layout(@LayoutRes int layoutRes) {
        // Views come only from buildView, so there is no layout resource to set.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Returning 0 keeps the view type from being taken from getDefaultLayout, which throws here.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Fills the whole row; in a grid of 3 spans the row takes all 3.
    return totalSpanCount;
  }

  @Override
  public AirBackCouponViewModel_ onBind(OnModelBoundListener<AirBackCouponViewModel_, AirBackCouponView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePostBind(final AirBackCouponView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the check, so a listener that changes the model during bind
      // is caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AirBackCouponView object,
      final int position) {
    // Catches edits made after addTo but before the view was bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AirBackCouponViewModel_ onUnbind(OnModelUnboundListener<AirBackCouponViewModel_, AirBackCouponView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AirBackCouponViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AirBackCouponViewModel_, AirBackCouponView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AirBackCouponViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<AirBackCouponViewModel_, AirBackCouponView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AirBackCouponView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The user listener sees the values first, then the base class handles them.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AirBackCouponView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public AirBackCouponViewModel_ id(long id) {
    // These overloads delegate to EpoxyModel and return this as the concrete type, so a chain can
    // keep calling bind or clickListener.
    super.id(id);
    return this;
  }

  @Override
  public AirBackCouponViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AirBackCouponViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AirBackCouponViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public AirBackCouponViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AirBackCouponViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public AirBackCouponViewModel_ spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    // Only the entity is printed; listeners and the callback are left out, and the base class
    // appends its own fields.
    return "AirBackCouponViewModel_{" +
        "bind_CouponAirBackUiEntity=" + entity +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AirBackCouponViewModel_)) return false;
    if (!super.equals(o)) return false;
    AirBackCouponViewModel_ that = (AirBackCouponViewModel_) o;
    // Listeners count as equal when both are set or both are null, whatever objects they are.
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
    // The entity is compared with equals, and two null entities match.
    if (entity != null ? !entity.equals(that.entity) : that.entity != null) {
      return false;
    }
    if ((clickAction == null) != (that.clickAction == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: base hash 1, no listeners, entity hash 5 and a callback give 1·31⁴ = 923521, then
    // ·31+5 = 28629156, then ·31+1 = 887503837.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (entity != null ? entity.hashCode() : 0);
    result = 31 * result + (clickAction != null ? 1 : 0);
    return result;
  }
}
