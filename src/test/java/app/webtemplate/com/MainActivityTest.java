/*
 * Checks MainActivity's fragment setup, drawer, back handling, offline alert and intent starting
 * under Robolectric. ArticlesTest also uses two helpers from here. snackBarMessage reads the snack
 * bar text through the library's view id, and settleDrawer advances the main looper and the
 * drawer's scrolling until its slide is over. The tests assert on the fragment manager's back
 * stack, the drawer's lock and open state, the snack bar and the shadow's next started intent.
 */
package app.webtemplate.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.TextView;

import app.dizaynnogteylol2.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static String snackBarMessage(MainActivity activity) {
        // The id comes from the snackbar library's R class rather than the app's, because the
        // message view belongs to the library.
        return ((TextView) activity.findViewById(com.github.mrengineer13.snackbar.R.id.snackMessage)).getText().toString();
    }

    /** Runs the drawer's slide to its end, as the frames that Robolectric doesn't draw would. */
    static void settleDrawer(MainActivity activity) {
        // Each of the ten rounds is a 100 ms looper idle followed by one computeScroll step. A
        // slide longer than that would leave the drawer partway.
        for (int i = 0; i < 10; i++) {
            Start.idle();
            activity.getDrawerLayout().computeScroll();
        }
    }

    @Test
    public void launchShowsMainFragmentWithDrawerToggle() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("mainFragment");
        assertTrue(fragment instanceof MainFragment);
        // After launch, the main fragment sits in main_frame and is the only back stack entry.
        assertEquals(R.id.main_frame, fragment.getId());
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertNotNull(((Toolbar) activity.findViewById(R.id.toolbar_actionbar)).getNavigationIcon());
    }

    @Test
    public void recreationKeepsOneMainFragment() {
        // recreate() destroys and rebuilds the activity. A count of 1 shows the rebuild does not
        // add a second main fragment.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void offlineLaunchShowsAlertAndLocksDrawer() {
        Context context = RuntimeEnvironment.getApplication();
        // The device must look offline before the activity is created, so this call has to come
        // before setup.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The main looper is idled so anything posted during launch has run before the snack bar
        // is read.
        Start.idle();
        assertEquals("No Internet connection!", snackBarMessage(activity));
        TextView action = (TextView) activity.findViewById(com.github.mrengineer13.snackbar.R.id.snackButton);
        // The action button is expected to use the library's red button text color.
        assertEquals(activity.getResources().getColor(com.github.mrengineer13.snackbar.R.color.sb__button_text_color_red),
                action.getTextColors().getDefaultColor());
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, activity.getDrawerLayout().getDrawerLockMode(Gravity.START));
        // Offline, nothing is loaded into the WebView.
        assertNull(shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void backClosesDrawerElsePopsOrFinishes() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.getDrawerLayout().openDrawer(Gravity.START, false);
        assertTrue(activity.getDrawerLayout().isDrawerOpen(Gravity.START));
        // With the drawer open, the first back press only closes it, and the activity stays.
        activity.onBackPressed();
        settleDrawer(activity);
        assertFalse(activity.getDrawerLayout().isDrawerOpen(Gravity.START));
        assertFalse(activity.isFinishing());
        // This adds a second back stack entry, so the next back press pops it instead of
        // finishing.
        activity.showFragment(new Fragment(), "second");
        activity.getSupportFragmentManager().executePendingTransactions();
        activity.onBackPressed();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertFalse(activity.isFinishing());
        // With one entry left, back finishes the activity instead of popping the main fragment.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nullIntentStartsEmptyIntent() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // A null intent must not throw. An empty Intent is started instead, and filterEquals
        // compares its action, data, type, class and categories.
        activity.startActivityForResult(null, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertTrue(started.filterEquals(new Intent()));
    }
}
