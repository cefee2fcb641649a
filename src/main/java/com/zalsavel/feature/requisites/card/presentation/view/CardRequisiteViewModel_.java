/*
 * Epoxy model for one requisite card in a list. It builds a CardRequisiteView in code and, on
 * bind, gives that view the card entity and an optional icon click callback. Setters go through
 * onMutation and mark required values in a BitSet; addTo refuses the model when no card was set.
 * equals and hashCode drive Epoxy's diffing: the entity is compared with equals, while listeners
 * count only by whether they are present. The partial bind(view, previousModel) uses the same
 * rules to skip setters whose values did not change. reset returns every field to its empty state.
 */
package com.zalsavel.feature.requisites.card.presentation.view;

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
import com.zalsavel.feature.requisites.card.presentation.entity.RequisiteCardUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Generated file. Do not modify! 
 */
public class CardRequisiteViewModel_ extends EpoxyModel<CardRequisiteView> implements GeneratedModel<CardRequisiteView>, CardRequisiteViewModelBuilder {
  /**
   * The four lifecycle listeners are optional and are called only when non-null; equals and
   * hashCode look at whether each is set, never at which listener it is.
   */
  private OnModelBoundListener<CardRequisiteViewModel_, CardRequisiteView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CardRequisiteViewModel_, CardRequisiteView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CardRequisiteViewModel_, CardRequisiteView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CardRequisiteViewModel_, CardRequisiteView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that requisiteCard has been set; in this class, no other bit is set or read.
   */
  private final BitSet _epoxyModelBitSet = new BitSet(2);

  /**
   * Passed to the view on bind and cleared from it on unbind, so a recycled view never keeps a
   * callback from an earlier model.
   */
  @Nullable
  private Function1<? super RequisiteCardUiEntity, Unit> iconClickListener_Function1 = null;

  /**
   * Remains null until requisiteCard(entity) is called and becomes null again after reset; addTo
   * rejects the model while it is unset.
   */
  @NotNull
  private RequisiteCardUiEntity requisiteCard_RequisiteCardUiEntity;

  public CardRequisiteViewModel_() {
    super();
  }

  @Override
  public CardRequisiteView buildView(ViewGroup parent) {
    // The view is created from the parent's context with no layout resource; it fills the parent's
    // width and takes the height of its content.
    CardRequisiteView view = new CardRequisiteView(parent.getContext());
    view.setLayoutParams(new  ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base registration and debug validation run first, and then the required-value check. A
    // model with no card therefore throws IllegalStateException at this point instead of failing
    // later in bind.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!_epoxyModelBitSet.get(0)) {
      throw new IllegalStateException("A value is required for setRequisiteCard");
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final CardRequisiteView view,
      final int position) {
    // Compares the model with the state recorded when it was added, so a setter called after addTo
    // is reported before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CardRequisiteView object, int position) {
    // The bound listener runs after the view has its values; the second validation then catches
    // any change that bind or the listener made to the model.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Each id overload passes its arguments to EpoxyModel and returns this as
   * CardRequisiteViewModel_, so a chain keeps access to this model's own setters.
   */
  @Override
  public CardRequisiteViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CardRequisiteViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CardRequisiteViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CardRequisiteViewModel_ id(@androidx.annotation.Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public CardRequisiteViewModel_ id(@androidx.annotation.Nullable CharSequence id1, @androidx.annotation.Nullable CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public CardRequisiteViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CardRequisiteViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because buildView creates the view in code and no layout resource applies.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CardRequisiteViewModel_ onBind(
      OnModelBoundListener<CardRequisiteViewModel_, CardRequisiteView> onBindListener) {
    // onMutation runs before the assignment, so the base class can reject a change to a model that
    // is already added; the same pattern is used in every setter below.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onBindListener;
    return this;
  }

  @Override
  public CardRequisiteViewModel_ onUnbind(
      OnModelUnboundListener<CardRequisiteViewModel_, CardRequisiteView> onUnbindListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onUnbindListener;
    return this;
  }

  @Override
  public CardRequisiteViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CardRequisiteViewModel_, CardRequisiteView> onVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChangedListener;
    return this;
  }

  @Override
  public CardRequisiteViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardRequisiteViewModel_, CardRequisiteView> onVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void unbind(CardRequisiteView object) {
    // The base unbind runs first, then the optional listener, and finally the view's icon callback
    // is cleared so a reused view holds no reference to this model's lambda.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setIconClickListener(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CardRequisiteView object) {
    // The user listener runs before the base class handles the new state.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CardRequisiteView object) {
    // The listener receives the percentages and pixel sizes in the same order Epoxy provides them,
    // then the base class is informed.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CardRequisiteViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The card always spans the whole row: with a total span count of 3 it returns 3. A callback
    // given to spanSizeOverride is consulted before this method.
    return totalSpanCount;
  }

  @NotNull
  public RequisiteCardUiEntity requisiteCard() {
    return requisiteCard_RequisiteCardUiEntity;
  }

  @Override
  public CardRequisiteViewModel_ requisiteCard(@NotNull RequisiteCardUiEntity requisiteCard) {
    // The explicit check rejects null from Java callers, which the annotation alone does not stop.
    if (requisiteCard == null) {
        throw new IllegalArgumentException("requisiteCard cannot be null");
    }
    // Setting bit 0 is what lets addTo accept the model.
    this._epoxyModelBitSet.set(0);
    onMutation();
    this.requisiteCard_RequisiteCardUiEntity = requisiteCard;
    return this;
  }

  @Nullable
  public Function1<? super RequisiteCardUiEntity, Unit> iconClickListener() {
    return iconClickListener_Function1;
  }

  @Override
  public CardRequisiteViewModel_ iconClickListener(@Nullable Function1<? super RequisiteCardUiEntity, Unit> iconClickListener) {
    // Null is allowed and simply leaves the view without an icon callback on the next full bind.
    onMutation();
    this.iconClickListener_Function1 = iconClickListener;
    return this;
  }

  @Override
  public void bind(CardRequisiteView object) {
    super.bind(object);
    // The callback is set before the entity, so it is already in place when the view receives the
    // card.
    object.setIconClickListener(iconClickListener_Function1);
    object.setRequisiteCard(requisiteCard_RequisiteCardUiEntity);
  }

  @Override
  public void bind(CardRequisiteView object, EpoxyModel previousModel) {
    // With no earlier model of this class to compare with, all values are applied through the full
    // bind.
    if (!(previousModel instanceof CardRequisiteViewModel_)) {
      bind(object);
      return;
    }
    CardRequisiteViewModel_ that = (CardRequisiteViewModel_) previousModel;
    super.bind(object);
    // Listeners are compared only by whether they are null, as in equals. So replacing one
    // non-null lambda with another does not call the setter, but changing from null to non-null,
    // or back, does.
    if ((iconClickListener_Function1 == null) != (that.iconClickListener_Function1 == null)) {
      object.setIconClickListener(iconClickListener_Function1);
    }
    // The entity is set again only when it is not equal to the previous model's entity; for
    // example, an equal copy with the same data skips setRequisiteCard.
    if (requisiteCard_RequisiteCardUiEntity != null ? !requisiteCard_RequisiteCardUiEntity.equals(that.requisiteCard_RequisiteCardUiEntity) : that.requisiteCard_RequisiteCardUiEntity != null) {
      object.setRequisiteCard(requisiteCard_RequisiteCardUiEntity);
    }
  }

  @Override
  public CardRequisiteViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CardRequisiteViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CardRequisiteViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CardRequisiteViewModel_)) return false;
    // The base comparison covers Epoxy's own state, such as the id, before the fields of this
    // class are compared.
    if (!super.equals(o)) return false;

    CardRequisiteViewModel_ that = (CardRequisiteViewModel_) o;
    // Each listener counts only by its presence, so two models with different non-null listeners
    // can still be equal and Epoxy will not rebind for that difference alone.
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
    if (requisiteCard_RequisiteCardUiEntity != null ? !requisiteCard_RequisiteCardUiEntity.equals(that.requisiteCard_RequisiteCardUiEntity) : that.requisiteCard_RequisiteCardUiEntity != null) {
      return false;
    }
    if ((iconClickListener_Function1 == null) != (that.iconClickListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds a part: 1 or 0 for each listener's presence, and the
    // entity's own hashCode. Two models that differ only in which icon lambda they hold therefore
    // hash the same.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (requisiteCard_RequisiteCardUiEntity != null ? requisiteCard_RequisiteCardUiEntity.hashCode() : 0);
    result = 31 * result + (iconClickListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the card entity is printed; the listeners are left out, and the base model's text
    // follows.
    return "CardRequisiteViewModel_{" +
        "requisiteCard_RequisiteCardUiEntity=" + requisiteCard_RequisiteCardUiEntity +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, because this view has no layout resource.
    return 0;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // Always throws, because the view has no layout resource and is built only in buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CardRequisiteViewModel_ reset() {
    // Listeners, the BitSet and both values are cleared before the base reset, so a reused model
    // must get requisiteCard again before addTo will accept it.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    _epoxyModelBitSet.clear();
    requisiteCard_RequisiteCardUiEntity = null;
    iconClickListener_Function1 = null;
    super.reset();
    return this;
  }
}
