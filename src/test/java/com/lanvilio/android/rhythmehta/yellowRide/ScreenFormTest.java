/*
 * Tests the event plumbing that screens share. lookup$Mnhandler finds a handler by component name
 * and event name, and dispatch$Mnevent runs it only when the component object matches that name.
 * Arguments of the wrong type raise WrongType, and a handler's exception is shown as a toast
 * instead of propagating.
 */
package com.lanvilio.android.rhythmehta.yellowRide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import gnu.expr.ModuleMethod;
import gnu.mapping.WrongType;

import org.junit.Test;

/** The rules of the form helpers that every screen's events rest on. */
public class ScreenFormTest extends ScreenTest {
   @Test
   public void anEventReachesItsHandlerThroughTheNameBoundToItsComponent() throws Throwable {
      LogIn logIn = launch();
      // The handler found must carry the login Click handler's selector; an event with no handler,
      // like LongClick, looks up null.
      ModuleMethod handler = (ModuleMethod) logIn.lookup$Mnhandler.applyN("login", "Click");
      assertEquals(61, handler.selector);
      assertNull(logIn.lookup$Mnhandler.applyN("login", "LongClick"));
      // The na component passed under the name login does not match, so dispatch returns FALSE and
      // no toast appears. The real login component returns TRUE and runs the handler with an empty
      // phone box.
      assertEquals(Boolean.FALSE, logIn.dispatch$Mnevent.applyN(logIn.na, "login", "Click", new Object[0]));
      assertNull(toast());
      assertEquals(Boolean.TRUE, logIn.dispatch$Mnevent.applyN(logIn.login, "login", "Click", new Object[0]));
      assertEquals("Enter your 10-digit mobile number.", toast());
   }

   @Test
   public void aWrongTypedArgumentIsAWrongType() {
      LogIn logIn = launch();
      // A lone string where another type is expected fails with WrongType, and the message names
      // argument #1; an argument array given as a string fails the same way.
      WrongType wrong = assertThrows(WrongType.class, () -> logIn.lookup$Mnin$Mnform$Mnenvironment.applyN("login"));
      assertTrue(wrong.getMessage(), wrong.getMessage().contains("#1"));
      assertThrows(WrongType.class, () -> logIn.dispatch$Mnevent.applyN(logIn.login, "login", "Click", "no arguments"));
   }

   @Test
   public void aHandlersExceptionIsShownNotThrown() throws Throwable {
      LogIn logIn = launch();
      // Handing GotValue an integer makes the handler throw a ClassCastException inside; dispatch
      // still returns TRUE, and the exception text is toasted.
      assertEquals(Boolean.TRUE, logIn.dispatch$Mnevent.applyN(logIn.m91B, "m91B", "GotValue", new Object[] {42, false}));
      assertTrue(toast(), toast().startsWith("java.lang.ClassCastException"));
   }
}
