/*
 * Serves as the shared driver for the app tests and as a runnable entry point. navigate() sets up
 * MainActivity and passes a URL to its WebViewClient. It then sleeps 50 ms and idles the main
 * looper, round after round, until the progress dialog closes and no pager image request is
 * running, for at most 100 rounds. start() prints either the intent the navigation started or the
 * no_articles state, the drawer titles and each page's title, body and image state.
 */
package app.webtemplate.com;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import app.dizaynnogteylol2.com.R;

import com.bumptech.glide.request.Request;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import site.ArticleSite;

/**
 * The start: MainActivity in Robolectric with the article-site stand-in on 127.0.0.1. It hands one
 * navigation (-Durl=..., by default the category page) to the page's WebViewClient as a WebView
 * would, idles until the scrape and the images are in and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * The category URL the tests navigate to, served from the stub pages under stubs/site.
     */
    static final String CATEGORY = "http://www.articles.example/category/avtomobili/";

    static MainActivity navigate(String url) throws InterruptedException {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        WebView webView = (WebView) activity.findViewById(R.id.webView);
        // The boolean result is ignored; only what the client starts matters here.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
        idle();
        // If the dialog still shows or an image is still loading after 100 rounds, the loop gives
        // up and returns the activity as it is. The caller's assertions then report the failure.
        for (int i = 0; i < 100 && (ShadowDialog.getLatestDialog().isShowing() || imagesLoading(pager(activity))); i++) {
            Thread.sleep(50);
            idle();
        }
        return activity;
    }

    static void idle() {
        // Advances the main looper's clock by 100 ms and runs every message and posted callback
        // that falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static ViewPager pager(MainActivity activity) {
        return (ViewPager) activity.findViewById(R.id.pager);
    }

    private static boolean imagesLoading(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The ImageView's tag holds its image request, so a running Request there means the
            // image is still loading.
            Object request = pager.getChildAt(i).findViewById(R.id.imageArticle).getTag();
            if (request instanceof Request && ((Request) request).isRunning()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void start() throws Exception {
        HttpServer site = ArticleSite.start(new File("stubs/site"));
        MainActivity activity = navigate(System.getProperty("url", CATEGORY));
        // The results are already in the views, so the server can stop before printing.
        site.stop(0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // A started intent means the URL left the app, so there are no articles to print.
        if (started != null) {
            System.out.println("started: " + started.getAction() + " " + started.getDataString()
                    + "\nMainActivity finished: " + activity.isFinishing());
            return;
        }
        System.out.println("no_articles shown: " + (activity.findViewById(R.id.no_articles).getVisibility() == View.VISIBLE));
        ListAdapter titles = activity.getDrawerList().getAdapter();
        // titles is null when the scrape failed; then no drawer lines are printed.
        for (int i = 0; titles != null && i < titles.getCount(); i++) {
            System.out.println("drawer: " + titles.getItem(i));
        }
        ViewPager pager = pager(activity);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            System.out.println("page: " + ((TextView) page.findViewById(R.id.articleTitleTxt)).getText()
                    + "\n  body: \"" + ((TextView) page.findViewById(R.id.bodyArticleTxt)).getText()
                    + "\"\n  image set: " + (((ImageView) page.findViewById(R.id.imageArticle)).getDrawable() != null));
        }
    }
}
