// Stand-in for io.realm.OrderedRealmCollection (Realm Java): an ordered collection of models.
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E extends RealmModel> extends List<E> {
}
