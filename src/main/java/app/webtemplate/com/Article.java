/*
 * Mutable holder for one scraped article: it adds body text and an image URL to the inherited
 * title and URL, and the repository's scrape fills all four.
 */
package app.webtemplate.com;

public class Article extends ArticleLink {

    private String body;
   private String imageUrl;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String toString() {
        // Only body and imageUrl are printed here; the inherited title and url are left out.
        return "Article{" +
                "body='" + body + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }
}
