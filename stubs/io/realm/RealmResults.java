// Stand-in for io.realm.RealmResults (Realm Java): the rows a query found, in stored order.
package io.realm;

import java.util.ArrayList;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        RealmResults<E> sorted = new RealmResults<>();
        sorted.addAll(this);
        int sign = sortOrder == Sort.ASCENDING ? 1 : -1;
        sorted.sort((a, b) -> sign * ((Comparable) Realm.get(a, fieldName)).compareTo(Realm.get(b, fieldName)));
        return sorted;
    }
}
