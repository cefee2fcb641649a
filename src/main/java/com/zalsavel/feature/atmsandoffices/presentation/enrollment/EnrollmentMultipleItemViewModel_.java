/*
 * Epoxy list model for one EnrollmentMultipleItemView row, holding an enrollments count and an
 * optional click callback. After a controller adds the model, Epoxy calls buildView to create the
 * view in code, bind to push the count and callback into it (or the two-argument bind to apply
 * only what differs from the previously bound model) and unbind to clear the callback. Every
 * setter calls onMutation before changing state, and the pre- and post-bind hooks check that
 * nothing changed after the model was added. equals and hashCode look at listeners only by whether
 * they are set, so models with different non-null callbacks compare equal.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for {@link EnrollmentMultipleItemView}, a view created programmatically.
 */
public class EnrollmentMultipleItemViewModel_ extends EpoxyModel<EnrollmentMultipleItemView> implements GeneratedModel<EnrollmentMultipleItemView>, EnrollmentMultipleItemViewModelBuilder {
  /**
   * Optional lifecycle listeners set through the builder; each stays null until set and is called
   * only from its matching hook below.
   */
  private OnModelBoundListener<EnrollmentMultipleItemViewModel_, EnrollmentMultipleItemView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EnrollmentMultipleItemViewModel_, EnrollmentMultipleItemView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EnrollmentMultipleItemViewModel_, EnrollmentMultipleItemView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EnrollmentMultipleItemViewModel_, EnrollmentMultipleItemView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Count shown by the view; starts at zero and reset puts it back to zero.
   */
  private int enrollmentsCount_Int = 0;
  /**
   * Tap callback; when null, bind hands the view a null listener.
   */
  @Nullable
  private Function0<Unit> clickListener_Function0 = null;

  public EnrollmentMultipleItemViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base registration, Epoxy's debug validation runs on the added model.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EnrollmentMultipleItemViewModel_)) {
      return false;
    }
    // The base comparison covers the state EpoxyModel itself holds, such as the id.
    if (!super.equals(o)) {
      return false;
    }
    EnrollmentMultipleItemViewModel_ that = (EnrollmentMultipleItemViewModel_) o;
    // Listeners are compared only by presence, so replacing one non-null lambda with another does
    // not make Epoxy's diff rebind this row.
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
    if(enrollmentsCount_Int  != that.enrollmentsCount_Int) {
      return false;
    }
    if ((clickListener_Function0 == null) != (that.clickListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 and the count adds its value; with base hash h, no
    // listeners and a count of 2 the result is 31^6·h + 62.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + enrollmentsCount_Int;
    result = 31 * result + (clickListener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the count is printed; listener fields are left out.
    return "EnrollmentMultipleItemViewModel_{" +
        "enrollmentsCount_Int=" + (enrollmentsCount_Int) +
        "}" + super.toString();
  }

  @Override
  public EnrollmentMultipleItemView buildView(ViewGroup parent) {
    // The view is built in code from the parent's context and fills the parent's width while
    // wrapping its content height.
    EnrollmentMultipleItemView v = new EnrollmentMultipleItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(EnrollmentMultipleItemView object) {
    super.bind(object);
    // The callback is set even when null, so a recycled view drops any callback from its earlier
    // row.
    object.setOnClickListener(clickListener_Function0);
    object.setEnrollmentsCount(enrollmentsCount_Int);
  }

  /**
   * Used when the previous model bound to the view is of the same type,
   * so only the differences between the two need to be applied.
   */
  @Override
  public void bind(EnrollmentMultipleItemView object, EpoxyModel other) {
    // A previous model of another type offers nothing to diff against, so the full bind runs
    // instead.
    if (!(other instanceof EnrollmentMultipleItemViewModel_)) {
      bind(object);
      return;
    }
    EnrollmentMultipleItemViewModel_ that = (EnrollmentMultipleItemViewModel_) other;
    super.bind(object);
    // The callback is reapplied only when its presence differs; when both models hold different
    // non-null callbacks, the view keeps the earlier one.
    if ((clickListener_Function0 == null) != (that.clickListener_Function0 == null)) {
      object.setOnClickListener(clickListener_Function0);
    }
    // The count is pushed only on change, for example from 3 to 5, and left alone when both are 3.
    if(enrollmentsCount_Int  != that.enrollmentsCount_Int) {
      object.setEnrollmentsCount(enrollmentsCount_Int);
    }
  }

  @Override
  public void unbind(EnrollmentMultipleItemView object) {
    // The unbind listener runs after the base unbind but before the callback is cleared, so it
    // still sees the view with its callback attached.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnClickListener((Function0<Unit>) null);
  }

  @Override
  public EnrollmentMultipleItemViewModel_ enrollmentsCount(int enrollmentsCount) {
    // onMutation runs before the field changes so Epoxy can check that the model may still be
    // modified.
    onMutation();
    enrollmentsCount_Int = enrollmentsCount;
    return this;
  }

  public int enrollmentsCount() {
    return enrollmentsCount_Int;
  }

  /**
   * @param clickListener null by default
   */
  @Override
  public EnrollmentMultipleItemViewModel_ onClickListener(@Nullable Function0<Unit> clickListener) {
    onMutation();
    clickListener_Function0 = clickListener;
    return this;
  }

  /**
   * @return null by default
   *
   */
  @Nullable
  public Function0<Unit> onClickListener() {
    return clickListener_Function0;
  }

  /**
   * The stored listener is called from handlePostBind once the view has been bound.
   */
  @Override
  public EnrollmentMultipleItemViewModel_ onBind(
      OnModelBoundListener<EnrollmentMultipleItemViewModel_, EnrollmentMultipleItemView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The stored listener is called from unbind, before the click callback is cleared.
   */
  @Override
  public EnrollmentMultipleItemViewModel_ onUnbind(
      OnModelUnboundListener<EnrollmentMultipleItemViewModel_, EnrollmentMultipleItemView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The stored listener is called from onVisibilityStateChanged ahead of the base handling.
   */
  @Override
  public EnrollmentMultipleItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EnrollmentMultipleItemViewModel_, EnrollmentMultipleItemView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EnrollmentMultipleItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EnrollmentMultipleItemViewModel_, EnrollmentMultipleItemView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EnrollmentMultipleItemView view) {
    // The registered listener is told first, then the base implementation runs with the same
    // values.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EnrollmentMultipleItemView view) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Each id overload defers to EpoxyModel and returns this typed as the concrete model so builder
   * calls can keep chaining.
   */
  @Override
  public EnrollmentMultipleItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EnrollmentMultipleItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EnrollmentMultipleItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EnrollmentMultipleItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EnrollmentMultipleItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public EnrollmentMultipleItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Clears every field this class adds, including listeners, before the base reset clears the
   * shared state.
   */
  @Override
  public EnrollmentMultipleItemViewModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.enrollmentsCount_Int = (int) 0;
    clickListener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * The row takes every span, so in a grid it fills the full width unless a spanSizeOverride
   * callback is set.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public EnrollmentMultipleItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EnrollmentMultipleItemViewModel_ show() {
    super.show();
    return this;
  }

  /**
   * No layout resource exists because buildView creates the view, so asking for one throws.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EnrollmentMultipleItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Setting a layout resource is rejected for the same reason.
   */
  @Override
  public EnrollmentMultipleItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EnrollmentMultipleItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EnrollmentMultipleItemView view,
      int position) {
    // Before bind, this fails if the model was changed after being added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(EnrollmentMultipleItemView view, int position) {
    // The bind listener runs before the state check, so a listener that changes the model during
    // bind is caught by the check.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
