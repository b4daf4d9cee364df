// Stand-in for io.realm.Realm (Realm Java): objects kept per class by their @PrimaryKey, saved with Java
// serialization in the configured file of the app's files dir. Each instance reads the file when first queried
// and again when a transaction begins; a committed transaction writes it back and tells the listeners.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Realm {
    private static final Object LOCK = new Object();
    /**
     * Shared by every instance and notified after any instance commits, while Realm keeps
     * listeners per instance.
     */
    private static final CopyOnWriteArrayList<RealmChangeListener<Realm>> listeners = new CopyOnWriteArrayList<>();
    private static File filesDir;
    private static RealmConfiguration defaultConfiguration;

    private final File file;
    private LinkedHashMap<Class<?>, LinkedHashMap<Object, RealmObject>> tables;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(File file) {
        this.file = file;
    }

    public static void init(Context context) {
        // A new files dir means a new app process (as under Robolectric): its listeners start empty.
        if (!context.getFilesDir().equals(filesDir)) listeners.clear();
        filesDir = context.getFilesDir();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        return new Realm(new File(filesDir, defaultConfiguration.name));
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (LOCK) {
            tables = load();
            try {
                transaction.execute(this);
            } catch (RuntimeException e) {
                tables = null;
                throw e;
            }
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
                out.writeObject(tables);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (RealmChangeListener<Realm> listener : listeners) listener.onChange(this);
        });
    }

    /**
     * No write-transaction check here, unlike Realm, which throws IllegalStateException outside a
     * transaction; the same object is stored and returned rather than a managed copy.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        Object key = null;
        try {
            for (Field field : object.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                if (field.getType() == RealmList.class && field.get(object) == null) field.set(object, new RealmList<>());
                if (field.isAnnotationPresent(PrimaryKey.class)) key = field.get(object);
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        table(object.getClass()).put(key, object);
        return object;
    }

    /**
     * Only constructs the object; Realm also adds it to the Realm, so here nothing is stored until
     * copyToRealmOrUpdate is called.
     */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        listeners.remove(listener);
    }

    public void close() {
        tables = null;
    }

    LinkedHashMap<Object, RealmObject> table(Class<?> clazz) {
        if (tables == null) tables = load();
        return tables.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private LinkedHashMap<Class<?>, LinkedHashMap<Object, RealmObject>> load() {
        synchronized (LOCK) {
            if (!file.exists()) return new LinkedHashMap<>();
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                return (LinkedHashMap<Class<?>, LinkedHashMap<Object, RealmObject>>) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
    }

    static Object get(Object object, String fieldName) {
        try {
            Field field = object.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
