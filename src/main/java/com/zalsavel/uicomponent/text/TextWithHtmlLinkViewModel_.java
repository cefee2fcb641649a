/*
 * Holds the display settings for one TextWithHtmlLinkView row in an Epoxy list and applies them to
 * a view that it builds in code, with no layout resource. Chained setters store values. For
 * settings that have several alternative forms (text color, background, link text), the setters
 * also record in a bitset which form was chosen last. addTo rejects a model that has no link text.
 * bind applies either every setting or only those that differ from the previous model. equals and
 * hashCode cover every stored value, so Epoxy can tell models apart and detect changes made after
 * a model was added.
 */
package com.zalsavel.uicomponent.text;

import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.model.ViewSpaces;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TextWithHtmlLinkViewModel_ extends EpoxyModel<TextWithHtmlLinkView> implements GeneratedModel<TextWithHtmlLinkView>, TextWithHtmlLinkViewModelBuilder {
  /**
   * Only the presence of these four callbacks takes part in equals and hashCode; their identity is
   * ignored, so two models with different non-null callbacks still compare equal.
   */
  private OnModelBoundListener<TextWithHtmlLinkViewModel_, TextWithHtmlLinkView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TextWithHtmlLinkViewModel_, TextWithHtmlLinkView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TextWithHtmlLinkViewModel_, TextWithHtmlLinkView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TextWithHtmlLinkViewModel_, TextWithHtmlLinkView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which alternative was chosen within each exclusive group: bits 1, 7 and 8 for text
   * color; 2, 3 and 9 for background; 11 and 12 for link text. The other settings never touch it,
   * and bind reads only the listed bits.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(14);

  private int gravity_Int = 0;

  @ColorInt
  private int textColor_Int = 0;

  @ColorInt
  private int backgroundColor_Int = 0;

  @DrawableRes
  private int backgroundResource_Int = 0;

  private int elevation_Int = 0;

  @DimenRes
  private int elevationResource_Int = 0;

  @StyleRes
  private int titleAppearance_Int = 0;

  @ColorRes
  private int textColorRes_Int = 0;

  @AttrRes
  private int textColorAttr_Int = 0;

  @ColorRes
  private int backgroundColorRes_Int = 0;

  /**
   * Passed to the view as is, so null reaches setPadding whenever padding was never set or reset()
   * ran.
   */
  @Nullable
  private ViewSpaces padding_ViewSpaces = null;

  /**
   * Marked NotNull, yet it is null until assigned, after reset(), and whenever
   * textWithUnderlinedHtmlLinks is chosen instead; the same holds for the field below in reverse.
   */
  @NotNull
  private String textWithHtmlLinks_String;

  @NotNull
  private String textWithUnderlinedHtmlLinks_String;

  /**
   * Receives a String from the view. Only whether it is null matters to equals, hashCode and the
   * diffing bind.
   */
  @Nullable
  private Function1<? super String, Unit> clickListener_Function1 = null;

  /**
   * Returns the full span count, so in a grid this row always takes the whole width; with 3
   * columns it returns 3 whatever the position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * The base class registers the model first and runs its debug checks; the text check comes
   * after, so a model without text has already been added when the exception is thrown.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Neither bit 11 nor bit 12 is set, meaning neither link-text setter ran since construction or
    // the last reset().
    if (!assignedAttributes_epoxyGeneratedModel.get(11) && !assignedAttributes_epoxyGeneratedModel.get(12)) {
      throw new IllegalStateException("A value is required for title");
    }
  }

  /**
   * Runs before binding and compares the model's current state with the state recorded when it was
   * added. A setter called in between makes this fail.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TextWithHtmlLinkView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound callback runs first; the check after it catches a callback that mutated the model
   * during binding.
   */
  @Override
  public void handlePostBind(final TextWithHtmlLinkView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * After the unbound callback, the click listener is cleared from the view so a recycled view
   * does not keep calling back into this model's lambda.
   */
  @Override
  public void unbind(TextWithHtmlLinkView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setClickListener(null);
  }

  /**
   * This and the next three listener setters follow the same pattern: onMutation, then store the
   * callback and return this for chaining. Passing null removes the callback.
   */
  @Override
  public TextWithHtmlLinkViewModel_ onBind(
      OnModelBoundListener<TextWithHtmlLinkViewModel_, TextWithHtmlLinkView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TextWithHtmlLinkViewModel_ onUnbind(
      OnModelUnboundListener<TextWithHtmlLinkViewModel_, TextWithHtmlLinkView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TextWithHtmlLinkViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextWithHtmlLinkViewModel_, TextWithHtmlLinkView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TextWithHtmlLinkViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TextWithHtmlLinkViewModel_, TextWithHtmlLinkView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards to the optional callback before the base class handles the state change; the callback
   * gets the model, the view and the state code.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, TextWithHtmlLinkView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TextWithHtmlLinkView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Gravity, elevation, elevation resource and title appearance have no alternatives. They are not
   * tracked in the bitset, and bind always passes them on, 0 included.
   */
  @Override
  public TextWithHtmlLinkViewModel_ gravity(int gravity) {
    onMutation();
    this.gravity_Int = gravity;
    return this;
  }

  public int gravity() {
    return gravity_Int;
  }

  /**
   * Choosing a raw color clears the resource and attribute forms, both their bits and their
   * values, so exactly one text color form is active. Example: textColorRes(r) followed by
   * textColor(c) leaves bit 1 set, bits 7 and 8 clear, and textColorRes_Int back at 0.
   */
  @Override
  public TextWithHtmlLinkViewModel_ textColor(@ColorInt int textColor) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    // Zeroing the discarded values matters as well as clearing their bits, because equals and
    // hashCode compare the raw fields regardless of the bitset.
    assignedAttributes_epoxyGeneratedModel.clear(7);
    this.textColorRes_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(8);
    this.textColorAttr_Int = 0;
    onMutation();
    this.textColor_Int = textColor;
    return this;
  }

  @ColorInt
  public int textColorInt() {
    return textColor_Int;
  }

  /**
   * Mirrors textColor: sets bit 7, and clears bits 1 and 8 and their values.
   */
  @Override
  public TextWithHtmlLinkViewModel_ textColorRes(@ColorRes int textColorRes) {
    assignedAttributes_epoxyGeneratedModel.set(7);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    this.textColor_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(8);
    this.textColorAttr_Int = 0;
    onMutation();
    this.textColorRes_Int = textColorRes;
    return this;
  }

  @ColorRes
  public int textColorResInt() {
    return textColorRes_Int;
  }

  /**
   * Mirrors textColor: sets bit 8, and clears bits 1 and 7 and their values.
   */
  @Override
  public TextWithHtmlLinkViewModel_ textColorAttr(@AttrRes int textColorAttr) {
    assignedAttributes_epoxyGeneratedModel.set(8);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    this.textColor_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(7);
    this.textColorRes_Int = 0;
    onMutation();
    this.textColorAttr_Int = textColorAttr;
    return this;
  }

  @AttrRes
  public int textColorAttrInt() {
    return textColorAttr_Int;
  }

  /**
   * Background has three exclusive forms (color, drawable, color resource). Each setter sets its
   * own bit and zeroes the other two, as the text color setters do.
   */
  @Override
  public TextWithHtmlLinkViewModel_ backgroundColor(@ColorInt int backgroundColor) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    this.backgroundResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(9);
    this.backgroundColorRes_Int = 0;
    onMutation();
    this.backgroundColor_Int = backgroundColor;
    return this;
  }

  @ColorInt
  public int backgroundColorInt() {
    return backgroundColor_Int;
  }

  /**
   * Sets bit 3; the background color and color resource are cleared.
   */
  @Override
  public TextWithHtmlLinkViewModel_ backgroundResource(@DrawableRes int backgroundResource) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    this.backgroundColor_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(9);
    this.backgroundColorRes_Int = 0;
    onMutation();
    this.backgroundResource_Int = backgroundResource;
    return this;
  }

  @DrawableRes
  public int backgroundResourceInt() {
    return backgroundResource_Int;
  }

  /**
   * Sets bit 9; the background color and drawable are cleared.
   */
  @Override
  public TextWithHtmlLinkViewModel_ backgroundColorRes(@ColorRes int backgroundColorRes) {
    assignedAttributes_epoxyGeneratedModel.set(9);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    this.backgroundColor_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    this.backgroundResource_Int = 0;
    onMutation();
    this.backgroundColorRes_Int = backgroundColorRes;
    return this;
  }

  @ColorRes
  public int backgroundColorResInt() {
    return backgroundColorRes_Int;
  }

  /**
   * Kept independent of elevationResource: setting one does not clear the other, and bind passes
   * both to the view, elevation first.
   */
  @Override
  public TextWithHtmlLinkViewModel_ elevation(int elevation) {
    onMutation();
    this.elevation_Int = elevation;
    return this;
  }

  public int elevation() {
    return elevation_Int;
  }

  @Override
  public TextWithHtmlLinkViewModel_ elevationResource(@DimenRes int elevationResource) {
    onMutation();
    this.elevationResource_Int = elevationResource;
    return this;
  }

  @DimenRes
  public int elevationResource() {
    return elevationResource_Int;
  }

  @Override
  public TextWithHtmlLinkViewModel_ titleAppearance(@StyleRes int titleAppearance) {
    onMutation();
    this.titleAppearance_Int = titleAppearance;
    return this;
  }

  @StyleRes
  public int titleAppearance() {
    return titleAppearance_Int;
  }

  /**
   * Null is accepted and stored; both bind paths forward it unchanged.
   */
  @Override
  public TextWithHtmlLinkViewModel_ padding(@Nullable ViewSpaces padding) {
    onMutation();
    this.padding_ViewSpaces = padding;
    return this;
  }

  @Nullable
  public ViewSpaces padding() {
    return padding_ViewSpaces;
  }

  /**
   * Rejects null at runtime despite the annotation. It then makes this the chosen text by setting
   * bit 11 and nulling the underlined form.
   */
  @Override
  public TextWithHtmlLinkViewModel_ textWithHtmlLinks(@NotNull String textWithHtmlLinks) {
    if (textWithHtmlLinks == null) {
      throw new IllegalArgumentException("textWithHtmlLinks cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(11);
    assignedAttributes_epoxyGeneratedModel.clear(12);
    // Nulling the other string keeps equals and hashCode from seeing stale text from the discarded
    // form.
    this.textWithUnderlinedHtmlLinks_String = null;
    onMutation();
    this.textWithHtmlLinks_String = textWithHtmlLinks;
    return this;
  }

  @NotNull
  public String textWithHtmlLinksString() {
    return textWithHtmlLinks_String;
  }

  /**
   * Counterpart of textWithHtmlLinks: sets bit 12, clears bit 11 and nulls the plain-link string.
   * Whichever of the two ran last decides what bind shows.
   */
  @Override
  public TextWithHtmlLinkViewModel_ textWithUnderlinedHtmlLinks(@NotNull String textWithUnderlinedHtmlLinks) {
    if (textWithUnderlinedHtmlLinks == null) {
      throw new IllegalArgumentException("textWithUnderlinedHtmlLinks cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(12);
    assignedAttributes_epoxyGeneratedModel.clear(11);
    this.textWithHtmlLinks_String = null;
    onMutation();
    this.textWithUnderlinedHtmlLinks_String = textWithUnderlinedHtmlLinks;
    return this;
  }

  @NotNull
  public String textWithUnderlinedHtmlLinksString() {
    return textWithUnderlinedHtmlLinks_String;
  }

  /**
   * A null listener is allowed; unbind always sets the view's listener to null.
   */
  @Override
  public TextWithHtmlLinkViewModel_ clickListener(@Nullable Function1<? super String, Unit> clickListener) {
    onMutation();
    this.clickListener_Function1 = clickListener;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> clickListener() {
    return clickListener_Function1;
  }

  /**
   * Throws because the view is made by buildView; any path that asks for a layout id fails.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Each view is created from the parent's context, with full width and height that wraps the
   * text. MarginLayoutParams leave room for margins set by the parent.
   */
  @Override
  public TextWithHtmlLinkView buildView(ViewGroup parent) {
    TextWithHtmlLinkView v = new TextWithHtmlLinkView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Full bind with no previous model: every setting is pushed, and for each exclusive group the
   * branch is picked by the bitset.
   */
  @Override
  public void bind(TextWithHtmlLinkView object) {
    super.bind(object);
    object.setPadding(padding_ViewSpaces);
    // When no background form was ever chosen, the final branch still sets a background color,
    // which is 0 in that case, so a recycled view does not keep a previous background.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setBackgroundColor(backgroundColor_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setBackgroundResource(backgroundResource_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setBackgroundColorRes(backgroundColorRes_Int);
    } else  {
      // Reached only when none of bits 2, 3 and 9 is set; backgroundColor_Int is then 0 by the
      // setters' clearing or by reset().
      object.setBackgroundColor(backgroundColor_Int);
    }
    object.setClickListener(clickListener_Function1);
    object.setElevation(elevation_Int);
    object.setElevationResource(elevationResource_Int);
    object.setGravity(gravity_Int);
    object.setTitleAppearance(titleAppearance_Int);
    // Bit 11 picks plain links. Otherwise the underlined form is used, which after a successful
    // addTo means bit 12 was set.
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setTextWithHtmlLinks(textWithHtmlLinks_String);
    } else  {
      object.setTextWithUnderlinedHtmlLinks(textWithUnderlinedHtmlLinks_String);
    }
    // Same selection as background. If no color form was chosen, setTextColor receives 0.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setTextColor(textColor_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setTextColorRes(textColorRes_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setTextColorAttr(textColorAttr_Int);
    } else  {
      object.setTextColor(textColor_Int);
    }
  }

  /**
   * Diffing bind used when the view last showed another model. A previous model of a different
   * class falls back to the full bind.
   */
  @Override
  public void bind(TextWithHtmlLinkView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof TextWithHtmlLinkViewModel_)) {
      bind(object);
      return;
    }
    TextWithHtmlLinkViewModel_ that = (TextWithHtmlLinkViewModel_) previousModel;
    // This path does not call the one-argument bind, so the base bind is invoked here directly
    // before the per-field comparisons.
    super.bind(object);

    // Null-safe equality: padding is pushed only when exactly one side is null, or both are
    // non-null and not equal.
    if (padding_ViewSpaces != null ? !padding_ViewSpaces.equals(that.padding_ViewSpaces) : that.padding_ViewSpaces != null) {
      object.setPadding(padding_ViewSpaces);
    }
    // Each branch pushes a value only when it differs from the previous model's raw field.
    // Example: both models have bit 2 set with the same color, so no call is made.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (backgroundColor_Int != that.backgroundColor_Int) {
        object.setBackgroundColor(backgroundColor_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (backgroundResource_Int != that.backgroundResource_Int) {
        object.setBackgroundResource(backgroundResource_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      if (backgroundColorRes_Int != that.backgroundColorRes_Int) {
        object.setBackgroundColorRes(backgroundColorRes_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2) || that.assignedAttributes_epoxyGeneratedModel.get(3) || that.assignedAttributes_epoxyGeneratedModel.get(9))  {
      // Neither model chose a background form would skip this; it runs only when the previous
      // model had one, so the view is reset to this model's background color, which is 0.
      object.setBackgroundColor(backgroundColor_Int);
    }

    // Rebinds only when the listener's nullness changes. Replacing one non-null listener with
    // another non-null one makes no call here.
    if ((clickListener_Function1 == null) != (that.clickListener_Function1 == null)) {
      object.setClickListener(clickListener_Function1);
    }
    if (elevation_Int != that.elevation_Int) {
      object.setElevation(elevation_Int);
    }
    if (elevationResource_Int != that.elevationResource_Int) {
      object.setElevationResource(elevationResource_Int);
    }
    if (gravity_Int != that.gravity_Int) {
      object.setGravity(gravity_Int);
    }
    if (titleAppearance_Int != that.titleAppearance_Int) {
      object.setTitleAppearance(titleAppearance_Int);
    }
    // If the chosen text form matches the previous model's form, the text is set only when the
    // strings differ. If the form changed, it is always set, because the view last got the other
    // setter.
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(11)) {
        if (textWithHtmlLinks_String != null ? !textWithHtmlLinks_String.equals(that.textWithHtmlLinks_String) : that.textWithHtmlLinks_String != null) {
          object.setTextWithHtmlLinks(textWithHtmlLinks_String);
        }
      } else  {
        object.setTextWithHtmlLinks(textWithHtmlLinks_String);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(12)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(12)) {
        if (textWithUnderlinedHtmlLinks_String != null ? !textWithUnderlinedHtmlLinks_String.equals(that.textWithUnderlinedHtmlLinks_String) : that.textWithUnderlinedHtmlLinks_String != null) {
          object.setTextWithUnderlinedHtmlLinks(textWithUnderlinedHtmlLinks_String);
        }
      } else  {
        object.setTextWithUnderlinedHtmlLinks(textWithUnderlinedHtmlLinks_String);
      }
    }
    // Same pattern as background. The final branch resets the view to this model's text color,
    // which is 0, only when the previous model had set a color form.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (textColor_Int != that.textColor_Int) {
        object.setTextColor(textColor_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (textColorRes_Int != that.textColorRes_Int) {
        object.setTextColorRes(textColorRes_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      if (textColorAttr_Int != that.textColorAttr_Int) {
        object.setTextColorAttr(textColorAttr_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1) || that.assignedAttributes_epoxyGeneratedModel.get(7) || that.assignedAttributes_epoxyGeneratedModel.get(8))  {
      object.setTextColor(textColor_Int);
    }
  }

  /**
   * Returns a fixed 0 rather than a layout id, since getDefaultLayout throws for this model.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * This and the id, show and hide overrides only delegate to the base class and return this, so
   * calls can be chained with this class's setters.
   */
  @Override
  public TextWithHtmlLinkViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TextWithHtmlLinkViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TextWithHtmlLinkViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TextWithHtmlLinkViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TextWithHtmlLinkViewModel_ id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public TextWithHtmlLinkViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TextWithHtmlLinkViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Visibility is handled by the base class; shown and hidden rows still bind through the methods
   * above.
   */
  @Override
  public TextWithHtmlLinkViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TextWithHtmlLinkViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TextWithHtmlLinkViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Any attempt to assign a layout resource throws, matching getDefaultLayout.
   */
  @Override
  public TextWithHtmlLinkViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Returns the model to its constructed state: no callbacks, no chosen alternatives, zero numbers
   * and null objects. The base class is reset last. Afterwards a link-text setter must run again
   * or addTo throws.
   */
  @Override
  public TextWithHtmlLinkViewModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing every bit also makes both bind paths fall through to their default branches for
    // background and text color.
    this.assignedAttributes_epoxyGeneratedModel.clear();
    gravity_Int = 0;
    textColor_Int = 0;
    backgroundColor_Int = 0;
    backgroundResource_Int = 0;
    elevation_Int = 0;
    elevationResource_Int = 0;
    titleAppearance_Int = 0;
    textColorRes_Int = 0;
    textColorAttr_Int = 0;
    backgroundColorRes_Int = 0;
    padding_ViewSpaces = null;
    textWithHtmlLinks_String = null;
    textWithUnderlinedHtmlLinks_String = null;
    clickListener_Function1 = null;
    super.reset();
    return this;
  }

  /**
   * Compares identity, then type, then base-class state, then each field. Callbacks and the click
   * listener count only by presence, so models built with new lambdas each time still compare
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TextWithHtmlLinkViewModel_)) {
      return false;
    }
    // The base class comparison runs before any field here, so differences it tracks, such as the
    // id, decide first.
    if (!super.equals(o)) {
      return false;
    }
    TextWithHtmlLinkViewModel_ that = (TextWithHtmlLinkViewModel_) o;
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
    if (gravity_Int != that.gravity_Int) {
      return false;
    }
    if (textColor_Int != that.textColor_Int) {
      return false;
    }
    if (backgroundColor_Int != that.backgroundColor_Int) {
      return false;
    }
    if (backgroundResource_Int != that.backgroundResource_Int) {
      return false;
    }
    if (elevation_Int != that.elevation_Int) {
      return false;
    }
    if (elevationResource_Int != that.elevationResource_Int) {
      return false;
    }
    if (titleAppearance_Int != that.titleAppearance_Int) {
      return false;
    }
    if (textColorRes_Int != that.textColorRes_Int) {
      return false;
    }
    if (textColorAttr_Int != that.textColorAttr_Int) {
      return false;
    }
    if (backgroundColorRes_Int != that.backgroundColorRes_Int) {
      return false;
    }
    if (padding_ViewSpaces != null ? !padding_ViewSpaces.equals(that.padding_ViewSpaces) : that.padding_ViewSpaces != null) {
      return false;
    }
    if (textWithHtmlLinks_String != null ? !textWithHtmlLinks_String.equals(that.textWithHtmlLinks_String) : that.textWithHtmlLinks_String != null) {
      return false;
    }
    if (textWithUnderlinedHtmlLinks_String != null ? !textWithUnderlinedHtmlLinks_String.equals(that.textWithUnderlinedHtmlLinks_String) : that.textWithUnderlinedHtmlLinks_String != null) {
      return false;
    }
    // Only nullness is compared, matching hashCode below and the diffing bind.
    if ((clickListener_Function1 == null) != (that.clickListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  /**
   * Folds fields in the same order as equals, using the 31 multiplier. Callbacks contribute 1 or
   * 0. Example: starting from base hash h with only the bound callback set, the first two steps
   * give 31*h+1 and then 31*(31*h+1)+0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each present callback adds 1 before the next multiply, so adding or removing one changes the
    // hash even though its identity is ignored.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + gravity_Int;
    result = 31 * result + textColor_Int;
    result = 31 * result + backgroundColor_Int;
    result = 31 * result + backgroundResource_Int;
    result = 31 * result + elevation_Int;
    result = 31 * result + elevationResource_Int;
    result = 31 * result + titleAppearance_Int;
    result = 31 * result + textColorRes_Int;
    result = 31 * result + textColorAttr_Int;
    result = 31 * result + backgroundColorRes_Int;
    result = 31 * result + (padding_ViewSpaces != null ? padding_ViewSpaces.hashCode() : 0);
    result = 31 * result + (textWithHtmlLinks_String != null ? textWithHtmlLinks_String.hashCode() : 0);
    result = 31 * result + (textWithUnderlinedHtmlLinks_String != null ? textWithUnderlinedHtmlLinks_String.hashCode() : 0);
    result = 31 * result + (clickListener_Function1 != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the stored values and then the base class's own text. The four callbacks and the click
   * listener are left out.
   */
  @Override
  public String toString() {
    return "TextWithHtmlLinkViewModel_{" +
        "gravity_Int=" + gravity_Int +
        ", textColor_Int=" + textColor_Int +
        ", backgroundColor_Int=" + backgroundColor_Int +
        ", backgroundResource_Int=" + backgroundResource_Int +
        ", elevation_Int=" + elevation_Int +
        ", elevationResource_Int=" + elevationResource_Int +
        ", titleAppearance_Int=" + titleAppearance_Int +
        ", textColorRes_Int=" + textColorRes_Int +
        ", textColorAttr_Int=" + textColorAttr_Int +
        ", backgroundColorRes_Int=" + backgroundColorRes_Int +
        ", padding_ViewSpaces=" + padding_ViewSpaces +
        ", textWithHtmlLinks_String=" + textWithHtmlLinks_String +
        ", textWithUnderlinedHtmlLinks_String=" + textWithUnderlinedHtmlLinks_String +
        "}" + super.toString();
  }
}
