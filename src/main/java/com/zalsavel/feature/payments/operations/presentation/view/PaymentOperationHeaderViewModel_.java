/*
 * Epoxy model for a PaymentOperationHeaderView, a header row built in code rather than from a
 * layout resource, that shows one title string. Callers set values through the builder methods and
 * add the model to an EpoxyController; Epoxy then calls buildView, bind and unbind as the row
 * enters and leaves the screen. A BitSet records whether the required title was set, and addTo
 * throws if it was not. Each setter calls onMutation before changing state so Epoxy can catch
 * edits after the model is added, and equals and hashCode cover the title and listener presence so
 * diffing rebinds only changed rows.
 */
package com.zalsavel.feature.payments.operations.presentation.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class PaymentOperationHeaderViewModel_ extends EpoxyModel<PaymentOperationHeaderView> implements GeneratedModel<PaymentOperationHeaderView>, PaymentOperationHeaderViewModelBuilder {
  /**
   * The four listeners are optional and count in equals and hashCode only by whether they are
   * null, so swapping one non-null listener for another is not seen as a change by diffing.
   */
  private OnModelBoundListener<PaymentOperationHeaderViewModel_, PaymentOperationHeaderView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PaymentOperationHeaderViewModel_, PaymentOperationHeaderView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PaymentOperationHeaderViewModel_, PaymentOperationHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PaymentOperationHeaderViewModel_, PaymentOperationHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * One bit per required attribute, with bit 0 standing for title; reset clears it and addTo
   * checks it.
   */
  private final BitSet setAttributes = new BitSet(1);

  /**
   * Holds null until title is set and again after reset, so title() can return null in those
   * windows despite the annotation.
   */
  @NotNull
  private String titleText;

  public PaymentOperationHeaderViewModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after the model has been handed to the controller, so a missing title
    // surfaces as an IllegalStateException from the add call itself.
    if (!setAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PaymentOperationHeaderView object, final int position) {
    // Lets Epoxy detect setter calls made between adding the model and binding it, which would
    // make the bound view differ from what diffing saw.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PaymentOperationHeaderView object, int position) {
    // The bound listener runs after the view already holds its title, and the validation after it
    // catches a listener that mutates this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PaymentOperationHeaderViewModel_ reset() {
    // Clearing listeners, title and the required bit makes the model behave as new, so addTo fails
    // again until title is set.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    setAttributes.clear();
    titleText = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(PaymentOperationHeaderView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PaymentOperationHeaderViewModel_ layout(@LayoutRes int layoutRes) {
    // The view comes from buildView, so there is no layout resource to swap in.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PaymentOperationHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PaymentOperationHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PaymentOperationHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PaymentOperationHeaderViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PaymentOperationHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PaymentOperationHeaderViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PaymentOperationHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PaymentOperationHeaderViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PaymentOperationHeaderViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PaymentOperationHeaderViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PaymentOperationHeaderViewModel_ title(@NotNull String titleText) {
    // Java callers can ignore the not-null annotation, so null is rejected explicitly before any
    // state changes.
    if (titleText == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    // Marking bit 0 is what lets addTo accept the model; onMutation runs before the field is
    // written so Epoxy can reject a change to an already added model.
    setAttributes.set(0);
    onMutation();
    this.titleText = titleText;
    return this;
  }

  @NotNull
  public String title() {
    return titleText;
  }

  @Override
  public PaymentOperationHeaderViewModel_ onBind(
      OnModelBoundListener<PaymentOperationHeaderViewModel_, PaymentOperationHeaderView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaymentOperationHeaderViewModel_ onUnbind(
      OnModelUnboundListener<PaymentOperationHeaderViewModel_, PaymentOperationHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaymentOperationHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PaymentOperationHeaderViewModel_, PaymentOperationHeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaymentOperationHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PaymentOperationHeaderViewModel_, PaymentOperationHeaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PaymentOperationHeaderView view) {
    // The user's listener sees the visibility values before the base class handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PaymentOperationHeaderView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public PaymentOperationHeaderView buildView(ViewGroup parent) {
    PaymentOperationHeaderView v = new PaymentOperationHeaderView(parent.getContext());
    // The header fills the parent's width and wraps its content's height; MarginLayoutParams lets
    // the parent apply margins to it.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(PaymentOperationHeaderView object) {
    super.bind(object);
    // A full bind always pushes the title, because the view may be recycled from another row.
    object.setTitle(titleText);
  }

  @Override
  public void bind(PaymentOperationHeaderView object, EpoxyModel previousModel) {
    // Any other kind of previous model cannot be compared field by field, so the full bind runs
    // instead.
    if (!(previousModel instanceof PaymentOperationHeaderViewModel_)) {
      bind(object);
      return;
    }
    PaymentOperationHeaderViewModel_ that = (PaymentOperationHeaderViewModel_) previousModel;
    super.bind(object);
    // Only a changed title is pushed: "Today" to "Today" skips setTitle, while "Today" to
    // "Yesterday" calls it.
    if ((titleText == null ? that.titleText != null : !titleText.equals(that.titleText))) {
      object.setTitle(titleText);
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Same restriction as layout: without a layout resource there is no default layout to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full count makes the header span a whole grid row, for example both columns of
    // a two-column grid, unless a spanSizeOverride callback is set.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PaymentOperationHeaderViewModel_)) {
      return false;
    }
    // super.equals compares the base state such as the id; the checks below add the listener
    // presence and title value.
    if (!super.equals(o)) {
      return false;
    }
    PaymentOperationHeaderViewModel_ that = (PaymentOperationHeaderViewModel_) o;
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
    if ((titleText == null ? that.titleText != null : !titleText.equals(that.titleText))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0 and the title adds its own hash, folded in with
    // the usual 31 multiplier so equal models hash the same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (titleText != null ? titleText.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PaymentOperationHeaderViewModel_{" +
        "title_String=" + titleText +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returning 0 signals there is no layout-based view type, so Epoxy assigns a view type per
    // model class instead.
    return 0;
  }
}
