/*
 * Binds fifteen child views of an amount-entry layout to public final fields, so callers can reach
 * them without repeated ID lookups. inflate adds the layout's views directly under a
 * caller-supplied parent and passes that parent to bind. bind looks each view up by ID in
 * declaration order and builds the binding only when every one is found. The first ID with no
 * matching view stops the lookups and becomes a NullPointerException that carries its resource
 * name.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

public final class ViewAmountInputBinding implements ViewBinding {
  /**
   * Typed as plain View because bind accepts any container; when built through inflate it is the
   * caller's parent, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Every public field is assigned once in the constructor and is non-null whenever a binding
   * exists, because bind throws before constructing if any lookup fails.
   */
  @NonNull
  public final LinearLayout amountContainer;

  @NonNull
  public final MaterialTextView amountCurrency;

  @NonNull
  public final EditText amountText;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final HorizontalScrollView containerAmount;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final ProgressBar descriptionProgressBar;

  @NonNull
  public final MaterialTextView descriptionReloadButton;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton increaseButton1;

  @NonNull
  public final MaterialButton increaseButton2;

  @NonNull
  public final MaterialButton increaseButton3;

  @NonNull
  public final LinearLayout increaseButtons;

  @NonNull
  public final ImageView lockIcon;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * was found; the constructor just stores the references.
   */
  private ViewAmountInputBinding(@NonNull View rootView, @NonNull LinearLayout amountContainer,
      @NonNull MaterialTextView amountCurrency, @NonNull EditText amountText,
      @NonNull ImageView checkIcon, @NonNull HorizontalScrollView containerAmount,
      @NonNull MaterialTextView description, @NonNull LinearLayout descriptionContainer,
      @NonNull ProgressBar descriptionProgressBar, @NonNull MaterialTextView descriptionReloadButton,
      @NonNull View divider, @NonNull MaterialButton increaseButton1,
      @NonNull MaterialButton increaseButton2, @NonNull MaterialButton increaseButton3,
      @NonNull LinearLayout increaseButtons, @NonNull ImageView lockIcon) {
    this.rootView = rootView;
    this.amountContainer = amountContainer;
    this.amountCurrency = amountCurrency;
    this.amountText = amountText;
    this.checkIcon = checkIcon;
    this.containerAmount = containerAmount;
    this.description = description;
    this.descriptionContainer = descriptionContainer;
    this.descriptionProgressBar = descriptionProgressBar;
    this.descriptionReloadButton = descriptionReloadButton;
    this.divider = divider;
    this.increaseButton1 = increaseButton1;
    this.increaseButton2 = increaseButton2;
    this.increaseButton3 = increaseButton3;
    this.increaseButtons = increaseButtons;
    this.lockIcon = lockIcon;
  }

  /**
   * Returns the container the views were found under; after inflate this is the same object as the
   * parent argument.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag here: parent is required because the layout's views go straight into
   * it and the parent itself becomes the binding root.
   */
  @NonNull
  public static ViewAmountInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check gives a named failure, since the annotation alone does not stop a null
    // from arriving at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, LayoutInflater attaches the inflated views to
    // parent and returns parent, so the return value is not needed.
    inflater.inflate(R.layout.view_amount_input, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAmountInputBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the code after a break knows which view was
    // missing.
    int id;
    // The labeled block acts as a single exit: any failed lookup jumps past the return to the
    // error path below.
    missingId: {
      id = R.id.amount_container;
      LinearLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.amount_currency;
      MaterialTextView amountCurrency = ViewBindings.findChildViewById(rootView, id);
      // Example: if amount_container resolves but amount_currency does not, id still holds
      // R.id.amount_currency when the break runs. The exception then names that entry, and the
      // remaining thirteen lookups never run.
      if (amountCurrency == null) {
        break missingId;
      }

      id = R.id.amount_text;
      EditText amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.check_icon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.container_amount;
      HorizontalScrollView containerAmount = ViewBindings.findChildViewById(rootView, id);
      if (containerAmount == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_container;
      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.description_progress_bar;
      ProgressBar descriptionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (descriptionProgressBar == null) {
        break missingId;
      }

      id = R.id.description_reload_button;
      MaterialTextView descriptionReloadButton = ViewBindings.findChildViewById(rootView, id);
      if (descriptionReloadButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.increase_button_1;
      MaterialButton increaseButton1 = ViewBindings.findChildViewById(rootView, id);
      if (increaseButton1 == null) {
        break missingId;
      }

      id = R.id.increase_button_2;
      MaterialButton increaseButton2 = ViewBindings.findChildViewById(rootView, id);
      if (increaseButton2 == null) {
        break missingId;
      }

      id = R.id.increase_button_3;
      MaterialButton increaseButton3 = ViewBindings.findChildViewById(rootView, id);
      if (increaseButton3 == null) {
        break missingId;
      }

      id = R.id.increase_buttons;
      LinearLayout increaseButtons = ViewBindings.findChildViewById(rootView, id);
      if (increaseButtons == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so no constructor argument is null.
      return new ViewAmountInputBinding(rootView, amountContainer, amountCurrency, amountText,
          checkIcon, containerAmount, description, descriptionContainer, descriptionProgressBar,
          descriptionReloadButton, divider, increaseButton1, increaseButton2, increaseButton3,
          increaseButtons, lockIcon);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // resource name, and it throws instead if rootView's Resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
