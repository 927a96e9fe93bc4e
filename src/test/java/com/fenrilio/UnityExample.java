/*
 * Runs the plug-in by hand under Robolectric and prints the intent it starts and what Device
 * reports, asserting nothing.
 */
package com.fenrilio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fenrilio.device.Device;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Does Unity's part under Robolectric: sets the current activity, then calls the plug-in as the
 * game's C# does. Left out of "mvn test"; README gives the command that starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
	@Test
	public void run() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		UnityPlayer.currentActivity = activity;

		// The string comes from the "sms" system property, so it must be passed as -Dsms=... and
		// contain '?', as SendSMSTest shows that one without it throws.
		SendSMS.openSMS(System.getProperty("sms"));
		// If nothing was started this is null, and the print below would throw.
		Intent started = shadowOf(activity).getNextStartedActivity();
		System.out.println("started: " + started.getAction() + " " + started.getDataString()
				+ " sms_body=" + started.getStringExtra("sms_body"));

		System.out.println("getVirualDevice: " + Device.getVirualDevice());
		System.out.println("isVirualDevice: " + Device.isVirualDevice());
	}
}
