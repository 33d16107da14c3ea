/*
 * Binds the keyboard layout's twelve keys: ten digit buttons, a triple-zero button and a delete
 * view. inflate merges the layout into the given parent and then binds that parent, so the
 * returned root is the parent itself, not a new view. bind resolves each ID through find, which
 * throws when one is absent, so every key must exist under the root.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;

/** Views of R.layout.layout_keyboard, a merge layout: bind finds them under any view that includes it. */
public final class LayoutKeyboardBinding implements ViewBinding {
  /**
   * The view passed to bind, which is the parent when inflate is used.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button button0;

  @NonNull
  public final Button button000;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button5;

  @NonNull
  public final Button button6;

  @NonNull
  public final Button button7;

  @NonNull
  public final Button button8;

  @NonNull
  public final Button button9;

  /**
   * Typed as a plain View, so the delete key may be any view class in the layout.
   */
  @NonNull
  public final View buttonDelete;

  private LayoutKeyboardBinding(View rootView, Button button0, Button button000, Button button1, Button button2, Button button3, Button button4, Button button5, Button button6, Button button7, Button button8, Button button9, View buttonDelete) {
    this.rootView = rootView;
    this.button0 = button0;
    this.button000 = button000;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.buttonDelete = buttonDelete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A non-null parent with no attachToRoot argument adds the inflated children straight to it,
    // as a merge layout needs.
    inflater.inflate(R.layout.layout_keyboard, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutKeyboardBinding bind(@NonNull View rootView) {
    // Lookups run in this order, so with several IDs missing, only the first one here is reported.
    Button button0 = find(rootView, R.id.button_0);
    Button button000 = find(rootView, R.id.button_000);
    Button button1 = find(rootView, R.id.button_1);
    Button button2 = find(rootView, R.id.button_2);
    Button button3 = find(rootView, R.id.button_3);
    Button button4 = find(rootView, R.id.button_4);
    Button button5 = find(rootView, R.id.button_5);
    Button button6 = find(rootView, R.id.button_6);
    Button button7 = find(rootView, R.id.button_7);
    Button button8 = find(rootView, R.id.button_8);
    Button button9 = find(rootView, R.id.button_9);
    View buttonDelete = find(rootView, R.id.button_delete);
    return new LayoutKeyboardBinding(rootView, button0, button000, button1, button2, button3, button4, button5, button6, button7, button8, button9, buttonDelete);
  }

  /**
   * The generic return lets each call site assign to Button or View without a cast. A layout
   * widget of another type would fail with ClassCastException at that assignment.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName gives the full package:type/name, so the message names the exact missing
      // ID.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
