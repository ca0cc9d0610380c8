/*
 * Tests the Track screen as opened by signing in on LogIn. The map's state is read from the map
 * view's content description, which lists the camera and each marker. Tests change stored values
 * through the screen's database components and run the clocks with elapse to see the map, status
 * and arrival label follow. Map touches, the buttons, the floating buttons and back are each
 * checked for what they centre, store, start or finish.
 */
package com.lanvilio.android.rhythmehta.yellowRide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Track as a parent reaches it: signed in on LogIn, which opens it with the child's key. */
public class TrackTest extends ScreenTest {
    /** The sample's C101 as Track first shows it: camera on the bus, then the four markers. */
    static final String C101 = "Map at 12.93520, 77.62450 zoom 15; Bus at 12.93520, 77.62450; Pickup at 12.92790, 77.62710;"
            + " Drop at 12.96980, 77.75000; Home at 12.92700, 77.62900";

    /**
     * Signs in with the number and opens the Track intent that LogIn started.
     */
    static Track track(String number) throws InterruptedException {
        return (Track) open(signIn(number));
    }

    static String map(Track track) {
        // String.valueOf turns a null description into the text null, so comparisons fail instead
        // of throwing.
        return String.valueOf(track.GMAP.getView().getContentDescription());
    }

    /** Touches the middle of the map, where the camera is, for that long. */
    static void press(Track track, long milliseconds) {
        View map = track.GMAP.getView();
        // A lone ACTION_UP with down time 0 and event time milliseconds gives a touch of that
        // length at the map's centre: 0 is a tap, 1000 a press and hold.
        map.dispatchTouchEvent(MotionEvent.obtain(0, milliseconds, MotionEvent.ACTION_UP, map.getWidth() / 2f, map.getHeight() / 2f, 0));
        settle();
    }

    @Test
    public void opensOnTheChildsTrip() throws Exception {
        Track track = track("9876543210");
        assertEquals(C101, map(track));
        assertEquals("On the way to pickup", track.statusLabel.Text());
        assertEquals("07:40 Koramangala 5th Block, 80 Feet Road", track.pickTime.Text() + " " + track.pickAddress.Text());
        assertEquals("15:10 Green Valley School, Whitefield", track.dropTime.Text() + " " + track.dropAddress.Text());
        // The sample notice is toasted on opening.
        assertEquals("School closes at noon on Friday.", toast());
    }

    @Test
    public void withoutATripTheCameraIsOnThePickup() throws Exception {
        // This number's child has no trip, so the camera centres on the pickup instead of the bus.
        Track track = track("9000000005");
        assertEquals("No trip today", track.statusLabel.Text());
        assertTrue(map(track).startsWith("Map at 12.91410, 77.63870 zoom 15;"));
        assertTrue(map(track).contains("Pickup at 12.91410, 77.63870"));
    }

    @Test
    public void aBlockedParentIsToldAndTheScreenCloses() throws Exception {
        // Sign-in still opens Track for this number, which then toasts the block and finishes
        // itself.
        Track track = track("9000000004");
        assertEquals("This account is blocked. Please contact the school office.", toast());
        assertTrue(track.isFinishing());
    }

    @Test
    public void clocksFollowTheBusAndReportErrors() throws Exception {
        Track track = track("9876543210");
        // Values written under bus key B7 are what the clocks read next.
        track.busLat.StoreValue("B7", 12.94);
        track.busLng.StoreValue("B7", 77.63);
        track.status.StoreValue("B7", "At the pickup");
        // After 5 s the camera and bus marker have moved but the status label has not; after 15 s
        // in all it has.
        elapse(Duration.ofSeconds(5));
        assertTrue(map(track).startsWith("Map at 12.94000, 77.63000 zoom 15; Bus at 12.94000, 77.63000;"));
        assertEquals("On the way to pickup", track.statusLabel.Text());
        elapse(Duration.ofSeconds(10));
        assertEquals("At the pickup", track.statusLabel.Text());

        // Pointing three components at a URL with no database makes their next reads fail; within
        // 15 s each shows a toast naming its own URL.
        track.trip.FirebaseURL("https://elsewhere.example/trip/");
        track.busLat.FirebaseURL("https://elsewhere.example/busLat/");
        track.status.FirebaseURL("https://elsewhere.example/status/");
        elapse(Duration.ofSeconds(15));
        for (String name : new String[] {"trip", "busLat", "status"}) {
            assertTrue(name, ShadowToast.showedToast("No database at https://elsewhere.example/" + name + "/"));
        }
    }

    @Test
    public void buttonsCentreTheMapAndATapStopsFollowing() throws Exception {
        Track track = track("9876543210");
        track.pick.getView().performClick();
        assertTrue(map(track).startsWith("Map at 12.92790, 77.62710 zoom 15;"));
        track.drop.getView().performClick();
        assertTrue(map(track).startsWith("Map at 12.96980, 77.75000 zoom 15;"));
        track.bus.getView().performClick();
        assertEquals(C101, map(track));

        // A short touch stops following: when the bus moves to latitude 12.94 its marker moves,
        // but the camera stays at the first position.
        press(track, 0);
        track.busLat.StoreValue("B7", 12.94);
        elapse(Duration.ofSeconds(5));
        assertTrue(map(track).startsWith("Map at 12.93520, 77.62450 zoom 15; Bus at 12.94000, 77.62450;"));
    }

    @Test
    public void pressAndHoldSetsHome() throws Exception {
        Track track = track("9876543210");
        // A 1000 ms hold at the centre opens a dialog; Cancel leaves the markers as they were.
        press(track, 1000);
        choose("Cancel");
        assertEquals(C101, map(track));

        press(track, 1000);
        // Set home puts the home marker at the touched point, the camera's 12.93520, 77.62450, and
        // stores it, so a new sign-in for the same number shows it too.
        choose("Set home");
        assertTrue(map(track).endsWith("Home at 12.93520, 77.62450"));
        assertTrue("stored for the child", map(track("9876543210")).endsWith("Home at 12.93520, 77.62450"));
    }

    @Test
    public void arrivalTimeFromTheDistanceService() throws Exception {
        Track track = track("9876543210");
        // Thirty seconds let the arrival clock ask the distance service; its answer comes on
        // another thread, so settle waits until the label fills.
        elapse(Duration.ofSeconds(30));
        settle(() -> !track.arrivalLabel.Text().isEmpty());
        assertEquals("Arrives in 2 min (0.9 km)", track.arrivalLabel.Text());

        // A maps address of nowhere makes the next request fail; FAB2 reloads the stored values
        // before the next 30 s round, and the label turns to the unknown-time text.
        track.ply.StoreValue("maps", "nowhere");
        track.FAB2.getView().performClick();
        settle();
        elapse(Duration.ofSeconds(30));
        settle(() -> track.arrivalLabel.Text().equals("Arrival time unknown"));
    }

    @Test
    public void floatingButtons() throws Exception {
        Track track = track("9876543210");
        // FAB3 centres the camera on home.
        track.FAB3.getView().performClick();
        assertTrue(map(track).startsWith("Map at 12.92700, 77.62900 zoom 15;"));

        // FAB2 reloads the stored trip values, so a new pickup time under C101 shows without
        // waiting for a clock.
        track.pickT.StoreValue("C101", "07:45");
        track.FAB2.getView().performClick();
        settle();
        assertEquals("07:45", track.pickTime.Text());

        // FAB1 starts School with bus key B7 as its start value; FAB4 finishes Track.
        track.FAB1.getView().performClick();
        Intent school = started(track);
        assertEquals(track.getPackageName() + ".School", school.getComponent().getClassName());
        assertEquals("B7", school.getStringExtra("APP_INVENTOR_START"));

        track.FAB4.getView().performClick();
        assertTrue(track.isFinishing());
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        Track track = track("9876543210");
        // As on LogIn, back asks first: Stay keeps the screen and Exit finishes it.
        track.onBackPressed();
        choose("Stay");
        assertFalse(track.isFinishing());
        track.onBackPressed();
        choose("Exit");
        assertTrue(track.isFinishing());
    }
}
