/*
 * Epoxy model that creates and binds an ActiveOrdersHeaderView built in code. It carries a
 * required header state and an optional click callback. Each builder-style setter calls onMutation
 * before storing its value and returns this for chaining; state() also sets bit 0 of the
 * assigned-attributes set, which addTo checks. bind pushes the callback and state onto the view,
 * while the diffing bind compares against the previously bound model and pushes only what changed.
 * equals, hashCode and the diff compare the state by value but listeners and the click callback
 * only by whether they are set.
 */
package com.zalsavel.uicomponent.feature.currencyexchangeorders;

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

/**
 * A {@link com.airbnb.epoxy.EpoxyModel} that represents a {@link ActiveOrdersHeaderView}.
 *
 * <p>
 * This is an Epoxy generated class.
 */
public class ActiveOrdersHeaderViewModel_ extends EpoxyModel<ActiveOrdersHeaderView> implements GeneratedModel<ActiveOrdersHeaderView>, ActiveOrdersHeaderViewModelBuilder {
  private OnModelBoundListener<ActiveOrdersHeaderViewModel_, ActiveOrdersHeaderView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ActiveOrdersHeaderViewModel_, ActiveOrdersHeaderView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ActiveOrdersHeaderViewModel_, ActiveOrdersHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ActiveOrdersHeaderViewModel_, ActiveOrdersHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which required attributes were set. Only bit 0 (state) is ever set or read: state()
   * sets it, addTo checks it and reset clears it. The constructor argument is only an initial size
   * hint, since a BitSet grows as needed.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  /**
   * Holds null until state(...) is first called and again after reset(), even though it is
   * annotated NotNull.
   */
  @NotNull
  private ActiveOrdersHeaderViewState state_ActiveOrdersHeaderViewState;
  /**
   * Only whether this is set, not which function it holds, takes part in equals, hashCode and the
   * diffing bind.
   */
  @Nullable
  private Function0<Unit> onHeaderClickListener_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Runs after the super call and debug validation. A model whose state() was never called, or
    // was reset since, fails here with IllegalStateException.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }


  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ActiveOrdersHeaderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ActiveOrdersHeaderViewModel_ that = (ActiveOrdersHeaderViewModel_) o;
    // Listeners compare only by presence, so two models holding different non-null listeners of
    // the same kind still count as equal here.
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
    // State is compared with its own equals and two nulls match. The empty branch means "equal,
    // keep checking".
    if (state_ActiveOrdersHeaderViewState == null ? that.state_ActiveOrdersHeaderViewState == null : state_ActiveOrdersHeaderViewState.equals(that.state_ActiveOrdersHeaderViewState)) {
    } else {
      return false;
    }
    if ((onHeaderClickListener_Function0 == null) != (that.onHeaderClickListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout resources are not used because buildView constructs the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener and the click callback adds a 1 or 0 presence flag, and the
    // state adds its own hashCode. Each step computes 31 * result + term, so a model with only
    // state set differs from one that also has a click callback by exactly 1 in the last step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (state_ActiveOrdersHeaderViewState != null ? state_ActiveOrdersHeaderViewState.hashCode() : 0);
    result = 31 * result + (onHeaderClickListener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the state is printed; listeners and the callback are left out.
    return "ActiveOrdersHeaderViewModel_{" +
        "state_ActiveOrdersHeaderViewState=" + state_ActiveOrdersHeaderViewState +
        "}" + super.toString();
  }

  @Override
  public void bind(ActiveOrdersHeaderView dataView) {
    super.bind(dataView);
    // A full bind pushes both attributes unconditionally, whatever the view held before.
    dataView.setOnHeaderClick(onHeaderClickListener_Function0);
    dataView.setState(state_ActiveOrdersHeaderViewState);
  }

  @Override
  public void bind(ActiveOrdersHeaderView dataView, EpoxyModel<?> previousModel) {
    // If the previous model is another class, there is nothing to diff against, so a full bind
    // runs instead.
    if (!(previousModel instanceof ActiveOrdersHeaderViewModel_)) {
      bind(dataView);
      return;
    }
    ActiveOrdersHeaderViewModel_ that = (ActiveOrdersHeaderViewModel_) previousModel;
    super.bind(dataView);
    // Only push the attributes that differ from the previously bound model
    if ((onHeaderClickListener_Function0 == null) != (that.onHeaderClickListener_Function0 == null)) {
      dataView.setOnHeaderClick(onHeaderClickListener_Function0);
    }
    // Null-safe inequality check. It pushes the state when it differs by equals, or when this
    // state is null and the previous one is not.
    if (state_ActiveOrdersHeaderViewState != null ? !state_ActiveOrdersHeaderViewState.equals(that.state_ActiveOrdersHeaderViewState) : that.state_ActiveOrdersHeaderViewState != null) {
      dataView.setState(state_ActiveOrdersHeaderViewState);
    }
  }

  @Override
  public void unbind(ActiveOrdersHeaderView object) {
    super.unbind(object);
    // The user's unbound listener runs first. Then the view's click callback is cleared so a
    // recycled view stops invoking this model's callback.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnHeaderClick(null);
  }

  @Override
  public void handlePostBind(final ActiveOrdersHeaderView object, int epoxyModelStateHashCode) {
    // The bound listener runs before validation. If it changes this model, validation fails with
    // the "changed during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null)  {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, epoxyModelStateHashCode);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", epoxyModelStateHashCode);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final ActiveOrdersHeaderView object,
      final int position) {
    // Checks that the model was not changed after being added to the controller and before this
    // bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ActiveOrdersHeaderViewModel_ onBind(
      OnModelBoundListener<ActiveOrdersHeaderViewModel_, ActiveOrdersHeaderView> listener) {
    // Every setter calls onMutation before storing its value. This lets the Epoxy base class
    // detect changes made after the model was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ActiveOrdersHeaderViewModel_ onUnbind(
      OnModelUnboundListener<ActiveOrdersHeaderViewModel_, ActiveOrdersHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ActiveOrdersHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ActiveOrdersHeaderViewModel_, ActiveOrdersHeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ActiveOrdersHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ActiveOrdersHeaderViewModel_, ActiveOrdersHeaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ActiveOrdersHeaderView view) {
    // The user's listener is notified before the base class handles the same visibility event.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ActiveOrdersHeaderView view) {
    // Same order as above: the user's listener first, then the base class.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }


  @Override
  public ActiveOrdersHeaderViewModel_ reset() {
    // Returns every field and the assigned-attribute bits to their defaults. After this, state()
    // must be called again or addTo will throw.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    state_ActiveOrdersHeaderViewState = null;
    onHeaderClickListener_Function0 = null;
    super.reset();
    return this;
  }


  @Override
  public ActiveOrdersHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ActiveOrdersHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ActiveOrdersHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ActiveOrdersHeaderViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because the view is created in code rather than inflated from a layout
    // resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ActiveOrdersHeaderViewModel_ state(@NotNull ActiveOrdersHeaderViewState state) {
    // Enforces non-null at runtime, since the NotNull annotation alone does not.
    if (state == null) {
        throw new IllegalArgumentException("state cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
    this.state_ActiveOrdersHeaderViewState = state;
    return this;
  }

  @NotNull
  public ActiveOrdersHeaderViewState state() {
    return state_ActiveOrdersHeaderViewState;
  }

  /**
   * @param onHeaderClickListener A callback for when the header is clicked.
   */
  @Override
  public ActiveOrdersHeaderViewModel_ onHeaderClick(
      @Nullable Function0<Unit> onHeaderClickListener) {
    onMutation();
    this.onHeaderClickListener_Function0 = onHeaderClickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> onHeaderClick() {
    return onHeaderClickListener_Function0;
  }

  @Override
  protected int getViewType() {
    // Returns the same constant view type for every instance of this model.
    return 0;
  }

  @Override
  public ActiveOrdersHeaderView buildView(ViewGroup parent) {
    // The view is built from the parent's context. It fills the parent's width and wraps its
    // content's height, and the margin-capable params allow margins to be applied.
    ActiveOrdersHeaderView v = new ActiveOrdersHeaderView(parent.getContext());
      v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public ActiveOrdersHeaderViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride) {
    // Stored by the base class; this override only narrows the return type for chaining.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full row. For example, in a 3-span grid this returns 3 at any position or
    // item count.
    return totalSpanCount;
  }

  @Override
  public ActiveOrdersHeaderViewModel_ id(long id) {
    // Each id overload delegates to the base class and returns this typed as the generated model,
    // so chained calls keep the model's own setters.
    super.id(id);
    return this;
  }

  @Override
  public ActiveOrdersHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ActiveOrdersHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ActiveOrdersHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ActiveOrdersHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ActiveOrdersHeaderViewModel_ id(@androidx.annotation.Nullable Number... keys) {
    super.id(keys);
    return this;
  }

}
