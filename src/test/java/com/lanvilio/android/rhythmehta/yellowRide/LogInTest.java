/*
 * Tests the launcher screen LogIn. On opening it reads the gateway config and the office number. A
 * valid 10-digit number gets an SMS code, and the right code starts Track with the child's key as
 * its start value. Each wrong input must raise an alert and start no screen: assertMistake types a
 * number, clicks login and waits for the toast. The new-parent button and back both go through a
 * dialog whose buttons are chosen by their label.
 */
package com.lanvilio.android.rhythmehta.yellowRide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.Map;

import org.junit.Test;

import standin.Services;

public class LogInTest extends ScreenTest {
   @Test
   public void openingReadsTheGatewayAndTheOfficeNumber() {
      LogIn logIn = launch();
      // The global g$config map is filled on opening, so its sms entry must already point at the
      // local service before any click.
      assertEquals("http://127.0.0.1:8765/sms", ((Map<?, ?>) logIn.global("g$config")).get("sms"));
      assertEquals("School office: +918041230000", logIn.officeLabel.Text());
   }

   @Test
   public void theSentCodeOpensTrackWithTheChildsKey() throws Exception {
      Intent track = signIn("9876543210");
      // Services.sms holds [recipient, text] pairs in arrival order; the last one must carry the
      // +91 prefix, e.g. 9876543210 becomes +919876543210.
      assertEquals("+919876543210", Services.sms.get(Services.sms.size() - 1)[0]);
      assertEquals(".Track", track.getComponent().getShortClassName());
      assertEquals("C101", track.getStringExtra("APP_INVENTOR_START"));
      // signIn launched LogIn without returning it, so $instance is read for the running one;
      // after success the code box must be hidden and empty and the button back to its send label.
      LogIn logIn = LogIn.$instance;
      assertFalse(logIn.code.Visible());
      assertEquals("", logIn.code.Text());
      assertEquals("Send code", logIn.login.Text());
      // Because of that reset, another click sends a fresh code instead of checking one.
      assertMistake(logIn, "9876543210", "A code was sent to +919876543210.");
   }

   @Test
   public void eachMistakeIsAnAlertAndOpensNothing() throws Exception {
      assertMistake(launch(), "98765432", "Enter your 10-digit mobile number.");
      assertMistake(launch(), "9000000002", "This number is blocked. Please contact the school office.");
      assertMistake(launch(), "9123456789", "This number is not registered with the school.");
      LogIn logIn = launch();
      assertMistake(logIn, "9876543210", "A code was sent to +919876543210.");
      // While the code box shows, a click checks the code rather than sending one, so a wrong code
      // is rejected here.
      logIn.code.Text("0000");
      assertMistake(logIn, "9876543210", "That code is wrong. Check the SMS and try again.");
      logIn.code.Text(sentCode());
      // Even with the right code, swapping the number for a blocked one is refused, and the code
      // box is hidden again.
      assertMistake(logIn, "9000000002", "This number is blocked. Please contact the school office.");
      assertFalse(logIn.code.Visible());
      logIn = launch();
      assertMistake(logIn, "9000000003", "A code was sent to +919000000003.");
      logIn.code.Text(sentCode());
      assertMistake(logIn, "9000000003", "No child is linked to this number. Please contact the school office.");
      // After the no-child refusal a new number can still ask for its own code, which lands last
      // in Services.sms.
      assertMistake(logIn, "9000000004", "A code was sent to +919000000004.");
      assertEquals("+919000000004", Services.sms.get(Services.sms.size() - 1)[0]);
      logIn = launch();
      // Storing an address with no service behind it and reading it back makes the next send fail,
      // and the code box must stay hidden.
      logIn.fbase1.StoreValue("sms", "http://127.0.0.1:8765/nowhere");
      logIn.fbase1.GetValue("sms", "");
      assertMistake(logIn, "9876543210", "The code could not be sent. Please try again.");
      assertFalse(logIn.code.Visible());
   }

   /** Sends the number (or the code, once its box shows) and waits for the alert. */
   private static void assertMistake(LogIn logIn, String number, String alert) throws InterruptedException {
      // Only the phone box is set; if the code box is already showing, its current text is what
      // the click checks.
      logIn.phone.Text(number);
      assertEquals(alert, alertAfter(logIn.login.getView()::performClick));
      // Whatever the alert, no intent may have been started.
      assertNull(started(logIn));
   }

   @Test
   public void aNewParentCanCallTheOffice() {
      LogIn logIn = launch();
      logIn.na.getView().performClick();
      // Cancel starts nothing; Call office starts an ACTION_CALL intent with a tel: URI for the
      // number shown on opening.
      choose("Cancel");
      assertNull(started(logIn));
      logIn.na.getView().performClick();
      choose("Call office");
      Intent call = started(logIn);
      assertEquals(Intent.ACTION_CALL, call.getAction());
      assertEquals("tel:+918041230000", call.getDataString());
   }

   @Test
   public void backAsksBeforeClosingTheApp() {
      LogIn logIn = launch();
      // Back only opens a dialog: Stay keeps the activity running and Exit finishes it.
      logIn.onBackPressed();
      choose("Stay");
      assertFalse(logIn.isFinishing());
      logIn.onBackPressed();
      choose("Exit");
      assertTrue(logIn.isFinishing());
   }
}
