/*
 * Checks that the launcher resolves to StartMenu and that each of its four buttons starts its
 * screen while the menu stays open. It also checks that instruction shows the instruction string
 * in a dialog and that exit finishes the menu.
 */
package com.mivenix.infantlearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start menu, as the launcher opens it. Run alone, this test starts the app. */
@RunWith(RobolectricTestRunner.class)
public class StartMenuTest {

	@Test
	public void launcherOpensTheMenuWhoseButtonsOpenEachScreenOverIt() throws Exception {
		Activity menu = Screens.launch();
		assertTrue(menu instanceof StartMenu);
		int[] buttons = { R.id.number_recognization_button, R.id.subtraction_button, R.id.addition_button,
				R.id.synthetic_test_button };
		Class<?>[] screens = { NumberRecognization.class, SubtractionTest.class, AdditionTest.class,
				SyntheticTest.class };
		// buttons and screens are parallel arrays, and index i pairs a button with its expected
		// class. Each next consumes its intent, so each pass sees only its own.
		for (int i = 0; i < buttons.length; i++) {
			menu.findViewById(buttons[i]).performClick();
			assertEquals(screens[i], Screens.next(menu).getClass());
		}
		// The menu must not finish, since each screen opens over it.
		assertFalse(menu.isFinishing());
	}

	@Test
	public void instructionShowsTheInstructionTextAndExitFinishes() throws Exception {
		Activity menu = Screens.launch();
		menu.findViewById(R.id.instruction_button).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// Compares with the string resource, so the check holds for any translation.
		assertEquals(menu.getString(R.string.instruction), shadowOf(dialog).getMessage().toString());

		menu.findViewById(R.id.exit_button).performClick();
		assertTrue(menu.isFinishing());
	}
}
