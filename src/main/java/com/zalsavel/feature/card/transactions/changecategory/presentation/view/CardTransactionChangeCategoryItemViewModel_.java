/*
 * Defines the Epoxy model that shows one CardTransactionChangeCategoryItemView row: a text, an
 * optional check icon and an optional click action, built through the fluent setters of the
 * builder interface above. A caller sets the attributes, and addTo registers the model with an
 * EpoxyController, refusing it if no text was set. When the row is shown, bind either pushes every
 * attribute to the view or, given the previous model for that row, pushes only those that differ;
 * unbind then clears the click action. equals and hashCode drive Epoxy's diffing, so they decide
 * which changes cause a rebind.
 */
package com.zalsavel.feature.card.transactions.changecategory.presentation.view;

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
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class CardTransactionChangeCategoryItemViewModel_ extends EpoxyModel<CardTransactionChangeCategoryItemView> implements GeneratedModel<CardTransactionChangeCategoryItemView>, CardTransactionChangeCategoryItemViewModelBuilder {
  /**
   * Only bit 1 is read or written here: every text setter sets it, addTo checks it, and reset
   * clears it.
   */
  private final BitSet flags = new BitSet(3);
  private OnModelBoundListener<CardTransactionChangeCategoryItemViewModel_, CardTransactionChangeCategoryItemView> onBindListener;
  private OnModelUnboundListener<CardTransactionChangeCategoryItemViewModel_, CardTransactionChangeCategoryItemView> onUnbindListener;
  private OnModelVisibilityStateChangedListener<CardTransactionChangeCategoryItemViewModel_, CardTransactionChangeCategoryItemView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<CardTransactionChangeCategoryItemViewModel_, CardTransactionChangeCategoryItemView> onVisibilityChangedListener;

  /**
   * Defaults: check icon hidden, no click action, and an empty text holder that addTo will refuse
   * until a text setter runs.
   */
  private boolean checkIconVisible_Boolean = false;
  /**
   * Holds a literal text, a string resource with or without format arguments, or a plural
   * resource; it becomes a CharSequence only at bind time, through the view's context.
   */
  private StringAttributeData textAttribute_StringAttributeData = new StringAttributeData();
  @Nullable
  private Function0<Unit> clickListener_Function0 = null;

  /**
   * Registration runs before the text check, so a model with no text still reaches the controller
   * before the IllegalStateException is thrown.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!flags.get(1)) {
      throw new IllegalStateException("A value is required for setText");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CardTransactionChangeCategoryItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CardTransactionChangeCategoryItemViewModel_ that = (CardTransactionChangeCategoryItemViewModel_) o;
    // Listeners are compared only by being null or not, so swapping one non-null listener for
    // another leaves two models equal.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if (checkIconVisible_Boolean != that.checkIconVisible_Boolean) {
      return false;
    }
    // Text is compared through StringAttributeData.equals, so a changed resource id, format
    // argument or literal value makes the models unequal.
    if (textAttribute_StringAttributeData != null ? !textAttribute_StringAttributeData.equals(that.textAttribute_StringAttributeData) : that.textAttribute_StringAttributeData != null) {
      return false;
    }
    if ((clickListener_Function0 == null) != (that.clickListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  /**
   * The view is built in code by buildView, so no layout resource is ever inflated.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Mirrors equals: each listener contributes only 1 or 0, so a model with a click action hashes
   * the same whatever that action is.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (checkIconVisible_Boolean ? 1 : 0);
    result = 31 * result + (textAttribute_StringAttributeData != null ? textAttribute_StringAttributeData.hashCode() : 0);
    result = 31 * result + (clickListener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CardTransactionChangeCategoryItemViewModel_{"
        + "checkIconVisible_Boolean=" + checkIconVisible_Boolean
        + ", text_StringAttributeData=" + textAttribute_StringAttributeData
        + "}"
        + super.toString();
  }

  /**
   * Width fills the parent and height wraps the content; MarginLayoutParams lets the parent apply
   * margins.
   */
  @Override
  public CardTransactionChangeCategoryItemView buildView(ViewGroup parent) {
    CardTransactionChangeCategoryItemView v = new CardTransactionChangeCategoryItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * onMutation lets Epoxy detect a change made after the model was added to a controller, which
   * the bind-time checks then report.
   */
  @Override
  public CardTransactionChangeCategoryItemViewModel_ checkIconVisible(boolean checkIconVisible) {
    onMutation();
    this.checkIconVisible_Boolean = checkIconVisible;
    return this;
  }

  public boolean checkIconVisible() {
    return checkIconVisible_Boolean;
  }

  @Override
  public CardTransactionChangeCategoryItemViewModel_ clickListener(
      @Nullable Function0<Unit> clickListener) {
    onMutation();
    this.clickListener_Function0 = clickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    return clickListener_Function0;
  }

  /**
   * The bind listener runs before the check, so a listener that changes this model during bind
   * makes the check fail.
   */
  @Override
  public void handlePostBind(CardTransactionChangeCategoryItemView object, int position) {
    OnModelBoundListener<CardTransactionChangeCategoryItemViewModel_, CardTransactionChangeCategoryItemView> listener = onBindListener;
    if (listener != null)  {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Fails if any setter ran between addTo and this bind, because the diff already computed would
   * then be stale.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, CardTransactionChangeCategoryItemView object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CardTransactionChangeCategoryItemViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Always throws, matching getDefaultLayout, because no layout resource backs this view.
   */
  @Override
  public CardTransactionChangeCategoryItemViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CardTransactionChangeCategoryItemViewModel_ onBind(
      OnModelBoundListener<CardTransactionChangeCategoryItemViewModel_, CardTransactionChangeCategoryItemView> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public CardTransactionChangeCategoryItemViewModel_ onUnbind(
      OnModelUnboundListener<CardTransactionChangeCategoryItemViewModel_, CardTransactionChangeCategoryItemView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  /**
   * Restores every field to its starting value and clears the flags, so the model again needs a
   * text before it can be added.
   */
  @Override
  public CardTransactionChangeCategoryItemViewModel_ reset() {
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    flags.clear();
    checkIconVisible_Boolean = false;
    textAttribute_StringAttributeData = new StringAttributeData();
    clickListener_Function0 = null;
    super.reset();
    return this;
  }

  /**
   * The unbind listener sees the view before its click action is removed.
   */
  @Override
  public void unbind(CardTransactionChangeCategoryItemView object) {
    super.unbind(object);
    OnModelUnboundListener<CardTransactionChangeCategoryItemViewModel_, CardTransactionChangeCategoryItemView> listener = onUnbindListener;
    if (listener != null)  {
      listener.onModelUnbound(this, object);
    }
    // Dropping the action keeps a recycled view from running the click action of the row it showed
    // before.
    object.setClickListener(null);
  }

  /**
   * Full bind used for a first bind or after a model of another type; the text is resolved against
   * the view's own context, so resources follow its locale and configuration.
   */
  @Override
  public void bind(CardTransactionChangeCategoryItemView object) {
    super.bind(object);
    object.setCheckIconVisible(checkIconVisible_Boolean);
    object.setClickListener(clickListener_Function0);
    object.setText(textAttribute_StringAttributeData.toString(object.getContext()));
  }

  // Only pushes the attributes that differ from the previously bound model.
  @Override
  public void bind(CardTransactionChangeCategoryItemView object, EpoxyModel previousModel) {
    // A previous model of another class has nothing comparable, so every attribute is pushed.
    if (!(previousModel instanceof CardTransactionChangeCategoryItemViewModel_)) {
      bind(object);
      return;
    }
    CardTransactionChangeCategoryItemViewModel_ that = (CardTransactionChangeCategoryItemViewModel_) previousModel;
    super.bind(object);

    if (checkIconVisible_Boolean != that.checkIconVisible_Boolean) {
      object.setCheckIconVisible(checkIconVisible_Boolean);
    }
    // Only a change between null and non-null is pushed; if both models carry different non-null
    // actions, the view keeps the earlier one.
    if ((clickListener_Function0 == null) != (that.clickListener_Function0 == null)) {
      object.setClickListener(clickListener_Function0);
    }
    // For example, moving from one string resource to another resolves the new one and sets it,
    // while an identical resource id and format arguments skip setText.
    if (textAttribute_StringAttributeData != null ? !textAttribute_StringAttributeData.equals(that.textAttribute_StringAttributeData) : that.textAttribute_StringAttributeData != null) {
      object.setText(textAttribute_StringAttributeData.toString(object.getContext()));
    }
  }

  /**
   * The caller's listener fires first, then the base class handles the event.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CardTransactionChangeCategoryItemView object) {
    OnModelVisibilityChangedListener<CardTransactionChangeCategoryItemViewModel_, CardTransactionChangeCategoryItemView> listener = onVisibilityChangedListener;
    if (listener != null)  {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CardTransactionChangeCategoryItemView object) {
    OnModelVisibilityStateChangedListener<CardTransactionChangeCategoryItemViewModel_, CardTransactionChangeCategoryItemView> listener = onVisibilityStateChangedListener;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CardTransactionChangeCategoryItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CardTransactionChangeCategoryItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public CardTransactionChangeCategoryItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * flags.set(1) runs before the null check, so a null text still marks the text as set before the
   * IllegalArgumentException is thrown.
   */
  @Override
  public CardTransactionChangeCategoryItemViewModel_ text(@NonNull CharSequence text) {
    onMutation();
    flags.set(1);
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    this.textAttribute_StringAttributeData.setValue(text);
    return this;
  }

  /**
   * Resolves the text the same way bind does, so callers see exactly what the view would show.
   */
  public CharSequence getText(Context context) {
    return textAttribute_StringAttributeData.toString(context);
  }

  @Override
  public CardTransactionChangeCategoryItemViewModel_ text(@StringRes int stringRes) {
    onMutation();
    flags.set(1);
    this.textAttribute_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public CardTransactionChangeCategoryItemViewModel_ text(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    flags.set(1);
    this.textAttribute_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * The plural form is chosen by quantity when the text is resolved: quantity 1 and quantity 5 may
   * pick different forms of the same pluralRes, each formatted with formatArgs.
   */
  @Override
  public CardTransactionChangeCategoryItemViewModel_ textQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    flags.set(1);
    this.textAttribute_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public CardTransactionChangeCategoryItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardTransactionChangeCategoryItemViewModel_, CardTransactionChangeCategoryItemView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public CardTransactionChangeCategoryItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CardTransactionChangeCategoryItemViewModel_, CardTransactionChangeCategoryItemView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  /**
   * The id overloads only forward to EpoxyModel and return this so calls can be chained; the id,
   * not equals, tells Epoxy which row a model stands for.
   */
  @Override
  public CardTransactionChangeCategoryItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CardTransactionChangeCategoryItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CardTransactionChangeCategoryItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CardTransactionChangeCategoryItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CardTransactionChangeCategoryItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CardTransactionChangeCategoryItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * Returning the full count makes the row span the whole grid width: with 3 spans per row, it
   * takes all 3.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }
}
