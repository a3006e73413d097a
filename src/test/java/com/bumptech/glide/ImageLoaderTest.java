/*
 * Tests Glide's static entry points and instance methods under Robolectric, in Glide's own package
 * so package-private members are reachable. One test clears the singleton by reflection and
 * patches the manifest meta-data to name Module. It then checks that modules get the builder
 * before the built instance. Other tests load an image from the local site, build stream and file
 * descriptor loaders for each model class the constructor registers, and count teardowns when a
 * factory is replaced. The rest clear a target's request through a proxy and release memory from
 * the cache and the bitmap pool.
 */
package com.bumptech.glide;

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

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.Target;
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
    public static class Module implements GlideModule {
        /**
         * This list is static and never cleared, so the size check expects that only one Glide
         * build reached this module.
         */
        static final List<Object> received = new ArrayList<>();

        @Override
        public void applyOptions(Context context, GlideBuilder builder) {
            received.add(builder);
        }

        @Override
        public void registerComponents(Context context, Glide glide) {
            received.add(glide);
        }
    }

    private static class Factory implements ModelLoaderFactory<Uri, File> {
        int teardowns;

        @Override
        public ModelLoader<Uri, File> build(Context context, GenericLoaderFactory factories) {
            // The built loader returns null; these tests never ask it to load anything.
            return (model, width, height) -> null;
        }

        @Override
        public void teardown() {
            // Counts calls so the test can check that only the displaced factory is torn down.
            teardowns++;
        }
    }

    private static Field field(String name) throws Exception {
        Field field = Glide.class.getDeclaredField(name);
        // The fields are private, so access has to be opened. The glide field is static, so
        // set(null, ...) writes it on the class.
        field.setAccessible(true);
        return field;
    }

    @Test
    public void buildsOneInstanceThroughManifestModules() throws Exception {
        // Clearing the singleton makes the next get() run the build path again and read the
        // manifest.
        field("glide").set(null, null);
        Bundle metaData = new Bundle();
        // The module is named by a meta-data key equal to its class name, with the value
        // GlideModule.
        metaData.putString(Module.class.getName(), "GlideModule");
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData = metaData;
        Glide glide = Glide.get(context);
        // A second get() returns the same object without building again, so each module is called
        // only once.
        assertSame(glide, Glide.get(context));
        assertEquals(2, Module.received.size());
        // applyOptions receives the builder first, then registerComponents receives the built
        // instance.
        assertTrue(Module.received.get(0) instanceof GlideBuilder);
        assertSame(glide, Module.received.get(1));
    }

    @Test
    public void requestManagersLoadUrlIntoView() throws Exception {
        HttpServer site = ArticleSite.start(new File("stubs/site"));
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Both overloads of with, taking an activity or a plain context, must give a manager that
        // finishes the load.
        for (RequestManager requests : new RequestManager[] {Glide.with(activity), Glide.with((Context) activity)}) {
            ImageView view = new ImageView(activity);
            // Fixed 8 by 6 layout params give the target a size without needing a layout pass.
            view.setLayoutParams(new ViewGroup.LayoutParams(8, 6));
            requests.load("http://www.articles.example/img/car.png").into(view);
            // Polls the same way as Start.navigate, with up to 100 rounds of a 50 ms sleep
            // followed by a 100 ms looper idle.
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
                GlideUrl.class, byte[].class}) {
            // Each model class with a stream registration must give a non-null loader. The class
            // name is the failure message.
            assertNotNull(model.getName(), Glide.buildStreamModelLoader(model, context));
        }
        for (Class<?> model : new Class<?>[] {File.class, int.class, Integer.class, String.class, Uri.class}) {
            assertNotNull(model.getName(), Glide.buildFileDescriptorModelLoader(model, context));
        }
        // A null model class returns null instead of throwing.
        assertNull(Glide.buildModelLoader(null, InputStream.class, context));
        Factory first = new Factory();
        Factory second = new Factory();
        Glide.get(context).register(Uri.class, File.class, first);
        // Registering the same Uri and File pair again displaces first, so first gets one teardown
        // while second stays registered.
        Glide.get(context).register(Uri.class, File.class, second);
        assertEquals(1, first.teardowns);
        assertEquals(0, second.teardowns);
    }

    @Test
    public void clearsTargetRequestOnce() {
        int[] clears = {0};
        // A dynamic proxy implements Request, counts clear calls and returns null for other
        // methods. The boxed count it returns from clear is ignored, since clear is void.
        Request request = (Request) Proxy.newProxyInstance(Request.class.getClassLoader(), new Class<?>[] {Request.class},
                (proxy, method, args) -> method.getName().equals("clear") ? clears[0]++ : null);
        // buildImageViewTarget is package-private; it is reachable because this test shares
        // Glide's package.
        Target<Drawable> target = Glide.get(context).buildImageViewTarget(new ImageView(context), Drawable.class);
        target.setRequest(request);
        Glide.clear(target);
        assertNull(target.getRequest());
        // The second clear finds no request and does nothing, so the count stays at 1.
        Glide.clear(target);
        assertEquals(1, clears[0]);
    }

    @Test
    public void clearsAndTrimsMemoryCacheAndPool() throws Exception {
        Glide glide = Glide.get(context);
        // memoryCache has no getter, so it is read by reflection.
        MemoryCache cache = (MemoryCache) field("memoryCache").get(glide);
        BitmapPool pool = glide.getBitmapPool();
        // Both release paths run the same fill-then-check cycle: clearMemory, and trimMemory at
        // TRIM_MEMORY_COMPLETE.
        for (Runnable release : new Runnable[] {glide::clearMemory, () -> glide.trimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)}) {
            pool.put(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
            // The cache gets one 4 by 4 bitmap entry under the signature "k", and its resource
            // carries the same pool.
            cache.put(new StringSignature("k"), new BitmapResource(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), pool));
            release.run();
            // A size of 0 shows the cache is empty. A null from pool.get shows no 4 by 4 ARGB_8888
            // bitmap is left in the pool either.
            assertEquals(0, cache.getCurrentSize());
            assertNull(pool.get(4, 4, Bitmap.Config.ARGB_8888));
        }
    }
}
