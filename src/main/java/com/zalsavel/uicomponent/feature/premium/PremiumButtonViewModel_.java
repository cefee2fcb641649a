/*
 * Describes one full-width list row that shows a PremiumButtonView, holding its title, its
 * required reference, an optional style, an enabled flag and a click callback. Callers set
 * attributes through chained setters, each of which calls onMutation before storing the value.
 * They then add the model to an EpoxyController, where addTo rejects a model whose reference was
 * never set. When a view is bound, bind pushes every attribute onto it; when a previous model of
 * this class is given, it pushes only those that differ, and unbind clears the click callback.
 * equals and hashCode compare listeners and the callback only by presence, so swapping one
 * non-null callback for another does not count as a change.
 */
package com.zalsavel.uicomponent.feature.premium;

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
import com.zalsavel.uicomponent.feature.premium.entity.ElementStyleUiEntity;
import com.zalsavel.uicomponent.feature.premium.entity.PremiumReferenceUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PremiumButtonViewModel_ extends EpoxyModel<PremiumButtonView> implements GeneratedModel<PremiumButtonView>, PremiumButtonViewModelBuilder {
  /**
   * Optional bind, unbind and visibility callbacks; each stays null until its builder method sets
   * it and is invoked only when non-null.
   */
  private OnModelBoundListener<PremiumButtonViewModel_, PremiumButtonView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PremiumButtonViewModel_, PremiumButtonView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PremiumButtonViewModel_, PremiumButtonView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PremiumButtonViewModel_, PremiumButtonView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records which attributes were explicitly set; only bit 1, for the reference, is set and
   * checked here, and reset clears all bits.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);

  @Nullable
  private String title_String;

  /**
   * Stays null from construction until reference is called, despite the NotNull mark; addTo throws
   * if it was never assigned.
   */
  @NotNull
  private PremiumReferenceUiEntity reference_PremiumReferenceUiEntity;

  @Nullable
  private ElementStyleUiEntity style_ElementStyleUiEntity;

  private boolean buttonEnabled_Boolean;

  /**
   * Receives the reference entity; handed to the view on bind and removed from the view on unbind.
   */
  @Nullable
  private Function1<? super PremiumReferenceUiEntity, Unit> clickListener_Function1;

  /**
   * Starts the optional attributes at null and the enabled flag at false, the same values reset
   * restores; the reference is left unassigned.
   */
  public PremiumButtonViewModel_() {
    this.title_String = null;
    this.style_ElementStyleUiEntity = null;
    this.buttonEnabled_Boolean = false;
    this.clickListener_Function1 = null;
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    super.addWithDebugValidation(epoxyController);
    // Fails as soon as the model is added if reference was never called, so a row is never added
    // without the entity the view and click callback rely on.
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setReference");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PremiumButtonViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PremiumButtonViewModel_ that = (PremiumButtonViewModel_) o;
    // Listeners are compared only by being null or not, so two different non-null listeners count
    // as equal and replacing one does not by itself mark the model changed.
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
    // Data attributes use null-safe equals: two nulls match, and null against a value does not.
    if (title_String != null ? !title_String.equals(that.title_String) : that.title_String != null) {
      return false;
    }
    if (reference_PremiumReferenceUiEntity != null ? !reference_PremiumReferenceUiEntity.equals(that.reference_PremiumReferenceUiEntity) : that.reference_PremiumReferenceUiEntity != null) {
      return false;
    }
    if (style_ElementStyleUiEntity != null ? !style_ElementStyleUiEntity.equals(that.style_ElementStyleUiEntity) : that.style_ElementStyleUiEntity != null) {
      return false;
    }
    if (buttonEnabled_Boolean != that.buttonEnabled_Boolean) {
      return false;
    }
    if ((clickListener_Function1 == null) != (that.clickListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals so equal models hash alike: each listener adds 1 if present and 0 if absent.
    // For example, two models that differ only in which non-null click callback they hold get the
    // same hash.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title_String != null ? title_String.hashCode() : 0);
    result = 31 * result + (reference_PremiumReferenceUiEntity != null ? reference_PremiumReferenceUiEntity.hashCode() : 0);
    result = 31 * result + (style_ElementStyleUiEntity != null ? style_ElementStyleUiEntity.hashCode() : 0);
    result = 31 * result + (buttonEnabled_Boolean ? 1 : 0);
    result = 31 * result + (clickListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the data attributes, leaving out listeners and the click callback, followed by
    // the base model's text.
    return "PremiumButtonViewModel_{" +
        "title_String=" + title_String +
        ", reference_PremiumReferenceUiEntity=" + reference_PremiumReferenceUiEntity +
        ", style_ElementStyleUiEntity=" + style_ElementStyleUiEntity +
        ", buttonEnabled_Boolean=" + buttonEnabled_Boolean +
        "}" + super.toString();
  }

  @Override
  public void unbind(PremiumButtonView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
      // Clearing the click callback on unbind keeps a recycled view from invoking the callback of
      // the row it showed before.
      object.setClickListener( null);
  }

  @Override
  public void bind(PremiumButtonView object) {
    // Full bind: every attribute is applied whether or not it changed, in the order enabled flag,
    // click callback, reference, title, style.
    super.bind(object);
    object.setButtonEnabled( buttonEnabled_Boolean);
    object.setClickListener( clickListener_Function1);
    object.setReference( reference_PremiumReferenceUiEntity);
    object.setTitle( title_String);
    object.setStyle( style_ElementStyleUiEntity);
  }

  @Override
  public void bind(PremiumButtonView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so this falls back to the
    // full bind.
    if (!(previousModel instanceof PremiumButtonViewModel_)) {
      bind(object);
      return;
    }
    PremiumButtonViewModel_ that = (PremiumButtonViewModel_) previousModel;
    super.bind(object);
    if (buttonEnabled_Boolean != that.buttonEnabled_Boolean) {
      object.setButtonEnabled( buttonEnabled_Boolean);
    }
    // As in equals, the callback is re-set only when it flips between null and non-null; two
    // different non-null callbacks are treated as the same here.
    if ((clickListener_Function1 == null) != (that.clickListener_Function1 == null)) {
      object.setClickListener( clickListener_Function1);
    }
    // Each data attribute is re-sent only when it differs from the previous model's by null-safe
    // equals; for example, an unchanged title string skips setTitle.
    if (reference_PremiumReferenceUiEntity != null ? !reference_PremiumReferenceUiEntity.equals(that.reference_PremiumReferenceUiEntity) : that.reference_PremiumReferenceUiEntity != null) {
      object.setReference( reference_PremiumReferenceUiEntity);
    }
    if (title_String != null ? !title_String.equals(that.title_String) : that.title_String != null) {
      object.setTitle( title_String);
    }
    if (style_ElementStyleUiEntity != null ? !style_ElementStyleUiEntity.equals(that.style_ElementStyleUiEntity) : that.style_ElementStyleUiEntity != null) {
      object.setStyle( style_ElementStyleUiEntity);
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in code by buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public PremiumButtonView buildView(ViewGroup parent) {
    // Creates the view from the parent's context, sized to the parent's full width and to its own
    // content height.
    PremiumButtonView v = new PremiumButtonView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PremiumButtonView object, final int position) {
    // Uses the base model's check to throw if the model was altered between being added to the
    // controller and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PremiumButtonView object, int position) {
    // The bound listener runs after the view is set up, and the second check catches any change
    // made to the model during bind, including by that listener.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PremiumButtonViewModel_ onBind(
      OnModelBoundListener<PremiumButtonViewModel_, PremiumButtonView> listener) {
    // Every setter calls onMutation before storing its value; that is where the base model checks
    // whether the model may still be changed.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PremiumButtonViewModel_ onUnbind(
      OnModelUnboundListener<PremiumButtonViewModel_, PremiumButtonView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PremiumButtonViewModel_ title(@Nullable String title) {
    onMutation();
    this.title_String = title;
    return this;
  }

  /**
   * The getters return the stored value as is, including null for unset optional attributes.
   */
  @Nullable
  public String title() {
    return title_String;
  }

  @Override
  public PremiumButtonViewModel_ reference(@NotNull PremiumReferenceUiEntity reference) {
    // Enforces the NotNull contract at run time, because Java callers can still pass null. The bit
    // is set only after the check passes, so a rejected null leaves the reference unassigned.
    if (reference == null) {
      throw new IllegalArgumentException("reference cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.reference_PremiumReferenceUiEntity = reference;
    return this;
  }

  @NotNull
  public PremiumReferenceUiEntity reference() {
    return reference_PremiumReferenceUiEntity;
  }

  @Override
  public PremiumButtonViewModel_ style(@Nullable ElementStyleUiEntity style) {
    onMutation();
    this.style_ElementStyleUiEntity = style;
    return this;
  }

  @Nullable
  public ElementStyleUiEntity style() {
    return style_ElementStyleUiEntity;
  }

  @Override
  public PremiumButtonViewModel_ buttonEnabled(boolean buttonEnabled) {
    onMutation();
    this.buttonEnabled_Boolean = buttonEnabled;
    return this;
  }

  public boolean buttonEnabled() {
    return buttonEnabled_Boolean;
  }

  @Override
  public PremiumButtonViewModel_ clickListener(@Nullable Function1<? super PremiumReferenceUiEntity, Unit> clickListener) {
    onMutation();
    this.clickListener_Function1 = clickListener;
    return this;
  }

  @Nullable
  public Function1<? super PremiumReferenceUiEntity, Unit> clickListener() {
    return clickListener_Function1;
  }

  @Override
  public PremiumButtonViewModel_ id(long id) {
    // Each id overload hands its keys to the base model and returns this concrete type so chaining
    // keeps working.
    super.id(id);
    return this;
  }

  @Override
  public PremiumButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PremiumButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public PremiumButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PremiumButtonViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PremiumButtonViewModel_ id(@androidx.annotation.Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public PremiumButtonViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because this row is never inflated from a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PremiumButtonViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the whole row whatever the span count; for example, with 3 spans it returns 3.
    return totalSpanCount;
  }

  @Override
  public PremiumButtonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PremiumButtonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PremiumButtonViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PremiumButtonViewModel_ reset() {
    // Returns every listener and attribute to its constructor value and clears the assigned bits,
    // so reference must be set again before the next addTo.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.title_String = null;
    this.reference_PremiumReferenceUiEntity = null;
    this.style_ElementStyleUiEntity = null;
    this.buttonEnabled_Boolean = false;
    this.clickListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public PremiumButtonViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PremiumButtonViewModel_, PremiumButtonView> onVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChangedListener;
    return this;
  }

  @Override
  public PremiumButtonViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PremiumButtonViewModel_, PremiumButtonView> onVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PremiumButtonView view) {
    // The model's own listener runs first, receiving the visible fractions and pixel sizes, and
    // then the base model's handler.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PremiumButtonView view) {
    // As with the visibility change above, the listener gets the new state before the base model
    // handles it.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }
}
