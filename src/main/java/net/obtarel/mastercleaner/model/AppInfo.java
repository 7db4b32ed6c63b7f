/*
 * Plain mutable holder for one installed app, filled field by field through its setters. The cache
 * list reads its name, icon, user-app flag and cache size through the getters.
 */
package net.obtarel.mastercleaner.model;

import android.graphics.Bitmap;

/**
 * One installed app with its sizes, as AppSizeTask collects it.
 */
public class AppInfo {

	private Bitmap appIcon;
	private String appName;
	private String packName;
	private String version;
	private int uid;
	private boolean userApp;
	private boolean inRom;
	private boolean ischeck;
	/**
	 * Sizes are byte counts held as longs. A cache of 1572864 bytes is listed as "1.50 Mb".
	 */
	private long pkgSize;
	private long cacheSize;

	public Bitmap getAppIcon() {
		return appIcon;
	}

	public void setAppIcon(Bitmap appIcon) {
		this.appIcon = appIcon;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public void setPackName(String packName) {
		this.packName = packName;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public boolean isUserApp() {
		return userApp;
	}

	public void setUserApp(boolean userApp) {
		this.userApp = userApp;
	}

	public void setInRom(boolean inRom) {
		this.inRom = inRom;
	}

	public void setIscheck(boolean ischeck) {
		this.ischeck = ischeck;
	}

	public void setPkgSize(long pkgSize) {
		this.pkgSize = pkgSize;
	}

	public long getCacheSize() {
		return cacheSize;
	}

	public void setCacheSize(long cacheSize) {
		this.cacheSize = cacheSize;
	}
}
