/*
 * Drives the main screen. When its view is created, it attaches a drawer toggle to the activity's
 * toolbar and checks connectivity. With no network, it shows a snackbar and locks the drawer
 * closed. Otherwise it shows a progress dialog and loads a start page in a WebView, whose client
 * either opens the in-app browser or starts the repository scrape. When the scrape succeeds, the
 * drawer gets the titles and the pager gets the pages, both from the same list, so drawer row i
 * selects page i.
 */
package app.webtemplate.com;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.dizaynnogteylol2.com.R;

import com.thefinestartist.finestwebview.FinestWebView;

import java.util.ArrayList;

public class MainFragment extends Fragment {
    /**
     * Set in onAttach, which runs before onCreateView, so the view setup and the callbacks can use
     * it.
     */
    private MainActivity mainActivity;
    private ViewPager pager;
    private TextView emptyView;
    private ProgressDialog progressDialog;

    private void setupPager(ViewPager viewPager, ArrayList<Article> articles) {
        ArticlePagerAdapter pagerAdapter = new ArticlePagerAdapter(mainActivity, articles);
        // Keeps three pages on each side of the current one alive, instead of the default one.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setPageMargin(0);
        // With clipping turned off, pages may draw outside the pager's bounds.
        viewPager.setClipChildren(false);
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * The start link loads first, and the client decides on each navigation. Any URL other than
     * the category page goes to the in-app browser and the activity finishes. The category URL
     * starts the article scrape instead.
     */
    private void loadWebPage(final WebView webView) {
        progressDialog.show();
        final String startUrl = "http://link.example/start";
        webView.loadUrl(startUrl);
        final String categoryUrl = "http://www.articles.example/category/avtomobili/";
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String anotherUrl) {
                Log.d("My Webview", anotherUrl);
                // The match is exact string equality, so a variant of the category URL, such as
                // one with a query string, goes to the browser branch.
                if (!anotherUrl.equals(categoryUrl)) {
                    progressDialog.dismiss();
                    new FinestWebView.Builder(mainActivity).show(anotherUrl);
                    mainActivity.finish();
                } else {
                    // The scrape runs in the background, so the dialog stays up until its result.
                    ArticleRepository.getInstance().fetchArticles(mainActivity, new ArticleRepository.Callback() {
                        @Override
                        public void onArticles(ArrayList<Article> articles) {
                            progressDialog.dismiss();
                            if (articles != null) {
                                // The empty-state text is hidden only when at least one article
                                // arrived; after a null result, only the dialog is dismissed.
                                if (articles.size() > 0) {
                                    emptyView.setVisibility(View.GONE);
                                }
                                populateDrawer(articles);
                                setupPager(pager, articles);
                            }
                        }
                    });
                }
                // Returning false lets the WebView load the URL itself in both branches.
                return false;
            }
        });
    }

    private void populateDrawer(final ArrayList<Article> articles) {
        ListView listView = mainActivity.getDrawerList();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position is used directly as the page index, which holds because the
                // titles follow the order of the list.
                pager.setCurrentItem(position);
                mainActivity.getDrawerLayout().closeDrawer(Gravity.START);
            }
        });
        String[] titles = new String[articles.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = articles.get(i).getTitle();
        }
        listView.setAdapter(new ArrayAdapter<>(mainActivity, R.layout.drawer_list_item, titles));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainFragmentView = inflater.inflate(R.layout.fragment_main, container, false);
        Toolbar toolbar = (Toolbar) mainFragmentView.findViewById(R.id.toolbar_actionbar);
        emptyView = (TextView) mainFragmentView.findViewById(R.id.no_articles);
        // The dialog cannot be cancelled, so only the WebView client's branches dismiss it.
        progressDialog=createProgressDialog(mainActivity);

        android.support.v7.app.ActionBarDrawerToggle actionBarDrawerToggle = new android.support.v7.app.ActionBarDrawerToggle(mainActivity, mainActivity.getDrawerLayout(), toolbar, R.string.app_name, R.string.app_name);
        mainActivity.getDrawerLayout().addDrawerListener(actionBarDrawerToggle);
        mainActivity.getDrawerLayout().setEnabled(true);
        actionBarDrawerToggle.setDrawerIndicatorEnabled(true);
        // syncState matches the toolbar's drawer icon to the drawer's current open or closed
        // state.
        actionBarDrawerToggle.syncState();

        pager = (ViewPager) mainFragmentView.findViewById(R.id.pager);

        // init WebView
        WebView webView = (WebView) mainFragmentView.findViewById(R.id.webView);

        // load the web page only when a network is available
        if (!NetworkUtils.isNetworkAvailable(mainActivity)) {
            new com.github.mrengineer13.snackbar.SnackBar.Builder(mainActivity).withMessage("No Internet connection!")
                    .withStyle(com.github.mrengineer13.snackbar.SnackBar.Style.ALERT).show();
            // Locking the drawer keeps it shut, since no titles will be loaded into it.
            mainActivity.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
                loadWebPage(webView);
        }

        return mainFragmentView;
    }




    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mainActivity = (MainActivity) activity;
    }

    /**
     * Builds an indeterminate spinner with a fixed loading message; back presses and outside taps
     * cannot dismiss it.
     */
    public ProgressDialog createProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("Загружаю. Подождите...");

        return dialog;
    }



}
