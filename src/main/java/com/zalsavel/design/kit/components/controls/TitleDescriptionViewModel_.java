/*
 * Holds the attribute values for one TitleDescriptionView row in an Epoxy list and applies them to
 * that view. Fluent setters store a value and call onMutation. Seven of them also set a bit in
 * assignedAttributes_epoxyGeneratedModel, so bind can tell a chosen value from an unset one; for
 * an unset one it calls the view's no-argument setter instead. buildView creates the view in code.
 * bind then either pushes every attribute or, when given a previous model of this class, only the
 * attributes that differ from it. equals and hashCode cover every attribute, so Epoxy's diffing
 * can decide when a rebind is needed, and reset returns the model to its constructed state.
 */
package com.zalsavel.design.kit.components.controls;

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

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every builder setter returns this concrete type, so calls chain. show, hide, id and
 * spanSizeOverride are overridden for the same reason.
 */
public class TitleDescriptionViewModel_ extends EpoxyModel<TitleDescriptionView> implements GeneratedModel<TitleDescriptionView>, TitleDescriptionViewModelBuilder {
  private OnModelBoundListener<TitleDescriptionViewModel_, TitleDescriptionView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TitleDescriptionViewModel_, TitleDescriptionView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TitleDescriptionViewModel_, TitleDescriptionView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TitleDescriptionViewModel_, TitleDescriptionView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bits in use: 1 enableAll, 4 titleAppearanceIsMedium, 10 backgroundDrawableColorAttr, 11
   * backgroundDrawableRes, 13 loadingMode, 14 infoMode, 15 descriptionMovementMethodType. The
   * other attributes have no bit because their value, null included, is passed straight to the
   * view. The setters keep bits 10 and 11 mutually exclusive, and 19 only sizes the initial
   * storage.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(19);
  private boolean enableAll;
  private boolean titleAppearanceIsMedium;
  @NotNull
  private LoadingMode loadingMode;
  @NotNull
  private InfoMode infoMode;
  @NotNull
  private MovementMethodType descriptionMovementMethodType;

  /**
   * Compared with equals in both equals and the diffing bind, so a new listener that isn't equal
   * to the old one counts as a change. unbind removes it from the view.
   */
  @Nullable
  private KeyedClickListener keyedClickListener = null;

  @AttrRes
  @Nullable
  private Integer titleColorAttr = null;

  @AttrRes
  @Nullable
  private Integer descriptionColorAttr = null;

  @Nullable
  private ImageResources startIcon = null;

  @AttrRes
  @Nullable
  private Integer iconStartColorAttr = null;

  @Nullable
  private Integer iconStartSize = null;

  @DrawableRes
  @Nullable
  private Integer iconEndDrawableRes = null;

  @AttrRes
  @Nullable
  private Integer iconEndColorAttr = null;

  /**
   * The setters keep at most one of this and backgroundDrawableRes nonzero; 0 stands for not
   * chosen.
   */
  @AttrRes
  private int backgroundDrawableColorAttr;

  @DrawableRes
  private int backgroundDrawableRes;

  @Nullable
  private InfoState info = null;

  /**
   * Holds literal text or a string or plural resource with its arguments. It is resolved against
   * the view's Context only at bind time, while equals and diffing compare the holder itself.
   */
  private StringAttributeData title = new StringAttributeData(null);

  private StringAttributeData description = new StringAttributeData(null);

  private StringAttributeData iconStartText = new StringAttributeData(null);

  /**
   * Explicitly zeroes both background fields, matching what reset writes.
   */
  public TitleDescriptionViewModel_() {
    backgroundDrawableColorAttr = 0;
    backgroundDrawableRes = 0;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Runs super.addTo before addWithDebugValidation, which records the model's state at add time.
    // The validate calls in handlePreBind and handlePostBind compare against that recorded state.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public TitleDescriptionView buildView(ViewGroup parent) {
    TitleDescriptionView v = new TitleDescriptionView(parent.getContext());
    // Full width and content height. Without these params the parent would apply its own default
    // layout params.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(TitleDescriptionView object) {
    // Full bind: every attribute is pushed in turn, with no comparison against any earlier state
    // of the view.
    super.bind(object);
    object.setTitleColorAttr(titleColorAttr);
    // With bit 1 unset the caller never chose a value, so the view's own default applies rather
    // than this field's false.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setEnableAll(enableAll);
    } else {
      object.setEnableAll();
    }
    object.setStartIcon(startIcon);
    // Resolved with the view's Context, so resource-based text follows that Context's resources.
    object.setTitle(title.toString(object.getContext()));
    object.setIconStartColorAttr(iconStartColorAttr);
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setTitleAppearanceIsMedium(titleAppearanceIsMedium);
    } else {
      object.setTitleAppearanceIsMedium();
    }
    object.setDescription(description.toString(object.getContext()));
    object.setKeyedClickListener(keyedClickListener);
    object.setDescriptionColorAttr(descriptionColorAttr);
    object.setIconStartSize(iconStartSize);
    object.setIconStartText(iconStartText.toString(object.getContext()));
    object.setIconEndDrawableRes(iconEndDrawableRes);
    object.setIconEndColorAttr(iconEndColorAttr);
    // Bit 10 takes priority. With neither bit set, the else branch passes backgroundDrawableRes,
    // which is then 0, so the view gets setBackgroundDrawableRes(0).
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setBackgroundDrawableColorAttr(backgroundDrawableColorAttr);
    } else if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setBackgroundDrawableRes(backgroundDrawableRes);
    } else {
      object.setBackgroundDrawableRes(backgroundDrawableRes);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(14)) {
      object.setInfoMode(infoMode);
    } else {
      object.setInfoMode();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(15)) {
      object.setDescriptionMovementMethodType(descriptionMovementMethodType);
    } else {
      object.setDescriptionMovementMethodType();
    }
    object.setInfo(info);
    // Set last in the full bind. The diffing bind below handles loadingMode last as well, so both
    // paths apply it after every other attribute.
    if (assignedAttributes_epoxyGeneratedModel.get(13)) {
      object.setLoadingMode(loadingMode);
    } else {
      object.setLoadingMode();
    }
  }

  /**
   * This is called by Epoxy internally to bind the correct view when using view recycling. This
   * will use partial updates if there is a previous model that was bound to this view.
   *
   * <p>If there was a previous model, this compares the currently set attributes and set
   * attributes with that of the previous model and only sets attributes that have changed. If
   * there was no previous model, this does a regular full bind.
   */
  @Override
  public void bind(TitleDescriptionView object, EpoxyModel previousModel) {
    // A previous model of another class can't be compared field by field, so a full bind runs
    // instead.
    if (!(previousModel instanceof TitleDescriptionViewModel_)) {
      bind(object);
      return;
    }
    TitleDescriptionViewModel_ that = (TitleDescriptionViewModel_) previousModel;
    // Calls super.bind, not bind(object), because bind(object) would push every attribute and undo
    // the partial update.
    super.bind(object);
    // Null-safe inequality: the setter runs when exactly one side is null, or when both are
    // non-null and not equal. Example: null now and a value before sets the view to null; null on
    // both sides skips the call.
    if (titleColorAttr != null ? !titleColorAttr.equals(that.titleColorAttr) : that.titleColorAttr != null) {
      object.setTitleColorAttr(titleColorAttr);
    }
    // If this model set bit 1, its value is compared with the previous model's field even when
    // that model never set the bit, and so against its default false. If only the previous model
    // set it, the view's default is restored; if neither did, nothing is called.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (enableAll != that.enableAll) {
        object.setEnableAll(enableAll);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setEnableAll();
    }
    if (startIcon != null ? !startIcon.equals(that.startIcon) : that.startIcon != null) {
      object.setStartIcon(startIcon);
    }
    // title is never null in practice, since it is assigned only fresh holders. The check still
    // guards the equals call.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title.toString(object.getContext()));
    }
    if (iconStartColorAttr != null ? !iconStartColorAttr.equals(that.iconStartColorAttr) : that.iconStartColorAttr != null) {
      object.setIconStartColorAttr(iconStartColorAttr);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (titleAppearanceIsMedium != that.titleAppearanceIsMedium) {
        object.setTitleAppearanceIsMedium(titleAppearanceIsMedium);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setTitleAppearanceIsMedium();
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      object.setDescription(description.toString(object.getContext()));
    }
    if (keyedClickListener != null ? !keyedClickListener.equals(that.keyedClickListener) : that.keyedClickListener != null) {
      object.setKeyedClickListener(keyedClickListener);
    }
    if (descriptionColorAttr != null ? !descriptionColorAttr.equals(that.descriptionColorAttr) : that.descriptionColorAttr != null) {
      object.setDescriptionColorAttr(descriptionColorAttr);
    }
    if (iconStartSize != null ? !iconStartSize.equals(that.iconStartSize) : that.iconStartSize != null) {
      object.setIconStartSize(iconStartSize);
    }
    if (iconStartText != null ? !iconStartText.equals(that.iconStartText) : that.iconStartText != null) {
      object.setIconStartText(iconStartText.toString(object.getContext()));
    }
    if (iconEndDrawableRes != null ? !iconEndDrawableRes.equals(that.iconEndDrawableRes) : that.iconEndDrawableRes != null) {
      object.setIconEndDrawableRes(iconEndDrawableRes);
    }
    if (iconEndColorAttr != null ? !iconEndColorAttr.equals(that.iconEndColorAttr) : that.iconEndColorAttr != null) {
      object.setIconEndColorAttr(iconEndColorAttr);
    }
    // Example: the previous model chose a drawable (bit 11) and this one chose no background. The
    // else branch sees that model's bit 11 and calls setBackgroundDrawableRes(0). When both models
    // chose sources, only this model's chosen field is compared with the same field of the
    // previous model.
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      int diffValue = backgroundDrawableColorAttr;
      if (diffValue != that.backgroundDrawableColorAttr) {
        object.setBackgroundDrawableColorAttr(backgroundDrawableColorAttr);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      int diffValue = backgroundDrawableRes;
      if (diffValue != that.backgroundDrawableRes) {
        object.setBackgroundDrawableRes(backgroundDrawableRes);
      }
    } else {
      // When neither model chose a background, the view already holds the zero drawable from an
      // earlier bind, so no call is made.
      if (that.assignedAttributes_epoxyGeneratedModel.get(10) || that.assignedAttributes_epoxyGeneratedModel.get(11)) {
        object.setBackgroundDrawableRes(backgroundDrawableRes);
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(14)) {
      // The field is null while unset, so comparing fields alone could miss a change. A previous
      // model without bit 14 therefore forces the call whatever the fields hold.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(14) || (infoMode != null ? !infoMode.equals(that.infoMode) : that.infoMode != null)) {
        object.setInfoMode(infoMode);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(14)) {
      object.setInfoMode();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(15)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(15) || (descriptionMovementMethodType != null ? !descriptionMovementMethodType.equals(that.descriptionMovementMethodType) : that.descriptionMovementMethodType != null)) {
        object.setDescriptionMovementMethodType(descriptionMovementMethodType);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(15)) {
      object.setDescriptionMovementMethodType();
    }
    if (info != null ? !info.equals(that.info) : that.info != null) {
      object.setInfo(info);
    }
    // Same pattern as infoMode: restore the default only when the previous model had set bit 13
    // and this one hasn't.
    if (assignedAttributes_epoxyGeneratedModel.get(13)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(13) || (loadingMode != null ? !loadingMode.equals(that.loadingMode) : that.loadingMode != null)) {
        object.setLoadingMode(loadingMode);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(13)) {
      object.setLoadingMode();
    }
  }

  @Override
  public void unbind(TitleDescriptionView object) {
    // The unbind listener runs after super.unbind and before the click listener is cleared, so it
    // still sees the listener on the view. Clearing it means a recycled view keeps no reference to
    // this row's listener.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setKeyedClickListener(null);
  }

  @Override
  public TitleDescriptionViewModel_ keyedClickListener(
      @Nullable KeyedClickListener keyedClickListener) {
    // onMutation notifies the base EpoxyModel of the change before the field is written. Every
    // setter below follows the same order.
    onMutation();
    this.keyedClickListener = keyedClickListener;
    return this;
  }

  @Nullable
  public KeyedClickListener keyedClickListener() {
    return keyedClickListener;
  }

  @Override
  public TitleDescriptionViewModel_ enableAll(boolean enableAll) {
    // The bit is set before the value, so bind treats even false as a chosen value rather than
    // falling back to the view default.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.enableAll = enableAll;
    return this;
  }

  public boolean enableAll() {
    return enableAll;
  }

  @Override
  public TitleDescriptionViewModel_ titleColorAttr(@AttrRes @Nullable Integer titleColorAttr) {
    onMutation();
    this.titleColorAttr = titleColorAttr;
    return this;
  }

  @AttrRes
  @Nullable
  public Integer titleColorAttr() {
    return titleColorAttr;
  }

  @Override
  public TitleDescriptionViewModel_ descriptionColorAttr(
      @AttrRes @Nullable Integer descriptionColorAttr) {
    onMutation();
    this.descriptionColorAttr = descriptionColorAttr;
    return this;
  }

  @AttrRes
  @Nullable
  public Integer descriptionColorAttr() {
    return descriptionColorAttr;
  }

  @Override
  public TitleDescriptionViewModel_ titleAppearanceIsMedium(
      boolean titleAppearanceIsMedium) {
    // Bit 4 marks false as chosen too, just as bit 1 does for enableAll.
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.titleAppearanceIsMedium = titleAppearanceIsMedium;
    return this;
  }

  public boolean titleAppearanceIsMedium() {
    return titleAppearanceIsMedium;
  }

  @Override
  public TitleDescriptionViewModel_ startIcon(@Nullable ImageResources startIcon) {
    onMutation();
    this.startIcon = startIcon;
    return this;
  }

  @Nullable
  public ImageResources startIcon() {
    return startIcon;
  }

  @Override
  public TitleDescriptionViewModel_ iconStartColorAttr(
      @AttrRes @Nullable Integer iconStartColorAttr) {
    onMutation();
    this.iconStartColorAttr = iconStartColorAttr;
    return this;
  }

  @AttrRes
  @Nullable
  public Integer iconStartColorAttr() {
    return iconStartColorAttr;
  }

  @Override
  public TitleDescriptionViewModel_ iconStartSize(@Nullable Integer iconStartSize) {
    onMutation();
    this.iconStartSize = iconStartSize;
    return this;
  }

  @Nullable
  public Integer iconStartSize() {
    return iconStartSize;
  }

  @Override
  public TitleDescriptionViewModel_ iconEndDrawableRes(@DrawableRes @Nullable Integer iconEndDrawableRes) {
    onMutation();
    this.iconEndDrawableRes = iconEndDrawableRes;
    return this;
  }

  @DrawableRes
  @Nullable
  public Integer iconEndDrawableRes() {
    return iconEndDrawableRes;
  }

  @Override
  public TitleDescriptionViewModel_ iconEndColorAttr(@AttrRes @Nullable Integer iconEndColorAttr) {
    onMutation();
    this.iconEndColorAttr = iconEndColorAttr;
    return this;
  }

  @AttrRes
  @Nullable
  public Integer iconEndColorAttr() {
    return iconEndColorAttr;
  }

  @Override
  public TitleDescriptionViewModel_ backgroundDrawableColorAttr(@AttrRes int backgroundDrawableColorAttr) {
    // Choosing a color attr clears bit 11 and zeroes backgroundDrawableRes, so only one background
    // source is live and equals and hashCode see no stale drawable. Example:
    // backgroundDrawableRes(r) followed by backgroundDrawableColorAttr(a) leaves bit 10 set,
    // colorAttr a and drawableRes 0.
    assignedAttributes_epoxyGeneratedModel.set(10);
    assignedAttributes_epoxyGeneratedModel.clear(11);
    this.backgroundDrawableRes = 0;
    onMutation();
    this.backgroundDrawableColorAttr = backgroundDrawableColorAttr;
    return this;
  }

  @Override
  public TitleDescriptionViewModel_ backgroundDrawableRes(@DrawableRes int backgroundDrawableRes) {
    // Mirror of backgroundDrawableColorAttr. The last of the two setters called wins, and the
    // other field drops back to 0.
    assignedAttributes_epoxyGeneratedModel.set(11);
    assignedAttributes_epoxyGeneratedModel.clear(10);
    this.backgroundDrawableColorAttr = 0;
    onMutation();
    this.backgroundDrawableRes = backgroundDrawableRes;
    return this;
  }

  @Override
  public TitleDescriptionViewModel_ info(@Nullable InfoState info) {
    onMutation();
    this.info = info;
    return this;
  }

  @Nullable
  public InfoState info() {
    return info;
  }

  @Override
  public TitleDescriptionViewModel_ loadingMode(@NotNull LoadingMode loadingMode) {
    // Null is rejected before any bit or field changes, which keeps the rule that bit 13 implies a
    // non-null field.
    if (loadingMode == null) {
      throw new IllegalArgumentException("loadingMode cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(13);
    onMutation();
    this.loadingMode = loadingMode;
    return this;
  }

  @NotNull
  public LoadingMode loadingMode() {
    return loadingMode;
  }

  @Override
  public TitleDescriptionViewModel_ infoMode(@NotNull InfoMode infoMode) {
    // Same guard as loadingMode: bit 14 is never set for a null value.
    if (infoMode == null) {
      throw new IllegalArgumentException("infoMode cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(14);
    onMutation();
    this.infoMode = infoMode;
    return this;
  }

  @NotNull
  public InfoMode infoMode() {
    return infoMode;
  }

  @Override
  public TitleDescriptionViewModel_ descriptionMovementMethodType(
      @NotNull MovementMethodType descriptionMovementMethodType) {
    // Same guard: bit 15 is set only after a non-null check.
    if (descriptionMovementMethodType == null) {
      throw new IllegalArgumentException("descriptionMovementMethodType cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(15);
    onMutation();
    this.descriptionMovementMethodType = descriptionMovementMethodType;
    return this;
  }

  @NotNull
  public MovementMethodType descriptionMovementMethodType() {
    return descriptionMovementMethodType;
  }

  @Override
  public TitleDescriptionViewModel_ title(@Nullable CharSequence value) {
    onMutation();
    // Each title overload replaces the whole stored value. There is no bit for title, so it is
    // always pushed to the view on a full bind.
    title.setValue(value);
    return this;
  }

  @Override
  public TitleDescriptionViewModel_ title(@StringRes int stringRes) {
    onMutation();
    title.setValue(stringRes);
    return this;
  }

  @Override
  public TitleDescriptionViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    title.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public TitleDescriptionViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    // Stores the plural resource, quantity and arguments together; the plural form is chosen only
    // when resolved at bind time.
    title.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves with the caller's Context, so the result depends on that Context's resources, not the
   * view's.
   */
  public CharSequence getTitle(Context context) {
    return title.toString(context);
  }

  @Override
  public TitleDescriptionViewModel_ description(@Nullable CharSequence value) {
    onMutation();
    // The description overloads follow the same replace-the-whole-value rule as title.
    description.setValue(value);
    return this;
  }

  @Override
  public TitleDescriptionViewModel_ description(@StringRes int stringRes) {
    onMutation();
    description.setValue(stringRes);
    return this;
  }

  @Override
  public TitleDescriptionViewModel_ description(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    description.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public TitleDescriptionViewModel_ descriptionQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    description.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getDescription(Context context) {
    return description.toString(context);
  }

  @Override
  public TitleDescriptionViewModel_ iconStartText(@Nullable CharSequence value) {
    onMutation();
    // The iconStartText overloads follow the same rule; their text is resolved at bind time like
    // title and description.
    iconStartText.setValue(value);
    return this;
  }

  @Override
  public TitleDescriptionViewModel_ iconStartText(@StringRes int stringRes) {
    onMutation();
    iconStartText.setValue(stringRes);
    return this;
  }

  @Override
  public TitleDescriptionViewModel_ iconStartText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    iconStartText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public TitleDescriptionViewModel_ iconStartTextQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    iconStartText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getIconStartText(Context context) {
    return iconStartText.toString(context);
  }

  /**
   * Returns the raw int, which is 0 when the other background source was chosen or none was.
   */
  @AttrRes
  public int backgroundDrawableColorAttrInt() {
    return backgroundDrawableColorAttr;
  }

  @DrawableRes
  public int backgroundDrawableResInt() {
    return backgroundDrawableRes;
  }

  @Override
  public TitleDescriptionViewModel_ show(boolean show) {
    // Overridden only to narrow the return type, so chained calls keep this builder's setters.
    super.show(show);
    return this;
  }

  @Override
  public TitleDescriptionViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleDescriptionViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TitleDescriptionViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always the full span count, so in a grid each row takes the whole width. Example: with 3
    // spans it returns 3 whatever the position or item count.
    return totalSpanCount;
  }

  @Override
  public TitleDescriptionViewModel_ id(@Nullable CharSequence key) {
    // Each id overload delegates to the base and returns this concrete type.
    super.id(key);
    return this;
  }

  @Override
  public TitleDescriptionViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TitleDescriptionViewModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public TitleDescriptionViewModel_ id(@Nullable Number... id) {
    super.id(id);
    return this;
  }

  @Override
  public TitleDescriptionViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TitleDescriptionViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TitleDescriptionViewModel_ layout(@LayoutRes int layoutRes) {
    // The view is built in code by buildView, so a layout resource can't be applied and the call
    // always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TitleDescriptionViewModel_ onBind(
      OnModelBoundListener<TitleDescriptionViewModel_, TitleDescriptionView> listener) {
    // equals and hashCode count only whether this listener is present. Replacing one non-null
    // listener with another doesn't mark the model as changed, but adding or removing one does.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TitleDescriptionViewModel_ onUnbind(
      OnModelUnboundListener<TitleDescriptionViewModel_, TitleDescriptionView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TitleDescriptionViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleDescriptionViewModel_, TitleDescriptionView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TitleDescriptionViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleDescriptionViewModel_, TitleDescriptionView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TitleDescriptionView view) {
    // This model's listener is called before super, and only when one is set.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TitleDescriptionView view) {
    // Forwards all four measurements unchanged to the listener, then to super.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public TitleDescriptionViewModel_ reset() {
    // reset also clears the bits, so every bit-tracked attribute falls back to the view default on
    // the next bind. The text holders are replaced with new objects rather than cleared.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    keyedClickListener = null;
    enableAll = false;
    titleColorAttr = null;
    descriptionColorAttr = null;
    titleAppearanceIsMedium = false;
    startIcon = null;
    iconStartColorAttr = null;
    iconStartSize = null;
    iconEndDrawableRes = null;
    iconEndColorAttr = null;
    backgroundDrawableColorAttr = 0;
    backgroundDrawableRes = 0;
    info = null;
    loadingMode = null;
    infoMode = null;
    descriptionMovementMethodType = null;
    title = new StringAttributeData(null);
    description = new StringAttributeData(null);
    iconStartText = new StringAttributeData(null);
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 instead of a value taken from a layout, since there is no layout resource
    // and getDefaultLayout throws.
    return 0;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Throws for the same reason as layout: the view is built in code, so there is no default
    // layout to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public String toString() {
    // Lists every attribute field except the four lifecycle listeners, then appends
    // super.toString.
    return "TitleDescriptionViewModel_{"
        + "keyedClickListener_KeyedClickListener=" + keyedClickListener
        + ", enableAll_Boolean=" + enableAll
        + ", titleColorAttr_Integer=" + titleColorAttr
        + ", descriptionColorAttr_Integer=" + descriptionColorAttr
        + ", titleAppearanceIsMedium_Boolean=" + titleAppearanceIsMedium
        + ", startIcon_ImageResources=" + startIcon
        + ", iconStartColorAttr_Integer=" + iconStartColorAttr
        + ", iconStartSize_Integer=" + iconStartSize
        + ", iconEndDrawableRes_Integer=" + iconEndDrawableRes
        + ", iconEndColorAttr_Integer=" + iconEndColorAttr
        + ", backgroundDrawableColorAttr_Int=" + backgroundDrawableColorAttr
        + ", backgroundDrawableRes_Int=" + backgroundDrawableRes
        + ", info_InfoState=" + info
        + ", loadingMode_LoadingMode=" + loadingMode
        + ", infoMode_InfoMode=" + infoMode
        + ", descriptionMovementMethodType_MovementMethodType=" + descriptionMovementMethodType
        + ", title_StringAttributeData=" + title
        + ", description_StringAttributeData=" + description
        + ", iconStartText_StringAttributeData=" + iconStartText
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    // Identity and type are checked first, then super.equals for the base model state, then each
    // attribute. Diffing bind and Epoxy's change detection depend on this field set.
    if (this == o) {
      return true;
    }
    if (!(o instanceof TitleDescriptionViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TitleDescriptionViewModel_ that = (TitleDescriptionViewModel_) o;
    // Listeners are compared only by presence, matching hashCode, which adds 1 or 0 for each.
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
    if (keyedClickListener != null ? !keyedClickListener.equals(that.keyedClickListener) : that.keyedClickListener != null) {
      return false;
    }
    if (enableAll != that.enableAll) {
      return false;
    }
    if (titleColorAttr != null ? !titleColorAttr.equals(that.titleColorAttr) : that.titleColorAttr != null) {
      return false;
    }
    if (descriptionColorAttr != null ? !descriptionColorAttr.equals(that.descriptionColorAttr) : that.descriptionColorAttr != null) {
      return false;
    }
    if (titleAppearanceIsMedium != that.titleAppearanceIsMedium) {
      return false;
    }
    if (startIcon != null ? !startIcon.equals(that.startIcon) : that.startIcon != null) {
      return false;
    }
    if (iconStartColorAttr != null ? !iconStartColorAttr.equals(that.iconStartColorAttr) : that.iconStartColorAttr != null) {
      return false;
    }
    if (iconStartSize != null ? !iconStartSize.equals(that.iconStartSize) : that.iconStartSize != null) {
      return false;
    }
    if (iconEndDrawableRes != null ? !iconEndDrawableRes.equals(that.iconEndDrawableRes) : that.iconEndDrawableRes != null) {
      return false;
    }
    if (iconEndColorAttr != null ? !iconEndColorAttr.equals(that.iconEndColorAttr) : that.iconEndColorAttr != null) {
      return false;
    }
    // Both background ints are compared even though at most one is nonzero, because the setters
    // zero the other one.
    if (backgroundDrawableColorAttr != that.backgroundDrawableColorAttr) {
      return false;
    }
    if (backgroundDrawableRes != that.backgroundDrawableRes) {
      return false;
    }
    if (info != null ? !info.equals(that.info) : that.info != null) {
      return false;
    }
    if (loadingMode != null ? !loadingMode.equals(that.loadingMode) : that.loadingMode != null) {
      return false;
    }
    if (infoMode != null ? !infoMode.equals(that.infoMode) : that.infoMode != null) {
      return false;
    }
    if (descriptionMovementMethodType != null ? !descriptionMovementMethodType.equals(that.descriptionMovementMethodType) : that.descriptionMovementMethodType != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (iconStartText != null ? !iconStartText.equals(that.iconStartText) : that.iconStartText != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, so equal models hash equal. Each step is result = 31 * result
    // + term, wrapping on overflow. Example: if only enableAll differs, the hashes differ by 31 to
    // the 17th power, one factor for each later term, taken modulo 2^32.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (keyedClickListener != null ? keyedClickListener.hashCode() : 0);
    result = 31 * result + (enableAll ? 1 : 0);
    result = 31 * result + (titleColorAttr != null ? titleColorAttr.hashCode() : 0);
    result = 31 * result + (descriptionColorAttr != null ? descriptionColorAttr.hashCode() : 0);
    result = 31 * result + (titleAppearanceIsMedium ? 1 : 0);
    result = 31 * result + (startIcon != null ? startIcon.hashCode() : 0);
    result = 31 * result + (iconStartColorAttr != null ? iconStartColorAttr.hashCode() : 0);
    result = 31 * result + (iconStartSize != null ? iconStartSize.hashCode() : 0);
    result = 31 * result + (iconEndDrawableRes != null ? iconEndDrawableRes.hashCode() : 0);
    result = 31 * result + (iconEndColorAttr != null ? iconEndColorAttr.hashCode() : 0);
    // The casts don't change the value, since both fields are already int.
    result = 31 * result + (int) backgroundDrawableColorAttr;
    result = 31 * result + (int) backgroundDrawableRes;
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (loadingMode != null ? loadingMode.hashCode() : 0);
    result = 31 * result + (infoMode != null ? infoMode.hashCode() : 0);
    result = 31 * result + (descriptionMovementMethodType != null ? descriptionMovementMethodType.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (iconStartText != null ? iconStartText.hashCode() : 0);
    return result;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, TitleDescriptionView object, int position) {
    // Runs before the view is bound and compares the model with the state recorded in addTo. A
    // change made between adding and binding is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(TitleDescriptionView object, int position) {
    // The bound listener runs before the check, so a listener that changes the model is caught by
    // the "during the bind call" validation.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
