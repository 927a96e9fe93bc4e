/*
 * Splits an SMS URI string into a recipient number and a message body, then opens the platform SMS
 * compose screen through the current Unity activity.
 */
package com.fenrilio;

import android.content.Intent;
import android.net.Uri;

import com.unity3d.player.UnityPlayer;

public class SendSMS {
	public static void openSMS(String smsUri) {
		
		// For "sms:555?body=hi", the number is "555" and the body is "hi", taken from after the
		// first '='.
		String number = smsUri.substring(smsUri.indexOf(':') + 1, smsUri.indexOf('?'));
		
		String body = smsUri.substring(smsUri.indexOf('=')+1);
		
		Intent smsIntent = new Intent(Intent.ACTION_SENDTO,Uri.parse("smsto:"+number));
			
		smsIntent.putExtra("sms_body",body); 
				
		UnityPlayer.currentActivity.startActivity(smsIntent);
	}

}
