/*
 * Shows a child's school bus on a map with the child's pickup, drop and home points, and keeps the
 * view current. Initialize asks for the child's buckets, the shared notice and the config, then
 * starts three clocks. Each FirebaseDB answer arrives in its own GotValue handler, which either
 * fills a label or stores a coordinate in the shared g$points object and moves that point's
 * marker. The trip answer supplies the bus key, and only after that do bus position and status
 * requests go out. From then on the clocks repeat the bus position every 5 s, the trip and status
 * every 15 s and the arrival query every 30 s, while markers exist only from MapIsReady on.
 */
package com.lanvilio.android.rhythmehta.yellowRide;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.FirebaseDB;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Map;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.Web;

import gnu.expr.ModuleMethod;
import gnu.mapping.Values;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * The Track screen: the child's bus, pickup, drop and home on a map, kept fresh by three clocks, with
 * the trip's status, the bus's arrival time and the pickup and drop details. The start value is the
 * child's key. $define registers every thunk, global and handler by its selector in Track$frame and
 * builds the screen; the static lambdas are those thunks and procedures, in selector order, so their
 * numbers cross over where the frame's do.
 *
 * Layout, top to bottom: idBar (the child and the bus), header (status and arrival rows), mapPanel
 * (GMAP, the bar of bus, pick and drop, a hint), details (the pickup and drop cards side by side),
 * fabs (FAB1-FAB4, each under its caption).
 */
public class Track extends ScreenForm {
    /** The running Track, which the static lambdas reach. */
    static Track $instance;
    /**
     * Each component field is assigned by its create thunk while the screen is built and is null
     * before that, so any handler that touches one depends on the build having run.
     */
    public VerticalArrangement header, mapPanel, pickCard, dropCard, fab1Column, fab2Column, fab3Column, fab4Column;
    public HorizontalArrangement idBar, statusRow, arrivalRow, details, pickTimeRow, pickAddressRow, mapBar, dropTimeRow, dropAddressRow, fabs;
    /**
     * The labels are only ever written with Text; no code here reads a label back, so they never
     * carry state.
     */
    public Label childCaption, childLabel, busCaption, busLabel;
    public Label statusCaption, statusLabel, arrivalCaption, arrivalLabel, mapBarCaption, mapHint;
    public Label pickHeading, pickTimeCaption, pickTime, pickAddressCaption, pickAddress;
    public Label dropHeading, dropTimeCaption, dropTime, dropAddressCaption, dropAddress;
    public Label fab1Caption, fab2Caption, fab3Caption, fab4Caption;
    /**
     * GMAP is the Map component, and gmap further down is the Web component that calls the
     * distance service; the two names differ only in letter case.
     */
    public Map GMAP;
    /**
     * bus, pick and drop are the map bar's buttons, not data: bus turns following back on, while
     * pick and drop each centre the camera once.
     */
    public Button bus, pick, drop, FAB1, FAB2, FAB3, FAB4;
    /**
     * notify shows both the alerts and the two choose dialogs, and its AfterChoosing handler
     * receives only the text of the chosen button.
     */
    public Notifier notify;
    public Web gmap;
    /**
     * The clocks are created disabled. startClocks enables all three at Initialize, and no handler
     * here disables them again.
     */
    public Clock T1, T2, T3;
    /**
     * There is one FirebaseDB per bucket, each set to a single ProjectBucket, so a GotValue
     * handler knows what its value means from which component fired, not from the tag.
     */
    public FirebaseDB trip, busLat, pickLat, dropLat, status, homeLat, pickLng, dropLng, homeLng, busLng;
    /**
     * ply reads the bucket named config, and its tags become the keys of g$config.
     */
    public FirebaseDB pickT, dropT, picka, dropa, notice, black, ply;
    /** Procedures that the handlers call. */
    final ModuleMethod readAll = procedure(41), readBus = procedure(42), startClocks = procedure(43), placeMarkers = procedure(44);
    final ModuleMethod moveBus = procedure(46), movePick = procedure(47), moveDrop = procedure(48), moveHome = procedure(49);
    final ModuleMethod centreBus = procedure(51), centrePick = procedure(52), centreDrop = procedure(53), centreHome = procedure(54);
    final ModuleMethod askArrival = procedure(55), setHome = procedure(56), readPoints = procedure(29), readDetails = procedure(30);
    /**
     * readByChild and readByBus take the FirebaseDB to query as their argument; alert takes the
     * message and follow the on flag.
     */
    final ModuleMethod readByChild = procedure(45), readByBus = procedure(50), alert = procedure(91), follow = procedure(108);
    /**
     * arrival takes the service's response body, and keepBus takes the bus key from the trip
     * answer.
     */
    final ModuleMethod arrival = procedure(112), keepBus = procedure(153);

    /**
     * The constructor sets $instance as well as the frame's $main, so every static lambda reaches
     * this screen; constructing a second Track would point all of them at the newer one.
     */
    public Track() {
        super(new Track$frame());
        ((Track$frame) this.frame).$main = $instance = this;
    }

    /**
     * Registration runs in a fixed order: the after-creation thunk, then the twelve globals, then
     * the components, each followed directly by its events, with build() last.
     */
    public void $define() throws Throwable {
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation.applyN(procedure(15));
        // global(name, selector) pairs a global with the thunk that gives its first value, and
        // those thunks are the lambda3 to lambda14 group further down. g$child comes from the
        // start value, so Track needs one.
        global("g$child", 17);
        global("g$bus", 18);
        global("g$config", 19);
        global("g$follow", 20);
        global("g$zoom", 21);
        global("g$points", 22);
        global("g$markers", 23);
        global("g$press", 24);
        global("g$setHome", 25);
        global("g$exit", 26);
        global("g$noTrip", 27);
        global("g$unknown", 28);
        // component(type, name, a, b) uses selector a for the thunk that creates the component
        // into its field and selector b for the thunk that sets its properties, for example the
        // idBar pair that follows.
        component("HorizontalArrangement", "idBar", 31, 32);
        component("Label", "childCaption", 33, 34);
        component("Label", "childLabel", 35, 36);
        component("Label", "busCaption", 37, 38);
        component("Label", "busLabel", 39, 40);
        // Every arrangement is registered before anything placed in it, and siblings are
        // registered in the order the layout shows; dropCard appears here, well ahead of its own
        // labels further down.
        component("VerticalArrangement", "header", 57, 58);
        component("HorizontalArrangement", "statusRow", 59, 60);
        component("Label", "statusCaption", 61, 62);
        component("Label", "statusLabel", 63, 64);
        component("HorizontalArrangement", "arrivalRow", 65, 66);
        component("Label", "arrivalCaption", 67, 68);
        component("VerticalArrangement", "mapPanel", 69, 70);
        component("HorizontalArrangement", "details", 71, 72);
        component("VerticalArrangement", "pickCard", 73, 74);
        component("Label", "pickHeading", 75, 76);
        component("HorizontalArrangement", "pickTimeRow", 77, 78);
        component("Label", "pickTimeCaption", 79, 80);
        component("Label", "pickTime", 81, 82);
        component("HorizontalArrangement", "pickAddressRow", 83, 84);
        component("Label", "pickAddressCaption", 85, 86);
        component("Label", "pickAddress", 87, 88);
        component("VerticalArrangement", "dropCard", 89, 90);
        // event(component, event, selector) ties an event to the method named Component$Event
        // below; for example, Track Initialize goes to Track$Initialize.
        event("Track", "Initialize", 92);
        event("Track", "BackPressed", 93);
        // GMAP goes into mapPanel, which is registered above, and its MapIsReady is the only place
        // where markers are created.
        component("Map", "GMAP", 94, 95);
        event("GMAP", "MapIsReady", 96);
        event("GMAP", "OnMapClick", 97);
        event("GMAP", "OnMapLongClick", 98);
        component("HorizontalArrangement", "mapBar", 99, 100);
        component("Label", "mapBarCaption", 101, 102);
        component("Button", "bus", 103, 104);
        event("bus", "Click", 105);
        component("Button", "pick", 106, 107);
        event("pick", "Click", 109);
        component("Button", "drop", 110, 111);
        event("drop", "Click", 113);
        component("Label", "mapHint", 114, 115);
        component("Label", "dropHeading", 116, 117);
        component("HorizontalArrangement", "dropTimeRow", 118, 119);
        component("Label", "dropTimeCaption", 120, 121);
        component("Label", "dropTime", 122, 123);
        component("HorizontalArrangement", "dropAddressRow", 124, 125);
        component("Label", "dropAddressCaption", 126, 127);
        component("Label", "dropAddress", 128, 129);
        component("HorizontalArrangement", "fabs", 130, 131);
        component("VerticalArrangement", "fab1Column", 132, 133);
        component("Label", "fab1Caption", 134, 135);
        component("VerticalArrangement", "fab2Column", 136, 137);
        component("Label", "fab2Caption", 138, 139);
        component("VerticalArrangement", "fab3Column", 140, 141);
        component("Label", "fab3Caption", 142, 143);
        component("VerticalArrangement", "fab4Column", 144, 145);
        component("Label", "fab4Caption", 146, 147);
        component("Notifier", "notify", 148, 149);
        event("notify", "AfterChoosing", 150);
        // Of all the buckets, only trip, busLat and status get a FirebaseError handler, and each
        // of those shows the message as an alert.
        component("FirebaseDB", "trip", 151, 152);
        event("trip", "GotValue", 154);
        event("trip", "FirebaseError", 155);
        component("FirebaseDB", "busLat", 156, 157);
        event("busLat", "FirebaseError", 158);
        event("busLat", "GotValue", 159);
        component("FirebaseDB", "pickLat", 160, 161);
        event("pickLat", "GotValue", 162);
        component("FirebaseDB", "dropLat", 163, 164);
        event("dropLat", "GotValue", 165);
        component("FirebaseDB", "status", 166, 167);
        event("status", "FirebaseError", 168);
        event("status", "GotValue", 169);
        component("FirebaseDB", "homeLat", 170, 171);
        event("homeLat", "GotValue", 172);
        component("FirebaseDB", "pickLng", 173, 174);
        event("pickLng", "GotValue", 175);
        component("FirebaseDB", "dropLng", 176, 177);
        event("dropLng", "GotValue", 178);
        component("FirebaseDB", "homeLng", 179, 180);
        event("homeLng", "GotValue", 181);
        component("FirebaseDB", "busLng", 182, 183);
        event("busLng", "GotValue", 184);
        component("FirebaseDB", "pickT", 185, 186);
        event("pickT", "GotValue", 187);
        component("FirebaseDB", "dropT", 188, 189);
        event("dropT", "GotValue", 190);
        // T2 is registered before T1 and T3, but their intervals, not their order, decide how
        // often each one fires.
        component("Clock", "T2", 191, 192);
        event("T2", "Timer", 193);
        component("Button", "FAB1", 194, 195);
        event("FAB1", "Click", 196);
        component("Button", "FAB2", 197, 198);
        event("FAB2", "Click", 199);
        component("Button", "FAB3", 200, 201);
        event("FAB3", "Click", 202);
        component("Button", "FAB4", 203, 204);
        event("FAB4", "Click", 205);
        component("FirebaseDB", "picka", 206, 207);
        event("picka", "GotValue", 208);
        component("FirebaseDB", "dropa", 209, 210);
        event("dropa", "GotValue", 211);
        component("FirebaseDB", "notice", 212, 213);
        event("notice", "GotValue", 214);
        component("Web", "gmap", 215, 216);
        event("gmap", "GotText", 217);
        component("Label", "arrivalLabel", 218, 219);
        component("Clock", "T1", 220, 221);
        event("T1", "Timer", 222);
        component("Clock", "T3", 223, 224);
        event("T3", "Timer", 225);
        component("FirebaseDB", "black", 226, 227);
        event("black", "GotValue", 228);
        component("FirebaseDB", "ply", 229, 230);
        event("ply", "GotValue", 231);
        build();
    }

    /** The points whose markers' ids g$markers keeps, in that order. */
    private static final String[] POINTS = {"bus", "pick", "drop", "home"};

    /** A point's kept coordinate (busLat, pickLng, ...) in degrees; 0 while it is unknown, so that its marker can exist before it is read. */
    private static double degrees(String coordinate) {
        // The value is read from g$points. optDouble converts a number stored as a string and
        // gives 0 when the key is missing or the value isn't numeric. For example, with
        // {"busLat":12.9}, degrees("busLat") is 12.9 and degrees("busLng") is 0.
        return ((JSONObject) $instance.global("g$points")).optDouble(coordinate, 0);
    }

    /**
     * The value is stored exactly as it arrived, so a FirebaseDB answer of "" is kept too and
     * later reads as 0 through degrees.
     */
    private static void keep(String coordinate, Object value) throws Exception {
        ((JSONObject) $instance.global("g$points")).put(coordinate, value);
    }

    /** Puts a point's marker at its kept position; before MapIsReady there is no marker (id 0). */
    private static Object moveMarker(int marker) {
        // marker indexes both g$markers and POINTS (0 bus, 1 pickup, 2 drop, 3 home), and the
        // coordinate keys are built from the point name; for example, 2 gives dropLat and dropLng.
        int id = ((int[]) $instance.global("g$markers"))[marker];
        if (id != 0) {
            $instance.GMAP.SetMarkerPosition(id, degrees(POINTS[marker] + "Lat"), degrees(POINTS[marker] + "Lng"));
        }
        return Values.empty;
    }

    private static Object moveCamera(String point) {
        // The zoom comes from g$zoom, 15 from its starting thunk; nothing in this class sets that
        // global again.
        $instance.GMAP.MoveCamera(degrees(point + "Lat"), degrees(point + "Lng"), (Integer) $instance.global("g$zoom"));
        return Values.empty;
    }

    static Object lambda2() { $instance.Title("Track"); return Values.empty; }

    // The child's key that LogIn opened this screen with; the bus that the child's trip names; the
    // config bucket's values by tag (maps: the distance service's URL).
    static Object lambda3() { return $instance.getStartValue(); }
    /**
     * g$bus stays "" until trip$GotValue gets a non-empty answer, and readByBus treats "" as no
     * bus yet.
     */
    static Object lambda5() { return ""; }
    /**
     * g$config is filled by ply$GotValue, keyed by tag; only maps is ever requested.
     */
    static Object lambda4() { return new HashMap<String, Object>(); }
    // The camera follows the bus until the map is tapped.
    static Object lambda6() { return true; }
    /**
     * g$zoom is the zoom that every camera move uses.
     */
    static Object lambda7() { return 15; }
    // The points' coordinates as read so far, by bucket (busLat, pickLng, ...).
    static Object lambda8() { return new JSONObject(); }
    // The markers' ids (bus, pickup, drop, home), given at MapIsReady.
    static Object lambda9() { return new int[POINTS.length]; }
    // Where the map was last pressed and held: the home that the dialog offers.
    static Object lambda10() { return new double[2]; }
    // The dialogs' choices that AfterChoosing tells apart, and what the labels say when there is no answer.
    static Object lambda11() { return "Set home"; }
    /**
     * "Set home" is the first button of the long-press dialog and "Exit" the first button of the
     * back dialog. The second buttons, "Cancel" and "Stay", match neither string, so choosing them
     * does nothing.
     */
    static Object lambda12() { return "Exit"; }
    /**
     * trip$GotValue shows this text in statusLabel when the trip answer is empty.
     */
    static Object lambda13() { return "No trip today"; }
    /**
     * gmap$GotText shows this text when the response code is anything other than 200.
     */
    static Object lambda14() { return "Arrival time unknown"; }

    // readPoints: where the child is picked up, dropped and lives.
    static Object lambda15() throws Throwable {
        // This sends six requests, one per coordinate bucket, all keyed by the child. Each answer
        // returns separately to its own handler, which moves only its own marker, so no arrival
        // order is assumed.
        for (FirebaseDB point : new FirebaseDB[] {$instance.pickLat, $instance.pickLng, $instance.dropLat, $instance.dropLng, $instance.homeLat, $instance.homeLng}) {
            $instance.readByChild.applyN(point);
        }
        return Values.empty;
    }

    // readDetails: the pickup and drop times and addresses.
    static Object lambda16() throws Throwable {
        // Each answer fills one label. A missing entry arrives as the "" default given to GetValue
        // and blanks that label.
        for (FirebaseDB detail : new FirebaseDB[] {$instance.pickT, $instance.dropT, $instance.picka, $instance.dropa}) {
            $instance.readByChild.applyN(detail);
        }
        return Values.empty;
    }

    static Object lambda17() { return $instance.idBar = new HorizontalArrangement($instance); }
    /**
     * Width(-2) is the library's fill-parent width, and the colour is an opaque ARGB value.
     */
    static Object lambda18() { $instance.idBar.Width(-2); $instance.idBar.BackgroundColor(0xFFFFC107); return Values.empty; }
    static Object lambda19() { return $instance.childCaption = new Label($instance.idBar); }
    static Object lambda20() { $instance.childCaption.Text("Child: "); return Values.empty; }
    static Object lambda21() { return $instance.childLabel = new Label($instance.idBar); }
    static Object lambda22() { $instance.childLabel.FontBold(true); return Values.empty; }
    static Object lambda24() { return $instance.busCaption = new Label($instance.idBar); }
    static Object lambda23() { $instance.busCaption.Text("   Bus: "); return Values.empty; }
    /**
     * busLabel shows the bus key set by keepBus and stays empty until a trip answer arrives.
     */
    static Object lambda25() { return $instance.busLabel = new Label($instance.idBar); }
    static Object lambda26() { $instance.busLabel.FontBold(true); $instance.busLabel.TextColor(0xFF1565C0); return Values.empty; }

    /** readAll: the notice and the distance service first, black last, so that a blocked parent's alert shows over the notice. */
    static Object lambda28() throws Throwable {
        // notice and ply are queried by fixed tags rather than the child's key: one shared notice,
        // and maps, the distance service's URL that askArrival uses.
        $instance.notice.GetValue("notice", "");
        $instance.ply.GetValue("maps", "");
        // readAll never asks for the bus itself; the trip answer does, through keepBus, once the
        // bus key is known.
        $instance.readByChild.applyN($instance.trip);
        $instance.readPoints.applyN();
        $instance.readDetails.applyN();
        // FAB2 runs all of this again, so every refresh also shows a non-empty notice as an alert
        // once more.
        return $instance.readByChild.applyN($instance.black);
    }

    // readBus: the bus's position.
    static Object lambda30() throws Throwable { $instance.readByBus.applyN($instance.busLat); return $instance.readByBus.applyN($instance.busLng); }

    // startClocks: T1 the bus's position, T2 the trip and status, T3 the arrival time.
    static Object lambda31() { $instance.T1.TimerEnabled(true); $instance.T2.TimerEnabled(true); $instance.T3.TimerEnabled(true); return Values.empty; }

    // placeMarkers: each at its point as read so far; the GotValue handlers move them from then on.
    static Object lambda29() throws Throwable {
        // The ids are written into the g$markers array in place, so moveMarker sees them from now
        // on; before this every entry is the starting 0.
        int[] markers = (int[]) $instance.global("g$markers");
        String[] titles = {"Bus", "Pickup", "Drop", "Home"};
        for (int marker = 0; marker < markers.length; marker++) {
            // A point not yet read gets its marker at 0 on the missing axis. For example, if
            // pickLat has arrived but pickLng has not, the Pickup marker goes to (pickLat, 0), and
            // its later GotValue moves it.
            markers[marker] = $instance.GMAP.AddMarker(degrees(POINTS[marker] + "Lat"), degrees(POINTS[marker] + "Lng"), titles[marker]);
        }
        return Values.empty;
    }

    // readByChild(db): db's value for the child.
    static Object lambda27(Object db) { ((FirebaseDB) db).GetValue((String) $instance.global("g$child"), ""); return Values.empty; }

    // moveBus: the bus marker, and the camera while it follows the bus.
    static Object lambda34() throws Throwable {
        // moveMarker does nothing while the bus id is 0. The camera follows only when the marker
        // exists and g$follow holds TRUE.
        moveMarker(0);
        // g$follow always holds a boxed Boolean from autoboxing (its starting true, and follow's
        // true or false), so the identity check against Boolean.TRUE works.
        return ((int[]) $instance.global("g$markers"))[0] != 0 && $instance.global("g$follow") == Boolean.TRUE ? $instance.centreBus.applyN() : Values.empty;
    }

    // movePick, moveDrop, moveHome.
    static Object lambda36() { return moveMarker(1); }
    /**
     * Indexes 1, 2 and 3 follow POINTS: pick, drop and home.
     */
    static Object lambda37() { return moveMarker(2); }
    /**
     * This moves marker 3, the home marker, for setHome and both home handlers.
     */
    static Object lambda35() { return moveMarker(3); }

    // readByBus(db): db's value for the trip's bus; without a trip there is no bus to ask about.
    static Object lambda33(Object db) {
        // Until a trip answer arrives, g$bus is "", so every bus position and status request is
        // skipped. The tag used here is the bus key, not the child's key.
        String bus = (String) $instance.global("g$bus");
        if (!bus.isEmpty()) {
            ((FirebaseDB) db).GetValue(bus, "");
        }
        return Values.empty;
    }

    // centreBus, centrePick, centreDrop, centreHome.
    static Object lambda32() { return moveCamera("bus"); }
    /**
     * Each of these centres the camera on a point's stored coordinates, and any axis not yet read
     * centres at 0.
     */
    static Object lambda38() { return moveCamera("pick"); }
    static Object lambda39() { return moveCamera("drop"); }
    static Object lambda41() { return moveCamera("home"); }

    // askArrival: the distance service, from the bus to the pickup; GotText answers.
    static Object lambda40() {
        // The coordinates go into the URL as stored, not through degrees. For example, with maps
        // set to M, the bus at 12.9, 77.6 and the pickup at 12.95, 77.58, the request is
        // M?from=12.9,77.6&to=12.95,77.58.
        JSONObject points = (JSONObject) $instance.global("g$points");
        $instance.gmap.Url(((HashMap<?, ?>) $instance.global("g$config")).get("maps") + "?from=" + points.opt("busLat") + "," + points.opt("busLng")
                + "&to=" + points.opt("pickLat") + "," + points.opt("pickLng"));
        // Get returns at once, and the answer comes later to gmap$GotText within the 15 000 ms
        // timeout set on gmap.
        $instance.gmap.Get();
        return Values.empty;
    }

    // setHome: the pressed point becomes the child's home, stored for the child and shown.
    static Object lambda42() throws Throwable {
        // g$press holds the last long-press position, saved by OnMapLongClick before its dialog
        // opens; setHome runs only from that dialog's Set home button.
        String child = (String) $instance.global("g$child");
        double[] press = (double[]) $instance.global("g$press");
        // The home is written under the child's key, the same tag readPoints asks for, so the next
        // read returns this home.
        $instance.homeLat.StoreValue(child, press[0]);
        $instance.homeLng.StoreValue(child, press[1]);
        // The home is also stored locally so the marker moves now instead of waiting for the next
        // read.
        keep("homeLat", press[0]);
        keep("homeLng", press[1]);
        return $instance.moveHome.applyN();
    }

    static Object lambda44() { return $instance.header = new VerticalArrangement($instance); }
    static Object lambda43() { $instance.header.Width(-2); $instance.header.BackgroundColor(0xFFFFD54F); return Values.empty; }
    static Object lambda45() { return $instance.statusRow = new HorizontalArrangement($instance.header); }
    static Object lambda46() { $instance.statusRow.Width(-2); return Values.empty; }
    static Object lambda47() { return $instance.statusCaption = new Label($instance.statusRow); }
    static Object lambda49() { $instance.statusCaption.Text("Status: "); $instance.statusCaption.FontBold(true); return Values.empty; }
    static Object lambda50() { return $instance.statusLabel = new Label($instance.statusRow); }
    /**
     * statusLabel shows either the raw status value or the no-trip text.
     */
    static Object lambda52() { $instance.statusLabel.FontSize(16); return Values.empty; }
    static Object lambda54() { return $instance.arrivalRow = new HorizontalArrangement($instance.header); }
    static Object lambda55() { $instance.arrivalRow.Width(-2); $instance.arrivalRow.BackgroundColor(0xFFFFE082); return Values.empty; }
    static Object lambda53() { return $instance.arrivalCaption = new Label($instance.arrivalRow); }
    static Object lambda51() { $instance.arrivalCaption.Text("Arrival: "); $instance.arrivalCaption.FontBold(true); return Values.empty; }
    static Object lambda56() { return $instance.mapPanel = new VerticalArrangement($instance); }
    static Object lambda57() { $instance.mapPanel.Width(-2); return Values.empty; }
    static Object lambda58() { return $instance.details = new HorizontalArrangement($instance); }
    /**
     * AlignHorizontal(3) centres the two cards; in the library's constants, 1 is left, 2 is right
     * and 3 is centre.
     */
    static Object lambda48() { $instance.details.Width(-2); $instance.details.AlignHorizontal(3); return Values.empty; }
    static Object lambda61() { return $instance.pickCard = new VerticalArrangement($instance.details); }
    /**
     * Each card has a fixed width of 160, so the two side by side take 320.
     */
    static Object lambda62() { $instance.pickCard.Width(160); $instance.pickCard.BackgroundColor(0xFFE3F2FD); return Values.empty; }
    static Object lambda64() { return $instance.pickHeading = new Label($instance.pickCard); }
    static Object lambda66() { $instance.pickHeading.Text("Pickup"); $instance.pickHeading.FontSize(18); return Values.empty; }
    static Object lambda67() { return $instance.pickTimeRow = new HorizontalArrangement($instance.pickCard); }
    static Object lambda65() { $instance.pickTimeRow.Width(-2); return Values.empty; }
    static Object lambda63() { return $instance.pickTimeCaption = new Label($instance.pickTimeRow); }
    static Object lambda68() { $instance.pickTimeCaption.Text("Time: "); return Values.empty; }
    static Object lambda69() { return $instance.pickTime = new Label($instance.pickTimeRow); }
    static Object lambda70() { $instance.pickTime.FontBold(true); return Values.empty; }
    static Object lambda60() { return $instance.pickAddressRow = new HorizontalArrangement($instance.pickCard); }
    static Object lambda59() { $instance.pickAddressRow.Width(-2); return Values.empty; }
    static Object lambda71() { return $instance.pickAddressCaption = new Label($instance.pickAddressRow); }
    static Object lambda72() { $instance.pickAddressCaption.Text("At: "); return Values.empty; }
    static Object lambda73() { return $instance.pickAddress = new Label($instance.pickAddressRow); }
    static Object lambda74() { $instance.pickAddress.TextColor(0xFF424242); return Values.empty; }
    static Object lambda75() { return $instance.dropCard = new VerticalArrangement($instance.details); }
    static Object lambda76() { $instance.dropCard.Width(160); $instance.dropCard.BackgroundColor(0xFFFCE4EC); return Values.empty; }

    // alert(message)
    static Object lambda77(Object message) { $instance.notify.ShowAlert(String.valueOf(message)); return Values.empty; }

    static Object lambda78() { return $instance.GMAP = new Map($instance.mapPanel); }
    // A map takes touches only with a size.
    static Object lambda79() { $instance.GMAP.Width(-2); $instance.GMAP.Height(240); return Values.empty; }
    static Object lambda80() { return $instance.mapBar = new HorizontalArrangement($instance.mapPanel); }
    static Object lambda81() { $instance.mapBar.Width(-2); $instance.mapBar.AlignHorizontal(3); return Values.empty; }
    static Object lambda82() { return $instance.mapBarCaption = new Label($instance.mapBar); }
    static Object lambda83() { $instance.mapBarCaption.Text("Show: "); return Values.empty; }
    static Object lambda84() { return $instance.bus = new Button($instance.mapBar); }
    /**
     * Clicking this button turns following back on.
     */
    static Object lambda85() { $instance.bus.Text("Bus"); return Values.empty; }
    static Object lambda86() { return $instance.pick = new Button($instance.mapBar); }
    static Object lambda87() { $instance.pick.Text("Pickup"); return Values.empty; }

    // follow(on): on, the camera goes to the bus and stays with it.
    static Object lambda88(Object on) throws Throwable { $instance.set("g$follow", on); return on == Boolean.TRUE ? $instance.centreBus.applyN() : Values.empty; }

    static Object lambda89() { return $instance.drop = new Button($instance.mapBar); }
    static Object lambda90() { $instance.drop.Text("Drop"); return Values.empty; }

    // arrival(content): the distance service's {"km":…,"min":…}.
    static Object lambda91(Object content) throws Exception {
        // Unlike opt, get throws when min or km is missing, and it does so before the label is
        // changed. For example, {"km":4.2,"min":11} shows "Arrives in 11 min (4.2 km)".
        JSONObject distance = new JSONObject((String) content);
        $instance.arrivalLabel.Text("Arrives in " + distance.get("min") + " min (" + distance.get("km") + " km)");
        return Values.empty;
    }

    static Object lambda92() { return $instance.mapHint = new Label($instance.mapPanel); }
    static Object lambda93() { $instance.mapHint.Text("Tap the map to stop following the bus; press and hold to set home there."); $instance.mapHint.FontSize(12); return Values.empty; }
    static Object lambda94() { return $instance.dropHeading = new Label($instance.dropCard); }
    static Object lambda95() { $instance.dropHeading.Text("Drop"); $instance.dropHeading.FontSize(18); return Values.empty; }
    static Object lambda96() { return $instance.dropTimeRow = new HorizontalArrangement($instance.dropCard); }
    static Object lambda97() { $instance.dropTimeRow.Width(-2); return Values.empty; }
    static Object lambda98() { return $instance.dropTimeCaption = new Label($instance.dropTimeRow); }
    static Object lambda99() { $instance.dropTimeCaption.Text("Time: "); return Values.empty; }
    static Object lambda100() { return $instance.dropTime = new Label($instance.dropTimeRow); }
    static Object lambda101() { $instance.dropTime.FontBold(true); return Values.empty; }
    static Object lambda102() { return $instance.dropAddressRow = new HorizontalArrangement($instance.dropCard); }
    static Object lambda103() { $instance.dropAddressRow.Width(-2); return Values.empty; }
    static Object lambda104() { return $instance.dropAddressCaption = new Label($instance.dropAddressRow); }
    static Object lambda105() { $instance.dropAddressCaption.Text("At: "); return Values.empty; }
    static Object lambda106() { return $instance.dropAddress = new Label($instance.dropAddressRow); }
    static Object lambda107() { $instance.dropAddress.TextColor(0xFF424242); return Values.empty; }
    static Object lambda108() { return $instance.fabs = new HorizontalArrangement($instance); }
    /**
     * AlignHorizontal(2) places the four button columns at the right.
     */
    static Object lambda109() { $instance.fabs.Width(-2); $instance.fabs.AlignHorizontal(2); return Values.empty; }
    static Object lambda110() { return $instance.fab1Column = new VerticalArrangement($instance.fabs); }
    static Object lambda111() { $instance.fab1Column.AlignHorizontal(3); return Values.empty; }
    static Object lambda112() { return $instance.fab1Caption = new Label($instance.fab1Column); }
    /**
     * FAB1 opens the School screen with the bus key.
     */
    static Object lambda113() { $instance.fab1Caption.Text("School"); return Values.empty; }
    static Object lambda114() { return $instance.fab2Column = new VerticalArrangement($instance.fabs); }
    static Object lambda115() { $instance.fab2Column.AlignHorizontal(3); return Values.empty; }
    static Object lambda116() { return $instance.fab2Caption = new Label($instance.fab2Column); }
    static Object lambda117() { $instance.fab2Caption.Text("Refresh"); return Values.empty; }
    static Object lambda118() { return $instance.fab3Column = new VerticalArrangement($instance.fabs); }
    static Object lambda119() { $instance.fab3Column.AlignHorizontal(3); return Values.empty; }
    static Object lambda120() { return $instance.fab3Caption = new Label($instance.fab3Column); }
    static Object lambda121() { $instance.fab3Caption.Text("Home"); return Values.empty; }
    static Object lambda122() { return $instance.fab4Column = new VerticalArrangement($instance.fabs); }
    static Object lambda123() { $instance.fab4Column.AlignHorizontal(3); return Values.empty; }
    static Object lambda124() { return $instance.fab4Caption = new Label($instance.fab4Column); }
    static Object lambda125() { $instance.fab4Caption.Text("Sign out"); return Values.empty; }
    static Object lambda126() { return $instance.notify = new Notifier($instance); }
    /**
     * NotifierLength(1) is the long display time for ShowAlert messages.
     */
    static Object lambda127() { $instance.notify.NotifierLength(1); return Values.empty; }
    static Object lambda128() { return $instance.trip = new FirebaseDB($instance); }
    /**
     * Every bucket uses the same FIREBASE_URL, and ProjectBucket selects which data set each
     * component reads.
     */
    static Object lambda129() { $instance.trip.FirebaseURL(FIREBASE_URL); $instance.trip.ProjectBucket("trip"); return Values.empty; }

    // keepBus(bus): the trip's bus, then its position and status.
    static Object lambda130(Object bus) throws Throwable {
        // g$bus has to be set before readBus, because readByBus reads it to choose its tag.
        $instance.set("g$bus", bus);
        $instance.busLabel.Text((String) bus);
        $instance.readBus.applyN();
        // status is keyed by the bus, so every child on the same bus sees the same status.
        return $instance.readByBus.applyN($instance.status);
    }

    static Object lambda131() { return $instance.busLat = new FirebaseDB($instance); }
    static Object lambda132() { $instance.busLat.FirebaseURL(FIREBASE_URL); $instance.busLat.ProjectBucket("busLat"); return Values.empty; }
    static Object lambda133() { return $instance.pickLat = new FirebaseDB($instance); }
    static Object lambda134() { $instance.pickLat.FirebaseURL(FIREBASE_URL); $instance.pickLat.ProjectBucket("pickLat"); return Values.empty; }
    static Object lambda135() { return $instance.dropLat = new FirebaseDB($instance); }
    static Object lambda136() { $instance.dropLat.FirebaseURL(FIREBASE_URL); $instance.dropLat.ProjectBucket("dropLat"); return Values.empty; }
    static Object lambda137() { return $instance.status = new FirebaseDB($instance); }
    static Object lambda138() { $instance.status.FirebaseURL(FIREBASE_URL); $instance.status.ProjectBucket("status"); return Values.empty; }
    static Object lambda139() { return $instance.homeLat = new FirebaseDB($instance); }
    /**
     * The home coordinates are the only ones this screen writes, through setHome.
     */
    static Object lambda140() { $instance.homeLat.FirebaseURL(FIREBASE_URL); $instance.homeLat.ProjectBucket("homeLat"); return Values.empty; }
    static Object lambda141() { return $instance.pickLng = new FirebaseDB($instance); }
    static Object lambda142() { $instance.pickLng.FirebaseURL(FIREBASE_URL); $instance.pickLng.ProjectBucket("pickLng"); return Values.empty; }
    static Object lambda143() { return $instance.dropLng = new FirebaseDB($instance); }
    static Object lambda144() { $instance.dropLng.FirebaseURL(FIREBASE_URL); $instance.dropLng.ProjectBucket("dropLng"); return Values.empty; }
    static Object lambda145() { return $instance.homeLng = new FirebaseDB($instance); }
    static Object lambda146() { $instance.homeLng.FirebaseURL(FIREBASE_URL); $instance.homeLng.ProjectBucket("homeLng"); return Values.empty; }
    static Object lambda147() { return $instance.busLng = new FirebaseDB($instance); }
    static Object lambda148() { $instance.busLng.FirebaseURL(FIREBASE_URL); $instance.busLng.ProjectBucket("busLng"); return Values.empty; }
    static Object lambda149() { return $instance.pickT = new FirebaseDB($instance); }
    static Object lambda150() { $instance.pickT.FirebaseURL(FIREBASE_URL); $instance.pickT.ProjectBucket("pickT"); return Values.empty; }
    static Object lambda151() { return $instance.dropT = new FirebaseDB($instance); }
    static Object lambda152() { $instance.dropT.FirebaseURL(FIREBASE_URL); $instance.dropT.ProjectBucket("dropT"); return Values.empty; }
    // The clocks start at Initialize, once there is something to refresh.
    static Object lambda153() { return $instance.T2 = new Clock($instance); }
    /**
     * T2 fires every 15 000 ms and re-reads the trip and status.
     */
    static Object lambda154() { $instance.T2.TimerInterval(15000); $instance.T2.TimerEnabled(false); return Values.empty; }
    static Object lambda155() { return $instance.FAB1 = new Button($instance.fab1Column); }
    static Object lambda156() { $instance.FAB1.Text("i"); $instance.FAB1.BackgroundColor(0xFFFFC107); return Values.empty; }
    static Object lambda157() { return $instance.FAB2 = new Button($instance.fab2Column); }
    static Object lambda158() { $instance.FAB2.Text("↻"); $instance.FAB2.BackgroundColor(0xFF8BC34A); return Values.empty; }
    static Object lambda159() { return $instance.FAB3 = new Button($instance.fab3Column); }
    static Object lambda160() { $instance.FAB3.Text("⌂"); $instance.FAB3.BackgroundColor(0xFF03A9F4); return Values.empty; }
    static Object lambda161() { return $instance.FAB4 = new Button($instance.fab4Column); }
    static Object lambda162() { $instance.FAB4.Text("⏻"); $instance.FAB4.BackgroundColor(0xFFFF7043); return Values.empty; }
    static Object lambda163() { return $instance.picka = new FirebaseDB($instance); }
    static Object lambda164() { $instance.picka.FirebaseURL(FIREBASE_URL); $instance.picka.ProjectBucket("picka"); return Values.empty; }
    static Object lambda165() { return $instance.dropa = new FirebaseDB($instance); }
    static Object lambda166() { $instance.dropa.FirebaseURL(FIREBASE_URL); $instance.dropa.ProjectBucket("dropa"); return Values.empty; }
    static Object lambda167() { return $instance.notice = new FirebaseDB($instance); }
    static Object lambda168() { $instance.notice.FirebaseURL(FIREBASE_URL); $instance.notice.ProjectBucket("notice"); return Values.empty; }
    static Object lambda169() { return $instance.gmap = new Web($instance); }
    /**
     * The distance request gives up after 15 000 ms.
     */
    static Object lambda170() { $instance.gmap.Timeout(15000); return Values.empty; }
    static Object lambda171() { return $instance.arrivalLabel = new Label($instance.arrivalRow); }
    static Object lambda172() { $instance.arrivalLabel.FontSize(16); $instance.arrivalLabel.TextColor(0xFF2E7D32); return Values.empty; }
    static Object lambda173() { return $instance.T1 = new Clock($instance); }
    /**
     * T1 is the fastest clock, firing every 5 000 ms, and re-reads only the bus position.
     */
    static Object lambda174() { $instance.T1.TimerInterval(5000); $instance.T1.TimerEnabled(false); return Values.empty; }
    static Object lambda175() { return $instance.T3 = new Clock($instance); }
    /**
     * T3 fires every 30 000 ms and asks for the arrival using whatever positions have been stored
     * by then.
     */
    static Object lambda176() { $instance.T3.TimerInterval(30000); $instance.T3.TimerEnabled(false); return Values.empty; }
    static Object lambda177() { return $instance.black = new FirebaseDB($instance); }
    static Object lambda178() { $instance.black.FirebaseURL(FIREBASE_URL); $instance.black.ProjectBucket("black"); return Values.empty; }
    static Object lambda179() { return $instance.ply = new FirebaseDB($instance); }
    /**
     * This component uses the bucket named config, not ply.
     */
    static Object lambda180() { $instance.ply.FirebaseURL(FIREBASE_URL); $instance.ply.ProjectBucket("config"); return Values.empty; }

    /**
     * Initialize shows the child key, sends the first reads, and only then starts the clocks, so
     * their first ticks come after these requests.
     */
    public Object Track$Initialize() throws Throwable {
        childLabel.Text((String) global("g$child"));
        readAll.applyN();
        return startClocks.applyN();
    }

    public Object Track$BackPressed() {
        // The dialog is not cancelable (the last argument is false), so one of the two buttons
        // must be chosen; only Exit closes the application.
        notify.ShowChooseDialog("Leave the app?", "Exit", (String) global("g$exit"), "Stay", false);
        return Values.empty;
    }

    /** Markers at the points read so far; the camera on the bus, or on the pickup while the bus's position is unknown. */
    public Object GMAP$MapIsReady() throws Throwable {
        placeMarkers.applyN();
        // has only checks that busLat has been stored, not its value, and busLng may still be
        // missing.
        return ((JSONObject) global("g$points")).has("busLat") ? centreBus.applyN() : centrePick.applyN();
    }

    public Object GMAP$OnMapClick(Object lat, Object lng) throws Throwable {
        // Any tap stops following, and the tap's position is not used.
        return follow.applyN(false);
    }

    public Object GMAP$OnMapLongClick(Object lat, Object lng) throws Throwable {
        double[] press = (double[]) global("g$press");
        // The position is saved before the dialog opens, because AfterChoosing receives only the
        // button text.
        press[0] = (Double) lat;
        press[1] = (Double) lng;
        notify.ShowChooseDialog("Make this point your child's home?", "Home", (String) global("g$setHome"), "Cancel", false);
        return Values.empty;
    }

    public Object bus$Click() throws Throwable {
        return follow.applyN(true);
    }

    public Object pick$Click() throws Throwable {
        // This centres the camera once and leaves g$follow unchanged, so if following is on, the
        // next bus update pulls the camera back to the bus.
        return centrePick.applyN();
    }

    public Object drop$Click() throws Throwable {
        return centreDrop.applyN();
    }

    public Object notify$AfterChoosing(Object choice) throws Throwable {
        // The two dialogs have different first buttons, so comparing the chosen text with each
        // global tells which dialog answered.
        if (global("g$setHome").equals(choice)) {
            return setHome.applyN();
        }
        if (global("g$exit").equals(choice)) {
            // Stay and Cancel reach neither branch and do nothing.
            closeApplication();
        }
        return Values.empty;
    }

    public Object FAB1$Click() {
        // g$bus is still "" if no trip answer has arrived yet.
        switchFormWithStartValue("School", global("g$bus"));
        return Values.empty;
    }

    public Object FAB2$Click() throws Throwable {
        // Refresh repeats every read that Initialize sends; the clocks keep running and are not
        // restarted.
        return readAll.applyN();
    }

    public Object FAB3$Click() throws Throwable {
        return centreHome.applyN();
    }

    public Object FAB4$Click() {
        // This closes only this screen, returning to the one that opened it.
        closeScreen();
        return Values.empty;
    }

    public Object T1$Timer() throws Throwable {
        return readBus.applyN();
    }

    public Object T2$Timer() throws Throwable {
        readByChild.applyN(trip);
        // The status request uses the bus key held at this moment, because the trip answer sent
        // just before arrives later.
        return readByBus.applyN(status);
    }

    public Object T3$Timer() throws Throwable {
        // This runs every tick, even before the bus or pickup has been read.
        return askArrival.applyN();
    }

    public Object gmap$GotText(Object url, Object responseCode, Object responseType, Object responseContent) throws Throwable {
        // The response code arrives as an Integer; only 200 is parsed, and any other code shows
        // the unknown text.
        if (Integer.valueOf(200).equals(responseCode)) {
            return arrival.applyN(responseContent);
        }
        arrivalLabel.Text((String) global("g$unknown"));
        return Values.empty;
    }

    public Object trip$FirebaseError(Object message) throws Throwable {
        // The error shows as an alert. Because T2 re-reads trip and status every 15 s, and T1
        // re-reads busLat every 5 s, a lasting failure alerts again on each tick.
        return alert.applyN(message);
    }

    public Object busLat$FirebaseError(Object message) throws Throwable {
        return alert.applyN(message);
    }

    public Object status$FirebaseError(Object message) throws Throwable {
        return alert.applyN(message);
    }

    /** "" is no trip today: the status says so and the bus is left as it was. */
    public Object trip$GotValue(Object tag, Object value) throws Throwable {
        if ("".equals(value)) {
            statusLabel.Text((String) global("g$noTrip"));
            return Values.empty;
        }
        // Every non-empty answer, including each T2 tick's, also re-reads the bus position and
        // status through keepBus.
        return keepBus.applyN(value);
    }

    public Object busLat$GotValue(Object tag, Object value) throws Throwable {
        // The latitude and longitude answers come separately and the marker moves after each, so
        // in between it sits at the new latitude and the old longitude.
        keep("busLat", value);
        return moveBus.applyN();
    }

    public Object busLng$GotValue(Object tag, Object value) throws Throwable {
        keep("busLng", value);
        return moveBus.applyN();
    }

    public Object status$GotValue(Object tag, Object value) {
        // String.valueOf turns whatever type is stored into text.
        statusLabel.Text(String.valueOf(value));
        return Values.empty;
    }

    public Object pickLat$GotValue(Object tag, Object value) throws Throwable {
        // The pickup, drop and home handlers use the same two-step move as the bus, but never move
        // the camera.
        keep("pickLat", value);
        return movePick.applyN();
    }

    public Object pickLng$GotValue(Object tag, Object value) throws Throwable {
        keep("pickLng", value);
        return movePick.applyN();
    }

    public Object dropLat$GotValue(Object tag, Object value) throws Throwable {
        keep("dropLat", value);
        return moveDrop.applyN();
    }

    public Object dropLng$GotValue(Object tag, Object value) throws Throwable {
        keep("dropLng", value);
        return moveDrop.applyN();
    }

    public Object homeLat$GotValue(Object tag, Object value) throws Throwable {
        // These answers come from readPoints; setHome updates the same keys locally without
        // waiting for them.
        keep("homeLat", value);
        return moveHome.applyN();
    }

    public Object homeLng$GotValue(Object tag, Object value) throws Throwable {
        keep("homeLng", value);
        return moveHome.applyN();
    }

    public Object pickT$GotValue(Object tag, Object value) {
        // A missing entry arrives as the "" default and blanks the label.
        pickTime.Text(String.valueOf(value));
        return Values.empty;
    }

    public Object dropT$GotValue(Object tag, Object value) {
        dropTime.Text(String.valueOf(value));
        return Values.empty;
    }

    public Object picka$GotValue(Object tag, Object value) {
        pickAddress.Text(String.valueOf(value));
        return Values.empty;
    }

    public Object dropa$GotValue(Object tag, Object value) {
        dropAddress.Text(String.valueOf(value));
        return Values.empty;
    }

    public Object notice$GotValue(Object tag, Object value) throws Throwable {
        // Only a non-empty notice shows an alert, and every readAll shows it again.
        return "".equals(value) ? Values.empty : alert.applyN(value);
    }

    public Object black$GotValue(Object tag, Object value) throws Throwable {
        // Only a stored boolean true blocks the account; a string "true" or any other value is
        // ignored.
        if (Boolean.TRUE.equals(value)) {
            alert.applyN("This account is blocked. Please contact the school office.");
            closeScreen();
        }
        return Values.empty;
    }

    /**
     * Each config answer is stored by its tag, and readAll asks only for maps, which askArrival
     * puts at the front of its URL. The cast is unchecked because global returns Object.
     */
    @SuppressWarnings("unchecked")
    public Object ply$GotValue(Object tag, Object value) {
        ((HashMap<Object, Object>) global("g$config")).put(tag, value);
        return Values.empty;
    }
}
