/*
 * Holds the settings for one RadioButtonView inside an Epoxy list and pushes them onto a view when
 * Epoxy binds, rebinds, unbinds or reports visibility. Each builder setter records a value, calls
 * onMutation, and for three of the attributes also sets a bit in
 * assignedAttributes_epoxyGeneratedModel. At bind time each of those bits decides between the
 * setter that takes the value and the view's no-argument default setter. The diffing bind, equals
 * and hashCode compare listeners only by whether they are null, while state and background are
 * compared with equals. Views are built in code, so the layout-resource paths throw.
 */
package com.zalsavel.uicomponent.radiobutton;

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
import com.zalsavel.library.resources.DrawableResource;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for {@link RadioButtonView}.
 */
public class RadioButtonViewModel_ extends EpoxyModel<RadioButtonView> implements GeneratedModel<RadioButtonView>, RadioButtonViewModelBuilder {
  private OnModelBoundListener<RadioButtonViewModel_, RadioButtonView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RadioButtonViewModel_, RadioButtonView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RadioButtonViewModel_, RadioButtonView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RadioButtonViewModel_, RadioButtonView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Tracks which optional attributes were set explicitly: bit 1 is expandTouchAreaToParent, bit 2
   * is titleClickable and bit 3 is backgroundResource; reset clears it, and the setters in this
   * class set no other bit.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);

  private boolean expandTouchAreaToParent_Boolean;

  private boolean titleClickable_Boolean;

  @Nullable
  private RadioButtonViewState state_RadioButtonViewState;

  @NotNull
  private DrawableResource backgroundResource_DrawableResource;

  /**
   * Held only by reference and compared only by presence, so swapping one non-null lambda for
   * another does not make two models unequal.
   */
  @Nullable
  private Function1<? super Boolean, Unit> checkedChangeListener_Function1;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class registers the model first; the debug-validation step then runs on the model
    // as added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RadioButtonViewModel_)) return false;
    if (!super.equals(o)) return false;

    RadioButtonViewModel_ that = (RadioButtonViewModel_) o;

    // Listeners are compared by presence alone, not identity: two models whose bound listeners are
    // different non-null lambdas still count as equal here.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (state_RadioButtonViewState != null ? !state_RadioButtonViewState.equals(that.state_RadioButtonViewState) : that.state_RadioButtonViewState != null) return false;
    if (expandTouchAreaToParent_Boolean != that.expandTouchAreaToParent_Boolean) return false;
    if (titleClickable_Boolean != that.titleClickable_Boolean) return false;
    if (backgroundResource_DrawableResource != null ? !backgroundResource_DrawableResource.equals(that.backgroundResource_DrawableResource) : that.backgroundResource_DrawableResource != null) return false;
    if ((checkedChangeListener_Function1 == null) != (that.checkedChangeListener_Function1 == null)) return false;

    return true;
  }

  @Override
  public void bind(RadioButtonView object) {
    super.bind(object);
    // An unassigned attribute makes the view fall back to its own default through the no-argument
    // setter, so false in the field does not mean false was applied.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setExpandTouchAreaToParent(expandTouchAreaToParent_Boolean);
    } else {
      object.setExpandTouchAreaToParent();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setBackgroundResource(backgroundResource_DrawableResource);
    } else {
      object.setBackgroundResource();
    }
    // State and the checked-change listener have no assigned bit and are pushed every time,
    // including null.
    object.setState(state_RadioButtonViewState);
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setTitleClickable(titleClickable_Boolean);
    } else {
      object.setTitleClickable();
    }
    object.setCheckedChangeListener(checkedChangeListener_Function1);
  }

  @Override
  public void bind(RadioButtonView object, EpoxyModel previousModel) {
    // Without a previous model of the same class there is nothing to diff against, so a full bind
    // is done.
    if (!(previousModel instanceof RadioButtonViewModel_)) {
      bind(object);
      return;
    }
    RadioButtonViewModel_ that = (RadioButtonViewModel_) previousModel;
    super.bind(object);
    // Pushes only what changed. Example: the previous model assigned titleClickable=true and this
    // one never assigned it, so bit 2 is clear here but set in that, and setTitleClickable()
    // restores the view default; if neither model assigned it, nothing is called.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (expandTouchAreaToParent_Boolean != that.expandTouchAreaToParent_Boolean) {
        object.setExpandTouchAreaToParent(expandTouchAreaToParent_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setExpandTouchAreaToParent();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      // When only this model assigned a background, it is set without comparing, since the
      // previous value was never applied from a field.
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if (backgroundResource_DrawableResource != null ? !backgroundResource_DrawableResource.equals(that.backgroundResource_DrawableResource) : that.backgroundResource_DrawableResource != null) {
          object.setBackgroundResource(backgroundResource_DrawableResource);
        }
      } else {
        object.setBackgroundResource(backgroundResource_DrawableResource);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setBackgroundResource();
    }
    if (state_RadioButtonViewState != null ? !state_RadioButtonViewState.equals(that.state_RadioButtonViewState) : that.state_RadioButtonViewState != null) {
      object.setState(state_RadioButtonViewState);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (titleClickable_Boolean != that.titleClickable_Boolean) {
        object.setTitleClickable(titleClickable_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setTitleClickable();
    }
    // Only a change between null and non-null re-sets the listener; a new non-null lambda
    // replacing an old one leaves the view holding the old lambda from the earlier bind.
    if ((checkedChangeListener_Function1 == null) != (that.checkedChangeListener_Function1 == null)) {
      object.setCheckedChangeListener(checkedChangeListener_Function1);
    }
  }

  @Override
  public RadioButtonView buildView(ViewGroup parent) {
    // The view fills the parent's width and sizes its height to its content.
    RadioButtonView v = new RadioButtonView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final RadioButtonView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener so that a listener which mutates the model is caught with this
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RadioButtonView object, final int position) {
    // Catches setter calls made after the model was handed to the controller but before binding,
    // using the state captured when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView, so there is no layout resource to report.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public RadioButtonViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Kept in step with equals: listeners add only 1 or 0, so equal models hash alike whatever
    // lambdas they hold.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (state_RadioButtonViewState != null ? state_RadioButtonViewState.hashCode() : 0);
    result = 31 * result + (expandTouchAreaToParent_Boolean ? 1 : 0);
    result = 31 * result + (titleClickable_Boolean ? 1 : 0);
    result = 31 * result + (backgroundResource_DrawableResource != null ? backgroundResource_DrawableResource.hashCode() : 0);
    result = 31 * result + (checkedChangeListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public RadioButtonViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RadioButtonViewModel_ onBind(
      OnModelBoundListener<RadioButtonViewModel_, RadioButtonView> listener) {
    // Called before the assignment so a change to a model already added to a controller can be
    // detected by Epoxy.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RadioButtonViewModel_ onUnbind(
      OnModelUnboundListener<RadioButtonViewModel_, RadioButtonView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RadioButtonViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RadioButtonViewModel_, RadioButtonView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RadioButtonViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RadioButtonViewModel_, RadioButtonView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RadioButtonViewModel_ reset() {
    // Returns every field to its unset value and clears the assigned bits, so a later bind uses
    // the view defaults again until setters are called.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.state_RadioButtonViewState = null;
    this.expandTouchAreaToParent_Boolean = false;
    this.titleClickable_Boolean = false;
    this.backgroundResource_DrawableResource = null;
    this.checkedChangeListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(RadioButtonView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Drops the model's callback and has the view release its listener so a recycled view does not
    // fire the previous item's listener.
    object.setCheckedChangeListener(null);
    object.releaseListener();

  }

  @Override
  public RadioButtonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RadioButtonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RadioButtonViewModel_ spanSizeOverride(@androidx.annotation.Nullable
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text; only data attributes and the base model's description
    // appear.
    return "RadioButtonViewModel_{"
        + "state_RadioButtonViewState=" + state_RadioButtonViewState
        + ", expandTouchAreaToParent_Boolean=" + expandTouchAreaToParent_Boolean
        + ", titleClickable_Boolean=" + titleClickable_Boolean
        + ", backgroundResource_DrawableResource=" + backgroundResource_DrawableResource
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full row: with a grid of 3 spans this returns 3 whatever the position.
    return totalSpanCount;
  }

  @Override
  public RadioButtonViewModel_ state(@Nullable RadioButtonViewState state) {
    onMutation();
    this.state_RadioButtonViewState = state;
    return this;
  }

  @Nullable
  public RadioButtonViewState state() {
    return state_RadioButtonViewState;
  }

  @Override
  public RadioButtonViewModel_ checkedChangeListener(
      @Nullable Function1<? super Boolean, Unit> listener) {
    onMutation();
    this.checkedChangeListener_Function1 = listener;
    return this;
  }

  @Nullable
  public Function1<? super Boolean, Unit> checkedChangeListener() {
    return checkedChangeListener_Function1;
  }

  @Override
  public RadioButtonViewModel_ expandTouchAreaToParent(boolean expandTouchAreaToParent) {
    // The bit is set before onMutation and the assignment, so even an explicit false counts as
    // assigned and is applied instead of the view default.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.expandTouchAreaToParent_Boolean = expandTouchAreaToParent;
    return this;
  }

  @Override
  public RadioButtonViewModel_ titleClickable(boolean titleClickable) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.titleClickable_Boolean = titleClickable;
    return this;
  }

  @Override
  public RadioButtonViewModel_ backgroundResource(@NotNull DrawableResource backgroundResource) {
    // Rejects null before touching the bitset or field, so a failed call leaves the model
    // unchanged.
    if (backgroundResource == null) {
      throw new IllegalArgumentException("backgroundResource cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.backgroundResource_DrawableResource = backgroundResource;
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "ConstantConditions"})
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RadioButtonView view) {
    // The model's own listener runs before the base class handles the same visibility event.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  @SuppressWarnings({"unchecked", "ConstantConditions"})
  public void onVisibilityStateChanged(int visibilityState, RadioButtonView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public RadioButtonViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RadioButtonViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RadioButtonViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RadioButtonViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RadioButtonViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RadioButtonViewModel_ id(long id) {
    // Each id overload only forwards to the base class and returns this model typed as
    // RadioButtonViewModel_ so chained calls keep the builder type.
    super.id(id);
    return this;
  }

  public boolean expandTouchAreaToParent() {
    // Returns false both when false was set and when the attribute was never assigned; only the
    // bitset tells these apart.
    return expandTouchAreaToParent_Boolean;
  }

  public boolean titleClickable() {
    return titleClickable_Boolean;
  }

  /**
   * Before backgroundResource(...) is called, or after reset, this returns the field as it stands,
   * which is null.
   */
  @NotNull
  public DrawableResource backgroundResource() {
    return backgroundResource_DrawableResource;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 rather than a layout-derived type, since getDefaultLayout throws for this
    // programmatic view.
    return 0;
  }
}
