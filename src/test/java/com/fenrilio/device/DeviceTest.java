/*
 * Checks which emulator name Device reports from the Android ID, shared folders in external
 * storage, Build.HARDWARE and installed packages. Each test after the first sets a non-empty ID,
 * so the later cue alone decides the result.
 */
package com.fenrilio.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.provider.Settings;

import com.unity3d.player.UnityPlayer;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		UnityPlayer.currentActivity = activity;
	}

	private void setAndroidId(String id) {
		// Writes into Robolectric's settings store, which Device reads through the current
		// activity's content resolver.
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, id);
	}

	/**
	 * Checks both entry points agree: a non-null name must also make isVirualDevice true.
	 */
	private void assertVirual(String name) {
		assertEquals(name, Device.getVirualDevice());
		assertTrue(Device.isVirualDevice());
	}

	@Test
	public void emptyAndroidIdIsEmulator() {
		setAndroidId("");
		assertVirual("Emulator");
	}

	@Test
	public void realDeviceIsNone() {
		setAndroidId("a1b2c3");
		assertNull(Device.getVirualDevice());
		assertFalse(Device.isVirualDevice());
	}

	@Test
	public void sharedFoldersInExternalStorageNameTheirEmulator() {
		setAndroidId("a1b2c3");
		File storage = Environment.getExternalStorageDirectory();
		File droid4x = new File(storage, "droid4xapk");
		// mkdirs must return true, so the test fails if the folder can't be made.
		assertTrue(droid4x.mkdirs());
		assertVirual("Droid4x");

		assertTrue(new File(storage, "windows" + File.separator + "BstSharedFolder").mkdirs());
		// Droid4x's folder still exists here, yet BlueStacks is expected, so the BlueStacks folder
		// must win when both are present.
		assertVirual("BlueStacks");
	}

	@Test
	public void goldfishHardwareIsOther() {
		setAndroidId("a1b2c3");
		// Sets Build.HARDWARE for this test only, as Robolectric resets it between tests.
		ShadowBuild.setHardware("goldfish");
		assertVirual("Other");
	}

	@Test
	public void installedEmulatorPackageIsOther() {
		setAndroidId("a1b2c3");
		PackageInfo info = new PackageInfo();
		info.packageName = "me.haima.helpcenter";
		// Registers the package with the shadow package manager so a lookup by that name finds it.
		shadowOf(activity.getPackageManager()).installPackage(info);
		assertVirual("Other");
	}
}
