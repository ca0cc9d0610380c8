package com.lanvilio.android.rhythmehta.yellowRide;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.google.appinventor.components.runtime.FirebaseDB;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Services;

/** Runs the app as the start does: the sample database, the services stand-in, the launcher screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
   @Before
   public void startStandIns() throws Exception {
      FirebaseDB.load(new File("stubs/firebase.json"));
      Services.start();
   }

   /** The manifest's launcher screen, started as the launcher would. */
   static LogIn launch() {
      Context app = RuntimeEnvironment.getApplication();
      return (LogIn) open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
   }

   /** Signs in on the launcher screen with the code that the SMS stand-in received; what LogIn started. */
   static Intent signIn(String number) throws InterruptedException {
      LogIn logIn = launch();
      logIn.phone.Text(number);
      logIn.login.getView().performClick();
      settle();
      settle(() -> logIn.code.Visible());
      logIn.code.Text(sentCode());
      logIn.login.getView().performClick();
      settle();
      return started(logIn);
   }

   /** The 4-digit code in the last SMS that the stand-in received. */
   static String sentCode() {
      Matcher code = Pattern.compile("\\b\\d{4}\\b").matcher(Services.sms.get(Services.sms.size() - 1)[1]);
      assertTrue(code.find());
      return code.group();
   }

   /** Starts the screen that an intent (one that a screen started) names. */
   static Activity open(Intent intent) {
      try {
         Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
         Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
         settle();
         return activity;
      } catch (ClassNotFoundException e) {
         throw new AssertionError(e);
      }
   }

   /** Runs what the main thread has due. */
   static void settle() {
      shadowOf(Looper.getMainLooper()).idle();
   }

   /** Runs the main thread until the condition holds, as answers from the services arrive. */
   static void settle(BooleanSupplier until) throws InterruptedException {
      for (int tries = 0; tries < 200 && !until.getAsBoolean(); tries++) {
         Thread.sleep(25);
         settle();
      }
      assertTrue("timed out", until.getAsBoolean());
   }

   /** Lets the clocks run for that long. */
   static void elapse(Duration time) {
      shadowOf(Looper.getMainLooper()).idleFor(time);
   }

   /** Does the action and waits for the alert that it leads to; its text. */
   static String alertAfter(Runnable action) throws InterruptedException {
      int shown = ShadowToast.shownToastCount();
      action.run();
      settle(() -> ShadowToast.shownToastCount() > shown);
      return toast();
   }

   static String toast() {
      return ShadowToast.getTextOfLatestToast();
   }

   static AlertDialog dialog() {
      return (AlertDialog) ShadowAlertDialog.getLatestDialog();
   }

   /** Presses the button of the showing dialog that reads this text. */
   static void choose(String text) {
      for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
         Button button = dialog().getButton(which);
         if (button != null && text.contentEquals(button.getText())) {
            button.performClick();
            settle();
            return;
         }
      }
      throw new AssertionError("no button " + text);
   }

   /** Types into the showing text dialog and presses OK. */
   static void answer(String text) {
      ((EditText) shadowOf(dialog()).getView()).setText(text);
      choose("OK");
   }

   static Intent started(Activity screen) {
      return shadowOf(screen).getNextStartedActivity();
   }
}
