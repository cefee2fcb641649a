/*
 * Epoxy list model that creates a SelectedUkProductInfoView in code, pushes the plan info state
 * and more-click callback into it on bind, and clears the callback on unbind. Each setter calls
 * onMutation before writing its field and returns this for chaining; planInfo also sets bit 0 of
 * assignedFlags, which addTo checks so the model cannot join a controller without plan info.
 * equals and hashCode compare plan info by value but listeners only by presence, and the two-model
 * bind uses the same comparisons to skip setters whose value has not changed. The item spans the
 * full row of a grid, and layout resources are refused.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.calculator.view;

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
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SelectedUkProductInfoViewModel_ extends EpoxyModel<SelectedUkProductInfoView> implements GeneratedModel<SelectedUkProductInfoView>, SelectedUkProductInfoViewModelBuilder {
  private OnModelBoundListener<SelectedUkProductInfoViewModel_, SelectedUkProductInfoView> onBindListener_Epoxy_GeneratedModel;
  private OnModelUnboundListener<SelectedUkProductInfoViewModel_, SelectedUkProductInfoView> onUnbindListener_Epoxy_GeneratedModel;
  private OnModelVisibilityStateChangedListener<SelectedUkProductInfoViewModel_, SelectedUkProductInfoView> onVisibilityStateChangedListener_Epoxy_GeneratedModel;
  private OnModelVisibilityChangedListener<SelectedUkProductInfoViewModel_, SelectedUkProductInfoView> onVisibilityChangedListener_Epoxy_GeneratedModel;
  /**
   * Bit 0 records that planInfo has been called; reset clears it, and addTo throws while it is
   * clear.
   */
  private final BitSet assignedFlags = new BitSet(2);

  @NotNull
  private SelectedUkProductInfoViewState planInfoState;

  @Nullable
  private Function0<Unit> onMoreClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The plan info check runs after the base registration and debug validation, throwing
    // IllegalStateException if planInfo was never called, for example on a model given only an id,
    // or one reset and not refilled.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setPlanInfo");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SelectedUkProductInfoViewModel_)) {
      return false;
    }
    // Base-class fields are compared first; any difference there ends the check with false.
    if (!super.equals(o)) {
      return false;
    }
    SelectedUkProductInfoViewModel_ that = (SelectedUkProductInfoViewModel_) o;
    // Listeners count as equal when both are set or both are null, so two models with different
    // click lambdas but equal plan info compare equal; only planInfoState is compared with equals.
    if ((onBindListener_Epoxy_GeneratedModel == null) != (that.onBindListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_Epoxy_GeneratedModel == null) != (that.onUnbindListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityStateChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if (planInfoState != null ? !planInfoState.equals(that.planInfoState) : that.planInfoState != null) {
      return false;
    }
    if ((onMoreClickListener == null) != (that.onMoreClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come only from buildView, so asking for a layout id fails at once.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Mirrors equals so equal models hash alike: each listener adds 1 if set and 0 if not, and
    // plan info adds its own hash; with only planInfo set, the four listener steps each just
    // multiply by 31.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (planInfoState != null ? planInfoState.hashCode() : 0);
    result = 31 * result + (onMoreClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only plan info is printed; listeners are left out.
    return "SelectedUkProductInfoViewModel_{" +
        "planInfo_SelectedUkProductInfoViewState=" + planInfoState +
        "}" + super.toString();
  }

  @Override
  public SelectedUkProductInfoView buildView(ViewGroup parent) {
    // Full-width, content-height parameters let the view fill the row and grow with its content.
    SelectedUkProductInfoView v = new SelectedUkProductInfoView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "PointlessBooleanExpression",
      "ConstantConditions"
  })
  public void handlePostBind(final SelectedUkProductInfoView object, int position) {
    // The bind listener fires after bind has pushed state into the view; the check after it
    // verifies the model was not changed during the bind call.
    if (onBindListener_Epoxy_GeneratedModel != null) {
      onBindListener_Epoxy_GeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
                            final SelectedUkProductInfoView object, final int position) {
    // Verifies nothing changed the model between being added to the controller and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SelectedUkProductInfoViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SelectedUkProductInfoViewModel_ layout(@LayoutRes int layoutRes) {
    // Rejected because the view is built in code; the builder interface offers no layout setter.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SelectedUkProductInfoViewModel_ onBind(OnModelBoundListener<SelectedUkProductInfoViewModel_, SelectedUkProductInfoView> listener) {
    // onMutation precedes every write here and in the other setters, so a change to a model
    // already added to a controller can be detected.
    onMutation();
    this.onBindListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public SelectedUkProductInfoViewModel_ onMoreClick(@Nullable Function0<Unit> onMoreClick) {
    onMutation();
    this.onMoreClickListener = onMoreClick;
    return this;
  }

  @Override
  public SelectedUkProductInfoViewModel_ onUnbind(OnModelUnboundListener<SelectedUkProductInfoViewModel_, SelectedUkProductInfoView> listener) {
    onMutation();
    this.onUnbindListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public SelectedUkProductInfoViewModel_ planInfo(
      @NotNull SelectedUkProductInfoViewState planInfo) {
    // Null is rejected before the flag is set, so a failed call leaves the model unchanged and
    // still unassigned.
    if (planInfo == null) {
      throw new IllegalArgumentException("planInfo cannot be null");
    }
    assignedFlags.set(0);
    onMutation();
    this.planInfoState = planInfo;
    return this;
  }

  @Override
  public SelectedUkProductInfoViewModel_ reset() {
    // Clears every listener, the plan info and its flag, then base-class state, so a reused model
    // needs planInfo again before addTo.
    onBindListener_Epoxy_GeneratedModel = null;
    onUnbindListener_Epoxy_GeneratedModel = null;
    onVisibilityStateChangedListener_Epoxy_GeneratedModel = null;
    onVisibilityChangedListener_Epoxy_GeneratedModel = null;
    assignedFlags.clear();
    planInfoState = null;
    onMoreClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(SelectedUkProductInfoView object) {
    // The unbind listener sees the view before its click callback is cleared, so a recycled view
    // keeps no callback from this model.
    super.unbind(object);
    if (onUnbindListener_Epoxy_GeneratedModel != null) {
      onUnbindListener_Epoxy_GeneratedModel.onModelUnbound(this, object);
    }
    object.setOnMoreClick(null);
  }

  @Override
  public void bind(final SelectedUkProductInfoView object) {
    super.bind(object);
    // A full bind pushes both properties every time, including a null click callback.
    object.setPlanInfo(planInfoState);
    object.setOnMoreClick(onMoreClickListener);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SelectedUkProductInfoView object) {
    if (onVisibilityChangedListener_Epoxy_GeneratedModel != null) {
      // The listener runs first, then the superclass handler; the state-change handler below
      // follows the same order.
      onVisibilityChangedListener_Epoxy_GeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SelectedUkProductInfoView object) {
    if (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null) {
      onVisibilityStateChangedListener_Epoxy_GeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SelectedUkProductInfoViewModel_ show() {
    // show, show(boolean), hide and spanSizeOverride just delegate and return this to keep the
    // chain typed as this model.
    super.show();
    return this;
  }

  @Override
  public SelectedUkProductInfoViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SelectedUkProductInfoViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback override) {
    super.spanSizeOverride(override);
    return this;
  }

  @Override
  public void bind(SelectedUkProductInfoView object, EpoxyModel otherModel) {
    // With no previous model of this type to diff against, fall back to a full bind.
    if (!(otherModel instanceof SelectedUkProductInfoViewModel_)) {
      bind(object);
      return;
    }
    SelectedUkProductInfoViewModel_ that = (SelectedUkProductInfoViewModel_) otherModel;
    super.bind(object);
    // Plan info is set again only when it differs by equals from the previous model's.
    if ((planInfoState != null ? !planInfoState.equals(that.planInfoState) : that.planInfoState != null)) {
      object.setPlanInfo(planInfoState);
    }
    // The callback is compared only by presence, matching equals: null to non-null or back calls
    // setOnMoreClick, while a change between two non-null callbacks does not.
    if ((onMoreClickListener == null) != (that.onMoreClickListener == null)) {
      object.setOnMoreClick(onMoreClickListener);
    }
  }

  @Override
  public SelectedUkProductInfoViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectedUkProductInfoViewModel_, SelectedUkProductInfoView> listener) {
    onMutation();
    this.onVisibilityChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public SelectedUkProductInfoViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectedUkProductInfoViewModel_, SelectedUkProductInfoView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @NotNull
  public SelectedUkProductInfoViewState planInfo() {
    return planInfoState;
  }

  @Nullable
  public Function0<Unit> onMoreClick() {
    return onMoreClickListener;
  }

  @Override public SelectedUkProductInfoViewModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this, so the chain keeps the concrete
    // model type.
    super.id(id);
    return this;
  }

  @Override
  public SelectedUkProductInfoViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SelectedUkProductInfoViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SelectedUkProductInfoViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SelectedUkProductInfoViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public SelectedUkProductInfoViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes all spans, so in a grid the item fills its whole row.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A constant view type is returned, since there is no layout id to derive one from.
    return 0;
  }
}
