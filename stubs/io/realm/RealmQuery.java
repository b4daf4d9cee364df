// Stand-in for io.realm.RealmQuery (Realm Java): filters the rows of one class in a Realm.
package io.realm;

import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    private final RealmResults<E> rows = new RealmResults<>();

    @SuppressWarnings("unchecked")
    RealmQuery(Realm realm, Class<E> clazz) {
        // Rows are taken at where(), unlike Realm's lazy, live-updating results.
        for (RealmObject row : realm.table(clazz).values()) {
            row.realm = realm;
            rows.add((E) row);
        }
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        rows.removeIf(row -> !Objects.equals(Realm.get(row, fieldName), value));
        return this;
    }

    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }

    public RealmResults<E> findAll() {
        return rows;
    }
}
