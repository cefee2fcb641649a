/*
 * Describes one full-width wide-button row for an Epoxy list. The model holds a required
 * WideButtonViewState, an optional no-argument click action and optional bind, unbind and
 * visibility listeners, and pushes the state and action onto an AppbarWideButtonView that it
 * builds in code. A caller sets values through chained setters that return this, and each setter
 * calls onMutation before storing. The controller then calls addTo, which throws unless state was
 * set. A full bind applies both values, a bind against a previous model of this class applies only
 * those that differ, and unbind clears the click action.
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

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AppbarWideButtonViewModel_ extends EpoxyModel<AppbarWideButtonView> implements GeneratedModel<AppbarWideButtonView>, AppbarWideButtonViewModelBuilder {
  /**
   * Records which required attributes were given; only bit 0 is used here, set by state, cleared
   * by reset and read by addTo.
   */
  private final BitSet setFlags = new BitSet(2);

  private OnModelBoundListener<AppbarWideButtonViewModel_, AppbarWideButtonView> onBindListener;

  private OnModelUnboundListener<AppbarWideButtonViewModel_, AppbarWideButtonView> onUnbindListener;

  private OnModelVisibilityStateChangedListener<AppbarWideButtonViewModel_, AppbarWideButtonView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<AppbarWideButtonViewModel_, AppbarWideButtonView> onVisibilityChangedListener;

  /**
   * Null until state is called and again after reset, so it cannot be relied on before addTo has
   * passed its check.
   */
  @NotNull
  private WideButtonViewState viewState;

  @Nullable
  private Function0<Unit> onClickAction = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets Epoxy record the model's hash at add time, so the validate calls in handlePreBind and
    // handlePostBind can spot later changes.
    addWithDebugValidation(controller);
    // Registration with the controller has already run by this point, and the check throws during
    // the controller's build when state was never set or reset cleared it.
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @SuppressWarnings({"unchecked", "EqualsWhichDoesntCheckParameterClass"})
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AppbarWideButtonViewModel_)) return false;
    if (!super.equals(o)) return false;
    AppbarWideButtonViewModel_ that = (AppbarWideButtonViewModel_) o;
    // Listeners and the click action compare only by being present or absent, so two models
    // holding different non-null lambdas count as equal; only viewState is compared by value.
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
    if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
      return false;
    }
    if ((onClickAction == null) != (that.onClickAction == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is constructed in buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener and the action add 1 when present, and viewState adds its own
    // hash. With super.hashCode() of 0, no listeners, a viewState hash of 5 and an action set, the
    // steps give 0, 0, 0, 0, then 31*0+5=5, then 31*5+1=156.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (viewState != null ? viewState.hashCode() : 0);
    result = 31 * result + (onClickAction != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AppbarWideButtonViewModel_{"
        + "state_WideButtonViewState=" + viewState
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the whole row, for example 4 of 4 spans, whatever the position or item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A fixed 0 rather than a layout id, because this model has no layout resource and
    // getDefaultLayout throws.
    return 0;
  }

  @Override
  public AppbarWideButtonView buildView(ViewGroup parent) {
    AppbarWideButtonView v = new AppbarWideButtonView(parent.getContext());
    // Width wraps the button's content, while height fills the parent row.
    v.setLayoutParams(new android.view.ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void handlePostBind(AppbarWideButtonView object, int position) {
    // The caller's bind listener runs after the view is bound, and the hash check that follows
    // raises the during-bind error if the listener changed this model.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AppbarWideButtonView object,
      final int position) {
    // Compares the current hash with the one stored by addTo, catching edits made after adding but
    // before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AppbarWideButtonViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AppbarWideButtonViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AppbarWideButtonViewModel_ onBind(
      OnModelBoundListener<AppbarWideButtonViewModel_, AppbarWideButtonView> onBindListener) {
    // onMutation runs before the field changes, so Epoxy can reject a change to a model already
    // added to a controller before anything is stored.
    onMutation();
    this.onBindListener = onBindListener;
    return this;
  }

  @Override
  public AppbarWideButtonViewModel_ onClick(@Nullable Function0<Unit> onClickAction) {
    onMutation();
    this.onClickAction = onClickAction;
    return this;
  }

  @Override
  public AppbarWideButtonViewModel_ onUnbind(
      OnModelUnboundListener<AppbarWideButtonViewModel_, AppbarWideButtonView> onUnbindListener) {
    onMutation();
    this.onUnbindListener = onUnbindListener;
    return this;
  }

  @Override
  public AppbarWideButtonViewModel_ reset() {
    // Returns every attribute to empty, including the set flag, so state must be given again
    // before addTo succeeds.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    setFlags.clear();
    viewState = null;
    onClickAction = null;
    super.reset();
    return this;
  }

  @Override
  public AppbarWideButtonViewModel_ state(@NotNull final WideButtonViewState state) {
    // The annotation does not stop a Java caller from passing null, so null is rejected explicitly
    // here.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    // Marks the required attribute as given for the check in addTo.
    setFlags.set(0);
    onMutation();
    this.viewState = state;
    return this;
  }

  @Override
  public void unbind(AppbarWideButtonView object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    // The view may be reused for another model, so it is left holding no action from this one.
    object.setOnClick(null);
  }

  @Override
  public void bind(AppbarWideButtonView object) {
    super.bind(object);
    object.setState(viewState);
    object.setOnClick(onClickAction);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AppbarWideButtonView object) {
    // The caller's listener sees the visibility values before the base handling runs.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AppbarWideButtonView object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AppbarWideButtonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AppbarWideButtonViewModel_ spanSizeOverride(@androidx.annotation.Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Nullable
  public Function0<Unit> onClick() {
    return onClickAction;
  }

  @Override
  public AppbarWideButtonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(AppbarWideButtonView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so every value is bound.
    if (!(previousModel instanceof AppbarWideButtonViewModel_)) {
      bind(object);
      return;
    }
    AppbarWideButtonViewModel_ that = (AppbarWideButtonViewModel_) previousModel;
    super.bind(object);
    // State is pushed again only when it differs by equals from the previous model's state.
    if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
      object.setState(viewState);
    }
    // The action is pushed again only when it switches between null and non-null; when one
    // non-null action replaces another, the view keeps the action it already has.
    if ((onClickAction == null) != (that.onClickAction == null)) {
      object.setOnClick(onClickAction);
    }
  }

  @Override
  public AppbarWideButtonViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AppbarWideButtonViewModel_, AppbarWideButtonView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public AppbarWideButtonViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AppbarWideButtonViewModel_, AppbarWideButtonView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @NotNull
  public WideButtonViewState state() {
    return viewState;
  }

  @Override
  public AppbarWideButtonViewModel_ id(long id) {
    // Each id overload hands the key to EpoxyModel and returns this typed as this class, so
    // chained calls keep access to this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public AppbarWideButtonViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AppbarWideButtonViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AppbarWideButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AppbarWideButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public AppbarWideButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
