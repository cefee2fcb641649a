/*
 * Epoxy model that builds a full-width TariffBlockUrlPanelItemView in code and feeds it a
 * PromoCardBlockUiEntity.UrlPanel plus an optional URL-click callback. Each setter calls
 * onMutation before storing its value, and handlePreBind and handlePostBind recheck the model's
 * state, so changes after the model was added are reported. A BitSet records whether the required
 * urlPanel was set, and addTo throws when it was not. Binding writes the panel to the view's field
 * and the callback through setOnUrlClick; the diffing bind overload rewrites only what changed,
 * and unbind detaches the callback.
 */
package com.zalsavel.feature.cardshowcase.presentation.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardBlockUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class TariffBlockUrlPanelItemViewModel_ extends EpoxyModel<TariffBlockUrlPanelItemView>
    implements GeneratedModel<TariffBlockUrlPanelItemView>, TariffBlockUrlPanelItemViewModelBuilder {
  private OnModelBoundListener<TariffBlockUrlPanelItemViewModel_, TariffBlockUrlPanelItemView> bindListener;

  private OnModelUnboundListener<TariffBlockUrlPanelItemViewModel_, TariffBlockUrlPanelItemView> unbindListener;

  private OnModelVisibilityStateChangedListener<TariffBlockUrlPanelItemViewModel_, TariffBlockUrlPanelItemView> visibilityStateListener;

  private OnModelVisibilityChangedListener<TariffBlockUrlPanelItemViewModel_, TariffBlockUrlPanelItemView> visibilityListener;

  /**
   * Bit 0 records that urlPanel was supplied; addTo checks it and reset clears it.
   */
  private final BitSet requiredFlags = new BitSet(2);

  /**
   * Holds null before urlPanel(...) is first called and again after reset, and addTo refuses the
   * model in that state.
   */
  @NonNull
  private PromoCardBlockUiEntity.UrlPanel urlPanel;

  @Nullable
  private Function1<? super String, Unit> urlClickListener = null;


  @Override
  public TariffBlockUrlPanelItemView buildView(ViewGroup parent) {
    // The view is created in code from the parent's context with match-parent width and
    // wrap-content height, which is why both layout-resource methods below throw.
    TariffBlockUrlPanelItemView v = new TariffBlockUrlPanelItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    // The required check comes after super.addTo and addWithDebugValidation, so a missing urlPanel
    // surfaces as IllegalStateException while the controller is building its models.
    if (!requiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for urlPanel");
    }
  }

  @Override
  public void handlePostBind(final TariffBlockUrlPanelItemView object, int position) {
    // The caller's bind listener runs first, then the state is rechecked so a listener that
    // mutates the model is reported, and useProps is invoked on the view last, after bind has
    // assigned the panel and callback.
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.useProps();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TariffBlockUrlPanelItemView object,
      final int position) {
    // Fails when a setter ran between the model being added to the controller and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public TariffBlockUrlPanelItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every column of a grid, for example 3 of 3 in a three-column layout, regardless
    // of position.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TariffBlockUrlPanelItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TariffBlockUrlPanelItemViewModel_ that = (TariffBlockUrlPanelItemViewModel_) o;
    // Listeners compare only by presence, so replacing one non-null lambda with another keeps two
    // models equal. urlPanel is the only property compared by its own equals.
    if ((bindListener == null) != (that.bindListener == null)) {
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
    if (urlPanel != null ? !urlPanel.equals(that.urlPanel) : that.urlPanel != null) {
      return false;
    }
    if ((urlClickListener == null) != (that.urlClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, which keeps equal models hashing alike. Each listener adds 1 or 0, so a
    // fresh lambda on every rebuild does not change the hash; only urlPanel contributes its real
    // hashCode.
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (urlPanel != null ? urlPanel.hashCode() : 0);
    result = 31 * result + (urlClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TariffBlockUrlPanelItemViewModel_{"
        + "urlPanel_UrlPanel=" + urlPanel
        + "}"
        + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView, so there is no layout resource to report.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TariffBlockUrlPanelItemViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TariffBlockUrlPanelItemViewModel_ onBind(
      OnModelBoundListener<TariffBlockUrlPanelItemViewModel_, TariffBlockUrlPanelItemView> listener) {
    // onMutation runs before the field changes, so the superclass can reject edits to a model
    // already added to a controller.
    onMutation();
    this.bindListener = listener;
    return this;
  }

  @Override
  public void unbind(TariffBlockUrlPanelItemView object) {
    // The view's click callback is dropped after the unbind listener runs, so a recycled view
    // stops calling the old lambda.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
    object.setOnUrlClick(null);
  }

  @Override
  public TariffBlockUrlPanelItemViewModel_ onUnbind(
      OnModelUnboundListener<TariffBlockUrlPanelItemViewModel_, TariffBlockUrlPanelItemView> listener) {
    onMutation();
    this.unbindListener = listener;
    return this;
  }

  @Override
  public TariffBlockUrlPanelItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TariffBlockUrlPanelItemViewModel_, TariffBlockUrlPanelItemView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public TariffBlockUrlPanelItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TariffBlockUrlPanelItemViewModel_, TariffBlockUrlPanelItemView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, TariffBlockUrlPanelItemView view) {
    // The caller's listener is notified before the superclass handler, here and in
    // onVisibilityStateChanged.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TariffBlockUrlPanelItemView view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public TariffBlockUrlPanelItemViewModel_ urlPanel(@NonNull PromoCardBlockUiEntity.UrlPanel urlPanel) {
    // Null is rejected explicitly because the annotation is not enforced at runtime, and the
    // required flag is set only for a non-null value.
    if (urlPanel == null) {
      throw new IllegalArgumentException("urlPanel cannot be null");
    }
    requiredFlags.set(0);
    onMutation();
    this.urlPanel = urlPanel;
    return this;
  }

  @NonNull
  public PromoCardBlockUiEntity.UrlPanel urlPanel() {
    return urlPanel;
  }

  @Override
  public TariffBlockUrlPanelItemViewModel_ onUrlClick(
      @Nullable Function1<? super String, Unit> onUrlClick) {
    onMutation();
    this.urlClickListener = onUrlClick;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> onUrlClick() {
    return urlClickListener;
  }

  @Override
  public TariffBlockUrlPanelItemViewModel_ reset() {
    // Clears every listener, the required flag and both properties before the superclass reset, so
    // addTo fails again until urlPanel is supplied anew.
    bindListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    requiredFlags.clear();
    urlPanel = null;
    urlClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void bind(TariffBlockUrlPanelItemView object) {
    super.bind(object);
    // The panel is written straight to the view's field, while the callback goes through
    // setOnUrlClick.
    object.urlPanel = urlPanel;
    object.setOnUrlClick(urlClickListener);
  }

  @Override
  public void bind(TariffBlockUrlPanelItemView object, EpoxyModel previousModel) {
    // With no comparable previous model of this type, everything is bound from scratch.
    if (!(previousModel instanceof TariffBlockUrlPanelItemViewModel_)) {
      bind(object);
      return;
    }
    TariffBlockUrlPanelItemViewModel_ that = (TariffBlockUrlPanelItemViewModel_) previousModel;
    super.bind(object);
    // Only changed values are pushed. urlPanel is compared with equals, and the callback is
    // reapplied only when it switches between null and non-null. For example, lambda A followed by
    // lambda B leaves A on the view, matching how equals treats listeners.
    if (urlPanel != null ? !urlPanel.equals(that.urlPanel) : that.urlPanel != null) {
      object.urlPanel = urlPanel;
    }
    if ((urlClickListener == null) != (that.urlClickListener == null)) {
      object.setOnUrlClick(urlClickListener);
    }
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public TariffBlockUrlPanelItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TariffBlockUrlPanelItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TariffBlockUrlPanelItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TariffBlockUrlPanelItemViewModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this, so chained calls keep this
    // model's type.
    super.id(id);
    return this;
  }

  @Override
  public TariffBlockUrlPanelItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TariffBlockUrlPanelItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TariffBlockUrlPanelItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TariffBlockUrlPanelItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TariffBlockUrlPanelItemViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }
}
