package com.a.a;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.webtemplate.com.MainActivity;

import com.a.a.d.b.a.c;
import com.a.a.d.b.b.h;
import com.a.a.h.b.j;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.signature.StringSignature;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import site.ArticleSite;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A module that the manifest names; it records what it receives, in order. */
    public static class Module implements com.a.a.f.a {
        static final List<Object> received = new ArrayList<>();

        @Override
        public void a(Context context, f_2 builder) {
            received.add(builder);
        }

        @Override
        public void a(Context context, e_2 glide) {
            received.add(glide);
        }

        @Override
        public void applyOptions(Context context, com.bumptech.glide.GlideBuilder builder) {
        }

        @Override
        public void registerComponents(Context context, com.bumptech.glide.Glide glide) {
        }
    }

    private static class Factory implements com.a.a.d.c.m<Uri, File> {
        int teardowns;

        @Override
        public ModelLoader<Uri, File> build(Context context, GenericLoaderFactory factories) {
            return (model, width, height) -> null;
        }

        @Override
        public void teardown() {
            teardowns++;
        }
    }

    private static Field field(String name) throws Exception {
        Field field = e_2.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @Test
    public void buildsOneInstanceThroughManifestModules() throws Exception {
        field("a").set(null, null);
        Bundle metaData = new Bundle();
        metaData.putString(Module.class.getName(), "GlideModule");
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData = metaData;
        e_2 glide = e_2.a(context);
        assertSame(glide, e_2.a(context));
        assertEquals(2, Module.received.size());
        assertTrue(Module.received.get(0) instanceof f_2);
        assertSame(glide, Module.received.get(1));
    }

    @Test
    public void requestManagersLoadUrlIntoView() throws Exception {
        HttpServer site = ArticleSite.start(new File("stubs/site"));
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        for (h_2 requests : new h_2[] {e_2.a(activity), e_2.b(activity)}) {
            ImageView view = new ImageView(activity);
            view.setLayoutParams(new ViewGroup.LayoutParams(8, 6));
            requests.a("http://www.articles.example/img/car.png").a(view);
            for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
                Thread.sleep(50);
                shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertNotNull(view.getDrawable());
        }
        site.stop(0);
    }

    @Test
    public void registersFactoriesAndBuildsLoaders() {
        for (Class<?> model : new Class<?>[] {String.class, Uri.class, File.class, int.class, Integer.class, URL.class,
                com.a.a.d.c.d.class, byte[].class}) {
            assertNotNull(model.getName(), e_2.a(model, context));
        }
        for (Class<?> model : new Class<?>[] {File.class, int.class, Integer.class, String.class, Uri.class}) {
            assertNotNull(model.getName(), e_2.b(model, context));
        }
        assertNull(e_2.a(null, InputStream.class, context));
        Factory first = new Factory();
        Factory second = new Factory();
        e_2.a(context).a(Uri.class, File.class, first);
        e_2.a(context).a(Uri.class, File.class, second);
        assertEquals(1, first.teardowns);
        assertEquals(0, second.teardowns);
    }

    @Test
    public void clearsTargetRequestOnce() {
        int[] clears = {0};
        Request request = (Request) Proxy.newProxyInstance(Request.class.getClassLoader(), new Class<?>[] {Request.class},
                (proxy, method, args) -> method.getName().equals("clear") ? clears[0]++ : null);
        j<Drawable> target = e_2.a(context).a(new ImageView(context), Drawable.class);
        target.a(new com.a.a.h.b_2(request));
        e_2.a(target);
        assertNull(target.c());
        e_2.a(target);
        assertEquals(1, clears[0]);
    }

    @Test
    public void clearsAndTrimsMemoryCacheAndPool() throws Exception {
        e_2 glide = e_2.a(context);
        h cache = (h) field("e").get(glide);
        c pool = glide.a();
        for (Runnable release : new Runnable[] {glide::e, () -> glide.a(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)}) {
            pool.put(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
            cache.put(new StringSignature("k"), new BitmapResource(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), pool));
            release.run();
            assertEquals(0, cache.getCurrentSize());
            assertNull(pool.get(4, 4, Bitmap.Config.ARGB_8888));
        }
    }
}
