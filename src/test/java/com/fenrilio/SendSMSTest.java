/*
 * Checks under Robolectric that SendSMS.openSMS turns an "sms:" string into an SENDTO intent
 * started from the activity in UnityPlayer.currentActivity. Each test reads what was started from
 * that activity's shadow, so setUp must install the same activity first.
 */
package com.fenrilio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SendSMSTest {
	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The tests inspect this activity's shadow, so the plug-in must be handed this very
		// activity or no intent would be seen.
		UnityPlayer.currentActivity = activity;
	}

	@Test
	public void opensComposerForNumberWithBody() {
		SendSMS.openSMS("sms:123?body=hi");

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, started.getAction());
		// The "sms:123?body=hi" input gives the number before '?' as "smsto:123" and the text
		// after "body=" as the extra.
		assertEquals("smsto:123", started.getDataString());
		assertEquals("hi", started.getStringExtra("sms_body"));
	}

	@Test
	public void stringWithoutQuestionMarkThrowsAndStartsNothing() {
		try {
			SendSMS.openSMS("sms:123");
			fail("expected StringIndexOutOfBoundsException");
		} catch (StringIndexOutOfBoundsException expected) {
			// The throw must come before any intent is started, so nothing is queued on the
			// shadow.
			assertNull(shadowOf(activity).getNextStartedActivity());
		}
	}
}
