/*
 * Describes one showcase product row in an Epoxy list. It builds a ShowcaseProductView in code,
 * pushes the click listener and design URL onto it on bind, and removes the listener on unbind.
 * Setters call onMutation and return this for chaining, and addTo requires that the design URL was
 * set. equals and hashCode decide what counts as a change between models, and the pre- and
 * post-bind hooks check that the model was not altered after it was added. reset clears every
 * field so the instance can be configured again.
 */
package com.zalsavel.feature.registration.showcase.products.presentation.view;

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
import com.zalsavel.design.kit.components.recycler.KeyedClickListener;
import com.zalsavel.design.kit.components.recycler.KeyedListener;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ShowcaseProductViewModel_ extends EpoxyModel<ShowcaseProductView> implements GeneratedModel<ShowcaseProductView>, ShowcaseProductViewModelBuilder {
  private OnModelBoundListener<ShowcaseProductViewModel_, ShowcaseProductView> onBindListener;

  private OnModelUnboundListener<ShowcaseProductViewModel_, ShowcaseProductView> onUnbindListener;

  private OnModelVisibilityStateChangedListener<ShowcaseProductViewModel_, ShowcaseProductView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ShowcaseProductViewModel_, ShowcaseProductView> onVisibilityChangedListener;

  /**
   * Tracks which required attributes were set; only bit 1, for the design URL, is set or read
   * here, and reset clears it.
   */
  private final BitSet requiredFlags = new BitSet(2);

  @Nullable
  private KeyedClickListener clickListener = null;

  @NotNull
  private String designUrl;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Adding without a design URL fails with IllegalStateException; for example, a model given
    // only an id and onClickListener is rejected here.
    if (!requiredFlags.get(1)) {
      throw new IllegalStateException("A value is required for setDesignUrl");
    }
  }

  @Nullable
  public KeyedClickListener onClickListener() {
    return clickListener;
  }

  /**
   * @param clickListener Click listener for showcase product item
   */
  @Override
  public ShowcaseProductViewModel_ onClickListener(@Nullable KeyedClickListener clickListener) {
    // Calls onMutation before storing the value, as every setter here does, so the library is told
    // of each change to the model.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @NotNull
  public String designUrl() {
    return designUrl;
  }

  /**
   * @param designUrl Showcase product design url field
   */
  @Override
  public ShowcaseProductViewModel_ designUrl(@NotNull String designUrl) {
    // A null URL is rejected before the flag is set, so a failed call leaves the model still
    // missing its required value.
    if (designUrl == null) {
      throw new IllegalArgumentException("designUrl cannot be null");
    }
    requiredFlags.set(1);
    onMutation();
    this.designUrl = designUrl;
    return this;
  }

  @Override
  public ShowcaseProductView buildView(ViewGroup parent) {
    // The view is created in code with wrap-content size in both directions, and no layout
    // resource is inflated.
    ShowcaseProductView view = new ShowcaseProductView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(ShowcaseProductView view) {
    super.bind(view);
    // The full bind sets both properties unconditionally, and a null clickListener is passed to
    // the view as it is.
    view.setOnClickListener(clickListener);
    view.setDesignUrl(designUrl);
  }

  @Override
  public void bind(ShowcaseProductView view, EpoxyModel previousModel) {
    // When the previous model for this view was of another type there is nothing to compare, so
    // the full bind runs instead.
    if (!(previousModel instanceof ShowcaseProductViewModel_)) {
      bind(view);
      return;
    }
    ShowcaseProductViewModel_ that = (ShowcaseProductViewModel_) previousModel;
    super.bind(view);
    // Each property is applied again only if it differs from the previous model under a null-safe
    // equals; for example, the same URL string skips setDesignUrl, while a different listener is
    // set again.
    KeyedListener listener = clickListener;
    if ((listener != null ? !listener.equals(that.clickListener) : that.clickListener != null)) {
      view.setOnClickListener(clickListener);
    }
    if ((designUrl != null ? !designUrl.equals(that.designUrl) : that.designUrl != null)) {
      view.setDesignUrl(designUrl);
    }
  }

  @Override
  public void unbind(ShowcaseProductView view) {
    super.unbind(view);
    // The unbind listener runs first, then the click listener is removed so a recycled view does
    // not keep calling this row's listener.
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, view);
    }
    view.setOnClickListener(null);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the whole span count so the row fills a grid line; with 2 columns it takes 2.
    return totalSpanCount;
  }

  @Override
  public ShowcaseProductViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ShowcaseProductViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ShowcaseProductViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ShowcaseProductViewModel_ onBind(
      OnModelBoundListener<ShowcaseProductViewModel_, ShowcaseProductView> onBindListener) {
    // The bind, unbind and visibility listeners take part in equals and hashCode only by whether
    // they are set, not by which callback is stored.
    onMutation();
    this.onBindListener = onBindListener;
    return this;
  }

  @Override
  public ShowcaseProductViewModel_ onUnbind(
      OnModelUnboundListener<ShowcaseProductViewModel_, ShowcaseProductView> onUnbindListener) {
    onMutation();
    this.onUnbindListener = onUnbindListener;
    return this;
  }

  @Override
  public ShowcaseProductViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShowcaseProductViewModel_, ShowcaseProductView> onVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
    return this;
  }

  @Override
  public ShowcaseProductViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ShowcaseProductViewModel_, ShowcaseProductView> onVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ShowcaseProductView view) {
    // The user listener is told of the visibility change before the base class handles it.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ShowcaseProductView view) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This model has no layout resource because its view comes from buildView, so asking for one
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ShowcaseProductViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ShowcaseProductViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The id overloads, like show, hide and spanSizeOverride, only forward to EpoxyModel and return
   * this as ShowcaseProductViewModel_ for chaining.
   */
  @Override
  public ShowcaseProductViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ShowcaseProductViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ShowcaseProductViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShowcaseProductViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ShowcaseProductViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ShowcaseProductViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ShowcaseProductView view,
      final int position) {
    // Before binding, the state is checked against what was recorded when the model was added, so
    // a setter called after addTo is reported here with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ShowcaseProductView object, int position) {
    // The bind listener runs after the view is bound, and the check that follows also catches a
    // listener that changed the model during the callback.
    if(onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ShowcaseProductViewModel_ reset() {
    // Clears every listener, the required flag and both properties, so designUrl must be set again
    // before the next addTo.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    requiredFlags.clear();
    clickListener = null;
    designUrl = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ShowcaseProductViewModel_)) return false;
    if (!super.equals(o)) return false;
    ShowcaseProductViewModel_ that = (ShowcaseProductViewModel_) o;
    // Listeners are compared only by presence, so two models with different non-null bind
    // listeners are still equal.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    // clickListener and designUrl are compared with a null-safe equals, so changing either one
    // makes the models unequal.
    KeyedListener listener = clickListener;
    if ((listener != null ? !listener.equals(that.clickListener) : that.clickListener != null)) {
      return false;
    }
    if ((designUrl != null ? !designUrl.equals(that.designUrl) : that.designUrl != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 after multiplying by 31, matching equals; from base hash h with
    // only the unbind listener set, the four steps give 961h+1 after the second and 923521h+961
    // after the fourth.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    KeyedListener listener = clickListener;
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    result = 31 * result + (designUrl != null ? designUrl.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text shows the click listener and design URL but not the other listeners, then appends
    // the base description.
    return "ShowcaseProductViewModel_{" +
        "onClickListener_KeyedClickListener=" + clickListener +
        ", designUrl_String=" + designUrl +
        "}" + super.toString();
  }
}
