/*
 * Describes one privilege row for an Epoxy list. It holds a required TravelPrivilegesUiEntity and
 * an optional click callback, and pushes both into a TravelPrivilegesItemView built in code.
 * Fields are set through chained setters that each call onMutation; travelPrivileges also sets bit
 * 0 of requiredFields, and addTo checks that bit so a model without an entity cannot be added. A
 * plain bind gives the view the callback and then the entity, and a rebind against a previous
 * model of this class pushes only the parts that differ. unbind clears the view's callback after
 * the unbound listener runs.
 */
package com.zalsavel.feature.travelprivileges.view;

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
import com.zalsavel.feature.travelprivileges.presentation.entity.TravelPrivilegesUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TravelPrivilegesItemViewModel_ extends EpoxyModel<TravelPrivilegesItemView> implements GeneratedModel<TravelPrivilegesItemView>, TravelPrivilegesItemViewModelBuilder {
  /**
   * Bit 0 records that travelPrivileges was called. reset clears it and addTo requires it, and no
   * other bit is read or set.
   */
  private final BitSet requiredFields = new BitSet(2);

  private OnModelBoundListener<TravelPrivilegesItemViewModel_, TravelPrivilegesItemView> boundListener;

  private OnModelUnboundListener<TravelPrivilegesItemViewModel_, TravelPrivilegesItemView> unboundListener;

  private OnModelVisibilityStateChangedListener<TravelPrivilegesItemViewModel_, TravelPrivilegesItemView> visibilityStateListener;

  private OnModelVisibilityChangedListener<TravelPrivilegesItemViewModel_, TravelPrivilegesItemView> visibilityListener;

  /**
   * Starts null despite its annotation. Only travelPrivileges sets it, rejecting null, and reset
   * returns it to null.
   */
  @NotNull
  private TravelPrivilegesUiEntity travelPrivilegesEntity;

  /**
   * Given to the view on bind and removed on unbind; equals and hashCode see only whether it is
   * set.
   */
  @Nullable
  private Function1<? super TravelPrivilegesUiEntity, Unit> clickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check follows registration, so a model added without an entity fails here with
    // IllegalStateException rather than later during bind.
    if (!requiredFields.get(0)) {
      throw new IllegalStateException("A value is required for travelPrivileges");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TravelPrivilegesItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    TravelPrivilegesItemViewModel_ that = (TravelPrivilegesItemViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // The entity is compared by its own equals, while the click callback, like the listeners,
    // counts only as present or absent.
    if (travelPrivilegesEntity != null ? !travelPrivilegesEntity.equals(that.travelPrivilegesEntity) : that.travelPrivilegesEntity != null) {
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
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // The entity adds its own hash, while the callback adds only 1 or 0, in line with equals.
    result = 31 * result + (travelPrivilegesEntity != null ? travelPrivilegesEntity.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the entity is printed, because the callback and listeners carry no readable value.
    return "TravelPrivilegesItemViewModel_{"
        + "travelPrivileges_TravelPrivilegesUiEntity=" + travelPrivilegesEntity
        + "}"
        + super.toString();
  }

  @Override
  public TravelPrivilegesItemView buildView(ViewGroup parent) {
    TravelPrivilegesItemView v = new TravelPrivilegesItemView(parent.getContext());
    // Full width but WRAP_CONTENT height, so each row is as tall as its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(TravelPrivilegesItemView object, int position) {
    // The listener runs before the check, so a change it makes to this model is caught by the
    // validation.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, TravelPrivilegesItemView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TravelPrivilegesItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TravelPrivilegesItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TravelPrivilegesItemViewModel_ onBind(OnModelBoundListener<TravelPrivilegesItemViewModel_, TravelPrivilegesItemView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public TravelPrivilegesItemViewModel_ onClick(@Nullable Function1<? super TravelPrivilegesUiEntity, Unit> clickListener) {
    // onMutation runs before the callback is stored, so a change to a model that is already part
    // of a built list is rejected first.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public TravelPrivilegesItemViewModel_ onUnbind(OnModelUnboundListener<TravelPrivilegesItemViewModel_, TravelPrivilegesItemView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public TravelPrivilegesItemViewModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    // Clearing the required bit means a reset model must be given a new entity before addTo
    // accepts it again.
    this.requiredFields.clear();
    this.travelPrivilegesEntity = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public TravelPrivilegesItemViewModel_ travelPrivileges(@NotNull TravelPrivilegesUiEntity travelPrivilegesEntity) {
    // The annotation does not stop null at run time, so this check turns a null argument into
    // IllegalArgumentException.
    if (travelPrivilegesEntity == null) {
      throw new IllegalArgumentException("travelPrivileges cannot be null");
    }
    this.requiredFields.set(0);
    onMutation();
    this.travelPrivilegesEntity = travelPrivilegesEntity;
    return this;
  }

  @Override
  public void unbind(TravelPrivilegesItemView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // The callback is removed after the listener runs, so a recycled view holds no reference to
    // this model's callback.
    object.setOnClick(null);
  }

  @Override
  public void bind(TravelPrivilegesItemView object) {
    super.bind(object);
    // The callback is set before the entity is applied to the view.
    object.setOnClick(clickListener);
    object.travelPrivileges(travelPrivilegesEntity);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TravelPrivilegesItemView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TravelPrivilegesItemView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TravelPrivilegesItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TravelPrivilegesItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Nullable
  public Function1<? super TravelPrivilegesUiEntity, Unit> onClick() {
    return clickListener;
  }

  @Override
  public TravelPrivilegesItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(TravelPrivilegesItemView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare, so the full bind sets both the
    // callback and the entity.
    if (!(previousModel instanceof TravelPrivilegesItemViewModel_)) {
      bind(object);
      return;
    }
    TravelPrivilegesItemViewModel_ that = (TravelPrivilegesItemViewModel_) previousModel;
    super.bind(object);
    // Only presence is compared. For example, a previous model with callback A and this one with
    // callback B both count as set, so this branch is skipped and the view is not given B here.
    if ((this.clickListener == null) != (that.clickListener == null)) {
      object.setOnClick(clickListener);
    }
    // The entity is pushed again only when it differs by equals; an equal entity leaves the view
    // as it is.
    if (this.travelPrivilegesEntity != null ? !this.travelPrivilegesEntity.equals(that.travelPrivilegesEntity) : that.travelPrivilegesEntity != null) {
      object.travelPrivileges(travelPrivilegesEntity);
    }
  }

  @Override
  public TravelPrivilegesItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TravelPrivilegesItemViewModel_, TravelPrivilegesItemView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public TravelPrivilegesItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TravelPrivilegesItemViewModel_, TravelPrivilegesItemView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @NotNull
  public TravelPrivilegesUiEntity travelPrivileges() {
    return travelPrivilegesEntity;
  }

  @Override
  public TravelPrivilegesItemViewModel_ id(long id) {
    // Each id overload hands its keys to the base model and returns this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public TravelPrivilegesItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TravelPrivilegesItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TravelPrivilegesItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TravelPrivilegesItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public TravelPrivilegesItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes each privilege row fill a whole line in a grid.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
