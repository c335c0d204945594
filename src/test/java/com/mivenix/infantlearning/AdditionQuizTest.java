/*
 * Runs ArithmeticQuiz's shared checks on the addition screen. It passes the screen's button ids,
 * two factor views and four choices, with 18 as the largest allowed result.
 */
package com.mivenix.infantlearning;

import static com.mivenix.infantlearning.Screens.number;

import android.app.Activity;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdditionQuizTest extends ArithmeticQuiz {

	public AdditionQuizTest() {
		super(R.id.addition_button, R.id.addition_return_button, R.id.addition_skip_button,
				new int[] { R.id.addition_factor_a, R.id.addition_factor_b },
				new int[] { R.id.addition_choice_a, R.id.addition_choice_b, R.id.addition_choice_c,
						R.id.addition_choice_d },
				18);
	}

	@Override
	int resultShownBy(Activity quiz) {
		// The answer is the sum of the numbers the two factor images show; factors 4 and 5 give 9.
		return number(quiz, R.id.addition_factor_a) + number(quiz, R.id.addition_factor_b);
	}
}
