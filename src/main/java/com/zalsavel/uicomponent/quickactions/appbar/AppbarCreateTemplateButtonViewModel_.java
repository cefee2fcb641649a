/*
 * Describes a title-less appbar button in an Epoxy list whose only data is an optional click
 * callback. buildView creates the AppbarCreateTemplateButtonView in code, and bind hands it the
 * callback. Setters report changes through onMutation before storing a value and return the model
 * for chaining. Once addTo records the model's state, the pre- and post-bind hooks check that it
 * has not changed. Equality, hashing and the diffing bind all treat the callback and the four
 * lifecycle listeners as either present or absent.
 */
package com.zalsavel.uicomponent.quickactions.appbar;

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

public class AppbarCreateTemplateButtonViewModel_ extends EpoxyModel<AppbarCreateTemplateButtonView> implements GeneratedModel<AppbarCreateTemplateButtonView>, AppbarCreateTemplateButtonViewModelBuilder {

  /**
   * Lifecycle listeners are optional. Equals and hashCode test each only for null, so two
   * different non-null listeners leave models equal.
   */
  private OnModelBoundListener<AppbarCreateTemplateButtonViewModel_, AppbarCreateTemplateButtonView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AppbarCreateTemplateButtonViewModel_, AppbarCreateTemplateButtonView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AppbarCreateTemplateButtonViewModel_, AppbarCreateTemplateButtonView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AppbarCreateTemplateButtonViewModel_, AppbarCreateTemplateButtonView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * The only value pushed to the view: set on bind, reset to null on unbind.
   */
  @Nullable
  private Function0<Unit> clickListener_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // Adding comes first so addWithDebugValidation can record the model's state as added, the
    // baseline the bind hooks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AppbarCreateTemplateButtonViewModel_)) return false;
    if (!super.equals(o)) return false;
    AppbarCreateTemplateButtonViewModel_ that = (AppbarCreateTemplateButtonViewModel_) o;
    // With no other data fields, equality beyond the base class comes down to which of the five
    // listeners are set.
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
    if ((clickListener_Function0 == null) != (that.clickListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views of this model come only from buildView, so no layout resource exists; layout(int)
    // throws likewise.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Each listener contributes 1 if set, after multiplying by 31; with only the click callback
    // set the result is 31^5 times the base hash plus 1.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickListener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No data fields appear in the text, since the model holds only listeners.
    return "AppbarCreateTemplateButtonViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public AppbarCreateTemplateButtonView buildView(ViewGroup parent) {
    AppbarCreateTemplateButtonView v = new AppbarCreateTemplateButtonView(parent.getContext());
    // The button wraps its content horizontally and fills the parent vertically.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The button always takes a full grid row, e.g. 3 spans in a 3-span grid.
    return totalSpanCount;
  }

  @Override
  public void handlePostBind(final AppbarCreateTemplateButtonView object, int position) {
    // The bound listener runs ahead of the check, so a change it makes to the model is reported as
    // a change during bind.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final AppbarCreateTemplateButtonView object, final int position) {
    // Fails when any setter ran after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AppbarCreateTemplateButtonViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AppbarCreateTemplateButtonViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AppbarCreateTemplateButtonViewModel_ onBind(
      OnModelBoundListener<AppbarCreateTemplateButtonViewModel_, AppbarCreateTemplateButtonView> listener) {
    // Each setter calls onMutation before assigning so Epoxy sees the change while the old state
    // is still in place.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AppbarCreateTemplateButtonViewModel_ onClick(@Nullable Function0<Unit> arg0) {
    onMutation();
    this.clickListener_Function0 = arg0;
    return this;
  }

  @Override
  public AppbarCreateTemplateButtonViewModel_ onUnbind(
      OnModelUnboundListener<AppbarCreateTemplateButtonViewModel_, AppbarCreateTemplateButtonView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AppbarCreateTemplateButtonViewModel_ reset() {
    // All fields return to their initial nulls before the base reset, so a reused model starts
    // like a fresh one.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.clickListener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(AppbarCreateTemplateButtonView object) {
    super.unbind(object);
    // The listener is notified while the view still has its callback; clearing it after keeps a
    // recycled view from calling this model's callback.
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnClick(null);
  }

  @Override
  protected int getViewType() {
    // No layout id is available for a view type, so 0 is returned.
    return 0;
  }

  @Override
  public void bind(final AppbarCreateTemplateButtonView object) {
    super.bind(object);
    // A full bind always sets the callback, passing null when none was given.
    object.setOnClick(clickListener_Function0);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AppbarCreateTemplateButtonView object) {
    // The user listener is called before the base class sees the change, here and for visibility
    // state.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      AppbarCreateTemplateButtonView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AppbarCreateTemplateButtonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AppbarCreateTemplateButtonViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  /**
   * Getter for the stored callback; it does not call onMutation.
   */
  public @Nullable Function0<Unit> onClick() {
    return clickListener_Function0;
  }

  @Override
  public AppbarCreateTemplateButtonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(AppbarCreateTemplateButtonView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof AppbarCreateTemplateButtonViewModel_)) {
      // A different previous model type has nothing to diff against, so a full bind is done.
      bind(object);
      return;
    }
    AppbarCreateTemplateButtonViewModel_ that = (AppbarCreateTemplateButtonViewModel_) previousModel;
    super.bind(object);
    // The callback is pushed only when its presence differs from the previous model, the same test
    // equals applies.
    if ((clickListener_Function0 == null) != (that.clickListener_Function0 == null)) {
      object.setOnClick(clickListener_Function0);
    }
  }

  @Override
  public AppbarCreateTemplateButtonViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AppbarCreateTemplateButtonViewModel_, AppbarCreateTemplateButtonView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AppbarCreateTemplateButtonViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AppbarCreateTemplateButtonViewModel_, AppbarCreateTemplateButtonView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AppbarCreateTemplateButtonViewModel_ id(long id) {
    // These id overloads, as well as show, hide and spanSizeOverride, delegate to EpoxyModel and
    // return this with the concrete type so builder calls can continue.
    super.id(id);
    return this;
  }

  @Override
  public AppbarCreateTemplateButtonViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AppbarCreateTemplateButtonViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AppbarCreateTemplateButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AppbarCreateTemplateButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AppbarCreateTemplateButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }
}
