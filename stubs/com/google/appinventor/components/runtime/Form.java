/*
 * Stand-in for App Inventor's Form: each screen is an Activity that lays its components out in one
 * column, builds itself (defineForm, the screen's $define), then fires Initialize. Back fires
 * BackPressed, and the screen closes when nothing handles it. A screen carries its start value,
 * opens another screen of its package with a start value, and closes itself or the application.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import gnu.expr.ModuleMethod;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Form extends Activity implements ComponentContainer {
  static final String START_VALUE = "APP_INVENTOR_START";
  /** The screens opened since the application last closed. */
  private static final List<Form> OPEN = new ArrayList<>();
  /** For each event, the component names that handle it and their dispatcher. */
  final Map<String, Map<String, ModuleMethod>> delegates = new HashMap<>();
  private LinearLayout layout;

  @Override
  protected void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    OPEN.add(this);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    try {
      defineForm();
    } catch (Throwable e) {
      throw new IllegalStateException(e);
    }
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  protected abstract void defineForm() throws Throwable;

  @Override
  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
      finish();
    }
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    layout.addView(component.getView());
  }

  public void Title(String title) {
    setTitle(title);
  }

  public String getStartValue() {
    String value = getIntent().getStringExtra(START_VALUE);
    return value == null ? "" : value;
  }

  public void switchFormWithStartValue(String screen, Object startValue) {
    startActivity(new Intent().setClassName(this, getPackageName() + "." + screen).putExtra(START_VALUE, String.valueOf(startValue)));
  }

  public void closeScreen() {
    finish();
  }

  public void closeApplication() {
    for (Form form : OPEN) {
      form.finish();
    }
    OPEN.clear();
  }
}
