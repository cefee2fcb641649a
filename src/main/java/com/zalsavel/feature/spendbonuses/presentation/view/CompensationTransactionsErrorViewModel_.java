/*
 * Describes one full-width error item for an Epoxy list. It holds a title, a description, button
 * text, a bottom offset and a button callback, and copies them onto a
 * CompensationTransactionsErrorView that is built in code. A controller fills the model through
 * chained setters, each of which calls onMutation first, and then adds the model with addTo. After
 * that the list calls buildView, handlePreBind, bind, handlePostBind and finally unbind. equals
 * and hashCode compare the texts and the offset by value but the five callbacks only by whether
 * they are set, and the two-argument bind uses the same comparisons to push only changed
 * attributes onto a reused view.
 */
package com.zalsavel.feature.spendbonuses.presentation.view;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class CompensationTransactionsErrorViewModel_ extends EpoxyModel<CompensationTransactionsErrorView> implements GeneratedModel<CompensationTransactionsErrorView>, CompensationTransactionsErrorViewModelBuilder {
  /**
   * This field and the next three hold optional hooks fired from handlePostBind, unbind,
   * onVisibilityStateChanged and onVisibilityChanged. They take part in equals and hashCode only
   * as set or unset, never by identity.
   */
  private OnModelBoundListener<CompensationTransactionsErrorViewModel_, CompensationTransactionsErrorView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CompensationTransactionsErrorViewModel_, CompensationTransactionsErrorView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CompensationTransactionsErrorViewModel_, CompensationTransactionsErrorView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CompensationTransactionsErrorViewModel_, CompensationTransactionsErrorView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Passed to setBottomOffset unchanged; 0 is both the starting value and the value reset
   * restores.
   */
  private int bottomOffset_Int = 0;

  /**
   * Each text attribute starts as a StringAttributeData with no value and is turned into a
   * CharSequence only at bind time, using the view's Context. A string resource or plural is
   * therefore resolved against the view rather than against whoever set it.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData description_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData buttonText_StringAttributeData = new StringAttributeData(null);

  /**
   * Compared only by presence, so swapping one non-null lambda for another neither makes two
   * models unequal nor reaches the view through the diffing bind.
   */
  @Nullable
  private Function0<Unit> errorButtonListener_Function0 = null;

  /**
   * The base class adds the model first, then addWithDebugValidation arms the checks that
   * onMutation and validateStateHasNotChangedSinceAdded rely on to detect changes made after
   * adding.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CompensationTransactionsErrorViewModel_)) {
      return false;
    }
    // The base-class comparison covers state such as the id, so two models that differ only in id
    // are unequal.
    if (!super.equals(o)) {
      return false;
    }
    CompensationTransactionsErrorViewModel_ that = (CompensationTransactionsErrorViewModel_) o;
    // Listeners are equal when both are null or both are non-null. For example, two models with
    // different errorButtonListener lambdas but identical texts and offset compare equal.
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
    if (bottomOffset_Int != that.bottomOffset_Int) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
      return false;
    }
    if (buttonText_StringAttributeData != null ? !buttonText_StringAttributeData.equals(that.buttonText_StringAttributeData) : that.buttonText_StringAttributeData != null) {
      return false;
    }
    if ((errorButtonListener_Function0 == null) != (that.errorButtonListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  /**
   * Full bind, used for a fresh view or after a model of another type: every attribute is pushed,
   * each text resolved with the view's own Context, after the base-class bind has run.
   */
  @Override
  public void bind(CompensationTransactionsErrorView object) {
    super.bind(object);
    object.setButtonText(buttonText_StringAttributeData.toString(object.getContext()));

    object.setBottomOffset(bottomOffset_Int);
    object.setErrorButtonListener(errorButtonListener_Function0);
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setDescription(description_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(CompensationTransactionsErrorView object, EpoxyModel previousModel) {
    // A previous model of any other class, or null (instanceof is false for null), falls back to
    // the full bind.
    if (!(previousModel instanceof CompensationTransactionsErrorViewModel_)) {
      bind(object);
      return;
    }
    CompensationTransactionsErrorViewModel_ that = (CompensationTransactionsErrorViewModel_) previousModel;
    super.bind(object);
    // From here on, each setter runs only when its attribute differs from the previous model. For
    // example, if only bottomOffset changed from 0 to 16, setBottomOffset is the sole view call.
    if (buttonText_StringAttributeData != null ? !buttonText_StringAttributeData.equals(that.buttonText_StringAttributeData) : that.buttonText_StringAttributeData != null) {
      object.setButtonText(buttonText_StringAttributeData.toString(object.getContext()));
    }
    if (bottomOffset_Int != that.bottomOffset_Int) {
      object.setBottomOffset(bottomOffset_Int);
    }
    // Only a change between set and unset reaches the view here, so a new non-null lambda
    // replacing an old non-null one leaves the view holding the old one.
    if ((errorButtonListener_Function0 == null) != (that.errorButtonListener_Function0 == null)) {
      object.setErrorButtonListener(errorButtonListener_Function0);
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
      object.setDescription(description_StringAttributeData.toString(object.getContext()));
    }
  }

  /**
   * Returning the full span count makes the item fill a whole grid row; with spanCount 3 it takes
   * all 3 spans.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  /**
   * Mirrors equals field by field so that equal models hash equally. Listeners add 1 or 0, the
   * offset adds its raw value, and the texts add their own hashes. Each step multiplies by 31, and
   * int overflow simply wraps.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + bottomOffset_Int;
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (description_StringAttributeData != null ? description_StringAttributeData.hashCode() : 0);
    result = 31 * result + (buttonText_StringAttributeData != null ? buttonText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (errorButtonListener_Function0 != null ? 1 : 0);
    return result;
  }

  /**
   * Listeners are left out; only the offset and the three text attributes come before the
   * base-class description.
   */
  @Override
  public String toString() {
    return "CompensationTransactionsErrorViewModel_{" +
        "bottomOffset_Int=" + bottomOffset_Int +
        ", title_StringAttributeData=" + title_StringAttributeData +
        ", description_StringAttributeData=" + description_StringAttributeData +
        ", buttonText_StringAttributeData=" + buttonText_StringAttributeData +
        "}" + super.toString();
  }

  /**
   * The view is created in code rather than inflated, which is why getDefaultLayout and layout
   * both throw.
   */
  @Override
  public CompensationTransactionsErrorView buildView(ViewGroup parent) {
    CompensationTransactionsErrorView v = new CompensationTransactionsErrorView(parent.getContext());
    // Fills the parent in both directions; margin-capable params are used so later layout code can
    // set margins on them.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  /**
   * The registered listener runs before the base-class handling of the same event.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, CompensationTransactionsErrorView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CompensationTransactionsErrorView object) {
    // The listener gets the percentages and pixel sizes in the same order the base class receives
    // them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The unbind listener sees the view before its button callback is cleared.
   */
  @Override
  public void unbind(CompensationTransactionsErrorView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the callback means a recycled view no longer holds this model's lambda once it is
    // reused for another item.
    object.setErrorButtonListener(null);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Each id overload delegates to the base class and returns this typed model so the call can be
   * chained with the attribute setters.
   */
  @Override
  public CompensationTransactionsErrorViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CompensationTransactionsErrorViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CompensationTransactionsErrorViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CompensationTransactionsErrorViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CompensationTransactionsErrorViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public CompensationTransactionsErrorViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * No layout resource exists for a view built in code, so asking for one always throws.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * show, show(boolean) and hide change base-class visibility state and return this model for
   * chaining.
   */
  @Override
  public CompensationTransactionsErrorViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CompensationTransactionsErrorViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CompensationTransactionsErrorViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Layout resources cannot replace a view built in code, so this always throws instead of storing
   * the id.
   */
  @Override
  public CompensationTransactionsErrorViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  @Override
  public CompensationTransactionsErrorViewModel_ onBind(
      OnModelBoundListener<CompensationTransactionsErrorViewModel_, CompensationTransactionsErrorView> listener) {
    // onMutation runs before each assignment so the base class can check whether the model may
    // still be changed after being added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  @Override
  public CompensationTransactionsErrorViewModel_ onUnbind(
      OnModelUnboundListener<CompensationTransactionsErrorViewModel_, CompensationTransactionsErrorView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be called when the visibility state of this model changes.
   */
  @Override
  public CompensationTransactionsErrorViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CompensationTransactionsErrorViewModel_, CompensationTransactionsErrorView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be called when the visibility of this model changes.
   */
  @Override
  public CompensationTransactionsErrorViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CompensationTransactionsErrorViewModel_, CompensationTransactionsErrorView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Stores a callback in the base class that can take the place of getSpanSize's full-row answer.
   */
  @Override
  public CompensationTransactionsErrorViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public int bottomOffset() {
    return bottomOffset_Int;
  }

  @Override
  public CompensationTransactionsErrorViewModel_ bottomOffset(int bottomOffset) {
    onMutation();
    this.bottomOffset_Int = bottomOffset;
    return this;
  }

  /**
   * Resolves whatever was stored, whether plain text, a resource or a plural, against the given
   * Context; the result is nullable because no value may have been set.
   */
  @androidx.annotation.Nullable
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public CompensationTransactionsErrorViewModel_ title(@androidx.annotation.Nullable CharSequence title) {
    onMutation();
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public CompensationTransactionsErrorViewModel_ title(@StringRes int title) {
    onMutation();
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public CompensationTransactionsErrorViewModel_ title(@StringRes int title,
      Object... formatArgs) {
    onMutation();
    this.title_StringAttributeData.setValue(title, formatArgs);
    return this;
  }

  /**
   * The quantity picks the plural form of pluralRes and formatArgs fill its placeholders, both
   * applied only when the text is resolved.
   */
  @Override
  public CompensationTransactionsErrorViewModel_ titleQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getDescription(Context context) {
    return description_StringAttributeData.toString(context);
  }

  @Override
  public CompensationTransactionsErrorViewModel_ description(
      @androidx.annotation.Nullable CharSequence description) {
    onMutation();
    this.description_StringAttributeData.setValue(description);
    return this;
  }

  @Override
  public CompensationTransactionsErrorViewModel_ description(@StringRes int description) {
    onMutation();
    this.description_StringAttributeData.setValue(description);
    return this;
  }

  @Override
  public CompensationTransactionsErrorViewModel_ description(@StringRes int description,
      Object... formatArgs) {
    onMutation();
    this.description_StringAttributeData.setValue(description, formatArgs);
    return this;
  }

  @Override
  public CompensationTransactionsErrorViewModel_ descriptionQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.description_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getButtonText(Context context) {
    return buttonText_StringAttributeData.toString(context);
  }

  @Override
  public CompensationTransactionsErrorViewModel_ buttonText(@androidx.annotation.Nullable CharSequence buttonText) {
    onMutation();
    this.buttonText_StringAttributeData.setValue(buttonText);
    return this;
  }

  @Override
  public CompensationTransactionsErrorViewModel_ buttonText(@StringRes int buttonText) {
    onMutation();
    this.buttonText_StringAttributeData.setValue(buttonText);
    return this;
  }

  @Override
  public CompensationTransactionsErrorViewModel_ buttonText(@StringRes int buttonText,
      Object... formatArgs) {
    onMutation();
    this.buttonText_StringAttributeData.setValue(buttonText, formatArgs);
    return this;
  }

  @Override
  public CompensationTransactionsErrorViewModel_ buttonTextQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.buttonText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Nullable
  public Function0<Unit> errorButtonListener() {
    return errorButtonListener_Function0;
  }

  /**
   * Null is accepted; it is also what the view receives on unbind.
   */
  @Override
  public CompensationTransactionsErrorViewModel_ errorButtonListener(
      @Nullable Function0<Unit> errorButtonListener) {
    onMutation();
    this.errorButtonListener_Function0 = errorButtonListener;
    return this;
  }

  /**
   * Returns every attribute and listener to its starting value. The texts get fresh
   * StringAttributeData objects instead of being cleared in place, then the base class resets its
   * own state. Unlike the setters, this does not call onMutation.
   */
  @Override
  public CompensationTransactionsErrorViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    bottomOffset_Int = 0;
    title_StringAttributeData = new StringAttributeData((CharSequence) null);
    description_StringAttributeData = new StringAttributeData((CharSequence) null);
    buttonText_StringAttributeData = new StringAttributeData((CharSequence) null);
    errorButtonListener_Function0 = null;
    super.reset();
    return this;
  }

  /**
   * Runs before bind and compares the model's current state with the state recorded when it was
   * added, reporting any change made in between with the given message and position.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, CompensationTransactionsErrorView object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener receives the adapter position once bind has finished. The check that
   * follows then catches changes made during bind or by that listener.
   */
  @Override
  public void handlePostBind(CompensationTransactionsErrorView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
