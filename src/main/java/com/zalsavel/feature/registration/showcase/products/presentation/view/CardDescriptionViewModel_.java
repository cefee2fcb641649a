/*
 * Describes one CardDescriptionView in an Epoxy list. It stores a click listener, a required
 * design URL, title and description text and optional lifecycle listeners, builds the view in code
 * and copies the values into it on bind. Each attribute and listener setter calls onMutation, so
 * EpoxyModel can detect changes made after the model was added. A caller sets values, then calls
 * addTo, which checks that designUrl was set. Epoxy then calls buildView, handlePreBind, bind,
 * handlePostBind and unbind. equals and hashCode feed Epoxy's diffing, and the two-argument bind
 * uses the previous model to update only fields that changed.
 */
package com.zalsavel.feature.registration.showcase.products.presentation.view;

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
import com.zalsavel.design.kit.components.recycler.KeyedClickListener;
import com.zalsavel.design.kit.components.recycler.KeyedListener;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CardDescriptionViewModel_ extends EpoxyModel<CardDescriptionView> implements GeneratedModel<CardDescriptionView>, CardDescriptionViewModelBuilder {
  /**
   * Optional lifecycle callbacks, each stored by its setter and called from the matching hook.
   * equals and hashCode look only at whether each one is null, so swapping one non-null listener
   * for another does not count as a model change.
   */
  private OnModelBoundListener<CardDescriptionViewModel_, CardDescriptionView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CardDescriptionViewModel_, CardDescriptionView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CardDescriptionViewModel_, CardDescriptionView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CardDescriptionViewModel_, CardDescriptionView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Tracks which attributes were assigned. Only bit 1, for designUrl, is set or read here. reset
   * clears it, so a reset model needs designUrl again before addTo.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  /**
   * Null by default. bind hands this value straight to the view, so a null clears any listener the
   * view had, and unbind always sets the view's listener to null.
   */
  @Nullable
  private KeyedClickListener clickListener_onClickListener = null;

  /**
   * Has no initial value, so it stays null until designUrl is called. The check in addTo reports
   * the case where it was never set.
   */
  @NotNull
  private String designUrl_String;

  /**
   * Holds the title as a resource id, a resource with format arguments, a plural resource or a
   * literal, with null as the default. It becomes text only when resolved against a Context in
   * bind or getTitle.
   */
  private StringAttributeData titleData = new StringAttributeData(null);

  private StringAttributeData descriptionData = new StringAttributeData(null);

  /**
   * Each id overload passes its keys to EpoxyModel and returns this, so the chain keeps the
   * CardDescriptionViewModel_ type instead of the base class.
   */
  @Override
  public CardDescriptionViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CardDescriptionViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CardDescriptionViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CardDescriptionViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CardDescriptionViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CardDescriptionViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      long identifier) {
    super.id(key, identifier);
    return this;
  }

  /**
   * Always throws because buildView creates the view in code. layout likewise refuses any layout
   * resource.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is first added to the controller and run through debug validation. Only then is
    // the designUrl bit checked, so a missing URL throws from this call after the add has
    // happened.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setDesignUrl");
    }
  }

  @Override
  public CardDescriptionViewModel_ onClickListener(
      @Nullable KeyedClickListener onClickListener) {
    // onMutation runs before the write, so EpoxyModel can object if the model changes after being
    // added to a controller.
    onMutation();
    this.clickListener_onClickListener = onClickListener;
    return this;
  }

  @Nullable
  public KeyedClickListener onClickListener() {
    return clickListener_onClickListener;
  }

  @Override
  public CardDescriptionViewModel_ designUrl(@NotNull String designUrl) {
    // The NotNull annotation does not stop a null at run time, so this explicit check throws
    // instead. Passing the check sets bit 1, which addTo later reads.
    if (designUrl == null) {
      throw new IllegalArgumentException("designUrl cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.designUrl_String = designUrl;
    return this;
  }

  @NotNull
  public String designUrl() {
    return designUrl_String;
  }

  /**
   * Each title overload replaces the stored value. For example, title(someRes) followed by
   * title("Sale") leaves only "Sale".
   */
  @Override
  public CardDescriptionViewModel_ title(@StringRes int titleRes) {
    onMutation();
    this.titleData.setValue(titleRes);
    return this;
  }

  @Override
  public CardDescriptionViewModel_ title(@StringRes int titleRes, Object... formatArgs) {
    onMutation();
    this.titleData.setValue(titleRes, formatArgs);
    return this;
  }

  @Override
  public CardDescriptionViewModel_ title(@androidx.annotation.Nullable CharSequence title) {
    onMutation();
    this.titleData.setValue(title);
    return this;
  }

  /**
   * quantity selects the plural form when the data is resolved, and formatArgs are applied to that
   * form. Quantities 1 and 5 can therefore pick different strings from the same pluralRes.
   */
  @Override
  public CardDescriptionViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.titleData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the stored title against the given context on every call. It is nullable because the
   * default given to StringAttributeData is null.
   */
  @androidx.annotation.Nullable
  public CharSequence getTitle(Context context) {
    return titleData.toString(context);
  }

  /**
   * The description setters mirror the title ones, and each one replaces descriptionData whole.
   */
  @Override
  public CardDescriptionViewModel_ description(@StringRes int descriptionRes) {
    onMutation();
    this.descriptionData.setValue(descriptionRes);
    return this;
  }

  @Override
  public CardDescriptionViewModel_ description(@StringRes int descriptionRes,
      Object... formatArgs) {
    onMutation();
    this.descriptionData.setValue(descriptionRes, formatArgs);
    return this;
  }

  @Override
  public CardDescriptionViewModel_ description(
      @androidx.annotation.Nullable CharSequence description) {
    onMutation();
    this.descriptionData.setValue(description);
    return this;
  }

  @Override
  public CardDescriptionViewModel_ descriptionQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.descriptionData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getDescription(Context context) {
    return descriptionData.toString(context);
  }

  @Override
  public CardDescriptionViewModel_ onBind(
      OnModelBoundListener<CardDescriptionViewModel_, CardDescriptionView> listener) {
    // The listener is only stored here. handlePostBind calls it after bind has copied the values
    // into the view.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CardDescriptionView object) {
    // Runs the base unbind, then the unbind listener while the view still holds its click
    // listener. Last, it clears the click listener, so a recycled view no longer calls this
    // model's callback.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnClickListener(null);
  }

  @Override
  public CardDescriptionViewModel_ onUnbind(
      OnModelUnboundListener<CardDescriptionViewModel_, CardDescriptionView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CardDescriptionViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardDescriptionViewModel_, CardDescriptionView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CardDescriptionViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CardDescriptionViewModel_, CardDescriptionView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CardDescriptionView view) {
    // The visibility listener is called before the base implementation, with the same percentages
    // and pixel sizes Epoxy reported. Visibility-state events below follow the same order.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CardDescriptionView view) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public CardDescriptionViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // Stores the callback in EpoxyModel. When it is set, it decides the span size instead of
    // getSpanSize below.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Without an override, the card fills the whole row. In a 3-column grid this returns 3 for
    // every position.
    return totalSpanCount;
  }

  @Override
  public CardDescriptionView buildView(ViewGroup parent) {
    // Creates the view from the parent's context with wrap-content width and height, since there
    // is no layout resource to inflate.
    CardDescriptionView view = new CardDescriptionView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(CardDescriptionView object) {
    // A full bind copies all four values. Title and description are resolved with the view's
    // context, so a string resource is looked up at bind time rather than when it was set.
    super.bind(object);
    object.setOnClickListener(clickListener_onClickListener);
    object.setDesignUrl(designUrl_String);
    object.setTitle(titleData.toString(object.getContext()));
    object.setDescription(descriptionData.toString(object.getContext()));
  }

  @Override
  public void bind(CardDescriptionView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so this falls back to a
    // full bind.
    if (!(previousModel instanceof CardDescriptionViewModel_)) {
      bind(object);
      return;
    }
    CardDescriptionViewModel_ that = (CardDescriptionViewModel_) previousModel;
    super.bind(object);
    // Each field is compared null-safely with the previous model and pushed to the view only if it
    // differs. If only the title changed from one resource to another, setTitle is the only view
    // call made.
    KeyedListener clickListener = clickListener_onClickListener;
    if (clickListener != null ? !clickListener.equals(that.clickListener_onClickListener) : that.clickListener_onClickListener != null) {
      object.setOnClickListener(clickListener_onClickListener);
    }
    if (designUrl_String != null ? !designUrl_String.equals(that.designUrl_String) : that.designUrl_String != null) {
      object.setDesignUrl(designUrl_String);
    }
    if ((titleData != null ? !titleData.equals(that.titleData) : that.titleData != null)) {
      object.setTitle(titleData.toString(object.getContext()));
    }
    if ((descriptionData != null ? !descriptionData.equals(that.descriptionData) : that.descriptionData != null)) {
      object.setDescription(descriptionData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, CardDescriptionView object,
      final int position) {
    // handlePostBind repeats this check after running the bind listener, so changes made during
    // bind or by the listener are also caught.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(CardDescriptionView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CardDescriptionViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CardDescriptionViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CardDescriptionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CardDescriptionViewModel_ reset() {
    // Returns the model to its initial state. Listeners are cleared, designUrl is set to null
    // along with its assigned bit, and fresh StringAttributeData objects replace the old ones so
    // no earlier text remains.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    clickListener_onClickListener = null;
    designUrl_String = null;
    titleData = new StringAttributeData(null);
    descriptionData = new StringAttributeData(null);
    super.reset();
    return this;
  }

  @Override
  public CardDescriptionViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public int hashCode() {
    // Mixes each field into the result with the usual 31 multiplier. Lifecycle listeners add only
    // 1 when present and 0 when absent, matching equals, so two models that differ only in which
    // bind listener they hold get the same hash.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickListener_onClickListener != null ? clickListener_onClickListener.hashCode() : 0);
    result = 31 * result + (designUrl_String != null ? designUrl_String.hashCode() : 0);
    result = 31 * result + (titleData != null ? titleData.hashCode() : 0);
    result = 31 * result + (descriptionData != null ? descriptionData.hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CardDescriptionViewModel_)) return false;
    // Beyond the base fields, two models are equal when the same lifecycle listeners are present
    // or absent and the click listener, design URL, title and description compare equal. Epoxy
    // relies on this to decide whether a row needs rebinding.
    if (!super.equals(o)) return false;
    CardDescriptionViewModel_ that = (CardDescriptionViewModel_) o;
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
    if (clickListener_onClickListener != null ? !clickListener_onClickListener.equals(that.clickListener_onClickListener) : that.clickListener_onClickListener != null) {
      return false;
    }
    if (designUrl_String != null ? !designUrl_String.equals(that.designUrl_String) : that.designUrl_String != null) {
      return false;
    }
    if (titleData != null ? !titleData.equals(that.titleData) : that.titleData != null) {
      return false;
    }
    if (descriptionData != null ? !descriptionData.equals(that.descriptionData) : that.descriptionData != null) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // Lists the click listener, design URL, title and description, then the base model's text.
    // Lifecycle listeners are left out.
    return "CardDescriptionViewModel_{"
        + "onClickListener_KeyedClickListener=" + clickListener_onClickListener
        + ", designUrl_String=" + designUrl_String
        + ", title_StringAttributeData=" + titleData
        + ", description_StringAttributeData=" + descriptionData
        + "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
