/*
 * Runs a storage-freeing request off the main thread: it finds PackageManager's
 * freeStorageAndNotify by reflection and calls it with Long.MAX_VALUE and a
 * ClearCompletedObserver, then sleeps one second. onPostExecute then calls the CacheClearCallback,
 * so the callback follows that fixed delay rather than the observer's result.
 */
package net.obtarel.mastercleaner.task;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.IPackageDataObserver;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CacheClearTask extends AsyncTask<Void, Void, Void> {
	@TargetApi(23)
	public CacheClearTask(Context context, CacheClearCallback listener) {
		this.context = context;
		this.listener = listener;
	}

	private ClearCompletedObserver observer;
	private Context context;
	private CacheClearCallback listener;

	// Asks the system to free as much storage as it can, which clears app caches.
	private void clearCache() {
		if (observer == null)
			observer = new ClearCompletedObserver(this);

		final PackageManager pm = context.getPackageManager();
		final Class[] parameterTypes = new Class[] { Long.TYPE,
				IPackageDataObserver.class };

		final Method freeStorageMethod;
		// Reflection failures are only printed, so the task still sleeps and calls the listener
		// when the method is missing or the call fails.
		try {
			freeStorageMethod = pm.getClass().getMethod("freeStorageAndNotify",
					parameterTypes);
			try {
				freeStorageMethod.invoke(pm, Long.MAX_VALUE, observer);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
	}

	protected Void runInBackground(Void... params) {
		try {
			clearCache();
			// A fixed one-second pause before reporting; the observer's callback is not awaited.
			Thread.sleep(1 * 1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return null;
	}

	protected void notifyFinished(Void param) {
		super.onPostExecute(param);
		// listener is not null-checked, so the task must be built with a non-null callback.
		listener.onCacheCleared();
	}

	@Override
	protected Void doInBackground(Void... params) {
		return runInBackground(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		notifyFinished(result);
	}

}
