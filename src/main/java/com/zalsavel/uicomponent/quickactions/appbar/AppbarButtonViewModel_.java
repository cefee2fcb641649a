/*
 * Describes one button in an Epoxy list whose view is built in code. The model stores a title
 * string resource and an optional click callback, creates an AppbarButtonView in buildView and
 * pushes both values onto it when Epoxy binds. Each setter first reports the change through
 * onMutation, then returns the model so calls chain. After addTo, Epoxy checks before and after
 * binding that the model's hash has not moved. Equality, hashing and the diffing bind compare the
 * title by value but each listener only by whether it is set.
 */
package com.zalsavel.uicomponent.quickactions.appbar;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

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

public class AppbarButtonViewModel_ extends EpoxyModel<AppbarButtonView> implements GeneratedModel<AppbarButtonView>, AppbarButtonViewModelBuilder {

  /**
   * Optional lifecycle listeners set through the builder. Equals and hashCode test each only for
   * null, so swapping one non-null listener for another leaves the model equal.
   */
  private OnModelBoundListener<AppbarButtonViewModel_, AppbarButtonView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AppbarButtonViewModel_, AppbarButtonView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AppbarButtonViewModel_, AppbarButtonView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AppbarButtonViewModel_, AppbarButtonView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * String resource id for the title. It is 0 after construction and after reset, and bind passes
   * it to the view unchanged.
   */
  @StringRes
  private int titleRes_Int = 0;
  /**
   * Callback handed to the view on bind and removed from it on unbind; null means no callback.
   */
  @Nullable
  private Function0<Unit> clickListener_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model to the controller first, then addWithDebugValidation records
    // its state as the baseline for the pre- and post-bind checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AppbarButtonViewModel_)) return false;
    if (!super.equals(o)) return false;
    AppbarButtonViewModel_ that = (AppbarButtonViewModel_) o;
    // Listeners count only by presence, so two models with different non-null listeners are equal
    // if title and the base fields match.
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
    if (titleRes_Int != that.titleRes_Int) {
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
    // The view comes from buildView, so there is no layout resource to return; layout(int) below
    // throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds one field; with all lifecycle listeners null, title 5
    // and a click callback set, the result is 31^6 times the base hash plus 156.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + titleRes_Int;
    result = 31 * result + (clickListener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AppbarButtonViewModel_{"
        + "title_Int=" + titleRes_Int
        + "}"
        + super.toString();
  }

  @Override
  public AppbarButtonView buildView(ViewGroup parent) {
    AppbarButtonView v = new AppbarButtonView(parent.getContext());
    // Width wraps the button's content and height fills the parent.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the whole count gives the button a full row in a grid, e.g. all 4 spans of a
    // 4-span grid, whatever its position.
    return totalSpanCount;
  }

  @Override
  public void handlePostBind(final AppbarButtonView object, int position) {
    // The bound listener runs before the check, so a listener that changes the model is reported
    // as a change during bind.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final AppbarButtonView object,
      final int position) {
    // Fails when a setter ran between addTo and this bind, judged against the state recorded by
    // addWithDebugValidation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AppbarButtonViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AppbarButtonViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AppbarButtonViewModel_ onBind(
      OnModelBoundListener<AppbarButtonViewModel_, AppbarButtonView> listener) {
    // onMutation precedes the assignment in every setter so Epoxy sees the change before the field
    // moves.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AppbarButtonViewModel_ onClick(@Nullable Function0<Unit> arg0) {
    onMutation();
    this.clickListener_Function0 = arg0;
    return this;
  }

  @Override
  public AppbarButtonViewModel_ onUnbind(
      OnModelUnboundListener<AppbarButtonViewModel_, AppbarButtonView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AppbarButtonViewModel_ reset() {
    // Every field returns to its initial value before the base class resets its own state, so a
    // reused model matches a fresh one.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.titleRes_Int = 0;
    this.clickListener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public AppbarButtonViewModel_ title(@StringRes int arg0) {
    onMutation();
    this.titleRes_Int = arg0;
    return this;
  }

  @Override
  public void unbind(AppbarButtonView object) {
    super.unbind(object);
    // The unbound listener still sees the view with its callback. Clearing it afterwards stops a
    // recycled view from calling this model's callback.
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnClick(null);
  }

  @Override
  protected int getViewType() {
    // There is no layout id to serve as view type, so 0 is returned.
    return 0;
  }

  @Override
  public void bind(final AppbarButtonView object) {
    super.bind(object);
    // A full bind applies both values every time, including title 0 when none was set.
    object.setTitle(titleRes_Int);
    object.setOnClick(clickListener_Function0);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AppbarButtonView object) {
    // The user listener runs before the base class handling, here and in onVisibilityStateChanged.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AppbarButtonView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AppbarButtonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AppbarButtonViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  /**
   * Plain getter for the stored callback; unlike the setter it does not call onMutation.
   */
  public @Nullable Function0<Unit> onClick() {
    return clickListener_Function0;
  }

  @Override
  public AppbarButtonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @StringRes
  public int title() {
    return titleRes_Int;
  }

  @Override
  public void bind(AppbarButtonView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so every field is bound.
    if (!(previousModel instanceof AppbarButtonViewModel_)) {
      bind(object);
      return;
    }
    AppbarButtonViewModel_ that = (AppbarButtonViewModel_) previousModel;
    super.bind(object);
    // Only a changed title is pushed: 7 to 7 skips setTitle, 7 to 9 calls it.
    if (this.titleRes_Int != that.titleRes_Int) {
      object.setTitle(titleRes_Int);
    }
    // The callback is reapplied only when it goes from null to set or back, the same presence test
    // equals uses.
    if ((clickListener_Function0 == null) != (that.clickListener_Function0 == null)) {
      object.setOnClick(clickListener_Function0);
    }
  }

  @Override
  public AppbarButtonViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AppbarButtonViewModel_, AppbarButtonView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AppbarButtonViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AppbarButtonViewModel_, AppbarButtonView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AppbarButtonViewModel_ id(long id) {
    // The id overloads, like show, hide and spanSizeOverride, forward to EpoxyModel and return
    // this typed as the concrete model so chained calls keep its setters.
    super.id(id);
    return this;
  }

  @Override
  public AppbarButtonViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AppbarButtonViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AppbarButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AppbarButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AppbarButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }
}
