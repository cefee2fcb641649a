/*
 * An Epoxy model for CreateTemplateButtonView, which it creates in code rather than from a layout
 * resource. buildView creates the view, bind passes the stored onClick callback to it, and unbind
 * removes the callback again. Each setter calls onMutation before it writes a field, and the
 * pre-bind and post-bind hooks then check that the model has not changed since it was added to a
 * controller. equals and hashCode look only at whether each callback is set, never at which
 * callback it is.
 */
package com.zalsavel.feature.templates.list.presentation.view;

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

public class CreateTemplateButtonViewModel_ extends EpoxyModel<CreateTemplateButtonView> implements GeneratedModel<CreateTemplateButtonView>, CreateTemplateButtonViewModelBuilder {
  /**
   * The four optional Epoxy listeners; null means no callback is made for that event.
   */
  private OnModelBoundListener<CreateTemplateButtonViewModel_, CreateTemplateButtonView> boundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CreateTemplateButtonViewModel_, CreateTemplateButtonView> unboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CreateTemplateButtonViewModel_, CreateTemplateButtonView> visibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CreateTemplateButtonViewModel_, CreateTemplateButtonView> visibilityChangedListener_epoxyGeneratedModel;
  /**
   * Click callback handed to the view on bind; null leaves the view with no click handler.
   */
  @Nullable
  private Function0<Unit> onClick_Function0$Unit = null;

  public CreateTemplateButtonViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added, so that validateStateHasNotChangedSinceAdded in
    // the bind hooks can detect changes made afterwards.
    addWithDebugValidation(controller);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layouts cannot be used because buildView creates the view directly, so any code that asks
    // for a layout id fails here.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CreateTemplateButtonView buildView(ViewGroup parent) {
    CreateTemplateButtonView view = new CreateTemplateButtonView(parent.getContext());
    // The view wraps its content in width and fills its parent in height.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CreateTemplateButtonView view,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The model always takes the full row: with totalSpanCount 3 it returns 3, whatever the
    // position.
    return totalSpanCount;
  }

  @Override
  public void handlePostBind(CreateTemplateButtonView view, int position) {
    if (boundListener_epoxyGeneratedModel != null) {
      boundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    // The check runs after the bound listener, so a listener that changes this model is caught
    // too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CreateTemplateButtonView object) {
    if (visibilityChangedListener_epoxyGeneratedModel != null) {
      visibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The model's own listener is called first, then the base class handling.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CreateTemplateButtonView object) {
    if (visibilityStateChangedListener_epoxyGeneratedModel != null) {
      visibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(CreateTemplateButtonView object) {
    super.unbind(object);
    if (unboundListener_epoxyGeneratedModel != null) {
      unboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the click callback keeps a recycled view from still calling the callback of the
    // model it showed before.
    object.setOnClick(null);
  }

  @Override
  public void bind(CreateTemplateButtonView view) {
    super.bind(view);
    view.setOnClick(onClick_Function0$Unit);
  }

  @Override
  public void bind(CreateTemplateButtonView view, EpoxyModel previousModel) {
    // If the previous model is of another type, nothing can be compared, so a full bind is done.
    if (!(previousModel instanceof CreateTemplateButtonViewModel_)) {
      bind(view);
      return;
    }
    CreateTemplateButtonViewModel_ that = (CreateTemplateButtonViewModel_) previousModel;
    super.bind(view);
    // Only the nullness of the callbacks is compared: going from null to a lambda, or back, calls
    // setOnClick; two non-null lambdas count as the same and setOnClick is not called.
    if ((onClick_Function0$Unit == null) != (that.onClick_Function0$Unit == null)) {
      view.setOnClick(onClick_Function0$Unit);
    }
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @SuppressWarnings("unchecked")
  @Override
  public CreateTemplateButtonViewModel_ id(long id) {
    // Each id overload hands off to EpoxyModel and returns this class's type, so chained calls
    // keep the concrete model.
    super.id(id);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public CreateTemplateButtonViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public CreateTemplateButtonViewModel_ id(long idHash1, long idHash2) {
    super.id(idHash1, idHash2);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public CreateTemplateButtonViewModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public CreateTemplateButtonViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public CreateTemplateButtonViewModel_ id(CharSequence key, long value) {
    super.id(key, value);
    return this;
  }

  @Override
  public CreateTemplateButtonViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, matching getDefaultLayout, because this view has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @SuppressWarnings("unchecked")
  @Override
  public CreateTemplateButtonViewModel_ onClick(@Nullable Function0<Unit> onClick) {
    // onMutation must run before the field changes, so that a change made after the model was
    // added is reported.
    onMutation();
    this.onClick_Function0$Unit = onClick;
    return this;
  }

  @Nullable public Function0<Unit> onClick(
      ) {
    return onClick_Function0$Unit;
  }

  @SuppressWarnings("unchecked")
  @Override
  public CreateTemplateButtonViewModel_ onBind(
      OnModelBoundListener<CreateTemplateButtonViewModel_, CreateTemplateButtonView> listener) {
    onMutation();
    this.boundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public CreateTemplateButtonViewModel_ onUnbind(
      OnModelUnboundListener<CreateTemplateButtonViewModel_, CreateTemplateButtonView> listener) {
    onMutation();
    this.unboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public CreateTemplateButtonViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CreateTemplateButtonViewModel_, CreateTemplateButtonView> listener) {
    onMutation();
    this.visibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public CreateTemplateButtonViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CreateTemplateButtonViewModel_, CreateTemplateButtonView> listener) {
    onMutation();
    this.visibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CreateTemplateButtonViewModel_ reset() {
    // Every optional field goes back to null before super.reset() clears the base state, so a
    // reused model carries no old callbacks.
    this.boundListener_epoxyGeneratedModel = null;
    this.unboundListener_epoxyGeneratedModel = null;
    this.visibilityStateChangedListener_epoxyGeneratedModel = null;
    this.visibilityChangedListener_epoxyGeneratedModel = null;
    this.onClick_Function0$Unit = null;
    super.reset();
    return this;
  }

  @Override
  public CreateTemplateButtonViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CreateTemplateButtonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CreateTemplateButtonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CreateTemplateButtonViewModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    // The model has no data fields of its own, so only the base class fields are printed.
    return "CreateTemplateButtonViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CreateTemplateButtonViewModel_)) return false;
    if (!super.equals(o)) return false;
    CreateTemplateButtonViewModel_ that = (CreateTemplateButtonViewModel_) o;
    if ((boundListener_epoxyGeneratedModel == null) != (that.boundListener_epoxyGeneratedModel == null)) return false;
    if ((unboundListener_epoxyGeneratedModel == null) != (that.unboundListener_epoxyGeneratedModel == null)) return false;
    if ((visibilityStateChangedListener_epoxyGeneratedModel == null) != (that.visibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((visibilityChangedListener_epoxyGeneratedModel == null) != (that.visibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onClick_Function0$Unit == null) != (that.onClick_Function0$Unit == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals: each callback adds 1 if set and 0 if not, in a fixed order. With base hash h
    // and only onClick set, the result is h·31⁵ + 1 = h·28629151 + 1, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onClick_Function0$Unit != null ? 1 : 0);
    return result;
  }
}
