/*
 * Epoxy model describing one AvatarView row: it stores the avatar's display properties, builds the
 * view in code and pushes those properties onto the view when RecyclerView binds it. Callers use
 * the chained setters, and each property or listener setter calls onMutation before storing, so
 * the base class can catch changes made after the model was added to a controller. On rebind,
 * Epoxy passes the previous model and only changed properties reach the view; a fresh bind sends
 * everything. equals and hashCode drive diffing over the same fields, and the view's useProps runs
 * after every bind.
 */
package com.zalsavel.feature.myfamily.member.profile.presentation.views.avatar;

import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.design.kit.entity.ViewSpaces;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * Generated file. Do not modify! 
 */
public class AvatarViewModel_ extends EpoxyModel<AvatarView> implements GeneratedModel<AvatarView>, AvatarViewModelBuilder {
  /**
   * Invoked from handlePostBind after each bind, before the post-bind validation runs.
   */
  private OnModelBoundListener<AvatarViewModel_, AvatarView> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked from unbind before the view's click listener is cleared.
   */
  private OnModelUnboundListener<AvatarViewModel_, AvatarView> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * This and the next listener are called ahead of the base class's own visibility handling.
   */
  private OnModelVisibilityStateChangedListener<AvatarViewModel_, AvatarView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AvatarViewModel_, AvatarView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Tracks which optional attributes were set explicitly; only bit 7, for viewSpaces, is used, so
   * bind can tell an explicit value, even null, from no call at all. reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(10);

  /**
   * These defaults match what reset restores, so a reset model binds the same as a new one.
   */
  private boolean editable_Boolean = false;

  @Nullable
  private String actionText_String = null;

  private int textAreaHeight_Int = 0;

  private int avatarBottomTextPadding_Int = 0;

  @Nullable
  private String imageUrl_String = null;

  private int placeholderResId_Int = 0;

  private int avatarSize_Int = 0;

  @Nullable
  private ViewSpaces viewSpaces_ViewSpaces = null;

  /**
   * Boxed so that null can be stored and passed to the view unchanged.
   */
  @AttrRes
  @Nullable
  private Integer backgroundColorAttr_Integer = null;

  @Nullable
  private Function0<Unit> clickListener_Function0 = null;

  /**
   * After the base class adds the model, addWithDebugValidation records its state against this
   * controller; that record is what validateStateHasNotChangedSinceAdded checks later.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Drives Epoxy's diffing, where equal models count as unchanged content. Listeners,
   * clickListener included, are compared only by nullness, so two models holding different
   * non-null lambdas are still equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AvatarViewModel_)) {
      return false;
    }
    // Base-class state must match as well before any generated field is compared.
    if (!super.equals(o)) {
      return false;
    }
    AvatarViewModel_ that = (AvatarViewModel_) o;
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
    if (editable_Boolean != that.editable_Boolean) {
      return false;
    }
    if (actionText_String != null ? !actionText_String.equals(that.actionText_String) : that.actionText_String != null) {
      return false;
    }
    if (textAreaHeight_Int != that.textAreaHeight_Int) {
      return false;
    }
    if (avatarBottomTextPadding_Int != that.avatarBottomTextPadding_Int) {
      return false;
    }
    if (imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null) {
      return false;
    }
    if (placeholderResId_Int != that.placeholderResId_Int) {
      return false;
    }
    if (avatarSize_Int != that.avatarSize_Int) {
      return false;
    }
    if (viewSpaces_ViewSpaces != null ? !viewSpaces_ViewSpaces.equals(that.viewSpaces_ViewSpaces) : that.viewSpaces_ViewSpaces != null) {
      return false;
    }
    if (backgroundColorAttr_Integer != null ? !backgroundColorAttr_Integer.equals(that.backgroundColorAttr_Integer) : that.backgroundColorAttr_Integer != null) {
      return false;
    }
    if ((clickListener_Function0 == null) != (that.clickListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field with the usual 31 multiplier, so equal models hash alike; each
   * listener adds 1 when set and 0 when null, which keeps the hash stable across new lambda
   * instances. The debug validation compares this hash to spot changes after adding.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (editable_Boolean ? 1 : 0);
    result = 31 * result + (actionText_String != null ? actionText_String.hashCode() : 0);
    result = 31 * result + textAreaHeight_Int;
    result = 31 * result + avatarBottomTextPadding_Int;
    result = 31 * result + (imageUrl_String != null ? imageUrl_String.hashCode() : 0);
    result = 31 * result + placeholderResId_Int;
    result = 31 * result + avatarSize_Int;
    result = 31 * result + (viewSpaces_ViewSpaces != null ? viewSpaces_ViewSpaces.hashCode() : 0);
    result = 31 * result + (backgroundColorAttr_Integer != null ? backgroundColorAttr_Integer.hashCode() : 0);
    result = 31 * result + (clickListener_Function0 != null ? 1 : 0);
    return result;
  }

  /**
   * Describes every property except the listeners and clickListener, then appends the base class's
   * description.
   */
  @Override
  public String toString() {
    return "AvatarViewModel_{" +
        "editable_Boolean=" + editable_Boolean +
        ", actionText_String=" + actionText_String +
        ", textAreaHeight_Int=" + textAreaHeight_Int +
        ", avatarBottomTextPadding_Int=" + avatarBottomTextPadding_Int +
        ", imageUrl_String=" + imageUrl_String +
        ", placeholderResId_Int=" + placeholderResId_Int +
        ", avatarSize_Int=" + avatarSize_Int +
        ", viewSpaces_ViewSpaces=" + viewSpaces_ViewSpaces +
        ", backgroundColorAttr_Integer=" + backgroundColorAttr_Integer +
        "}" + super.toString();
  }

  /**
   * Creates the view in code, taking the parent's full width and wrapping its content height.
   */
  @Override
  public AvatarView buildView(ViewGroup parent) {
    AvatarView v = new AvatarView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Partial bind for a recycled view whose previous model is passed in: only properties that
   * differ from it are sent. For example, if the previous model had avatarSize 48 and this one 64,
   * with nothing else changed, only setAvatarSize(64) runs.
   */
  @Override
  public void bind(AvatarView object, EpoxyModel previousModel) {
    // A previous model of another type has no comparable fields, so everything is sent through the
    // full bind.
    if (!(previousModel instanceof AvatarViewModel_)) {
      bind(object);
      return;
    }
    AvatarViewModel_ that = (AvatarViewModel_) previousModel;
    super.bind(object);
    if (imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null) {
      object.setImageUrl(imageUrl_String);
    }
    if (avatarSize_Int != that.avatarSize_Int) {
      object.setAvatarSize(avatarSize_Int);
    }
    if (placeholderResId_Int != that.placeholderResId_Int) {
      object.setPlaceholderResId(placeholderResId_Int);
    }
    if (editable_Boolean != that.editable_Boolean) {
      object.setEditable(editable_Boolean);
    }
    if (actionText_String != null ? !actionText_String.equals(that.actionText_String) : that.actionText_String != null) {
      object.setActionText(actionText_String);
    }
    // viewSpaces has three cases: set on both models, sent only if the value differs; set only on
    // this one, always sent, even when null; set only on the previous one, the no-argument
    // setViewSpaces() is called instead of passing null.
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        if (viewSpaces_ViewSpaces != null ? !viewSpaces_ViewSpaces.equals(that.viewSpaces_ViewSpaces) : that.viewSpaces_ViewSpaces != null) {
          object.setViewSpaces(viewSpaces_ViewSpaces);
        }
      } else {
        object.setViewSpaces(viewSpaces_ViewSpaces);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setViewSpaces();
    }
    // Only a change between null and non-null reaches the view; a different non-null lambda
    // replacing another is not sent again here.
    if ((clickListener_Function0 == null) != (that.clickListener_Function0 == null)) {
      object.setClickListener(clickListener_Function0);
    }
    if (textAreaHeight_Int != that.textAreaHeight_Int) {
      object.setTextAreaHeight(textAreaHeight_Int);
    }
    if (backgroundColorAttr_Integer != null ? !backgroundColorAttr_Integer.equals(that.backgroundColorAttr_Integer) : that.backgroundColorAttr_Integer != null) {
      object.setBackgroundColorAttr(backgroundColorAttr_Integer);
    }
    if (avatarBottomTextPadding_Int != that.avatarBottomTextPadding_Int) {
      object.setAvatarBottomTextPadding(avatarBottomTextPadding_Int);
    }
  }

  /**
   * Full bind: every property is sent regardless of earlier state, with the no-argument
   * setViewSpaces() used when viewSpaces was never assigned.
   */
  @Override
  public void bind(AvatarView object) {
    super.bind(object);
    object.setImageUrl(imageUrl_String);
    object.setAvatarSize(avatarSize_Int);
    object.setPlaceholderResId(placeholderResId_Int);
    object.setEditable(editable_Boolean);
    object.setActionText(actionText_String);
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setViewSpaces(viewSpaces_ViewSpaces);
    } else  {
      object.setViewSpaces();
    }
    object.setClickListener(clickListener_Function0);
    object.setTextAreaHeight(textAreaHeight_Int);
    object.setBackgroundColorAttr(backgroundColorAttr_Integer);
    object.setAvatarBottomTextPadding(avatarBottomTextPadding_Int);
  }

  /**
   * Notifies the unbind listener first, then clears the click listener so the recycled view keeps
   * no callback from this model.
   */
  @Override
  public void unbind(AvatarView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setClickListener(null);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AvatarView object,
      final int position) {
    // Checks, through the state recorded when the model was added, that no setter ran between
    // adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Order matters: the bind listener runs first, so the following check also catches a listener
   * that changes the model; useProps comes last, once every setter has run, on both full and
   * partial binds.
   */
  @Override
  public void handlePostBind(final AvatarView object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.useProps();
  }

  /**
   * Each id overload only delegates to the base class and narrows the return type, so chaining
   * keeps the concrete model type.
   */
  @Override
  public AvatarViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AvatarViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AvatarViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AvatarViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AvatarViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AvatarViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Always throws, because buildView creates the AvatarView in code and the model never inflates a
   * layout.
   */
  @Override
  public AvatarViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AvatarViewModel_ spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * Like every property setter here, onMutation runs before the field changes, so a change after
   * the model was added is reported by the base class instead of silently diverging from what was
   * diffed.
   */
  @Override
  public AvatarViewModel_ editable(boolean editable) {
    onMutation();
    this.editable_Boolean = editable;
    return this;
  }

  public boolean editable() {
    return editable_Boolean;
  }

  @Override
  public AvatarViewModel_ actionText(@Nullable String actionText) {
    onMutation();
    this.actionText_String = actionText;
    return this;
  }

  @Nullable
  public String actionText() {
    return actionText_String;
  }

  @Override
  public AvatarViewModel_ textAreaHeight(int textAreaHeight) {
    onMutation();
    this.textAreaHeight_Int = textAreaHeight;
    return this;
  }

  public int textAreaHeight() {
    return textAreaHeight_Int;
  }

  @Override
  public AvatarViewModel_ avatarBottomTextPadding(int avatarBottomTextPadding) {
    onMutation();
    this.avatarBottomTextPadding_Int = avatarBottomTextPadding;
    return this;
  }

  public int avatarBottomTextPadding() {
    return avatarBottomTextPadding_Int;
  }

  @Override
  public AvatarViewModel_ imageUrl(@Nullable String imageUrl) {
    onMutation();
    this.imageUrl_String = imageUrl;
    return this;
  }

  @Nullable
  public String imageUrl() {
    return imageUrl_String;
  }

  @Override
  public AvatarViewModel_ placeholderResId(int placeholderResId) {
    onMutation();
    this.placeholderResId_Int = placeholderResId;
    return this;
  }

  public int placeholderResId() {
    return placeholderResId_Int;
  }

  @Override
  public AvatarViewModel_ avatarSize(int avatarSize) {
    onMutation();
    this.avatarSize_Int = avatarSize;
    return this;
  }

  public int avatarSize() {
    return avatarSize_Int;
  }

  /**
   * Marks bit 7 too, so even viewSpaces(null) counts as an explicit value and bind sends null
   * rather than calling the no-argument setter.
   */
  @Override
  public AvatarViewModel_ viewSpaces(@Nullable ViewSpaces viewSpaces) {
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    this.viewSpaces_ViewSpaces = viewSpaces;
    return this;
  }

  @Nullable
  public ViewSpaces viewSpaces() {
    return viewSpaces_ViewSpaces;
  }

  @Override
  public AvatarViewModel_ backgroundColorAttr(@AttrRes @Nullable Integer backgroundColorAttr) {
    onMutation();
    this.backgroundColorAttr_Integer = backgroundColorAttr;
    return this;
  }

  @AttrRes
  @Nullable
  public Integer backgroundColorAttr() {
    return backgroundColorAttr_Integer;
  }

  /**
   * The stored lambda is what bind hands to the view; unbind later sets the view's listener back
   * to null.
   */
  @Override
  public AvatarViewModel_ clickListener(@Nullable Function0<Unit> clickListener) {
    onMutation();
    this.clickListener_Function0 = clickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    return clickListener_Function0;
  }

  /**
   * show and hide only delegate to the base class and narrow the return type for chaining.
   */
  @Override
  public AvatarViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AvatarViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AvatarViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Listener setters call onMutation like property setters, yet equals and hashCode see only
   * whether a listener is present.
   */
  @Override
  public AvatarViewModel_ onBind(
      OnModelBoundListener<AvatarViewModel_, AvatarView> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public AvatarViewModel_ onUnbind(
      OnModelUnboundListener<AvatarViewModel_, AvatarView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public AvatarViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AvatarViewModel_, AvatarView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public AvatarViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AvatarViewModel_, AvatarView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Forwards the event with this model and the view to the registered listener first, then lets
   * the base class handle it; onVisibilityStateChanged below follows the same order.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AvatarView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AvatarView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Restores every field to its declared default, clears the viewSpaces flag and all four
   * listeners, then resets base-class state, so the model behaves as if newly built.
   */
  @Override
  public AvatarViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.editable_Boolean = false;
    this.actionText_String = null;
    this.textAreaHeight_Int = 0;
    this.avatarBottomTextPadding_Int = 0;
    this.imageUrl_String = null;
    this.placeholderResId_Int = 0;
    this.avatarSize_Int = 0;
    this.viewSpaces_ViewSpaces = null;
    this.backgroundColorAttr_Integer = null;
    this.clickListener_Function0 = null;
    super.reset();
    return this;
  }

  /**
   * Always takes the whole row: in a grid with totalSpanCount 3 this model gets all 3 spans,
   * whatever the position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Throws for the same reason layout does, since the view is built in code.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns 0 directly, so no layout id is ever requested for this model.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
