/*
 * Epoxy model for a personal-manager button row. The controller sets a required ContactUiEntity
 * state plus an optional margin and click action through chainable setters, then adds the model;
 * Epoxy creates a PersonalManagerButtonView in code and pushes those values into it on bind. Every
 * setter calls onMutation first. equals and hashCode cover all settable fields, which Epoxy uses
 * to spot a model changed after being added and to decide whether a row needs rebinding.
 */
package com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.view;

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
import com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.ContactUiEntity;
import com.zalsavel.uicomponent.model.ViewSpaces;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PersonalManagerButtonViewModel_ extends EpoxyModel<PersonalManagerButtonView> implements GeneratedModel<PersonalManagerButtonView>, PersonalManagerButtonViewModelBuilder {
  private OnModelBoundListener<PersonalManagerButtonViewModel_, PersonalManagerButtonView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PersonalManagerButtonViewModel_, PersonalManagerButtonView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PersonalManagerButtonViewModel_, PersonalManagerButtonView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PersonalManagerButtonViewModel_, PersonalManagerButtonView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 marks that state(...) has been called. addTo requires it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  public @NotNull ContactUiEntity state() {
    return this.stateEntity;
  }

  private @NotNull ContactUiEntity stateEntity;

  /**
   * Margin and click action start out null and stay optional; bind passes null through to the view
   * when they are unset.
   */
  private @Nullable ViewSpaces marginSpaces = null;

  private @Nullable Function0<Unit> clickListenerAction = null;

  /**
   * Hands the model to the controller first, then checks that state was set. A model missing state
   * therefore makes addTo throw IllegalStateException.
   */
  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  /**
   * Epoxy checks that the model's hashCode still matches the value recorded when it was added, so
   * a setter called after addTo is reported here with the position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PersonalManagerButtonView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the second check, so a model changed from inside that listener
   * is caught as well.
   */
  @Override
  public void handlePostBind(final PersonalManagerButtonView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * State and margin are compared by value, while the listeners and the click action count only as
   * set or null. For example, two models with equal state and margin and two different non-null
   * click lambdas are equal.
   */
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PersonalManagerButtonViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PersonalManagerButtonViewModel_ that = (PersonalManagerButtonViewModel_) o;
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
    if (stateEntity != null ? !stateEntity.equals(that.stateEntity) : that.stateEntity != null) {
      return false;
    }
    if (marginSpaces != null ? !marginSpaces.equals(that.marginSpaces) : that.marginSpaces != null) {
      return false;
    }
    if ((clickListenerAction == null) != (that.clickListenerAction == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener and the click action add 1 when set and 0 when null, while
    // state and margin add their own hash codes, keeping equal models at the same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (stateEntity != null ? stateEntity.hashCode() : 0);
    result = 31 * result + (marginSpaces != null ? marginSpaces.hashCode() : 0);
    result = 31 * result + (clickListenerAction != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only state and margin are printed; the listeners and the click action are left out.
    return "PersonalManagerButtonViewModel_{" +
        "state_ContactUiEntity=" + stateEntity +
        ", margin_ViewSpaces=" + marginSpaces +
        "}" + super.toString();
  }

  /**
   * Full bind, used for a fresh view or when the previous model is another class. Every field is
   * pushed to the view, including null margin and action.
   */
  @Override
  public void bind(PersonalManagerButtonView object) {
    super.bind(object);
    object.setClickListener(clickListenerAction);
    object.setMargin(marginSpaces);
    object.setState(stateEntity);
  }

  /**
   * Rebinds against the previous model on the same view, setting only fields that differ. The
   * click action is reapplied only when exactly one side is null, so swapping one non-null action
   * for another makes no setClickListener call.
   */
  @Override
  public void bind(PersonalManagerButtonView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof PersonalManagerButtonViewModel_)) {
      bind(object);
      return;
    }
    PersonalManagerButtonViewModel_ that = (PersonalManagerButtonViewModel_) previousModel;
    super.bind(object);
    if ((clickListenerAction == null) != (that.clickListenerAction == null)) {
      object.setClickListener(clickListenerAction);
    }
    if (marginSpaces != null ? !marginSpaces.equals(that.marginSpaces) : that.marginSpaces != null) {
      object.setMargin(marginSpaces);
    }
    if (stateEntity != null ? !stateEntity.equals(that.stateEntity) : that.stateEntity != null) {
      object.setState(stateEntity);
    }
  }

  /**
   * The row is built in code instead of inflated, filling the parent's width and wrapping its
   * content height.
   */
  @Override
  public PersonalManagerButtonView buildView(ViewGroup parent) {
    PersonalManagerButtonView v = new PersonalManagerButtonView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Clears the view's click action after notifying the unbound listener, so a recycled view no
   * longer holds this model's action.
   */
  @Override
  public void unbind(PersonalManagerButtonView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setClickListener(null);
  }

  /**
   * Each id overload delegates to EpoxyModel and returns this typed model, so chained calls keep
   * the model-specific setters.
   */
  @Override
  public PersonalManagerButtonViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PersonalManagerButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PersonalManagerButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      long secondaryId) {
    super.id(key, secondaryId);
    return this;
  }

  @Override
  public PersonalManagerButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PersonalManagerButtonViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PersonalManagerButtonViewModel_ id(long id, long secondaryId) {
    super.id(id, secondaryId);
    return this;
  }

  @Override
  public PersonalManagerButtonViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Rejects null with IllegalArgumentException, then sets bit 0 so addTo will accept the model.
   * onMutation runs before the field is written.
   */
  public PersonalManagerButtonViewModel_ state(@NotNull ContactUiEntity stateEntity) {
    if (stateEntity == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.stateEntity = stateEntity;
    return this;
  }

  /**
   * Null is accepted here, and the change still goes through onMutation like the required state.
   */
  public PersonalManagerButtonViewModel_ margin(@Nullable
      ViewSpaces marginSpaces) {
    onMutation();
    this.marginSpaces = marginSpaces;
    return this;
  }

  public @Nullable ViewSpaces margin() {
    return marginSpaces;
  }

  public PersonalManagerButtonViewModel_ clickListener(
      @Nullable Function0<Unit> clickListenerAction) {
    onMutation();
    this.clickListenerAction = clickListenerAction;
    return this;
  }

  public @Nullable Function0<Unit> clickListener() {
    return clickListenerAction;
  }

  /**
   * Setting a listener counts as a mutation because listener presence is part of equals and
   * hashCode.
   */
  public PersonalManagerButtonViewModel_ onBind(
      OnModelBoundListener<PersonalManagerButtonViewModel_, PersonalManagerButtonView> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public PersonalManagerButtonViewModel_ onUnbind(
      OnModelUnboundListener<PersonalManagerButtonViewModel_, PersonalManagerButtonView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public PersonalManagerButtonViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PersonalManagerButtonViewModel_, PersonalManagerButtonView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public PersonalManagerButtonViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PersonalManagerButtonViewModel_, PersonalManagerButtonView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * The model's own listener gets the visibility figures first, then EpoxyModel's default handling
   * runs.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PersonalManagerButtonView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PersonalManagerButtonView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Always throws, because buildView creates the view in code and this model has no layout
   * resource.
   */
  @Override
  public PersonalManagerButtonViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PersonalManagerButtonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PersonalManagerButtonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PersonalManagerButtonViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Throws for the same reason as layout: there is no layout resource to return.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns 0 instead of a layout id, consistent with the model having no layout resource.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Always takes the whole row: with a grid of 3 spans it returns 3 for any position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Clears every field and the state bit, so state(...) must be called again before the next addTo
   * succeeds.
   */
  public PersonalManagerButtonViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    stateEntity = null;
    marginSpaces = null;
    clickListenerAction = null;
    super.reset();
    return this;
  }
}
