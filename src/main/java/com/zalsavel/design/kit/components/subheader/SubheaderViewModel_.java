/*
 * Holds the settings for one full-width subheader row in an Epoxy RecyclerView list and applies
 * them to a SubheaderView that it builds in code, without a layout resource. Callers chain setters
 * to record texts, color and style attributes, visibility flags and click listeners; each setter
 * calls onMutation first, so Epoxy can catch a change made after the model was added to a
 * controller. addTo registers the model and then requires that one of the textStart overloads was
 * called. On bind, every value is pushed to the view, or, when a previous model of this type is
 * given, only the values that differ; unbind detaches both click listeners. equals and hashCode
 * cover every stored field, so Epoxy's diffing can tell when a row must be rebound.
 */
package com.zalsavel.design.kit.components.subheader;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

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

import org.jetbrains.annotations.Nullable;

/**
 * Serves as both the Epoxy model and its chainable builder: every setter and id overload returns
 * this same instance, typed as SubheaderViewModel_, so calls can be chained on one row.
 */
public class SubheaderViewModel_ extends EpoxyModel<SubheaderView> implements GeneratedModel<SubheaderView>, SubheaderViewModelBuilder
{
  /**
   * The four lifecycle listeners below take part in equals and hashCode only by whether they are
   * set, not by identity. So two models that hold different onBind lambdas still compare equal on
   * that field.
   */
  private OnModelBoundListener<SubheaderViewModel_, SubheaderView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SubheaderViewModel_, SubheaderView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SubheaderViewModel_, SubheaderView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SubheaderViewModel_, SubheaderView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Only bit 13 is read or written in this class. Every textStart overload sets it, reset clears
   * it, and addTo checks it, which makes the start text the one required value.
   */
  private final BitSet assignedFlags = new BitSet(15);
  /**
   * Both click listeners are compared with equals, so passing a fresh listener instance on each
   * model rebuild makes the models unequal and causes the listener to be set on the view again.
   */
  @Nullable
  private KeyedClickListener clickListener_KeyedClickListener = null;
  @Nullable
  private KeyedClickListener endTextClickListener_KeyedClickListener = null;
  /**
   * The four attribute and style ids default to 0 and are passed to the view as they are, so a
   * view receives 0 whenever the caller never set the value.
   */
  @AttrRes
  private int backgroundColorAttr_Int = 0;
  @StyleRes
  private int titleTextAppearance_Int = 0;
  @AttrRes
  private int titleTextColorAttr_Int = 0;
  @AttrRes
  private int textEndColorAttr_Int = 0;
  /**
   * All seven flags default to false, so a freshly built row shows no start or end text, no arrows
   * and no loading indicator, and is neither clickable nor toggled until the matching setter is
   * called.
   */
  private boolean textStartVisibility_Boolean = false;
  private boolean textEndVisibility_Boolean = false;
  private boolean arrowStartVisibility_Boolean = false;
  private boolean arrowEndVisibility_Boolean = false;
  private boolean loadingVisibility_Boolean = false;
  private boolean rootClickable_Boolean = false;
  private boolean toggle_Boolean = false;
  /**
   * The start text is built with no default value and, because of the addTo check, must be set
   * before adding. The end text is built with an explicit null default and is optional, which is
   * why getTextEnd is marked nullable.
   */
  private StringAttributeData textStart_StringAttributeData = new StringAttributeData();
  private StringAttributeData textEnd_StringAttributeData = new StringAttributeData(null);

  /**
   * The model is registered with the controller and run through its debug validation first; the
   * required-text check comes afterwards and throws IllegalStateException when no textStart
   * overload was called since construction or the last reset.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedFlags.get(13)) {
      throw new IllegalStateException("A value is required for setTextStart");
    }
  }

  /**
   * The comparison Epoxy diffing uses to decide whether a row changed. It first requires the same
   * class and equal base state (id and the like), then compares the fields in declaration order
   * and returns false at the first field that differs.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof SubheaderViewModel_)) {
      return false;
    }

    if (!super.equals(o)) {
      return false;
    }

    SubheaderViewModel_ that = (SubheaderViewModel_) o;

    // Only presence is compared: each check is false when one model has the listener and the other
    // does not. Two different non-null listeners count as equal here.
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
    // A null-safe equals: when this field is null, the models match only if the other field is
    // also null; otherwise the listener's own equals decides.
    if (clickListener_KeyedClickListener != null ? !clickListener_KeyedClickListener.equals(that.clickListener_KeyedClickListener) : that.clickListener_KeyedClickListener != null) {
      return false;
    }
    if (endTextClickListener_KeyedClickListener != null ? !endTextClickListener_KeyedClickListener.equals(that.endTextClickListener_KeyedClickListener) : that.endTextClickListener_KeyedClickListener != null) {
      return false;
    }
    if (backgroundColorAttr_Int != that.backgroundColorAttr_Int) {
      return false;
    }
    if (titleTextAppearance_Int != that.titleTextAppearance_Int) {
      return false;
    }
    if (titleTextColorAttr_Int != that.titleTextColorAttr_Int) {
      return false;
    }
    if (textEndColorAttr_Int != that.textEndColorAttr_Int) {
      return false;
    }
    if (textStartVisibility_Boolean != that.textStartVisibility_Boolean) {
      return false;
    }
    if (textEndVisibility_Boolean != that.textEndVisibility_Boolean) {
      return false;
    }
    if (arrowStartVisibility_Boolean != that.arrowStartVisibility_Boolean) {
      return false;
    }
    if (arrowEndVisibility_Boolean != that.arrowEndVisibility_Boolean) {
      return false;
    }
    if (loadingVisibility_Boolean != that.loadingVisibility_Boolean) {
      return false;
    }
    if (rootClickable_Boolean != that.rootClickable_Boolean) {
      return false;
    }
    if (toggle_Boolean != that.toggle_Boolean) {
      return false;
    }
    // StringAttributeData is compared by its own equals, so a plain string and a string resource
    // that would resolve to the same text may still count as different.
    if (textStart_StringAttributeData != null ? !textStart_StringAttributeData.equals(that.textStart_StringAttributeData) : that.textStart_StringAttributeData != null) {
      return false;
    }
    if (textEnd_StringAttributeData != null ? !textEnd_StringAttributeData.equals(that.textEnd_StringAttributeData) : that.textEnd_StringAttributeData != null) {
      return false;
    }

    return true;
  }

  /**
   * This view is constructed directly in buildView, so no layout resource exists, and asking for
   * one throws UnsupportedOperationException.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns the full span count whatever the position, so in a grid the subheader always fills a
   * whole row. For example, with 3 spans it takes all 3.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Resolves the stored end text against the given context, so a string or plurals resource is
   * looked up only here; with nothing set, it returns the null default given at field
   * initialisation.
   */
  @androidx.annotation.Nullable
  public CharSequence getTextEnd(Context context) {
    return textEnd_StringAttributeData.toString(context);
  }

  /**
   * Resolves the required start text with the given context; it is the same value that bind passes
   * to setTextStart.
   */
  public CharSequence getTextStart(Context context) {
    return textStart_StringAttributeData.toString(context);
  }

  /**
   * Combines the same fields as equals in the same order, with the usual multiply-by-31-and-add
   * step, so equal models produce equal hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add 1 when set and 0 when absent, in line with equals. For example, with a base
    // hash of 0 and only onBind set, the result is 1 after this line and 31 after the next.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickListener_KeyedClickListener != null ? clickListener_KeyedClickListener.hashCode() : 0);
    result = 31 * result + (endTextClickListener_KeyedClickListener != null ? endTextClickListener_KeyedClickListener.hashCode() : 0);
    // Attribute and style ids are added directly as int values; any overflow simply wraps, which
    // is fine for a hash.
    result = 31 * result + backgroundColorAttr_Int;
    result = 31 * result + titleTextAppearance_Int;
    result = 31 * result + titleTextColorAttr_Int;
    result = 31 * result + textEndColorAttr_Int;
    result = 31 * result + (textStartVisibility_Boolean ? 1 : 0);
    result = 31 * result + (textEndVisibility_Boolean ? 1 : 0);
    result = 31 * result + (arrowStartVisibility_Boolean ? 1 : 0);
    result = 31 * result + (arrowEndVisibility_Boolean ? 1 : 0);
    result = 31 * result + (loadingVisibility_Boolean ? 1 : 0);
    result = 31 * result + (rootClickable_Boolean ? 1 : 0);
    result = 31 * result + (toggle_Boolean ? 1 : 0);
    result = 31 * result + (textStart_StringAttributeData != null ? textStart_StringAttributeData.hashCode() : 0);
    result = 31 * result + (textEnd_StringAttributeData != null ? textEnd_StringAttributeData.hashCode() : 0);
    return result;
  }

  /**
   * Lists the view-facing fields followed by the base model's text; the four lifecycle listeners
   * are left out.
   */
  @Override
  public String toString() {
    return "SubheaderViewModel_{" +
        "clickListener_KeyedClickListener=" + clickListener_KeyedClickListener +
        ", endTextClickListener_KeyedClickListener=" + endTextClickListener_KeyedClickListener +
        ", backgroundColorAttr_Int=" + backgroundColorAttr_Int +
        ", titleTextAppearance_Int=" + titleTextAppearance_Int +
        ", titleTextColorAttr_Int=" + titleTextColorAttr_Int +
        ", textEndColorAttr_Int=" + textEndColorAttr_Int +
        ", textStartVisibility_Boolean=" + textStartVisibility_Boolean +
        ", textEndVisibility_Boolean=" + textEndVisibility_Boolean +
        ", arrowStartVisibility_Boolean=" + arrowStartVisibility_Boolean +
        ", arrowEndVisibility_Boolean=" + arrowEndVisibility_Boolean +
        ", loadingVisibility_Boolean=" + loadingVisibility_Boolean +
        ", rootClickable_Boolean=" + rootClickable_Boolean +
        ", toggle_Boolean=" + toggle_Boolean +
        ", textStart_StringAttributeData=" + textStart_StringAttributeData +
        ", textEnd_StringAttributeData=" + textEnd_StringAttributeData +
        "}" + super.toString();
  }

  /**
   * @param arrowEndVisibility true if arrow icon should be visible at end position
   */
  public SubheaderViewModel_ arrowEndVisibility(boolean arrowEndVisibility) {
    // onMutation runs before the field changes. This lets Epoxy report an edit to a model that was
    // already added to a controller, instead of the view silently falling out of sync.
    onMutation();
    this.arrowEndVisibility_Boolean = arrowEndVisibility;
    return this;
  }

  /**
   * @param arrowStartVisibility true if arrow icon should be visible at start position
   */
  public SubheaderViewModel_ arrowStartVisibility(boolean arrowStartVisibility) {
    onMutation();
    this.arrowStartVisibility_Boolean = arrowStartVisibility;
    return this;
  }

  /**
   * @param backgroundColorAttr attribute with background color
   */
  public SubheaderViewModel_ backgroundColorAttr(@AttrRes int backgroundColorAttr) {
    onMutation();
    this.backgroundColorAttr_Int = backgroundColorAttr;
    return this;
  }

  /**
   * Builds the row view in code from the parent's context, with no inflation step, which is why
   * getDefaultLayout and layout reject resources.
   */
  @Override
  public SubheaderView buildView(ViewGroup parent) {
    SubheaderView v = new SubheaderView(parent.getContext());
    // Margin layout params give full parent width and height that wraps the content; the
    // MarginLayoutParams type allows margins to be set on the row.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * @param clickListener set element clickListener
   */
  public SubheaderViewModel_ clickListener(@Nullable KeyedClickListener clickListener) {
    onMutation();
    this.clickListener_KeyedClickListener = clickListener;
    return this;
  }

  /**
   * @param endTextClickListener set text end clickListener
   */
  public SubheaderViewModel_ endTextClickListener(@Nullable KeyedClickListener endTextClickListener) {
    onMutation();
    this.endTextClickListener_KeyedClickListener = endTextClickListener;
    return this;
  }

  /**
   * Runs after the view has been bound: the optional onBind listener is called first, and the
   * state check that follows catches any change that listener made to this model.
   */
  @Override
  public void handlePostBind(SubheaderView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Compares the model's current state with the state saved when it was added; if they differ,
    // Epoxy raises an error that uses this message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before bind and catches any change made between adding the model to the controller and
   * binding it to a view.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, SubheaderView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SubheaderViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Always throws, so a layout resource can never replace the view that buildView creates in code.
   */
  @Override
  public SubheaderViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * @param loadingVisibility loading indicator visibility
   */
  public SubheaderViewModel_ loadingVisibility(boolean loadingVisibility) {
    onMutation();
    this.loadingVisibility_Boolean = loadingVisibility;
    return this;
  }

  @Override
  public SubheaderViewModel_ onBind(OnModelBoundListener<SubheaderViewModel_, SubheaderView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SubheaderViewModel_ onUnbind(OnModelUnboundListener<SubheaderViewModel_, SubheaderView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Puts the model back to its freshly constructed state so it can be configured again. This
   * includes clearing the required-text bit, so textStart must be set once more before addTo.
   */
  @Override
  public SubheaderViewModel_ reset() {
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clears the bit that records the start text, so a reset model fails the addTo check until a
    // textStart overload is called again.
    assignedFlags.clear();
    this.clickListener_KeyedClickListener = null;
    this.endTextClickListener_KeyedClickListener = null;
    this.backgroundColorAttr_Int = 0;
    this.titleTextAppearance_Int = 0;
    this.titleTextColorAttr_Int = 0;
    this.textEndColorAttr_Int = 0;
    this.textStartVisibility_Boolean = false;
    this.textEndVisibility_Boolean = false;
    this.arrowStartVisibility_Boolean = false;
    this.arrowEndVisibility_Boolean = false;
    this.loadingVisibility_Boolean = false;
    this.rootClickable_Boolean = false;
    this.toggle_Boolean = false;
    // New StringAttributeData objects are created instead of mutating the old ones, with the same
    // defaults as the field initialisers: none for start text and null for end text.
    this.textStart_StringAttributeData = new StringAttributeData();
    this.textEnd_StringAttributeData = new StringAttributeData(null);
    // The base reset runs last, after this class has restored its own fields.
    super.reset();
    return this;
  }

  /**
   * @param clickable layout clickable behaviour
   */
  public SubheaderViewModel_ rootClickable(boolean clickable) {
    onMutation();
    this.rootClickable_Boolean = clickable;
    return this;
  }

  /**
   * @param endTextColorAttr attribute with color that will be applied to text end
   */
  public SubheaderViewModel_ textEndColorAttr(@AttrRes int endTextColorAttr) {
    onMutation();
    this.textEndColorAttr_Int = endTextColorAttr;
    return this;
  }

  /**
   * Stores a plurals resource, a quantity and format arguments; the text is resolved only when
   * bound or read through getTextEnd. Unlike the start-text setters, this one marks nothing as
   * required.
   */
  public SubheaderViewModel_ textEndQuantityRes(@PluralsRes int textEndQuantityRes, int quantity,
      Object... formatArgs) {
    onMutation();
    textEnd_StringAttributeData.setValue(textEndQuantityRes, quantity, formatArgs);
    return this;
  }

  /**
   * @param textEndVisibility text end position visibility
   */
  public SubheaderViewModel_ textEndVisibility(boolean textEndVisibility) {
    onMutation();
    this.textEndVisibility_Boolean = textEndVisibility;
    return this;
  }

  public SubheaderViewModel_ textStartQuantityRes(@PluralsRes int textStartQuantityRes,
      int quantity, Object... formatArgs) {
    onMutation();
    // Like every textStart overload, this sets the required-text bit, so a plurals resource alone
    // is enough to pass the addTo check.
    assignedFlags.set(13);
    textStart_StringAttributeData.setValue(textStartQuantityRes, quantity, formatArgs);
    return this;
  }

  /**
   * @param textStartVisibility text start position visibility
   */
  public SubheaderViewModel_ textStartVisibility(boolean textStartVisibility) {
    onMutation();
    this.textStartVisibility_Boolean = textStartVisibility;
    return this;
  }

  /**
   * @param titleTextAppearance title specific text appearance resource
   */
  public SubheaderViewModel_ titleTextAppearance(@StyleRes int titleTextAppearance) {
    onMutation();
    this.titleTextAppearance_Int = titleTextAppearance;
    return this;
  }

  /**
   * @param titleTextColorAttr set title text color attribute
   */
  public SubheaderViewModel_ titleTextColorAttr(@AttrRes int titleTextColorAttr) {
    onMutation();
    this.titleTextColorAttr_Int = titleTextColorAttr;
    return this;
  }

  /**
   * @param toggle toggle state passed to the view
   */
  public SubheaderViewModel_ toggle(boolean toggle) {
    onMutation();
    this.toggle_Boolean = toggle;
    return this;
  }

  /**
   * The base unbind runs first, then the optional onUnbind listener, and only after that are the
   * listeners detached from the view.
   */
  @Override
  public void unbind(SubheaderView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Both click listeners are cleared because the view is recycled. Otherwise a view reused for
    // another row would keep this row's callbacks until it was bound again.
    object.setClickListener(null);
    object.setEndTextClickListener(null);
  }

  /**
   * A full bind pushes every stored value to the view, whether or not it differs from the view's
   * current state. It is used for a first bind and as the fallback for a diff bind against a model
   * of another type.
   */
  @Override
  public void bind(SubheaderView object) {
    super.bind(object);
    object.setArrowEndVisibility(arrowEndVisibility_Boolean);
    object.setClickListener(clickListener_KeyedClickListener);
    object.setRootClickable(rootClickable_Boolean);
    object.setArrowStartVisibility(arrowStartVisibility_Boolean);
    object.toggle(toggle_Boolean);
    // Text is resolved through the view's own context, so string and plurals resources follow that
    // view's configuration.
    object.setTextStart(textStart_StringAttributeData.toString(object.getContext()));
    object.setTextEndColorAttr(textEndColorAttr_Int);
    object.setTitleTextColorAttr(titleTextColorAttr_Int);
    object.setTextEndVisibility(textEndVisibility_Boolean);
    object.setLoadingVisibility(loadingVisibility_Boolean);
    // The end text may resolve to null when it was never set; that null is passed straight to
    // setTextEnd.
    object.setTextEnd(textEnd_StringAttributeData.toString(object.getContext()));
    object.setEndTextClickListener(endTextClickListener_KeyedClickListener);
    object.setTextStartVisibility(textStartVisibility_Boolean);
    object.setBackgroundColorAttr(backgroundColorAttr_Int);
    object.setTitleTextAppearance(titleTextAppearance_Int);
  }

  /**
   * The optional listener gets the visibility percentages and pixel sizes before the base model
   * handles the change.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SubheaderView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The optional listener sees each visibility state change before the base model handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, SubheaderView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * The show, hide and span overrides only narrow the return type, so these calls can be chained
   * with this model's own setters.
   */
  @Override
  public SubheaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SubheaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The callback goes to the base model; per the builder's contract it sets a fixed span size, and
   * a null callback is accepted.
   */
  @Override
  public SubheaderViewModel_ spanSizeOverride(@androidx.annotation.Nullable
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * @return true if arrow icon should be visible at end position
   */
  public boolean arrowEndVisibility() {
    return arrowEndVisibility_Boolean;
  }

  /**
   * @return true if arrow icon should be visible at start position
   */
  public boolean arrowStartVisibility() {
    return arrowStartVisibility_Boolean;
  }

  /**
   * @return background color attribute
   */
  @AttrRes
  public int backgroundColorAttr() {
    return backgroundColorAttr_Int;
  }

  /**
   * @return set element clickListener
   */
  @Nullable
  public KeyedClickListener clickListener() {
    return clickListener_KeyedClickListener;
  }

  /**
   * @return set text end clickListener
   */
  @Nullable
  public KeyedClickListener endTextClickListener() {
    return endTextClickListener_KeyedClickListener;
  }

  /**
   * @return loading indicator visibility
   */
  public boolean loadingVisibility() {
    return loadingVisibility_Boolean;
  }

  /**
   * @return layout clickable behaviour
   */
  public boolean rootClickable() {
    return rootClickable_Boolean;
  }

  /**
   * Optional end text; null is accepted here and is stored as the value to show.
   */
  public SubheaderViewModel_ textEnd(@androidx.annotation.Nullable CharSequence textEnd) {
    onMutation();
    textEnd_StringAttributeData.setValue(textEnd);
    return this;
  }

  /**
   * @return attribute with color that will be applied to text end
   */
  @AttrRes
  public int textEndColorAttr() {
    return textEndColorAttr_Int;
  }

  /**
   * @return text end position visibility
   */
  public boolean textEndVisibility() {
    return textEndVisibility_Boolean;
  }

  /**
   * Sets the start text directly. A null argument is rejected with IllegalArgumentException
   * instead of being stored.
   */
  public SubheaderViewModel_ textStart(@NonNull CharSequence textStart) {
    onMutation();
    // The required-text bit is set before the null check, so when the check throws, the bit has
    // already been set.
    assignedFlags.set(13);
    if (textStart == null) {
      throw new IllegalArgumentException("textStart cannot be null");
    }
    textStart_StringAttributeData.setValue(textStart);
    return this;
  }

  /**
   * @return text start position visibility
   */
  public boolean textStartVisibility() {
    return textStartVisibility_Boolean;
  }

  /**
   * @return title specific text appearance resource
   */
  @StyleRes
  public int titleTextAppearance() {
    return titleTextAppearance_Int;
  }

  /**
   * @return set title text color attribute
   */
  @AttrRes
  public int titleTextColorAttr() {
    return titleTextColorAttr_Int;
  }

  /**
   * @return toggle state passed to the view
   */
  public boolean toggle() {
    return toggle_Boolean;
  }

  @Override
  public SubheaderViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SubheaderViewModel_, SubheaderView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SubheaderViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SubheaderViewModel_, SubheaderView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Stores a string resource id for the end text; the lookup is deferred until bind or getTextEnd
   * has a context.
   */
  @Override
  public SubheaderViewModel_ textEnd(@StringRes int textEndStringRes) {
    onMutation();
    textEnd_StringAttributeData.setValue(textEndStringRes);
    return this;
  }

  @Override
  public SubheaderViewModel_ textEnd(@StringRes int textEndStringRes, Object... formatArgs) {
    onMutation();
    textEnd_StringAttributeData.setValue(textEndStringRes, formatArgs);
    return this;
  }

  /**
   * Stores a string resource id for the start text and marks the required start text as provided.
   */
  @Override
  public SubheaderViewModel_ textStart(@StringRes int textStartStringRes) {
    onMutation();
    assignedFlags.set(13);
    textStart_StringAttributeData.setValue(textStartStringRes);
    return this;
  }

  @Override
  public SubheaderViewModel_ textStart(@StringRes int textStartStringRes, Object... formatArgs) {
    onMutation();
    assignedFlags.set(13);
    textStart_StringAttributeData.setValue(textStartStringRes, formatArgs);
    return this;
  }

  /**
   * Each id overload hands its keys to the base model's id logic and returns this model for
   * chaining; the id is what Epoxy uses to match rows between updates.
   */
  @Override
  public SubheaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SubheaderViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SubheaderViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SubheaderViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SubheaderViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SubheaderViewModel_ id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  /**
   * Diff bind: when Epoxy rebinds the view with an updated model, only the setters whose values
   * changed are called. For example, if just loadingVisibility moved from false to true, only
   * setLoadingVisibility(true) runs and every other setter is skipped.
   */
  @Override
  public void bind(SubheaderView object, EpoxyModel previousModel) {
    // A previous model of a different class has no comparable fields, so the method falls back to
    // the full bind and returns.
    if (!(previousModel instanceof SubheaderViewModel_)) {
      bind(object);
      return;
    }
    SubheaderViewModel_ that = (SubheaderViewModel_) previousModel;
    // The base bind runs before the field checks, just as in the full bind.
    super.bind(object);
    if (arrowEndVisibility_Boolean != that.arrowEndVisibility_Boolean) {
      object.setArrowEndVisibility(arrowEndVisibility_Boolean);
    }
    // Listeners are compared with equals. So a new listener instance that is not equal to the old
    // one is set again, while an equal one leaves the view's current listener in place.
    if (clickListener_KeyedClickListener != null ? !clickListener_KeyedClickListener.equals(that.clickListener_KeyedClickListener) : that.clickListener_KeyedClickListener != null) {
      object.setClickListener(clickListener_KeyedClickListener);
    }
    if (rootClickable_Boolean != that.rootClickable_Boolean) {
      object.setRootClickable(rootClickable_Boolean);
    }
    if (arrowStartVisibility_Boolean != that.arrowStartVisibility_Boolean) {
      object.setArrowStartVisibility(arrowStartVisibility_Boolean);
    }
    if (toggle_Boolean != that.toggle_Boolean) {
      object.toggle(toggle_Boolean);
    }
    // Text is compared as stored data, not as resolved strings, and is resolved with the view's
    // context only when it differs.
    if (textStart_StringAttributeData != null ? !textStart_StringAttributeData.equals(that.textStart_StringAttributeData) : that.textStart_StringAttributeData != null) {
      object.setTextStart(textStart_StringAttributeData.toString(object.getContext()));
    }
    if (textEndColorAttr_Int != that.textEndColorAttr_Int) {
      object.setTextEndColorAttr(textEndColorAttr_Int);
    }
    if (titleTextColorAttr_Int != that.titleTextColorAttr_Int) {
      object.setTitleTextColorAttr(titleTextColorAttr_Int);
    }
    if (textEndVisibility_Boolean != that.textEndVisibility_Boolean) {
      object.setTextEndVisibility(textEndVisibility_Boolean);
    }
    if (loadingVisibility_Boolean != that.loadingVisibility_Boolean) {
      object.setLoadingVisibility(loadingVisibility_Boolean);
    }
    if (textEnd_StringAttributeData != null ? !textEnd_StringAttributeData.equals(that.textEnd_StringAttributeData) : that.textEnd_StringAttributeData != null) {
      object.setTextEnd(textEnd_StringAttributeData.toString(object.getContext()));
    }
    if (endTextClickListener_KeyedClickListener != null ? !endTextClickListener_KeyedClickListener.equals(that.endTextClickListener_KeyedClickListener) : that.endTextClickListener_KeyedClickListener != null) {
      object.setEndTextClickListener(endTextClickListener_KeyedClickListener);
    }
    if (textStartVisibility_Boolean != that.textStartVisibility_Boolean) {
      object.setTextStartVisibility(textStartVisibility_Boolean);
    }
    if (backgroundColorAttr_Int != that.backgroundColorAttr_Int) {
      object.setBackgroundColorAttr(backgroundColorAttr_Int);
    }
    if (titleTextAppearance_Int != that.titleTextAppearance_Int) {
      object.setTitleTextAppearance(titleTextAppearance_Int);
    }
  }

  /**
   * Returns a fixed view type of 0 for every instance of this model.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
