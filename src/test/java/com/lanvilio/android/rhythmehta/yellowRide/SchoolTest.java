/*
 * Tests the School screen as a parent reaches it: after sign-in, Track's first floating button
 * starts School with the bus key. It checks the school, driver and bus details shown on opening,
 * the call button, and messages to the school's email through Services.mail. It also checks that
 * back closes the screen.
 */
package com.lanvilio.android.rhythmehta.yellowRide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import standin.Services;

public class SchoolTest extends ScreenTest {
   /** School as Track's first floating button opens it for the sample child's bus. */
   private static School school() throws InterruptedException {
      // signIn returns the Track intent; opening it and clicking FAB1 makes Track start the School
      // intent, which is opened in turn.
      Track track = (Track) open(signIn("9876543210"));
      track.FAB1.getView().performClick();
      return (School) open(started(track));
   }

   @Test
   public void openingShowsTheSchoolTheDriverAndTheBus() throws Exception {
      School school = school();
      assertEquals("Green Valley School", school.nameLabel.Text());
      assertEquals("office@greenvalley.example", school.emailLabel.Text());
      assertEquals("+918041239999", school.phoneLabel.Text());
      assertEquals("12 ITPL Main Road, Whitefield, Bengaluru", school.addressLabel.Text());
      assertEquals("stubs/logo.png", school.logo.Picture());
      assertEquals("Ravi Kumar", school.driverLabel.Text());
      assertEquals("KA 01 F 4321", school.plateLabel.Text());
      assertEquals("http://127.0.0.1:8765/mail", school.global("g$mailService"));
   }

   @Test
   public void callDialsTheSchoolOrSaysThereIsNoPhone() throws Exception {
      School school = school();
      school.call.getView().performClick();
      assertEquals("tel:+918041239999", started(school).getDataString());
      // Blanking the stored phone under bus key B7 and reopening with the same intent makes School
      // read an empty value, so call shows an alert and starts nothing.
      school.schphone.StoreValue("B7", "");
      School without = (School) open(school.getIntent());
      assertEquals("No phone number on record for this school.", alertAfter(without.call.getView()::performClick));
      assertNull(started(without));
   }

   @Test
   public void aMessageGoesToTheSchoolsEmail() throws Exception {
      School school = school();
      school.send.getView().performClick();
      // An empty answer is refused with an alert and sends nothing; the size of Services.mail is
      // taken only afterwards as the baseline.
      assertEquals("Type a message first.", alertAfter(() -> answer("")));
      int sent = Services.mail.size();
      school.send.getView().performClick();
      assertEquals("Message sent to the school.", alertAfter(() -> answer("Please call me about the pickup.")));
      // Each Services.mail entry is [recipient, body], and the new one sits at index sent, the
      // baseline size.
      assertArrayEquals(new String[] {"office@greenvalley.example", "Please call me about the pickup."}, Services.mail.get(sent));
      // Storing an unreachable mail address and reading it back, then settling so the read lands,
      // makes the next send fail.
      school.bmail.StoreValue("mail", "http://127.0.0.1:8765/nowhere");
      school.bmail.GetValue("mail", "");
      settle();
      school.send.getView().performClick();
      assertEquals("Message not sent. Try again later.", alertAfter(() -> answer("Hello?")));
      // The failed send adds nothing, so the count is the baseline plus the one earlier message.
      assertEquals(sent + 1, Services.mail.size());
   }

   @Test
   public void backClosesTheScreen() throws Exception {
      School school = school();
      // Unlike LogIn and Track, back here finishes at once with no dialog.
      school.onBackPressed();
      assertTrue(school.isFinishing());
   }
}
