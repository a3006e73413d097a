/*
 * Supplies ViewPager pages, one per Article in the list it is given. Each page is inflated from
 * item_pager, filled with the title, the body and an image loaded by Glide, and then added to the
 * container. destroyItem and isViewFromObject both treat the returned object as the page view
 * itself.
 */
package app.webtemplate.com;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import app.dizaynnogteylol2.com.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ArticlePagerAdapter extends PagerAdapter {
    private LayoutInflater inflater;
    private ArrayList<Article> articles;
    private android.support.v7.app.AppCompatActivity activity;

    public ArticlePagerAdapter(final android.support.v7.app.AppCompatActivity activity, ArrayList<Article> articles) {
        this.activity = activity;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The list is kept by reference, so getCount and the pages read whatever it holds when
        // they are called.
        this.articles = articles;
    }

    @Override
    public int getCount() {
        return articles.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.item_pager, container, false);

        TextView articleTitleTxt = (TextView) view.findViewById(R.id.articleTitleTxt);
        TextView bodyTxt = (TextView) view.findViewById(R.id.bodyArticleTxt);
        ImageView imageView = (ImageView) view.findViewById(R.id.imageArticle);

        articleTitleTxt.setText(articles.get(position).getTitle());
        bodyTxt.setText(articles.get(position).getBody());
        // Glide loads the image asynchronously into the ImageView, scoped to the activity's
        // lifecycle.
        Glide.with(activity).load(articles.get(position).getImageUrl()).into(imageView);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast assumes that item_pager's root view is a ScrollView; any other root throws
        // ClassCastException here and in isViewFromObject.
        container.removeView((ScrollView) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((ScrollView) object);
    }


}
