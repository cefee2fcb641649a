/*
 * Epoxy model that shows an AppUpdateSlideView built in code, carrying a required
 * UpdateInfoUiEntity, two optional click callbacks and optional bind, unbind and visibility
 * listeners. Setters call onMutation before writing a field and return this for chaining. addTo
 * enforces that updateInfo was set, bind pushes all three values to the view, and the two-argument
 * bind pushes only what differs from the previous model. equals and hashCode compare updateInfo by
 * value but listeners only by presence, which drives Epoxy's diffing.
 */
package com.zalsavel.feature.appupdate.soft.presentation;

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
import com.zalsavel.feature.appupdate.common.presentation.entity.UpdateInfoUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for a programmatically created {@link AppUpdateSlideView}; no layout resource is used.
 */
public class AppUpdateSlideViewModel_ extends EpoxyModel<AppUpdateSlideView> implements GeneratedModel<AppUpdateSlideView>, AppUpdateSlideViewModelBuilder {
  /**
   * Bit 0 records that updateInfo was set; it is the only bit this class sets or reads.
   */
  private final BitSet assignedProps = new BitSet(3);
  private OnModelBoundListener<AppUpdateSlideViewModel_, AppUpdateSlideView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AppUpdateSlideViewModel_, AppUpdateSlideView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AppUpdateSlideViewModel_, AppUpdateSlideView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AppUpdateSlideViewModel_, AppUpdateSlideView> onVisibilityChangedListener_epoxyGeneratedModel;
  private @Nullable Function0<Unit> notNowClickListener_Function0 = null;
  private @Nullable Function0<Unit> detailsClickListener_Function0 = null;
  /**
   * Null until updateInfo(...) is called and again after reset(), despite the NotNull annotation.
   */
  private @NotNull UpdateInfoUiEntity updateInfo;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation records the model's state here, so the checks in handlePreBind and
    // handlePostBind can detect later changes.
    addWithDebugValidation(controller);

    // Checked after adding, so a model without updateInfo fails at addTo rather than at bind time.
    if (!assignedProps.get(0)) {
      throw new IllegalStateException("A value is required for setUpdateInfo");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AppUpdateSlideViewModel_)) return false;
    // Delegates the fields held by the base model before comparing this class's own fields.
    if (!super.equals(o)) return false;
    AppUpdateSlideViewModel_ that = (AppUpdateSlideViewModel_) o;
    // Each listener counts only by being null or not: two models with different non-null lambdas
    // are equal, so a fresh lambda on every rebuild does not register as a change.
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
    // updateInfo is the one property compared by value, so it alone decides whether displayed
    // content differs.
    if (updateInfo != null ? !updateInfo.equals(that.updateInfo) : that.updateInfo != null) {
      return false;
    }
    if ((notNowClickListener_Function0 == null) != (that.notNowClickListener_Function0 == null)) {
      return false;
    }
    if ((detailsClickListener_Function0 == null) != (that.detailsClickListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in buildView, so there is no layout resource to report.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching the presence-only rule in equals so equal models hash
    // equally; for example, a model with only a details listener differs from one with none by
    // 31^0 at the last step.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (updateInfo != null ? updateInfo.hashCode() : 0);
    result = 31 * result + (notNowClickListener_Function0 != null ? 1 : 0);
    result = 31 * result + (detailsClickListener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only updateInfo is printed; listeners are left out, and the base model's text is appended.
    return "AppUpdateSlideViewModel_{" +
        "updateInfo_UpdateInfoUiEntity=" + updateInfo +
        "}" + super.toString();
  }

  @Override
  public AppUpdateSlideView buildView(ViewGroup parent) {
    AppUpdateSlideView v = new AppUpdateSlideView(parent.getContext());
    // The slide fills its parent in both directions.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public AppUpdateSlideViewModel_ detailsClickListener(@Nullable Function0<Unit> detailsClickListener) {
    // onMutation runs before the write so Epoxy can check the change against a model already added
    // to a controller.
    onMutation();
    this.detailsClickListener_Function0 = detailsClickListener;
    return this;
  }

  @Override
  public void handlePostBind(AppUpdateSlideView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that mutates this model makes the check fail.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AppUpdateSlideView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AppUpdateSlideViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Throws because the view comes from buildView, matching getDefaultLayout.
   */
  @Override
  public AppUpdateSlideViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AppUpdateSlideViewModel_ notNowClickListener(@Nullable Function0<Unit> notNowClickListener) {
    onMutation();
    this.notNowClickListener_Function0 = notNowClickListener;
    return this;
  }

  @Override
  public AppUpdateSlideViewModel_ onBind(
      OnModelBoundListener<AppUpdateSlideViewModel_, AppUpdateSlideView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AppUpdateSlideViewModel_ onUnbind(
      OnModelUnboundListener<AppUpdateSlideViewModel_, AppUpdateSlideView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AppUpdateSlideViewModel_ reset() {
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing bit 0 means addTo throws again until updateInfo is set anew.
    assignedProps.clear();
    this.updateInfo = null;
    this.notNowClickListener_Function0 = null;
    this.detailsClickListener_Function0 = null;
    // Own fields are cleared first, then the base model resets its own state.
    super.reset();
    return this;
  }

  @Override
  public void unbind(AppUpdateSlideView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Both callbacks are detached from the view, so a recycled view keeps no reference to this
    // model's lambdas; updateInfo stays on the view.
    object.setNotNowClickListener(null);
    object.setDetailsClickListener(null);
  }

  @Override
  public AppUpdateSlideViewModel_ updateInfo(@NotNull UpdateInfoUiEntity updateInfo) {
    // The null check comes before setting bit 0, so the bit is set only for a non-null value.
    if (updateInfo == null) {
      throw new IllegalArgumentException("updateInfo cannot be null");
    }
    assignedProps.set(0);
    onMutation();
    this.updateInfo = updateInfo;
    return this;
  }

  @Override
  public void bind(AppUpdateSlideView object) {
    super.bind(object);
    // Full bind always sets all three values, in this order, whatever the view held before.
    object.setDetailsClickListener(detailsClickListener_Function0);
    object.setNotNowClickListener(notNowClickListener_Function0);
    object.setUpdateInfo(updateInfo);
  }

  @Override
  public void bind(AppUpdateSlideView object, EpoxyModel<?> previousModel) {
    // Without a previous model of this class there is nothing to diff against, so every value is
    // set.
    if (!(previousModel instanceof AppUpdateSlideViewModel_)) {
      bind(object);
      return;
    }
    AppUpdateSlideViewModel_ that = (AppUpdateSlideViewModel_) previousModel;
    // Calls the base bind directly instead of bind(object) so that only changed values are pushed
    // below.
    super.bind(object);

    // Listeners are only compared by presence, not by identity.
    if ((detailsClickListener_Function0 == null) != (that.detailsClickListener_Function0 == null)) {
      // For example, previous model had no details listener and this one has one: it is set; both
      // non-null: the view is left as it is.
      object.setDetailsClickListener(detailsClickListener_Function0);
    }
    if ((notNowClickListener_Function0 == null) != (that.notNowClickListener_Function0 == null)) {
      object.setNotNowClickListener(notNowClickListener_Function0);
    }
    // updateInfo is pushed only when it is not equal to the previous model's value, so an
    // unchanged entity causes no view update.
    if (updateInfo != null ? !updateInfo.equals(that.updateInfo) : that.updateInfo != null) {
      object.setUpdateInfo(updateInfo);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AppUpdateSlideView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The model's listener runs before the base class handling.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AppUpdateSlideView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AppUpdateSlideViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AppUpdateSlideViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public @Nullable Function0<Unit> detailsClickListener() {
    return detailsClickListener_Function0;
  }

  public @Nullable Function0<Unit> notNowClickListener() {
    return notNowClickListener_Function0;
  }

  @Override
  public AppUpdateSlideViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AppUpdateSlideViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AppUpdateSlideViewModel_, AppUpdateSlideView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AppUpdateSlideViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AppUpdateSlideViewModel_, AppUpdateSlideView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AppUpdateSlideViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AppUpdateSlideViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AppUpdateSlideViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AppUpdateSlideViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AppUpdateSlideViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AppUpdateSlideViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Default span when no spanSizeOverride is given: the whole row, for example 3 in a grid of 3
    // spans.
    return totalSpanCount;
  }

  public @NotNull UpdateInfoUiEntity updateInfo() {
    return updateInfo;
  }

  @Override
  protected int getViewType() {
    // No layout id exists for this model, so it reports 0 rather than a layout-based type.
    return 0;
  }
}
