/*
 * Describes one full-width Epoxy list item that builds a PhoneNumberAndOperatorView in code. It
 * pushes a nullable PhoneAndOperatorViewState and three nullable Kotlin callbacks onto that view:
 * a phone change callback, an operator selection callback and a click callback. Chained setters
 * call onMutation before storing a value. equals and hashCode decide when the view must be
 * rebound, and they also detect changes made after the model was added. Binding either writes
 * every property, or, given a previous model of this class, only the ones that differ. unbind
 * detaches the callbacks and then calls releaseListeners on the view.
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

public class PhoneNumberAndOperatorViewModel_ extends EpoxyModel<PhoneNumberAndOperatorView> implements GeneratedModel<PhoneNumberAndOperatorView>, PhoneNumberAndOperatorViewModelBuilder {
  /**
   * Set through onBind and called from handlePostBind once the view is bound; equals and hashCode
   * look only at whether it is set.
   */
  private OnModelBoundListener<PhoneNumberAndOperatorViewModel_, PhoneNumberAndOperatorView> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind while the view still holds its callbacks.
   */
  private OnModelUnboundListener<PhoneNumberAndOperatorViewModel_, PhoneNumberAndOperatorView> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * This and the next hook are called before the base class handles the matching visibility event.
   */
  private OnModelVisibilityStateChangedListener<PhoneNumberAndOperatorViewModel_, PhoneNumberAndOperatorView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PhoneNumberAndOperatorViewModel_, PhoneNumberAndOperatorView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation stores this model's hashCode at add time, the value that
    // validateStateHasNotChangedSinceAdded later compares against.
    addWithDebugValidation(controller);
  }

  /**
   * The only property compared by value; its equals decides whether a partial bind calls setState
   * again.
   */
  @org.jetbrains.annotations.Nullable
  private PhoneAndOperatorViewState viewState;

  /**
   * Takes a String and a Boolean from the view. Like the other two callbacks, it counts in equals
   * only as null or non-null.
   */
  @org.jetbrains.annotations.Nullable
  private Function2<? super String, ? super Boolean, Unit> phoneChangeAction;

  @org.jetbrains.annotations.Nullable
  private Function0<Unit> operatorSelectAction;

  @org.jetbrains.annotations.Nullable
  private Function0<Unit> clickAction;

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes the whole row in a grid; with totalSpanCount 3 the item spans all 3 columns at any
    // position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // There is no layout resource id to return, since getDefaultLayout and layout both throw, so 0
    // is returned.
    return 0;
  }

  @Override
  public PhoneNumberAndOperatorView buildView(ViewGroup parent) {
    PhoneNumberAndOperatorView v = new PhoneNumberAndOperatorView(parent.getContext());
    // Width matches the parent and height follows the content; MarginLayoutParams lets the parent
    // apply margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PhoneNumberAndOperatorViewModel_)) return false;
    if (!super.equals(o)) return false;
    PhoneNumberAndOperatorViewModel_ that = (PhoneNumberAndOperatorViewModel_) o;
    // Listeners and callbacks are compared by presence only. Two models that hold different
    // non-null lambdas are equal, so a diff will not rebind for that alone.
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
    if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
      return false;
    }
    if ((phoneChangeAction == null) != (that.phoneChangeAction == null)) {
      return false;
    }
    if ((operatorSelectAction == null) != (that.operatorSelectAction == null)) {
      return false;
    }
    if ((clickAction == null) != (that.clickAction == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(PhoneNumberAndOperatorView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so every property is
    // written through the full bind.
    if (!(previousModel instanceof PhoneNumberAndOperatorViewModel_)) {
      bind(object);
      return;
    }
    PhoneNumberAndOperatorViewModel_ that = (PhoneNumberAndOperatorViewModel_) previousModel;
    super.bind(object);
    // Each callback is re-set only when it switches between null and non-null, the same rule
    // equals uses; a replaced non-null callback leaves the one already on the view.
    if ((operatorSelectAction == null) != (that.operatorSelectAction == null)) {
      object.setOperatorSelectClickListener(operatorSelectAction);
    }
    if ((clickAction == null) != (that.clickAction == null)) {
      object.setClickListener(clickAction);
    }
    if ((phoneChangeAction == null) != (that.phoneChangeAction == null)) {
      object.setPhoneChangeListener(phoneChangeAction);
    }
    // setState runs only when the states differ by equals, which includes a change to or from
    // null.
    if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
      object.setState(viewState);
    }
  }

  @Override
  public void bind(PhoneNumberAndOperatorView object) {
    super.bind(object);
    // Writes all four properties, including nulls, so a recycled view keeps nothing set by an
    // earlier model.
    object.setOperatorSelectClickListener(operatorSelectAction);
    object.setClickListener(clickAction);
    object.setPhoneChangeListener(phoneChangeAction);
    object.setState(viewState);
  }

  @Override
  public void unbind(PhoneNumberAndOperatorView object) {
    super.unbind(object);
    // The unbound hook sees the view with its callbacks still attached; after it returns they are
    // nulled and releaseListeners runs.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setPhoneChangeListener(null);
    object.setOperatorSelectClickListener(null);
    object.setClickListener(null);
    object.releaseListeners();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PhoneNumberAndOperatorView object) {
    // The caller's hook runs before the base class's own handling.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PhoneNumberAndOperatorView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener or callback adds only 0 or 1, which keeps hashCode in line with the
    // presence-only equals. Example: with everything else fixed, setting phoneChangeAction raises
    // the result by 31*31 = 961, because two more multiplications follow; int overflow wraps but
    // keeps that difference.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (viewState != null ? viewState.hashCode() : 0);
    result = 31 * result + (phoneChangeAction != null ? 1 : 0);
    result = 31 * result + (operatorSelectAction != null ? 1 : 0);
    result = 31 * result + (clickAction != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only viewState; callbacks and listeners are left out.
    return "PhoneNumberAndOperatorViewModel_{" +
        "state_PhoneAndOperatorViewState=" + viewState +
        "}" + super.toString();
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // The view comes from buildView, so no layout exists and any request for one throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public PhoneNumberAndOperatorViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PhoneNumberAndOperatorViewModel_ onBind(
      com.airbnb.epoxy.OnModelBoundListener<PhoneNumberAndOperatorViewModel_, PhoneNumberAndOperatorView> listener) {
    // onMutation lets Epoxy reject the change when the model is already added to a controller; the
    // field is assigned only after that check passes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PhoneNumberAndOperatorViewModel_ onUnbind(
      OnModelUnboundListener<PhoneNumberAndOperatorViewModel_, PhoneNumberAndOperatorView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PhoneNumberAndOperatorViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhoneNumberAndOperatorViewModel_, PhoneNumberAndOperatorView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PhoneNumberAndOperatorViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PhoneNumberAndOperatorViewModel_, PhoneNumberAndOperatorView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PhoneNumberAndOperatorView object,
      final int position) {
    // Fails with this message if hashCode no longer matches the value stored in addTo, meaning a
    // property changed after adding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PhoneNumberAndOperatorView object, int position) {
    // The bound hook runs after bind, and the check after it catches property changes made during
    // that pass, including changes made by the hook itself.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PhoneNumberAndOperatorViewModel_ reset() {
    // Clears every property so the instance can be reconfigured from scratch, then lets the base
    // class reset its own fields such as the id.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.viewState = null;
    this.phoneChangeAction = null;
    this.operatorSelectAction = null;
    this.clickAction = null;
    super.reset();
    return this;
  }

  @Override
  public PhoneNumberAndOperatorViewModel_ id(long id) {
    // The id overloads, hide, show and spanSizeOverride only delegate to the base class and return
    // this class for chaining.
    super.id(id);
    return this;
  }

  @Override
  public PhoneNumberAndOperatorViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PhoneNumberAndOperatorViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhoneNumberAndOperatorViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PhoneNumberAndOperatorViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PhoneNumberAndOperatorViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PhoneNumberAndOperatorViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PhoneNumberAndOperatorViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PhoneNumberAndOperatorViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PhoneNumberAndOperatorViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PhoneNumberAndOperatorViewModel_ state(
      @org.jetbrains.annotations.Nullable PhoneAndOperatorViewState viewState) {
    // Null is accepted here and reaches the view through setState on the next full bind.
    onMutation();
    this.viewState = viewState;
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public PhoneAndOperatorViewState state() {
    return viewState;
  }

  @Override
  public PhoneNumberAndOperatorViewModel_ phoneChangeListener(
      @Nullable Function2<? super String, ? super Boolean, Unit> phoneChangeAction) {
    // Stored as given, with null allowed; bind passes it to setPhoneChangeListener, and unbind
    // always clears it there.
    onMutation();
    this.phoneChangeAction = phoneChangeAction;
    return this;
  }

  @Nullable
  public Function2<? super String, ? super Boolean, Unit> phoneChangeListener() {
    return phoneChangeAction;
  }

  @Override
  public PhoneNumberAndOperatorViewModel_ operatorSelectClickListener(
      @Nullable Function0<Unit> operatorSelectAction) {
    // Replacing one non-null action with another leaves equals and hashCode unchanged.
    onMutation();
    this.operatorSelectAction = operatorSelectAction;
    return this;
  }

  @Nullable
  public Function0<Unit> operatorSelectClickListener() {
    return operatorSelectAction;
  }

  @Override
  public PhoneNumberAndOperatorViewModel_ clickListener(@Nullable Function0<Unit> clickAction) {
    // The click callback follows the same pattern: onMutation first, then assignment.
    onMutation();
    this.clickAction = clickAction;
    return this;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    return clickAction;
  }
}
