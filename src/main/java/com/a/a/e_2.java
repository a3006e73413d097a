package com.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.widget.ImageView;

import com.a.a.d.b.a.c;
import com.a.a.d.b.b.h;
import com.a.a.d.b.d.a;
import com.a.a.d.c.l;
import com.a.a.d.c.m;
import com.a.a.d.d.a.e;
import com.a.a.d.d.a.g;
import com.a.a.d.d.a.i;
import com.a.a.d.d.a.j;
import com.a.a.d.d.a.n;
import com.a.a.d.d.a.p;
import com.a.a.d.d.d.b;
import com.a.a.d.d.f.d;
import com.a.a.e.k;
import com.a.a.h.b.f;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

/**
 * A singleton to present a simple static interface for building requests with
 * {@link h_2} and maintaining an {@link com.a.a.d.b.c_2}, {@link h}, and {@link c}.
 */
public class e_2 {
    @SuppressWarnings("FieldCanBeLocal")
    private final com.a.a.d.b.c_2 c;
    private final c d;
    private final h e;
    private final com.a.a.d.a_2 f;
    private final com.a.a.d.c.c b;
    /**
     * g and h_3 are set at declaration, so they already exist when the constructor registers into
     * h_3.
     */
    private final f g = new f();
    private final d h_3 = new d();
    private final Handler n;
    private final a o;
    private final com.a.a.g.c i;
    private final e j;
    private final com.a.a.d.d.e.f k_2;
    private final i l;
    private final com.a.a.d.d.e.f m;

    /**
     * Volatile so the double-checked lazy creation in a(Context) never hands out a partly built
     * instance.
     */
    private static volatile e_2 a;

    /**
     * Returns the singleton instance after first initializing the instance with the registered modules if it hasn't been
     * initialized yet.
     *
     * @param context Any context, will be converted to an application context.
     */
    public static e_2 a(Context context) {
        if (a == null) {
            synchronized (e_2.class) {
                if (a == null) {
                    // The application context is kept so the singleton never holds the caller's
                    // activity.
                    Context applicationContext = context.getApplicationContext();
                    List<com.a.a.f.a> modules = new com.a.a.f.b(applicationContext).a();
                    f_2 builder = new f_2(applicationContext);
                    // Modules adjust the builder first, then each receives the built instance. The
                    // second loop needs a assigned, so the two loops cannot swap.
                    for (com.a.a.f.a module : modules) {
                        module.a(applicationContext, builder);
                    }
                    a = builder.a();
                    for (com.a.a.f.a module : modules) {
                        module.a(applicationContext, a);
                    }
                }
            }
        }
        return a;
    }

    public static h_2 a(android.support.v4.app.FragmentActivity activity) {
        return k.a().a(activity);
    }

    public static h_2 b(Context context) {
        return k.a().a(context);
    }

    /**
     * Calls d() on the target's request and then sets it to null. A target with no request is left
     * untouched.
     */
    public static void a(com.a.a.h.b.j<?> target) {
        com.a.a.j.h.a();
        com.a.a.h.b_2 request = target.c();
        if (request != null) {
            request.d();
            target.a((com.a.a.h.b_2) null);
        }
    }

    public static <T> l<T, InputStream> a(Class<T> modelClass, Context context) {
        return a(modelClass, InputStream.class, context);
    }

    public static <T> l<T, ParcelFileDescriptor> b(Class<T> modelClass, Context context) {
        return a(modelClass, ParcelFileDescriptor.class, context);
    }

    /**
     * A null modelClass only logs at debug level and returns null, so callers must handle a null
     * loader.
     */
    public static <T, Y> l<T, Y> a(Class<T> modelClass, Class<Y> dataClass, Context context) {
        l<T, Y> modelLoader = null;
        if (modelClass == null) {
            if (Log.isLoggable("Glide", Log.DEBUG)) {
                Log.d("Glide", "Unable to load null model, setting placeholder only");
            }
        } else {
            // This goes through a(context), so the first lookup also creates the singleton.
            modelLoader = e_2.a(context).f().a(modelClass, dataClass);
        }
        return modelLoader;
    }

    private com.a.a.d.c.c f() {
        return b;
    }

    com.a.a.d.b.c_2 b() {
        return c;
    }

    /**
     * Registers a model loader factory for the given model and data classes and tears down
     * the factory it replaces, if any.
     *
     * @param modelClass The model class.
     * @param dataClass  The data class.
     * @param factory    The factory that will be used to generate the ModelLoader.
     */
    public <T, Y> void a(Class<T> modelClass, Class<Y> dataClass,
                                           m<T, Y> factory) {
        // Registering the same pair again is allowed; a() is called only on a non-null displaced
        // factory.
        m<T, Y> removed = b.a(modelClass, dataClass, factory);
        if (removed != null) {
            removed.a();
        }
    }

    /**
     * Clears as much memory as possible.
     */
    public void e() {
        com.a.a.j.h.a();
        e.a();
        d.a();
    }

    /**
     * Clears some memory with the exact amount depending on the given level.
     */
    public void a(int level) {
        // The same level goes to both the memory cache and the bitmap pool, cache first.
        com.a.a.j.h.a();
        e.a(level);
        d.a(level);
    }

    public c a() {
        return d;
    }

    <R> com.a.a.h.b.j<R> a(ImageView view, Class<R> transcodeClass) {
        return g.a(view, transcodeClass);
    }

    <T, Z> com.a.a.g.b<T, Z> b(Class<T> modelClass, Class<Z> resourceClass) {
        return i.a(modelClass, resourceClass);
    }

    <Z, R> com.a.a.d.d.f.c<Z, R> a(Class<Z> resourceClass, Class<R> transcodedClass) {
        return h_3.a(resourceClass, transcodedClass);
    }

    com.a.a.d.d.e.f c() {
        return k_2;
    }

    com.a.a.d.d.e.f d() {
        return m;
    }

    e_2(com.a.a.d.b.c_2 engine, h memoryCache,
                        c bitmapPool,
                        Context context,
                        com.a.a.d.a_2 arrayPool) {
        c = engine;
        d = bitmapPool;
        e = memoryCache;
        f = arrayPool;
        // b must exist before the a(...) registrations below, which call b.a; moving them above
        // this line throws NullPointerException.
        b = new com.a.a.d.c.c(context);

        // Bound to the main looper whichever thread builds the instance.
        n = new Handler(Looper.getMainLooper());
        o = new a(memoryCache, bitmapPool, arrayPool);

        // Must be created before the i.a calls that follow.
        i = new com.a.a.g.c();

        p streamBitmapDecoder = new p(bitmapPool, arrayPool);
        i.a(InputStream.class, Bitmap.class, streamBitmapDecoder);

        g fileDescriptorBitmapDecoder = new g(bitmapPool, arrayPool);
        i.a(ParcelFileDescriptor.class, Bitmap.class,
                fileDescriptorBitmapDecoder);
        // Combines the two decoders built just above, so those must be created first.
        n imageVideoBitmapDecoder = new n(streamBitmapDecoder, fileDescriptorBitmapDecoder);
        i.a(com.a.a.d.c.g.class, Bitmap.class,
                imageVideoBitmapDecoder);
        com.a.a.d.d.d.c streamFileDecoder = new com.a.a.d.d.d.c(context, bitmapPool);
        i.a(InputStream.class, b.class,
                streamFileDecoder);
        i.a(com.a.a.d.c.g.class, com.a.a.d.d.e.a.class,
                new com.a.a.d.d.e.g(imageVideoBitmapDecoder, streamFileDecoder, bitmapPool));

        i.a(InputStream.class, File.class,
                new com.a.a.d.d.c.d());
        a(File.class, ParcelFileDescriptor.class, new com.a.a.d.c.a.a.a_2());
        a(File.class, InputStream.class, new com.a.a.d.c.b.c.a());
        // int.class and Integer.class are different keys, so both the primitive and boxed forms
        // are registered.
        a(int.class, ParcelFileDescriptor.class, new com.a.a.d.c.a.c.a());
        a(int.class, InputStream.class, new com.a.a.d.c.b.e.a());
                a(Integer.class, ParcelFileDescriptor.class, new com.a.a.d.c.a.c.a());
        a(Integer.class, InputStream.class, new com.a.a.d.c.b.e.a());
        a(String.class, ParcelFileDescriptor.class, new com.a.a.d.c.a.d.a());
        a(String.class, InputStream.class, new com.a.a.d.c.b.f.a());
        a(Uri.class, ParcelFileDescriptor.class, new com.a.a.d.c.a.e.a());
        a(Uri.class, InputStream.class, new com.a.a.d.c.b.g.a());
        a(URL.class, InputStream.class, new com.a.a.d.c.b.h.a());
        a(com.a.a.d.c.d.class, InputStream.class,
                new com.a.a.d.c.b.a.a_2());
        a(byte[].class, InputStream.class, new com.a.a.d.c.b.b.a());

        // Each transcoder builds its own com.a.a.d.d.f.b over the same resources and bitmap pool.
        h_3.a(Bitmap.class, j.class,
                new com.a.a.d.d.f.b(context.getResources(), bitmapPool));
        h_3.a(com.a.a.d.d.e.a.class, com.a.a.d.d.b.b.class,
                new com.a.a.d.d.f.a(
                        new com.a.a.d.d.f.b(context.getResources(), bitmapPool)));

        // k_2 pairs bitmapPool with j and m pairs it with l; c() and d() return them.
        j = new e(bitmapPool);
        k_2 = new com.a.a.d.d.e.f(bitmapPool, j);

        l = new i(bitmapPool);
        m = new com.a.a.d.d.e.f(bitmapPool, l);
    }
}
