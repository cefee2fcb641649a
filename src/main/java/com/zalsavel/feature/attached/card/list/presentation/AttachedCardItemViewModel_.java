/*
 * Describes one attached-card row for an Epoxy list and draws it on an AttachedCardItemView that
 * it builds in code, not from a layout. It holds a card entity, a content description and two
 * callbacks that take a String. Chained setters call onMutation and return the model, and the card
 * entity must be set before addTo, which bit 0 of the bit set enforces. equals and hashCode
 * compare the entity and the description by value, but the listeners and callbacks only by whether
 * they are null. bind with a previous model uses those same tests to push only what changed, and
 * unbind clears the callbacks from the view.
 */
package com.zalsavel.feature.attached.card.list.presentation;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Generated file. Do not modify!
 */
public class AttachedCardItemViewModel_ extends EpoxyModel<AttachedCardItemView> implements GeneratedModel<AttachedCardItemView>, AttachedCardItemViewModelBuilder {
  private OnModelBoundListener<AttachedCardItemViewModel_, AttachedCardItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AttachedCardItemViewModel_, AttachedCardItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AttachedCardItemViewModel_, AttachedCardItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AttachedCardItemViewModel_, AttachedCardItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records which required attributes have been set. Only bit 0 is used in this class: attached
   * sets it, addTo reads it, and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  /**
   * Starts with a null value and is turned into text only at bind, against the view's context, so
   * a string or plural resource id set here is looked up then.
   */
  private StringAttributeData contentDesc_StringAttributeData = new StringAttributeData((CharSequence) null);

  /**
   * Although marked not-null, this stays null until attached is called and again after reset;
   * addTo rejects a model left in that state.
   */
  @NotNull
  private AttachCardUiEntity attached_AttachCardUiEntity;

  @Nullable
  private Function1<? super String, Unit> onClick_StringUnitLambda = null;

  @Nullable
  private Function1<? super String, Unit> onTransfer_StringUnitLambda = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check comes after the model has been added, so a row without an entity fails while the
    // controller builds its models rather than later at bind.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setAttached");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AttachedCardItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AttachedCardItemViewModel_ that = (AttachedCardItemViewModel_) o;

    // Listeners count only by presence. Two models with different non-null listeners are equal, so
    // swapping one listener for another does not by itself make this row differ.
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
    if (attached_AttachCardUiEntity != null ? !attached_AttachCardUiEntity.equals(that.attached_AttachCardUiEntity) : that.attached_AttachCardUiEntity != null) {
      return false;
    }
    if (contentDesc_StringAttributeData != null ? !contentDesc_StringAttributeData.equals(that.contentDesc_StringAttributeData) : that.contentDesc_StringAttributeData != null) {
      return false;
    }
    // As with the listeners, two different non-null callbacks compare equal; only a change between
    // null and non-null makes the models differ.
    if ((onClick_StringUnitLambda == null) != (that.onClick_StringUnitLambda == null)) {
      return false;
    }
    if ((onTransfer_StringUnitLambda == null) != (that.onTransfer_StringUnitLambda == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final AttachedCardItemView dataBindingHolder, final int position) {
    // Compares the model's current hash with the one recorded when it was added, so a setter
    // called after adding is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener and callback adds 1 or 0, matching equals, so equal models hash alike. For
    // example, a model with only onClick set hashes the same whatever that lambda is.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (attached_AttachCardUiEntity != null ? attached_AttachCardUiEntity.hashCode() : 0);
    result = 31 * result + (contentDesc_StringAttributeData != null ? contentDesc_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_StringUnitLambda != null ? 1 : 0);
    result = 31 * result + (onTransfer_StringUnitLambda != null ? 1 : 0);
    return result;
  }

  @Override
  public void handlePostBind(final AttachedCardItemView object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // bind is caught here.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(AttachedCardItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing both callbacks and the view's own listener stops a recycled view from calling
    // lambdas that belong to a model it no longer shows.
    object.setOnClick(null);
    object.setOnTransfer(null);
    object.clearListener();
  }

  @Override
  public String toString() {
    return "AttachedCardItemViewModel_{" +
        "attached_AttachCardUiEntity=" + attached_AttachCardUiEntity +
        ", contentDesc_StringAttributeData=" + contentDesc_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  public void bind(final AttachedCardItemView object) {
    super.bind(object);
    object.setAttached(attached_AttachCardUiEntity);
    // The description is resolved with the view's context, so a resource id or plural set earlier
    // becomes text only here.
    object.setContentDesc(contentDesc_StringAttributeData.toString(object.getContext()));
    object.setOnTransfer(onTransfer_StringUnitLambda);
    object.setOnClick(onClick_StringUnitLambda);
  }

  @Override
  public void bind(final AttachedCardItemView object, EpoxyModel previousModel) {
    // A previous model of another type leaves nothing to compare against, so every value is pushed
    // through the full bind.
    if (!(previousModel instanceof AttachedCardItemViewModel_)) {
      bind(object);
      return;
    }
    AttachedCardItemViewModel_ that = (AttachedCardItemViewModel_) previousModel;
    super.bind(object);
    // Each value is pushed only if it differs from the previous model, which spares view updates
    // when rows are rebound with the same data.
    if (attached_AttachCardUiEntity != null ? !attached_AttachCardUiEntity.equals(that.attached_AttachCardUiEntity) : that.attached_AttachCardUiEntity != null) {
      object.setAttached(attached_AttachCardUiEntity);
    }
    if (contentDesc_StringAttributeData != null ? !contentDesc_StringAttributeData.equals(that.contentDesc_StringAttributeData) : that.contentDesc_StringAttributeData != null) {
      object.setContentDesc(contentDesc_StringAttributeData.toString(object.getContext()));
    }
    // Only a change between null and non-null reaches the view here. When both the old and new
    // callbacks are set, the view keeps the callback from the earlier bind.
    if ((onTransfer_StringUnitLambda == null) != (that.onTransfer_StringUnitLambda == null)) {
      object.setOnTransfer(onTransfer_StringUnitLambda);
    }
    if ((onClick_StringUnitLambda == null) != (that.onClick_StringUnitLambda == null)) {
      object.setOnClick(onClick_StringUnitLambda);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AttachedCardItemView object) {
    // This model's own listener is told first, then the base class handles the event.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AttachedCardItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AttachedCardItemViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits drops the required flag too, so a reused model must get attached again
    // before addTo succeeds.
    assignedAttributes_epoxyGeneratedModel.clear();
    attached_AttachCardUiEntity = null;
    // A new StringAttributeData replaces the old one, so no resource id, quantity or format
    // arguments carry over.
    contentDesc_StringAttributeData = new StringAttributeData((CharSequence) null);
    onClick_StringUnitLambda = null;
    onTransfer_StringUnitLambda = null;
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public AttachedCardItemViewModel_ onBind(
      OnModelBoundListener<AttachedCardItemViewModel_, AttachedCardItemView> listener) {
    // onMutation runs before each store, so a change to a model that is already added is reported
    // at the setter, not at bind.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AttachedCardItemViewModel_ onUnbind(
      OnModelUnboundListener<AttachedCardItemViewModel_, AttachedCardItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AttachedCardItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AttachedCardItemViewModel_, AttachedCardItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AttachedCardItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AttachedCardItemViewModel_, AttachedCardItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AttachedCardItemViewModel_ id(long id) {
    // Each id overload forwards to the base class and returns this class's type, so chained
    // builder calls keep their type.
    super.id(id);
    return this;
  }

  @Override
  public AttachedCardItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AttachedCardItemViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AttachedCardItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AttachedCardItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AttachedCardItemViewModel_ id(@androidx.annotation.Nullable Number... viewModelIds) {
    super.id(viewModelIds);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the row fill the whole width of a grid.
    return totalSpanCount;
  }

  @Override
  public AttachedCardItemViewModel_ contentDesc(@StringRes int stringRes) {
    onMutation();
    // Stores only the resource id; it is turned into text at bind. Any earlier text or plural
    // value is replaced.
    this.contentDesc_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public AttachedCardItemViewModel_ contentDesc(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    // The format arguments are kept with the resource id and applied when the text is resolved.
    this.contentDesc_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public AttachedCardItemViewModel_ contentDescQuantityRes(@PluralsRes int pluralRes, int count,
      Object... formatArgs) {
    onMutation();
    // The count picks the plural form when the text is resolved at bind. For example, a count of 1
    // and a count of 5 can select different strings from the same plural resource.
    this.contentDesc_StringAttributeData.setValue(pluralRes, count, formatArgs);
    return this;
  }

  @Override
  public AttachedCardItemViewModel_ contentDesc(@androidx.annotation.Nullable CharSequence contentDesc) {
    onMutation();
    this.contentDesc_StringAttributeData.setValue(contentDesc);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getContentDesc(Context context) {
    // Resolves anew with the given context on each call. It can return null when no description
    // was set, since the value starts as null.
    return this.contentDesc_StringAttributeData.toString(context);
  }

  @Override
  public AttachedCardItemViewModel_ attached(@NotNull AttachCardUiEntity attached) {
    // The null check comes before the bit is set, so a rejected call never marks the entity as
    // assigned.
    if (attached == null) {
      throw new IllegalArgumentException("attached cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.attached_AttachCardUiEntity = attached;
    return this;
  }

  @NotNull
  public AttachCardUiEntity attached() {
    return attached_AttachCardUiEntity;
  }

  @Override
  public AttachedCardItemViewModel_ onTransfer(
      @Nullable Function1<? super String, Unit> onTransfer) {
    onMutation();
    this.onTransfer_StringUnitLambda = onTransfer;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> onTransfer() {
    return onTransfer_StringUnitLambda;
  }

  @Override
  public AttachedCardItemViewModel_ onClick(@Nullable Function1<? super String, Unit> onClick) {
    onMutation();
    this.onClick_StringUnitLambda = onClick;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> onClick() {
    return onClick_StringUnitLambda;
  }

  @Override
  public AttachedCardItemViewModel_ layout(@LayoutRes int layoutRes) {
    // The view is created in buildView, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AttachedCardItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AttachedCardItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AttachedCardItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AttachedCardItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AttachedCardItemView buildView(ViewGroup parent) {
    // The view gets the parent's context and is sized to the parent's full width, with its height
    // wrapping its content.
    AttachedCardItemView object = new AttachedCardItemView(parent.getContext());
    object.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return object;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Like layout, this rejects layout resources because the view is always created in buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }
}
