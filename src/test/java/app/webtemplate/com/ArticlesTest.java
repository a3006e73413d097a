/*
 * Exercises MainActivity end to end under Robolectric against a local HTTP server that serves
 * article pages from disk. Each test starts the server from stubs/site and stops it afterwards;
 * serve() swaps in pages written to a temporary folder. Start.navigate() hands a URL to the
 * WebView client, then waits until the progress dialog closes and no image request is running. The
 * assertions then read the drawer adapter, the pager's page views and the no_articles view. They
 * check how a scraped category is shown, how a URL outside the category leaves the app, and how an
 * empty page or a stopped server is handled.
 */
package app.webtemplate.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.dizaynnogteylol2.com.R;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import site.ArticleSite;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {
    /**
     * JUnit gives each test a fresh directory and deletes it afterwards, so pages written by
     * serve() never carry over to another test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * serve() reassigns this field, so stopSite() stops whichever server is current.
     */
    private HttpServer site;

    @Before
    public void startSite() throws IOException {
        site = ArticleSite.start(new File("stubs/site"));
    }

    @After
    public void stopSite() {
        // A delay of 0 closes the server without waiting for exchanges still in progress.
        site.stop(0);
    }

    /** Serves these pages (path, HTML, ...) as the article site in place of stubs/site. */
    private void serve(String... pages) throws IOException {
        // The running server is stopped first so a new one can take its place. The pages come in
        // path and HTML pairs, so an odd count makes pages[i + 1] throw.
        site.stop(0);
        for (int i = 0; i < pages.length; i += 2) {
            File file = new File(folder.getRoot(), "www.articles.example/" + pages[i] + "/index.html");
            // Files.write fails if the parent directories are missing, so they are created here.
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), pages[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        // Starting from the temporary root means only the pages passed to this call are served.
        site = ArticleSite.start(folder.getRoot());
    }

    private static ListAdapter drawer(MainActivity activity) {
        // Returns null until the activity has set an adapter; the network-error test relies on
        // that.
        return activity.getDrawerList().getAdapter();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void onlineLaunchShowsDialogAndLoadsStartLink() {
        // setupActivity runs the launch lifecycle, so the dialog and the first load already happen
        // inside this call.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The exact message text is compared, so any change to that string breaks this test.
        assertEquals("Загружаю. Подождите...", shadowOf((ProgressDialog) dialog).getMessage().toString());
        WebView webView = (WebView) activity.findViewById(R.id.webView);
        // The WebView starts at the start link rather than the category. A WebViewClient must be
        // installed, or navigations could not be intercepted.
        assertEquals("http://link.example/start", shadowOf(webView).getLastLoadedUrl());
        assertNotNull(shadowOf(webView).getWebViewClient());
    }

    @Test
    public void otherUrlOpensInAppBrowserAndFinishes() throws Exception {
        // A URL outside the category is handed to an ACTION_VIEW intent carrying the same URL. The
        // dialog is closed and the activity finishes.
        MainActivity activity = Start.navigate("http://www.articles.example/");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("http://www.articles.example/", started.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void categoryNavigationReturnsBeforeTheScrapeEnds() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        WebView webView = (WebView) activity.findViewById(R.id.webView);
        // No idling happens between the call and the checks. The false result lets the WebView
        // keep the load, and the dialog is still showing when the call returns, so the scrape has
        // not finished yet.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, Start.CATEGORY));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void categoryPageFillsDrawerAndPager() throws Exception {
        MainActivity activity = Start.navigate(Start.CATEGORY);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        String[] titles = {"Как выбрать шины", "Замена масла", "Новости салона"};
        // Each paragraph of a body becomes a line that starts with a space and ends with a
        // newline. The third stub article has no body, so it gives an empty string.
        String[] bodies = {" A\n B\n", " Масло меняют каждые 10 000 км.\n", ""};
        ViewPager pager = Start.pager(activity);
        assertEquals(3, drawer(activity).getCount());
        assertEquals(3, pager.getAdapter().getCount());
        // Pages are read by child index, which assumes the pager holds all three pages as
        // children, in order.
        for (int i = 0; i < 3; i++) {
            View page = pager.getChildAt(i);
            assertEquals(titles[i], drawer(activity).getItem(i));
            assertEquals(titles[i], text(page, R.id.articleTitleTxt));
            assertEquals(bodies[i], text(page, R.id.bodyArticleTxt));
            // Only the first two stub articles have an image, so the third ImageView must stay
            // without a drawable.
            assertEquals(i < 2, ((ImageView) page.findViewById(R.id.imageArticle)).getDrawable() != null);
        }
        assertEquals(View.GONE, activity.findViewById(R.id.no_articles).getVisibility());
    }

    @Test
    public void categoryWithoutEntriesLeavesNoArticlesShown() throws Exception {
        // The replacement page has no h2 with the entry-title class, so the scrape finds zero
        // articles.
        serve("category/avtomobili", "<html><body><h2>Пусто</h2></body></html>");
        MainActivity activity = Start.navigate(Start.CATEGORY);
        assertEquals(0, drawer(activity).getCount());
        assertEquals(0, Start.pager(activity).getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_articles).getVisibility());
    }

    @Test
    public void networkErrorShowsSnackBarAndLeavesDrawerAndPagerUnset() throws Exception {
        // With the server stopped before navigating, the request fails, and the activity shows the
        // same snack bar text it shows when offline.
        site.stop(0);
        MainActivity activity = Start.navigate(Start.CATEGORY);
        assertEquals("No Internet connection!", MainActivityTest.snackBarMessage(activity));
        // Neither adapter is set on failure, so both getters return null rather than an empty
        // adapter.
        assertNull(drawer(activity));
        assertNull(Start.pager(activity).getAdapter());
    }

    @Test
    public void drawerRowShowsItsArticleAndClosesDrawer() throws Exception {
        MainActivity activity = Start.navigate(Start.CATEGORY);
        // Passing false opens the drawer without animation, so it is open at once.
        activity.getDrawerLayout().openDrawer(Gravity.START, false);
        ListView list = activity.getDrawerList();
        // Clicking row 2 should select the third article in the pager.
        list.performItemClick(list.getChildAt(2), 2, 2);
        // Closing is animated, so the drawer only counts as shut once settleDrawer has run the
        // slide.
        MainActivityTest.settleDrawer(activity);
        assertEquals(2, Start.pager(activity).getCurrentItem());
        assertFalse(activity.getDrawerLayout().isDrawerOpen(Gravity.START));
    }

    @Test
    public void entryTitleJoinsAnchorTextsAndFollowsFirstHref() throws Exception {
        // One heading holds two links. The expected title joins the link texts with the space
        // between them, and only the first href, page "one", is fetched for the body.
        serve("category/avtomobili", "<h2 class=entry-title><a href=http://www.articles.example/one/>Часть</a>"
                        + " <a href=http://www.articles.example/two/>вторая</a></h2>",
                "one", "<div class=the_content_wrapper><p>Первая</p></div>");
        MainActivity activity = Start.navigate(Start.CATEGORY);
        assertEquals("Часть вторая", drawer(activity).getItem(0));
        // The single paragraph becomes one body line, with a leading space and a trailing newline.
        assertEquals(" Первая\n", text(Start.pager(activity).getChildAt(0), R.id.bodyArticleTxt));
    }
}
