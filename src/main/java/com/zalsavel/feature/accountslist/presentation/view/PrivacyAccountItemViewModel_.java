/*
 * Epoxy model that builds a PrivacyAccountItemView in code, stores an account and an optional
 * click callback set through fluent builder calls, and copies them onto the view when it is bound.
 * Each setter calls onMutation before changing state, so Epoxy can detect changes made after the
 * model is added to a controller. addTo requires an account to have been set. Equality, hashing
 * and the diffing bind compare the account by value but the listeners and click callback only by
 * whether they are null, and reset returns every field to its unset state.
 */
package com.zalsavel.feature.accountslist.presentation.view;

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
import com.zalsavel.feature.accountslist.presentation.entity.AccountUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model that configures and binds a programmatically created {@link PrivacyAccountItemView}.
 */
public class PrivacyAccountItemViewModel_
    extends EpoxyModel<PrivacyAccountItemView>
    implements GeneratedModel<PrivacyAccountItemView>, PrivacyAccountItemViewModelBuilder {

  private OnModelBoundListener<PrivacyAccountItemViewModel_, PrivacyAccountItemView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PrivacyAccountItemViewModel_, PrivacyAccountItemView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PrivacyAccountItemViewModel_, PrivacyAccountItemView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PrivacyAccountItemViewModel_, PrivacyAccountItemView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that account() has been called; addTo checks it and reset clears it.
   */
  private final BitSet assignedFlags = new BitSet(2);

  /**
   * Stays null until account() is called, despite the annotation, and reset sets it back to null.
   */
  private @NotNull AccountUiEntity account;

  /**
   * Passed to the view on bind and replaced by null on unbind.
   */
  private @Nullable Function1<? super String, Unit> clickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The required-account check below runs only after super.addTo and debug validation, so a
    // missing account throws once the model has already been handed to the controller.
    super.addTo(controller);
    addWithDebugValidation(controller);

    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setAccount");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PrivacyAccountItemViewModel_)) {
      return false;
    }
    // Base model state must match before this model's own fields are checked.
    if (!super.equals(o)) {
      return false;
    }
    PrivacyAccountItemViewModel_ that = (PrivacyAccountItemViewModel_) o;
    // Listeners count only by presence: two models whose onBind listeners are different non-null
    // lambdas still compare equal here.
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
    // The account is the only field compared by value, through AccountUiEntity.equals.
    if (account != null ? !account.equals(that.account) : that.account != null) {
      return false;
    }
    // Same presence-only rule as the listeners, so for example two different non-null click
    // lambdas are treated as equal.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener contributes 1 or 0, so models that compare equal also hash
    // equal.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (account != null ? account.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the account is printed; listeners and the click callback are left out.
    return "PrivacyAccountItemViewModel_{"
        + "account_AccountUiEntity=" + account
        + "}" + super.toString();
  }

  @Override
  public PrivacyAccountItemViewModel_ account(@NotNull AccountUiEntity account) {
    // The annotation is not checked at runtime for Java callers, so null is rejected here.
    if (account == null) {
      throw new IllegalArgumentException("account cannot be null");
    }
    // Marks the account as set so the check in addTo passes.
    assignedFlags.set(0);
    onMutation();
    this.account = account;
    return this;
  }

  @Override
  public PrivacyAccountItemView buildView(ViewGroup parent) {
    PrivacyAccountItemView v = new com.zalsavel.feature.accountslist.presentation.view.PrivacyAccountItemView(parent.getContext());
    // The row fills the parent's width and wraps its content's height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final PrivacyAccountItemView object, int position) {
    // The user's bound listener runs first, so the validation below can detect if that listener
    // changed the model.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      PrivacyAccountItemView object, int position) {
    // Rejects changes made between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PrivacyAccountItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PrivacyAccountItemViewModel_ layout(@LayoutRes int arg0) {
    // Same reason as getDefaultLayout: views are created in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PrivacyAccountItemViewModel_ onBind(
      OnModelBoundListener<PrivacyAccountItemViewModel_, PrivacyAccountItemView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PrivacyAccountItemViewModel_ onClick(
      @Nullable Function1<? super String, Unit> onClick) {
    onMutation();
    this.clickListener = onClick;
    return this;
  }

  /**
   * Returns whatever was last set, or null if nothing was.
   */
  public @Nullable Function1<? super String, Unit> onClick() {
    return clickListener;
  }

  @Override
  public PrivacyAccountItemViewModel_ onUnbind(
      OnModelUnboundListener<PrivacyAccountItemViewModel_, PrivacyAccountItemView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PrivacyAccountItemViewModel_ reset() {
    // Clearing the flags means addTo throws again until account() is called after a reset.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedFlags.clear();
    account = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(PrivacyAccountItemView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Only the click callback is cleared on unbind, so a recycled view does not keep this model's
    // callback; the account stays on the view until the next bind.
    object.setOnClick(null);
  }

  @Override
  public void bind(PrivacyAccountItemView object) {
    super.bind(object);
    // A full bind always sets both properties, even when they are null.
    object.setAccount(account);
    object.setOnClick(clickListener);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PrivacyAccountItemView object) {
    // The registered listener sees the event before the base model handles it.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PrivacyAccountItemView object) {
    // As with onVisibilityChanged, the listener is called before the base model.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PrivacyAccountItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PrivacyAccountItemViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Delegates to the base model and returns this model type so builder calls can keep chaining.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PrivacyAccountItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * May return null if account() was never called or after reset.
   */
  public @NotNull AccountUiEntity account() {
    return account;
  }

  @Override
  public void bind(PrivacyAccountItemView object, EpoxyModel previousModel) {
    // Without a previous model of the same type there is nothing to diff against, so every
    // property is set.
    if (!(previousModel instanceof PrivacyAccountItemViewModel_)) {
      bind(object);
      return;
    }
    PrivacyAccountItemViewModel_ that = (PrivacyAccountItemViewModel_) previousModel;
    super.bind(object);
    // The account is pushed only when it differs by equals from the previous model's account.
    if (account != null ? !account.equals(that.account) : that.account != null) {
      object.setAccount(account);
    }
    // The callback is replaced only when exactly one of the two models has one, matching the
    // presence rule in equals.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setOnClick(clickListener);
    }
  }

  @Override
  public PrivacyAccountItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PrivacyAccountItemViewModel_, PrivacyAccountItemView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PrivacyAccountItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PrivacyAccountItemViewModel_, PrivacyAccountItemView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PrivacyAccountItemViewModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this model type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public PrivacyAccountItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PrivacyAccountItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PrivacyAccountItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PrivacyAccountItemViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PrivacyAccountItemViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full span count, so in a 3-column grid this item spans all 3 columns.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a constant rather than a layout-based value, since this model has no layout
    // resource.
    return 0;
  }
}
