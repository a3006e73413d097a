/*
 * Hosts the navigation drawer and a single content frame. onCreate looks up the drawer list and
 * the drawer layout, which MainFragment later configures through the getters, and shows
 * MainFragment on a fresh start. showFragment replaces the fragment in the frame and records the
 * change on the back stack under its tag. onBackPressed closes an open drawer first, finishes the
 * activity when one back-stack entry remains, and otherwise pops the stack.
 */
package app.webtemplate.com;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.widget.ListView;

import app.dizaynnogteylol2.com.R;

public class MainActivity extends android.support.v7.app.AppCompatActivity {
    private DrawerLayout drawerLayout;
    private ListView drawerList;

    /**
     * change the fragment
     *
     * @param fragment fragment to be changed
     * @param viewTag  tag of the fragment, also used as back stack name
     */
    public void showFragment(Fragment fragment, String viewTag) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_frame, fragment, viewTag)
                .addToBackStack(viewTag)
                .commit();
    }

    public ListView getDrawerList() {
        return drawerList;
    }

    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawers();
        } else {
            // Popping the only entry would leave the frame empty, so the activity finishes
            // instead.
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                finish();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Both views must exist in activity_main, because MainFragment reads them through the
        // getters while it creates its view.
        drawerList = (ListView) findViewById(R.id.left_drawer);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        // On recreation the fragment manager restores MainFragment itself.
        if (savedInstanceState == null) {
            showFragment(new MainFragment(), "mainFragment");
        }
    }


    // replace a null intent with an empty one
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent == null ? new Intent() : intent, requestCode);
    }
}
