/*
 * Signs a parent in with two steps and then opens Track. A click on login while the code box is
 * hidden runs checkNumber. m91B$GotValue stops a blocked number and otherwise asks ph. ph$GotValue
 * stops an unregistered number and otherwise runs sendCode, and otp$GotText runs codeSent when the
 * gateway answers 200. A later click runs checkCode, and m91$GotValue opens Track with the value
 * stored for the key. The globals g$key, g$code and g$config carry the number, the sent code, the
 * gateway URL and the office number between these asynchronous steps.
 */
package com.lanvilio.android.rhythmehta.yellowRide;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.FirebaseDB;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.PhoneCall;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.Web;

import gnu.expr.ModuleMethod;
import gnu.mapping.Values;

import java.util.HashMap;
import java.util.Random;

/**
 * The LogIn screen, the app's launcher: a parent signs in with a registered mobile number and a
 * one-time code sent by SMS, and Track opens with the child's key. $define registers every thunk,
 * global and handler under its selector in LogIn$frame and builds the screen; the static lambdas are
 * those thunks and the procedures that the handlers call.
 */
public class LogIn extends ScreenForm {
   /** The running LogIn, which the static lambdas reach. */
   static LogIn $instance;
   /**
    * These fields are assigned only by the static create lambdas, such as lambda17, so they stay
    * null until those lambdas run.
    */
   public VerticalArrangement header;
   public Label appName;
   public Label tagline;
   public VerticalArrangement card;
   public Label info;
   public Label phoneCaption;
   public HorizontalArrangement phoneRow;
   public Label prefix;
   public TextBox phone;
   public Label codeCaption;
   public TextBox code;
   public Web otp;
   public VerticalArrangement actions;
   public Button login;
   public Label naCaption;
   public Button na;
   public Label footer;
   public Label officeLabel;
   public PhoneCall PhoneCall1;
   public Notifier N;
   /**
    * All four read buckets of one database. m91B holds true for a blocked key, ph holds an entry
    * for each registered key, fbase1 reads the config bucket, and m91 holds the value that Track
    * is opened with. A missing tag comes back as the default that is passed to GetValue.
    */
   public FirebaseDB m91B;
   public FirebaseDB ph;
   public FirebaseDB fbase1;
   public FirebaseDB m91;
   /** Procedures that the handlers call, each under its selector. */
   final ModuleMethod readConfig = procedure(23);
   final ModuleMethod checkNumber = procedure(24);
   final ModuleMethod sendCode = procedure(25);
   final ModuleMethod codeSent = procedure(26);
   final ModuleMethod checkCode = procedure(27);
   final ModuleMethod askOffice = procedure(28);
   final ModuleMethod callOffice = procedure(29);
   final ModuleMethod askExit = procedure(30);

   /**
    * $instance is set here, before defineForm runs $define, because every static lambda reaches
    * the screen through it.
    */
   public LogIn() {
      super(new LogIn$frame());
      ((LogIn$frame) this.frame).$main = $instance = this;
   }

   /**
    * Order matters here. Components are created in the order they are listed, so header, card,
    * phoneRow and actions come before the components placed in them, because those children's
    * create lambdas read the container's field. build gives the globals their first values before
    * it registers events, so g$prefix is already set when Initialize reads it.
    */
   public void $define() throws Throwable {
      add$Mnto$Mnform$Mndo$Mnafter$Mncreation.applyN(procedure(15));
      global("g$prefix", 17);
      global("g$digits", 18);
      global("g$config", 19);
      global("g$key", 20);
      global("g$code", 21);
      global("g$random", 22);
      event("LogIn", "Initialize", 31);
      event("LogIn", "BackPressed", 32);
      component("VerticalArrangement", "header", 33, 34);
      component("Label", "appName", 35, 36);
      component("Label", "tagline", 37, 38);
      component("VerticalArrangement", "card", 39, 40);
      component("Label", "info", 41, 42);
      component("Label", "phoneCaption", 43, 44);
      component("HorizontalArrangement", "phoneRow", 45, 46);
      component("Label", "prefix", 47, 48);
      component("TextBox", "phone", 49, 50);
      component("Label", "codeCaption", 51, 52);
      component("TextBox", "code", 53, 54);
      component("Web", "otp", 55, 56);
      component("VerticalArrangement", "actions", 57, 58);
      component("Button", "login", 59, 60);
      // The handler is bound as login$Click, and dispatch finds it by that name, so the component
      // name must match the one given to component.
      event("login", "Click", 61);
      component("Label", "naCaption", 62, 63);
      component("Button", "na", 64, 65);
      event("na", "Click", 66);
      component("Label", "footer", 67, 68);
      component("Label", "officeLabel", 69, 70);
      component("PhoneCall", "PhoneCall1", 71, 72);
      component("Notifier", "N", 73, 74);
      component("FirebaseDB", "m91B", 75, 76);
      event("m91B", "GotValue", 77);
      event("N", "AfterChoosing", 78);
      component("FirebaseDB", "ph", 79, 80);
      event("ph", "GotValue", 81);
      component("FirebaseDB", "fbase1", 82, 83);
      event("fbase1", "GotValue", 84);
      event("otp", "GotText", 85);
      component("FirebaseDB", "m91", 86, 87);
      event("m91", "GotValue", 88);
      build();
   }

   static Object lambda2() { $instance.Title("yellowRide"); return Values.empty; }

   // A parent's key is the country prefix and the 10-digit number.
   static Object lambda3() { return "+91"; }
   static Object lambda4() { return 10; }
   // The config bucket's values by tag: the SMS gateway's URL and the school office's number.
   static Object lambda5() { return new HashMap<String, Object>(); }
   /**
    * g$key stays empty until a number passes the digit check in lambda11.
    */
   static Object lambda6() { return ""; }
   // The code sent last; 0 until one is sent.
   static Object lambda7() { return 0; }
   /**
    * One Random serves the screen's whole life, so each new code is the next value from the same
    * sequence.
    */
   static Object lambda8() { return new Random(); }

   /**
    * Asks the config bucket for two tags. Each answer arrives separately in fbase1$GotValue, which
    * keeps it in g$config.
    */
   static Object lambda9() {
      $instance.fbase1.GetValue("sms", "");
      $instance.fbase1.GetValue("office", "");
      return Values.empty;
   }

   /** The first step: a well-formed number is checked against the blocked numbers. */
   static Object lambda11() throws Throwable {
      // trim drops surrounding spaces. With the default count the pattern is \d{10}, and matches()
      // needs the whole string to match, so 9 or 11 digits, an empty box or any non-digit fails.
      String number = $instance.phone.Text().trim();
      if (!number.matches("\\d{" + $instance.global("g$digits") + "}")) {
         $instance.N.ShowAlert("Enter your 10-digit mobile number.");
         return Values.empty;
      }
      // With prefix +91 and ten digits typed, the key is +91 followed by those digits, 13
      // characters in all. The key is the tag read in m91B, ph and m91 and is also the SMS
      // recipient.
      $instance.set("g$key", $instance.global("g$prefix") + number);
      // The default is false, so a key with no entry counts as not blocked in m91B$GotValue.
      $instance.m91B.GetValue((String) $instance.global("g$key"), false);
      return Values.empty;
   }

   /** Sends a new random 4-digit code to the parent's number through the SMS gateway. */
   static Object lambda10() throws Throwable {
      // nextInt(9000) gives 0 to 8999, so the code runs from 1000 to 9999 and always has four
      // digits; a draw of 4321, for example, gives 5321.
      int code = 1000 + ((Random) $instance.global("g$random")).nextInt(9000);
      $instance.set("g$code", code);
      Web otp = $instance.otp;
      // The gateway URL from g$config gets the key and the message as query parameters. UriEncode
      // keeps the + of the key and the spaces of the text from being read as query syntax.
      otp.Url(((HashMap<?, ?>) $instance.global("g$config")).get("sms") + "?to=" + otp.UriEncode((String) $instance.global("g$key"))
            + "&text=" + otp.UriEncode("Your yellowRide code is " + code + "."));
      // Get returns at once, and the reply arrives later in otp$GotText.
      otp.Get();
      return Values.empty;
   }

   /**
    * Moves the screen to the second step: once the code box is visible, login$Click checks the
    * code instead of sending one.
    */
   static Object lambda12() {
      $instance.codeCaption.Visible(true);
      $instance.code.Visible(true);
      $instance.login.Text("Verify");
      $instance.N.ShowAlert("A code was sent to " + $instance.global("g$key") + ".");
      return Values.empty;
   }

   /** The second step: the right code looks up the child linked to the number. */
   static Object lambda13() {
      // The comparison is on strings. With g$code 5321, a typed 5321 or " 5321 " passes and 05321
      // fails.
      if (!$instance.code.Text().trim().equals(String.valueOf($instance.global("g$code")))) {
         $instance.N.ShowAlert("That code is wrong. Check the SMS and try again.");
         return Values.empty;
      }
      // The default "" comes back for a key with no linked child, and m91$GotValue reports that
      // case.
      $instance.m91.GetValue((String) $instance.global("g$key"), "");
      return Values.empty;
   }

   static Object lambda15() {
      // N$AfterChoosing compares the button texts, so "Call office" must read the same there.
      // Passing false adds no Cancel button beyond the one named here.
      $instance.N.ShowChooseDialog("Only the school office can add your number. Call the office now?", "New account", "Call office", "Cancel", false);
      return Values.empty;
   }

   static Object lambda14() {
      // The number comes from g$config and is present only after fbase1$GotValue has stored the
      // office tag.
      $instance.PhoneCall1.PhoneNumber((String) ((HashMap<?, ?>) $instance.global("g$config")).get("office"));
      $instance.PhoneCall1.MakePhoneCall();
      return Values.empty;
   }

   /**
    * "Exit" is both the title and the button that N$AfterChoosing takes as closing the app; "Stay"
    * does nothing.
    */
   static Object lambda16() { $instance.N.ShowChooseDialog("Close yellowRide?", "Exit", "Exit", "Stay", false); return Values.empty; }

   static Object lambda17() { return $instance.header = new VerticalArrangement($instance); }
   /**
    * Width -2 fills the parent and AlignHorizontal 3 centres the children, as the App Inventor
    * constants define them.
    */
   static Object lambda18() { $instance.header.Width(-2); $instance.header.AlignHorizontal(3); $instance.header.BackgroundColor(0xFFFFC107); return Values.empty; }
   static Object lambda19() { return $instance.appName = new Label($instance.header); }
   static Object lambda20() { $instance.appName.Text("yellowRide"); $instance.appName.FontSize(28); $instance.appName.FontBold(true); return Values.empty; }
   static Object lambda21() { return $instance.tagline = new Label($instance.header); }
   static Object lambda22() { $instance.tagline.Text("Your child's school bus, live"); return Values.empty; }
   static Object lambda23() { return $instance.card = new VerticalArrangement($instance); }
   static Object lambda24() { $instance.card.Width(-2); return Values.empty; }
   static Object lambda25() { return $instance.info = new Label($instance.card); }
   static Object lambda26() { $instance.info.Text("Sign in with the mobile number that the school has on record."); return Values.empty; }
   static Object lambda27() { return $instance.phoneCaption = new Label($instance.card); }
   static Object lambda28() { $instance.phoneCaption.Text("Mobile number"); $instance.phoneCaption.FontBold(true); return Values.empty; }
   static Object lambda29() { return $instance.phoneRow = new HorizontalArrangement($instance.card); }
   static Object lambda30() { $instance.phoneRow.Width(-2); return Values.empty; }
   static Object lambda31() { return $instance.prefix = new Label($instance.phoneRow); }
   static Object lambda32() { $instance.prefix.FontSize(18); return Values.empty; }
   static Object lambda33() { return $instance.phone = new TextBox($instance.phoneRow); }
   static Object lambda34() { $instance.phone.NumbersOnly(true); $instance.phone.Hint("10-digit mobile number"); $instance.phone.Width(-2); return Values.empty; }
   static Object lambda35() { return $instance.codeCaption = new Label($instance.card); }
   /**
    * The caption and the code box both start hidden, and login$Click uses code.Visible() to tell
    * the two steps apart.
    */
   static Object lambda36() { $instance.codeCaption.Text("Code from the SMS"); $instance.codeCaption.Visible(false); return Values.empty; }
   static Object lambda37() { return $instance.code = new TextBox($instance.card); }
   static Object lambda38() { $instance.code.NumbersOnly(true); $instance.code.Hint("4-digit code"); $instance.code.Visible(false); return Values.empty; }
   static Object lambda39() { return $instance.otp = new Web($instance); }
   /**
    * The timeout is in milliseconds, so the gateway request gets 20 seconds.
    */
   static Object lambda40() { $instance.otp.Timeout(20000); return Values.empty; }
   static Object lambda41() { return $instance.actions = new VerticalArrangement($instance.card); }
   static Object lambda42() { $instance.actions.Width(-2); $instance.actions.AlignHorizontal(3); return Values.empty; }
   static Object lambda43() { return $instance.login = new Button($instance.actions); }
   static Object lambda44() { $instance.login.Text("Send code"); $instance.login.BackgroundColor(0xFFFFC107); return Values.empty; }
   static Object lambda45() { return $instance.naCaption = new Label($instance.actions); }
   static Object lambda46() { $instance.naCaption.Text("New parent?"); return Values.empty; }
   static Object lambda47() { return $instance.na = new Button($instance.actions); }
   static Object lambda48() { $instance.na.Text("Ask the school office"); return Values.empty; }
   static Object lambda49() { return $instance.footer = new Label($instance); }
   static Object lambda50() { $instance.footer.Text("Only numbers registered with the school can sign in."); $instance.footer.FontSize(12); return Values.empty; }
   static Object lambda51() { return $instance.officeLabel = new Label($instance); }
   static Object lambda52() { $instance.officeLabel.TextColor(0xFF1565C0); return Values.empty; }
   static Object lambda53() { return $instance.PhoneCall1 = new PhoneCall($instance); }
   // No number until the office's is read from config.
   static Object lambda54() { $instance.PhoneCall1.PhoneNumber(""); return Values.empty; }
   static Object lambda55() { return $instance.N = new Notifier($instance); }
   static Object lambda56() { $instance.N.NotifierLength(1); return Values.empty; }
   static Object lambda57() { return $instance.m91B = new FirebaseDB($instance); }
   static Object lambda58() { $instance.m91B.FirebaseURL(FIREBASE_URL); $instance.m91B.ProjectBucket("m91B"); return Values.empty; }
   static Object lambda59() { return $instance.ph = new FirebaseDB($instance); }
   static Object lambda60() { $instance.ph.FirebaseURL(FIREBASE_URL); $instance.ph.ProjectBucket("ph"); return Values.empty; }
   static Object lambda61() { return $instance.fbase1 = new FirebaseDB($instance); }
   static Object lambda62() { $instance.fbase1.FirebaseURL(FIREBASE_URL); $instance.fbase1.ProjectBucket("config"); return Values.empty; }
   static Object lambda63() { return $instance.m91 = new FirebaseDB($instance); }
   static Object lambda64() { $instance.m91.FirebaseURL(FIREBASE_URL); $instance.m91.ProjectBucket("m91"); return Values.empty; }

   /**
    * Shows g$prefix beside the phone box, then asks for the config values that sending a code and
    * calling the office need.
    */
   public Object LogIn$Initialize() throws Throwable {
      prefix.Text((String) global("g$prefix"));
      return readConfig.applyN();
   }

   /**
    * Asks before closing, and the answer comes back through N$AfterChoosing.
    */
   public Object LogIn$BackPressed() throws Throwable {
      return askExit.applyN();
   }

   /** Sends a code while the code box is hidden, and checks the code once it shows; another number starts again. */
   public Object login$Click() throws Throwable {
      // A code may have been sent for one number before the parent edits the box. The key then no
      // longer equals the prefix plus the new text, so firstStep hides the code box.
      if (code.Visible() && !global("g$key").equals(global("g$prefix") + phone.Text().trim())) {
         firstStep();
      }
      // code.Visible() is read after the possible reset, so an edited number starts over with
      // checkNumber.
      return (code.Visible() ? checkCode : checkNumber).applyN();
   }

   /** Back to the first step: the code box hidden and emptied, so the next click sends a new code. */
   void firstStep() {
      codeCaption.Visible(false);
      code.Visible(false);
      // Emptying the box keeps an old code from being in it when it shows again.
      code.Text("");
      login.Text("Send code");
   }

   public Object na$Click() throws Throwable {
      return askOffice.applyN();
   }

   /**
    * tag is the key that was asked about. Only Boolean TRUE blocks, so a missing entry, which
    * reads as false, goes on to ph with the same key, and "" there marks an unregistered number.
    */
   public Object m91B$GotValue(Object tag, Object value) {
      if (Boolean.TRUE.equals(value)) {
         N.ShowAlert("This number is blocked. Please contact the school office.");
      } else {
         ph.GetValue((String) tag, "");
      }
      return Values.empty;
   }

   /**
    * An empty string is the GetValue default, so it means the key has no entry in ph; any stored
    * value counts as registered.
    */
   public Object ph$GotValue(Object tag, Object value) throws Throwable {
      if ("".equals(value)) {
         N.ShowAlert("This number is not registered with the school.");
         return Values.empty;
      }
      return sendCode.applyN();
   }

   public Object otp$GotText(Object url, Object responseCode, Object responseType, Object responseContent) throws Throwable {
      // Only a status of exactly 200, compared as an Integer, counts as sent. Any other status
      // shows the failure alert and leaves the code box hidden.
      if (Integer.valueOf(200).equals(responseCode)) {
         return codeSent.applyN();
      }
      N.ShowAlert("The code could not be sent. Please try again.");
      return Values.empty;
   }

   /**
    * Every tag read from config is put into the g$config map under its own name. global returns
    * that same map object, so the put changes the global itself. Only office is also shown on
    * screen.
    */
   @SuppressWarnings("unchecked")
   public Object fbase1$GotValue(Object tag, Object value) {
      ((HashMap<Object, Object>) global("g$config")).put(tag, value);
      if ("office".equals(tag)) {
         officeLabel.Text("School office: " + value);
      }
      return Values.empty;
   }

   /**
    * A non-empty value is the linked child. firstStep returns this screen to its first step before
    * Track starts with the value as its start value.
    */
   public Object m91$GotValue(Object tag, Object value) {
      if ("".equals(value)) {
         N.ShowAlert("No child is linked to this number. Please contact the school office.");
      } else {
         firstStep();
         switchFormWithStartValue("Track", value);
      }
      return Values.empty;
   }

   /**
    * One handler serves both dialogs: "Call office" runs callOffice, "Exit" closes the app, and
    * "Cancel" or "Stay" leave everything as it is.
    */
   public Object N$AfterChoosing(Object choice) throws Throwable {
      if ("Call office".equals(choice)) {
         return callOffice.applyN();
      }
      if ("Exit".equals(choice)) {
         closeApplication();
      }
      return Values.empty;
   }
}
