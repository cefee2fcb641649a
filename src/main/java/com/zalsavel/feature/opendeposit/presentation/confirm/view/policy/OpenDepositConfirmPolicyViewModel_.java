/*
 * Holds the data for one OpenDepositConfirmPolicyView row in an Epoxy list and copies it onto that
 * view. Callers chain the setters, of which policy is required, and then add the model to an
 * EpoxyController; addTo throws if no policy was set. Binding either pushes every field to the
 * view or, when given the previously bound model, pushes only the fields that differ. equals and
 * hashCode cover the same fields so the controller can diff models, but listeners count only by
 * whether they are set. Each setter calls onMutation before writing, so Epoxy's validation can
 * catch changes made after the model was added.
 */
package com.zalsavel.feature.opendeposit.presentation.confirm.view.policy;

import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.opendeposit.presentation.confirm.entity.DepositConfirmPolicyUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class OpenDepositConfirmPolicyViewModel_ extends EpoxyModel<OpenDepositConfirmPolicyView> implements GeneratedModel<OpenDepositConfirmPolicyView>, OpenDepositConfirmPolicyViewModelBuilder {
  /**
   * The four optional listeners are null by default, and reset sets them back to null; each is
   * called only when non-null.
   */
  private OnModelBoundListener<OpenDepositConfirmPolicyViewModel_, OpenDepositConfirmPolicyView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OpenDepositConfirmPolicyViewModel_, OpenDepositConfirmPolicyView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OpenDepositConfirmPolicyViewModel_, OpenDepositConfirmPolicyView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OpenDepositConfirmPolicyViewModel_, OpenDepositConfirmPolicyView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Only bit 0 is read or written here: it marks that policy was set, addTo checks it, and reset
   * clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
  /**
   * Stays null until policy(...) is called, and a model that still has no policy is rejected by
   * addTo.
   */
  @NotNull
  private DepositConfirmPolicyUiEntity policy;

  /**
   * Defaults to 0, and bind hands the value to the view unchanged whether or not it was set.
   */
  @DimenRes
  private int elevationResource = 0;

  @DrawableRes
  private int backgroundResource = 0;

  @Nullable
  private Function1<? super String, Unit> linkClickListener = null;

  @Override
  public OpenDepositConfirmPolicyViewModel_ policy(@NotNull DepositConfirmPolicyUiEntity policy) {
    // Null is rejected before anything changes, so bit 0 can only be set together with a real
    // value.
    if (policy == null) {
      throw new IllegalArgumentException("policy cannot be null");
    }
    // Bit 0 is set and onMutation runs before the field is written, so a mutation check that fails
    // leaves the stored policy untouched.
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.policy = policy;
    return this;
  }

  @NotNull
  public DepositConfirmPolicyUiEntity policy() {
    return policy;
  }

  @Override
  public OpenDepositConfirmPolicyViewModel_ elevationResource(@DimenRes int elevationResource) {
    // The optional setters skip the bitset because addTo only requires policy.
    onMutation();
    this.elevationResource = elevationResource;
    return this;
  }

  @DimenRes
  public int elevationResource() {
    return elevationResource;
  }

  @Override
  public OpenDepositConfirmPolicyViewModel_ backgroundResource(@DrawableRes int backgroundResource) {
    onMutation();
    this.backgroundResource = backgroundResource;
    return this;
  }

  @DrawableRes
  public int backgroundResource() {
    return backgroundResource;
  }

  @Override
  public OpenDepositConfirmPolicyViewModel_ linkClickListener(
      @Nullable Function1<? super String, Unit> linkClickListener) {
    onMutation();
    this.linkClickListener = linkClickListener;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> linkClickListener() {
    return linkClickListener;
  }

  /**
   * Each id overload passes its keys to EpoxyModel and returns this typed as the subclass, so
   * chaining keeps the policy-specific setters available.
   */
  @Override
  public OpenDepositConfirmPolicyViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OpenDepositConfirmPolicyViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OpenDepositConfirmPolicyViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OpenDepositConfirmPolicyViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OpenDepositConfirmPolicyViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OpenDepositConfirmPolicyViewModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OpenDepositConfirmPolicyView buildView(ViewGroup parent) {
    // The view is built in code, not inflated from a layout; it is full width and its height wraps
    // its content.
    OpenDepositConfirmPolicyView view = new OpenDepositConfirmPolicyView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OpenDepositConfirmPolicyView view,
      final int position) {
    // Compares the current state with the state recorded when the model was added, and fails at
    // this position if a setter ran in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added to the controller first, and only then is the required policy checked, so
    // a missing policy throws after the add.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setPolicy");
    }
  }

  @Override
  public void handlePostBind(final OpenDepositConfirmPolicyView view, final int position) {
    // The bound listener runs after bind, and the check that follows also catches a listener that
    // changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void bind(OpenDepositConfirmPolicyView view) {
    super.bind(view);
    // A full bind sets background, elevation and the link listener, and sets the policy last.
    view.setBackgroundResource(backgroundResource);
    view.setElevationResource(elevationResource);
    view.setLinkClickListener(linkClickListener);
    view.setPolicy(policy);
  }

  @Override
  public void bind(OpenDepositConfirmPolicyView view, EpoxyModel previousModel) {
    // Without a previous model of this same type there is nothing to compare, so every field is
    // applied.
    if (!(previousModel instanceof OpenDepositConfirmPolicyViewModel_)) {
      bind(view);
      return;
    }
    OpenDepositConfirmPolicyViewModel_ that = (OpenDepositConfirmPolicyViewModel_) previousModel;
    super.bind(view);
    // Only the fields that differ are pushed; for example, if just backgroundResource changed,
    // only setBackgroundResource runs and the policy is not re-applied.
    if (backgroundResource != that.backgroundResource) {
      view.setBackgroundResource(backgroundResource);
    }
    if (elevationResource != that.elevationResource) {
      view.setElevationResource(elevationResource);
    }
    // The listener is re-applied only when it switches between null and non-null, the same rule
    // equals uses.
    if ((linkClickListener == null) != (that.linkClickListener == null)) {
      view.setLinkClickListener(linkClickListener);
    }
    // Uses the entity's equals, with a null on both sides counting as equal.
    if (policy != null ? !policy.equals(that.policy) : that.policy != null) {
      view.setPolicy(policy);
    }
  }

  @Override
  public void unbind(OpenDepositConfirmPolicyView view) {
    // The unbound listener runs first, and then the link callback is cleared so the reused view no
    // longer holds this model's callback.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    view.setLinkClickListener(null);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes the full span count; with a grid of 3 spans it returns 3.
    return totalSpanCount;
  }

  @Override
  public OpenDepositConfirmPolicyViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OpenDepositConfirmPolicyViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OpenDepositConfirmPolicyViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OpenDepositConfirmPolicyViewModel_ onBind(
      OnModelBoundListener<OpenDepositConfirmPolicyViewModel_, OpenDepositConfirmPolicyView> listener) {
    // Like the field setters, listener setters call onMutation before writing; equals only notices
    // a listener change that flips it between null and set.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OpenDepositConfirmPolicyViewModel_ onUnbind(
      OnModelUnboundListener<OpenDepositConfirmPolicyViewModel_, OpenDepositConfirmPolicyView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OpenDepositConfirmPolicyViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OpenDepositConfirmPolicyViewModel_, OpenDepositConfirmPolicyView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OpenDepositConfirmPolicyViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OpenDepositConfirmPolicyViewModel_, OpenDepositConfirmPolicyView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OpenDepositConfirmPolicyViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OpenDepositConfirmPolicyView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The registered listener hears about the change before the EpoxyModel handling runs.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OpenDepositConfirmPolicyView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // As with onVisibilityChanged, the listener is called before super.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public OpenDepositConfirmPolicyViewModel_ reset() {
    // Clears every field and the required bit, so the model must be given a policy again before
    // the next addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.policy = null;
    elevationResource = 0;
    backgroundResource = 0;
    linkClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public OpenDepositConfirmPolicyViewModel_ layout(@LayoutRes int arg0) {
    // Layout resources are refused because the view is always built by buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Throws for the same reason: this model has no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public String toString() {
    // Prints policy, elevation and background; the listeners and the link callback are left out.
    return "OpenDepositConfirmPolicyViewModel_{" +
        "policy_DepositConfirmPolicyUiEntity=" + policy +
        ", elevationResource_Int=" + elevationResource +
        ", backgroundResource_Int=" + backgroundResource +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OpenDepositConfirmPolicyViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OpenDepositConfirmPolicyViewModel_ that = (OpenDepositConfirmPolicyViewModel_) o;
    // Listeners are compared only by whether they are null, so two models holding different
    // non-null listeners still count as equal here.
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
    // policy is the only field compared by value; the two resource ids are compared as ints.
    if (policy != null ? !policy.equals(that.policy) : that.policy != null) {
      return false;
    }
    if (elevationResource != that.elevationResource) {
      return false;
    }
    if (backgroundResource != that.backgroundResource) {
      return false;
    }
    if ((linkClickListener == null) != (that.linkClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses a multiplier of 31, with a listener adding 1 if set and 0 if not, so the hash agrees
    // with equals: models that differ only in which non-null listener they hold hash the same.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (policy != null ? policy.hashCode() : 0);
    result = 31 * result + elevationResource;
    result = 31 * result + backgroundResource;
    result = 31 * result + (linkClickListener != null ? 1 : 0);
    return result;
  }
}
