/*
 * Epoxy model for CardInfoView. It carries an optional image URL, an optional placeholder resource
 * and a required name, and copies them onto the view when Epoxy binds it. Every setter calls
 * onMutation before writing and returns this for chaining. A BitSet records which attributes were
 * set, so addTo can require a name and bind can tell an unset placeholder from a real one. The
 * view is built in code at full width, so layout resources are rejected. A rebind against a
 * previous model of this type calls only the view setters whose values differ. equals and hashCode
 * cover the three values and whether each listener is present.
 */
package com.zalsavel.feature.smsinfo.activation.presentation.view;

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
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class CardInfoViewModel_ extends EpoxyModel<CardInfoView>
        implements GeneratedModel<CardInfoView>, CardInfoViewModelBuilder {
  /**
   * equals and hashCode compare each listener field only for presence. Replacing one non-null
   * listener with another leaves the model equal and its hash the same.
   */
  private OnModelBoundListener<CardInfoViewModel_, CardInfoView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CardInfoViewModel_, CardInfoView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CardInfoViewModel_, CardInfoView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CardInfoViewModel_, CardInfoView> onVisibilityChangedListener_epoxyGeneratedModel;

  // Bit 1: imagePlaceholder was set, bit 2: name was set
  private final BitSet assignedAttributes = new BitSet(3);

  /**
   * The URL stays null until imageUrl is called, and bind passes it to the view as is, null
   * included.
   */
  @Nullable
  private String imageUrlValue = null;

  /**
   * This value reaches the view only while bit 1 is set. Otherwise bind calls the no-argument
   * setImagePlaceholder, so the default 0 is never sent as a resource.
   */
  private int imagePlaceholderRes;

  /**
   * Holds the name as plain text, a string resource with optional format args, or a plurals
   * resource. It becomes text only when it is resolved against a Context.
   */
  private StringAttributeData nameData = new StringAttributeData();

  /**
   * The name check runs after super.addTo and debug validation. Adding a model on which no name
   * setter was called throws IllegalStateException.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(2)) {
      throw new IllegalStateException("A value is required for setName");
    }
  }

  /**
   * Each id overload forwards to the EpoxyModel id and returns this as CardInfoViewModel_, so
   * chained calls keep the concrete type.
   */
  public CardInfoViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  public CardInfoViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  public CardInfoViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  public CardInfoViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  public CardInfoViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  public CardInfoViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  public CardInfoViewModel_ imageUrl(@Nullable String imageUrl) {
    // As in every setter here, onMutation runs before the field is written, so the base model is
    // told of each change.
    onMutation();
    this.imageUrlValue = imageUrl;
    return this;
  }

  /**
   * @return The url of the card image.
   */
  @Nullable
  public String imageUrl() {
    return imageUrlValue;
  }

  public CardInfoViewModel_ imagePlaceholder(int imagePlaceholder) {
    // Unlike imageUrl, this setter marks bit 1, so bind applies the value even when it is 0.
    assignedAttributes.set(1);
    onMutation();
    this.imagePlaceholderRes = imagePlaceholder;
    return this;
  }

  public int imagePlaceholder() {
    return imagePlaceholderRes;
  }

  /**
   * All four name setters set bit 2, which addTo checks. They differ only in the form nameData
   * stores.
   */
  public CardInfoViewModel_ name(@NonNull CharSequence name) {
    onMutation();
    assignedAttributes.set(2);
    // The NonNull annotation does not reject null by itself, so null is turned away here with
    // IllegalArgumentException.
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    nameData.setValue(name);
    return this;
  }

  public CardInfoViewModel_ name(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(2);
    nameData.setValue(stringRes);
    return this;
  }

  /**
   * The resource id and formatArgs are stored together and formatted only when getName or bind
   * resolves the text.
   */
  public CardInfoViewModel_ name(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    nameData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * count selects the plural form that the locale's rules give for that number, and formatArgs
   * fill in its placeholders.
   */
  public CardInfoViewModel_ nameQuantityRes(@PluralsRes int pluralRes, int count,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    nameData.setValue(pluralRes, count, formatArgs);
    return this;
  }

  /**
   * Resolves whichever form nameData holds into text with the given Context, the same way bind
   * does for the view.
   */
  public CharSequence getName(Context context) {
    return nameData.toString(context);
  }

  /**
   * Passing null removes the listener. A set listener is called from handlePostBind after each
   * bind.
   */
  @Override
  public CardInfoViewModel_ onBind(
      OnModelBoundListener<CardInfoViewModel_, CardInfoView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is called from unbind after the base unbind has run. Null removes it.
   */
  @Override
  public CardInfoViewModel_ onUnbind(
      OnModelUnboundListener<CardInfoViewModel_, CardInfoView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is invoked from onVisibilityStateChanged before the base class handles the new
   * state.
   */
  @Override
  public CardInfoViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardInfoViewModel_, CardInfoView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener receives the visible percentages and pixel sizes before the base class does.
   */
  @Override
  public CardInfoViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CardInfoViewModel_, CardInfoView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Before binding, the base class checks that the model's state is unchanged since it was added
   * to the controller, and reports the position if it is not.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CardInfoView view,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bind listener runs first. The state check then catches any change made to the model during
   * binding. setImage runs last.
   */
  @Override
  public void handlePostBind(final CardInfoView view, final int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // By this point bind has already set the image URL and the placeholder on the view, so
    // setImage runs with both in place.
    view.setImage();
  }

  @Override
  public CardInfoViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The model always takes the whole row: with 3 total spans it returns 3, whatever the position
   * or item count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * The view comes from buildView, so a layout resource could never be used and is refused
   * outright.
   */
  @Override
  public CardInfoViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * The show and hide overrides only narrow the return type for chaining.
   */
  @Override
  public CardInfoViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CardInfoViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CardInfoViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void unbind(CardInfoView view) {
    super.unbind(view);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  /**
   * Each call creates a new CardInfoView that matches the parent's width and wraps its content
   * height.
   */
  @Override
  public CardInfoView buildView(ViewGroup parent) {
    CardInfoView v = new CardInfoView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * A full bind always sets the image URL and the name, resolving the name with the view's
   * Context. The placeholder goes through the int setter when bit 1 is set; otherwise the
   * no-argument setter is called.
   */
  @Override
  public void bind(CardInfoView view) {
    super.bind(view);
    view.setImageUrl(imageUrlValue);
    view.setName(nameData.toString(view.getContext()));
    if (assignedAttributes.get(1)) {
      view.setImagePlaceholder(imagePlaceholderRes);
    }
    else {
      view.setImagePlaceholder();
    }
  }

  @SuppressWarnings({ "unchecked", "EqualsWhichDoesntCheckParameterClass" })
  @Override
  public void bind(CardInfoView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof CardInfoViewModel_)) {
      bind(view);
      return;
    }
    CardInfoViewModel_ that = (CardInfoViewModel_) previousModel;
    super.bind(view);
    // The comparison is null-safe. Old null and new null skip the call; old "a" and new null call
    // setImageUrl(null).
    if ((imageUrlValue != null ? !imageUrlValue.equals(that.imageUrlValue) : that.imageUrlValue != null)) {
      view.setImageUrl(imageUrlValue);
    }
    if ((nameData != null ? !nameData.equals(that.nameData) : that.nameData != null)) {
      view.setName(nameData.toString(view.getContext()));
    }
    // If both placeholders are set, the int setter runs only when the ids differ. If only the new
    // one is set, ids are still compared, so a new 0 against an old unset 0 calls nothing. If the
    // new one is unset, the no-argument setter runs only when the old one had been set.
    if (assignedAttributes.get(1)) {
      if (imagePlaceholderRes != that.imagePlaceholderRes) {
        view.setImagePlaceholder(imagePlaceholderRes);
      }
    }
    else {
      if (that.assignedAttributes.get(1)) {
        view.setImagePlaceholder();
      }
    }
  }

  /**
   * Returns the model to its freshly built state. Listeners are dropped, every attribute bit is
   * cleared and nameData is replaced, so addTo will again demand a name.
   */
  @Override
  public CardInfoViewModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    imageUrlValue = null;
    imagePlaceholderRes = 0;
    nameData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CardInfoView view) {
    // The listener is read into a local once, so the null check and the call use the same object.
    OnModelVisibilityStateChangedListener<CardInfoViewModel_, CardInfoView> visibilityChangedListener = onVisibilityStateChangedListener_epoxyGeneratedModel;
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CardInfoView view) {
    OnModelVisibilityChangedListener<CardInfoViewModel_, CardInfoView> visibilityChangedListener = onVisibilityChangedListener_epoxyGeneratedModel;
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * Listeners are left out, and the base class's text is appended after the closing brace.
   */
  @Override
  public String toString() {
    return "CardInfoViewModel_{"
        + "imageUrl_String=" + imageUrlValue
        + ", imagePlaceholder_Int=" + imagePlaceholderRes
        + ", name_StringAttributeData=" + nameData
        + "}"
        + super.toString();
  }

  /**
   * The hash mixes in whether each listener is set, then the three attribute values, using a
   * multiplier of 31 at each step. assignedAttributes is not part of it.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + Objects.hashCode(imageUrlValue);
    result = 31 * result + imagePlaceholderRes;
    result = 31 * result + Objects.hashCode(nameData);
    return result;
  }

  /**
   * Checks the same fields as hashCode, so models that are equal also hash alike. Two listener
   * fields match when both are null or both are non-null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CardInfoViewModel_)) return false;
    if (!super.equals(o)) return false;
    CardInfoViewModel_ that = (CardInfoViewModel_) o;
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
    if ((imageUrlValue != null ? !imageUrlValue.equals(that.imageUrlValue) : that.imageUrlValue != null)) {
      return false;
    }
    if (imagePlaceholderRes != that.imagePlaceholderRes) {
      return false;
    }
    if ((nameData != null ? !nameData.equals(that.nameData) : that.nameData != null)) {
      return false;
    }
    return true;
  }

  /**
   * Never reached in normal use, because buildView creates the view; any call throws.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
