/*
 * Called on the main thread once a CacheClearTask has finished.
 */
package net.obtarel.mastercleaner.task;

public interface CacheClearCallback {
	void onCacheCleared();

}
