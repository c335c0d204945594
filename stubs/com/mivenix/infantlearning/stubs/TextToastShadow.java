/*
 * Stand-in for the device's text toast, for tests under Robolectric. Below target SDK 30, a device's
 * Toast.makeText gives the toast the system's text view, a LinearLayout holding the message, and
 * the quiz screens add their correct or incorrect image into it. Robolectric's Toast shadow gives
 * the toast no view at all; this one keeps that shadow's bookkeeping and adds the system's view.
 */
package com.mivenix.infantlearning.stubs;

import android.content.Context;
import android.widget.Toast;
import android.widget.ToastPresenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

@Implements(Toast.class)
public class TextToastShadow extends ShadowToast {

	@Implementation
	protected static Toast makeText(Context context, CharSequence text, int duration) {
		Toast toast = ShadowToast.makeText(context, text, duration);
		// Sets the view whatever the target SDK, unlike Android, which from target SDK 30 gives
		// text toasts none.
		toast.setView(ToastPresenter.getTextToastView(context, text));
		return toast;
	}
}
