/*
 * An Epoxy model for a premium advantage item that adds fluent setters, optional lifecycle
 * callbacks and value equality to its parent class. Each value setter first calls onMutation, then
 * stores the value either directly (title, picture) or through the parent's setter. Bind, unbind
 * and visibility events from Epoxy pass through overrides that call the stored listener, if one is
 * set, alongside the parent's handling. equals and hashCode fold in every display value plus
 * whether each listener is set. addTo and the bind-time checks use that state to detect changes
 * made between adding and binding.
 */
package com.zalsavel.uicomponent.feature.premium.entity;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PremiumAdvantageItem_ extends PremiumAdvantageItem
    implements GeneratedModel<ViewBindingHolder>, PremiumAdvantageItemBuilder {
  /**
   * Listeners are optional and held per model instance, with null meaning none is set. Only their
   * presence, not their identity, takes part in equals and hashCode.
   */
  private OnModelBoundListener<PremiumAdvantageItem_, ViewBindingHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PremiumAdvantageItem_, ViewBindingHolder> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PremiumAdvantageItem_, ViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PremiumAdvantageItem_, ViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  public PremiumAdvantageItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      ViewBindingHolder object, final int position) {
    // This runs before the view is bound, so a setter called after addTo but before binding is
    // reported together with the item's position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder object, int position) {
    // The bind listener runs before the check, so any change it makes to this model during bind is
    // also caught.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The parent unbinds first and the listener is told afterwards. This is the reverse of the
    // visibility callbacks, which notify the listener before the parent.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ViewBindingHolder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth,
      ViewBindingHolder object) {
    // Both percentages and pixel sizes are forwarded unchanged, first to the listener and then to
    // the parent.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PremiumAdvantageItem_ onBind(
      OnModelBoundListener<PremiumAdvantageItem_, ViewBindingHolder> listener) {
    // Calling onMutation before storing the listener means that setting a listener on a model
    // already added counts as a change, as with the value setters.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PremiumAdvantageItem_ onUnbind(
      OnModelUnboundListener<PremiumAdvantageItem_, ViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PremiumAdvantageItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PremiumAdvantageItem_, ViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PremiumAdvantageItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PremiumAdvantageItem_, ViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PremiumAdvantageItem_ title(String title) {
    // title and picture are written to fields directly, while the other values go through the
    // parent's setters; onMutation comes first on both paths.
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * The getters without arguments only read back the stored value and do not call onMutation.
   */
  public String title() {
    return title;
  }

  @Override
  public PremiumAdvantageItem_ description(@Nullable String description) {
    onMutation();
    super.setDescription(description);
    return this;
  }

  @Nullable
  public String description() {
    return super.getDescription();
  }

  @Override
  public PremiumAdvantageItem_ clickListener(
      @Nullable Function1<? super String, Unit> clickListener) {
    // The function is stored as given, and null is accepted.
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> clickListener() {
    return super.getClickListener();
  }

  @Override
  public PremiumAdvantageItem_ picture(String picture) {
    onMutation();
    this.picture = picture;
    return this;
  }

  public String picture() {
    return picture;
  }

  @Override
  public PremiumAdvantageItem_ animationName(@Nullable AnimationName animationName) {
    onMutation();
    super.setAnimationName(animationName);
    return this;
  }

  @Nullable
  public AnimationName animationName() {
    return super.getAnimationName();
  }

  @Override
  public PremiumAdvantageItem_ disable(boolean disable) {
    onMutation();
    super.setDisable(disable);
    return this;
  }

  public boolean disable() {
    return super.getDisable();
  }

  @Override
  public PremiumAdvantageItem_ forDescription(
      @Nullable AdvantageElementUiEntity forDescription) {
    onMutation();
    super.setForDescription(forDescription);
    return this;
  }

  @Nullable
  public AdvantageElementUiEntity forDescription() {
    return super.getForDescription();
  }

  @Override
  public PremiumAdvantageItem_ animationState(@NotNull AnimationState animationState) {
    onMutation();
    super.setAnimationState(animationState);
    return this;
  }

  @NotNull
  public AnimationState animationState() {
    return super.getAnimationState();
  }

  @Override
  public PremiumAdvantageItem_ reset() {
    // Restores every value: the listeners and object values become null, disable becomes false,
    // and the parent's reset runs last.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setClickListener((Function1<? super String, Unit>) null);
    title = null;
    super.setDescription(null);
    picture = null;
    super.setAnimationName(null);
    super.setDisable(false);
    super.setForDescription(null);
    super.setAnimationState(null);
    super.reset();
    return this;
  }

  /**
   * The layout, visibility, span size and id methods only delegate to EpoxyModel and return this
   * with the narrower type, so chains keep access to the item's own setters. Unlike the value
   * setters, these do not call onMutation here.
   */
  @Override
  public PremiumAdvantageItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PremiumAdvantageItem_ show() {
    super.show();
    return this;
  }

  @Override
  public PremiumAdvantageItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PremiumAdvantageItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PremiumAdvantageItem_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PremiumAdvantageItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PremiumAdvantageItem_ id(@androidx.annotation.Nullable Number... _epoxyIdHashCodeIds) {
    super.id(_epoxyIdHashCodeIds);
    return this;
  }

  @Override
  public PremiumAdvantageItem_ id(long id0, long id1) {
    super.id(id0, id1);
    return this;
  }

  @Override
  public PremiumAdvantageItem_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PremiumAdvantageItem_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... _epoxyIdHashCodeOtherKeys) {
    super.id(key, _epoxyIdHashCodeOtherKeys);
    return this;
  }

  @Override
  public PremiumAdvantageItem_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // instanceof also rejects null, so equals(null) returns false.
    if (!(o instanceof PremiumAdvantageItem_)) {
      return false;
    }
    // The parent's equals is checked first, covering the state held in EpoxyModel itself.
    if (!super.equals(o)) {
      return false;
    }
    PremiumAdvantageItem_ that = (PremiumAdvantageItem_) o;
    // Listeners are compared only on whether each side has one, so replacing one listener with
    // another leaves the two models equal.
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
    // The click listener, in contrast, is compared with equals, so the function object's own
    // equality decides the result.
    if (getClickListener() != null ? !getClickListener().equals(that.getClickListener()) : that.getClickListener() != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    if (picture != null ? !picture.equals(that.picture) : that.picture != null) {
      return false;
    }
    if (getAnimationName() != null ? !getAnimationName().equals(that.getAnimationName()) : that.getAnimationName() != null) {
      return false;
    }
    // disable is a primitive and is compared with !=. Every other value uses a null-safe equals,
    // where null matches only null.
    if (getDisable() != that.getDisable()) {
      return false;
    }
    if (getForDescription() != null ? !getForDescription().equals(that.getForDescription()) : that.getForDescription() != null) {
      return false;
    }
    if (getAnimationState() != null ? !getAnimationState().equals(that.getAnimationState()) : that.getAnimationState() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each value is folded in as result = 31 * result + h, in the same order as equals, and int
    // overflow simply wraps. A listener contributes 1 if set and 0 if not. For example, with a
    // parent hash of 0, onBind set and onUnbind unset, the first two steps give 1 and then 31.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? getClickListener().hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (picture != null ? picture.hashCode() : 0);
    result = 31 * result + (getAnimationName() != null ? getAnimationName().hashCode() : 0);
    result = 31 * result + (getDisable() ? 1 : 0);
    result = 31 * result + (getForDescription() != null ? getForDescription().hashCode() : 0);
    result = 31 * result + (getAnimationState() != null ? getAnimationState().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text lists the display values followed by the parent's own string; the click listener
    // and the four Epoxy listeners are left out.
    return "PremiumAdvantageItem_{"
        + "title=" + title
        + ", description=" + getDescription()
        + ", picture=" + picture
        + ", animationName=" + getAnimationName()
        + ", disable=" + getDisable()
        + ", forDescription=" + getForDescription()
        + ", animationState=" + getAnimationState()
        + "}"
        + super.toString();
  }
}
