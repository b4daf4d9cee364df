// Stand-in for io.realm.RealmObject (Realm Java): base of stored classes; deleteFromRealm drops it from the Realm that returned it.
package io.realm;

import java.io.Serializable;

public abstract class RealmObject implements Serializable {
    transient Realm realm;

    public final void deleteFromRealm() {
        realm.table(getClass()).values().remove(this);
    }
}
