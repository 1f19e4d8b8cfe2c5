/*
 * Loads and tints drawables for a Context. getDrawableInternal tries XML inflate delegates chosen
 * by the file's root tag, then drawables made by the TintHooks, then DrawableLoader, and finally
 * tints the result from a tint list or the hooks. Several caches cut repeat work: weakly held
 * constant states per Context, keyed by asset cookie and data; tint lists per Context; the root
 * tag or a skip marker per resource id; and a small static cache of color filters. One shared
 * instance comes from getInstance. setHooks and addDelegate should be called before lookups, since
 * a miss without them is cached as a skip.
 */
package staq;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.appcompat.resources.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.WeakHashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class ResourceManagerInternal {
    public static final String TAG = "ResourceManagerInternal";
    /**
     * Created lazily by getInstance and then reused for every later call.
     */
    public static ResourceManagerInternal instance;
    /**
     * Marker stored in skipDrawableTags for resources that gave no delegate drawable.
     * loadFromXmlDelegate writes and compares the same literal text, so later lookups for that id
     * return null before any parsing.
     */
    public static final String SKIP_TAG = "appcompat_skip_skip";
    public static final boolean VECTOR_SKIP_ENABLED = false;
    public static final String VECTOR_DRAWABLE_CLASS_NAME = "android.graphics.drawable.VectorDrawable";
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;
    /**
     * Built with a max size of 6 and shared by all callers through getPorterDuffColorFilter.
     */
    public static final ColorFilterCache COLOR_FILTER_CACHE = new ColorFilterCache(6);
    /**
     * The outer map is weak on Context, and each entry holds only a WeakReference to a
     * ConstantState. A cached state can therefore vanish, which getCachedDrawable detects and
     * cleans up.
     */
    public final WeakHashMap<Context, bz2<WeakReference<Drawable.ConstantState>>> drawableCache = new WeakHashMap<>(0);
    public WeakHashMap<Context, k55<ColorStateList>> tintLists;
    /**
     * Maps a resource id to the root tag name seen when it was parsed, or to the skip marker. It
     * stays null until loadFromXmlDelegate first runs with delegates present.
     */
    public k55<String> skipDrawableTags;
    /**
     * Scratch value reused by createDrawableIfNeeded and loadFromXmlDelegate. Each getValue call
     * overwrites it, so its fields are only valid right after that call.
     */
    public TypedValue tmpTypedValue;
    /**
     * Set once the vector test drawable has loaded as a vector, so the check runs at most once per
     * successful pass.
     */
    public boolean vectorChecked;
    public TintHooks hooks;
    public u05<String, InflateDelegate> inflateDelegates;

    public interface InflateDelegate {
        Drawable inflate(@NonNull Context context, @NonNull XmlPullParser xmlPullParser, @NonNull AttributeSet attributeSet, @Nullable Resources.Theme theme);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public interface TintHooks {
        @Nullable
        Drawable createDrawableFor(@NonNull ResourceManagerInternal resourceManagerInternal, @NonNull Context context, @e11 int i);

        @Nullable
        ColorStateList getTintListFor(@NonNull Context context, @e11 int i);

        @Nullable
        PorterDuff.Mode getTintModeFor(int i);

        boolean interceptTint(@NonNull Context context, @e11 int i, @NonNull Drawable drawable);

        boolean tintDrawable(@NonNull Context context, @e11 int i, @NonNull Drawable drawable);
    }

    /**
     * Example: a tint list whose colour for the pressed state is red, with SRC_IN, yields a red
     * SRC_IN filter; a state the list doesn't define falls back to colour 0. Either argument being
     * null gives no filter, so a caller passing it to setColorFilter clears the filter.
     */
    public static PorterDuffColorFilter createTintFilter(ColorStateList tint, PorterDuff.Mode tintMode, int[] state) {
        if (tint == null || tintMode == null) {
            return null;
        }
        return getPorterDuffColorFilter(tint.getColorForState(state, 0), tintMode);
    }

    /**
     * The whole method is synchronized on the class, so concurrent first calls create a single
     * instance and onCreated runs once for it.
     */
    public static synchronized ResourceManagerInternal getInstance() {
        if (instance == null) {
            ResourceManagerInternal resourceManagerInternal = new ResourceManagerInternal();
            instance = resourceManagerInternal;
            onCreated(resourceManagerInternal);
        }
        return instance;
    }

    /**
     * Reuses a filter for the same colour and mode from the shared cache; on a miss it builds one
     * and stores it for later calls.
     */
    public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
        PorterDuffColorFilter filter;
        synchronized (ResourceManagerInternal.class) {
            ColorFilterCache colorFilterCache = COLOR_FILTER_CACHE;
            filter = colorFilterCache.getFilter(color, mode);
            if (filter == null) {
                filter = new PorterDuffColorFilter(color, mode);
                colorFilterCache.putFilter(color, mode, filter);
            }
        }
        return filter;
    }

    public static boolean isVectorDrawable(@NonNull Drawable d) {
        // The class-name test matches only the platform class itself, not subclasses of it.
        return (d instanceof ez5) || "android.graphics.drawable.VectorDrawable".equals(d.getClass().getName());
    }

    public static void applyDrawableTint(Drawable drawable, lk5 tintInfo, int[] state) {
        int[] drawableState = drawable.getState();
        // When o11.a holds for the drawable and mutate() yields a different object, the method
        // returns without changing the colour filter.
        if (o11.a(drawable) && drawable.mutate() != drawable) {
            return;
        }
        if (drawable instanceof LayerDrawable && drawable.isStateful()) {
            // Setting an empty state and then the saved one makes the state differ on the second
            // call, so a stateful LayerDrawable re-evaluates its layers instead of skipping an
            // unchanged state.
            drawable.setState(new int[0]);
            drawable.setState(drawableState);
        }
        // Flag b chooses tint list a and flag a_5 chooses mode a_4, with SRC_IN as the default
        // mode. With neither flag set, any existing filter is removed.
        if (tintInfo.b || tintInfo.a_5) {
            drawable.setColorFilter(createTintFilter(tintInfo.b ? tintInfo.a : null, tintInfo.a_5 ? tintInfo.a_4 : DEFAULT_TINT_MODE, state));
        } else {
            drawable.clearColorFilter();
        }
    }

    /**
     * The map is created on first registration. Registered tag names are what loadFromXmlDelegate
     * compares with an XML file's root tag.
     */
    public final void addDelegate(@NonNull String tagName, @NonNull InflateDelegate delegate) {
        if (this.inflateDelegates == null) {
            this.inflateDelegates = new u05<>();
        }
        this.inflateDelegates.put(tagName, delegate);
    }

    /**
     * Drawables without a ConstantState can't be rebuilt later, so they are not cached and false
     * is returned. Otherwise only a weak reference to the state is stored, under a key from
     * createCacheKey.
     */
    public final synchronized boolean cacheDrawable(@NonNull Context context, long key, @NonNull Drawable drawable) {
        Drawable.ConstantState cs = drawable.getConstantState();
        if (cs == null) {
            return false;
        }
        bz2<WeakReference<Drawable.ConstantState>> cache = this.drawableCache.get(context);
        if (cache == null) {
            cache = new bz2<>();
            this.drawableCache.put(context, cache);
        }
        cache.o(key, new WeakReference<>(cs));
        return true;
    }

    /**
     * Tint lists are grouped by Context, and both the outer map and the per-Context table are
     * created on first use.
     */
    public final void addTintList(@NonNull Context context, @e11 int resId, @NonNull ColorStateList tintList) {
        if (this.tintLists == null) {
            this.tintLists = new WeakHashMap<>();
        }
        k55<ColorStateList> themeTints = this.tintLists.get(context);
        if (themeTints == null) {
            themeTints = new k55<>();
            this.tintLists.put(context, themeTints);
        }
        themeTints.a(resId, tintList);
    }

    public final void verifyVectorSupport(@NonNull Context context) {
        if (this.vectorChecked) {
            return;
        }
        // The flag is set before loading the test drawable because getDrawable calls back into
        // this method; setting it first stops that call from recursing.
        this.vectorChecked = true;
        Drawable d = getDrawable(context, R.drawable.abc_vector_test);
        if (d == null || !isVectorDrawable(d)) {
            // Resetting the flag means the next call repeats the check and throws again, instead
            // of passing silently.
            this.vectorChecked = false;
            throw new IllegalStateException("This app has been built with an incorrect configuration. Please configure your build for VectorDrawableCompat.");
        }
    }

    public final Drawable createDrawableIfNeeded(@NonNull Context context, @e11 int resId) {
        if (this.tmpTypedValue == null) {
            this.tmpTypedValue = new TypedValue();
        }
        TypedValue tv = this.tmpTypedValue;
        // Resolving references (true) makes the key describe the final resource, so aliases of one
        // file share a cache entry.
        context.getResources().getValue(resId, tv, true);
        long key = createCacheKey(tv);
        Drawable dr = getCachedDrawable(context, key);
        if (dr != null) {
            return dr;
        }
        TintHooks tintHooks = this.hooks;
        // Without hooks nothing is created here, and the caller moves on to the next loader.
        Drawable dr2 = tintHooks == null ? null : tintHooks.createDrawableFor(this, context, resId);
        if (dr2 != null) {
            // The drawable copies the resource's changing-configuration mask before it is cached.
            dr2.setChangingConfigurations(tv.changingConfigurations);
            cacheDrawable(context, key, dr2);
        }
        return dr2;
    }

    public final synchronized Drawable getCachedDrawable(@NonNull Context context, long key) {
        bz2<WeakReference<Drawable.ConstantState>> cache = this.drawableCache.get(context);
        if (cache == null) {
            return null;
        }
        // A hit builds a new Drawable from the shared ConstantState, so each caller gets its own
        // instance.
        WeakReference<Drawable.ConstantState> wr = cache.i(key);
        if (wr != null) {
            Drawable.ConstantState entry = wr.get();
            if (entry != null) {
                return entry.newDrawable(context.getResources());
            }
            // The state was garbage-collected, so the stale entry is removed and the lookup counts
            // as a miss.
            cache.r(key);
        }
        return null;
    }

    public synchronized Drawable getDrawable(@NonNull Context context, @e11 int resId) {
        return getDrawableInternal(context, resId, false);
    }

    /**
     * Order matters: XML delegates first, then hook-created drawables, then DrawableLoader, and
     * tinting runs only on a non-null result. With failIfNotKnown true, a drawable that no tint
     * list or hook handles is returned as null.
     */
    public synchronized Drawable getDrawableInternal(@NonNull Context context, @e11 int resId, boolean failIfNotKnown) {
        Drawable drawable;
        verifyVectorSupport(context);
        drawable = loadFromXmlDelegate(context, resId);
        if (drawable == null) {
            drawable = createDrawableIfNeeded(context, resId);
        }
        if (drawable == null) {
            drawable = DrawableLoader.getDrawable(context, resId);
        }
        if (drawable != null) {
            drawable = tintDrawableIfNeeded(context, resId, failIfNotKnown, drawable);
        }
        if (drawable != null) {
            o11.b(drawable);
        }
        return drawable;
    }

    /**
     * Serves from the per-Context cache first. On a miss it asks the hooks and caches only a
     * non-null answer, so a null from the hooks is asked again on every call.
     */
    public synchronized ColorStateList getTintList(@NonNull Context context, @e11 int resId) {
        ColorStateList tint;
        tint = getCachedTintList(context, resId);
        if (tint == null) {
            TintHooks tintHooks = this.hooks;
            tint = tintHooks == null ? null : tintHooks.getTintListFor(context, resId);
            if (tint != null) {
                addTintList(context, resId, tint);
            }
        }
        return tint;
    }

    public final ColorStateList getCachedTintList(@NonNull Context context, @e11 int resId) {
        WeakHashMap<Context, k55<ColorStateList>> weakHashMap = this.tintLists;
        k55<ColorStateList> themeTints = weakHashMap != null ? weakHashMap.get(context) : null;
        return themeTints != null ? themeTints.h(resId) : null;
    }

    public final Drawable loadFromXmlDelegate(@NonNull Context context, @e11 int resId) {
        XmlPullParser parser;
        Drawable dr;
        k55<String> knownTags;
        u05<String, InflateDelegate> delegates = this.inflateDelegates;
        // With no delegates registered, XML is never parsed and skipDrawableTags stays unset.
        if (delegates == null || delegates.isEmpty()) {
            return null;
        }
        k55<String> cachedTags = this.skipDrawableTags;
        if (cachedTags != null) {
            String cachedTagName = cachedTags.h(resId);
            // Stops early when the id was marked as skip, or when its recorded root tag has no
            // delegate. Only ids never parsed, or whose tag has a delegate, get past this point.
            if ("appcompat_skip_skip".equals(cachedTagName) || (cachedTagName != null && this.inflateDelegates.get(cachedTagName) == null)) {
                return null;
            }
        } else {
            this.skipDrawableTags = new k55<>();
        }
        if (this.tmpTypedValue == null) {
            this.tmpTypedValue = new TypedValue();
        }
        TypedValue tv = this.tmpTypedValue;
        Resources res = context.getResources();
        res.getValue(resId, tv, true);
        long key = createCacheKey(tv);
        // This cache is the same one createDrawableIfNeeded fills, so a hit may return a drawable
        // that hooks first created.
        Drawable dr2 = getCachedDrawable(context, key);
        if (dr2 != null) {
            return dr2;
        }
        CharSequence file = tv.string;
        // Only resources whose resolved file name ends in ".xml" are parsed; any other file falls
        // through to the skip marking below.
        if (file != null && file.toString().endsWith(".xml")) {
            try {
                parser = res.getXml(resId);
                AttributeSet attrs = Xml.asAttributeSet(parser);
                int type;
                // Advance to the first start tag (2) or the end of the document (1)
                while (true) {
                    type = parser.next();
                    if (type == 2 || type == 1) {
                        break;
                    }
                }
                // Reaching the end of the document with no start tag counts as a parse failure.
                if (type != 2) {
                    throw new XmlPullParserException("No start tag found");
                }
                String tagName = parser.getName();
                // The tag is recorded before inflating, so the check near the top can reject this
                // id by tag on later calls.
                this.skipDrawableTags.a(resId, tagName);
                InflateDelegate delegate = this.inflateDelegates.get(tagName);
                if (delegate != null) {
                    dr = delegate.inflate(context, parser, attrs, context.getTheme());
                } else {
                    dr = null;
                }
                if (dr != null) {
                    dr.setChangingConfigurations(tv.changingConfigurations);
                    cacheDrawable(context, key, dr);
                }
                dr2 = dr;
            } catch (Exception e) {
            }
        }
        // Any null result, whether from a cache miss on a non-XML file, an unknown tag or a failed
        // inflate, marks the id as skip. Example: an id whose resolved file is "icon.png" is
        // recorded once, and the next call returns null at the early check without resolving the
        // value.
        if (dr2 == null && (knownTags = this.skipDrawableTags) != null) {
            knownTags.a(resId, "appcompat_skip_skip");
        }
        return dr2;
    }

    /**
     * Clears every cached constant state for the Context, including ones stored by
     * createDrawableIfNeeded, since both share drawableCache.
     */
    public synchronized void clearDelegateCache(@NonNull Context context) {
        bz2<WeakReference<Drawable.ConstantState>> cache = this.drawableCache.get(context);
        if (cache != null) {
            cache.c();
        }
    }

    /**
     * Unlike getDrawableInternal, this skips the vector check and hook creation and falls back to
     * the given source's a(resId). It never returns null for a drawable it found, because
     * failIfNotKnown is false.
     */
    public synchronized Drawable getDrawableIfKnown(@NonNull Context context, @NonNull fz5 resources, @e11 int resId) {
        Drawable drawable = loadFromXmlDelegate(context, resId);
        if (drawable == null) {
            drawable = resources.a(resId);
        }
        if (drawable != null) {
            return tintDrawableIfNeeded(context, resId, false, drawable);
        }
        return null;
    }

    public synchronized void setHooks(TintHooks hooks) {
        this.hooks = hooks;
    }

    /**
     * With a tint list, the result is the x01.r wrapper, which may not be the drawable passed in,
     * with the list and an optional hook mode applied. Without one, tintDrawable and then
     * interceptTint are tried. If neither handles it, failIfNotKnown decides between returning
     * null and returning the drawable untinted.
     */
    public final Drawable tintDrawableIfNeeded(@NonNull Context context, @e11 int resId, boolean failIfNotKnown, @NonNull Drawable drawable) {
        ColorStateList tintList = getTintList(context, resId);
        if (tintList != null) {
            if (o11.a(drawable)) {
                drawable = drawable.mutate();
            }
            Drawable drawable2 = x01.r(drawable);
            x01.o(drawable2, tintList);
            PorterDuff.Mode tintMode = getTintMode(resId);
            if (tintMode != null) {
                x01.p(drawable2, tintMode);
                return drawable2;
            }
            return drawable2;
        }
        TintHooks tintHooks = this.hooks;
        if (tintHooks == null || !tintHooks.tintDrawable(context, resId, drawable)) {
            if (hookTint(context, resId, drawable)) {
                return drawable;
            }
            if (failIfNotKnown) {
                return null;
            }
            return drawable;
        }
        return drawable;
    }

    // Cache key: asset cookie in the high 32 bits, combined with the resource data
    public static long createCacheKey(TypedValue tv) {
        // Example: cookie 2 and data 0x7F080001 give 0x000000027F080001, so equal data from
        // different asset cookies map to different keys.
        return ((long) tv.assetCookie << 32) | tv.data;
    }

    /**
     * Called once from getInstance right after the shared instance is created; it does nothing
     * here.
     */
    public static void onCreated(@NonNull ResourceManagerInternal rm) {
    }

    /**
     * Returns null without hooks, which leaves the tint mode unset in tintDrawableIfNeeded.
     */
    public PorterDuff.Mode getTintMode(int resId) {
        TintHooks tintHooks = this.hooks;
        if (tintHooks == null) {
            return null;
        }
        return tintHooks.getTintModeFor(resId);
    }

    /**
     * False when no hooks are set.
     */
    public boolean hookTint(@NonNull Context context, @e11 int resId, @NonNull Drawable drawable) {
        TintHooks tintHooks = this.hooks;
        return tintHooks != null && tintHooks.interceptTint(context, resId, drawable);
    }

    public static class ColorFilterCache extends t13<Integer, PorterDuffColorFilter> {
        public ColorFilterCache(int maxSize) {
            super(maxSize);
        }

        public static int hashKey(int color, PorterDuff.Mode mode) {
            // Example: colour 1 gives (1 + 31) * 31 = 992, plus the mode's hashCode; that sum is
            // the Integer key in the cache.
            return ((color + 31) * 31) + mode.hashCode();
        }

        public PorterDuffColorFilter getFilter(int color, PorterDuff.Mode mode) {
            return get(Integer.valueOf(hashKey(color, mode)));
        }

        public PorterDuffColorFilter putFilter(int color, PorterDuff.Mode mode, PorterDuffColorFilter filter) {
            return put(Integer.valueOf(hashKey(color, mode)), filter);
        }
    }

    public static class VectorDelegate implements InflateDelegate {
        @Override
        public Drawable inflate(@NonNull Context context, @NonNull XmlPullParser parser, @NonNull AttributeSet attrs, @Nullable Resources.Theme theme) {
            try {
                // A failed inflate returns null instead of throwing, which loadFromXmlDelegate
                // turns into a skip mark for the resource.
                return ez5.c(context.getResources(), parser, attrs, theme);
            } catch (Exception e) {
                return null;
            }
        }
    }

    public static class AnimatedVectorDelegate implements InflateDelegate {
        @Override
        public Drawable inflate(@NonNull Context context, @NonNull XmlPullParser parser, @NonNull AttributeSet attrs, @Nullable Resources.Theme theme) {
            try {
                return be.C(context, context.getResources(), parser, attrs, theme);
            } catch (Exception e) {
                return null;
            }
        }
    }

    public static class AnimatedStateListDelegate implements InflateDelegate {
        @Override
        public Drawable inflate(@NonNull Context context, @NonNull XmlPullParser parser, @NonNull AttributeSet attrs, @Nullable Resources.Theme theme) {
            try {
                return ce.c(context, context.getResources(), parser, attrs, theme);
            } catch (Exception e) {
                return null;
            }
        }
    }

    public static class ReflectiveDelegate implements InflateDelegate {
        @Override
        public Drawable inflate(@NonNull Context context, @NonNull XmlPullParser parser, @NonNull AttributeSet attrs, @Nullable Resources.Theme theme) {
            // Uses the root element's class attribute; without one, this delegate produces
            // nothing.
            String className = attrs.getClassAttribute();
            if (className == null) {
                return null;
            }
            try {
                // The class is loaded with this class's loader and must be a Drawable subclass;
                // asSubclass throws otherwise, and that ends in null.
                Class<? extends Drawable> myClass = ReflectiveDelegate.class.getClassLoader().loadClass(className).asSubclass(Drawable.class);
                Constructor<? extends Drawable> constructor = myClass.getDeclaredConstructor(new Class[0]);
                Drawable drawable = constructor.newInstance(new Object[0]);
                // The drawable needs a no-argument constructor; after creation it is filled from
                // the same parser and attributes.
                w90.c.c(drawable, context.getResources(), parser, attrs, theme);
                return drawable;
            } catch (Exception e) {
                return null;
            }
        }
    }
}
