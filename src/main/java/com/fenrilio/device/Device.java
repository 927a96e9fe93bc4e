/*
 * Probes the running device for signs of an emulator: an empty Android ID, an SDK product name,
 * known folders on external storage, goldfish hardware, or certain installed packages.
 * getVirualDevice returns a label for the first check that matches, or null if none do.
 * isVirualDevice returns whether any check matches. Both read through UnityPlayer.currentActivity,
 * so a live Unity activity must exist.
 */
package com.fenrilio.device;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import com.unity3d.player.UnityPlayer;

import java.io.File;

public class Device {
	
	/**
	 * Checks run in a fixed order, so a device that matches several reports the earliest label,
	 * and the goldfish and package checks share "Other".
	 */
	public static String getVirualDevice()
	{
		if(Device.isEmulator())
			return "Emulator";
		if(Device.isBlueStacks())
			return "BlueStacks";
		if(Device.isDroid4x())
			return "Droid4x";
		if((Build.HARDWARE.contains("goldfish")) || (Device.isOtherEmulator("me.haima.helpcenter")) || (Device.isOtherEmulator("com.android.noxpush")))
			return "Other";
		return null;
	}
	
	public static boolean isVirualDevice()
	{
		return Device.isEmulator() || Device.isBlueStacks() || (Build.HARDWARE.contains("goldfish")) 
				|| (Device.isOtherEmulator("me.haima.helpcenter")) || (Device.isOtherEmulator("com.android.noxpush")) || Device.isDroid4x();
	}
	
	private static boolean isBlueStacks()
	{
		return new File(Environment.getExternalStorageDirectory().toString()+ File.separatorChar + "windows" + File.separatorChar + "BstSharedFolder").exists();
	}
	
	private static boolean isDroid4x()
	{
		return new File(Environment.getExternalStorageDirectory().toString()+ File.separatorChar +File.separatorChar + "droid4xapk").exists();
	}
	
	private static boolean isOtherEmulator(String packagename)
	{
		PackageManager pm = UnityPlayer.currentActivity.getPackageManager();
		boolean app_installed = false;
		try
		{
			// Any failure other than NameNotFoundException is not caught here and propagates to
			// the caller.
			pm.getPackageInfo(packagename,PackageManager. GET_ACTIVITIES);
			app_installed = true;
		}
		catch(PackageManager.NameNotFoundException e)
		{
			app_installed = false;
		}
		return app_installed;
	}
	
	private static boolean isEmulator() {
        String android_id = Settings.Secure.getString(UnityPlayer.currentActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
        return TextUtils.isEmpty(android_id) || "google_sdk".equals(Build.PRODUCT) || "sdk".equals(Build.PRODUCT);
    }
	
	
}
