/*
 * Backs a skeleton row of the partner showcase in an Epoxy list: it builds a full-width
 * PartnersSkeletonView in code and carries one optional margin plus four optional lifecycle
 * listeners. Unlike the partner row, it has no required property, so addTo never rejects it.
 * Setters call onMutation before writing and return the model so calls can be chained. Equality
 * and hashing compare the margin by value and the listeners only by whether they are set, and the
 * partial bind reapplies the margin only when it differs.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.presentation.view;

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
import com.zalsavel.uicomponent.model.ViewSpaces;

import org.jetbrains.annotations.Nullable;

public class PartnersSkeletonViewModel_ extends EpoxyModel<PartnersSkeletonView>
    implements GeneratedModel<PartnersSkeletonView>, PartnersSkeletonViewModelBuilder {
  /**
   * Invoked from handlePostBind; like the other listener fields, it enters equals and hashCode
   * only as set or unset.
   */
  private OnModelBoundListener<PartnersSkeletonViewModel_, PartnersSkeletonView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PartnersSkeletonViewModel_, PartnersSkeletonView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PartnersSkeletonViewModel_, PartnersSkeletonView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PartnersSkeletonViewModel_, PartnersSkeletonView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The only content property; it is null by default and after reset.
   */
  @Nullable
  private ViewSpaces margin;

  public PartnersSkeletonViewModel_() {
    super();
    margin = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // With no required property, adding runs only the base add and the debug validation.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PartnersSkeletonViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PartnersSkeletonViewModel_ that = (PartnersSkeletonViewModel_) o;
    // Two different non-null listeners still compare equal; only a set/unset mismatch makes the
    // models differ.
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
    // Null-safe: two null margins are equal.
    if (margin != null ? !margin.equals(that.margin) : that.margin != null) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView, so no layout resource is available.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Uses the same 31-multiplier scheme as equals. For example, with all four listeners null and
    // the margin null, each of the five steps is 31 * previous + 0, giving super.hashCode() * 31^5
    // with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (margin != null ? margin.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the margin, followed by the base model's text.
    return "PartnersSkeletonViewModel_{"
        + "margin_ViewSpaces=" + margin
        + "}"
        + super.toString();
  }

  @Override
  public PartnersSkeletonView buildView(ViewGroup parent) {
    // Created in code with the parent's context, at full width with wrapping height.
    PartnersSkeletonView view = new PartnersSkeletonView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(PartnersSkeletonView object) {
    // Full bind: the margin is always pushed, including when it is null.
    super.bind(object);
    object.setMargin(margin);
  }

  @Override
  public void bind(PartnersSkeletonView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof PartnersSkeletonViewModel_)) {
      bind(object);
      return;
    }
    PartnersSkeletonViewModel_ that = (PartnersSkeletonViewModel_) previousModel;
    super.bind(object);
    // The margin is set only if it differs, so rebinding with an equal margin leaves the view
    // untouched.
    if (margin != null ? !margin.equals(that.margin) : that.margin != null) {
      object.setMargin(margin);
    }
  }

  @Override
  public void unbind(PartnersSkeletonView object) {
    // Unlike the partner row, there are no view callbacks to clear, so unbind only notifies the
    // listener.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Spans the full row; in a 2-span grid it returns 2.
    return totalSpanCount;
  }

  @Nullable
  public ViewSpaces margin() {
    return margin;
  }

  @Override
  public PartnersSkeletonViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PartnersSkeletonViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PartnersSkeletonViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PartnersSkeletonViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PartnersSkeletonViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PartnersSkeletonViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PartnersSkeletonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PartnersSkeletonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PartnersSkeletonViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PartnersSkeletonViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PartnersSkeletonViewModel_ margin(@Nullable ViewSpaces margin) {
    // Records the change before writing, so the base model can detect edits made after the model
    // was added.
    onMutation();
    this.margin = margin;
    return this;
  }

  @Override
  public PartnersSkeletonViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws; the view never comes from a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PartnersSkeletonViewModel_ onBind(
      OnModelBoundListener<PartnersSkeletonViewModel_, PartnersSkeletonView> listener) {
    // Listener changes count as mutations, because whether a listener is set affects equals.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PartnersSkeletonViewModel_ onUnbind(
      OnModelUnboundListener<PartnersSkeletonViewModel_, PartnersSkeletonView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PartnersSkeletonViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PartnersSkeletonViewModel_, PartnersSkeletonView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PartnersSkeletonViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PartnersSkeletonViewModel_, PartnersSkeletonView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PartnersSkeletonViewModel_ reset() {
    // Restores the constructed state; this model has no assigned flags to clear, and the base
    // reset runs last.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.margin = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePostBind(PartnersSkeletonView object, int position) {
    // The bind listener runs before the validation, so the validation catches any change the
    // listener makes.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, PartnersSkeletonView object,
      final int position) {
    // Catches edits made between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PartnersSkeletonView object) {
    // The listener is told first, then the base model handles the event.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      PartnersSkeletonView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  protected int getViewType() {
    // A fixed view type of 0, since the model has no layout to derive one from.
    return 0;
  }
}
