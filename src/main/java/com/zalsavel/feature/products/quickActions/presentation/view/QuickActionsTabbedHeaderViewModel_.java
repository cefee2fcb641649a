/*
 * Configures one full-width tabbed header in an Epoxy list from a required QuickActionsState and
 * an optional tab click callback. Setters call onMutation() so changes made after the model joins
 * a controller can be caught, and bit 0 of _epoxyModelBitField records that a state was given,
 * which addTo checks. bind hands the callback and the state to the view. The diff bind re-applies
 * the state only when it is not equal to the previous model's state, and re-applies the callback
 * only when it turns null or non-null. reset clears the fields and the bit, so a reused model
 * needs a state again.
 */
package com.zalsavel.feature.products.quickActions.presentation.view;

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
import com.zalsavel.feature.products.presentation.QuickActionsState;
import com.zalsavel.feature.products.presentation.TabType;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class QuickActionsTabbedHeaderViewModel_ extends EpoxyModel<QuickActionsTabbedHeaderView> implements GeneratedModel<QuickActionsTabbedHeaderView>, QuickActionsTabbedHeaderViewModelBuilder {
  /**
   * Tracks required values that have been set; bit 0 stands for state, the only bit read or
   * written here, and reset() clears it.
   */
  private final BitSet _epoxyModelBitField = new BitSet(2);

  private OnModelBoundListener<QuickActionsTabbedHeaderViewModel_, QuickActionsTabbedHeaderView> onBindListener;
  private OnModelUnboundListener<QuickActionsTabbedHeaderViewModel_, QuickActionsTabbedHeaderView> onUnbindListener;
  private OnModelVisibilityStateChangedListener<QuickActionsTabbedHeaderViewModel_, QuickActionsTabbedHeaderView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<QuickActionsTabbedHeaderViewModel_, QuickActionsTabbedHeaderView> onVisibilityChangedListener;

  @NotNull
  private QuickActionsState state_QuickActionsState;

  @Nullable
  private Function1<? super TabType, Unit> clickListener_Function1 = null;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Adding without ever calling state() fails here: a model given only an id and a click
    // listener throws IllegalStateException.
    if (!_epoxyModelBitField.get(0)) {
      throw new IllegalStateException("A value is required for state");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof QuickActionsTabbedHeaderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    QuickActionsTabbedHeaderViewModel_ that = (QuickActionsTabbedHeaderViewModel_) o;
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
    // State is compared by value through its equals, so two distinct but equal states count as the
    // same model.
    if (state_QuickActionsState != null ? !state_QuickActionsState.equals(that.state_QuickActionsState) : that.state_QuickActionsState != null) {
      return false;
    }
    if ((clickListener_Function1 == null) != (that.clickListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    // Uses the state's own hash so the hash agrees with the value equality above; a null state
    // adds 0.
    result = 31 * result + (state_QuickActionsState != null ? state_QuickActionsState.hashCode() : 0);
    result = 31 * result + (clickListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the state and leaves out the callback and the listeners.
    return "QuickActionsTabbedHeaderViewModel_{" +
        "state_QuickActionsState=" + state_QuickActionsState +
        "}" + super.toString();
  }

  @Override
  public QuickActionsTabbedHeaderView buildView(ViewGroup parent) {
    QuickActionsTabbedHeaderView v = new QuickActionsTabbedHeaderView(parent.getContext());
    // Width matches the parent so the header spans the list, while height follows the content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final QuickActionsTabbedHeaderView object, int position) {
    // The bind listener runs before the check, so a change it makes to this model is caught right
    // after.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final QuickActionsTabbedHeaderView object, final int position) {
    // Catches setters called after addTo but before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public QuickActionsTabbedHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // No layout resource exists because buildView creates the view, so both layout hooks throw.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public QuickActionsTabbedHeaderViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public QuickActionsTabbedHeaderViewModel_ onBind(OnModelBoundListener<QuickActionsTabbedHeaderViewModel_, QuickActionsTabbedHeaderView> onBindListener) {
    onMutation();
    this.onBindListener = onBindListener;
    return this;
  }

  @Override
  public QuickActionsTabbedHeaderViewModel_ onUnbind(OnModelUnboundListener<QuickActionsTabbedHeaderViewModel_, QuickActionsTabbedHeaderView> onUnbindListener) {
    onMutation();
    this.onUnbindListener = onUnbindListener;
    return this;
  }

  @Override
  public QuickActionsTabbedHeaderViewModel_ reset() {
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    // Clearing the bit makes state required again, so addTo throws until state() is called after
    // reset.
    _epoxyModelBitField.clear();
    state_QuickActionsState = null;
    clickListener_Function1 = null;
    super.reset();
    return this;
  }

  /**
   * The state which has all the values for this view
   */
  @Override
  @SuppressWarnings("unchecked")
  public QuickActionsTabbedHeaderViewModel_ state(@NotNull QuickActionsState state) {
    // Null is rejected at once rather than at bind, and the bit is set only for a non-null value.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    _epoxyModelBitField.set(0);
    onMutation();
    this.state_QuickActionsState = state;
    return this;
  }

  @Override
  public void unbind(QuickActionsTabbedHeaderView object) {
    super.unbind(object);
    // The unbind listener runs while the view still holds the callback; clearing it afterwards
    // leaves a recycled view with no tab callback.
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    object.setClickListener(null);
  }

  @Override
  public void bind(QuickActionsTabbedHeaderView object) {
    super.bind(object);
    // Full bind pushes both values; the diff overload falls back to this when the previous model
    // is null or of another class.
    object.setClickListener(clickListener_Function1);
    object.state(state_QuickActionsState);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, QuickActionsTabbedHeaderView object) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, QuickActionsTabbedHeaderView view) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public QuickActionsTabbedHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public QuickActionsTabbedHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Nullable
  public Function1<? super TabType, Unit> clickListener() {
    // Returns the callback as set, or null if none was given.
    return clickListener_Function1;
  }

  /**
   * Called when user clicks in a tab
   */
  @Override
  @SuppressWarnings("unchecked")
  public QuickActionsTabbedHeaderViewModel_ clickListener(
      @Nullable Function1<? super TabType, Unit> clickListener_Function1) {
    onMutation();
    this.clickListener_Function1 = clickListener_Function1;
    return this;
  }

  @Override
  public QuickActionsTabbedHeaderViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<QuickActionsTabbedHeaderViewModel_, QuickActionsTabbedHeaderView> onVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChangedListener;
    return this;
  }

  @Override
  public QuickActionsTabbedHeaderViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<QuickActionsTabbedHeaderViewModel_, QuickActionsTabbedHeaderView> onVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
    return this;
  }

  @Override
  public QuickActionsTabbedHeaderViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @NotNull
  public QuickActionsState state() {
    // Returns null if read before state() is called or after reset().
    return state_QuickActionsState;
  }

  @Override
  public void bind(final QuickActionsTabbedHeaderView view, final EpoxyModel previousModel) {
    if (!(previousModel instanceof QuickActionsTabbedHeaderViewModel_)) {
      bind(view);
      return;
    }
    QuickActionsTabbedHeaderViewModel_ that = (QuickActionsTabbedHeaderViewModel_) previousModel;
    super.bind(view);
    // The callback is pushed only when it appears or disappears; a different non-null callback is
    // not pushed here.
    if ((clickListener_Function1 == null) != (that.clickListener_Function1 == null)) {
      view.setClickListener(clickListener_Function1);
    }
    // The state is pushed only when it differs by equals: if the previous model held an equal
    // state, view.state is not called even though the instances differ.
    if (state_QuickActionsState != null ? !state_QuickActionsState.equals(that.state_QuickActionsState) : that.state_QuickActionsState != null) {
      view.state(state_QuickActionsState);
    }
  }

  @Override
  public QuickActionsTabbedHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public QuickActionsTabbedHeaderViewModel_ id(@Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public QuickActionsTabbedHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public QuickActionsTabbedHeaderViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public QuickActionsTabbedHeaderViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public QuickActionsTabbedHeaderViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Always spans the full row: with spanCount 2 it returns 2 at every position.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
