/*
 * Test helper that moves through screens the way a user does. launch resolves the manifest's
 * launcher activity, open taps a chain of buttons, and next starts whatever intent a screen
 * queued. Robolectric builds each activity from the class named in its intent and takes it through
 * setup. Numbers are read back from views through the resource names of their backgrounds, and
 * every answer check rests on that. idleUntil runs the main looper with real-time sleeps so
 * delayed events can be awaited.
 */
package com.mivenix.infantlearning;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Walks the app as a person does: from the launcher, through the screens that each one starts. */
final class Screens {
	static final String CONGRATULATION = "恭喜你答对了，你真是个聪明的孩子！";
	static final String TRY_AGAIN = "很遗憾你打错了，请再来一次，别灰心！";

	/**
	 * A word's index is its number, so "seven" is at 7; the list covers 0 to 27, up to the mixed
	 * quiz's largest result.
	 */
	private static final List<String> NUMBERS = Arrays.asList("zero", "one", "two", "three", "four", "five",
			"six", "seven", "eight", "nine", "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen",
			"sixteen", "seventeen", "eighteen", "nineteen", "twenty", "twentyone", "twentytwo", "twentythree",
			"twentyfour", "twentyfive", "twentysix", "twentyseven");

	private Screens() {
	}

	/** Starts the activity that the manifest names for the launcher. */
	static Activity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertNotNull("no launcher activity", intent);
		ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
		// Sets the resolved class name so start can load the class from the intent's component.
		return start(intent.setClassName(context, info.activityInfo.name));
	}

	/** Starts the screen that the given one asked for last. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T next(Activity from) throws Exception {
		// getNextStartedActivity takes the intent off the queue, so each started screen can be
		// fetched only once.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("no screen was started", intent);
		// Unchecked cast; asking for the wrong T fails with a ClassCastException at the caller.
		return (T) start(intent);
	}

	/** Taps the given buttons in turn, from the launcher on, and starts the screen the last one opens. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T open(int... buttons) throws Exception {
		// With no buttons, the result is the launcher screen itself.
		Activity screen = launch();
		for (int button : buttons) {
			screen.findViewById(button).performClick();
			screen = next(screen);
		}
		return (T) screen;
	}

	private static Activity start(Intent intent) throws Exception {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup takes the activity through create, start and resume and makes it visible, so views
		// and listeners exist before the activity is returned.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The resource a view's background was made from. */
	static int backgroundOf(View view) {
		// Works only for backgrounds made from a resource, whose id the shadow records.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	/** The number an image resource shows, read from its name: seven, factor_seven, seven_test, seven_for_list. */
	static int numberOf(int resId) {
		String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(resId);
		// Strips the factor_ prefix and the _test or _for_list suffix before the lookup, so
		// "factor_seven" and "seven_for_list" both give 7; a name not in the list gives -1.
		return NUMBERS.indexOf(name.replaceAll("^factor_|_test$|_for_list$", ""));
	}

	/** The number that a view's background image shows. */
	static int number(Activity screen, int view) {
		return numberOf(backgroundOf(screen.findViewById(view)));
	}

	/** The one of the given choices whose image shows the number. */
	static int choiceShowing(Activity quiz, int[] choices, int number) {
		for (int choice : choices) {
			// The first match wins; ArithmeticQuiz checks separately that the four choices are
			// distinct.
			if (number(quiz, choice) == number) {
				return choice;
			}
		}
		throw new AssertionError("no choice shows " + number);
	}

	/** The image that the latest toast shows before its text. */
	static int imageOfLatestToast() {
		Toast toast = ShadowToast.getLatestToast();
		// Expects the toast's custom view to be a ViewGroup whose first child is an ImageView.
		ImageView image = (ImageView) ((ViewGroup) toast.getView()).getChildAt(0);
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	/** Runs the main looper's due messages until done holds, for at most the given time. */
	static boolean idleUntil(BooleanSupplier done, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		// A do-while, so the looper runs and done is checked at least once even with millis 0. The
		// 50 ms sleep spaces the tries, so a 6000 ms limit allows roughly 120 of them.
		do {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return true;
			}
			Thread.sleep(50);
		} while (System.currentTimeMillis() < end);
		return false;
	}
}
