/*
 * An ArrayList whose mutating overrides first call the abstract onContentsChanged hook and then
 * hand the work to ArrayList. Each override calls the hook exactly once per call, whatever the
 * outcome. It never passes on what changed, so the hook has to look at the list itself.
 */
package org.jsoup.observable;

import java.util.ArrayList;
import java.util.Collection;

/**
 * List that calls onContentsChanged before each change made through these methods.
 */
abstract public class ChangeNotifyingArrayList<E> extends ArrayList<E> {
    /**
     * The capacity only presizes the backing array. The list starts empty and the hook is not
     * called.
     */
    public ChangeNotifyingArrayList(int capacity) {
        super(capacity);
    }

    public E set(int index, E object) {
        // The hook runs before the change, so it cannot read the new contents and runs even when
        // the call then throws.
        onContentsChanged();
        return super.set(index, object);
    }

    /**
     * The hook fires on every add, so adding n elements one at a time calls it n times, while one
     * addAll calls it once.
     */
    public boolean add(E object) {
        onContentsChanged();
        return super.add(object);
    }

    public void add(int index, E object) {
        onContentsChanged();
        super.add(index, object);
    }

    public E remove(int index) {
        onContentsChanged();
        return super.remove(index);
    }

    /**
     * Called even when the object is absent and nothing is removed.
     */
    public boolean remove(Object object) {
        onContentsChanged();
        return super.remove(object);
    }

    /**
     * Fires even when the list is already empty.
     */
    public void clear() {
        onContentsChanged();
        super.clear();
    }

    /**
     * An implementation must not change this list from inside the hook. Every override calls the
     * hook first, so a change made here would call it again and recurse without end.
     */
    abstract public void onContentsChanged();

    /**
     * Covers range removals such as subList(...).clear().
     */
    protected void removeRange(int fromIndex, int toIndex) {
        onContentsChanged();
        super.removeRange(fromIndex, toIndex);
    }

    /**
     * Called once even for an empty collection, which adds nothing and returns false.
     */
    public boolean addAll(Collection<? extends E> collection) {
        onContentsChanged();
        return super.addAll(collection);
    }

    public boolean addAll(int index, Collection<? extends E> collection) {
        onContentsChanged();
        return super.addAll(index, collection);
    }

    /**
     * Fires once per call, not once per element, and also when nothing matches.
     */
    public boolean removeAll(Collection<?> collection) {
        onContentsChanged();
        return super.removeAll(collection);
    }

    /**
     * Fires even when every element is kept and the call returns false.
     */
    public boolean retainAll(Collection<?> collection) {
        onContentsChanged();
        return super.retainAll(collection);
    }
}
