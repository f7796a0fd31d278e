/*
 * Fixed-capacity stack of reusable objects. push stores an instance on top unless the pool is
 * full, in which case it returns false. It throws if that same instance, compared by identity, is
 * already in the pool. pop takes the most recently pushed instance back out, or returns null when
 * the pool is empty.
 */
package app.util3;

public class ObjectPool<T> {
	private final Object[] mPool;

	private int mPoolSize;

	/**
	 * A capacity of zero or less is rejected.
	 */
	public ObjectPool(int maxPoolSize) {
		if (maxPoolSize <= 0) {
			throw new IllegalArgumentException("The max pool size must be > 0");
		}
		mPool = new Object[maxPoolSize];
	}

	@SuppressWarnings("unchecked")
	private final boolean containsItem(T item) {
		final int poolSize = mPoolSize;
		for (int i = 0; i < poolSize; i++) {
			if (mPool[i] == item) {
				return true;
			}
		}
		return false;
	}

	public T pop() {
		if (mPoolSize > 0) {
			final int lastPooledItemIndex = mPoolSize - 1;
			T instance = (T) mPool[lastPooledItemIndex];
			// The slot is cleared so the pool keeps no reference to an object it has handed out.
			mPool[lastPooledItemIndex] = null;
			mPoolSize--;
			return instance;
		}
		return null;
	}

	public boolean push(T instance) {
		if (containsItem(instance)) {
			throw new IllegalStateException("Already in the pool!");
		}
		if (mPoolSize < mPool.length) {
			mPool[mPoolSize] = instance;
			mPoolSize++;
			return true;
		}
		return false;
	}
}
