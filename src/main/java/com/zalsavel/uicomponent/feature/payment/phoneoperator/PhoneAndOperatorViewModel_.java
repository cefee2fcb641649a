/*
 * Holds the settings for one phone-and-operator row in an Epoxy list and applies them to a
 * PhoneAndOperatorView that is built in code. Callers chain setters for a state object and five
 * Kotlin callbacks, and each setter calls onMutation before it stores the value. bind copies every
 * field onto the view. The two-argument bind compares against the previously bound model and
 * pushes only values that changed. unbind detaches the view's callbacks. equals and hashCode
 * compare the state by value but each listener only by whether it is set, and the two-argument
 * bind follows the same rule.
 */
package com.zalsavel.uicomponent.feature.payment.phoneoperator;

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
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public class PhoneAndOperatorViewModel_ extends EpoxyModel<PhoneAndOperatorView> implements GeneratedModel<PhoneAndOperatorView>, PhoneAndOperatorViewModelBuilder {
  /**
   * Optional framework callbacks. Only their null-ness counts in equals and hashCode, so replacing
   * one non-null listener with another does not make the model differ.
   */
  private OnModelBoundListener<PhoneAndOperatorViewModel_, PhoneAndOperatorView> boundListener;

  private OnModelUnboundListener<PhoneAndOperatorViewModel_, PhoneAndOperatorView> unboundListener;

  private OnModelVisibilityStateChangedListener<PhoneAndOperatorViewModel_, PhoneAndOperatorView> visibilityStateListener;

  private OnModelVisibilityChangedListener<PhoneAndOperatorViewModel_, PhoneAndOperatorView> visibilityListener;

  /**
   * The only property compared by value: equals, hashCode and the diffing bind all go through
   * PhoneAndOperatorViewState's own equals or hashCode.
   */
  @Nullable
  private PhoneAndOperatorViewState viewState = null;

  @Nullable
  private Function2<? super String, ? super Boolean, Unit> phoneChangeListener = null;

  @Nullable
  private Function0<Unit> focusedListener = null;

  @Nullable
  private Function0<Unit> unfocusedListener = null;

  @Nullable
  private Function0<Unit> customOptionClickListener = null;

  @Nullable
  private Function0<Unit> operatorSelectClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // Registers with the controller first; addWithDebugValidation then records the model so the
    // handlePreBind and handlePostBind checks can detect later changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PhoneAndOperatorViewModel_)) {
      return false;
    }
    // Base properties such as the id must match before this class's own fields are checked.
    if (!super.equals(o)) {
      return false;
    }
    PhoneAndOperatorViewModel_ that = (PhoneAndOperatorViewModel_) o;
    // Listener checks look only at presence. Two models holding different non-null lambdas pass;
    // one with a lambda and one without fail.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // Null-safe value comparison: both null counts as equal, and exactly one null counts as
    // different.
    if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
      return false;
    }
    if ((phoneChangeListener == null) != (that.phoneChangeListener == null)) {
      return false;
    }
    if ((focusedListener == null) != (that.focusedListener == null)) {
      return false;
    }
    if ((unfocusedListener == null) != (that.unfocusedListener == null)) {
      return false;
    }
    if ((customOptionClickListener == null) != (that.customOptionClickListener == null)) {
      return false;
    }
    if ((operatorSelectClickListener == null) != (that.operatorSelectClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView rather than inflation, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: a listener adds 1 if set and 0 if not. With everything null, each step only
    // multiplies by 31, giving super.hashCode() times 31 to the tenth power, wrapping on int
    // overflow.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (viewState != null ? viewState.hashCode() : 0);
    result = 31 * result + (phoneChangeListener != null ? 1 : 0);
    result = 31 * result + (focusedListener != null ? 1 : 0);
    result = 31 * result + (unfocusedListener != null ? 1 : 0);
    result = 31 * result + (customOptionClickListener != null ? 1 : 0);
    result = 31 * result + (operatorSelectClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the state is printed; the listeners are left out.
    return "PhoneAndOperatorViewModel_{"
        + "state_PhoneAndOperatorViewState=" + viewState
        + "}"
        + super.toString();
  }

  @Override
  public PhoneAndOperatorView buildView(ViewGroup parent) {
    // Uses the parent's context. MarginLayoutParams with full width and content height make the
    // row span the list and size to its contents.
    PhoneAndOperatorView v = new PhoneAndOperatorView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public PhoneAndOperatorViewModel_ customOptionClickListener(
      @Nullable Function0<Unit> customOptionClickListener) {
    // Called before assignment so the base class can react to a change made after the model was
    // added to a controller. The same pattern is used in every setter below.
    onMutation();
    this.customOptionClickListener = customOptionClickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> customOptionClickListener() {
    return customOptionClickListener;
  }

  @Override
  public PhoneAndOperatorViewModel_ focusedListener(@Nullable Function0<Unit> focusedListener) {
    onMutation();
    this.focusedListener = focusedListener;
    return this;
  }

  @Nullable
  public Function0<Unit> focusedListener() {
    return focusedListener;
  }

  @Override
  public void handlePostBind(final PhoneAndOperatorView object, int position) {
    if (boundListener != null) {
      // The bound listener runs before the check, so a listener that changes the model during
      // binding is caught.
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PhoneAndOperatorView object,
      final int position) {
    // Compares the model against what was recorded in addTo, to catch changes made between adding
    // and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PhoneAndOperatorViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PhoneAndOperatorViewModel_ layout(@LayoutRes int arg0) {
    // Rejects any layout id, matching getDefaultLayout, because the view is built
    // programmatically.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PhoneAndOperatorViewModel_ onBind(
      OnModelBoundListener<PhoneAndOperatorViewModel_, PhoneAndOperatorView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public PhoneAndOperatorViewModel_ onUnbind(
      OnModelUnboundListener<PhoneAndOperatorViewModel_, PhoneAndOperatorView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public PhoneAndOperatorViewModel_ operatorSelectClickListener(
      @Nullable Function0<Unit> operatorSelectClickListener) {
    onMutation();
    this.operatorSelectClickListener = operatorSelectClickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> operatorSelectClickListener() {
    return operatorSelectClickListener;
  }

  @Override
  public PhoneAndOperatorViewModel_ phoneChangeListener(
      @Nullable Function2<? super String, ? super Boolean, Unit> phoneChangeListener) {
    onMutation();
    this.phoneChangeListener = phoneChangeListener;
    return this;
  }

  @Nullable
  public Function2<? super String, ? super Boolean, Unit> phoneChangeListener() {
    return phoneChangeListener;
  }

  @Override
  public PhoneAndOperatorViewModel_ reset() {
    // Clears every field of this class before super.reset restores the base defaults, so a reused
    // model carries none of its old callbacks or state.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    viewState = null;
    phoneChangeListener = null;
    focusedListener = null;
    unfocusedListener = null;
    customOptionClickListener = null;
    operatorSelectClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public PhoneAndOperatorViewModel_ show() {
    // show and hide call the base class and return this, so the calls chain on this type.
    super.show();
    return this;
  }

  @Override
  public PhoneAndOperatorViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PhoneAndOperatorViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Stores the callback in the base class. getSpanSize below is overridden here, so whether the
    // callback affects spans depends on the base class.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PhoneAndOperatorViewModel_ state(@Nullable PhoneAndOperatorViewState viewState) {
    onMutation();
    this.viewState = viewState;
    return this;
  }

  @Nullable
  public PhoneAndOperatorViewState state() {
    return viewState;
  }

  @Override
  public void unbind(PhoneAndOperatorView object) {
    // Runs the base unbind and the unbound listener first, then strips the view's callbacks so the
    // recycled view keeps no references to this model's lambdas.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setPhoneChangeListener(null);
    object.setFocusedListener(null);
    object.setUnfocusedListener(null);
    object.setCustomOptionClickListener(null);
    object.setOperatorSelectClickListener(null);
    // Called after the five setters have been cleared.
    object.releaseListeners();
  }

  @Override
  public PhoneAndOperatorViewModel_ unfocusedListener(
      @Nullable Function0<Unit> unfocusedListener) {
    onMutation();
    this.unfocusedListener = unfocusedListener;
    return this;
  }

  @Nullable
  public Function0<Unit> unfocusedListener() {
    return unfocusedListener;
  }

  @Override
  public void bind(PhoneAndOperatorView object) {
    super.bind(object);
    // The state is applied after the operator, custom-option, unfocused and phone listeners are
    // set, and before focusedListener.
    object.setOperatorSelectClickListener(operatorSelectClickListener);
    object.setCustomOptionClickListener(customOptionClickListener);
    object.setUnfocusedListener(unfocusedListener);
    object.setPhoneChangeListener(phoneChangeListener);
    object.setState(viewState);
    object.setFocusedListener(focusedListener);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, PhoneAndOperatorView object) {
    if (visibilityListener != null) {
      // The listener is notified before the base class handles the same event;
      // onVisibilityStateChanged below follows the same order.
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PhoneAndOperatorView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PhoneAndOperatorViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PhoneAndOperatorViewModel_, PhoneAndOperatorView> listener) {
    onMutation();
    // Like the other listener setters, a change here counts for equals only when it switches
    // between null and non-null.
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public PhoneAndOperatorViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhoneAndOperatorViewModel_, PhoneAndOperatorView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public void bind(PhoneAndOperatorView view, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to compare against, so every field is
    // applied.
    if (!(previousModel instanceof PhoneAndOperatorViewModel_)) {
      bind(view);
      return;
    }
    PhoneAndOperatorViewModel_ that = (PhoneAndOperatorViewModel_) previousModel;
    // Calls super.bind, not this.bind, so that only the differences below are pushed to the view.
    super.bind(view);
    // A listener is re-set only when its null-ness differs from the previous model's. If both
    // models hold non-null lambdas, even different ones, the view keeps the previously set lambda.
    if ((operatorSelectClickListener == null) != (that.operatorSelectClickListener == null)) {
      view.setOperatorSelectClickListener(operatorSelectClickListener);
    }
    if ((customOptionClickListener == null) != (that.customOptionClickListener == null)) {
      view.setCustomOptionClickListener(customOptionClickListener);
    }
    if ((unfocusedListener == null) != (that.unfocusedListener == null)) {
      view.setUnfocusedListener(unfocusedListener);
    }
    if ((phoneChangeListener == null) != (that.phoneChangeListener == null)) {
      view.setPhoneChangeListener(phoneChangeListener);
    }
    // The state is re-applied only when it is not equal to the previous one, including a change
    // between null and non-null.
    if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
      view.setState(viewState);
    }
    if ((focusedListener == null) != (that.focusedListener == null)) {
      view.setFocusedListener(focusedListener);
    }
  }

  /**
   * Each id overload passes its arguments to the base class and returns this, so chained calls
   * keep this type.
   */
  @Override
  public PhoneAndOperatorViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PhoneAndOperatorViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PhoneAndOperatorViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhoneAndOperatorViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PhoneAndOperatorViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PhoneAndOperatorViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, so in a grid the row always takes the whole width, for example
    // 4 of 4 columns.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns the constant 0 for every instance, so all instances report one view type.
    return 0;
  }
}
