// Stand-in for io.realm.RealmQuery (Realm Java): equality conditions on Realm column names over
// the in-memory store.
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmModel> {

    private final Class<E> clazz;
    private final List<String> fieldNames = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        fieldNames.add(fieldName);
        values.add(value);
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, null, Sort.ASCENDING);
    }

    public RealmResults<E> findAllAsync() {
        // Runs at once, unlike Realm's, whose results load later; here isLoaded is always true.
        return findAll();
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return new RealmResults<>(this, fieldName, sortOrder);
    }

    public E findFirst() {
        List<E> matches = matches();
        return matches.isEmpty() ? null : matches.get(0);
    }

    List<E> matches() {
        List<E> matches = new ArrayList<>();
        for (RealmModel object : Realm.table(clazz)) {
            boolean match = true;
            for (int i = 0; i < fieldNames.size() && match; i++) {
                Object value = valueOf(object, fieldNames.get(i));
                match = value == null ? values.get(i) == null : value.equals(values.get(i));
            }
            if (match) {
                matches.add(clazz.cast(object));
            }
        }
        return matches;
    }

    // A column is read through the model's getter for it ("url" -> getUrl()), else its field.
    static Object valueOf(Object object, String fieldName) {
        // Realm reads the model's stored field; here a getter of the matching name wins, even one
        // that computes its value.
        String getter = "get" + Character.toUpperCase(fieldName.charAt(0)) + fieldName.substring(1);
        try {
            Method method = object.getClass().getMethod(getter);
            return method.invoke(object);
        } catch (NoSuchMethodException e) {
            for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
                try {
                    Field field = c.getDeclaredField(fieldName);
                    field.setAccessible(true);
                    return field.get(object);
                } catch (NoSuchFieldException ignored) {
                    // look in the superclass
                } catch (IllegalAccessException ex) {
                    throw new IllegalStateException(ex);
                }
            }
            throw new IllegalArgumentException("Invalid field name: '" + fieldName + "'.");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
