/*
 * An Epoxy model for one full-width BankPointDetailsView row. It holds a required
 * BankPointDetailsUiEntity, an elevation dimension resource and three optional click callbacks,
 * and copies them onto the view when the view is bound. Every setter calls onMutation before it
 * stores a value, so a change made after the model is added to a controller is caught. addTo also
 * refuses a model whose data was never set. equals and hashCode compare data and elevation by
 * value but listeners only by whether they are present. That comparison drives Epoxy's diffing and
 * the partial bind, which re-applies only the properties that differ from the previous model.
 * unbind clears the view's click callbacks so a recycled view keeps no callbacks from this model.
 */
package com.zalsavel.feature.atmsandoffices.presentation.view;

import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.atmsandoffices.presentation.details.entity.BankPointDetailsUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BankPointDetailsViewModel_ extends EpoxyModel<BankPointDetailsView>
    implements GeneratedModel<BankPointDetailsView>, BankPointDetailsViewModelBuilder {
  /**
   * Tracks which required attributes have been set. Only bit 0 is used: data() sets it, addTo
   * checks it and reset clears it.
   */
  private final BitSet setFlags = new BitSet(5);

  private OnModelBoundListener<BankPointDetailsViewModel_, BankPointDetailsView> bindListener;

  private OnModelUnboundListener<BankPointDetailsViewModel_, BankPointDetailsView> unbindListener;

  private OnModelVisibilityStateChangedListener<BankPointDetailsViewModel_, BankPointDetailsView> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<BankPointDetailsViewModel_, BankPointDetailsView> visibilityChangedListener;

  /**
   * Declared not-null but still null until data() is called, and null again after reset(), which
   * is why equals, hashCode and bind guard against null.
   */
  @NotNull
  private BankPointDetailsUiEntity data;

  /**
   * Defaults to 0 and is passed to the view unchanged if elevationResource() is never called.
   */
  @DimenRes
  private int elevationResource = 0;

  @Nullable
  private Function2<? super Double, ? super Double, Unit> openNavigationClickedListener = null;

  @Nullable
  private Function1<? super String, Unit> selectClickedListener = null;

  @Nullable
  private Function1<? super String, Unit> enrollmentClickedListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  /**
   * Listeners count only by null versus non-null, so two models that differ only in which lambda
   * instance they hold are equal, and Epoxy does not treat a fresh lambda on each build as a
   * change.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BankPointDetailsViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BankPointDetailsViewModel_ that = (BankPointDetailsViewModel_) o;
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    if (elevationResource != that.elevationResource) {
      return false;
    }
    if ((openNavigationClickedListener == null) != (that.openNavigationClickedListener == null)) {
      return false;
    }
    if ((selectClickedListener == null) != (that.selectClickedListener == null)) {
      return false;
    }
    if ((enrollmentClickedListener == null) != (that.enrollmentClickedListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * The view is constructed in code by buildView, so no layout resource exists to return.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Mirrors equals: each listener contributes only 1 or 0, so models that are equal always get the
   * same hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + elevationResource;
    result = 31 * result + (openNavigationClickedListener != null ? 1 : 0);
    result = 31 * result + (selectClickedListener != null ? 1 : 0);
    result = 31 * result + (enrollmentClickedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BankPointDetailsViewModel_{"
        + "data_BankPointDetailsUiEntity=" + data
        + ", elevationResource_Int=" + elevationResource
        + "}"
        + super.toString();
  }

  /**
   * Fills the parent's width and wraps its content in height, with margin-capable layout params.
   */
  @Override
  public BankPointDetailsView buildView(ViewGroup parent) {
    BankPointDetailsView v = new BankPointDetailsView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * A null argument is rejected before the flag or the field changes, so a failed call leaves the
   * model as it was.
   */
  @Override
  public BankPointDetailsViewModel_ data(@NotNull BankPointDetailsUiEntity data) {
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    this.setFlags.set(0);
    this.onMutation();
    this.data = data;
    return this;
  }

  /**
   * No range check is made, so any int, including 0, reaches the view on bind.
   */
  @Override
  public BankPointDetailsViewModel_ elevationResource(@DimenRes int elevationResource) {
    this.onMutation();
    this.elevationResource = elevationResource;
    return this;
  }

  /**
   * The user's bind listener runs before the validation, so a listener that mutates this model
   * triggers the "changed during the bind call" error.
   */
  @Override
  public void handlePostBind(final BankPointDetailsView object, int position) {
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Detects a mutation made between addTo and binding, using the state captured when the model was
   * added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, BankPointDetailsView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public BankPointDetailsViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Always throws, because this model only works with the programmatically built view.
   */
  @Override
  public BankPointDetailsViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Each listener setter calls onMutation before it stores the listener. Passing null removes the
   * listener, and a later call replaces the earlier one.
   */
  @Override
  public BankPointDetailsViewModel_ onBind(
      OnModelBoundListener<BankPointDetailsViewModel_, BankPointDetailsView> listener) {
    this.onMutation();
    this.bindListener = listener;
    return this;
  }

  @Override
  public BankPointDetailsViewModel_ onEnrollmentClicked(
      @Nullable
      Function1<? super String, Unit> onEnrollmentClicked) {
    this.onMutation();
    this.enrollmentClickedListener = onEnrollmentClicked;
    return this;
  }

  @Override
  public BankPointDetailsViewModel_ onOpenNavigationClicked(
      @Nullable
      Function2<? super Double, ? super Double, Unit> onOpenNavigationClicked) {
    this.onMutation();
    this.openNavigationClickedListener = onOpenNavigationClicked;
    return this;
  }

  @Override
  public BankPointDetailsViewModel_ onSelectClicked(
      @Nullable
      Function1<? super String, Unit> onSelectClicked) {
    this.onMutation();
    this.selectClickedListener = onSelectClicked;
    return this;
  }

  @Override
  public BankPointDetailsViewModel_ onUnbind(
      OnModelUnboundListener<BankPointDetailsViewModel_, BankPointDetailsView> listener) {
    this.onMutation();
    this.unbindListener = listener;
    return this;
  }

  /**
   * Clearing setFlags means addTo fails again until data() is called. The super.reset call comes
   * last, after this model's own fields are cleared.
   */
  @Override
  public BankPointDetailsViewModel_ reset() {
    this.bindListener = null;
    this.unbindListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    this.setFlags.clear();
    this.data = null;
    this.elevationResource = 0;
    this.openNavigationClickedListener = null;
    this.selectClickedListener = null;
    this.enrollmentClickedListener = null;
    super.reset();
    return this;
  }

  /**
   * The base unbind and the user's unbind listener run first. The three click callbacks are then
   * removed from the view, since only they were pushed onto it.
   */
  @Override
  public void unbind(BankPointDetailsView object) {
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
    object.setOnOpenNavigationClicked(null);
    object.setOnSelectClicked(null);
    object.setOnEnrollmentClicked(null);
  }

  /**
   * Full bind: all five values are set on the view every time, including null callbacks, which
   * clear any left from a previous binding.
   */
  @Override
  public void bind(BankPointDetailsView object) {
    super.bind(object);
    object.setOnOpenNavigationClicked(openNavigationClickedListener);
    object.setData(data);
    object.setElevationResource(elevationResource);
    object.setOnSelectClicked(selectClickedListener);
    object.setOnEnrollmentClicked(enrollmentClickedListener);
  }

  /**
   * The user's listener sees the visibility values before the base class handles them; the same
   * order holds in onVisibilityStateChanged.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BankPointDetailsView object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BankPointDetailsView object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BankPointDetailsViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BankPointDetailsViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable
      SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * Accessors return the stored values as they are, and may return null for an unset callback, or
   * for data after reset.
   */
  @DimenRes
  public int elevationResource() {
    return elevationResource;
  }

  @Nullable
  public Function1<? super String, Unit> onEnrollmentClicked() {
    return enrollmentClickedListener;
  }

  @Nullable
  public Function2<? super Double, ? super Double, Unit> onOpenNavigationClicked() {
    return openNavigationClickedListener;
  }

  @Nullable
  public Function1<? super String, Unit> onSelectClicked() {
    return selectClickedListener;
  }

  @Override
  public BankPointDetailsViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @NotNull
  public BankPointDetailsUiEntity data() {
    return data;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Always takes the whole row in a grid, for example 3 of 3 spans whatever the position or item
   * count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public BankPointDetailsViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BankPointDetailsViewModel_, BankPointDetailsView> onVisibilityChanged) {
    this.onMutation();
    this.visibilityChangedListener = onVisibilityChanged;
    return this;
  }

  @Override
  public BankPointDetailsViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BankPointDetailsViewModel_, BankPointDetailsView> onVisibilityStateChanged) {
    this.onMutation();
    this.visibilityStateChangedListener = onVisibilityStateChanged;
    return this;
  }

  /**
   * Partial rebind against the model that was last bound to this view. A model of another type
   * falls back to a full bind. Otherwise only differing properties are pushed: data by equals,
   * elevation by value, callbacks only when presence changes. For example, if data is equal and
   * elevation goes from 0 to a resource id, only setElevationResource runs. When both models hold
   * a non-null callback, the view keeps the one it already has.
   */
  @Override
  public void bind(final BankPointDetailsView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof BankPointDetailsViewModel_)) {
      bind(object);
      return;
    }
    BankPointDetailsViewModel_ that = (BankPointDetailsViewModel_) previousModel;
    super.bind(object);
    if ((openNavigationClickedListener == null) != (that.openNavigationClickedListener == null)) {
      object.setOnOpenNavigationClicked(openNavigationClickedListener);
    }
    if (data != null ? !data.equals(that.data) : that.data != null) {
      object.setData(data);
    }
    if (elevationResource != that.elevationResource) {
      object.setElevationResource(elevationResource);
    }
    if ((selectClickedListener == null) != (that.selectClickedListener == null)) {
      object.setOnSelectClicked(selectClickedListener);
    }
    if ((enrollmentClickedListener == null) != (that.enrollmentClickedListener == null)) {
      object.setOnEnrollmentClicked(enrollmentClickedListener);
    }
  }

  /**
   * Each id overload hands its keys to EpoxyModel and returns this model so calls can be chained.
   */
  @Override
  public BankPointDetailsViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BankPointDetailsViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BankPointDetailsViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BankPointDetailsViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BankPointDetailsViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BankPointDetailsViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }
}
