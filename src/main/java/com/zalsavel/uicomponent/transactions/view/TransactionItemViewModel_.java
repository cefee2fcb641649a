/*
 * Holds the display state of one TransactionItemView row for an Epoxy list and pushes it into the
 * view. Each setter calls onMutation, stores its value and returns this for chaining; title,
 * amountText and icon also mark a bit in requiredFields, which addTo checks. On binding, either
 * every value is pushed or, when a previous model of this type is known, only the values that
 * changed. equals and hashCode cover the same fields, so Epoxy's diffing sees any displayed
 * change. The four listeners are compared only by whether they are present.
 */
package com.zalsavel.uicomponent.transactions.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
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
import com.zalsavel.design.kit.components.recycler.KeyedClickListener;
import com.zalsavel.legacy.util.rx.Quad;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TransactionItemViewModel_ extends EpoxyModel<TransactionItemView> implements
    GeneratedModel<TransactionItemView>, TransactionItemViewModelBuilder {
  private OnModelBoundListener<TransactionItemViewModel_, TransactionItemView> boundListener;

  private OnModelUnboundListener<TransactionItemViewModel_, TransactionItemView> unboundListener;

  private OnModelVisibilityStateChangedListener<TransactionItemViewModel_, TransactionItemView> visibilityStateListener;

  private OnModelVisibilityChangedListener<TransactionItemViewModel_, TransactionItemView> visibilityListener;

  /**
   * Tracks which required setters have run. title sets bit 1, amountText sets bit 3 and icon sets
   * bit 7, matching their positions among the 16 attribute fields below. No other bit is set in
   * this class, and reset clears all of them.
   */
  private final BitSet requiredFields = new BitSet(16);

  private KeyedClickListener clickListener_KeyedClickListener = null;

  private String title_String = null;

  private String subtitle_String = null;

  private String amountText_String = null;

  private int amountColorAttr_Int = 0;

  private String errorText_String = null;

  private boolean processing_Boolean = false;

  private Quad<String, Integer, String, Integer> icon_Quad = null;

  private int bonusIcon_Int = 0;

  private boolean partnerCashbackPercentVisible_Boolean = false;

  private String bonusText_String = null;

  private String commentText_String = null;

  private int commentBackground_Int = 0;

  private int commentGravity_Int = 0;

  private boolean payVisible_Boolean = false;

  /**
   * Starts as a StringAttributeData with a null default, so a row with no contentDesc call
   * resolves to that default at bind time.
   */
  private StringAttributeData contentDesc_StringAttributeData = new StringAttributeData(null);

  /**
   * Calls the base class's addTo and debug validation first, then refuses the model if title,
   * amountText or icon was never set. The checks run in that order, so a model missing both title
   * and icon reports setTitle.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFields.get(1)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!requiredFields.get(3)) {
      throw new IllegalStateException("A value is required for setAmountText");
    }
    if (!requiredFields.get(7)) {
      throw new IllegalStateException("A value is required for setIcon");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TransactionItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    TransactionItemViewModel_ that = (TransactionItemViewModel_) o;
    // Listeners count only by presence. Two models holding different non-null bound listeners
    // still compare equal here, so a new listener instance alone does not make the model differ.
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
    if (clickListener_KeyedClickListener != null ? !clickListener_KeyedClickListener.equals(that.clickListener_KeyedClickListener) : that.clickListener_KeyedClickListener != null) {
      return false;
    }
    if (title_String != null ? !title_String.equals(that.title_String) : that.title_String != null) {
      return false;
    }
    if (subtitle_String != null ? !subtitle_String.equals(that.subtitle_String) : that.subtitle_String != null) {
      return false;
    }
    if (amountText_String != null ? !amountText_String.equals(that.amountText_String) : that.amountText_String != null) {
      return false;
    }
    if (amountColorAttr_Int != that.amountColorAttr_Int) {
      return false;
    }
    if (errorText_String != null ? !errorText_String.equals(that.errorText_String) : that.errorText_String != null) {
      return false;
    }
    if (processing_Boolean != that.processing_Boolean) {
      return false;
    }
    if (icon_Quad != null ? !icon_Quad.equals(that.icon_Quad) : that.icon_Quad != null) {
      return false;
    }
    if (bonusIcon_Int != that.bonusIcon_Int) {
      return false;
    }
    if (partnerCashbackPercentVisible_Boolean != that.partnerCashbackPercentVisible_Boolean) {
      return false;
    }
    if (bonusText_String != null ? !bonusText_String.equals(that.bonusText_String) : that.bonusText_String != null) {
      return false;
    }
    if (commentText_String != null ? !commentText_String.equals(that.commentText_String) : that.commentText_String != null) {
      return false;
    }
    if (commentBackground_Int != that.commentBackground_Int) {
      return false;
    }
    if (commentGravity_Int != that.commentGravity_Int) {
      return false;
    }
    if (payVisible_Boolean != that.payVisible_Boolean) {
      return false;
    }
    // Content descriptions are compared as StringAttributeData, not as resolved text, so no
    // Context is needed to compare models.
    if (contentDesc_StringAttributeData != null ? !contentDesc_StringAttributeData.equals(that.contentDesc_StringAttributeData) : that.contentDesc_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  /**
   * Resolves the stored value, whether plain text, a string resource with arguments or a plural,
   * against the given context each time it is called.
   */
  @androidx.annotation.Nullable
  public CharSequence getContentDesc(Context context) {
    return this.contentDesc_StringAttributeData.toString(context);
  }

  /**
   * This row has no layout resource; buildView creates the view in code instead, and layout()
   * throws for the same reason.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Uses the same fields as equals, in the same order, so equal models get equal hashes. Each
   * listener adds only 1 or 0, which matches equals comparing them by presence.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (clickListener_KeyedClickListener != null ? clickListener_KeyedClickListener.hashCode() : 0);
    result = 31 * result + (title_String != null ? title_String.hashCode() : 0);
    result = 31 * result + (subtitle_String != null ? subtitle_String.hashCode() : 0);
    result = 31 * result + (amountText_String != null ? amountText_String.hashCode() : 0);
    result = 31 * result + (amountColorAttr_Int);
    result = 31 * result + (errorText_String != null ? errorText_String.hashCode() : 0);
    result = 31 * result + (processing_Boolean ? 1 : 0);
    result = 31 * result + (icon_Quad != null ? icon_Quad.hashCode() : 0);
    result = 31 * result + (bonusIcon_Int);
    result = 31 * result + (partnerCashbackPercentVisible_Boolean ? 1 : 0);
    result = 31 * result + (bonusText_String != null ? bonusText_String.hashCode() : 0);
    result = 31 * result + (commentText_String != null ? commentText_String.hashCode() : 0);
    result = 31 * result + (commentBackground_Int);
    result = 31 * result + (commentGravity_Int);
    result = 31 * result + (payVisible_Boolean ? 1 : 0);
    result = 31 * result + (contentDesc_StringAttributeData != null ? contentDesc_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text; only the attribute fields and the base class's
    // description appear.
    return "TransactionItemViewModel_{" +
        "clickListener_KeyedClickListener=" + clickListener_KeyedClickListener +
        ", title_String=" + title_String +
        ", subtitle_String=" + subtitle_String +
        ", amountText_String=" + amountText_String +
        ", amountColorAttr_Int=" + amountColorAttr_Int +
        ", errorText_String=" + errorText_String +
        ", processing_Boolean=" + processing_Boolean +
        ", icon_Quad=" + icon_Quad +
        ", bonusIcon_Int=" + bonusIcon_Int +
        ", partnerCashbackPercentVisible_Boolean=" + partnerCashbackPercentVisible_Boolean +
        ", bonusText_String=" + bonusText_String +
        ", commentText_String=" + commentText_String +
        ", commentBackground_Int=" + commentBackground_Int +
        ", commentGravity_Int=" + commentGravity_Int +
        ", payVisible_Boolean=" + payVisible_Boolean +
        ", contentDesc_StringAttributeData=" + contentDesc_StringAttributeData +
        "}" + super.toString();
  }

  /**
   * Always takes the whole row. For example, with totalSpanCount 4 this returns 4 whatever the
   * position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public TransactionItemViewModel_ amountColorAttr(@AttrRes int amountColorAttr) {

    // onMutation runs before every field write, so EpoxyModel can check the change against the
    // state it recorded when the model was added.
    this.onMutation();
    this.amountColorAttr_Int = amountColorAttr;
    return this;
  }

  @Override
  public TransactionItemViewModel_ amountText(@NotNull String amountText) {
    // Null is rejected before the required bit is set, so a failed call leaves amountText still
    // counted as missing.
    if (amountText == null) {
      throw new IllegalArgumentException("amountText cannot be null");
    }
    this.requiredFields.set(3);


    this.onMutation();
    this.amountText_String = amountText;
    return this;
  }

  @Override
  public TransactionItemViewModel_ bonusIcon(@DrawableRes int bonusIcon) {

    this.onMutation();
    this.bonusIcon_Int = bonusIcon;
    return this;
  }

  @Override
  public TransactionItemViewModel_ bonusText(@Nullable String bonusText) {

    this.onMutation();
    this.bonusText_String = bonusText;
    return this;
  }

  @Override
  public TransactionItemView buildView(ViewGroup parent) {
    // The view is built from the parent's context with full width and height fitted to its
    // content; MarginLayoutParams leaves room for margins set later.
    TransactionItemView view = new TransactionItemView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
           ViewGroup.LayoutParams.MATCH_PARENT,
           ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public TransactionItemViewModel_ clickListener(@Nullable KeyedClickListener clickListener) {

    this.onMutation();
    this.clickListener_KeyedClickListener = clickListener;
    return this;
  }

  @Override
  public TransactionItemViewModel_ commentBackground(@DrawableRes int commentBackground) {

    this.onMutation();
    this.commentBackground_Int = commentBackground;
    return this;
  }

  @Override
  public TransactionItemViewModel_ commentGravity(int commentGravity) {

    this.onMutation();
    this.commentGravity_Int = commentGravity;
    return this;
  }

  @Override
  public TransactionItemViewModel_ commentText(@Nullable String commentText) {

    this.onMutation();
    this.commentText_String = commentText;
    return this;
  }

  @Override
  public TransactionItemViewModel_ contentDesc(@StringRes int resId) {
    this.onMutation();
    // Each contentDesc overload replaces the value inside the same StringAttributeData, so the
    // last call wins.
    this.contentDesc_StringAttributeData.setValue(resId);
    return this;
  }

  @Override
  public TransactionItemViewModel_ contentDesc(@StringRes int resId, Object... args) {
    this.onMutation();
    this.contentDesc_StringAttributeData.setValue(resId, args);
    return this;
  }

  @Override
  public TransactionItemViewModel_ contentDesc(@androidx.annotation.Nullable CharSequence contentDesc) {
    this.onMutation();
    this.contentDesc_StringAttributeData.setValue(contentDesc);
    return this;
  }

  @Override
  public TransactionItemViewModel_ contentDescQuantityRes(@PluralsRes int quantityRes, int quantity,
      Object... args) {
    this.onMutation();
    // Stores a plural resource, the count that picks its form, and format arguments; the text is
    // chosen only when it is resolved with a Context.
    this.contentDesc_StringAttributeData.setValue(quantityRes, quantity, args);
    return this;
  }

  @Override
  public TransactionItemViewModel_ errorText(@Nullable String errorText) {

    this.onMutation();
    this.errorText_String = errorText;
    return this;
  }

  @Override
  public void handlePostBind(final TransactionItemView object, int position) {
    // The bound listener runs first, and the check after it catches any change the listener or the
    // bind made to this model.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TransactionItemView object,
      final int position) {
    // Fails if the model was changed after it was added to the controller and before this bind,
    // with a message that says which gap the change fell in.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TransactionItemViewModel_ hide() {
    // Delegates to EpoxyModel and only narrows the return type, as show() does below.
    super.hide();
    return this;
  }

  @Override
  public TransactionItemViewModel_ icon(@NotNull Quad<String, Integer, String, Integer> icon) {
    // Same rule as amountText: null throws before bit 7 is set.
    if (icon == null) {
      throw new IllegalArgumentException("icon cannot be null");
    }
    this.requiredFields.set(7);


    this.onMutation();
    this.icon_Quad = icon;
    return this;
  }

  @Override
  public TransactionItemViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because the view comes from buildView and not from a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TransactionItemViewModel_ onBind(
      OnModelBoundListener<TransactionItemViewModel_, TransactionItemView> listener) {
    // Listener setters also call onMutation, because the presence of a listener is part of equals
    // and hashCode.
    this.onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public TransactionItemViewModel_ onUnbind(
      OnModelUnboundListener<TransactionItemViewModel_, TransactionItemView> listener) {
    this.onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public TransactionItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TransactionItemViewModel_, TransactionItemView> listener) {
    this.onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public TransactionItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TransactionItemViewModel_, TransactionItemView> listener) {
    this.onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public TransactionItemViewModel_ partnerCashbackPercentVisible(
      boolean partnerCashbackPercentVisible) {

    this.onMutation();
    this.partnerCashbackPercentVisible_Boolean = partnerCashbackPercentVisible;
    return this;
  }

  @Override
  public TransactionItemViewModel_ payVisible(boolean payVisible) {

    this.onMutation();
    this.payVisible_Boolean = payVisible;
    return this;
  }

  @Override
  public TransactionItemViewModel_ processing(boolean processing) {

    this.onMutation();
    this.processing_Boolean = processing;
    return this;
  }

  @Override
  public TransactionItemViewModel_ reset() {
    // Returns every field to its starting value, including the required bits. After a reset,
    // title, amountText and icon must be set again before addTo accepts the model.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.requiredFields.clear();
    this.clickListener_KeyedClickListener = null;
    this.title_String = null;
    this.subtitle_String = null;
    this.amountText_String = null;
    this.amountColorAttr_Int = 0;
    this.errorText_String = null;
    this.processing_Boolean = false;
    this.icon_Quad = null;
    this.bonusIcon_Int = 0;
    this.partnerCashbackPercentVisible_Boolean = false;
    this.bonusText_String = null;
    this.commentText_String = null;
    this.commentBackground_Int = 0;
    this.commentGravity_Int = 0;
    this.payVisible_Boolean = false;
    // A new StringAttributeData replaces the old one, so no earlier content description survives
    // the reset.
    this.contentDesc_StringAttributeData = new StringAttributeData(null);
    super.reset();
    return this;
  }

  @Override
  public TransactionItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TransactionItemViewModel_ subtitle(@Nullable String subtitle) {

    this.onMutation();
    this.subtitle_String = subtitle;
    return this;
  }

  @Override
  public TransactionItemViewModel_ title(@NotNull String title) {
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.requiredFields.set(1);


    this.onMutation();
    this.title_String = title;
    return this;
  }

  @Override
  public void unbind(TransactionItemView object) {
    // The base unbind runs before the listener is told about the unbind.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(TransactionItemView view) {
    // Pushes every field to the view regardless of its earlier state; this is the path used when
    // no comparable previous model exists.
    super.bind(view);
    view.setPayVisible(payVisible_Boolean);
    view.setClickListener(clickListener_KeyedClickListener);
    view.setPartnerCashbackPercentVisible(partnerCashbackPercentVisible_Boolean);
    view.setTitle(title_String);
    view.setAmountColorAttr(amountColorAttr_Int);
    // The content description is resolved with the view's own context at bind time, so
    // resource-based text follows that context's configuration.
    view.setContentDesc(contentDesc_StringAttributeData.toString(view.getContext()));
    view.setBonusText(bonusText_String);
    view.setCommentBackground(commentBackground_Int);
    view.setAmountText(amountText_String);
    view.setIcon(icon_Quad);
    view.setCommentGravity(commentGravity_Int);
    view.setErrorText(errorText_String);
    view.setBonusIcon(bonusIcon_Int);
    view.setCommentText(commentText_String);
    view.setProcessing(processing_Boolean);
    view.setSubtitle(subtitle_String);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TransactionItemView view) {
    // The visibility listeners get the event before the base class handles it, and nothing is
    // reported when no listener is set.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityStateChanged(int visibilityState, TransactionItemView view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public TransactionItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TransactionItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @AttrRes
  public int amountColorAttr() {
    return amountColorAttr_Int;
  }

  @NotNull
  public String amountText() {
    return amountText_String;
  }

  @DrawableRes
  public int bonusIcon() {
    return bonusIcon_Int;
  }

  @Nullable
  public String bonusText() {
    return bonusText_String;
  }

  @Nullable
  public KeyedClickListener clickListener() {
    return clickListener_KeyedClickListener;
  }

  @DrawableRes
  public int commentBackground() {
    return commentBackground_Int;
  }

  public int commentGravity() {
    return commentGravity_Int;
  }

  @Nullable
  public String commentText() {
    return commentText_String;
  }

  @Nullable
  public String errorText() {
    return errorText_String;
  }

  @NotNull
  public Quad<String, Integer, String, Integer> icon() {
    return icon_Quad;
  }

  public boolean partnerCashbackPercentVisible() {
    return partnerCashbackPercentVisible_Boolean;
  }

  public boolean payVisible() {
    return payVisible_Boolean;
  }

  public boolean processing() {
    return processing_Boolean;
  }

  @Nullable
  public String subtitle() {
    return subtitle_String;
  }

  @NotNull
  public String title() {
    return title_String;
  }

  @Override
  public TransactionItemViewModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this, with this class as the type, so
    // the chain can continue.
    super.id(id);
    return this;
  }

  @Override
  public TransactionItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TransactionItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TransactionItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public TransactionItemViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TransactionItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  // Only pushes the values that differ from the previously bound model to the view.
  @Override
  public void bind(TransactionItemView view, EpoxyModel<?> previouslyBoundModel) {
    // Any other previous model, including null, since instanceof is false for null, falls back to
    // the full bind above.
    if (!(previouslyBoundModel instanceof TransactionItemViewModel_)) {
      bind(view);
      return;
    }
    TransactionItemViewModel_ that = (TransactionItemViewModel_) previouslyBoundModel;
    // Calls the base bind directly instead of bind(view), so that every field is not pushed again
    // before the comparisons.
    super.bind(view);

    // Each check below is the same comparison equals uses for that field. For example, a previous
    // title "Coffee" and a new title "Coffee" skip setTitle, while "Tea" calls it.
    if (payVisible_Boolean != that.payVisible_Boolean) {
      view.setPayVisible(payVisible_Boolean);
    }
    if (clickListener_KeyedClickListener != null ? !clickListener_KeyedClickListener.equals(that.clickListener_KeyedClickListener) : that.clickListener_KeyedClickListener != null) {
      view.setClickListener(clickListener_KeyedClickListener);
    }
    if (partnerCashbackPercentVisible_Boolean != that.partnerCashbackPercentVisible_Boolean) {
      view.setPartnerCashbackPercentVisible(partnerCashbackPercentVisible_Boolean);
    }
    if (title_String != null ? !title_String.equals(that.title_String) : that.title_String != null) {
      view.setTitle(title_String);
    }
    if (amountColorAttr_Int != that.amountColorAttr_Int) {
      view.setAmountColorAttr(amountColorAttr_Int);
    }
    // Compares the stored content-description values, so the text is resolved and pushed only when
    // the value differs from the previous model's.
    if (contentDesc_StringAttributeData != null ? !contentDesc_StringAttributeData.equals(that.contentDesc_StringAttributeData) : that.contentDesc_StringAttributeData != null) {
      view.setContentDesc(contentDesc_StringAttributeData.toString(view.getContext()));
    }
    if (bonusText_String != null ? !bonusText_String.equals(that.bonusText_String) : that.bonusText_String != null) {
      view.setBonusText(bonusText_String);
    }
    if (commentBackground_Int != that.commentBackground_Int) {
      view.setCommentBackground(commentBackground_Int);
    }
    if (amountText_String != null ? !amountText_String.equals(that.amountText_String) : that.amountText_String != null) {
      view.setAmountText(amountText_String);
    }
    if (icon_Quad != null ? !icon_Quad.equals(that.icon_Quad) : that.icon_Quad != null) {
      view.setIcon(icon_Quad);
    }
    if (commentGravity_Int != that.commentGravity_Int) {
      view.setCommentGravity(commentGravity_Int);
    }
    if (errorText_String != null ? !errorText_String.equals(that.errorText_String) : that.errorText_String != null) {
      view.setErrorText(errorText_String);
    }
    if (bonusIcon_Int != that.bonusIcon_Int) {
      view.setBonusIcon(bonusIcon_Int);
    }
    if (commentText_String != null ? !commentText_String.equals(that.commentText_String) : that.commentText_String != null) {
      view.setCommentText(commentText_String);
    }
    if (processing_Boolean != that.processing_Boolean) {
      view.setProcessing(processing_Boolean);
    }
    if (subtitle_String != null ? !subtitle_String.equals(that.subtitle_String) : that.subtitle_String != null) {
      view.setSubtitle(subtitle_String);
    }
  }

  /**
   * Returns the fixed 0 instead of a layout-based type, since this model has no layout and both
   * getDefaultLayout and layout throw.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
