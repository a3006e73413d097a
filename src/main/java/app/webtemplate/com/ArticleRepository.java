/*
 * Scrapes articles from a category page with Jsoup in a background AsyncTask and hands them to a
 * caller on the UI thread. A lazily created singleton exposes fetchArticles, which starts the
 * task. doInBackground first collects a title and link from every entry-title element, then
 * fetches each linked page for its image link and paragraph text. onPostExecute shows a snackbar
 * when the result is null, then passes that same result to the callback.
 */
package app.webtemplate.com;

import android.app.Activity;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class ArticleRepository {
    private static ArticleRepository instance;

    private ArticleRepository() {}

    /**
     * The repository holds no state of its own, so every caller shares the one lazily created
     * object.
     */
    public static ArticleRepository getInstance() {
        if (instance == null) {
            synchronized (ArticleRepository.class) {
                if (instance == null) {
                    instance = new ArticleRepository();
                }
            }
        }
        return instance;
    }

    /** Receives the scrape's result on the UI thread: null after an IOException, else the list. */
    public interface Callback {
        void onArticles(ArrayList<Article> articles);
    }

    /**
     * Starts the scrape in the background and returns at once; the task hands its result on.
     */
    public void fetchArticles(Activity activity, Callback callback) {
        new ArticleRepository.FetchArticlesTask(activity, callback).execute();
    }

    private class FetchArticlesTask extends AsyncTask<Void, Void, ArrayList<Article>> {
        private Activity activity;
        private Callback callback;

        public FetchArticlesTask(Activity activity, Callback callback) {
            this.activity = activity;
            this.callback = callback;
        }

        @Override
        protected ArrayList<Article> doInBackground(Void... params) {
            ArrayList<ArticleLink> articleLinks = new ArrayList<>();
            ArrayList<Article> articles = new ArrayList<>();
            try {
                // A failed connection or an HTTP error status raises IOException, which ends the
                // whole scrape with a null result.
                Elements entryTitles = Jsoup.connect("http://www.articles.example/category/avtomobili/").get().body().getElementsByClass("entry-title");
                for (int i = 0; i < entryTitles.size(); i++) {
                    ArticleLink articleLink = new ArticleLink();
                    // text() joins the text of all matching anchors, while attr("href") returns
                    // the value from the first anchor that has one.
                    articleLink.setTitle(entryTitles.get(i).select("a[href]").text());
                    articleLink.setUrl(entryTitles.get(i).select("a").attr("href"));
                    articleLinks.add(articleLink);
                }
                for (int i = 0; i < articleLinks.size(); i++) {
                    // One blocking request per article, in list order; a failure on any page also
                    // discards the articles already scraped, because the catch replaces the list
                    // with null.
                    Document document = Jsoup.connect(articleLinks.get(i).getUrl()).get();
                    Article article = new Article();
                    article.setTitle(articleLinks.get(i).getTitle());
                    article.setUrl(articleLinks.get(i).getUrl());
                    String articleBody = "";
                    Elements contentWrappers = document.body().getElementsByClass("the_content_wrapper");
                    // A page without the wrapper is still added, with an empty body and a null
                    // image URL.
                    if (contentWrappers.size() > 0) {
                        article.setImageUrl(contentWrappers.get(0).select("a").attr("href"));
                        for (int k = 0; k < contentWrappers.get(0).getElementsByTag("p").size(); k++) {
                            // Each paragraph adds a space, its text and a newline; for example,
                            // paragraphs "A" and "B" give " A\n B\n".
                            articleBody += " " + contentWrappers.get(0).getElementsByTag("p").get(k).text() + "\n";
                        }
                    }
                    article.setBody(articleBody);
                    articles.add(article);
                }
            } catch (IOException e) {
                e.printStackTrace();
                articles = null;
            }
            return articles;
        }

        @Override
        protected void onPostExecute(ArrayList<Article> articles) {
            // The snackbar is shown before the callback runs, and the callback receives null as
            // well.
            handleResult(articles);
            callback.onArticles(articles);
            super.onPostExecute(articles);
        }

        protected void handleResult(ArrayList<Article> articleArrayList) {
            if (articleArrayList == null)
                new com.github.mrengineer13.snackbar.SnackBar.Builder(activity).withMessage("No Internet connection!").show();
        }
    }
}
