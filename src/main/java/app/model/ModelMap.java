/*
 * Exposes a Model as a String-keyed Map by routing every Map call to the model's own data map and
 * its default-argument helpers. Size, emptiness, key and value queries read getData() directly.
 * Writes from put, putAll, clear and remove go through set$default instead of editing the data
 * map, and reads from get go through get$default. Keys that are not Strings are never looked up:
 * containsKey gives false and get and remove give null.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import collections.CollectionHelpers;

import markers.MutableMapMarker;

import runtime.ConstructorMarker;
import runtime.NullChecks;
import runtime.TypeChecks;

public class ModelMap<V> extends Model implements Map<String, V>, MutableMapMarker {
    public ModelMap(Model parent, String key) {
        super(parent, key);
    }

    public ModelMap() {
        // Mask 3 sets both low bits, so the next constructor replaces parent and key with null.
        this(null, null, 3, null);
    }

    public ModelMap(Model parent, String key, int which, ConstructorMarker defaultConstructorMarker) {
        // Bit 1 of which nulls the parent and bit 2 nulls the key; for example, which = 2 keeps
        // the parent and drops the key.
        this((which & 1) != 0 ? null : parent, (which & 2) != 0 ? null : key);
    }

    @Override
    public final boolean containsKey(Object key) {
        // Only String keys can exist in this map, so any other key is answered without touching
        // the data.
        if (!(key instanceof String)) {
            return false;
        } else {
            return this.hasKey((String) key);
        }
    }

    @Override
    public boolean containsValue(Object value) {
        // Compares against the raw stored values, not against what readValue would return.
        return this.getData().containsValue(value);
    }

    @Override
    public final Set<Entry<String, V>> entrySet() {
        return filteredEntries();
    }

    @Override
    public final V get(Object key) {
        if (!(key instanceof String)) {
            return null;
        } else {
            return readValue((String) key);
        }
    }

    @Override
    public boolean isEmpty() {
        return this.getData().isEmpty();
    }

    @Override
    public final Set<String> keySet() {
        // This is the data map's own key set, as returned by keyList, not a copy built here.
        return keyList();
    }

    @Override
    public final V remove(Object key) {
        if (!(key instanceof String)) {
            return null;
        } else {
            return removeKey((String) key);
        }
    }

    @Override
    public final int size() {
        return count();
    }

    @Override
    public final Collection<V> values() {
        return valueList();
    }

    public boolean hasKey(String key) {
        NullChecks.checkParameter(key, "key");
        return this.getData().containsKey(key);
    }

    @Override
    public void clear() {
        Iterator iterator = this.getData().keySet().iterator();

        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            // Mask 12 marks the third and fourth arguments as omitted, so the callee's defaults
            // replace the null and false given here, the same convention Saveable.save$default
            // uses.
            set$default(this, key, null, null, false, 12, null);
        }
    }

    @Override
    public V put(String key, V value) {
        NullChecks.checkParameter(key, "key");
        set$default(this, key, value, null, false, 12, null);
        // Returns the value just stored, so a caller that needs the previous mapping must read it
        // before calling put.
        return value;
    }

    @Override
    public void putAll(Map<? extends String, ? extends V> from) {
        NullChecks.checkParameter(from, "from");
        Iterator<? extends Entry<? extends String, ? extends V>> iterator = from.entrySet().iterator();

        while (iterator.hasNext()) {
            Entry<? extends String, ? extends V> entry = iterator.next();
            set$default(this, entry.getKey(), entry.getValue(), null, false, 12, null);
        }

    }

    public V readValue(String key) {
        NullChecks.checkParameter(key, "key");
        // Mask 2 marks the second argument as omitted, so get$default applies its own default in
        // place of the null.
        return (V) get$default(this, key, null, 2, null);
    }

    public Set<Entry<String, V>> filteredEntries() {
        Iterable entries = (Iterable) this.getData().entrySet();
        Collection filtered = new ArrayList();
        Iterator iterator = entries.iterator();

        // Keeps only the entries that are mutable map entries.
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (TypeChecks.isMutableMapEntry(element)) {
                filtered.add(element);
            }
        }

        // Entries that pass the filter are first collected into a list, and only then turned into
        // a set.
        return CollectionHelpers.toSet((Iterable) filtered);
    }

    public Collection<V> valueList() {
        Iterable values = (Iterable) this.getData().values();
        // The initial capacity comes from the size of values, with 10 passed as the fallback.
        Collection result = new ArrayList(CollectionHelpers.sizeOrDefault(values, 10));
        Iterator iterator = values.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            result.add(item);
        }

        // The values have already been copied into result one by one, so the returned list is
        // built from that copy.
        return (Collection) CollectionHelpers.toList((Iterable) result);
    }

    public Set<String> keyList() {
        return getData().keySet();
    }

    public int count() {
        return getData().size();
    }

    public V removeKey(String key) {
        NullChecks.checkParameter(key, "key");
        // The old value is read before the key is cleared, because the set$default call would
        // change what a later read returns.
        Object previous = get$default(this, key, null, 2, null);
        set$default(this, key, null, null, false, 12, null);
        return (V) previous;
    }
}
