/*
 * Wraps a GroupInfoView in an Epoxy model whose view is built in code and whose one required
 * property is a GroupInfoViewState. Setters call onMutation, store the value and return this, and
 * addTo refuses a model whose state was never set. A full bind hands the state to the view, while
 * the diffing bind does so only when the state differs by equals from a previous model of this
 * class. equals and hashCode treat listeners only by presence and state by value, and that hash
 * must stay fixed after addTo for the bind-time checks to pass.
 */
package com.zalsavel.uicomponent.feature.group;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"unchecked", "MissingTranslation"})
public class GroupInfoViewModel_ extends EpoxyModel<GroupInfoView> implements GeneratedModel<GroupInfoView>, GroupInfoViewModelBuilder {
  private OnModelBoundListener<GroupInfoViewModel_, GroupInfoView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<GroupInfoViewModel_, GroupInfoView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<GroupInfoViewModel_, GroupInfoView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<GroupInfoViewModel_, GroupInfoView> onVisibilityChangedListener_epoxyGeneratedModel;

  // Bit 0 is set by state() and cleared by reset(), and addTo requires it.
  private final BitSet requiredSet = new BitSet(1);

  // Null until state() is called and again after reset().
  @NotNull
  private GroupInfoViewState state;

  @Override
  public void addTo(EpoxyController controller) {
    // Adding and debug validation happen first, and the required-state check follows, throwing
    // IllegalStateException when state() was never called.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredSet.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupInfoViewModel_)) return false;
    if (!super.equals(o)) return false;
    GroupInfoViewModel_ that = (GroupInfoViewModel_) o;
    // Listener fields compare only by whether they are null, so two models with different non-null
    // listeners are still equal.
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
    // The state is compared by value through GroupInfoViewState.equals.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    return true;
  }

  @Override
  protected int getDefaultLayout() {
    // The model has no layout resource, and buildView supplies the view instead.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add 0 or 1 per step, matching the presence-only rule in equals, and overflow wraps
    // as normal int arithmetic.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Example: with every other field fixed, a state whose hash is 1 higher gives a result exactly
    // 1 higher, since this is the last term added.
    result = 31 * result + (state != null ? state.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the state only, and listeners do not appear.
    return "GroupInfoViewModel_{"
        + "state_GroupInfoViewState=" + state
        + "}"
        + super.toString();
  }

  @Override
  public GroupInfoView buildView(ViewGroup parent) {
    GroupInfoView v = new GroupInfoView(parent.getContext());
    // Full parent width, with the height taken from the view's content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final GroupInfoView object, int position) {
    // The bind listener runs once the state is applied, and the following check confirms it left
    // the model unchanged.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Compares the current hash with the one recorded at addTo, so changes made from the bind
    // listener are reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GroupInfoView object, final int position) {
    // The same hash check, covering changes made between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The model always takes up the whole span count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Example: with 2 spans in the grid this returns 2 for every position, so the row fills its
    // line.
    return totalSpanCount;
  }

  @Override
  public GroupInfoViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getViewType() {
    // 0 stands in place of a layout id, because getDefaultLayout and layout both throw for this
    // model.
    return 0;
  }

  @Override
  public GroupInfoViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, since buildView constructs the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GroupInfoViewModel_ onBind(OnModelBoundListener<GroupInfoViewModel_, GroupInfoView> listener) {
    // onMutation runs before the write, so Epoxy can reject changes to a model that is already
    // added before any field changes.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GroupInfoViewModel_ onUnbind(OnModelUnboundListener<GroupInfoViewModel_, GroupInfoView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GroupInfoViewModel_ reset() {
    // Clears every listener, the state and the required bit, so the model must get a state again
    // before addTo.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    requiredSet.clear();
    this.state = null;
    super.reset();
    return this;
  }

  @Override
  public GroupInfoViewModel_ state(@NotNull GroupInfoViewState state) {
    // The annotation does not stop a Java caller, so null is rejected here explicitly.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    // Records the required property for addTo.
    this.requiredSet.set(0);
    onMutation();
    this.state = state;
    return this;
  }

  @Override
  public void unbind(GroupInfoView object) {
    super.unbind(object);
    // Only the unbind listener runs here, and the view itself is left as it is.
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(GroupInfoView object) {
    super.bind(object);
    // A full bind always hands the current state to the view.
    object.setState(state);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GroupInfoView view) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener runs before the base class handles the event, and the visibility-state method
      // below uses the same order.
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GroupInfoView view) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Getter mirroring the builder method.
   */
  @NotNull
  public GroupInfoViewState state() {
    // Returns null after reset() until state() is called again, despite the annotation.
    return state;
  }

  @Override
  public GroupInfoViewModel_ show() {
    // show, hide and spanSizeOverride call the base class and return this to keep the
    // GroupInfoViewModel_ type for chaining.
    super.show();
    return this;
  }

  @Override
  public GroupInfoViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GroupInfoViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(GroupInfoView object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare, so a full bind is done.
    if (!(previousModel instanceof GroupInfoViewModel_)) {
      bind(object);
      return;
    }
    GroupInfoViewModel_ that = (GroupInfoViewModel_) previousModel;
    super.bind(object);
    // When both states are equal the view is not touched beyond the base bind, and otherwise the
    // new state is set.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      object.setState(state);
    }
  }

  @Override
  public GroupInfoViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GroupInfoViewModel_, GroupInfoView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GroupInfoViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GroupInfoViewModel_, GroupInfoView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GroupInfoViewModel_ id(long id) {
    // Each id overload delegates to the base class and returns this, so chaining keeps the
    // concrete type.
    super.id(id);
    return this;
  }

  @Override
  public GroupInfoViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GroupInfoViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GroupInfoViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GroupInfoViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public GroupInfoViewModel_ id(@Nullable CharSequence key, long id1) {
    super.id(key, id1);
    return this;
  }
}
