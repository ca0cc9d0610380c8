/*
 * Shows the details of the school for the bus number this screen starts with, and lets the parent
 * call or write to that school. School$Initialize asks seven buckets for the bus number and asks
 * config for the mail service URL. Each GotValue handler puts one answer into a label or the logo,
 * and bmail$GotValue keeps the URL in g$mailService. call$Click dials whatever phoneLabel shows.
 * send$Click opens a text dialog whose answer INmail$AfterTextInput hands to sendMessage, and
 * web1$GotText reports the result of the post through alert.
 */
package com.lanvilio.android.rhythmehta.yellowRide;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.FirebaseDB;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.PhoneCall;
import com.google.appinventor.components.runtime.Web;

import gnu.expr.ModuleMethod;
import gnu.mapping.Values;

/**
 * The School screen: the details of the school that the bus in the start value serves, a call to the
 * school and a message to it. $define registers every thunk, global and handler by its selector in
 * School$frame and builds the screen; the static lambdas are those thunks and procedures.
 */
public class School extends ScreenForm
{
  /** The running School, which the static lambdas reach. */
  static School $instance;
  /**
   * These fields are assigned only by the static create lambdas, so they stay null until those
   * lambdas run.
   */
  public Image logo;
  public Label nameLabel;
  public Label addressLabel;
  public Label phoneLabel;
  public Label emailLabel;
  public HorizontalArrangement driverRow;
  public Label driverCaption;
  public Label driverLabel;
  public HorizontalArrangement busRow;
  public Label busCaption;
  public Label plateLabel;
  public HorizontalArrangement buttons;
  /**
   * INmail serves both the message dialog and every alert; only the text dialog raises
   * AfterTextInput.
   */
  public Notifier INmail;
  public Web web1;
  public PhoneCall PhoneCall1;
  public Button call;
  public Button send;
  /**
   * Each of the first seven reads the bucket named after it, with the bus number as the tag. bmail
   * instead reads the mail tag of config, the bucket that LogIn also reads.
   */
  public FirebaseDB schlogo;
  public FirebaseDB schadd;
  public FirebaseDB fbusno;
  public FirebaseDB fdname;
  public FirebaseDB schphone;
  public FirebaseDB schmail;
  public FirebaseDB name;
  public FirebaseDB bmail;
  /** Procedures that the handlers call: send a message to the school, show an alert. */
  final ModuleMethod sendMessage = procedure(28);
  final ModuleMethod alert = procedure(29);

  public School()
  {
    // $instance is set here, before defineForm runs $define, because every static lambda reaches
    // this screen through it.
    super(new School$frame());
    ((School$frame) this.frame).$main = $instance = this;
  }

  /**
   * Components are created in the order they are listed, so driverRow, busRow and buttons come
   * before the labels and buttons placed in them. build gives g$bus its value before events are
   * registered, so Initialize can read it.
   */
  public void $define() throws Throwable
  {
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation.applyN(procedure(15));
    global("g$bus", 17);
    global("g$mailService", 18);
    component("Image", "logo", 19, 20);
    component("Label", "nameLabel", 21, 22);
    component("Label", "addressLabel", 23, 24);
    component("Label", "phoneLabel", 25, 26);
    event("School", "BackPressed", 27);
    event("School", "Initialize", 30);
    component("Label", "emailLabel", 31, 32);
    component("HorizontalArrangement", "driverRow", 33, 34);
    component("Label", "driverCaption", 35, 36);
    component("Label", "driverLabel", 37, 38);
    component("HorizontalArrangement", "busRow", 39, 40);
    component("Label", "busCaption", 41, 42);
    component("Label", "plateLabel", 43, 44);
    component("HorizontalArrangement", "buttons", 45, 46);
    component("Notifier", "INmail", 47, 48);
    component("Web", "web1", 49, 50);
    component("PhoneCall", "PhoneCall1", 51, 52);
    component("Button", "call", 53, 54);
    event("call", "Click", 55);
    component("Button", "send", 56, 57);
    event("send", "Click", 58);
    component("FirebaseDB", "schlogo", 59, 60);
    event("schlogo", "GotValue", 61);
    component("FirebaseDB", "schadd", 62, 63);
    event("schadd", "GotValue", 64);
    component("FirebaseDB", "fbusno", 65, 66);
    event("fbusno", "GotValue", 67);
    component("FirebaseDB", "fdname", 68, 69);
    event("fdname", "GotValue", 70);
    component("FirebaseDB", "schphone", 71, 72);
    event("schphone", "GotValue", 73);
    component("FirebaseDB", "schmail", 74, 75);
    event("schmail", "GotValue", 76);
    event("INmail", "AfterTextInput", 77);
    event("web1", "GotText", 78);
    component("FirebaseDB", "name", 79, 80);
    event("name", "GotValue", 81);
    component("FirebaseDB", "bmail", 82, 83);
    event("bmail", "GotValue", 84);
    build();
  }

  static Object lambda2() { $instance.Title("School"); return Values.empty; }
  // The bus number that Track opened this screen with, and the mail service's URL from config.
  static Object lambda3() { return $instance.getStartValue(); }
  /**
   * g$mailService stays empty until bmail$GotValue replaces it.
   */
  static Object lambda4() { return ""; }
  static Object lambda5() { return $instance.logo = new Image($instance); }
  static Object lambda6() { $instance.logo.Height(160); $instance.logo.Width(160); return Values.empty; }
  static Object lambda7() { return $instance.nameLabel = new Label($instance); }
  static Object lambda8() { $instance.nameLabel.FontSize(22); $instance.nameLabel.FontBold(true); return Values.empty; }
  static Object lambda9() { return $instance.addressLabel = new Label($instance); }
  static Object lambda10() { $instance.addressLabel.FontSize(16); return Values.empty; }
  static Object lambda11() { return $instance.phoneLabel = new Label($instance); }
  static Object lambda12() { $instance.phoneLabel.TextColor(0xFF1565C0); return Values.empty; }

  /**
   * Posts the message as a form body whose recipient is the address shown in emailLabel. Both
   * parts are URI-encoded, so an & or = in the message stays inside its field. The URL is
   * g$mailService, and the reply arrives in web1$GotText.
   */
  static Object lambda13(Object message)
  {
    Web web = $instance.web1;
    web.Url((String) $instance.global("g$mailService"));
    web.PostText("to=" + web.UriEncode($instance.emailLabel.Text()) + "&text=" + web.UriEncode((String) message));
    return Values.empty;
  }

  static Object lambda14(Object message) { $instance.INmail.ShowAlert((String) message); return Values.empty; }

  static Object lambda15() { return $instance.emailLabel = new Label($instance); }
  static Object lambda16() { $instance.emailLabel.TextColor(0xFF2E7D32); return Values.empty; }
  static Object lambda17() { return $instance.driverRow = new HorizontalArrangement($instance); }
  static Object lambda18() { $instance.driverRow.Width(-2); return Values.empty; }
  static Object lambda19() { return $instance.driverCaption = new Label($instance.driverRow); }
  static Object lambda20() { $instance.driverCaption.Text("Driver: "); return Values.empty; }
  static Object lambda21() { return $instance.driverLabel = new Label($instance.driverRow); }
  static Object lambda22() { $instance.driverLabel.FontBold(true); return Values.empty; }
  static Object lambda23() { return $instance.busRow = new HorizontalArrangement($instance); }
  static Object lambda24() { $instance.busRow.Width(-2); $instance.busRow.BackgroundColor(0xFFFFF3C4); return Values.empty; }
  static Object lambda25() { return $instance.busCaption = new Label($instance.busRow); }
  static Object lambda26() { $instance.busCaption.Text("Bus: "); return Values.empty; }
  static Object lambda27() { return $instance.plateLabel = new Label($instance.busRow); }
  static Object lambda28() { $instance.plateLabel.FontSize(18); return Values.empty; }
  static Object lambda29() { return $instance.buttons = new HorizontalArrangement($instance); }
  /**
   * AlignHorizontal 3 centres the two buttons and Width -2 fills the screen's width.
   */
  static Object lambda30() { $instance.buttons.AlignHorizontal(3); $instance.buttons.Width(-2); return Values.empty; }
  static Object lambda31() { return $instance.INmail = new Notifier($instance); }
  static Object lambda32() { $instance.INmail.NotifierLength(1); return Values.empty; }
  static Object lambda33() { return $instance.web1 = new Web($instance); }
  /**
   * The timeout is in milliseconds, so the post gets 15 seconds.
   */
  static Object lambda34() { $instance.web1.Timeout(15000); return Values.empty; }
  static Object lambda35() { return $instance.PhoneCall1 = new PhoneCall($instance); }
  // No number until the school's phone is read.
  static Object lambda36() { $instance.PhoneCall1.PhoneNumber(""); return Values.empty; }
  static Object lambda37() { return $instance.call = new Button($instance.buttons); }
  static Object lambda38() { $instance.call.Text("Call school"); return Values.empty; }
  static Object lambda39() { return $instance.send = new Button($instance.buttons); }
  static Object lambda40() { $instance.send.Text("Send a message"); return Values.empty; }
  static Object lambda41() { return $instance.schlogo = new FirebaseDB($instance); }
  static Object lambda42() { $instance.schlogo.FirebaseURL(FIREBASE_URL); $instance.schlogo.ProjectBucket("schlogo"); return Values.empty; }
  static Object lambda43() { return $instance.schadd = new FirebaseDB($instance); }
  static Object lambda44() { $instance.schadd.FirebaseURL(FIREBASE_URL); $instance.schadd.ProjectBucket("schadd"); return Values.empty; }
  static Object lambda45() { return $instance.fbusno = new FirebaseDB($instance); }
  static Object lambda46() { $instance.fbusno.FirebaseURL(FIREBASE_URL); $instance.fbusno.ProjectBucket("fbusno"); return Values.empty; }
  static Object lambda47() { return $instance.fdname = new FirebaseDB($instance); }
  static Object lambda48() { $instance.fdname.FirebaseURL(FIREBASE_URL); $instance.fdname.ProjectBucket("fdname"); return Values.empty; }
  static Object lambda49() { return $instance.schphone = new FirebaseDB($instance); }
  static Object lambda50() { $instance.schphone.FirebaseURL(FIREBASE_URL); $instance.schphone.ProjectBucket("schphone"); return Values.empty; }
  static Object lambda51() { return $instance.schmail = new FirebaseDB($instance); }
  static Object lambda52() { $instance.schmail.FirebaseURL(FIREBASE_URL); $instance.schmail.ProjectBucket("schmail"); return Values.empty; }
  static Object lambda53() { return $instance.name = new FirebaseDB($instance); }
  static Object lambda54() { $instance.name.FirebaseURL(FIREBASE_URL); $instance.name.ProjectBucket("name"); return Values.empty; }
  static Object lambda55() { return $instance.bmail = new FirebaseDB($instance); }
  /**
   * Unlike the other buckets, bmail reads config, where the mail tag holds the service URL.
   */
  static Object lambda56() { $instance.bmail.FirebaseURL(FIREBASE_URL); $instance.bmail.ProjectBucket("config"); return Values.empty; }

  /** Reads the school's details for the bus, and the mail service's URL. */
  public Object School$Initialize()
  {
    // The start value must be a String for this cast, and it is the tag for every detail read
    // below.
    String bus = (String) global("g$bus");
    // The seven reads go out together and are answered separately, each in its own GotValue
    // handler. With the default "", a missing detail leaves its label or the logo empty.
    for (FirebaseDB detail : new FirebaseDB[] {name, schmail, schphone, schadd, schlogo, fdname, fbusno}) {
      detail.GetValue(bus, "");
    }
    // The mail service URL is read by its own tag, not by the bus number.
    bmail.GetValue("mail", "");
    return Values.empty;
  }

  public Object School$BackPressed()
  {
    // Closes this screen and returns to the screen that opened it.
    closeScreen();
    return Values.empty;
  }

  public Object call$Click() throws Throwable
  {
    // The label is the only source of the phone number. A click before schphone$GotValue has
    // answered, or for a school with no phone entry, gets this alert instead of a call.
    if (phoneLabel.Text().isEmpty()) {
      return alert.applyN("No phone number on record for this school.");
    }
    // The number is set from the label on each click, because PhoneCall1 starts with none.
    PhoneCall1.PhoneNumber(phoneLabel.Text());
    PhoneCall1.MakePhoneCall();
    return Values.empty;
  }

  public Object send$Click()
  {
    // false gives the dialog no cancel button, and empty text is caught in INmail$AfterTextInput.
    INmail.ShowTextDialog("Your message to the school", "Message", false);
    return Values.empty;
  }

  public Object INmail$AfterTextInput(Object response) throws Throwable
  {
    // An empty answer gets an alert and nothing is posted; any other text goes to sendMessage as
    // its argument.
    return "".equals(response) ? alert.applyN("Type a message first.") : sendMessage.applyN(response);
  }

  public Object web1$GotText(Object url, Object responseCode, Object responseType, Object responseContent) throws Throwable
  {
    // Only a status of exactly 200 reports success; every other status reports the failure.
    return alert.applyN(Integer.valueOf(200).equals(responseCode) ? "Message sent to the school." : "Message not sent. Try again later.");
  }

  public Object name$GotValue(Object tag, Object value)
  {
    // String.valueOf shows the stored value as text, or an empty label when the bus has no entry.
    nameLabel.Text(String.valueOf(value));
    return Values.empty;
  }

  public Object schmail$GotValue(Object tag, Object value)
  {
    emailLabel.Text(String.valueOf(value));
    return Values.empty;
  }

  public Object schphone$GotValue(Object tag, Object value)
  {
    phoneLabel.Text(String.valueOf(value));
    return Values.empty;
  }

  public Object schadd$GotValue(Object tag, Object value)
  {
    addressLabel.Text(String.valueOf(value));
    return Values.empty;
  }

  public Object schlogo$GotValue(Object tag, Object value)
  {
    // The stored value becomes the logo's picture, and the default "" sets an empty one.
    logo.Picture(String.valueOf(value));
    return Values.empty;
  }

  public Object fdname$GotValue(Object tag, Object value)
  {
    driverLabel.Text(String.valueOf(value));
    return Values.empty;
  }

  public Object fbusno$GotValue(Object tag, Object value)
  {
    plateLabel.Text(String.valueOf(value));
    return Values.empty;
  }

  /**
   * lambda13 reads this URL at each send, so only sends made after this answer use it.
   */
  public Object bmail$GotValue(Object tag, Object value) throws Throwable
  {
    set("g$mailService", value);
    return Values.empty;
  }
}
