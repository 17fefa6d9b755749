// Stand-in for firebase-database (not served).
package com.google.firebase.database;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * An immutable copy of the data at one database location, held as the JSON-like tree Firebase
 * uses: Map (object), List (array), String, Boolean, Long/Double, or null (no data). There is no
 * database client here, so snapshots are made from such a tree with the public constructor.
 */
public class DataSnapshot {
    private static final Gson GSON = new Gson();

    private final Object value;

    /**
     * Public here, unlike the library, whose snapshots come only from database reads.
     */
    public DataSnapshot(Object value) {
        this.value = value;
    }

    /**
     * The data converted to {@code valueType} (a bean's fields are filled from the map's keys),
     * or null when there is no data here.
     */
    public <T> T getValue(Class<T> valueType) {
        if (value == null) {
            return null;
        }
        if (valueType.isInstance(value)) {
            return valueType.cast(value);
        }
        return GSON.fromJson(GSON.toJsonTree(value), valueType);
    }

    /**
     * The direct children, in key order (keys that are integers first, numerically, then the
     * others by string order). A leaf or an empty location has none.
     */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            List<Map.Entry<?, ?>> entries = new ArrayList<>(((Map<?, ?>) value).entrySet());
            Collections.sort(entries, new Comparator<Map.Entry<?, ?>>() {
                @Override
                public int compare(Map.Entry<?, ?> a, Map.Entry<?, ?> b) {
                    return compareKeys(String.valueOf(a.getKey()), String.valueOf(b.getKey()));
                }
            });
            for (Map.Entry<?, ?> entry : entries) {
                if (entry.getValue() != null) {
                    children.add(new DataSnapshot(entry.getValue()));
                }
            }
        } else if (value instanceof List) {
            for (Object item : (List<?>) value) {
                if (item != null) {
                    children.add(new DataSnapshot(item));
                }
            }
        }
        return Collections.unmodifiableList(children);
    }

    private static int compareKeys(String a, String b) {
        Long na = integerKey(a);
        Long nb = integerKey(b);
        if (na != null && nb != null) {
            return na.compareTo(nb);
        }
        if (na != null) {
            return -1;
        }
        if (nb != null) {
            return 1;
        }
        return a.compareTo(b);
    }

    private static Long integerKey(String key) {
        // Keys of up to 18 characters count as integers here, so a key such as 10000000000 sorts
        // numerically; Firebase orders only keys that parse as a 32-bit integer that way.
        if (key.isEmpty() || key.length() > 18) {
            return null;
        }
        for (int i = 0; i < key.length(); i++) {
            char c = key.charAt(i);
            if (!(Character.isDigit(c) || (i == 0 && c == '-' && key.length() > 1))) {
                return null;
            }
        }
        return Long.parseLong(key);
    }
}
