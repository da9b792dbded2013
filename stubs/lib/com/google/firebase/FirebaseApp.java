// Stand-in for Firebase core: FirebaseApp, the app's Firebase instance and its component registry.
// Also serves the obfuscated name g5.e_2 (see g5/e_2.kt): d() = getInstance(), a() = the
// not-deleted check, field a = the application context, b(Class) = get(Class).
package com.google.firebase;

import android.app.Application;
import android.content.Context;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static final Object LOCK = new Object();
    private static FirebaseApp defaultApp;

    /** The application context (obfuscated field name used by callers). */
    public final Context a;
    private final String name;
    private final Map<Class<?>, Object> components = new HashMap<>();
    private boolean deleted;

    private FirebaseApp(Context context, String name) {
        this.a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.name = name;
    }

    public static FirebaseApp initializeApp(Context context) {
        synchronized (LOCK) {
            if (defaultApp == null) defaultApp = new FirebaseApp(context, DEFAULT_APP_NAME);
            return defaultApp;
        }
    }

    /**
     * The default app. Where the app has not initialized it yet, it is initialized from the
     * running Application, as Firebase's own start-up provider does.
     */
    public static FirebaseApp getInstance() {
        synchronized (LOCK) {
            if (defaultApp == null) {
                Context context = currentApplication();
                if (context == null) {
                    throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
                }
                defaultApp = new FirebaseApp(context, DEFAULT_APP_NAME);
            }
            return defaultApp;
        }
    }

    /** Obfuscated twin of getInstance(). */
    public static FirebaseApp d() {
        return getInstance();
    }

    private static Context currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return (Application) app;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public String getName() {
        return name;
    }

    public Context getApplicationContext() {
        a();
        return a;
    }

    /** Checks that the app was not deleted. */
    public void a() {
        if (deleted) throw new IllegalStateException("FirebaseApp was deleted");
    }

    public void delete() {
        deleted = true;
    }

    /**
     * The component of the given type for this app, made once: through a public constructor
     * taking the FirebaseApp, else a no-argument one.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type) {
        a();
        synchronized (components) {
            Object existing = components.get(type);
            if (existing != null) return (T) existing;
            T made = create(type);
            components.put(type, made);
            return made;
        }
    }

    /** Obfuscated twin of get(Class). */
    public <T> T b(Class<T> type) {
        return get(type);
    }

    private <T> T create(Class<T> type) {
        try {
            try {
                Constructor<T> c = type.getDeclaredConstructor(FirebaseApp.class);
                c.setAccessible(true);
                return c.newInstance(this);
            } catch (NoSuchMethodException e) {
                Constructor<T> c = type.getDeclaredConstructor();
                c.setAccessible(true);
                return c.newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No Firebase component for " + type.getName(), e);
        }
    }

    @Override
    public String toString() {
        return "FirebaseApp{name=" + name + "}";
    }
}
