/*
 * Holds the data for one full-width enrollment row in an Epoxy list and pushes it onto an
 * EnrollmentSingleItemView that it builds in code rather than from a layout. Each setter calls
 * onMutation first, records its value and returns this for chaining. addTo then insists that the
 * enrollment was set, which is tracked by bit 0 of assignedFlags. bind copies the click callback
 * and the enrollment onto the view, the two-argument bind copies only what differs from the
 * previous model, and unbind clears the callback. equals and hashCode decide whether a row counts
 * as changed, and they compare listeners only by whether they are present.
 */
package com.zalsavel.feature.presentation.enrollment;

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

public class EnrollmentSingleItemViewModel_ extends EpoxyModel<EnrollmentSingleItemView> implements GeneratedModel<EnrollmentSingleItemView>, EnrollmentSingleItemViewModelBuilder {
  /**
   * Optional hooks stored by the onBind, onUnbind and visibility setters; each is invoked from its
   * matching lifecycle method only when non-null.
   */
  private OnModelBoundListener<EnrollmentSingleItemViewModel_, EnrollmentSingleItemView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EnrollmentSingleItemViewModel_, EnrollmentSingleItemView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EnrollmentSingleItemViewModel_, EnrollmentSingleItemView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EnrollmentSingleItemViewModel_, EnrollmentSingleItemView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Null until enrollment(Enrollment) is called and again after reset(); addTo refuses the model
   * while bit 0 is unset.
   */
  @NotNull
  private Enrollment enrollmentItem_Enrollment;

  // Bit 0 marks that the required enrollment has been set
  private final BitSet assignedFlags = new BitSet(2);

  /**
   * Pushed to the view on bind and replaced by null on unbind.
   */
  @Nullable
  private Function0<Unit> clickListener_Nullable = null;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView instead, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Pairs with validateStateHasNotChangedSinceAdded in handlePreBind and handlePostBind, which
    // report changes made to the model after this point.
    addWithDebugValidation(controller);
    // Only enrollment(Enrollment) sets bit 0, so a model built without it, or reset and not
    // refilled, fails here.
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setEnrollment");
    }
  }

  @Override
  public EnrollmentSingleItemView buildView(ViewGroup parent) {
    EnrollmentSingleItemView enrollmentSingleItemView = new EnrollmentSingleItemView(parent.getContext());
    // Full width with height wrapping the content, which matches getSpanSize taking the whole row.
    enrollmentSingleItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return enrollmentSingleItemView;
  }

  @Override
  public EnrollmentSingleItemViewModel_ enrollment(@NotNull Enrollment enrollmentItem) {
    // The @NotNull annotation is not enforced at runtime, so null is rejected explicitly before
    // any state changes.
    if (enrollmentItem == null) {
      throw new IllegalArgumentException("enrollment cannot be null");
    }
    assignedFlags.set(0);
    onMutation();
    this.enrollmentItem_Enrollment = enrollmentItem;
    return this;
  }

  @Override
  public EnrollmentSingleItemViewModel_ onClickListener(
      @org.jetbrains.annotations.Nullable Function0<Unit> onClickListener) {
    // Null is accepted and clears a previously set callback.
    onMutation();
    this.clickListener_Nullable = onClickListener;
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public Function0<Unit> onClickListener() {
    return clickListener_Nullable;
  }

  @Override
  public EnrollmentSingleItemViewModel_ onBind(
      OnModelBoundListener<EnrollmentSingleItemViewModel_, EnrollmentSingleItemView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EnrollmentSingleItemViewModel_ onUnbind(
      OnModelUnboundListener<EnrollmentSingleItemViewModel_, EnrollmentSingleItemView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EnrollmentSingleItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EnrollmentSingleItemViewModel_, EnrollmentSingleItemView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final EnrollmentSingleItemView object) {
    // The caller's listener runs before the base handling.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EnrollmentSingleItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EnrollmentSingleItemViewModel_, EnrollmentSingleItemView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final EnrollmentSingleItemView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(EnrollmentSingleItemView object) {
    // The unbind listener fires after the base unbind and before the view's callback is cleared.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the callback so a recycled view cannot invoke this row's handler; the cast fixes
    // which setOnClickListener overload receives null.
    object.setOnClickListener((Function0<Unit>) null);
  }

  @Override
  public void bind(EnrollmentSingleItemView object) {
    super.bind(object);
    // Sets both values every time, so a fresh or recycled view ends up showing this model.
    object.setOnClickListener(clickListener_Nullable);
    object.setEnrollment(enrollmentItem_Enrollment);
  }

  @Override
  @SuppressWarnings({ "unchecked", "MethodInvokedOnDubiousClass" })
  public void bind(EnrollmentSingleItemView object, EpoxyModel previousModel) {
    // A null previous model, or one of another type, gives nothing to diff against, so everything
    // is bound.
    if (!(previousModel instanceof EnrollmentSingleItemViewModel_)) {
      bind(object);
      return;
    }
    EnrollmentSingleItemViewModel_ that = (EnrollmentSingleItemViewModel_) previousModel;
    super.bind(object);
    // Only a change in whether a callback is present triggers a call, the same presence test that
    // equals uses; for example, a previous null and a current non-null callback sets it again.
    if ((clickListener_Nullable == null) != (that.clickListener_Nullable == null)) {
      object.setOnClickListener(clickListener_Nullable);
    }
    // setEnrollment runs only when the enrollments differ by equals, and that includes the case
    // where exactly one side is null.
    if (enrollmentItem_Enrollment != null ? !enrollmentItem_Enrollment.equals(that.enrollmentItem_Enrollment) : that.enrollmentItem_Enrollment != null) {
      object.setEnrollment(enrollmentItem_Enrollment);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final EnrollmentSingleItemView object,
      final int position) {
    // Fails with this message if the model's state changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EnrollmentSingleItemView object, int position) {
    // The bind listener runs after the view is filled, and the check that follows catches a
    // listener that mutates the model.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EnrollmentSingleItemViewModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the flags means enrollment(Enrollment) must be called again before the next addTo.
    this.assignedFlags.clear();
    this.enrollmentItem_Enrollment = null;
    this.clickListener_Nullable = null;
    super.reset();
    return this;
  }

  @Override
  public EnrollmentSingleItemViewModel_ layout(@LayoutRes int arg0) {
    // Same reason as getDefaultLayout: the view is constructed in buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EnrollmentSingleItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EnrollmentSingleItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EnrollmentSingleItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EnrollmentSingleItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning the full span count makes the row fill a whole grid line; with 3 spans, for
    // example, it takes all 3.
    return spanCount;
  }

  @NotNull
  public Enrollment enrollment() {
    // Returns null before enrollment(Enrollment) is called or after reset().
    return enrollmentItem_Enrollment;
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, since no layout resource backs this view.
    return 0;
  }

  @Override
  public EnrollmentSingleItemViewModel_ id(@androidx.annotation.Nullable CharSequence arg0) {
    // Each id overload forwards to the base model and returns this, typed as the subclass, for
    // chaining.
    super.id(arg0);
    return this;
  }

  @Override
  public EnrollmentSingleItemViewModel_ id(@androidx.annotation.Nullable CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public EnrollmentSingleItemViewModel_ id(@androidx.annotation.Nullable CharSequence arg0,
      @androidx.annotation.Nullable CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public EnrollmentSingleItemViewModel_ id(@androidx.annotation.Nullable Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public EnrollmentSingleItemViewModel_ id(long arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public EnrollmentSingleItemViewModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  // Listeners and the click listener only count by whether they are set
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EnrollmentSingleItemViewModel_)) {
      return false;
    }
    // Fields held by the base model are compared first by super.equals.
    if (!super.equals(o)) {
      return false;
    }
    EnrollmentSingleItemViewModel_ that = (EnrollmentSingleItemViewModel_) o;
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
    // The enrollment is the only field compared by value, so Enrollment.equals decides whether its
    // data changed.
    if (enrollmentItem_Enrollment != null ? !enrollmentItem_Enrollment.equals(that.enrollmentItem_Enrollment) : that.enrollmentItem_Enrollment != null) {
      return false;
    }
    return (clickListener_Nullable == null) == (that.clickListener_Nullable == null);
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 and the enrollment adds its own hash. With a base
    // hash of 1, no listeners, no enrollment and a click callback, the steps give 31, 961, 29791,
    // 923521, 28629151, then 28629151*31+1 = 887503682.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (enrollmentItem_Enrollment != null ? enrollmentItem_Enrollment.hashCode() : 0);
    result = 31 * result + (clickListener_Nullable != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the enrollment and the base model's text; listeners are left out.
    return "EnrollmentSingleItemViewModel_{" +
        "enrollment_Enrollment=" + enrollmentItem_Enrollment +
        "}" + super.toString();
  }
}
