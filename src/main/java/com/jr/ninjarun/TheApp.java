/*
 * Application object that, on start, records itself for getInstance (null until then) and loads
 * GameStoreAssets into StoreInfo before any activity reads it. It also reads the channel and
 * version code of the installed package, returning PayHelper's constants when the package lookup
 * fails.
 */
package com.jr.ninjarun;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;

import com.soomla.store.data.StoreInfo;

public class TheApp extends Application {
	private static TheApp instance = null;
	
	public static TheApp getInstance() {
		return instance;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		StoreInfo.setStoreAssets(new GameStoreAssets());
	}
	
	// The channel, from the manifest's meta-data "channel"
	public String getChannel() {
		try {
			// A missing channel key gives null, not the fallback.
			return getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA)
					.metaData.getString("channel");
		} catch (NameNotFoundException ex) {
			return PayHelper.channelId;
		}
	}
	
	// The manifest's versionCode
	public int getVersionCode() {
		try {
			return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
		} catch (NameNotFoundException ex) {
			return PayHelper.appVersionCode;
		}
	}
}
