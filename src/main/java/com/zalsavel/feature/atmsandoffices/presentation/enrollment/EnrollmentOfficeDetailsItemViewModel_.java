/*
 * Describes one list row that shows an Enrollment in an EnrollmentOfficeDetailsItemView, with an
 * optional click callback, for an Epoxy controller. The controller configures the model through
 * chained setters, and each setter calls onMutation first. addTo then registers the model and
 * insists that an enrollment was supplied. buildView creates the view in code, bind pushes the
 * click callback and the enrollment into it, and unbind clears the callback again. The
 * requiredFlags bit and the enrollment field are shared by the setter, reset and addTo, so after
 * reset the enrollment must be set again before the model is added.
 */
package com.zalsavel.feature.atmsandoffices.presentation.enrollment;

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
import com.zalsavel.domain.entity.enrollment.Enrollment;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Generated file. Do not modify! Create a subclass instead of modifying this file.
 */
public class EnrollmentOfficeDetailsItemViewModel_ extends EpoxyModel<EnrollmentOfficeDetailsItemView> implements GeneratedModel<EnrollmentOfficeDetailsItemView>, EnrollmentOfficeDetailsItemViewModelBuilder {
  /**
   * Lifecycle listeners installed by onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. equals and hashCode compare them only by whether they are present, not by
   * identity.
   */
  private OnModelBoundListener<EnrollmentOfficeDetailsItemViewModel_, EnrollmentOfficeDetailsItemView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EnrollmentOfficeDetailsItemViewModel_, EnrollmentOfficeDetailsItemView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EnrollmentOfficeDetailsItemViewModel_, EnrollmentOfficeDetailsItemView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EnrollmentOfficeDetailsItemViewModel_, EnrollmentOfficeDetailsItemView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that enrollment(...) was called. Only that bit is set or read here. reset clears
   * it, and addTo checks it.
   */
  private final BitSet requiredFlags = new BitSet(2);


  /**
   * Despite the annotation, this stays null until enrollment(...) is called and becomes null again
   * after reset.
   */
  @NotNull
  private Enrollment enrollment;

  /**
   * Optional; a null value is passed straight to the view on bind.
   */
  @Nullable
  private Function0<Unit> clickListener = null;

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // The model is added before the required-field check runs, so a missing enrollment fails only
    // after the controller has received the model.
    addWithDebugValidation(epoxyController);
    if (!requiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for setEnrollment");
    }
  }

  /**
   * Listeners and the click callback count only as present or absent. Two models with the same
   * enrollment and two different non-null click lambdas are therefore equal, and Epoxy's diffing
   * treats them as unchanged. Only the enrollment is compared by value.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EnrollmentOfficeDetailsItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    EnrollmentOfficeDetailsItemViewModel_ that = (EnrollmentOfficeDetailsItemViewModel_) o;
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
    if (enrollment != null ? !enrollment.equals(that.enrollment) : that.enrollment != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Matches equals: each listener adds 1 or 0 rather than its own hash, so models that equals
    // calls equal also hash the same.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (enrollment != null ? enrollment.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EnrollmentOfficeDetailsItemViewModel_{" +
        "enrollment_Enrollment=" + enrollment +
        "}" + super.toString();
  }

  @Override
  public EnrollmentOfficeDetailsItemView buildView(ViewGroup parent) {
    // The view is built in code and spans the parent's width, with a height that wraps its
    // content.
    EnrollmentOfficeDetailsItemView v = new EnrollmentOfficeDetailsItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }


  /**
   * There is no layout resource because buildView supplies the view directly, so both this method
   * and layout(...) reject layout ids.
   */
  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EnrollmentOfficeDetailsItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Each id overload delegates to the base model and returns this, so chained builder calls keep
   * the concrete type.
   */
  @Override
  public EnrollmentOfficeDetailsItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EnrollmentOfficeDetailsItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EnrollmentOfficeDetailsItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EnrollmentOfficeDetailsItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EnrollmentOfficeDetailsItemViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EnrollmentOfficeDetailsItemViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EnrollmentOfficeDetailsItemViewModel_ enrollment(@NotNull Enrollment enrollment) {
    // Null is rejected here rather than at bind time. The flag is then set so that addTo's check
    // passes.
    if (enrollment == null) {
      throw new IllegalArgumentException("enrollment cannot be null");
    }
    requiredFlags.set(0);
    // onMutation runs before the field changes, which lets the base model detect edits made after
    // the model was added to a controller.
    onMutation();
    this.enrollment = enrollment;
    return this;
  }

  @NotNull
  public Enrollment enrollment() {
    return enrollment;
  }

  @Nullable
  public Function0<Unit> onClickListener() {
    return clickListener;
  }

  @Override
  public EnrollmentOfficeDetailsItemViewModel_ onClickListener(@Nullable Function0<Unit> onClickListener) {
    // A null argument is accepted and later clears the view's click handling on bind.
    onMutation();
    this.clickListener = onClickListener;
    return this;
  }

  @Override
  public EnrollmentOfficeDetailsItemViewModel_ onBind(
      OnModelBoundListener<EnrollmentOfficeDetailsItemViewModel_, EnrollmentOfficeDetailsItemView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EnrollmentOfficeDetailsItemViewModel_ onUnbind(
      OnModelUnboundListener<EnrollmentOfficeDetailsItemViewModel_, EnrollmentOfficeDetailsItemView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EnrollmentOfficeDetailsItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EnrollmentOfficeDetailsItemViewModel_, EnrollmentOfficeDetailsItemView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EnrollmentOfficeDetailsItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EnrollmentOfficeDetailsItemViewModel_, EnrollmentOfficeDetailsItemView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EnrollmentOfficeDetailsItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * Returns the model to its unconfigured state, including the required flag, so it can be filled
   * again from scratch.
   */
  @Override
  public EnrollmentOfficeDetailsItemViewModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    requiredFlags.clear();
    enrollment = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(EnrollmentOfficeDetailsItemView object) {
    super.unbind(object);
    // The user's unbind listener sees the view before its click callback is cleared, so a recycled
    // view does not keep this row's callback.
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnClickListener((Function0<Unit>) null);
  }

  @Override
  public void bind(EnrollmentOfficeDetailsItemView object) {
    // On a full bind the click callback is applied before the enrollment.
    super.bind(object);
    object.setOnClickListener(clickListener);
    object.setEnrollment(enrollment);
  }

  /**
   * Diff bind used when a previous model for this view is known. If the previous model is of
   * another type, it falls back to a full bind.
   */
  @Override
  public void bind(EnrollmentOfficeDetailsItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof EnrollmentOfficeDetailsItemViewModel_)) {
      bind(object);
      return;
    }
    EnrollmentOfficeDetailsItemViewModel_ that = (EnrollmentOfficeDetailsItemViewModel_) previousModel;
    super.bind(object);
    // The callback is re-sent only when one side is null and the other is not. With previous
    // lambda A and new lambda B, both non-null, the view keeps A.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setOnClickListener(clickListener);
    }
    // The enrollment is pushed only when it differs by equals, which avoids redundant
    // setEnrollment calls when the data is unchanged.
    if (enrollment != null ? !enrollment.equals(that.enrollment) : that.enrollment != null) {
      object.setEnrollment(enrollment);
    }
  }

  /**
   * Always returns the full span count, so in a grid the row occupies the whole width.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Every instance of this model reports the same view type, 0.
    return 0;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EnrollmentOfficeDetailsItemView view) {
    // The user's listener runs before the base model's handling, and it receives the model, the
    // view and the new state.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EnrollmentOfficeDetailsItemView view) {
    // The user's listener runs before the base handling and receives both the percentages and the
    // pixel sizes.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EnrollmentOfficeDetailsItemView object, final int position) {
    // Throws if a setter was called after addTo and before binding, with the adapter position
    // given in the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EnrollmentOfficeDetailsItemView object, int position) {
    // The bind listener runs before the check below, so a listener that calls a setter on this
    // model makes the validation throw.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * show, show(boolean) and hide only toggle visibility in the base model and return this for
   * chaining.
   */
  @Override
  public EnrollmentOfficeDetailsItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EnrollmentOfficeDetailsItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EnrollmentOfficeDetailsItemViewModel_ hide() {
    super.hide();
    return this;
  }
}
