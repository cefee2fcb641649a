/*
 * Wraps an ExpandableTextInput view as an Epoxy model so a controller can place it in a list.
 * Chained setters record two focus flags, a required view state and three Kotlin callbacks, and
 * each setter calls onMutation before it assigns. addTo rejects a model whose state was never set,
 * and handlePreBind and handlePostBind check that the model did not change after it was added. The
 * full bind pushes every value onto the view, the diffing bind pushes only the values that differ
 * from the previous model, and unbind clears the view's callbacks. equals, hashCode and the
 * diffing bind look at listeners only for whether they are null.
 */
package com.zalsavel.uicomponent.input;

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
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A [com.airbnb.epoxy.EpoxyModel] representing a [com.zalsavel.uicomponent.input.ExpandableTextInput]
 * to be used with Epoxy.
 */
public class ExpandableTextInputModel_ extends EpoxyModel<ExpandableTextInput> implements GeneratedModel<ExpandableTextInput>, ExpandableTextInputModelBuilder {
  private OnModelBoundListener<ExpandableTextInputModel_, ExpandableTextInput> onBindListener;
  private OnModelUnboundListener<ExpandableTextInputModel_, ExpandableTextInput> onUnbindListener;
  private OnModelVisibilityStateChangedListener<ExpandableTextInputModel_, ExpandableTextInput> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ExpandableTextInputModel_, ExpandableTextInput> onVisibilityChangedListener;
  /**
   * Only bit 2 is used here. state(...) sets it, addTo checks it and reset clears it.
   */
  private final BitSet requiredFlags = new BitSet(6);
  private boolean focusable = false;
  private boolean focusableInTouchMode = false;

  @NotNull
  private ExpandableTextInputViewState state;

  @Nullable
  private Function2<? super String, ? super Boolean, Unit> formattedChangeListener = null;

  @Nullable
  private Function0<Unit> expandCollapseListener = null;

  @Nullable
  private Function2<? super String, ? super Integer, Unit> selectOptionListener = null;


  @Override
  @SuppressWarnings("unchecked")
  public void addTo(EpoxyController controller) {
    // The required-state check runs after the model is added, so a missing state shows up as an
    // IllegalStateException while the controller builds its models.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFlags.get(2)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @Override
  public ExpandableTextInput buildView(ViewGroup parent) {
    // The view is built in code from the parent's context, fills the parent's width and wraps its
    // content height, so no layout resource is needed.
    ExpandableTextInput v = new ExpandableTextInput(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // buildView supplies the view, so no layout id exists. layout(int) throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  @SuppressWarnings("unchecked")
  public void handlePreBind(final EpoxyViewHolder holder,
      final ExpandableTextInput object, final int position) {
    // Fails if a setter ran between addTo and this bind, because the recorded state no longer
    // matches.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({"unchecked", "EqualsWhichDoesntCheckParameterClass"})
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ExpandableTextInputModel_)) return false;
    if (!super.equals(o)) return false;
    ExpandableTextInputModel_ that = (ExpandableTextInputModel_) o;
    // Listener checks compare presence only. Two models with different non-null onBind listeners
    // and otherwise equal values are equal.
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
    if (focusable != that.focusable) {
      return false;
    }
    if (focusableInTouchMode != that.focusableInTouchMode) {
      return false;
    }
    // The state is the only field compared with its own equals, so
    // ExpandableTextInputViewState.equals decides whether a content change is noticed.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    if ((formattedChangeListener == null) != (that.formattedChangeListener == null)) {
      return false;
    }
    if ((expandCollapseListener == null) != (that.expandCollapseListener == null)) {
      return false;
    }
    if ((selectOptionListener == null) != (that.selectOptionListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePostBind(final ExpandableTextInput object, int position) {
    // The bound listener sees the view after bind has applied the values. The check that follows
    // catches a listener that mutates this model.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int hashCode() {
    // Mirrors equals, with a listener adding 1 or 0 for presence. Example: with super hash h, only
    // focusable true and state null, the result is 31^10·h + 31^5, wrapping silently on int
    // overflow.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (focusable ? 1 : 0);
    result = 31 * result + (focusableInTouchMode ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (formattedChangeListener != null ? 1 : 0);
    result = 31 * result + (expandCollapseListener != null ? 1 : 0);
    result = 31 * result + (selectOptionListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, so two models that differ only in callbacks print the same.
    return "ExpandableTextInputModel_{" +
        "focusable_Boolean=" + focusable +
        ", focusableInTouchMode_Boolean=" + focusableInTouchMode +
        ", state_ExpandableTextInputViewState=" + state +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full count makes the input take a whole row in a grid layout.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A constant is returned because the usual layout-based view type cannot be supplied when
    // getDefaultLayout throws.
    return 0;
  }

  @Override
  public ExpandableTextInputModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic " +
            "views.");
  }

  @Override
  public ExpandableTextInputModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public ExpandableTextInputModel_ state(@NotNull ExpandableTextInputViewState state) {
    // The annotation is not enforced at runtime, so a Java caller passing null is stopped here.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    // Marks the required value as present for the addTo check.
    this.requiredFlags.set(2);
    onMutation();
    this.state = state;
    return this;
  }

  @Nullable
  public Function0<Unit> expandCollapseListener() {
    return expandCollapseListener;
  }

  @Override
  public ExpandableTextInputModel_ expandCollapseListener(@Nullable Function0<Unit> expandCollapseListener) {
    // Each setter calls onMutation before assigning, so Epoxy can detect changes made after the
    // model was added.
    onMutation();
    this.expandCollapseListener = expandCollapseListener;
    return this;

  }

  public boolean focusable() {
    return focusable;
  }

  @Override
  public ExpandableTextInputModel_ focusable(boolean focusable) {
    onMutation();
    this.focusable = focusable;
    return this;

  }

  public boolean focusableInTouchMode() {
    return focusableInTouchMode;
  }

  @Override
  public ExpandableTextInputModel_ focusableInTouchMode(boolean focusableInTouchMode) {
    onMutation();
    this.focusableInTouchMode = focusableInTouchMode;
    return this;

  }

  @Nullable
  public Function2<? super String, ? super Boolean, Unit> formattedChangeListener() {
    return formattedChangeListener;
  }

  @Override
  public ExpandableTextInputModel_ formattedChangeListener(@Nullable Function2<? super String, ? super Boolean, Unit> formattedChangeListener) {
    onMutation();
    this.formattedChangeListener = formattedChangeListener;
    return this;

  }

  @Nullable
  public Function2<? super String, ? super Integer, Unit> selectOptionListener() {
    return selectOptionListener;
  }

  @Override
  public ExpandableTextInputModel_ selectOptionListener(@Nullable Function2<? super String, ? super Integer, Unit> selectOptionListener) {
    onMutation();
    this.selectOptionListener = selectOptionListener;
    return this;

  }

  @NotNull
  public ExpandableTextInputViewState state() {
    return state;
  }

  @Override
  public ExpandableTextInputModel_ reset() {
    // Restores every field to its initial value and clears the required flag, so state(...) must
    // be called again before the next addTo.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    requiredFlags.clear();
    focusable = false;
    focusableInTouchMode = false;
    state = null;
    formattedChangeListener = null;
    expandCollapseListener = null;
    selectOptionListener = null;
    super.reset();
    return this;
  }

  @Override
  public ExpandableTextInputModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ExpandableTextInputModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ExpandableTextInputModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ExpandableTextInputModel_ onBind(
      OnModelBoundListener<ExpandableTextInputModel_, ExpandableTextInput> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public ExpandableTextInputModel_ onUnbind(OnModelUnboundListener<ExpandableTextInputModel_, ExpandableTextInput> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public ExpandableTextInputModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExpandableTextInputModel_, ExpandableTextInput> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public ExpandableTextInputModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ExpandableTextInputModel_, ExpandableTextInput> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public void unbind(ExpandableTextInput object) {
    super.unbind(object);
    // The unbind listener runs first, and then the three callbacks are removed from the view. A
    // recycled view therefore does not invoke this model's lambdas.
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    object.setFormattedChangeListener(null);
    object.setExpandCollapseListener(null);
    object.setSelectOptionListener(null);
  }

  @Override
  public void bind(ExpandableTextInput object) {
    super.bind(object);
    // Applies every property whatever the view held before. This path is used for a first bind and
    // when the previous model is of another class.
    object.setSelectOptionListener(selectOptionListener);
    object.setFocusableInTouchMode(focusableInTouchMode);
    object.setExpandCollapseListener(expandCollapseListener);
    object.setFocusable(focusable);
    object.setState(state);
    object.setFormattedChangeListener(formattedChangeListener);
  }

  @Override
  public void bind(ExpandableTextInput object, EpoxyModel previousModel) {
    // Diffing needs a previous model of the same class. Anything else, including null, falls back
    // to the full bind.
    if (!(previousModel instanceof ExpandableTextInputModel_)) {
      bind(object);
      return;
    }
    ExpandableTextInputModel_ that = (ExpandableTextInputModel_) previousModel;
    super.bind(object);
    // The listener is re-applied only when its presence changes. If both models hold non-null
    // lambdas, the view keeps the instance it already has.
    if ((selectOptionListener == null) != (that.selectOptionListener == null)) {
      object.setSelectOptionListener(selectOptionListener);
    }
    // Focus flags are pushed only when they differ. For example, previous false and current true
    // calls setFocusableInTouchMode(true), while true and true skips the call.
    if (focusableInTouchMode != that.focusableInTouchMode) {
      object.setFocusableInTouchMode(focusableInTouchMode);
    }
    if ((expandCollapseListener == null) != (that.expandCollapseListener == null)) {
      object.setExpandCollapseListener(expandCollapseListener);
    }
    if (focusable != that.focusable) {
      object.setFocusable(focusable);
    }
    // setState runs only when the states are not equal by equals. Two distinct but equal state
    // objects therefore leave the view untouched.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      object.setState(state);
    }
    if ((formattedChangeListener == null) != (that.formattedChangeListener == null)) {
      object.setFormattedChangeListener(formattedChangeListener);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ExpandableTextInput object) {
    // The user's listener is notified before the base class handles the visibility change.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ExpandableTextInput object) {
    // The four measurements are forwarded unchanged to the listener and then to the base class.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ExpandableTextInputModel_ id(@Nullable Number... ids) {
    // The id overloads delegate to EpoxyModel and return this model's own type, so chained calls
    // keep access to this model's setters.
    super.id(ids);
    return this;
  }

  @Override
  public ExpandableTextInputModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ExpandableTextInputModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ExpandableTextInputModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public ExpandableTextInputModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ExpandableTextInputModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }
}
