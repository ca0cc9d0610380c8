/*
 * Stand-in for App Inventor's TextBox: an editable line of text.
 */
package com.google.appinventor.components.runtime;

import android.text.InputType;
import android.widget.EditText;

public class TextBox extends TextComponent {
  public TextBox(ComponentContainer container) {
    super(container, new EditText(container.$form()));
  }

  public void Hint(String hint) {
    ((EditText) view).setHint(hint);
  }

  /**
   * Unlike App Inventor, this allows no sign or decimal point.
   */
  public void NumbersOnly(boolean numbersOnly) {
    ((EditText) view).setInputType(numbersOnly ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
  }
}
