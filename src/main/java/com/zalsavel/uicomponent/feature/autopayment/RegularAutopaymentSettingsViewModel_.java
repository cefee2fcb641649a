/*
 * Epoxy model that builds a RegularAutopaymentSettingsView in code, pushes its state and select
 * callback into it on bind, and supplies equals and hashCode for Epoxy's diffing. Each setter
 * calls onMutation before writing a field, so Epoxy can detect a change to a model that is already
 * added to a controller. handlePreBind and handlePostBind repeat that check around binding. When
 * rebinding against a previous model of the same class, only the properties that differ are pushed
 * to the view. Listeners count only by whether they are set, so swapping one lambda for another
 * does not mark the model as changed.
 */
package com.zalsavel.uicomponent.feature.autopayment;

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
import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class RegularAutopaymentSettingsViewModel_ extends EpoxyModel<RegularAutopaymentSettingsView> implements GeneratedModel<RegularAutopaymentSettingsView>, RegularAutopaymentSettingsViewModelBuilder {
  /**
   * Optional hooks, where null means no callback. The bind hook fires after binding, the unbind
   * hook after the base unbind, and the visibility hooks before the base handling.
   */
  private OnModelBoundListener<RegularAutopaymentSettingsViewModel_, RegularAutopaymentSettingsView> onBindListener;
  private OnModelUnboundListener<RegularAutopaymentSettingsViewModel_, RegularAutopaymentSettingsView> onUnbindListener;
  private OnModelVisibilityStateChangedListener<RegularAutopaymentSettingsViewModel_, RegularAutopaymentSettingsView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<RegularAutopaymentSettingsViewModel_, RegularAutopaymentSettingsView> onVisibilityChangedListener;
  /**
   * Compared with its own equals in equals, hashCode and the diff bind, so the view-state type
   * decides whether a rebind touches the view.
   */
  @Nullable
  private RegularAutopaymentSettingsViewState state = null;
  /**
   * Compared only by null-ness, in equals, hashCode and the diff bind.
   */
  @Nullable
  private Function1<? super RegularAutopaymentSettings, Unit> selectListener = null;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView and no layout resource exists, so asking for one fails at
    // once.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets Epoxy record the model's state when it is added, so the later validation calls have a
    // baseline to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RegularAutopaymentSettingsView view, final int position) {
    // Throws if a field changed after the model was added, for example a setter called on a model
    // already in the controller. The position is reported in the error.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RegularAutopaymentSettingsView view, int position) {
    // The listener runs before the check, so a listener that mutates the model is reported as a
    // change made during bind.
    if(onBindListener != null) {
      onBindListener.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(RegularAutopaymentSettingsView view) {
    super.unbind(view);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, view);
    }
    // A recycled view would otherwise keep calling the lambda of the model it was last bound to.
    view.setSelectListener(null);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if(!(o instanceof RegularAutopaymentSettingsViewModel_)) {
      return false;
    }
    // Base-class fields such as the id are compared first.
    if (!super.equals(o)) {
      return false;
    }
    RegularAutopaymentSettingsViewModel_ that = (RegularAutopaymentSettingsViewModel_) o;
    // Each listener matches when both are set or both are null, so a new lambda alone does not
    // make Epoxy rebind the row.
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
    // Null-safe equality: two null states match, and a null state never matches a non-null one.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    if ((selectListener == null) != (that.selectListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike. Each listener adds 1 when set and 0 when
    // null, and state adds its own hash. Example: with a base hash h, no listeners and a null
    // state, the result is h times 31 to the sixth power.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (selectListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RegularAutopaymentSettingsViewModel_{"
        + "state_RegularAutopaymentSettingsViewState=" + state
        + "}"
        + super.toString();
  }

  @Override
  public void bind(RegularAutopaymentSettingsView view) {
    // A full bind always pushes both values to the view, nulls included.
    super.bind(view);
    view.setState(state);
    view.setSelectListener(selectListener);
  }

  @Override
  public void bind(RegularAutopaymentSettingsView view, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so everything is bound.
    if (!(previousModel instanceof RegularAutopaymentSettingsViewModel_)) {
      bind(view);
      return;
    }
    RegularAutopaymentSettingsViewModel_ that = (RegularAutopaymentSettingsViewModel_) previousModel;
    super.bind(view);
    // Pushed only when the state differs, so equal states leave the view untouched.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      view.setState(state);
    }
    // Re-set only when the previous model's callback was null and this one is not, or the other
    // way round.
    if ((selectListener == null) != (that.selectListener == null)) {
      view.setSelectListener(selectListener);
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Taking every span makes the row fill the grid's width, for example 2 of 2 spans.
    return totalSpanCount;
  }

  @Nullable
  public RegularAutopaymentSettingsViewState state() {
    return state;
  }

  @Nullable
  public Function1<? super RegularAutopaymentSettings, Unit> selectListener() {
    return selectListener;
  }

  @Override
  public RegularAutopaymentSettingsViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RegularAutopaymentSettingsViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RegularAutopaymentSettingsViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RegularAutopaymentSettingsViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RegularAutopaymentSettingsViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RegularAutopaymentSettingsViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RegularAutopaymentSettingsViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RegularAutopaymentSettingsViewModel_ state(@Nullable RegularAutopaymentSettingsViewState state) {
    // onMutation runs before the write, so Epoxy can reject a change to a model that is already
    // added instead of letting a bound row change silently.
    onMutation();
    this.state = state;
    return this;
  }

  @Override
  public RegularAutopaymentSettingsViewModel_ selectListener(@Nullable Function1<? super RegularAutopaymentSettings, Unit> selectListener) {
    onMutation();
    this.selectListener = selectListener;
    return this;
  }

  @Override
  public RegularAutopaymentSettingsViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RegularAutopaymentSettingsViewModel_ onBind(OnModelBoundListener<RegularAutopaymentSettingsViewModel_, RegularAutopaymentSettingsView> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public RegularAutopaymentSettingsViewModel_ onUnbind(OnModelUnboundListener<RegularAutopaymentSettingsViewModel_, RegularAutopaymentSettingsView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public RegularAutopaymentSettingsViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RegularAutopaymentSettingsViewModel_, RegularAutopaymentSettingsView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public RegularAutopaymentSettingsViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<RegularAutopaymentSettingsViewModel_, RegularAutopaymentSettingsView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int offsetHeightPx, int offsetWidthPx, RegularAutopaymentSettingsView view) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, offsetHeightPx, offsetWidthPx);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetHeightPx, offsetWidthPx, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RegularAutopaymentSettingsView view) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public RegularAutopaymentSettingsViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RegularAutopaymentSettingsView buildView(ViewGroup parent) {
    // The view is built with the parent's context and margin-capable params: full parent width,
    // height wrapping its content.
    RegularAutopaymentSettingsView view = new RegularAutopaymentSettingsView(parent.getContext());
    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    view.setLayoutParams(layoutParams);
    return view;
  }

  @Override
  public RegularAutopaymentSettingsViewModel_ reset() {
    // Clears every field of this class before the base reset, so a reused instance starts with no
    // state, callback or listeners.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    state = null;
    selectListener = null;
    super.reset();
    return this;
  }

  @Override
  public RegularAutopaymentSettingsViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RegularAutopaymentSettingsViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
