package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Stand-in for the in-app browser, which no registry serves: its builder opens the page with ACTION_VIEW. */
public class a_2 {
    public static class a {
        private final Activity a;

        public a(Activity activity) {
            a = activity;
        }

        public void a(String url) {
            a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
