/*
 * Mutable holder for an article's title and URL, as read from the category listing; Article
 * extends it with the page content.
 */
package app.webtemplate.com;

public class ArticleLink {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "ArticleLink{" +
                "title='" + title + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
