// Stand-in for Unity's UnityPlayer, which the Unity engine brings at run time: it holds only the
// field that the plug-in reads. It is compiled for the tests and left out of the plug-in's jar.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
	/**
	 * Nothing here assigns it: the tests set it, whereas Unity's engine sets it itself.
	 */
	public static Activity currentActivity;
}
