/*
 * Runs a single-digit addition drill: two random addends from 0 to 9 are shown as images, and the
 * sum is shown with three different wrong values from 0 to 18 as images on four buttons in a
 * random order. The inner helper's newTest draws the addends, then the wrong values, then puts the
 * sum on one of the four buttons and records that slot in answerLocation. Each button's listener
 * compares answerLocation with its own slot number. A right tap shows a praising toast and
 * schedules a Timer task that about two seconds later posts message 1 to the Handler, which builds
 * the next question on the main thread. A wrong tap only shows an encouraging toast and leaves the
 * question in place. Skip replaces the question at once and cancels a pending change, the return
 * button and back key end the activity, and its destruction cancels the Timer.
 */
package com.mivenix.infantlearning;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @ClassName: AdditionTest
 * @Description: addition exercise, provide questions randomly. this activity will end down manually.
 *               this activity depends on the exercise img as the resource
 */
public class AdditionTest extends Activity {
	/**
	 * First addend, drawn from 0 to 9 by initFactors. Like the other question fields it is static,
	 * so it belongs to the class rather than to one screen, and each new question overwrites it.
	 */
	private static int factorA = 0;

	/**
	 * Second addend, also drawn from 0 to 9, so with factorA the sum spans 0 to 18; for example 6
	 * and 8 give 14.
	 */
	private static int factorB = 0;

	/**
	 * The correct sum, 0 to 18. initOtherAnswers uses it as an index into its nineteen-slot taken
	 * array, and setLocation picks the image for the answer's button from it, so it must be set
	 * before either of them runs.
	 */
	private static int factorResult = 0;

	/**
	 * First wrong value, 0 to 18, never equal to factorResult or to the other two wrong values. It
	 * normally goes on choiceB and moves to choiceA only when the sum takes choiceB.
	 */
	private static int choiceOne = 0;

	/**
	 * Second wrong value, with the same range and rules; it normally goes on choiceC and moves to
	 * choiceA when the sum takes choiceC.
	 */
	private static int choiceTwo = 0;

	/**
	 * Third wrong value, with the same range and rules; it normally goes on choiceD and moves to
	 * choiceA when the sum takes choiceD.
	 */
	private static int choiceThree = 0;

	/**
	 * Slot of the correct button, from 1 for choiceA to 4 for choiceD. setLocation sets it to one
	 * of 1..4, and each choice listener compares it with its own fixed number, so exactly one
	 * button is judged right. The start value 0 would match no button, but onCreate loads a
	 * question before any listener is attached.
	 */
	private static int answerLocation = 0;

	/**
	 * Ends the activity when tapped, like the back key.
	 */
	private Button additionReturnButton = null;

	/**
	 * Loads a fresh question at once.
	 */
	private Button additionSkipButton = null;

	/**
	 * Shows the first addend as the number image chosen by initFactors.
	 */
	private ImageView factorAImageView = null;

	/**
	 * Shows the second addend the same way.
	 */
	private ImageView factorBImageView = null;

	/**
	 * Answer slot 1. Its background image is the number it offers, set by setLocation.
	 */
	private ImageButton choiceA = null;

	/**
	 * Answer slot 2, painted the same way.
	 */
	private ImageButton choiceB = null;

	/**
	 * Answer slot 3, painted the same way.
	 */
	private ImageButton choiceC = null;

	/**
	 * Answer slot 4, painted the same way.
	 */
	private ImageButton choiceD = null;

	/**
	 * Holds the most recent feedback toast; each tap on an answer button replaces it with a newly
	 * built one.
	 */
	private Toast toast = null;

	/**
	 * Runs every delayed question change on one background thread. Its tasks must not change views
	 * there, so they only send a message to handler.
	 */
	Timer timer = new Timer();

	/**
	 * The question change that a right answer scheduled, while it may still be pending. Another
	 * right tap cancels it and schedules its own, and skip cancels it, so one right answer
	 * brings one new question.
	 */
	TimerTask task = null;

	/**
	 * Built while the activity object is constructed on the main thread, so it is bound to that
	 * thread's looper. Its messages are handled there, where the buttons and images may be
	 * changed.
	 */
	Handler handler = new Handler() {

		// Receives the message that a right-answer task sends about two seconds after the tap.
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Code 1 is the only code the tasks send, and it means load the next question; any
			// other code falls to the default and does nothing.
			case 1:
				//load a new question
				AdditionTestInit additionTest = new AdditionTestInit();
				
				// Redraws both addends and all four buttons and resets answerLocation, so later
				// taps are judged against the new sum.
				additionTest.newTest();
				break;

			default:
				break;
			}
			// Hands the message on to the base Handler after the switch, whatever its code.
			super.handleMessage(msg);
		}

	};
	
	/**
	 * Back key
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first key-down event of a back press counts. Holding the key sends repeats with
		// a count above 0, and those do not call finish again.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			//finish this activity
			finish();
		}
		// Every key, back included, still goes through the default Activity handling, and its
		// return value is what the system receives.
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Cancels the timer when the screen ends, so its thread ends too and no question is loaded
	 * after it.
	 */
	@Override
	protected void onDestroy() {
		// Timer.cancel discards tasks that are still waiting. A task already running may finish
		// its current run.
		timer.cancel();
		super.onDestroy();
	}

	/**
	 * Builds the screen, draws the first question and wires all six buttons. The layout must be
	 * set before the views are looked up, and the views must be found before the first question,
	 * since newTest sets their backgrounds.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The base Activity handles the saved state bundle before this screen sets anything up.
		super.onCreate(savedInstanceState);

		// The layout must be in place first; before it, findViewById finds none of the views below
		// and would give null.
		setContentView(R.layout.addition_test);

		// Each lookup is cast to the view type that the later code calls into.
		factorAImageView = (ImageView) findViewById(R.id.addition_factor_a);

		factorBImageView = (ImageView) findViewById(R.id.addition_factor_b);

		choiceA = (ImageButton) findViewById(R.id.addition_choice_a);

		choiceB = (ImageButton) findViewById(R.id.addition_choice_b);

		choiceC = (ImageButton) findViewById(R.id.addition_choice_c);

		choiceD = (ImageButton) findViewById(R.id.addition_choice_d);

		// The first question is drawn before the listeners are attached, so answerLocation already
		// holds a value from 1 to 4 when the first tap arrives.
		AdditionTestInit additionTest = new AdditionTestInit();

		additionTest.newTest();

		// Slot 1. The four choice listeners do the same work and differ only in the number they
		// compare with answerLocation.
		choiceA.setOnClickListener(new ImageButton.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Right only when setLocation put the sum on choiceA.
				if (1 == answerLocation) {

					// Builds the praise toast with the application context rather than the
					// activity.
					toast = Toast.makeText(getApplicationContext(), "恭喜你答对了，你真是个聪明的孩子！", 1000);

					// Centres the toast on the screen with no offset.
					toast.setGravity(Gravity.CENTER, 0, 0);

					// Takes the toast's own layout so that an image can be put into it.
					LinearLayout toastView = (LinearLayout) toast.getView();

					// A new ImageView is made on every tap, since each toast is newly built and a
					// view can have only one parent.
					ImageView toastImage = new ImageView(getApplicationContext());

					toastImage.setImageResource(R.drawable.correct);

					// Index 0 puts the correct image ahead of the message inside the toast's
					// layout.
					toastView.addView(toastImage, 0);

					toast.show();

					if (task != null) task.cancel();
					// The task body runs on the timer's thread, so it only sends a message and
					// leaves all view work to handler on the main thread.
					task = new TimerTask() {

						public void run() {
							// Setting what to 1 matches the case in which handleMessage loads a
							// new question.
							Message message = new Message();
							message.what = 1;
							handler.sendMessage(message);
						}
					};

					// The 2000 millisecond delay keeps the answered question and the toast on
					// screen before the change; a right tap at time t gives a new question at
					// about t plus two seconds.
					timer.schedule(task, 2000);
				} else {

					// Wrong tap: the question, answerLocation and any pending task are left alone,
					// so the child can try another button on the same question.
					toast = Toast.makeText(getApplicationContext(), "很遗憾你打错了，请再来一次，别灰心！", 1000);

					toast.setGravity(Gravity.CENTER, 0, 0);

					LinearLayout toastView = (LinearLayout) toast.getView();

					ImageView toastImage = new ImageView(getApplicationContext());

					toastImage.setImageResource(R.drawable.incorrect);

					// The same layout step as in the right branch, with the incorrect image placed
					// first.
					toastView.addView(toastImage, 0);

					toast.show();
				}
			}
		});

		// Slot 2, with the same flow as choiceA.
		choiceB.setOnClickListener(new ImageButton.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Right only when setLocation put the sum on choiceB.
				if (2 == answerLocation) {
					toast = Toast.makeText(getApplicationContext(), "恭喜你答对了，你真是个聪明的孩子！", 1000);

					toast.setGravity(Gravity.CENTER, 0, 0);

					LinearLayout toastView = (LinearLayout) toast.getView();

					ImageView toastImage = new ImageView(getApplicationContext());

					toastImage.setImageResource(R.drawable.correct);

					toastView.addView(toastImage, 0);

					toast.show();

					if (task != null) task.cancel();
					task = new TimerTask() {

						public void run() {
							Message message = new Message();
							message.what = 1;
							handler.sendMessage(message);
						}
					};

					// Same two-second delay as in the other right branches.
					timer.schedule(task, 2000);
				} else {

					// Wrong tap on choiceB; nothing about the question changes.
					toast = Toast.makeText(getApplicationContext(), "很遗憾你打错了，请再来一次，别灰心！", 1000);

					toast.setGravity(Gravity.CENTER, 0, 0);

					LinearLayout toastView = (LinearLayout) toast.getView();

					ImageView toastImage = new ImageView(getApplicationContext());

					toastImage.setImageResource(R.drawable.incorrect);

					toastView.addView(toastImage, 0);

					toast.show();
				}
			}
		});

		// Slot 3, with the same flow as choiceA.
		choiceC.setOnClickListener(new ImageButton.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Right only when setLocation put the sum on choiceC.
				if (3 == answerLocation) {
					toast = Toast.makeText(getApplicationContext(), "恭喜你答对了，你真是个聪明的孩子！", 1000);

					toast.setGravity(Gravity.CENTER, 0, 0);

					LinearLayout toastView = (LinearLayout) toast.getView();

					ImageView toastImage = new ImageView(getApplicationContext());

					toastImage.setImageResource(R.drawable.correct);

					toastView.addView(toastImage, 0);

					toast.show();

					if (task != null) task.cancel();
					task = new TimerTask() {

						public void run() {
							Message message = new Message();
							message.what = 1;
							handler.sendMessage(message);
						}
					};

					// Same two-second delay as in the other right branches.
					timer.schedule(task, 2000);
				} else {

					// Wrong tap on choiceC; nothing about the question changes.
					toast = Toast.makeText(getApplicationContext(), "很遗憾你打错了，请再来一次，别灰心！", 1000);

					toast.setGravity(Gravity.CENTER, 0, 0);

					LinearLayout toastView = (LinearLayout) toast.getView();

					ImageView toastImage = new ImageView(getApplicationContext());

					toastImage.setImageResource(R.drawable.incorrect);

					toastView.addView(toastImage, 0);

					toast.show();
				}
			}
		});

		// Slot 4, with the same flow as choiceA.
		choiceD.setOnClickListener(new ImageButton.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Right only when setLocation put the sum on choiceD.
				if(4 == answerLocation) {
					toast = Toast.makeText(getApplicationContext(), "恭喜你答对了，你真是个聪明的孩子！", 1000);

					toast.setGravity(Gravity.CENTER, 0, 0);

					LinearLayout toastView = (LinearLayout) toast.getView();

					ImageView toastImage = new ImageView(getApplicationContext());

					toastImage.setImageResource(R.drawable.correct);

					toastView.addView(toastImage, 0);

					toast.show();

					if (task != null) task.cancel();
					task = new TimerTask() {

						public void run() {
							Message message = new Message();
							message.what = 1;
							handler.sendMessage(message);
						}
					};

					// Same two-second delay as in the other right branches.
					timer.schedule(task, 2000);
				}
				else {
					// Wrong tap on choiceD; nothing about the question changes.
					toast = Toast.makeText(getApplicationContext(), "很遗憾你打错了，请再来一次，别灰心！", 1000);

					toast.setGravity(Gravity.CENTER, 0, 0);

					LinearLayout toastView = (LinearLayout) toast.getView();

					ImageView toastImage = new ImageView(getApplicationContext());

					toastImage.setImageResource(R.drawable.incorrect);

					toastView.addView(toastImage, 0);

					toast.show();
				}
			}
		});
		
		// The return button ends the activity, in the same way as the first back key press.
		additionReturnButton = (Button)findViewById(R.id.addition_return_button);
		
		additionReturnButton.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View view) {
				//finish activity
				finish();
			}
			
		});
		
		// The skip button is wired last; like the others it is found before any tap can reach it.
		additionSkipButton = (Button)findViewById(R.id.addition_skip_button);
		
		// Skip loads a new question at once, with no toast and no delay. The previous answer is
		// simply replaced, and a question change still pending is cancelled.
		additionSkipButton.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Skip the current question
				if (task != null) task.cancel();
				// A new helper is made on each skip. It keeps no fields of its own and writes only
				// the activity's fields and views, so a fresh one behaves the same as a reused
				// one.
				AdditionTestInit additionTest = new AdditionTestInit();

				// Runs directly on the main thread, so all four buttons and answerLocation are
				// updated before the next tap is handled.
				additionTest.newTest();
			}
			
		});
	}

	// 9 + 9 = 18，所以共十九条数据
	class AdditionTestInit {

		/**
		 * @Title: newTest
		 * @Description: initialized every single new test
		 */
		public void newTest() {
			// Must run first: it sets factorResult, which both of the later steps read.
			initFactors();

			// Needs factorResult so that it can keep the wrong values apart from the sum.
			initOtherAnswers();

			// Needs all four numbers to paint the buttons, and records which slot now holds the
			// sum.
			setLocation();
		}

		/**
		 * @Title: setLocation
		 * @Description: set result location, each of the four choices is picked with about 25 percent chance
		 */
		private void setLocation() {
			// Math.random returns a value in [0, 1), so the product is in [0, 100). The cast
			// truncates, so resultRange is an integer from 0 to 99. For example, 0.6273 becomes
			// 62.73 and then 62.
			int resultRange = (int) (Math.random() * 100);

			// The four ranges meet without a gap over 0..99, so exactly one branch runs and
			// answerLocation always ends as 1..4. For example, 62 falls in 50..74, so the sum goes
			// on choiceC.
			if (resultRange >= 0 && resultRange < 25) {
				// The sum takes choiceA, so the three wrong values stay on their usual buttons B,
				// C and D.
				answerLocation = 1;

				// Maps a value from 0 to 18 to its number image, and each case sets one button's
				// background.
				switch (factorResult) {

				case 0: {
					choiceA.setBackgroundResource(R.drawable.zero_test);
				}
					break;

				case 1: {
					choiceA.setBackgroundResource(R.drawable.one_test);
				}
					break;

				case 2: {
					choiceA.setBackgroundResource(R.drawable.two_test);
				}
					break;

				case 3: {
					choiceA.setBackgroundResource(R.drawable.three_test);
				}
					break;

				case 4: {
					choiceA.setBackgroundResource(R.drawable.four_test);
				}
					break;

				case 5: {
					choiceA.setBackgroundResource(R.drawable.five_test);
				}
					break;

				case 6: {
					choiceA.setBackgroundResource(R.drawable.six_test);
				}
					break;

				case 7: {
					choiceA.setBackgroundResource(R.drawable.seven_test);
				}
					break;

				case 8: {
					choiceA.setBackgroundResource(R.drawable.eight_test);
				}
					break;

				case 9: {
					choiceA.setBackgroundResource(R.drawable.nine_test);
				}
					break;

				case 10: {
					choiceA.setBackgroundResource(R.drawable.ten_test);
				}
					break;

				case 11: {
					choiceA.setBackgroundResource(R.drawable.eleven_test);
				}
					break;

				case 12: {
					choiceA.setBackgroundResource(R.drawable.twelve_test);
				}
					break;

				case 13: {
					choiceA.setBackgroundResource(R.drawable.thirteen_test);
				}
					break;

				case 14: {
					choiceA.setBackgroundResource(R.drawable.fourteen_test);
				}
					break;

				case 15: {
					choiceA.setBackgroundResource(R.drawable.fifteen_test);
				}
					break;

				case 16: {
					choiceA.setBackgroundResource(R.drawable.sixteen_test);
				}
					break;

				case 17: {
					choiceA.setBackgroundResource(R.drawable.seventeen_test);
				}
					break;

				case 18: {
					choiceA.setBackgroundResource(R.drawable.eighteen_test);
				}
					break;

				// Not reached for the values newTest builds, which all lie in 0 to 18; a value
				// outside that range would leave the button showing its previous image.
				default:
					break;
				}

				// choiceOne on its usual button, choiceB.
				switch (choiceOne) {

				case 0: {
					choiceB.setBackgroundResource(R.drawable.zero_test);
				}
					break;

				case 1: {
					choiceB.setBackgroundResource(R.drawable.one_test);
				}
					break;

				case 2: {
					choiceB.setBackgroundResource(R.drawable.two_test);
				}
					break;

				case 3: {
					choiceB.setBackgroundResource(R.drawable.three_test);
				}
					break;

				case 4: {
					choiceB.setBackgroundResource(R.drawable.four_test);
				}
					break;

				case 5: {
					choiceB.setBackgroundResource(R.drawable.five_test);
				}
					break;

				case 6: {
					choiceB.setBackgroundResource(R.drawable.six_test);
				}
					break;

				case 7: {
					choiceB.setBackgroundResource(R.drawable.seven_test);
				}
					break;

				case 8: {
					choiceB.setBackgroundResource(R.drawable.eight_test);
				}
					break;

				case 9: {
					choiceB.setBackgroundResource(R.drawable.nine_test);
				}
					break;

				case 10: {
					choiceB.setBackgroundResource(R.drawable.ten_test);
				}
					break;

				case 11: {
					choiceB.setBackgroundResource(R.drawable.eleven_test);
				}
					break;

				case 12: {
					choiceB.setBackgroundResource(R.drawable.twelve_test);
				}
					break;

				case 13: {
					choiceB.setBackgroundResource(R.drawable.thirteen_test);
				}
					break;

				case 14: {
					choiceB.setBackgroundResource(R.drawable.fourteen_test);
				}
					break;

				case 15: {
					choiceB.setBackgroundResource(R.drawable.fifteen_test);
				}
					break;

				case 16: {
					choiceB.setBackgroundResource(R.drawable.sixteen_test);
				}
					break;

				case 17: {
					choiceB.setBackgroundResource(R.drawable.seventeen_test);
				}
					break;

				case 18: {
					choiceB.setBackgroundResource(R.drawable.eighteen_test);
				}
					break;

				default:
					break;
				}

				// choiceTwo on its usual button, choiceC.
				switch (choiceTwo) {

				case 0: {
					choiceC.setBackgroundResource(R.drawable.zero_test);
				}
					break;

				case 1: {
					choiceC.setBackgroundResource(R.drawable.one_test);
				}
					break;

				case 2: {
					choiceC.setBackgroundResource(R.drawable.two_test);
				}
					break;

				case 3: {
					choiceC.setBackgroundResource(R.drawable.three_test);
				}
					break;

				case 4: {
					choiceC.setBackgroundResource(R.drawable.four_test);
				}
					break;

				case 5: {
					choiceC.setBackgroundResource(R.drawable.five_test);
				}
					break;

				case 6: {
					choiceC.setBackgroundResource(R.drawable.six_test);
				}
					break;

				case 7: {
					choiceC.setBackgroundResource(R.drawable.seven_test);
				}
					break;

				case 8: {
					choiceC.setBackgroundResource(R.drawable.eight_test);
				}
					break;

				case 9: {
					choiceC.setBackgroundResource(R.drawable.nine_test);
				}
					break;

				case 10: {
					choiceC.setBackgroundResource(R.drawable.ten_test);
				}
					break;

				case 11: {
					choiceC.setBackgroundResource(R.drawable.eleven_test);
				}
					break;

				case 12: {
					choiceC.setBackgroundResource(R.drawable.twelve_test);
				}
					break;

				case 13: {
					choiceC.setBackgroundResource(R.drawable.thirteen_test);
				}
					break;

				case 14: {
					choiceC.setBackgroundResource(R.drawable.fourteen_test);
				}
					break;

				case 15: {
					choiceC.setBackgroundResource(R.drawable.fifteen_test);
				}
					break;

				case 16: {
					choiceC.setBackgroundResource(R.drawable.sixteen_test);
				}
					break;

				case 17: {
					choiceC.setBackgroundResource(R.drawable.seventeen_test);
				}
					break;

				case 18: {
					choiceC.setBackgroundResource(R.drawable.eighteen_test);
				}
					break;

				default:
					break;
				}

				// choiceThree on its usual button, choiceD.
				switch (choiceThree) {

				case 0: {
					choiceD.setBackgroundResource(R.drawable.zero_test);
				}
					break;

				case 1: {
					choiceD.setBackgroundResource(R.drawable.one_test);
				}
					break;

				case 2: {
					choiceD.setBackgroundResource(R.drawable.two_test);
				}
					break;

				case 3: {
					choiceD.setBackgroundResource(R.drawable.three_test);
				}
					break;

				case 4: {
					choiceD.setBackgroundResource(R.drawable.four_test);
				}
					break;

				case 5: {
					choiceD.setBackgroundResource(R.drawable.five_test);
				}
					break;

				case 6: {
					choiceD.setBackgroundResource(R.drawable.six_test);
				}
					break;

				case 7: {
					choiceD.setBackgroundResource(R.drawable.seven_test);
				}
					break;

				case 8: {
					choiceD.setBackgroundResource(R.drawable.eight_test);
				}
					break;

				case 9: {
					choiceD.setBackgroundResource(R.drawable.nine_test);
				}
					break;

				case 10: {
					choiceD.setBackgroundResource(R.drawable.ten_test);
				}
					break;

				case 11: {
					choiceD.setBackgroundResource(R.drawable.eleven_test);
				}
					break;

				case 12: {
					choiceD.setBackgroundResource(R.drawable.twelve_test);
				}
					break;

				case 13: {
					choiceD.setBackgroundResource(R.drawable.thirteen_test);
				}
					break;

				case 14: {
					choiceD.setBackgroundResource(R.drawable.fourteen_test);
				}
					break;

				case 15: {
					choiceD.setBackgroundResource(R.drawable.fifteen_test);
				}
					break;

				case 16: {
					choiceD.setBackgroundResource(R.drawable.sixteen_test);
				}
					break;

				case 17: {
					choiceD.setBackgroundResource(R.drawable.seventeen_test);
				}
					break;

				case 18: {
					choiceD.setBackgroundResource(R.drawable.eighteen_test);
				}
					break;

				default:
					break;
				}

			} else if (resultRange >= 25 && resultRange < 50) {
				// The sum takes choiceB, so choiceOne, whose usual button that is, moves to the
				// free choiceA while C and D keep theirs.
				answerLocation = 2;

				// Paints the sum on choiceB.
				switch (factorResult) {

				case 0: {
					choiceB.setBackgroundResource(R.drawable.zero_test);
				}
					break;

				case 1: {
					choiceB.setBackgroundResource(R.drawable.one_test);
				}
					break;

				case 2: {
					choiceB.setBackgroundResource(R.drawable.two_test);
				}
					break;

				case 3: {
					choiceB.setBackgroundResource(R.drawable.three_test);
				}
					break;

				case 4: {
					choiceB.setBackgroundResource(R.drawable.four_test);
				}
					break;

				case 5: {
					choiceB.setBackgroundResource(R.drawable.five_test);
				}
					break;

				case 6: {
					choiceB.setBackgroundResource(R.drawable.six_test);
				}
					break;

				case 7: {
					choiceB.setBackgroundResource(R.drawable.seven_test);
				}
					break;

				case 8: {
					choiceB.setBackgroundResource(R.drawable.eight_test);
				}
					break;

				case 9: {
					choiceB.setBackgroundResource(R.drawable.nine_test);
				}
					break;

				case 10: {
					choiceB.setBackgroundResource(R.drawable.ten_test);
				}
					break;

				case 11: {
					choiceB.setBackgroundResource(R.drawable.eleven_test);
				}
					break;

				case 12: {
					choiceB.setBackgroundResource(R.drawable.twelve_test);
				}
					break;

				case 13: {
					choiceB.setBackgroundResource(R.drawable.thirteen_test);
				}
					break;

				case 14: {
					choiceB.setBackgroundResource(R.drawable.fourteen_test);
				}
					break;

				case 15: {
					choiceB.setBackgroundResource(R.drawable.fifteen_test);
				}
					break;

				case 16: {
					choiceB.setBackgroundResource(R.drawable.sixteen_test);
				}
					break;

				case 17: {
					choiceB.setBackgroundResource(R.drawable.seventeen_test);
				}
					break;

				case 18: {
					choiceB.setBackgroundResource(R.drawable.eighteen_test);
				}
					break;

				default:
					break;
				}

				// choiceOne moved to choiceA.
				switch (choiceOne) {

				case 0: {
					choiceA.setBackgroundResource(R.drawable.zero_test);
				}
					break;

				case 1: {
					choiceA.setBackgroundResource(R.drawable.one_test);
				}
					break;

				case 2: {
					choiceA.setBackgroundResource(R.drawable.two_test);
				}
					break;

				case 3: {
					choiceA.setBackgroundResource(R.drawable.three_test);
				}
					break;

				case 4: {
					choiceA.setBackgroundResource(R.drawable.four_test);
				}
					break;

				case 5: {
					choiceA.setBackgroundResource(R.drawable.five_test);
				}
					break;

				case 6: {
					choiceA.setBackgroundResource(R.drawable.six_test);
				}
					break;

				case 7: {
					choiceA.setBackgroundResource(R.drawable.seven_test);
				}
					break;

				case 8: {
					choiceA.setBackgroundResource(R.drawable.eight_test);
				}
					break;

				case 9: {
					choiceA.setBackgroundResource(R.drawable.nine_test);
				}
					break;

				case 10: {
					choiceA.setBackgroundResource(R.drawable.ten_test);
				}
					break;

				case 11: {
					choiceA.setBackgroundResource(R.drawable.eleven_test);
				}
					break;

				case 12: {
					choiceA.setBackgroundResource(R.drawable.twelve_test);
				}
					break;

				case 13: {
					choiceA.setBackgroundResource(R.drawable.thirteen_test);
				}
					break;

				case 14: {
					choiceA.setBackgroundResource(R.drawable.fourteen_test);
				}
					break;

				case 15: {
					choiceA.setBackgroundResource(R.drawable.fifteen_test);
				}
					break;

				case 16: {
					choiceA.setBackgroundResource(R.drawable.sixteen_test);
				}
					break;

				case 17: {
					choiceA.setBackgroundResource(R.drawable.seventeen_test);
				}
					break;

				case 18: {
					choiceA.setBackgroundResource(R.drawable.eighteen_test);
				}
					break;

				default:
					break;
				}

				// choiceTwo stays on choiceC.
				switch (choiceTwo) {

				case 0: {
					choiceC.setBackgroundResource(R.drawable.zero_test);
				}
					break;

				case 1: {
					choiceC.setBackgroundResource(R.drawable.one_test);
				}
					break;

				case 2: {
					choiceC.setBackgroundResource(R.drawable.two_test);
				}
					break;

				case 3: {
					choiceC.setBackgroundResource(R.drawable.three_test);
				}
					break;

				case 4: {
					choiceC.setBackgroundResource(R.drawable.four_test);
				}
					break;

				case 5: {
					choiceC.setBackgroundResource(R.drawable.five_test);
				}
					break;

				case 6: {
					choiceC.setBackgroundResource(R.drawable.six_test);
				}
					break;

				case 7: {
					choiceC.setBackgroundResource(R.drawable.seven_test);
				}
					break;

				case 8: {
					choiceC.setBackgroundResource(R.drawable.eight_test);
				}
					break;

				case 9: {
					choiceC.setBackgroundResource(R.drawable.nine_test);
				}
					break;

				case 10: {
					choiceC.setBackgroundResource(R.drawable.ten_test);
				}
					break;

				case 11: {
					choiceC.setBackgroundResource(R.drawable.eleven_test);
				}
					break;

				case 12: {
					choiceC.setBackgroundResource(R.drawable.twelve_test);
				}
					break;

				case 13: {
					choiceC.setBackgroundResource(R.drawable.thirteen_test);
				}
					break;

				case 14: {
					choiceC.setBackgroundResource(R.drawable.fourteen_test);
				}
					break;

				case 15: {
					choiceC.setBackgroundResource(R.drawable.fifteen_test);
				}
					break;

				case 16: {
					choiceC.setBackgroundResource(R.drawable.sixteen_test);
				}
					break;

				case 17: {
					choiceC.setBackgroundResource(R.drawable.seventeen_test);
				}
					break;

				case 18: {
					choiceC.setBackgroundResource(R.drawable.eighteen_test);
				}
					break;

				default:
					break;
				}

				// choiceThree stays on choiceD.
				switch (choiceThree) {

				case 0: {
					choiceD.setBackgroundResource(R.drawable.zero_test);
				}
					break;

				case 1: {
					choiceD.setBackgroundResource(R.drawable.one_test);
				}
					break;

				case 2: {
					choiceD.setBackgroundResource(R.drawable.two_test);
				}
					break;

				case 3: {
					choiceD.setBackgroundResource(R.drawable.three_test);
				}
					break;

				case 4: {
					choiceD.setBackgroundResource(R.drawable.four_test);
				}
					break;

				case 5: {
					choiceD.setBackgroundResource(R.drawable.five_test);
				}
					break;

				case 6: {
					choiceD.setBackgroundResource(R.drawable.six_test);
				}
					break;

				case 7: {
					choiceD.setBackgroundResource(R.drawable.seven_test);
				}
					break;

				case 8: {
					choiceD.setBackgroundResource(R.drawable.eight_test);
				}
					break;

				case 9: {
					choiceD.setBackgroundResource(R.drawable.nine_test);
				}
					break;

				case 10: {
					choiceD.setBackgroundResource(R.drawable.ten_test);
				}
					break;

				case 11: {
					choiceD.setBackgroundResource(R.drawable.eleven_test);
				}
					break;

				case 12: {
					choiceD.setBackgroundResource(R.drawable.twelve_test);
				}
					break;

				case 13: {
					choiceD.setBackgroundResource(R.drawable.thirteen_test);
				}
					break;

				case 14: {
					choiceD.setBackgroundResource(R.drawable.fourteen_test);
				}
					break;

				case 15: {
					choiceD.setBackgroundResource(R.drawable.fifteen_test);
				}
					break;

				case 16: {
					choiceD.setBackgroundResource(R.drawable.sixteen_test);
				}
					break;

				case 17: {
					choiceD.setBackgroundResource(R.drawable.seventeen_test);
				}
					break;

				case 18: {
					choiceD.setBackgroundResource(R.drawable.eighteen_test);
				}
					break;

				default:
					break;
				}

			} else if (resultRange >= 50 && resultRange < 75) {
				// The sum takes choiceC, so choiceTwo moves to choiceA while choiceOne and
				// choiceThree keep B and D. For example, with sum 14 and wrong values 3, 9 and 11,
				// the buttons read 9, 3, 14 and 11.
				answerLocation = 3;

				// Paints the sum on choiceC.
				switch (factorResult) {

				case 0: {
					choiceC.setBackgroundResource(R.drawable.zero_test);
				}
					break;

				case 1: {
					choiceC.setBackgroundResource(R.drawable.one_test);
				}
					break;

				case 2: {
					choiceC.setBackgroundResource(R.drawable.two_test);
				}
					break;

				case 3: {
					choiceC.setBackgroundResource(R.drawable.three_test);
				}
					break;

				case 4: {
					choiceC.setBackgroundResource(R.drawable.four_test);
				}
					break;

				case 5: {
					choiceC.setBackgroundResource(R.drawable.five_test);
				}
					break;

				case 6: {
					choiceC.setBackgroundResource(R.drawable.six_test);
				}
					break;

				case 7: {
					choiceC.setBackgroundResource(R.drawable.seven_test);
				}
					break;

				case 8: {
					choiceC.setBackgroundResource(R.drawable.eight_test);
				}
					break;

				case 9: {
					choiceC.setBackgroundResource(R.drawable.nine_test);
				}
					break;

				case 10: {
					choiceC.setBackgroundResource(R.drawable.ten_test);
				}
					break;

				case 11: {
					choiceC.setBackgroundResource(R.drawable.eleven_test);
				}
					break;

				case 12: {
					choiceC.setBackgroundResource(R.drawable.twelve_test);
				}
					break;

				case 13: {
					choiceC.setBackgroundResource(R.drawable.thirteen_test);
				}
					break;

				case 14: {
					choiceC.setBackgroundResource(R.drawable.fourteen_test);
				}
					break;

				case 15: {
					choiceC.setBackgroundResource(R.drawable.fifteen_test);
				}
					break;

				case 16: {
					choiceC.setBackgroundResource(R.drawable.sixteen_test);
				}
					break;

				case 17: {
					choiceC.setBackgroundResource(R.drawable.seventeen_test);
				}
					break;

				case 18: {
					choiceC.setBackgroundResource(R.drawable.eighteen_test);
				}
					break;

				default:
					break;
				}

				// choiceOne stays on choiceB.
				switch (choiceOne) {

				case 0: {
					choiceB.setBackgroundResource(R.drawable.zero_test);
				}
					break;

				case 1: {
					choiceB.setBackgroundResource(R.drawable.one_test);
				}
					break;

				case 2: {
					choiceB.setBackgroundResource(R.drawable.two_test);
				}
					break;

				case 3: {
					choiceB.setBackgroundResource(R.drawable.three_test);
				}
					break;

				case 4: {
					choiceB.setBackgroundResource(R.drawable.four_test);
				}
					break;

				case 5: {
					choiceB.setBackgroundResource(R.drawable.five_test);
				}
					break;

				case 6: {
					choiceB.setBackgroundResource(R.drawable.six_test);
				}
					break;

				case 7: {
					choiceB.setBackgroundResource(R.drawable.seven_test);
				}
					break;

				case 8: {
					choiceB.setBackgroundResource(R.drawable.eight_test);
				}
					break;

				case 9: {
					choiceB.setBackgroundResource(R.drawable.nine_test);
				}
					break;

				case 10: {
					choiceB.setBackgroundResource(R.drawable.ten_test);
				}
					break;

				case 11: {
					choiceB.setBackgroundResource(R.drawable.eleven_test);
				}
					break;

				case 12: {
					choiceB.setBackgroundResource(R.drawable.twelve_test);
				}
					break;

				case 13: {
					choiceB.setBackgroundResource(R.drawable.thirteen_test);
				}
					break;

				case 14: {
					choiceB.setBackgroundResource(R.drawable.fourteen_test);
				}
					break;

				case 15: {
					choiceB.setBackgroundResource(R.drawable.fifteen_test);
				}
					break;

				case 16: {
					choiceB.setBackgroundResource(R.drawable.sixteen_test);
				}
					break;

				case 17: {
					choiceB.setBackgroundResource(R.drawable.seventeen_test);
				}
					break;

				case 18: {
					choiceB.setBackgroundResource(R.drawable.eighteen_test);
				}
					break;

				default:
					break;
				}

				// choiceTwo moved to choiceA.
				switch (choiceTwo) {

				case 0: {
					choiceA.setBackgroundResource(R.drawable.zero_test);
				}
					break;

				case 1: {
					choiceA.setBackgroundResource(R.drawable.one_test);
				}
					break;

				case 2: {
					choiceA.setBackgroundResource(R.drawable.two_test);
				}
					break;

				case 3: {
					choiceA.setBackgroundResource(R.drawable.three_test);
				}
					break;

				case 4: {
					choiceA.setBackgroundResource(R.drawable.four_test);
				}
					break;

				case 5: {
					choiceA.setBackgroundResource(R.drawable.five_test);
				}
					break;

				case 6: {
					choiceA.setBackgroundResource(R.drawable.six_test);
				}
					break;

				case 7: {
					choiceA.setBackgroundResource(R.drawable.seven_test);
				}
					break;

				case 8: {
					choiceA.setBackgroundResource(R.drawable.eight_test);
				}
					break;

				case 9: {
					choiceA.setBackgroundResource(R.drawable.nine_test);
				}
					break;

				case 10: {
					choiceA.setBackgroundResource(R.drawable.ten_test);
				}
					break;

				case 11: {
					choiceA.setBackgroundResource(R.drawable.eleven_test);
				}
					break;

				case 12: {
					choiceA.setBackgroundResource(R.drawable.twelve_test);
				}
					break;

				case 13: {
					choiceA.setBackgroundResource(R.drawable.thirteen_test);
				}
					break;

				case 14: {
					choiceA.setBackgroundResource(R.drawable.fourteen_test);
				}
					break;

				case 15: {
					choiceA.setBackgroundResource(R.drawable.fifteen_test);
				}
					break;

				case 16: {
					choiceA.setBackgroundResource(R.drawable.sixteen_test);
				}
					break;

				case 17: {
					choiceA.setBackgroundResource(R.drawable.seventeen_test);
				}
					break;

				case 18: {
					choiceA.setBackgroundResource(R.drawable.eighteen_test);
				}
					break;

				default:
					break;
				}

				// choiceThree stays on choiceD.
				switch (choiceThree) {

				case 0: {
					choiceD.setBackgroundResource(R.drawable.zero_test);
				}
					break;

				case 1: {
					choiceD.setBackgroundResource(R.drawable.one_test);
				}
					break;

				case 2: {
					choiceD.setBackgroundResource(R.drawable.two_test);
				}
					break;

				case 3: {
					choiceD.setBackgroundResource(R.drawable.three_test);
				}
					break;

				case 4: {
					choiceD.setBackgroundResource(R.drawable.four_test);
				}
					break;

				case 5: {
					choiceD.setBackgroundResource(R.drawable.five_test);
				}
					break;

				case 6: {
					choiceD.setBackgroundResource(R.drawable.six_test);
				}
					break;

				case 7: {
					choiceD.setBackgroundResource(R.drawable.seven_test);
				}
					break;

				case 8: {
					choiceD.setBackgroundResource(R.drawable.eight_test);
				}
					break;

				case 9: {
					choiceD.setBackgroundResource(R.drawable.nine_test);
				}
					break;

				case 10: {
					choiceD.setBackgroundResource(R.drawable.ten_test);
				}
					break;

				case 11: {
					choiceD.setBackgroundResource(R.drawable.eleven_test);
				}
					break;

				case 12: {
					choiceD.setBackgroundResource(R.drawable.twelve_test);
				}
					break;

				case 13: {
					choiceD.setBackgroundResource(R.drawable.thirteen_test);
				}
					break;

				case 14: {
					choiceD.setBackgroundResource(R.drawable.fourteen_test);
				}
					break;

				case 15: {
					choiceD.setBackgroundResource(R.drawable.fifteen_test);
				}
					break;

				case 16: {
					choiceD.setBackgroundResource(R.drawable.sixteen_test);
				}
					break;

				case 17: {
					choiceD.setBackgroundResource(R.drawable.seventeen_test);
				}
					break;

				case 18: {
					choiceD.setBackgroundResource(R.drawable.eighteen_test);
				}
					break;

				default:
					break;
				}

			} else if (resultRange >= 75 && resultRange <= 100) {
				// The sum takes choiceD, so choiceThree moves to choiceA. resultRange is at most
				// 99, so this branch covers 75 to 99, twenty-five values like each of the others.
				answerLocation = 4;

				// Paints the sum on choiceD.
				switch (factorResult) {

				case 0: {
					choiceD.setBackgroundResource(R.drawable.zero_test);
				}
					break;

				case 1: {
					choiceD.setBackgroundResource(R.drawable.one_test);
				}
					break;

				case 2: {
					choiceD.setBackgroundResource(R.drawable.two_test);
				}
					break;

				case 3: {
					choiceD.setBackgroundResource(R.drawable.three_test);
				}
					break;

				case 4: {
					choiceD.setBackgroundResource(R.drawable.four_test);
				}
					break;

				case 5: {
					choiceD.setBackgroundResource(R.drawable.five_test);
				}
					break;

				case 6: {
					choiceD.setBackgroundResource(R.drawable.six_test);
				}
					break;

				case 7: {
					choiceD.setBackgroundResource(R.drawable.seven_test);
				}
					break;

				case 8: {
					choiceD.setBackgroundResource(R.drawable.eight_test);
				}
					break;

				case 9: {
					choiceD.setBackgroundResource(R.drawable.nine_test);
				}
					break;

				case 10: {
					choiceD.setBackgroundResource(R.drawable.ten_test);
				}
					break;

				case 11: {
					choiceD.setBackgroundResource(R.drawable.eleven_test);
				}
					break;

				case 12: {
					choiceD.setBackgroundResource(R.drawable.twelve_test);
				}
					break;

				case 13: {
					choiceD.setBackgroundResource(R.drawable.thirteen_test);
				}
					break;

				case 14: {
					choiceD.setBackgroundResource(R.drawable.fourteen_test);
				}
					break;

				case 15: {
					choiceD.setBackgroundResource(R.drawable.fifteen_test);
				}
					break;

				case 16: {
					choiceD.setBackgroundResource(R.drawable.sixteen_test);
				}
					break;

				case 17: {
					choiceD.setBackgroundResource(R.drawable.seventeen_test);
				}
					break;

				case 18: {
					choiceD.setBackgroundResource(R.drawable.eighteen_test);
				}
					break;

				default:
					break;
				}

				// choiceOne stays on choiceB.
				switch (choiceOne) {

				case 0: {
					choiceB.setBackgroundResource(R.drawable.zero_test);
				}
					break;

				case 1: {
					choiceB.setBackgroundResource(R.drawable.one_test);
				}
					break;

				case 2: {
					choiceB.setBackgroundResource(R.drawable.two_test);
				}
					break;

				case 3: {
					choiceB.setBackgroundResource(R.drawable.three_test);
				}
					break;

				case 4: {
					choiceB.setBackgroundResource(R.drawable.four_test);
				}
					break;

				case 5: {
					choiceB.setBackgroundResource(R.drawable.five_test);
				}
					break;

				case 6: {
					choiceB.setBackgroundResource(R.drawable.six_test);
				}
					break;

				case 7: {
					choiceB.setBackgroundResource(R.drawable.seven_test);
				}
					break;

				case 8: {
					choiceB.setBackgroundResource(R.drawable.eight_test);
				}
					break;

				case 9: {
					choiceB.setBackgroundResource(R.drawable.nine_test);
				}
					break;

				case 10: {
					choiceB.setBackgroundResource(R.drawable.ten_test);
				}
					break;

				case 11: {
					choiceB.setBackgroundResource(R.drawable.eleven_test);
				}
					break;

				case 12: {
					choiceB.setBackgroundResource(R.drawable.twelve_test);
				}
					break;

				case 13: {
					choiceB.setBackgroundResource(R.drawable.thirteen_test);
				}
					break;

				case 14: {
					choiceB.setBackgroundResource(R.drawable.fourteen_test);
				}
					break;

				case 15: {
					choiceB.setBackgroundResource(R.drawable.fifteen_test);
				}
					break;

				case 16: {
					choiceB.setBackgroundResource(R.drawable.sixteen_test);
				}
					break;

				case 17: {
					choiceB.setBackgroundResource(R.drawable.seventeen_test);
				}
					break;

				case 18: {
					choiceB.setBackgroundResource(R.drawable.eighteen_test);
				}
					break;

				default:
					break;
				}

				// choiceTwo stays on choiceC.
				switch (choiceTwo) {

				case 0: {
					choiceC.setBackgroundResource(R.drawable.zero_test);
				}
					break;

				case 1: {
					choiceC.setBackgroundResource(R.drawable.one_test);
				}
					break;

				case 2: {
					choiceC.setBackgroundResource(R.drawable.two_test);
				}
					break;

				case 3: {
					choiceC.setBackgroundResource(R.drawable.three_test);
				}
					break;

				case 4: {
					choiceC.setBackgroundResource(R.drawable.four_test);
				}
					break;

				case 5: {
					choiceC.setBackgroundResource(R.drawable.five_test);
				}
					break;

				case 6: {
					choiceC.setBackgroundResource(R.drawable.six_test);
				}
					break;

				case 7: {
					choiceC.setBackgroundResource(R.drawable.seven_test);
				}
					break;

				case 8: {
					choiceC.setBackgroundResource(R.drawable.eight_test);
				}
					break;

				case 9: {
					choiceC.setBackgroundResource(R.drawable.nine_test);
				}
					break;

				case 10: {
					choiceC.setBackgroundResource(R.drawable.ten_test);
				}
					break;

				case 11: {
					choiceC.setBackgroundResource(R.drawable.eleven_test);
				}
					break;

				case 12: {
					choiceC.setBackgroundResource(R.drawable.twelve_test);
				}
					break;

				case 13: {
					choiceC.setBackgroundResource(R.drawable.thirteen_test);
				}
					break;

				case 14: {
					choiceC.setBackgroundResource(R.drawable.fourteen_test);
				}
					break;

				case 15: {
					choiceC.setBackgroundResource(R.drawable.fifteen_test);
				}
					break;

				case 16: {
					choiceC.setBackgroundResource(R.drawable.sixteen_test);
				}
					break;

				case 17: {
					choiceC.setBackgroundResource(R.drawable.seventeen_test);
				}
					break;

				case 18: {
					choiceC.setBackgroundResource(R.drawable.eighteen_test);
				}
					break;

				default:
					break;
				}

				// choiceThree moved to choiceA.
				switch (choiceThree) {

				case 0: {
					choiceA.setBackgroundResource(R.drawable.zero_test);
				}
					break;

				case 1: {
					choiceA.setBackgroundResource(R.drawable.one_test);
				}
					break;

				case 2: {
					choiceA.setBackgroundResource(R.drawable.two_test);
				}
					break;

				case 3: {
					choiceA.setBackgroundResource(R.drawable.three_test);
				}
					break;

				case 4: {
					choiceA.setBackgroundResource(R.drawable.four_test);
				}
					break;

				case 5: {
					choiceA.setBackgroundResource(R.drawable.five_test);
				}
					break;

				case 6: {
					choiceA.setBackgroundResource(R.drawable.six_test);
				}
					break;

				case 7: {
					choiceA.setBackgroundResource(R.drawable.seven_test);
				}
					break;

				case 8: {
					choiceA.setBackgroundResource(R.drawable.eight_test);
				}
					break;

				case 9: {
					choiceA.setBackgroundResource(R.drawable.nine_test);
				}
					break;

				case 10: {
					choiceA.setBackgroundResource(R.drawable.ten_test);
				}
					break;

				case 11: {
					choiceA.setBackgroundResource(R.drawable.eleven_test);
				}
					break;

				case 12: {
					choiceA.setBackgroundResource(R.drawable.twelve_test);
				}
					break;

				case 13: {
					choiceA.setBackgroundResource(R.drawable.thirteen_test);
				}
					break;

				case 14: {
					choiceA.setBackgroundResource(R.drawable.fourteen_test);
				}
					break;

				case 15: {
					choiceA.setBackgroundResource(R.drawable.fifteen_test);
				}
					break;

				case 16: {
					choiceA.setBackgroundResource(R.drawable.sixteen_test);
				}
					break;

				case 17: {
					choiceA.setBackgroundResource(R.drawable.seventeen_test);
				}
					break;

				case 18: {
					choiceA.setBackgroundResource(R.drawable.eighteen_test);
				}
					break;

				default:
					break;
				}

			}
		}

		/**
		 * @Title: initOtherAnswers
		 * @Description: initial the three choice numbers
		 */
		private void initOtherAnswers() {
			// A new Random is made on each call; its only use is to draw the three wrong values.
			Random rand = new Random();
			// One flag for each possible value from 0 to 18; a true flag means that value is
			// already given to a button.
			boolean[] taken = new boolean[19];
			int randInt = 0;
			// Marking the sum first keeps every wrong value different from it.
			taken[factorResult] = true;
			// Draws again until it hits a free value. At most four of the nineteen values are
			// taken, so each draw succeeds with a chance of at least 15 in 19. For example, with
			// sum 7 a draw of 7 is rejected and a following draw of 3 is kept.
			do {
				randInt = rand.nextInt(19);
			} while (taken[randInt]);

			// Marking the kept value makes the next two loops skip it, so the three wrong values
			// come out distinct.
			taken[randInt] = true;
			choiceOne = randInt;
			do {
				randInt = rand.nextInt(19);
			} while (taken[randInt]);

			// Now the sum and two wrong values are marked, leaving sixteen free values for the
			// last draw.
			taken[randInt] = true;
			choiceTwo = randInt;
			do {
				randInt = rand.nextInt(19);
			} while (taken[randInt]);

			// After this, four of the nineteen flags are set, one for each button.
			taken[randInt] = true;
			choiceThree = randInt;
		}

		/**
		 * @Title: initFactors
		 * @Description: initial every new test factors A B and calculate the result
		 */
		public void initFactors() {
			// A new Random for each question, used for both addends.
			Random rand = new Random();
			// The bound passed to nextInt is exclusive, so 10 gives values from 0 to 9.
			factorA = rand.nextInt(10); // 0-9
			// Picks the number image for 0 to 9. The default case is not reached, since
			// nextInt(10) returns only those ten values.
			switch (factorA) {
			case 0:
				factorAImageView.setBackgroundResource(R.drawable.factor_zero);
				break;

			case 1:
				factorAImageView.setBackgroundResource(R.drawable.factor_one);
				break;

			case 2:
				factorAImageView.setBackgroundResource(R.drawable.factor_two);
				break;

			case 3:
				factorAImageView.setBackgroundResource(R.drawable.factor_three);
				break;

			case 4:
				factorAImageView.setBackgroundResource(R.drawable.factor_four);
				break;

			case 5:
				factorAImageView.setBackgroundResource(R.drawable.factor_five);
				break;

			case 6:
				factorAImageView.setBackgroundResource(R.drawable.factor_six);
				break;

			case 7:
				factorAImageView.setBackgroundResource(R.drawable.factor_seven);
				break;

			case 8:
				factorAImageView.setBackgroundResource(R.drawable.factor_eight);
				break;

			case 9:
				factorAImageView.setBackgroundResource(R.drawable.factor_nine);
				break;

			default:
				break;
			}

			// Drawn independently of factorA, so both addends may be equal, as in 4 + 4 = 8.
			factorB = rand.nextInt(10);
			// The same image choice as for factorA, applied to the second image view.
			switch (factorB) {
			case 0:
				factorBImageView.setBackgroundResource(R.drawable.factor_zero);
				break;

			case 1:
				factorBImageView.setBackgroundResource(R.drawable.factor_one);
				break;

			case 2:
				factorBImageView.setBackgroundResource(R.drawable.factor_two);
				break;

			case 3:
				factorBImageView.setBackgroundResource(R.drawable.factor_three);
				break;

			case 4:
				factorBImageView.setBackgroundResource(R.drawable.factor_four);
				break;

			case 5:
				factorBImageView.setBackgroundResource(R.drawable.factor_five);
				break;

			case 6:
				factorBImageView.setBackgroundResource(R.drawable.factor_six);
				break;

			case 7:
				factorBImageView.setBackgroundResource(R.drawable.factor_seven);
				break;

			case 8:
				factorBImageView.setBackgroundResource(R.drawable.factor_eight);
				break;

			case 9:
				factorBImageView.setBackgroundResource(R.drawable.factor_nine);
				break;

			default:
				break;
			}

			// init the correct factor result
			factorResult = factorA + factorB;
		}
	}
}
