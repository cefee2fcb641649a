/*
 * Describes one full-width empty-banner row for an Epoxy list and drives an
 * InvestmentEmptyBannerView from it. Callers chain the setters to fill a content description and
 * an optional action-click callback, then add the model to an EpoxyController. Epoxy builds the
 * view in code, and bind pushes both values onto it. When a previous model is given, bind
 * re-applies only the values that differ, and unbind detaches the callback. Every setter first
 * calls onMutation, and the bind hooks re-validate, so the model must not change after it is
 * added.
 */
package com.zalsavel.feature.investment.widget.presentation.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class InvestmentEmptyBannerViewModel_ extends EpoxyModel<InvestmentEmptyBannerView> implements GeneratedModel<InvestmentEmptyBannerView>, InvestmentEmptyBannerViewModelBuilder {
  private OnModelBoundListener<InvestmentEmptyBannerViewModel_, InvestmentEmptyBannerView> boundListener;

  private OnModelUnboundListener<InvestmentEmptyBannerViewModel_, InvestmentEmptyBannerView> unbindListener;

  private OnModelVisibilityStateChangedListener<InvestmentEmptyBannerViewModel_, InvestmentEmptyBannerView> visibilityStateListener;

  private OnModelVisibilityChangedListener<InvestmentEmptyBannerViewModel_, InvestmentEmptyBannerView> visibilityListener;

  /**
   * Holds one content description as a plain CharSequence, a string resource or a plurals
   * resource, and resolves it only when a Context is available. Starts empty with a null default.
   */
  private StringAttributeData contentDescData = new StringAttributeData(null);

  /**
   * Null means the banner has no action callback.
   */
  @Nullable
  private Function0<Unit> actionClickHandler = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the added state so that later mutations and the pre- and post-bind checks can detect
    // changes made after adding.
    addWithDebugValidation(controller);
  }

  /**
   * Listeners and the click handler count only by whether they are set. Two models with different
   * non-null lambdas are therefore equal, and the diff does not treat swapping one for another as
   * a change. Only the content description is compared by value.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof InvestmentEmptyBannerViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    InvestmentEmptyBannerViewModel_ that = (InvestmentEmptyBannerViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (contentDescData != null ? !contentDescData.equals(that.contentDescData) : that.contentDescData != null) {
      return false;
    }
    if ((actionClickHandler == null) != (that.actionClickHandler == null)) {
      return false;
    }
    return true;
  }

  /**
   * Resolves the stored description, which may be a resource, into text for the given context.
   */
  @androidx.annotation.Nullable
  public CharSequence getContentDesc(Context context) {
    return contentDescData.toString(context);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Throws because the view is always created in buildView, never inflated.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (contentDescData != null ? contentDescData.hashCode() : 0);
    result = 31 * result + (actionClickHandler != null ? 1 : 0);
    return result;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the whole row. For example, in a grid of 3 spans the banner takes all 3.
    return totalSpanCount;
  }

  @Override
  public String toString() {
    return "InvestmentEmptyBannerViewModel_{"
        + "contentDesc_StringAttributeData=" + contentDescData
        + "}" + super.toString();
  }

  @Override
  public InvestmentEmptyBannerView buildView(ViewGroup parent) {
    InvestmentEmptyBannerView v = new InvestmentEmptyBannerView(parent.getContext());
    // Fills the parent's width and wraps its height. The margin-capable params leave room for
    // margins set by the parent.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public InvestmentEmptyBannerViewModel_ contentDescQuantityRes(@PluralsRes int contentDescRes, int quantity,
      Object... contentDescFormatArgs) {
    // Resolves later with Android plural rules. For example, quantity 2 picks the "other" or "few"
    // form depending on the locale.
    onMutation();
    contentDescData.setValue(contentDescRes, quantity, contentDescFormatArgs);
    return this;
  }

  @Override
  public void handlePostBind(final InvestmentEmptyBannerView object, int position) {
    // The bound listener runs before the check, so a listener that mutates this model fails the
    // check.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final InvestmentEmptyBannerView object, final int position) {
    // Catches edits made between adding to the controller and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public InvestmentEmptyBannerViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public InvestmentEmptyBannerViewModel_ layout(@LayoutRes int layoutRes) {
    // Rejects layout resources for the same reason as getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InvestmentEmptyBannerViewModel_ onActionClick(@Nullable Function0<Unit> actionClickHandler) {
    // Passing null removes the callback. The view receives it at the next bind.
    onMutation();
    this.actionClickHandler = actionClickHandler;
    return this;
  }

  @Nullable
  public Function0<Unit> onActionClick() {
    return actionClickHandler;
  }

  @Override
  public InvestmentEmptyBannerViewModel_ onBind(
      OnModelBoundListener<InvestmentEmptyBannerViewModel_, InvestmentEmptyBannerView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public InvestmentEmptyBannerViewModel_ onUnbind(
      OnModelUnboundListener<InvestmentEmptyBannerViewModel_, InvestmentEmptyBannerView> listener) {
    onMutation();
    this.unbindListener = listener;
    return this;
  }

  @Override
  public InvestmentEmptyBannerViewModel_ reset() {
    // Clears every property back to its initial value. A fresh StringAttributeData is used so that
    // no earlier description survives.
    boundListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    contentDescData = new StringAttributeData(null);
    actionClickHandler = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(InvestmentEmptyBannerView object) {
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
    // Detaches the callback so a recycled view does not fire this model's handler.
    object.setOnActionClick(null);
  }

  @Override
  public void bind(InvestmentEmptyBannerView object) {
    super.bind(object);
    // The view's own context resolves resource-based descriptions.
    object.setContentDesc(contentDescData.toString(object.getContext()));
    object.setOnActionClick(actionClickHandler);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InvestmentEmptyBannerView view) {
    // The custom listener is notified before Epoxy's base handling.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InvestmentEmptyBannerView view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public InvestmentEmptyBannerViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InvestmentEmptyBannerViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InvestmentEmptyBannerViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void bind(InvestmentEmptyBannerView object, EpoxyModel previousModel) {
    // A previous model of another type cannot be diffed, so a full bind is done.
    if (!(previousModel instanceof InvestmentEmptyBannerViewModel_)) {
      bind(object);
      return;
    }
    InvestmentEmptyBannerViewModel_ that = (InvestmentEmptyBannerViewModel_) previousModel;
    super.bind(object);
    // Re-applies the description only when its value differs from the previous model's.
    if (contentDescData != null ? !contentDescData.equals(that.contentDescData) : that.contentDescData != null) {
      object.setContentDesc(contentDescData.toString(object.getContext()));
    }
    // The handler is replaced only when its presence changes. A new non-null lambda replacing an
    // old non-null one leaves the previous callback on the view.
    if ((actionClickHandler == null) != (that.actionClickHandler == null)) {
      object.setOnActionClick(actionClickHandler);
    }
  }

  @Override
  public InvestmentEmptyBannerViewModel_ contentDesc(@StringRes int contentDescRes) {
    onMutation();
    contentDescData.setValue(contentDescRes);
    return this;
  }

  @Override
  public InvestmentEmptyBannerViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InvestmentEmptyBannerViewModel_, InvestmentEmptyBannerView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public InvestmentEmptyBannerViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InvestmentEmptyBannerViewModel_, InvestmentEmptyBannerView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public InvestmentEmptyBannerViewModel_ contentDesc(@StringRes int contentDescRes,
      Object... contentDescFormatArgs) {
    // The format arguments fill the resource's placeholders when it is resolved at bind time.
    onMutation();
    contentDescData.setValue(contentDescRes, contentDescFormatArgs);
    return this;
  }

  @Override
  public InvestmentEmptyBannerViewModel_ contentDesc(@androidx.annotation.Nullable CharSequence contentDesc) {
    onMutation();
    // A null value clears the description.
    contentDescData.setValue(contentDesc);
    return this;
  }

  @Override
  public InvestmentEmptyBannerViewModel_ id(long id) {
    // Each id overload sets the stable Epoxy id used for diffing and returns this model so calls
    // can chain.
    super.id(id);
    return this;
  }

  @Override
  public InvestmentEmptyBannerViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InvestmentEmptyBannerViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InvestmentEmptyBannerViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InvestmentEmptyBannerViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public InvestmentEmptyBannerViewModel_ id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  protected int getViewType() {
    // Every instance reports the same view type, 0, so Epoxy can recycle these views only among
    // banners.
    return 0;
  }
}
