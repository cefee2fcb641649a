/*
 * Builds a list-row model that creates a PersonalManagerView in code and pushes into it a required
 * HeaderUiEntity state and an optional click callback. Each setter calls onMutation and returns
 * the model, so calls can be chained. state() must run before addTo, and bit 0 of setFlags records
 * that it did. equals and hashCode compare the state by value but compare the click callback and
 * the four listeners only by whether they are null. The two-argument bind uses the same rule to
 * reapply only the parts that differ from the previous model.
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
import com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.HeaderUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PersonalManagerViewModel_ extends EpoxyModel<PersonalManagerView> implements GeneratedModel<PersonalManagerView>, PersonalManagerViewModelBuilder {
  private OnModelBoundListener<PersonalManagerViewModel_, PersonalManagerView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PersonalManagerViewModel_, PersonalManagerView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PersonalManagerViewModel_, PersonalManagerView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PersonalManagerViewModel_, PersonalManagerView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 is set by state() and checked by addTo. reset clears it, so state must be supplied again
   * after a reset.
   */
  private final BitSet setFlags = new BitSet(2);

  /**
   * Null until state() is called and null again after reset; state() itself refuses null.
   */
  @NotNull
  private HeaderUiEntity state_HeaderUiEntity;

  @Nullable
  private Function0<Unit> clickListener_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is first added to the controller and validated. Only then is the missing-state
    // check made, so the exception comes after the add.
    super.addTo(controller);
    addWithDebugValidation(controller);

    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PersonalManagerViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PersonalManagerViewModel_ that = (PersonalManagerViewModel_) o;
    // Listeners count only by presence. Two models with different non-null listeners are equal, so
    // a fresh lambda on each build does not make the model look changed.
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
    // State is the only field compared by value, through HeaderUiEntity.equals.
    if (state_HeaderUiEntity != null ? !state_HeaderUiEntity.equals(that.state_HeaderUiEntity) : that.state_HeaderUiEntity != null) {
      return false;
    }
    if ((clickListener_Function0 == null) != (that.clickListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is made in buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0, and only the state adds its own hash.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (state_HeaderUiEntity != null ? state_HeaderUiEntity.hashCode() : 0);
    result = 31 * result + (clickListener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the state, followed by the base model's text.
    return "PersonalManagerViewModel_{"
        + "state_HeaderUiEntity=" + state_HeaderUiEntity
        + "}"
        + super.toString();
  }

  @Override
  public PersonalManagerView buildView(ViewGroup parent) {
    // The view uses the parent's context and takes full width with content height.
    PersonalManagerView v = new PersonalManagerView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span. With totalSpanCount 3 it returns 3, so in a grid the row holds only
    // this item.
    return totalSpanCount;
  }

  @Override
  public PersonalManagerViewModel_ clickListener(@Nullable Function0<Unit> clickListener) {
    // onMutation runs before the field changes, so Epoxy can reject a change to a model that is
    // already added.
    onMutation();
    this.clickListener_Function0 = clickListener;
    return this;
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "UnnecessaryLocalVariable"
  })
  @Override
  public void handlePostBind(final PersonalManagerView object, int position) {
    // The bound listener runs first. The check after it then reports a listener that changed this
    // model during bind.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @SuppressWarnings({
      "unchecked",
      "UnnecessaryLocalVariable"
  })
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PersonalManagerView object,
      final int position) {
    // Catches changes made between addTo and binding, before any view work.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PersonalManagerViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PersonalManagerViewModel_ layout(@LayoutRes int layoutRes) {
    // Refused for the same reason getDefaultLayout throws: the view is built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PersonalManagerViewModel_ onBind(
      OnModelBoundListener<PersonalManagerViewModel_, PersonalManagerView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PersonalManagerViewModel_ onUnbind(
      OnModelUnboundListener<PersonalManagerViewModel_, PersonalManagerView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PersonalManagerViewModel_ reset() {
    // Returns every field to its starting value, so the model must get a state again before addTo
    // passes.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    setFlags.clear();
    state_HeaderUiEntity = null;
    clickListener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public PersonalManagerViewModel_ state(@NotNull HeaderUiEntity state) {
    // Checked at runtime because the NotNull annotation does not stop Java callers from passing
    // null.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    setFlags.set(0);
    onMutation();
    this.state_HeaderUiEntity = state;
    return this;
  }

  @Override
  public void unbind(PersonalManagerView object) {
    // Clearing the callback keeps a recycled view from calling this model's click handler after it
    // is unbound.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setClickListener(null);
  }

  @SuppressWarnings({
      "unchecked",
      "UnnecessaryLocalVariable"
  })
  @Override
  public void bind(final PersonalManagerView object) {
    super.bind(object);
    // The click callback is set before the state on every full bind.
    object.setClickListener(clickListener_Function0);
    object.setState(state_HeaderUiEntity);
  }

  @SuppressWarnings({
      "unchecked",
      "UnnecessaryLocalVariable"
  })
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PersonalManagerView object) {
    // The model's own listener is called before the base class handles the event.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @SuppressWarnings({
      "unchecked",
      "UnnecessaryLocalVariable"
  })
  @Override
  public void onVisibilityStateChanged(int visibilityState, PersonalManagerView object) {
    // Same order as onVisibilityChanged: the listener first, then the base class.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PersonalManagerViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PersonalManagerViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Returns the stored callback, which may be null.
   */
  @Nullable
  public Function0<Unit> clickListener() {
    return clickListener_Function0;
  }

  @Override
  public PersonalManagerViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @SuppressWarnings({
      "unchecked",
      "UnnecessaryLocalVariable"
  })
  @Override
  public void bind(PersonalManagerView object, EpoxyModel previousModel) {
    // A previous model of another type has nothing to compare, so the whole model is bound.
    if (!(previousModel instanceof PersonalManagerViewModel_)) {
      bind(object);
      return;
    }
    PersonalManagerViewModel_ that = (PersonalManagerViewModel_) previousModel;
    super.bind(object);
    // Reapplied only when presence differs. Replacing one non-null callback with another leaves
    // the view's callback as it was.
    if ((clickListener_Function0 == null) != (that.clickListener_Function0 == null)) {
      object.setClickListener(clickListener_Function0);
    }
    // The state is pushed only when it is not equal to the previous model's state, which saves
    // redundant view updates.
    if (state_HeaderUiEntity != null ? !state_HeaderUiEntity.equals(that.state_HeaderUiEntity) : that.state_HeaderUiEntity != null) {
      object.setState(state_HeaderUiEntity);
    }
  }

  @Override
  public PersonalManagerViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PersonalManagerViewModel_, PersonalManagerView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PersonalManagerViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PersonalManagerViewModel_, PersonalManagerView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @NotNull
  public HeaderUiEntity state() {
    return state_HeaderUiEntity;
  }

  @Override
  public PersonalManagerViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PersonalManagerViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PersonalManagerViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PersonalManagerViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PersonalManagerViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PersonalManagerViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      long idNumber) {
    super.id(key, idNumber);
    return this;
  }

  @Override
  protected int getViewType() {
    // Gives a fixed view type, so the type is not taken from getDefaultLayout, which throws here.
    return 0;
  }
}
