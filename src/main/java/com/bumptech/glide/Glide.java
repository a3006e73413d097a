package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.engine.prefill.BitmapPreFiller;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ImageVideoWrapper;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.file_descriptor.FileDescriptorFileLoader;
import com.bumptech.glide.load.model.file_descriptor.FileDescriptorResourceLoader;
import com.bumptech.glide.load.model.file_descriptor.FileDescriptorStringLoader;
import com.bumptech.glide.load.model.file_descriptor.FileDescriptorUriLoader;
import com.bumptech.glide.load.model.stream.HttpUrlGlideUrlLoader;
import com.bumptech.glide.load.model.stream.StreamByteArrayLoader;
import com.bumptech.glide.load.model.stream.StreamFileLoader;
import com.bumptech.glide.load.model.stream.StreamResourceLoader;
import com.bumptech.glide.load.model.stream.StreamStringLoader;
import com.bumptech.glide.load.model.stream.StreamUriLoader;
import com.bumptech.glide.load.model.stream.StreamUrlLoader;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FileDescriptorBitmapDataLoadProvider;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.bitmap.ImageVideoDataLoadProvider;
import com.bumptech.glide.load.resource.bitmap.StreamBitmapDataLoadProvider;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.resource.file.StreamFileDataLoadProvider;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawableLoadProvider;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapper;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapperTransformation;
import com.bumptech.glide.load.resource.gifbitmap.ImageVideoGifDrawableLoadProvider;
import com.bumptech.glide.load.resource.transcode.GifBitmapWrapperDrawableTranscoder;
import com.bumptech.glide.load.resource.transcode.GlideBitmapDrawableTranscoder;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.transcode.TranscoderRegistry;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.module.ManifestParser;
import com.bumptech.glide.provider.DataLoadProvider;
import com.bumptech.glide.provider.DataLoadProviderRegistry;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.ImageViewTargetFactory;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

/**
 * A singleton to present a simple static interface for building requests with
 * {@link RequestManager} and maintaining an {@link Engine}, {@link MemoryCache}, and {@link BitmapPool}.
 */
public class Glide {
    @SuppressWarnings("FieldCanBeLocal")
    private final Engine engine;
    private final BitmapPool bitmapPool;
    private final MemoryCache memoryCache;
    private final DecodeFormat decodeFormat;
    private final GenericLoaderFactory loaderFactory;
    /**
     * imageViewTargetFactory and transcoderRegistry are set at declaration, so they already exist
     * when the constructor registers into transcoderRegistry.
     */
    private final ImageViewTargetFactory imageViewTargetFactory = new ImageViewTargetFactory();
    private final TranscoderRegistry transcoderRegistry = new TranscoderRegistry();
    private final Handler mainHandler;
    private final BitmapPreFiller bitmapPreFiller;
    private final DataLoadProviderRegistry dataLoadProviderRegistry;
    private final CenterCrop bitmapCenterCrop;
    private final GifBitmapWrapperTransformation drawableCenterCrop;
    private final FitCenter bitmapFitCenter;
    private final GifBitmapWrapperTransformation drawableFitCenter;

    /**
     * Volatile so the double-checked lazy creation in get(Context) never hands out a partly built
     * instance.
     */
    private static volatile Glide glide;

    /**
     * Returns the singleton instance after first initializing the instance with the registered modules if it hasn't been
     * initialized yet.
     *
     * @param context Any context, will be converted to an application context.
     */
    public static Glide get(Context context) {
        if (glide == null) {
            synchronized (Glide.class) {
                if (glide == null) {
                    // The application context is kept so the singleton never holds the caller's
                    // activity.
                    Context applicationContext = context.getApplicationContext();
                    List<GlideModule> modules = new ManifestParser(applicationContext).parse();
                    GlideBuilder builder = new GlideBuilder(applicationContext);
                    // Modules adjust the builder first, then each receives the built instance. The
                    // second loop needs glide assigned, so the two loops cannot swap.
                    for (GlideModule module : modules) {
                        module.applyOptions(applicationContext, builder);
                    }
                    glide = builder.createGlide();
                    for (GlideModule module : modules) {
                        module.registerComponents(applicationContext, glide);
                    }
                }
            }
        }
        return glide;
    }

    public static RequestManager with(android.support.v4.app.FragmentActivity activity) {
        return RequestManagerRetriever.get().get(activity);
    }

    public static RequestManager with(Context context) {
        return RequestManagerRetriever.get().get(context);
    }

    /**
     * Calls clear() on the target's request and then sets it to null. A target with no request is
     * left untouched.
     */
    public static void clear(Target<?> target) {
        Util.assertMainThread();
        Request request = target.getRequest();
        if (request != null) {
            request.clear();
            target.setRequest(null);
        }
    }

    public static <T> ModelLoader<T, InputStream> buildStreamModelLoader(Class<T> modelClass, Context context) {
        return buildModelLoader(modelClass, InputStream.class, context);
    }

    public static <T> ModelLoader<T, ParcelFileDescriptor> buildFileDescriptorModelLoader(Class<T> modelClass, Context context) {
        return buildModelLoader(modelClass, ParcelFileDescriptor.class, context);
    }

    /**
     * A null modelClass only logs at debug level and returns null, so callers must handle a null
     * loader.
     */
    public static <T, Y> ModelLoader<T, Y> buildModelLoader(Class<T> modelClass, Class<Y> dataClass, Context context) {
        ModelLoader<T, Y> modelLoader = null;
        if (modelClass == null) {
            if (Log.isLoggable("Glide", Log.DEBUG)) {
                Log.d("Glide", "Unable to load null model, setting placeholder only");
            }
        } else {
            // This goes through get(context), so the first lookup also creates the singleton.
            modelLoader = Glide.get(context).getLoaderFactory().buildModelLoader(modelClass, dataClass);
        }
        return modelLoader;
    }

    private GenericLoaderFactory getLoaderFactory() {
        return loaderFactory;
    }

    Engine getEngine() {
        return engine;
    }

    /**
     * Registers a model loader factory for the given model and data classes and tears down
     * the factory it replaces, if any.
     *
     * @param modelClass The model class.
     * @param dataClass  The data class.
     * @param factory    The factory that will be used to generate the ModelLoader.
     */
    public <T, Y> void register(Class<T> modelClass, Class<Y> dataClass,
                                           ModelLoaderFactory<T, Y> factory) {
        // Registering the same pair again is allowed; teardown() is called only on a non-null
        // displaced factory.
        ModelLoaderFactory<T, Y> removed = loaderFactory.register(modelClass, dataClass, factory);
        if (removed != null) {
            removed.teardown();
        }
    }

    /**
     * Clears as much memory as possible.
     */
    public void clearMemory() {
        Util.assertMainThread();
        memoryCache.clearMemory();
        bitmapPool.clearMemory();
    }

    /**
     * Clears some memory with the exact amount depending on the given level.
     */
    public void trimMemory(int level) {
        // The same level goes to both the memory cache and the bitmap pool, cache first.
        Util.assertMainThread();
        memoryCache.trimMemory(level);
        bitmapPool.trimMemory(level);
    }

    public BitmapPool getBitmapPool() {
        return bitmapPool;
    }

    <R> Target<R> buildImageViewTarget(ImageView view, Class<R> transcodeClass) {
        return imageViewTargetFactory.buildTarget(view, transcodeClass);
    }

    <T, Z> DataLoadProvider<T, Z> buildDataProvider(Class<T> modelClass, Class<Z> resourceClass) {
        return dataLoadProviderRegistry.get(modelClass, resourceClass);
    }

    <Z, R> ResourceTranscoder<Z, R> buildTranscoder(Class<Z> resourceClass, Class<R> transcodedClass) {
        return transcoderRegistry.get(resourceClass, transcodedClass);
    }

    GifBitmapWrapperTransformation getDrawableCenterCrop() {
        return drawableCenterCrop;
    }

    GifBitmapWrapperTransformation getDrawableFitCenter() {
        return drawableFitCenter;
    }

    Glide(Engine engine, MemoryCache memoryCache,
                        BitmapPool bitmapPool,
                        Context context,
                        DecodeFormat decodeFormat) {
        this.engine = engine;
        this.bitmapPool = bitmapPool;
        this.memoryCache = memoryCache;
        this.decodeFormat = decodeFormat;
        // loaderFactory must exist before the register(...) calls below, which call
        // loaderFactory.register; moving them above this line throws NullPointerException.
        loaderFactory = new GenericLoaderFactory(context);

        // Bound to the main looper whichever thread builds the instance.
        mainHandler = new Handler(Looper.getMainLooper());
        bitmapPreFiller = new BitmapPreFiller(memoryCache, bitmapPool, decodeFormat);

        // Must be created before the dataLoadProviderRegistry.register calls that follow.
        dataLoadProviderRegistry = new DataLoadProviderRegistry();

        StreamBitmapDataLoadProvider streamBitmapDecoder = new StreamBitmapDataLoadProvider(bitmapPool, decodeFormat);
        dataLoadProviderRegistry.register(InputStream.class, Bitmap.class, streamBitmapDecoder);

        FileDescriptorBitmapDataLoadProvider fileDescriptorBitmapDecoder = new FileDescriptorBitmapDataLoadProvider(bitmapPool, decodeFormat);
        dataLoadProviderRegistry.register(ParcelFileDescriptor.class, Bitmap.class,
                fileDescriptorBitmapDecoder);
        // Combines the two decoders built just above, so those must be created first.
        ImageVideoDataLoadProvider imageVideoBitmapDecoder = new ImageVideoDataLoadProvider(streamBitmapDecoder, fileDescriptorBitmapDecoder);
        dataLoadProviderRegistry.register(ImageVideoWrapper.class, Bitmap.class,
                imageVideoBitmapDecoder);
        GifDrawableLoadProvider gifDrawableDecoder = new GifDrawableLoadProvider(context, bitmapPool);
        dataLoadProviderRegistry.register(InputStream.class, GifDrawable.class,
                gifDrawableDecoder);
        dataLoadProviderRegistry.register(ImageVideoWrapper.class, GifBitmapWrapper.class,
                new ImageVideoGifDrawableLoadProvider(imageVideoBitmapDecoder, gifDrawableDecoder, bitmapPool));

        dataLoadProviderRegistry.register(InputStream.class, File.class,
                new StreamFileDataLoadProvider());
        register(File.class, ParcelFileDescriptor.class, new FileDescriptorFileLoader.Factory());
        register(File.class, InputStream.class, new StreamFileLoader.Factory());
        // int.class and Integer.class are different keys, so both the primitive and boxed forms
        // are registered.
        register(int.class, ParcelFileDescriptor.class, new FileDescriptorResourceLoader.Factory());
        register(int.class, InputStream.class, new StreamResourceLoader.Factory());
        register(Integer.class, ParcelFileDescriptor.class, new FileDescriptorResourceLoader.Factory());
        register(Integer.class, InputStream.class, new StreamResourceLoader.Factory());
        register(String.class, ParcelFileDescriptor.class, new FileDescriptorStringLoader.Factory());
        register(String.class, InputStream.class, new StreamStringLoader.Factory());
        register(Uri.class, ParcelFileDescriptor.class, new FileDescriptorUriLoader.Factory());
        register(Uri.class, InputStream.class, new StreamUriLoader.Factory());
        register(URL.class, InputStream.class, new StreamUrlLoader.Factory());
        register(GlideUrl.class, InputStream.class,
                new HttpUrlGlideUrlLoader.Factory());
        register(byte[].class, InputStream.class, new StreamByteArrayLoader.Factory());

        // Each transcoder builds its own GlideBitmapDrawableTranscoder over the same resources and
        // bitmap pool.
        transcoderRegistry.register(Bitmap.class, GlideBitmapDrawable.class,
                new GlideBitmapDrawableTranscoder(context.getResources(), bitmapPool));
        transcoderRegistry.register(GifBitmapWrapper.class, GlideDrawable.class,
                new GifBitmapWrapperDrawableTranscoder(
                        new GlideBitmapDrawableTranscoder(context.getResources(), bitmapPool)));

        // drawableCenterCrop pairs bitmapPool with bitmapCenterCrop and drawableFitCenter pairs it
        // with bitmapFitCenter; getDrawableCenterCrop() and getDrawableFitCenter() return them.
        bitmapCenterCrop = new CenterCrop(bitmapPool);
        drawableCenterCrop = new GifBitmapWrapperTransformation(bitmapPool, bitmapCenterCrop);

        bitmapFitCenter = new FitCenter(bitmapPool);
        drawableFitCenter = new GifBitmapWrapperTransformation(bitmapPool, bitmapFitCenter);
    }
}
