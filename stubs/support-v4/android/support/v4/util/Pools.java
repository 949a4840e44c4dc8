// Stand-in for the support library's object pools (com.android.support:support-compat), which
// Fresco 1.13's decoders use; an AndroidX build's Jetifier would point them at androidx.core.util.Pools,
// which this delegates to. The served AAR's resources clash with AndroidX's under aapt.
package android.support.v4.util;

public final class Pools {

    private Pools() {
    }

    public static class SimplePool<T> {
        private final androidx.core.util.Pools.SimplePool<T> pool;

        public SimplePool(int maxPoolSize) {
            pool = new androidx.core.util.Pools.SimplePool<>(maxPoolSize);
        }

        public T acquire() {
            return pool.acquire();
        }

        public boolean release(T instance) {
            return pool.release(instance);
        }
    }

    public static class SynchronizedPool<T> extends SimplePool<T> {
        private final Object lock = new Object();

        public SynchronizedPool(int maxPoolSize) {
            super(maxPoolSize);
        }

        @Override
        public T acquire() {
            synchronized (lock) {
                return super.acquire();
            }
        }

        @Override
        public boolean release(T instance) {
            synchronized (lock) {
                return super.release(instance);
            }
        }
    }
}
