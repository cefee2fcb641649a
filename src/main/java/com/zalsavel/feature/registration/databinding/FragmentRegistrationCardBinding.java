/*
 * Gives typed access to the fifteen views of the card registration layout, under a
 * ConstraintLayout root. Callers either inflate the layout through inflate, which then calls bind,
 * or call bind on a view tree they already have. bind resolves each id in a fixed order and
 * constructs the object only if none is missing. Otherwise it throws a NullPointerException with
 * the resource name of the first id it could not find. The fields are final and set once by the
 * private constructor.
 */
package com.zalsavel.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.registration.R;
import com.zalsavel.uicomponent.keyboard.KeyboardView;

public final class FragmentRegistrationCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is distinct from containerCard, which is a separate ConstraintLayout
   * found by its own id inside this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonRegister;

  @NonNull
  public final MaterialButton buttonRegisterByPhone;

  @NonNull
  public final ConstraintLayout containerCard;

  @NonNull
  public final LinearLayout containerRegisterByPhone;

  @NonNull
  public final LinearLayout containerScrollContent;

  /**
   * A ConstraintLayout Group is a helper whose visibility and elevation apply to the views it
   * references. It is looked up like any other view, and a missing one fails bind in the same way.
   */
  @NonNull
  public final Group groupCardSelectable;

  @NonNull
  public final ImageView imageCardScan;

  @NonNull
  public final ImageView imageOpenbankCardLogo;

  @NonNull
  public final ImageView imagePaymentSystem;

  @NonNull
  public final TextInputEditText inputCardNumber;

  @NonNull
  public final TextInputLayout layoutCardNumber;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialTextView textCardInputHint;

  @NonNull
  public final MaterialTextView textEula;

  @NonNull
  public final KeyboardView viewKeyboard;

  /**
   * Called only by bind after all fifteen lookups returned non-null, so no field here is ever
   * null.
   */
  private FragmentRegistrationCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonRegister, @NonNull MaterialButton buttonRegisterByPhone,
      @NonNull ConstraintLayout containerCard, @NonNull LinearLayout containerRegisterByPhone,
      @NonNull LinearLayout containerScrollContent, @NonNull Group groupCardSelectable,
      @NonNull ImageView imageCardScan, @NonNull ImageView imageOpenbankCardLogo,
      @NonNull ImageView imagePaymentSystem, @NonNull TextInputEditText inputCardNumber,
      @NonNull TextInputLayout layoutCardNumber, @NonNull NestedScrollView scrollView,
      @NonNull MaterialTextView textCardInputHint, @NonNull MaterialTextView textEula,
      @NonNull KeyboardView viewKeyboard) {
    this.rootView = rootView;
    this.buttonRegister = buttonRegister;
    this.buttonRegisterByPhone = buttonRegisterByPhone;
    this.containerCard = containerCard;
    this.containerRegisterByPhone = containerRegisterByPhone;
    this.containerScrollContent = containerScrollContent;
    this.groupCardSelectable = groupCardSelectable;
    this.imageCardScan = imageCardScan;
    this.imageOpenbankCardLogo = imageOpenbankCardLogo;
    this.imagePaymentSystem = imagePaymentSystem;
    this.inputCardNumber = inputCardNumber;
    this.layoutCardNumber = layoutCardNumber;
    this.scrollView = scrollView;
    this.textCardInputHint = textCardInputHint;
    this.textEula = textEula;
    this.viewKeyboard = viewKeyboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout root and parent only supplies
    // its layout params.
    View root = inflater.inflate(R.layout.fragment_registration_card, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationCardBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Lookups are independent searches under rootView. They do not check nesting, for example
    // whether inputCardNumber sits inside layoutCardNumber, only that each id is present somewhere
    // below the root.
    missingId: {
      // The order of these blocks decides which id is reported. If button_register and
      // view_keyboard are both missing, the exception names button_register, because the first
      // break stops the search.
      id = R.id.button_register;
      ImageButton buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.button_register_by_phone;
      MaterialButton buttonRegisterByPhone = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegisterByPhone == null) {
        break missingId;
      }

      id = R.id.container_card;
      ConstraintLayout containerCard = ViewBindings.findChildViewById(rootView, id);
      if (containerCard == null) {
        break missingId;
      }

      id = R.id.container_register_by_phone;
      LinearLayout containerRegisterByPhone = ViewBindings.findChildViewById(rootView, id);
      if (containerRegisterByPhone == null) {
        break missingId;
      }

      id = R.id.container_scroll_content;
      LinearLayout containerScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (containerScrollContent == null) {
        break missingId;
      }

      id = R.id.group_card_selectable;
      Group groupCardSelectable = ViewBindings.findChildViewById(rootView, id);
      if (groupCardSelectable == null) {
        break missingId;
      }

      id = R.id.image_card_scan;
      ImageView imageCardScan = ViewBindings.findChildViewById(rootView, id);
      if (imageCardScan == null) {
        break missingId;
      }

      id = R.id.image_openbank_card_logo;
      ImageView imageOpenbankCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageOpenbankCardLogo == null) {
        break missingId;
      }

      id = R.id.image_payment_system;
      ImageView imagePaymentSystem = ViewBindings.findChildViewById(rootView, id);
      if (imagePaymentSystem == null) {
        break missingId;
      }

      id = R.id.input_card_number;
      TextInputEditText inputCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputCardNumber == null) {
        break missingId;
      }

      id = R.id.layout_card_number;
      TextInputLayout layoutCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardNumber == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_card_input_hint;
      MaterialTextView textCardInputHint = ViewBindings.findChildViewById(rootView, id);
      if (textCardInputHint == null) {
        break missingId;
      }

      id = R.id.text_eula;
      MaterialTextView textEula = ViewBindings.findChildViewById(rootView, id);
      if (textEula == null) {
        break missingId;
      }

      id = R.id.view_keyboard;
      KeyboardView viewKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (viewKeyboard == null) {
        break missingId;
      }

      // Reached only when every one of the fifteen lookups found its view. The root cast requires
      // a ConstraintLayout root.
      return new FragmentRegistrationCardBinding((ConstraintLayout) rootView, buttonRegister,
          buttonRegisterByPhone, containerCard, containerRegisterByPhone, containerScrollContent,
          groupCardSelectable, imageCardScan, imageOpenbankCardLogo, imagePaymentSystem,
          inputCardNumber, layoutCardNumber, scrollView, textCardInputHint, textEula, viewKeyboard);
    }
    // id still holds the value of the lookup that broke out, and getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
