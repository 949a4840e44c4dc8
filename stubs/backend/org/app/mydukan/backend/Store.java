package org.app.mydukan.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The backend stand-in's in-memory data: named tables of rows keyed by id, kept in insertion
 * order.
 */
public class Store {
    private final Map<String, Map<String, Object>> tables = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong();

    public String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    public synchronized <T> T put(String table, String id, T row) {
        tables.computeIfAbsent(table, t -> new LinkedHashMap<>()).put(id, row);
        return row;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(String table, String id) {
        Map<String, Object> rows = tables.get(table);
        return rows == null ? null : (T) rows.get(id);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T remove(String table, String id) {
        Map<String, Object> rows = tables.get(table);
        return rows == null ? null : (T) rows.remove(id);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> List<T> all(String table) {
        Map<String, Object> rows = tables.get(table);
        return rows == null ? new ArrayList<>() : new ArrayList<>((java.util.Collection<T>) rows.values());
    }
}
