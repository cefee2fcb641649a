/*
 * Holds the state for one InsuranceView row in an Epoxy list and pushes it onto the view when the
 * row is bound. Builder setters record an insurance entity, an optional margin, an optional click
 * callback and optional lifecycle listeners, and each calls onMutation first so the Epoxy base
 * class can check that the model is not edited after being added. addTo insists that the entity
 * was set, which it tracks with a bit in setFlags. equals and hashCode decide whether the row
 * needs rebinding, and the two-argument bind pushes only the fields that differ from the previous
 * model. unbind clears the click callback from the recycled view.
 */
package com.zalsavel.feature.insurance.showcase.presentation.view;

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
import com.zalsavel.feature.insurance.showcase.presentation.InsuranceUiEntity;
import com.zalsavel.uicomponent.model.ViewSpaces;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Model for InsuranceView.
 */
public class InsuranceViewModel_ extends EpoxyModel<InsuranceView> implements GeneratedModel<InsuranceView>, InsuranceViewModelBuilder {
  /**
   * These lifecycle listeners are optional, and they take part in equals and hashCode only through
   * whether each one is set.
   */
  private OnModelBoundListener<InsuranceViewModel_, InsuranceView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<InsuranceViewModel_, InsuranceView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<InsuranceViewModel_, InsuranceView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<InsuranceViewModel_, InsuranceView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Required entity; it stays null until insurance(...) is called, and addTo enforces this through
   * setFlags.
   */
  @NotNull
  private InsuranceUiEntity insurance_InsuranceUiEntity;
  @Nullable
  private ViewSpaces margin_ViewSpaces = null;
  @Nullable
  private Function1<? super InsuranceUiEntity, Unit> insuranceClickListener_InsuranceEntityUnit = null;

  /**
   * Bit 0 is set when insurance(...) succeeds and is cleared again by reset.
   */
  private final BitSet setFlags = new BitSet(3);

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setInsurance");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof InsuranceViewModel_)) return false;
    if (!super.equals(o)) return false;
    InsuranceViewModel_ that = (InsuranceViewModel_) o;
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
    if (insurance_InsuranceUiEntity != null ? !insurance_InsuranceUiEntity.equals(that.insurance_InsuranceUiEntity) : that.insurance_InsuranceUiEntity != null) {
      return false;
    }
    if (margin_ViewSpaces != null ? !margin_ViewSpaces.equals(that.margin_ViewSpaces) : that.margin_ViewSpaces != null) {
      return false;
    }
    if ((insuranceClickListener_InsuranceEntityUnit == null) != (that.insuranceClickListener_InsuranceEntityUnit == null)) {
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
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (insurance_InsuranceUiEntity != null ? insurance_InsuranceUiEntity.hashCode() : 0);
    result = 31 * result + (margin_ViewSpaces != null ? margin_ViewSpaces.hashCode() : 0);
    result = 31 * result + (insuranceClickListener_InsuranceEntityUnit != null ? 1 : 0);
    return result;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public String toString() {
    return "InsuranceViewModel_{"
        + "insurance_InsuranceUiEntity=" + insurance_InsuranceUiEntity
        + ", margin_ViewSpaces=" + margin_ViewSpaces
        + "}"
        + super.toString();
  }

  @Override
  public InsuranceView buildView(ViewGroup parent) {
    InsuranceView v = new InsuranceView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(InsuranceView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, InsuranceView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public com.zalsavel.feature.insurance.showcase.presentation.view.InsuranceViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public com.zalsavel.feature.insurance.showcase.presentation.view.InsuranceViewModel_ insurance(
      @NotNull InsuranceUiEntity insurance) {
    if (insurance == null) {
      throw new IllegalArgumentException("insurance cannot be null");
    }
    setFlags.set(0);
    onMutation();
    this.insurance_InsuranceUiEntity = insurance;
    return this;
  }

  @NotNull
  public InsuranceUiEntity insurance() {
    return insurance_InsuranceUiEntity;
  }

  @Override
  public com.zalsavel.feature.insurance.showcase.presentation.view.InsuranceViewModel_ insuranceClickListener(
      @Nullable Function1<? super InsuranceUiEntity, Unit> insuranceClickListener) {
    onMutation();
    this.insuranceClickListener_InsuranceEntityUnit = insuranceClickListener;
    return this;
  }

  @Nullable
  public Function1<? super InsuranceUiEntity, Unit> insuranceClickListener() {
    return insuranceClickListener_InsuranceEntityUnit;
  }

  @Override
  public com.zalsavel.feature.insurance.showcase.presentation.view.InsuranceViewModel_ margin(
      @Nullable ViewSpaces margin) {
    onMutation();
    this.margin_ViewSpaces = margin;
    return this;
  }

  @Nullable
  public ViewSpaces margin() {
    return margin_ViewSpaces;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public com.zalsavel.feature.insurance.showcase.presentation.view.InsuranceViewModel_ layout(
      @LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public com.zalsavel.feature.insurance.showcase.presentation.view.InsuranceViewModel_ onBind(
      OnModelBoundListener<InsuranceViewModel_, InsuranceView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public com.zalsavel.feature.insurance.showcase.presentation.view.InsuranceViewModel_ onUnbind(
      OnModelUnboundListener<InsuranceViewModel_, InsuranceView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public com.zalsavel.feature.insurance.showcase.presentation.view.InsuranceViewModel_ reset() {
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    setFlags.clear();
    this.insurance_InsuranceUiEntity = null;
    this.margin_ViewSpaces = null;
    this.insuranceClickListener_InsuranceEntityUnit = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(InsuranceView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setInsuranceClickListener(null);
  }

  @Override
  public void bind(InsuranceView object) {
    super.bind(object);
    object.setInsuranceClickListener(insuranceClickListener_InsuranceEntityUnit);
    object.setInsurance(insurance_InsuranceUiEntity);
    object.setMargin(margin_ViewSpaces);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, InsuranceView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InsuranceView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public com.zalsavel.feature.insurance.showcase.presentation.view.InsuranceViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public com.zalsavel.feature.insurance.showcase.presentation.view.InsuranceViewModel_ show(
      boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public com.zalsavel.feature.insurance.showcase.presentation.view.InsuranceViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InsuranceViewModel_, InsuranceView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public com.zalsavel.feature.insurance.showcase.presentation.view.InsuranceViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InsuranceViewModel_, InsuranceView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public com.zalsavel.feature.insurance.showcase.presentation.view.InsuranceViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void bind(InsuranceView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof InsuranceViewModel_)) {
      bind(object);
      return;
    }
    InsuranceViewModel_ that = (InsuranceViewModel_) previousModel;
    super.bind(object);
    if ((insuranceClickListener_InsuranceEntityUnit == null) != (that.insuranceClickListener_InsuranceEntityUnit == null)) {
      object.setInsuranceClickListener(insuranceClickListener_InsuranceEntityUnit);
    }
    if (insurance_InsuranceUiEntity != null ? !insurance_InsuranceUiEntity.equals(that.insurance_InsuranceUiEntity) : that.insurance_InsuranceUiEntity != null) {
      object.setInsurance(insurance_InsuranceUiEntity);
    }
    if (margin_ViewSpaces != null ? !margin_ViewSpaces.equals(that.margin_ViewSpaces) : that.margin_ViewSpaces != null) {
      object.setMargin(margin_ViewSpaces);
    }
  }

  @Override
  public com.zalsavel.feature.insurance.showcase.presentation.view.InsuranceViewModel_ id(
      @androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public com.zalsavel.feature.insurance.showcase.presentation.view.InsuranceViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public com.zalsavel.feature.insurance.showcase.presentation.view.InsuranceViewModel_ id(
      long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public com.zalsavel.feature.insurance.showcase.presentation.view.InsuranceViewModel_ id(
      @androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public com.zalsavel.feature.insurance.showcase.presentation.view.InsuranceViewModel_ id(
      @androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public com.zalsavel.feature.insurance.showcase.presentation.view.InsuranceViewModel_ id(
      @androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }
}
