/*
 * Runs the app interactively under Robolectric. run loads the sample database and services,
 * launches LogIn, then reads commands line by line from standard input. After each command it
 * pumps the main looper, follows any intent the top screen started and drops finished screens. It
 * then prints the top screen's views, the newest toast and any open dialog. screens is a stack
 * whose last entry receives commands, and the loop ends on quit, at end of input, or when no
 * screen is left.
 */
package com.lanvilio.android.rhythmehta.yellowRide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.FirebaseDB;
import com.google.appinventor.components.runtime.TextComponent;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Services;

/**
 * The start: launches the manifest's launcher screen under Robolectric with the sample database and
 * the services stand-in, prints what each screen shows, and takes a person's commands from standard
 * input (help lists them). With no input it prints the first screen and stops.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
   /**
    * Printed at start and again for any unknown command.
    */
   private static final String HELP = "Commands: type <component> <text> | click <component> | choose <button> | answer <text>"
         + " | tap <x> <y> | press <x> <y> (on the map) | back | wait <seconds> | sms | mail | quit";
   /**
    * Stack of open screens; the last one is the top screen that commands act on.
    */
   private final List<Activity> screens = new ArrayList<>();
   /**
    * Toast count already printed, so print reports only a newer toast.
    */
   private int toasts;

   public static void main(String[] args) {
      // Runs the single test through JUnitCore and exits with 0 when it passed, 1 otherwise.
      System.exit(new JUnitCore().run(Start.class).wasSuccessful() ? 0 : 1);
   }

   @Test
   public void run() throws Exception {
      FirebaseDB.load(new File("stubs/firebase.json"));
      Services.start();
      screens.add(ScreenTest.launch());
      BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
      System.out.println(HELP);
      // The loop starts with an empty line, so the first pass runs no command and only prints the
      // first screen; readLine returning null at end of input stops it.
      for (String line = ""; line != null && !screens.isEmpty(); line = in.readLine()) {
         try {
            // Splitting into at most two words keeps the rest of the line, spaces included, as the
            // command's argument.
            if (!command(line.trim().split("\\s+", 2))) {
               break;
            }
         } catch (RuntimeException | ReflectiveOperationException e) {
            System.out.println("! " + e);
         }
         // Twenty rounds of 25 ms let answers from the services on other threads arrive and their
         // posted work run before printing.
         for (int tries = 0; tries < 20; tries++) {
            Thread.sleep(25);
            ScreenTest.settle();
         }
         follow();
         print();
      }
   }

   /** Runs one command on the top screen; false to stop. */
   private boolean command(String[] words) throws ReflectiveOperationException {
      Activity screen = screens.get(screens.size() - 1);
      // Commands without an argument get an empty rest.
      String rest = words.length > 1 ? words[1] : "";
      switch (words[0]) {
         case "":
            break;
         case "type":
            // type splits the rest once more into the component name and the text; a missing text
            // clears the box.
            String[] field = rest.split("\\s+", 2);
            ((TextComponent) component(screen, field[0])).Text(field.length > 1 ? field[1] : "");
            break;
         case "click":
            component(screen, rest).getView().performClick();
            break;
         case "choose":
            ScreenTest.choose(rest);
            break;
         case "answer":
            ScreenTest.answer(rest);
            break;
         case "tap":
         case "press":
            // Both tap and press need two numbers; a missing one throws, and run reports it.
            float[] at = {Float.parseFloat(rest.split("\\s+")[0]), Float.parseFloat(rest.split("\\s+")[1])};
            long now = SystemClock.uptimeMillis();
            component(screen, "GMAP").getView().dispatchTouchEvent(
                  MotionEvent.obtain(now - (words[0].equals("tap") ? 0 : 1000), now, MotionEvent.ACTION_UP, at[0], at[1], 0));
            break;
         case "back":
            screen.onBackPressed();
            break;
         case "wait":
            // Seconds may be fractional; e.g. 2.5 becomes 2500 ms of clock time.
            ScreenTest.elapse(Duration.ofMillis((long) (Double.parseDouble(rest) * 1000)));
            break;
         case "sms":
         case "mail":
            // Prints every recorded message, each a [recipient, text] pair.
            for (String[] message : words[0].equals("sms") ? Services.sms : Services.mail) {
               System.out.println(words[0] + " to " + message[0] + ": " + message[1]);
            }
            break;
         case "quit":
            return false;
         default:
            System.out.println(HELP);
      }
      return true;
   }

   private static AndroidViewComponent component(Activity screen, String name) throws ReflectiveOperationException {
      // Components are public fields of the screen's class, found by exact name. A missing name
      // throws NoSuchFieldException, and a field that is not a view component throws
      // ClassCastException.
      return (AndroidViewComponent) screen.getClass().getField(name).get(screen);
   }

   /** Opens the screen that the top one started; drops the screens that closed. */
   private void follow() {
      // Only the next started intent is taken each round; one with a component names a screen of
      // this app, which is opened and pushed.
      Intent next = ScreenTest.started(screens.get(screens.size() - 1));
      if (next != null && next.getComponent() != null) {
         screens.add(ScreenTest.open(next));
      } else if (next != null) {
         System.out.println("(the phone handles " + next.getAction() + " " + next.getDataString() + ")");
      }
      // Finished screens are removed after following, so a screen that started another and closed
      // leaves the new one on top.
      screens.removeIf(Activity::isFinishing);
   }

   private void print() {
      // If several toasts came in one round, only the latest is shown.
      if (ShadowToast.shownToastCount() > toasts) {
         toasts = ShadowToast.shownToastCount();
         System.out.println("Alert: " + ShadowToast.getTextOfLatestToast());
      }
      if (screens.isEmpty()) {
         System.out.println("The app has closed.");
         return;
      }
      Activity screen = screens.get(screens.size() - 1);
      System.out.println("== " + screen.getTitle() + " ==");
      // The content view's first child is the screen's root layout.
      print(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0), "");
      AlertDialog dialog = ScreenTest.dialog();
      // The latest dialog may already be dismissed, so it is printed, with its visible buttons,
      // only while it shows.
      if (dialog != null && dialog.isShowing()) {
         System.out.println("[dialog] " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
         for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
            Button button = dialog.getButton(which);
            if (button != null && button.getVisibility() == View.VISIBLE) {
               System.out.println("  (" + button.getText() + ")");
            }
         }
      }
   }

   /** Each visible view's text, a row on one line: buttons in brackets, text boxes with their hint, others by description. */
   private static void print(View view, String indent) {
      // A vertical layout puts each child on its own line, indented two more spaces; any other
      // view, horizontal rows included, is flattened to one line.
      if (view instanceof LinearLayout && ((LinearLayout) view).getOrientation() == LinearLayout.VERTICAL) {
         for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent + "  ");
         }
      } else if (!text(view).trim().isEmpty()) {
         System.out.println(indent + text(view).trim());
      }
   }

   private static String text(View view) {
      StringBuilder text = new StringBuilder();
      // A hidden view adds nothing, and neither do its children.
      if (view.getVisibility() != View.VISIBLE) {
         return "";
      } else if (view instanceof ViewGroup) {
         for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(text(((ViewGroup) view).getChildAt(i))).append(' ');
         }
      } else if (view instanceof Button) {
         text.append('[').append(((Button) view).getText()).append(']');
      } else if (view instanceof EditText) {
         text.append('<').append(((EditText) view).getText()).append("> (").append(((EditText) view).getHint()).append(')');
      } else if (view instanceof TextView) {
         text.append(((TextView) view).getText());
      } else if (view.getContentDescription() != null) {
         text.append(view.getContentDescription());
      }
      return text.toString();
   }
}
