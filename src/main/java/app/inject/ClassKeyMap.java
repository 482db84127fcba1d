package app.inject;

import dagger.internal.LazyClassKeyMap;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * A map keyed by class that Dagger built keyed by class name (LazyClassKeyMap): get(SomeViewModel.class)
 * finds the entry of "some.package.SomeViewModel" without loading every class up front.
 */
public final class ClassKeyMap extends AbstractMap {
    private final Map delegate;

    public ClassKeyMap(Map byName) {
        this.delegate = LazyClassKeyMap.of(byName);
    }

    @Override
    public Object get(Object key) {
        return delegate.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return delegate.containsKey(key);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public Set entrySet() {
        return delegate.entrySet();
    }
}
