/*
 * Describes one full-width row of a card-limit list with a title, a checked flag, a modifiable
 * flag and an optional callback for check changes, and pushes these values onto a
 * CardLimitForbiddanceView that it creates in code. Setters store values and call onMutation, and
 * the title setters also mark bit 2 of assignedBits, which addTo requires before the model joins a
 * controller. When the list binds a view, bind either applies every value or, given a previous
 * model of this type, only the values that differ; unbind detaches the callback. equals and
 * hashCode drive the list's diffing and treat listeners only as set or unset.
 */
package com.zalsavel.feature.cardlimits.presentation.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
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

import org.jetbrains.annotations.Nullable;

public class CardLimitForbiddanceViewModel_ extends EpoxyModel<CardLimitForbiddanceView> implements GeneratedModel<CardLimitForbiddanceView>, CardLimitForbiddanceViewModelBuilder {
  private OnModelBoundListener<CardLimitForbiddanceViewModel_, CardLimitForbiddanceView> boundListener;

  private OnModelUnboundListener<CardLimitForbiddanceViewModel_, CardLimitForbiddanceView> unboundListener;

  private OnModelVisibilityStateChangedListener<CardLimitForbiddanceViewModel_, CardLimitForbiddanceView> visibilityStateListener;

  private OnModelVisibilityChangedListener<CardLimitForbiddanceViewModel_, CardLimitForbiddanceView> visibilityListener;

  /**
   * Records which required values have been set; only bit 2, the title, is set and checked here,
   * and reset clears it.
   */
  private final BitSet assignedBits = new BitSet(4);

  private boolean checked_Boolean = false;

  private boolean modifiable_Boolean = false;

  /**
   * Holds the title as plain text, a string resource with optional format args, or a plural
   * resource, and is turned into text only when a Context is supplied.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();

  @Nullable
  private Function1<? super Boolean, Unit> checkedChangeListener_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedBits.get(2)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CardLimitForbiddanceViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CardLimitForbiddanceViewModel_ that = (CardLimitForbiddanceViewModel_) o;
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
    if (checked_Boolean != that.checked_Boolean) {
      return false;
    }
    if (modifiable_Boolean != that.modifiable_Boolean) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if ((checkedChangeListener_Function1 == null) != (that.checkedChangeListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (checked_Boolean ? 1 : 0);
    result = 31 * result + (modifiable_Boolean ? 1 : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (checkedChangeListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CardLimitForbiddanceViewModel_{" +
        "checked_Boolean=" + checked_Boolean +
        ", modifiable_Boolean=" + modifiable_Boolean +
        ", title_StringAttributeData=" + title_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  public CardLimitForbiddanceView buildView(ViewGroup parent) {
    CardLimitForbiddanceView v = new CardLimitForbiddanceView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public CardLimitForbiddanceViewModel_ checked(boolean checked) {
    // onMutation runs before the write so the base class can detect changes made after the model
    // was added.
    onMutation();
    this.checked_Boolean = checked;
    return this;
  }

  @Override
  public void handlePostBind(final CardLimitForbiddanceView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CardLimitForbiddanceView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CardLimitForbiddanceViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CardLimitForbiddanceViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, since this model builds its view in code and has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CardLimitForbiddanceViewModel_ modifiable(boolean modifiable) {
    onMutation();
    this.modifiable_Boolean = modifiable;
    return this;
  }

  @Override
  public CardLimitForbiddanceViewModel_ onBind(
      OnModelBoundListener<CardLimitForbiddanceViewModel_, CardLimitForbiddanceView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public CardLimitForbiddanceViewModel_ onCheckedChangeListener(
      @Nullable Function1<? super Boolean, Unit> onCheckedChange) {
    onMutation();
    this.checkedChangeListener_Function1 = onCheckedChange;
    return this;
  }

  @Override
  public CardLimitForbiddanceViewModel_ onUnbind(
      OnModelUnboundListener<CardLimitForbiddanceViewModel_, CardLimitForbiddanceView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public CardLimitForbiddanceViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    assignedBits.clear();
    checked_Boolean = false;
    modifiable_Boolean = false;
    title_StringAttributeData = new StringAttributeData();
    checkedChangeListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public CardLimitForbiddanceViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.assignedBits.set(2);
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public void unbind(CardLimitForbiddanceView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setOnCheckedChangeListener(null);
  }

  @Override
  public void bind(CardLimitForbiddanceView object) {
    super.bind(object);
    object.setChecked(checked_Boolean);
    object.setOnCheckedChangeListener(checkedChangeListener_Function1);
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setModifiable(modifiable_Boolean);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CardLimitForbiddanceView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CardLimitForbiddanceView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CardLimitForbiddanceViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CardLimitForbiddanceViewModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public boolean checked() {
    return checked_Boolean;
  }

  public boolean modifiable() {
    return modifiable_Boolean;
  }

  @Nullable
  public Function1<? super Boolean, Unit> onCheckedChangeListener() {
    return checkedChangeListener_Function1;
  }

  @Override
  public CardLimitForbiddanceViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CardLimitForbiddanceViewModel_ title(@NonNull CharSequence title) {
    onMutation();
    this.assignedBits.set(2);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public CardLimitForbiddanceViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CardLimitForbiddanceViewModel_, CardLimitForbiddanceView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public CardLimitForbiddanceViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardLimitForbiddanceViewModel_, CardLimitForbiddanceView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public void bind(CardLimitForbiddanceView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof CardLimitForbiddanceViewModel_)) {
      bind(object);
      return;
    }
    CardLimitForbiddanceViewModel_ that = (CardLimitForbiddanceViewModel_) previousModel;
    super.bind(object);
    if (checked_Boolean != that.checked_Boolean) {
      object.setChecked(checked_Boolean);
    }
    if ((checkedChangeListener_Function1 == null) != (that.checkedChangeListener_Function1 == null)) {
      object.setOnCheckedChangeListener(checkedChangeListener_Function1);
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if (modifiable_Boolean != that.modifiable_Boolean) {
      object.setModifiable(modifiable_Boolean);
    }
  }

  @Override
  public CardLimitForbiddanceViewModel_ title(@StringRes int stringRes) {
    onMutation();
    this.assignedBits.set(2);
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public CardLimitForbiddanceViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.assignedBits.set(2);
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Each id overload passes its key to the base class and returns this model so calls can chain.
   */
  @Override
  public CardLimitForbiddanceViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CardLimitForbiddanceViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CardLimitForbiddanceViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CardLimitForbiddanceViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CardLimitForbiddanceViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CardLimitForbiddanceViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
