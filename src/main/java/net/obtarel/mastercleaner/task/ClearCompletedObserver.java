package net.obtarel.mastercleaner.task;

import android.content.pm.IPackageDataObserver;

/**
 * Receives the result of the storage clear request; the result is ignored.
 */
class ClearCompletedObserver extends IPackageDataObserver.Stub {
	

	ClearCompletedObserver(CacheClearTask cacheClearTask) {
		task = cacheClearTask;
	}
	
	final CacheClearTask task;

	/**
	 * Nothing waits on this callback; CacheClearTask finishes after its own pause.
	 */
	@Override
	public void onRemoveCompleted(String packageName, boolean succeeded) {
		
	}
}
