/*
 * Holds the settings for one dropdown row in an Epoxy list and applies them to a DropdownView.
 * Chainable setters store a required DropdownViewState, three resource ids, three optional
 * callbacks and four lifecycle listeners, each passing through onMutation first. addTo then
 * insists that state was given. On binding, the model either pushes every field onto the view or,
 * given the previous model, only the fields that differ. unbind strips the callbacks from the view
 * again, and equals and hashCode, which drive Epoxy's diffing, weigh callbacks only by whether
 * they are present.
 */
package com.zalsavel.uicomponent.dropdown;

import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The view is built in code, so the layout-resource paths throw. The builder methods are
 * overridden to return this concrete type, so chained calls keep it.
 */
public class DropdownViewModel_ extends EpoxyModel<DropdownView> implements GeneratedModel<DropdownView>, DropdownViewModelBuilder {
  /**
   * Optional lifecycle listeners; only their presence counts in equals and hashCode.
   */
  private OnModelBoundListener<DropdownViewModel_, DropdownView> onModelBoundListener_epoxyGeneratedModel;
  
  private OnModelUnboundListener<DropdownViewModel_, DropdownView> onModelUnboundListener_epoxyGeneratedModel;
  
  private OnModelVisibilityStateChangedListener<DropdownViewModel_, DropdownView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;  private OnModelVisibilityChangedListener<DropdownViewModel_, DropdownView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set by state(...) and cleared by reset; addTo throws while it is clear.
   */
  private final BitSet assignedFlags = new BitSet(7);
  /**
   * Null until state(...) assigns it, and set back to null by reset.
   */
  private @NotNull DropdownViewState viewState;
  /**
   * Zero means no resource was given, yet a full bind still passes the 0 to the view.
   */
  private @StyleRes int titleAppearanceRes = 0;
  private @ColorRes int titleColorRes = 0;
  private @DimenRes int elevationResourceId = 0;
  /**
   * Handed to the view in bind and set back to null on the view in unbind.
   */
  private @Nullable Function0<Unit> expandCollapseListener = null;
  private @Nullable Function1<? super DropdownOptionUiEntity, Unit> selectOptionListener = null;
  private @Nullable Function0<Unit> reloadListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if(!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DropdownViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DropdownViewModel_ that = (DropdownViewModel_) o;
    // Listeners count only as null versus non-null. Two models holding different non-null lambdas
    // compare equal, so a diff sees no change when one callback is swapped for another.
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
    // state is the only object field compared by value, through DropdownViewState.equals.
    if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
      return false;
    }
    if(titleAppearanceRes != that.titleAppearanceRes) {
      return false;
    }
    if(titleColorRes != that.titleColorRes) {
      return false;
    }
    if(elevationResourceId != that.elevationResourceId) {
      return false;
    }
    if ((expandCollapseListener == null) != (that.expandCollapseListener == null)) {
      return false;
    }
    if ((selectOptionListener == null) != (that.selectOptionListener == null)) {
      return false;
    }
    if ((reloadListener == null) != (that.reloadListener == null)) {
      return false;
    }
    return true;
  }
  /**
   * No XML layout backs this model; Epoxy gets the view from buildView instead.
   */
  @Override
  protected @LayoutRes int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }


  @Override
  public int hashCode() {
    // Each term mirrors a check in equals, so equal models hash alike. Each listener adds only 1
    // or 0. For example, two models differing only in which non-null reloadListener they hold get
    // the same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (viewState != null ? viewState.hashCode() : 0);
    result = 31 * result + (titleAppearanceRes);
    result = 31 * result + (titleColorRes);
    result = 31 * result + (elevationResourceId);
    result = 31 * result + (expandCollapseListener != null ? 1 : 0);
    result = 31 * result + (selectOptionListener != null ? 1 : 0);
    result = 31 * result + (reloadListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; only state and the three resource ids are printed, followed by the
    // base model's text.
    return "DropdownViewModel_{"
        + "state_DropdownViewState=" + viewState
        + ", titleAppearance_Int=" + titleAppearanceRes
        + ", titleColor_Int=" + titleColorRes
        + ", elevationResource_Int=" + elevationResourceId
        + "}" + super.toString();
  }

  @Override
  public DropdownView buildView(@NotNull final ViewGroup parent) {
    // Uses the parent's context; the row fills the parent's width and wraps its content in height.
    DropdownView v = new DropdownView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  
  @Override
  public DropdownViewModel_ elevationResource(@DimenRes int elevationResourceId) {
    // Every setter calls onMutation before assigning, so Epoxy can reject a change made after the
    // model was added to a controller.
    onMutation();
    this.elevationResourceId = elevationResourceId;
    return this;
  }

  /**
   * Returns 0 when no elevation resource was set.
   */
  @DimenRes
  public int elevationResource() {
    return elevationResourceId;
  }

  
  /**
   * As with the other callback setters, null is accepted; on the next full bind it clears the
   * view's callback.
   */
  @Override
  public DropdownViewModel_ expandCollapseListener(@Nullable Function0<Unit> expandCollapseListener) {
    onMutation();
    this.expandCollapseListener = expandCollapseListener;
    return this;
  }

  @Nullable
  public Function0<Unit> expandCollapseListener() {
    return expandCollapseListener;
  }

  @Override
  public void handlePostBind(com.zalsavel.uicomponent.dropdown.DropdownView object,
      int position) {
    // The onBind listener runs before the check, so a listener that edits the model during binding
    // is caught by validateStateHasNotChangedSinceAdded.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, com.zalsavel.uicomponent.dropdown.DropdownView object,
      int position) {
    // Fails if the model was edited after addTo and before Epoxy bound it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DropdownViewModel_ hide() {
    super.hide();
    return this;
  }

  
  @Override
  public DropdownViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because buildView creates the view without a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DropdownViewModel_ onBind(
      OnModelBoundListener<DropdownViewModel_, DropdownView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  
  @Override
  public DropdownViewModel_ onUnbind(
      OnModelUnboundListener<DropdownViewModel_, DropdownView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  
  @Override
  public DropdownViewModel_ reloadListener(@Nullable Function0<Unit> reloadListener) {
    onMutation();
    this.reloadListener = reloadListener;
    return this;
  }

  @Nullable
  public Function0<Unit> reloadListener() {
    return reloadListener;
  }

  @Override
  public DropdownViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedFlags.clear();
    viewState = null;
    titleAppearanceRes = 0;
    titleColorRes = 0;
    elevationResourceId = 0;
    expandCollapseListener = null;
    selectOptionListener = null;
    reloadListener = null;
    super.reset();

    return this;
  }

  
  @Override
  public DropdownViewModel_ selectOptionListener(
      @Nullable Function1<? super DropdownOptionUiEntity, Unit> selectOptionListener) {
    onMutation();
    this.selectOptionListener = selectOptionListener;
    return this;
  }

  @Nullable
  public Function1<? super DropdownOptionUiEntity, Unit> selectOptionListener() {
    return selectOptionListener;
  }

  
  @Override
  public DropdownViewModel_ show() {
    super.show();
    return this;
  }

  
  @Override
  public DropdownViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  
  @Override
  public DropdownViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  
  @Override
  public DropdownViewModel_ state(@NotNull DropdownViewState viewState) {
    // Null is rejected before the flag is touched, so a failed call leaves the model still missing
    // its required state.
    if (viewState == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    assignedFlags.set(0);
    onMutation();
    this.viewState = viewState;
    return this;
  }

  /**
   * Returns null if state was never set, or after reset.
   */
  @NotNull
  public DropdownViewState state() {
    return viewState;
  }

  
  @Override
  public DropdownViewModel_ titleAppearance(@StyleRes int titleAppearanceRes) {
    onMutation();
    this.titleAppearanceRes = titleAppearanceRes;
    return this;
  }

  @StyleRes
  public int titleAppearance() {
    return titleAppearanceRes;
  }

  
  @Override
  public DropdownViewModel_ titleColor(@ColorRes int titleColorRes) {
    onMutation();
    this.titleColorRes = titleColorRes;
    return this;
  }

  @ColorRes
  public int titleColor() {
    return titleColorRes;
  }

  @Override
  public void unbind(DropdownView object) {
    super.unbind(object);
    // The onUnbind listener runs while the view still holds this model's callbacks. All three are
    // then cleared and releaseListeners is called, so a recycled view keeps none of them.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setExpandCollapseListener(null);
    object.setSelectOptionListener(null);
    object.setReloadListener(null);
    object.releaseListeners();
  }

  @Override
  public void bind(DropdownView object) {
    // Pushes every field, zero resource ids and null callbacks included, so nothing from a
    // previous model is left on the view.
    super.bind(object);
    object.setSelectOptionListener(selectOptionListener);
    object.setExpandCollapseListener(expandCollapseListener);
    object.setElevationResource(elevationResourceId);
    object.setState(viewState);
    object.setTitleColor(titleColorRes);
    object.setReloadListener(reloadListener);
    object.setTitleAppearance(titleAppearanceRes);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth,
      int visibleHeight,
      int visibleWidth,
      com.zalsavel.uicomponent.dropdown.DropdownView object) {
    // The model's own listener runs before the base class handles the change.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      com.zalsavel.uicomponent.dropdown.DropdownView object) {
    // As in onVisibilityChanged, the listener is called before the base class.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DropdownViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DropdownViewModel_, DropdownView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DropdownViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DropdownViewModel_, DropdownView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void bind(DropdownView object, EpoxyModel otherModel) {
    // A previous model of another type gives nothing to compare against, so every field is bound.
    if (!(otherModel instanceof DropdownViewModel_)) {
      bind(object);
      return;
    }
    DropdownViewModel_ that = (DropdownViewModel_) otherModel;
    super.bind(object);
    // Callbacks are set again only when one side is null and the other is not. If both hold
    // non-null but different callbacks, the view keeps the one set earlier. For example, with an
    // old reloadListener A and a new one B, neither is null, so setReloadListener is not called.
    if ((selectOptionListener == null) != (that.selectOptionListener == null)) {
      object.setSelectOptionListener(selectOptionListener);
    }
    if ((expandCollapseListener == null) != (that.expandCollapseListener == null)) {
      object.setExpandCollapseListener(expandCollapseListener);
    }
    // Resource ids and state are applied again only when they differ from the previous model's
    // values.
    if(elevationResourceId != that.elevationResourceId) {
      object.setElevationResource(elevationResourceId);
    }
    if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
      object.setState(viewState);
    }
    if(titleColorRes != that.titleColorRes) {
      object.setTitleColor(titleColorRes);
    }
    if ((reloadListener == null) != (that.reloadListener == null)) {
      object.setReloadListener(reloadListener);
    }
    if(titleAppearanceRes != that.titleAppearanceRes) {
      object.setTitleAppearance(titleAppearanceRes);
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans the whole grid width; with 3 columns this returns 3.
    return totalSpanCount;
  }

  @Override
  public DropdownViewModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this as DropdownViewModel_, so chained
    // calls keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public DropdownViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DropdownViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DropdownViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DropdownViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DropdownViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
