/*
 * Runs a quiz screen that shows a sum of three single digits joined by plus or minus images, such
 * as 7 - 3 + 5, with four image buttons offering answers. The inner builder class makes each
 * question in a fixed order: it draws digits and operators until no step goes below zero, then
 * draws three distinct wrong values, then puts the right value on a random button and records that
 * button in answerLocation. The question lives in static fields that the builder writes and that
 * the button listeners and the handler read. A right tap shows a praise toast and schedules a
 * timer task. Two seconds later that task sends a message to the handler, which builds the next
 * question on the main thread. Skip builds one at once, and return or back closes the screen.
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
 * Holds the views of one quiz screen and the timer that delays the next question after a right
 * answer. The question itself is kept in the static fields below, and every listener, the handler
 * and the builder class work on those fields.
 */
public class SyntheticTest extends Activity {
	
	/**
	 * Current question. Being static, these belong to the class, so every instance of this
	 * activity in the process reads and writes the same values. factorA to factorC are digits 0 to
	 * 9, and firstOperation and secondOperation are 1 for plus and 2 for minus. factorResult is 0
	 * to 27, and choiceOne to choiceThree are three distinct wrong values in 0 to 27.
	 * answerLocation is 1 to 4 for buttons A to D once a question is built, and 0 before that.
	 */
	private static int factorA = 0, factorB = 0, factorC = 0, factorResult = 0, firstOperation = 0, secondOperation = 0, 
			choiceOne = 0, choiceTwo = 0, choiceThree = 0, answerLocation = 0;
	/**
	 * Return ends the screen; skip replaces the question without checking any answer.
	 */
	private Button syntheticReturnButton = null, syntheticSkipButton = null;
	/**
	 * Digit images for the three operands and the two operator images between them; their
	 * backgrounds are replaced each time a question is built.
	 */
	private ImageView factorAImageView = null, factorBImageView = null, factorCImageView = null, operationOne = null,
			operationTwo = null;
	/**
	 * Answer buttons, matched in order A to D to answerLocation values 1 to 4; each shows one
	 * number image as its background.
	 */
	private ImageButton choiceA = null, choiceB = null, choiceC = null, choiceD = null;
	/**
	 * Holds the toast built by the latest answer tap; each tap builds a new one and stores it
	 * here.
	 */
	private Toast toast = null;
	/**
	 * One timer per screen, with its own background thread for the delayed question change. Its
	 * tasks run off the main thread, so they only post a message to handler and never touch views.
	 * Once onDestroy cancels it, a call to schedule on it throws IllegalStateException.
	 */
	Timer timer = new Timer();
	/**
	 * The question change that a right answer scheduled, while it may still be pending. Another
	 * right tap cancels it and schedules its own, and skip cancels it, so one right answer
	 * brings one new question.
	 */
	TimerTask task = null;
	
	/**
	 * Closes the screen on back, then still passes the event to the superclass and returns its
	 * result, so every other key keeps its default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
    	// A repeat count of 0 means the first down event of a press; the repeats sent while the
    	// key is held are not acted on.
    	if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
    		finish();
    	}
    	return super.onKeyDown(keyCode, event);
    }
	
	/**
	 * Cancels the timer when the screen ends, so its thread ends too and no question is loaded
	 * after it.
	 */
	@Override
	protected void onDestroy() {
		timer.cancel();
		super.onDestroy();
	}
	
	/**
	 * Finds the views, builds the first question, then wires the six buttons. The views must be
	 * assigned before newTest runs, because building a question sets the backgrounds of the digit,
	 * operator and answer views through these fields.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflates the layout that holds every view id looked up below; findViewById only finds
		// views inside this content.
		setContentView(R.layout.synthetic_test);
		
		//get ImageView from the XML layout
		factorAImageView = (ImageView)findViewById(R.id.synthetic_factor_a);
		factorBImageView = (ImageView)findViewById(R.id.synthetic_factor_b);
		factorCImageView = (ImageView)findViewById(R.id.synthetic_factor_c);
		operationOne = (ImageView)findViewById(R.id.synthetic_factor_operation_one);
		operationTwo = (ImageView)findViewById(R.id.synthetic_factor_operation_two); 
				
		//get choiceButton from the XML layout
		choiceA = (ImageButton)findViewById(R.id.synthetic_choice_a);
		choiceB = (ImageButton)findViewById(R.id.synthetic_choice_b);
		choiceC = (ImageButton)findViewById(R.id.synthetic_choice_c);
		choiceD = (ImageButton)findViewById(R.id.synthetic_choice_d);
		
		//Init the first test
		SyntheticTestInit syntheticTest = new SyntheticTestInit();
		// Builds the first question: operands, wrong answers, then placement. A new
		// SyntheticTestInit is made each time a question is needed. It has no fields of its own,
		// so every instance works on the same static state.
		syntheticTest.newTest();
				
		//set correct response for A choice button
		choiceA.setOnClickListener(new View.OnClickListener() {
			// Compares this button's fixed position, 1, with the answerLocation that setLocation
			// chose for the current question.
			public void onClick(View v) {
				if(1 == answerLocation)
				{
					// Right answer: a centered toast with the praise message and the correct icon.
					toast = Toast.makeText(getApplicationContext(), "恭喜你答对了，你真是个聪明的孩子！", 1000);
					toast.setGravity(Gravity.CENTER, 0, 0);
					// The toast's default view is cast to LinearLayout so an icon can be added as
					// a child. Inserting it at index 0 shows it before the message text.
					LinearLayout toastView = (LinearLayout)toast.getView();
					ImageView toastImage = new ImageView(getApplicationContext());
					toastImage.setImageResource(R.drawable.correct);
					toastView.addView(toastImage, 0);
					toast.show();
					
					// Cancelling a task that already ran or was already cancelled has no effect,
					// so this is harmless on the first right tap of a question.
					if(task != null) task.cancel();
					// The task runs on the timer thread, where views must not be changed. It only
					// sends message code 1 to handler, whose handleMessage runs on the main thread
					// and builds the next question there.
					task = new TimerTask(){
						@Override
						public void run() {
							Message message = new Message();
							message.what = 1;
							handler.sendMessage(message);
						}
					};
					// Another tap on the correct button within the 2 seconds cancels this task and
					// schedules its own, so one new question comes.
					timer.schedule(task, 2000);
				}
				else
				{
					// Wrong answer: the same toast layout with the try-again message and the
					// incorrect icon. The question, answerLocation and any pending task are left
					// as they are, so the child can try another button on the same question.
					toast = Toast.makeText(getApplicationContext(), "很遗憾你打错了，请再来一次，别灰心！", 1000);
					toast.setGravity(Gravity.CENTER, 0, 0);
					LinearLayout toastView = (LinearLayout)toast.getView();
					ImageView toastImage = new ImageView(getApplicationContext());
					toastImage.setImageResource(R.drawable.incorrect);
					toastView.addView(toastImage, 0);
					toast.show();
				}
			}
		});
		
		//set correct response for B choice button
		choiceB.setOnClickListener(new View.OnClickListener() {
			// Same flow as button A, but right only when answerLocation is 2, meaning setLocation
			// put factorResult on this button.
			public void onClick(View v) {
				if(2 == answerLocation)
				{
					// The toast is built from the application context, and a new ImageView is made
					// for the icon each time, since one view can have only one parent.
					toast = Toast.makeText(getApplicationContext(), "恭喜你答对了，你真是个聪明的孩子！", 1000);
					toast.setGravity(Gravity.CENTER, 0, 0);
					LinearLayout toastView = (LinearLayout)toast.getView();
					ImageView toastImage = new ImageView(getApplicationContext());
					toastImage.setImageResource(R.drawable.correct);
					toastView.addView(toastImage, 0);
					toast.show();
					
					// A second right tap on B within two seconds lands here with the first task
					// still pending. That task is dropped, so the tap gives one question change,
					// not two.
					if(task != null) task.cancel();
					task = new TimerTask(){
						@Override
						public void run() {
							Message message = new Message();
							message.what = 1;
							handler.sendMessage(message);
						}
					};
					// The delay is 2000 milliseconds from this tap, which leaves the praise toast
					// on screen before the question images change.
					timer.schedule(task, 2000);
				}
				else
				{
					// Wrong tap on B: only a toast is shown. A change already scheduled by an
					// earlier right tap still runs.
					toast = Toast.makeText(getApplicationContext(), "很遗憾你打错了，请再来一次，别灰心！", 1000);
					toast.setGravity(Gravity.CENTER, 0, 0);
					LinearLayout toastView = (LinearLayout)toast.getView();
					ImageView toastImage = new ImageView(getApplicationContext());
					toastImage.setImageResource(R.drawable.incorrect);
					toastView.addView(toastImage, 0);
					toast.show();
				}
			}
		});
		
		//set correct response for C choice button
		choiceC.setOnClickListener(new View.OnClickListener() {
			// Right only when answerLocation is 3, which setLocation sets for draws 50 to 74.
			public void onClick(View v) {
				if(3 == answerLocation)
				{
					toast = Toast.makeText(getApplicationContext(), "恭喜你答对了，你真是个聪明的孩子！", 1000);
					toast.setGravity(Gravity.CENTER, 0, 0);
					LinearLayout toastView = (LinearLayout)toast.getView();
					ImageView toastImage = new ImageView(getApplicationContext());
					toastImage.setImageResource(R.drawable.correct);
					toastView.addView(toastImage, 0);
					toast.show();
					
					// Keeps at most one question change pending at a time, whichever of the four
					// buttons was tapped right.
					if(task != null) task.cancel();
					task = new TimerTask(){
						@Override
						public void run() {
							Message message = new Message();
							message.what = 1;
							// Code 1 is the only code handleMessage acts on; any other value would
							// be ignored there.
							handler.sendMessage(message);
						}
					};
					// The count starts from this tap, so a later right tap restarts the two-second
					// wait.
					timer.schedule(task, 2000);
				}
				else
				{
					// The wrong-answer toast does not reveal which button was right;
					// answerLocation stays hidden until a right tap.
					toast = Toast.makeText(getApplicationContext(), "很遗憾你打错了，请再来一次，别灰心！", 1000);
					toast.setGravity(Gravity.CENTER, 0, 0);
					LinearLayout toastView = (LinearLayout)toast.getView();
					ImageView toastImage = new ImageView(getApplicationContext());
					toastImage.setImageResource(R.drawable.incorrect);
					toastView.addView(toastImage, 0);
					toast.show();
				}
			}
		});
		
		//set correct response for D choice button
		choiceD.setOnClickListener(new View.OnClickListener() {
			// Right only when answerLocation is 4, which setLocation sets for draws 75 to 99.
			public void onClick(View v) {
				if(4 == answerLocation)
				{
					toast = Toast.makeText(getApplicationContext(), "恭喜你答对了，你真是个聪明的孩子！", 1000);
					toast.setGravity(Gravity.CENTER, 0, 0);
					LinearLayout toastView = (LinearLayout)toast.getView();
					ImageView toastImage = new ImageView(getApplicationContext());
					toastImage.setImageResource(R.drawable.correct);
					toastView.addView(toastImage, 0);
					toast.show();
					
					// The task field is shared by all four buttons and skip, so a right tap on D
					// also replaces a task scheduled from A, B or C.
					if(task != null) task.cancel();
					task = new TimerTask(){
						@Override
						public void run() {
							Message message = new Message();
							message.what = 1;
							handler.sendMessage(message);
						}
					};
					// Delay in milliseconds before the handler builds the next question.
					timer.schedule(task, 2000);
				}
				else
				{
					// Same wrong-answer toast as the other buttons; nothing else changes.
					toast = Toast.makeText(getApplicationContext(), "很遗憾你打错了，请再来一次，别灰心！", 1000);
					toast.setGravity(Gravity.CENTER, 0, 0);
					LinearLayout toastView = (LinearLayout)toast.getView();
					ImageView toastImage = new ImageView(getApplicationContext());
					toastImage.setImageResource(R.drawable.incorrect);
					toastView.addView(toastImage, 0);
					toast.show();
				}
			}
		});
		
		//set action for syntheticReturnButton
		syntheticReturnButton = (Button)findViewById(R.id.synthetic_return_button);
		// Ends the activity. onDestroy then cancels the timer, so no question change scheduled by
		// a right tap runs after the screen is gone.
		syntheticReturnButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		
		//set action for syntheticSkipButton
		syntheticSkipButton = (Button)findViewById(R.id.synthetic_skip_button);
		// Skip builds a new question without checking any answer. A task still pending from a
		// correct answer is cancelled, so it does not replace the new question.
		syntheticSkipButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(task != null) task.cancel();
				// Builds the new question at once on the main thread, overwriting the static
				// fields, so the next tap is checked against the new answerLocation.
				SyntheticTestInit syntheticTest = new SyntheticTestInit();
				syntheticTest.newTest();
			}
		});
	}
	
	//class SyntheticTestInit
	class SyntheticTestInit{
		/**
		 * Builds one question, and the order of the three calls matters. initFactors sets
		 * factorResult, and initOtherAnswers needs it both to avoid it and to index its array.
		 * setLocation needs all four values to draw the buttons.
		 */
		public void newTest(){
			initFactors();
			initOtherAnswers();
			setLocation();
		}
		
		/**
		 * Puts factorResult on a random button and the three wrong values on the other three, then
		 * records the right button in answerLocation. In every branch the four switches write to
		 * four different buttons, and every value from 0 to 27 has a case, so each button gets one
		 * new background per call.
		 */
		private void setLocation(){
			// resultRange is 0 to 99. The branches give location 1 for 0 to 24, 2 for 25 to 49, 3
			// for 50 to 74 and 4 for 75 to 99, 25 values each.
			int resultRange = (int)(Math.random() * 100);
			if(0 <= resultRange && 25 > resultRange)
			{
				// Example: factorResult 12 with choiceOne 5, choiceTwo 20 and choiceThree 3 gives
				// A=12, B=5, C=20 and D=3 here.
				answerLocation = 1;
				// Each switch maps a number to the image of that number. A value outside 0 to 27
				// would match no case and leave that button showing its old image.
				switch(factorResult){
					case 0: choiceA.setBackgroundResource(R.drawable.zero_test); break;
					case 1: choiceA.setBackgroundResource(R.drawable.one_test); break;
					case 2: choiceA.setBackgroundResource(R.drawable.two_test); break;
					case 3: choiceA.setBackgroundResource(R.drawable.three_test); break;
					case 4: choiceA.setBackgroundResource(R.drawable.four_test); break;
					case 5: choiceA.setBackgroundResource(R.drawable.five_test); break;
					case 6: choiceA.setBackgroundResource(R.drawable.six_test); break;
					case 7: choiceA.setBackgroundResource(R.drawable.seven_test); break;
					case 8: choiceA.setBackgroundResource(R.drawable.eight_test); break;
					case 9: choiceA.setBackgroundResource(R.drawable.nine_test); break;
					case 10: choiceA.setBackgroundResource(R.drawable.ten_test); break;
					case 11: choiceA.setBackgroundResource(R.drawable.eleven_test); break;
					case 12: choiceA.setBackgroundResource(R.drawable.twelve_test); break;
					case 13: choiceA.setBackgroundResource(R.drawable.thirteen_test); break;
					case 14: choiceA.setBackgroundResource(R.drawable.fourteen_test); break;
					case 15: choiceA.setBackgroundResource(R.drawable.fifteen_test); break;
					case 16: choiceA.setBackgroundResource(R.drawable.sixteen_test); break;
					case 17: choiceA.setBackgroundResource(R.drawable.seventeen_test); break;
					case 18: choiceA.setBackgroundResource(R.drawable.eighteen_test); break;
					case 19: choiceA.setBackgroundResource(R.drawable.nineteen_test); break;
					case 20: choiceA.setBackgroundResource(R.drawable.twenty_test); break;
					case 21: choiceA.setBackgroundResource(R.drawable.twentyone_test); break;
					case 22: choiceA.setBackgroundResource(R.drawable.twentytwo_test); break;
					case 23: choiceA.setBackgroundResource(R.drawable.twentythree_test); break;
					case 24: choiceA.setBackgroundResource(R.drawable.twentyfour_test); break;
					case 25: choiceA.setBackgroundResource(R.drawable.twentyfive_test); break;
					case 26: choiceA.setBackgroundResource(R.drawable.twentysix_test); break;
					case 27: choiceA.setBackgroundResource(R.drawable.twentyseven_test); break;
				}
				// choiceOne goes on B in locations 1, 3 and 4, and moves to A only in location 2.
				switch(choiceOne){
					case 0: choiceB.setBackgroundResource(R.drawable.zero_test); break;
					case 1: choiceB.setBackgroundResource(R.drawable.one_test); break;
					case 2: choiceB.setBackgroundResource(R.drawable.two_test); break;
					case 3: choiceB.setBackgroundResource(R.drawable.three_test); break;
					case 4: choiceB.setBackgroundResource(R.drawable.four_test); break;
					case 5: choiceB.setBackgroundResource(R.drawable.five_test); break;
					case 6: choiceB.setBackgroundResource(R.drawable.six_test); break;
					case 7: choiceB.setBackgroundResource(R.drawable.seven_test); break;
					case 8: choiceB.setBackgroundResource(R.drawable.eight_test); break;
					case 9: choiceB.setBackgroundResource(R.drawable.nine_test); break;
					case 10: choiceB.setBackgroundResource(R.drawable.ten_test); break;
					case 11: choiceB.setBackgroundResource(R.drawable.eleven_test); break;
					case 12: choiceB.setBackgroundResource(R.drawable.twelve_test); break;
					case 13: choiceB.setBackgroundResource(R.drawable.thirteen_test); break;
					case 14: choiceB.setBackgroundResource(R.drawable.fourteen_test); break;
					case 15: choiceB.setBackgroundResource(R.drawable.fifteen_test); break;
					case 16: choiceB.setBackgroundResource(R.drawable.sixteen_test); break;
					case 17: choiceB.setBackgroundResource(R.drawable.seventeen_test); break;
					case 18: choiceB.setBackgroundResource(R.drawable.eighteen_test); break;
					case 19: choiceB.setBackgroundResource(R.drawable.nineteen_test); break;
					case 20: choiceB.setBackgroundResource(R.drawable.twenty_test); break;
					case 21: choiceB.setBackgroundResource(R.drawable.twentyone_test); break;
					case 22: choiceB.setBackgroundResource(R.drawable.twentytwo_test); break;
					case 23: choiceB.setBackgroundResource(R.drawable.twentythree_test); break;
					case 24: choiceB.setBackgroundResource(R.drawable.twentyfour_test); break;
					case 25: choiceB.setBackgroundResource(R.drawable.twentyfive_test); break;
					case 26: choiceB.setBackgroundResource(R.drawable.twentysix_test); break;
					case 27: choiceB.setBackgroundResource(R.drawable.twentyseven_test); break;
				}
				// choiceTwo goes on C except in location 3, where it moves to A.
				switch(choiceTwo){
					case 0: choiceC.setBackgroundResource(R.drawable.zero_test); break;
					case 1: choiceC.setBackgroundResource(R.drawable.one_test); break;
					case 2: choiceC.setBackgroundResource(R.drawable.two_test); break;
					case 3: choiceC.setBackgroundResource(R.drawable.three_test); break;
					case 4: choiceC.setBackgroundResource(R.drawable.four_test); break;
					case 5: choiceC.setBackgroundResource(R.drawable.five_test); break;
					case 6: choiceC.setBackgroundResource(R.drawable.six_test); break;
					case 7: choiceC.setBackgroundResource(R.drawable.seven_test); break;
					case 8: choiceC.setBackgroundResource(R.drawable.eight_test); break;
					case 9: choiceC.setBackgroundResource(R.drawable.nine_test); break;
					case 10: choiceC.setBackgroundResource(R.drawable.ten_test); break;
					case 11: choiceC.setBackgroundResource(R.drawable.eleven_test); break;
					case 12: choiceC.setBackgroundResource(R.drawable.twelve_test); break;
					case 13: choiceC.setBackgroundResource(R.drawable.thirteen_test); break;
					case 14: choiceC.setBackgroundResource(R.drawable.fourteen_test); break;
					case 15: choiceC.setBackgroundResource(R.drawable.fifteen_test); break;
					case 16: choiceC.setBackgroundResource(R.drawable.sixteen_test); break;
					case 17: choiceC.setBackgroundResource(R.drawable.seventeen_test); break;
					case 18: choiceC.setBackgroundResource(R.drawable.eighteen_test); break;
					case 19: choiceC.setBackgroundResource(R.drawable.nineteen_test); break;
					case 20: choiceC.setBackgroundResource(R.drawable.twenty_test); break;
					case 21: choiceC.setBackgroundResource(R.drawable.twentyone_test); break;
					case 22: choiceC.setBackgroundResource(R.drawable.twentytwo_test); break;
					case 23: choiceC.setBackgroundResource(R.drawable.twentythree_test); break;
					case 24: choiceC.setBackgroundResource(R.drawable.twentyfour_test); break;
					case 25: choiceC.setBackgroundResource(R.drawable.twentyfive_test); break;
					case 26: choiceC.setBackgroundResource(R.drawable.twentysix_test); break;
					case 27: choiceC.setBackgroundResource(R.drawable.twentyseven_test); break;
				}
				// choiceThree goes on D except in location 4, where it moves to A.
				switch(choiceThree){
					case 0: choiceD.setBackgroundResource(R.drawable.zero_test); break;
					case 1: choiceD.setBackgroundResource(R.drawable.one_test); break;
					case 2: choiceD.setBackgroundResource(R.drawable.two_test); break;
					case 3: choiceD.setBackgroundResource(R.drawable.three_test); break;
					case 4: choiceD.setBackgroundResource(R.drawable.four_test); break;
					case 5: choiceD.setBackgroundResource(R.drawable.five_test); break;
					case 6: choiceD.setBackgroundResource(R.drawable.six_test); break;
					case 7: choiceD.setBackgroundResource(R.drawable.seven_test); break;
					case 8: choiceD.setBackgroundResource(R.drawable.eight_test); break;
					case 9: choiceD.setBackgroundResource(R.drawable.nine_test); break;
					case 10: choiceD.setBackgroundResource(R.drawable.ten_test); break;
					case 11: choiceD.setBackgroundResource(R.drawable.eleven_test); break;
					case 12: choiceD.setBackgroundResource(R.drawable.twelve_test); break;
					case 13: choiceD.setBackgroundResource(R.drawable.thirteen_test); break;
					case 14: choiceD.setBackgroundResource(R.drawable.fourteen_test); break;
					case 15: choiceD.setBackgroundResource(R.drawable.fifteen_test); break;
					case 16: choiceD.setBackgroundResource(R.drawable.sixteen_test); break;
					case 17: choiceD.setBackgroundResource(R.drawable.seventeen_test); break;
					case 18: choiceD.setBackgroundResource(R.drawable.eighteen_test); break;
					case 19: choiceD.setBackgroundResource(R.drawable.nineteen_test); break;
					case 20: choiceD.setBackgroundResource(R.drawable.twenty_test); break;
					case 21: choiceD.setBackgroundResource(R.drawable.twentyone_test); break;
					case 22: choiceD.setBackgroundResource(R.drawable.twentytwo_test); break;
					case 23: choiceD.setBackgroundResource(R.drawable.twentythree_test); break;
					case 24: choiceD.setBackgroundResource(R.drawable.twentyfour_test); break;
					case 25: choiceD.setBackgroundResource(R.drawable.twentyfive_test); break;
					case 26: choiceD.setBackgroundResource(R.drawable.twentysix_test); break;
					case 27: choiceD.setBackgroundResource(R.drawable.twentyseven_test); break;
				}
			}
			else if(25 <= resultRange && 50 > resultRange)
			{
				// Location 2: B shows the result and choiceOne takes A. With the numbers above,
				// A=5, B=12, C=20 and D=3.
				answerLocation = 2;
				switch(factorResult){
					case 0: choiceB.setBackgroundResource(R.drawable.zero_test); break;
					case 1: choiceB.setBackgroundResource(R.drawable.one_test); break;
					case 2: choiceB.setBackgroundResource(R.drawable.two_test); break;
					case 3: choiceB.setBackgroundResource(R.drawable.three_test); break;
					case 4: choiceB.setBackgroundResource(R.drawable.four_test); break;
					case 5: choiceB.setBackgroundResource(R.drawable.five_test); break;
					case 6: choiceB.setBackgroundResource(R.drawable.six_test); break;
					case 7: choiceB.setBackgroundResource(R.drawable.seven_test); break;
					case 8: choiceB.setBackgroundResource(R.drawable.eight_test); break;
					case 9: choiceB.setBackgroundResource(R.drawable.nine_test); break;
					case 10: choiceB.setBackgroundResource(R.drawable.ten_test); break;
					case 11: choiceB.setBackgroundResource(R.drawable.eleven_test); break;
					case 12: choiceB.setBackgroundResource(R.drawable.twelve_test); break;
					case 13: choiceB.setBackgroundResource(R.drawable.thirteen_test); break;
					case 14: choiceB.setBackgroundResource(R.drawable.fourteen_test); break;
					case 15: choiceB.setBackgroundResource(R.drawable.fifteen_test); break;
					case 16: choiceB.setBackgroundResource(R.drawable.sixteen_test); break;
					case 17: choiceB.setBackgroundResource(R.drawable.seventeen_test); break;
					case 18: choiceB.setBackgroundResource(R.drawable.eighteen_test); break;
					case 19: choiceB.setBackgroundResource(R.drawable.nineteen_test); break;
					case 20: choiceB.setBackgroundResource(R.drawable.twenty_test); break;
					case 21: choiceB.setBackgroundResource(R.drawable.twentyone_test); break;
					case 22: choiceB.setBackgroundResource(R.drawable.twentytwo_test); break;
					case 23: choiceB.setBackgroundResource(R.drawable.twentythree_test); break;
					case 24: choiceB.setBackgroundResource(R.drawable.twentyfour_test); break;
					case 25: choiceB.setBackgroundResource(R.drawable.twentyfive_test); break;
					case 26: choiceB.setBackgroundResource(R.drawable.twentysix_test); break;
					case 27: choiceB.setBackgroundResource(R.drawable.twentyseven_test); break;
				}
				switch(choiceOne){
					case 0: choiceA.setBackgroundResource(R.drawable.zero_test); break;
					case 1: choiceA.setBackgroundResource(R.drawable.one_test); break;
					case 2: choiceA.setBackgroundResource(R.drawable.two_test); break;
					case 3: choiceA.setBackgroundResource(R.drawable.three_test); break;
					case 4: choiceA.setBackgroundResource(R.drawable.four_test); break;
					case 5: choiceA.setBackgroundResource(R.drawable.five_test); break;
					case 6: choiceA.setBackgroundResource(R.drawable.six_test); break;
					case 7: choiceA.setBackgroundResource(R.drawable.seven_test); break;
					case 8: choiceA.setBackgroundResource(R.drawable.eight_test); break;
					case 9: choiceA.setBackgroundResource(R.drawable.nine_test); break;
					case 10: choiceA.setBackgroundResource(R.drawable.ten_test); break;
					case 11: choiceA.setBackgroundResource(R.drawable.eleven_test); break;
					case 12: choiceA.setBackgroundResource(R.drawable.twelve_test); break;
					case 13: choiceA.setBackgroundResource(R.drawable.thirteen_test); break;
					case 14: choiceA.setBackgroundResource(R.drawable.fourteen_test); break;
					case 15: choiceA.setBackgroundResource(R.drawable.fifteen_test); break;
					case 16: choiceA.setBackgroundResource(R.drawable.sixteen_test); break;
					case 17: choiceA.setBackgroundResource(R.drawable.seventeen_test); break;
					case 18: choiceA.setBackgroundResource(R.drawable.eighteen_test); break;
					case 19: choiceA.setBackgroundResource(R.drawable.nineteen_test); break;
					case 20: choiceA.setBackgroundResource(R.drawable.twenty_test); break;
					case 21: choiceA.setBackgroundResource(R.drawable.twentyone_test); break;
					case 22: choiceA.setBackgroundResource(R.drawable.twentytwo_test); break;
					case 23: choiceA.setBackgroundResource(R.drawable.twentythree_test); break;
					case 24: choiceA.setBackgroundResource(R.drawable.twentyfour_test); break;
					case 25: choiceA.setBackgroundResource(R.drawable.twentyfive_test); break;
					case 26: choiceA.setBackgroundResource(R.drawable.twentysix_test); break;
					case 27: choiceA.setBackgroundResource(R.drawable.twentyseven_test); break;
				}
				switch(choiceTwo){
					case 0: choiceC.setBackgroundResource(R.drawable.zero_test); break;
					case 1: choiceC.setBackgroundResource(R.drawable.one_test); break;
					case 2: choiceC.setBackgroundResource(R.drawable.two_test); break;
					case 3: choiceC.setBackgroundResource(R.drawable.three_test); break;
					case 4: choiceC.setBackgroundResource(R.drawable.four_test); break;
					case 5: choiceC.setBackgroundResource(R.drawable.five_test); break;
					case 6: choiceC.setBackgroundResource(R.drawable.six_test); break;
					case 7: choiceC.setBackgroundResource(R.drawable.seven_test); break;
					case 8: choiceC.setBackgroundResource(R.drawable.eight_test); break;
					case 9: choiceC.setBackgroundResource(R.drawable.nine_test); break;
					case 10: choiceC.setBackgroundResource(R.drawable.ten_test); break;
					case 11: choiceC.setBackgroundResource(R.drawable.eleven_test); break;
					case 12: choiceC.setBackgroundResource(R.drawable.twelve_test); break;
					case 13: choiceC.setBackgroundResource(R.drawable.thirteen_test); break;
					case 14: choiceC.setBackgroundResource(R.drawable.fourteen_test); break;
					case 15: choiceC.setBackgroundResource(R.drawable.fifteen_test); break;
					case 16: choiceC.setBackgroundResource(R.drawable.sixteen_test); break;
					case 17: choiceC.setBackgroundResource(R.drawable.seventeen_test); break;
					case 18: choiceC.setBackgroundResource(R.drawable.eighteen_test); break;
					case 19: choiceC.setBackgroundResource(R.drawable.nineteen_test); break;
					case 20: choiceC.setBackgroundResource(R.drawable.twenty_test); break;
					case 21: choiceC.setBackgroundResource(R.drawable.twentyone_test); break;
					case 22: choiceC.setBackgroundResource(R.drawable.twentytwo_test); break;
					case 23: choiceC.setBackgroundResource(R.drawable.twentythree_test); break;
					case 24: choiceC.setBackgroundResource(R.drawable.twentyfour_test); break;
					case 25: choiceC.setBackgroundResource(R.drawable.twentyfive_test); break;
					case 26: choiceC.setBackgroundResource(R.drawable.twentysix_test); break;
					case 27: choiceC.setBackgroundResource(R.drawable.twentyseven_test); break;
				}
				switch(choiceThree){
					case 0: choiceD.setBackgroundResource(R.drawable.zero_test); break;
					case 1: choiceD.setBackgroundResource(R.drawable.one_test); break;
					case 2: choiceD.setBackgroundResource(R.drawable.two_test); break;
					case 3: choiceD.setBackgroundResource(R.drawable.three_test); break;
					case 4: choiceD.setBackgroundResource(R.drawable.four_test); break;
					case 5: choiceD.setBackgroundResource(R.drawable.five_test); break;
					case 6: choiceD.setBackgroundResource(R.drawable.six_test); break;
					case 7: choiceD.setBackgroundResource(R.drawable.seven_test); break;
					case 8: choiceD.setBackgroundResource(R.drawable.eight_test); break;
					case 9: choiceD.setBackgroundResource(R.drawable.nine_test); break;
					case 10: choiceD.setBackgroundResource(R.drawable.ten_test); break;
					case 11: choiceD.setBackgroundResource(R.drawable.eleven_test); break;
					case 12: choiceD.setBackgroundResource(R.drawable.twelve_test); break;
					case 13: choiceD.setBackgroundResource(R.drawable.thirteen_test); break;
					case 14: choiceD.setBackgroundResource(R.drawable.fourteen_test); break;
					case 15: choiceD.setBackgroundResource(R.drawable.fifteen_test); break;
					case 16: choiceD.setBackgroundResource(R.drawable.sixteen_test); break;
					case 17: choiceD.setBackgroundResource(R.drawable.seventeen_test); break;
					case 18: choiceD.setBackgroundResource(R.drawable.eighteen_test); break;
					case 19: choiceD.setBackgroundResource(R.drawable.nineteen_test); break;
					case 20: choiceD.setBackgroundResource(R.drawable.twenty_test); break;
					case 21: choiceD.setBackgroundResource(R.drawable.twentyone_test); break;
					case 22: choiceD.setBackgroundResource(R.drawable.twentytwo_test); break;
					case 23: choiceD.setBackgroundResource(R.drawable.twentythree_test); break;
					case 24: choiceD.setBackgroundResource(R.drawable.twentyfour_test); break;
					case 25: choiceD.setBackgroundResource(R.drawable.twentyfive_test); break;
					case 26: choiceD.setBackgroundResource(R.drawable.twentysix_test); break;
					case 27: choiceD.setBackgroundResource(R.drawable.twentyseven_test); break;
				}
			}
			else if(50 <= resultRange && 75 > resultRange)
			{
				// Location 3: C shows the result, choiceTwo takes A, choiceOne stays on B and
				// choiceThree on D. With the numbers above, A=20, B=5, C=12 and D=3.
				answerLocation = 3;
				switch(factorResult){
					case 0: choiceC.setBackgroundResource(R.drawable.zero_test); break;
					case 1: choiceC.setBackgroundResource(R.drawable.one_test); break;
					case 2: choiceC.setBackgroundResource(R.drawable.two_test); break;
					case 3: choiceC.setBackgroundResource(R.drawable.three_test); break;
					case 4: choiceC.setBackgroundResource(R.drawable.four_test); break;
					case 5: choiceC.setBackgroundResource(R.drawable.five_test); break;
					case 6: choiceC.setBackgroundResource(R.drawable.six_test); break;
					case 7: choiceC.setBackgroundResource(R.drawable.seven_test); break;
					case 8: choiceC.setBackgroundResource(R.drawable.eight_test); break;
					case 9: choiceC.setBackgroundResource(R.drawable.nine_test); break;
					case 10: choiceC.setBackgroundResource(R.drawable.ten_test); break;
					case 11: choiceC.setBackgroundResource(R.drawable.eleven_test); break;
					case 12: choiceC.setBackgroundResource(R.drawable.twelve_test); break;
					case 13: choiceC.setBackgroundResource(R.drawable.thirteen_test); break;
					case 14: choiceC.setBackgroundResource(R.drawable.fourteen_test); break;
					case 15: choiceC.setBackgroundResource(R.drawable.fifteen_test); break;
					case 16: choiceC.setBackgroundResource(R.drawable.sixteen_test); break;
					case 17: choiceC.setBackgroundResource(R.drawable.seventeen_test); break;
					case 18: choiceC.setBackgroundResource(R.drawable.eighteen_test); break;
					case 19: choiceC.setBackgroundResource(R.drawable.nineteen_test); break;
					case 20: choiceC.setBackgroundResource(R.drawable.twenty_test); break;
					case 21: choiceC.setBackgroundResource(R.drawable.twentyone_test); break;
					case 22: choiceC.setBackgroundResource(R.drawable.twentytwo_test); break;
					case 23: choiceC.setBackgroundResource(R.drawable.twentythree_test); break;
					case 24: choiceC.setBackgroundResource(R.drawable.twentyfour_test); break;
					case 25: choiceC.setBackgroundResource(R.drawable.twentyfive_test); break;
					case 26: choiceC.setBackgroundResource(R.drawable.twentysix_test); break;
					case 27: choiceC.setBackgroundResource(R.drawable.twentyseven_test); break;
				}
				switch(choiceOne){
					case 0: choiceB.setBackgroundResource(R.drawable.zero_test); break;
					case 1: choiceB.setBackgroundResource(R.drawable.one_test); break;
					case 2: choiceB.setBackgroundResource(R.drawable.two_test); break;
					case 3: choiceB.setBackgroundResource(R.drawable.three_test); break;
					case 4: choiceB.setBackgroundResource(R.drawable.four_test); break;
					case 5: choiceB.setBackgroundResource(R.drawable.five_test); break;
					case 6: choiceB.setBackgroundResource(R.drawable.six_test); break;
					case 7: choiceB.setBackgroundResource(R.drawable.seven_test); break;
					case 8: choiceB.setBackgroundResource(R.drawable.eight_test); break;
					case 9: choiceB.setBackgroundResource(R.drawable.nine_test); break;
					case 10: choiceB.setBackgroundResource(R.drawable.ten_test); break;
					case 11: choiceB.setBackgroundResource(R.drawable.eleven_test); break;
					case 12: choiceB.setBackgroundResource(R.drawable.twelve_test); break;
					case 13: choiceB.setBackgroundResource(R.drawable.thirteen_test); break;
					case 14: choiceB.setBackgroundResource(R.drawable.fourteen_test); break;
					case 15: choiceB.setBackgroundResource(R.drawable.fifteen_test); break;
					case 16: choiceB.setBackgroundResource(R.drawable.sixteen_test); break;
					case 17: choiceB.setBackgroundResource(R.drawable.seventeen_test); break;
					case 18: choiceB.setBackgroundResource(R.drawable.eighteen_test); break;
					case 19: choiceB.setBackgroundResource(R.drawable.nineteen_test); break;
					case 20: choiceB.setBackgroundResource(R.drawable.twenty_test); break;
					case 21: choiceB.setBackgroundResource(R.drawable.twentyone_test); break;
					case 22: choiceB.setBackgroundResource(R.drawable.twentytwo_test); break;
					case 23: choiceB.setBackgroundResource(R.drawable.twentythree_test); break;
					case 24: choiceB.setBackgroundResource(R.drawable.twentyfour_test); break;
					case 25: choiceB.setBackgroundResource(R.drawable.twentyfive_test); break;
					case 26: choiceB.setBackgroundResource(R.drawable.twentysix_test); break;
					case 27: choiceB.setBackgroundResource(R.drawable.twentyseven_test); break;
				}
				switch(choiceTwo){
					case 0: choiceA.setBackgroundResource(R.drawable.zero_test); break;
					case 1: choiceA.setBackgroundResource(R.drawable.one_test); break;
					case 2: choiceA.setBackgroundResource(R.drawable.two_test); break;
					case 3: choiceA.setBackgroundResource(R.drawable.three_test); break;
					case 4: choiceA.setBackgroundResource(R.drawable.four_test); break;
					case 5: choiceA.setBackgroundResource(R.drawable.five_test); break;
					case 6: choiceA.setBackgroundResource(R.drawable.six_test); break;
					case 7: choiceA.setBackgroundResource(R.drawable.seven_test); break;
					case 8: choiceA.setBackgroundResource(R.drawable.eight_test); break;
					case 9: choiceA.setBackgroundResource(R.drawable.nine_test); break;
					case 10: choiceA.setBackgroundResource(R.drawable.ten_test); break;
					case 11: choiceA.setBackgroundResource(R.drawable.eleven_test); break;
					case 12: choiceA.setBackgroundResource(R.drawable.twelve_test); break;
					case 13: choiceA.setBackgroundResource(R.drawable.thirteen_test); break;
					case 14: choiceA.setBackgroundResource(R.drawable.fourteen_test); break;
					case 15: choiceA.setBackgroundResource(R.drawable.fifteen_test); break;
					case 16: choiceA.setBackgroundResource(R.drawable.sixteen_test); break;
					case 17: choiceA.setBackgroundResource(R.drawable.seventeen_test); break;
					case 18: choiceA.setBackgroundResource(R.drawable.eighteen_test); break;
					case 19: choiceA.setBackgroundResource(R.drawable.nineteen_test); break;
					case 20: choiceA.setBackgroundResource(R.drawable.twenty_test); break;
					case 21: choiceA.setBackgroundResource(R.drawable.twentyone_test); break;
					case 22: choiceA.setBackgroundResource(R.drawable.twentytwo_test); break;
					case 23: choiceA.setBackgroundResource(R.drawable.twentythree_test); break;
					case 24: choiceA.setBackgroundResource(R.drawable.twentyfour_test); break;
					case 25: choiceA.setBackgroundResource(R.drawable.twentyfive_test); break;
					case 26: choiceA.setBackgroundResource(R.drawable.twentysix_test); break;
					case 27: choiceA.setBackgroundResource(R.drawable.twentyseven_test); break;
				}
				switch(choiceThree){
					case 0: choiceD.setBackgroundResource(R.drawable.zero_test); break;
					case 1: choiceD.setBackgroundResource(R.drawable.one_test); break;
					case 2: choiceD.setBackgroundResource(R.drawable.two_test); break;
					case 3: choiceD.setBackgroundResource(R.drawable.three_test); break;
					case 4: choiceD.setBackgroundResource(R.drawable.four_test); break;
					case 5: choiceD.setBackgroundResource(R.drawable.five_test); break;
					case 6: choiceD.setBackgroundResource(R.drawable.six_test); break;
					case 7: choiceD.setBackgroundResource(R.drawable.seven_test); break;
					case 8: choiceD.setBackgroundResource(R.drawable.eight_test); break;
					case 9: choiceD.setBackgroundResource(R.drawable.nine_test); break;
					case 10: choiceD.setBackgroundResource(R.drawable.ten_test); break;
					case 11: choiceD.setBackgroundResource(R.drawable.eleven_test); break;
					case 12: choiceD.setBackgroundResource(R.drawable.twelve_test); break;
					case 13: choiceD.setBackgroundResource(R.drawable.thirteen_test); break;
					case 14: choiceD.setBackgroundResource(R.drawable.fourteen_test); break;
					case 15: choiceD.setBackgroundResource(R.drawable.fifteen_test); break;
					case 16: choiceD.setBackgroundResource(R.drawable.sixteen_test); break;
					case 17: choiceD.setBackgroundResource(R.drawable.seventeen_test); break;
					case 18: choiceD.setBackgroundResource(R.drawable.eighteen_test); break;
					case 19: choiceD.setBackgroundResource(R.drawable.nineteen_test); break;
					case 20: choiceD.setBackgroundResource(R.drawable.twenty_test); break;
					case 21: choiceD.setBackgroundResource(R.drawable.twentyone_test); break;
					case 22: choiceD.setBackgroundResource(R.drawable.twentytwo_test); break;
					case 23: choiceD.setBackgroundResource(R.drawable.twentythree_test); break;
					case 24: choiceD.setBackgroundResource(R.drawable.twentyfour_test); break;
					case 25: choiceD.setBackgroundResource(R.drawable.twentyfive_test); break;
					case 26: choiceD.setBackgroundResource(R.drawable.twentysix_test); break;
					case 27: choiceD.setBackgroundResource(R.drawable.twentyseven_test); break;
				}
			}
			else if(75 <= resultRange && 100 >= resultRange)
			{
				// Location 4: D shows the result, choiceThree takes A, choiceOne stays on B and
				// choiceTwo on C. With the numbers above, A=3, B=5, C=20 and D=12.
				answerLocation = 4;
				switch(factorResult){
					case 0: choiceD.setBackgroundResource(R.drawable.zero_test); break;
					case 1: choiceD.setBackgroundResource(R.drawable.one_test); break;
					case 2: choiceD.setBackgroundResource(R.drawable.two_test); break;
					case 3: choiceD.setBackgroundResource(R.drawable.three_test); break;
					case 4: choiceD.setBackgroundResource(R.drawable.four_test); break;
					case 5: choiceD.setBackgroundResource(R.drawable.five_test); break;
					case 6: choiceD.setBackgroundResource(R.drawable.six_test); break;
					case 7: choiceD.setBackgroundResource(R.drawable.seven_test); break;
					case 8: choiceD.setBackgroundResource(R.drawable.eight_test); break;
					case 9: choiceD.setBackgroundResource(R.drawable.nine_test); break;
					case 10: choiceD.setBackgroundResource(R.drawable.ten_test); break;
					case 11: choiceD.setBackgroundResource(R.drawable.eleven_test); break;
					case 12: choiceD.setBackgroundResource(R.drawable.twelve_test); break;
					case 13: choiceD.setBackgroundResource(R.drawable.thirteen_test); break;
					case 14: choiceD.setBackgroundResource(R.drawable.fourteen_test); break;
					case 15: choiceD.setBackgroundResource(R.drawable.fifteen_test); break;
					case 16: choiceD.setBackgroundResource(R.drawable.sixteen_test); break;
					case 17: choiceD.setBackgroundResource(R.drawable.seventeen_test); break;
					case 18: choiceD.setBackgroundResource(R.drawable.eighteen_test); break;
					case 19: choiceD.setBackgroundResource(R.drawable.nineteen_test); break;
					case 20: choiceD.setBackgroundResource(R.drawable.twenty_test); break;
					case 21: choiceD.setBackgroundResource(R.drawable.twentyone_test); break;
					case 22: choiceD.setBackgroundResource(R.drawable.twentytwo_test); break;
					case 23: choiceD.setBackgroundResource(R.drawable.twentythree_test); break;
					case 24: choiceD.setBackgroundResource(R.drawable.twentyfour_test); break;
					case 25: choiceD.setBackgroundResource(R.drawable.twentyfive_test); break;
					case 26: choiceD.setBackgroundResource(R.drawable.twentysix_test); break;
					case 27: choiceD.setBackgroundResource(R.drawable.twentyseven_test); break;
				}
				switch(choiceOne){
					case 0: choiceB.setBackgroundResource(R.drawable.zero_test); break;
					case 1: choiceB.setBackgroundResource(R.drawable.one_test); break;
					case 2: choiceB.setBackgroundResource(R.drawable.two_test); break;
					case 3: choiceB.setBackgroundResource(R.drawable.three_test); break;
					case 4: choiceB.setBackgroundResource(R.drawable.four_test); break;
					case 5: choiceB.setBackgroundResource(R.drawable.five_test); break;
					case 6: choiceB.setBackgroundResource(R.drawable.six_test); break;
					case 7: choiceB.setBackgroundResource(R.drawable.seven_test); break;
					case 8: choiceB.setBackgroundResource(R.drawable.eight_test); break;
					case 9: choiceB.setBackgroundResource(R.drawable.nine_test); break;
					case 10: choiceB.setBackgroundResource(R.drawable.ten_test); break;
					case 11: choiceB.setBackgroundResource(R.drawable.eleven_test); break;
					case 12: choiceB.setBackgroundResource(R.drawable.twelve_test); break;
					case 13: choiceB.setBackgroundResource(R.drawable.thirteen_test); break;
					case 14: choiceB.setBackgroundResource(R.drawable.fourteen_test); break;
					case 15: choiceB.setBackgroundResource(R.drawable.fifteen_test); break;
					case 16: choiceB.setBackgroundResource(R.drawable.sixteen_test); break;
					case 17: choiceB.setBackgroundResource(R.drawable.seventeen_test); break;
					case 18: choiceB.setBackgroundResource(R.drawable.eighteen_test); break;
					case 19: choiceB.setBackgroundResource(R.drawable.nineteen_test); break;
					case 20: choiceB.setBackgroundResource(R.drawable.twenty_test); break;
					case 21: choiceB.setBackgroundResource(R.drawable.twentyone_test); break;
					case 22: choiceB.setBackgroundResource(R.drawable.twentytwo_test); break;
					case 23: choiceB.setBackgroundResource(R.drawable.twentythree_test); break;
					case 24: choiceB.setBackgroundResource(R.drawable.twentyfour_test); break;
					case 25: choiceB.setBackgroundResource(R.drawable.twentyfive_test); break;
					case 26: choiceB.setBackgroundResource(R.drawable.twentysix_test); break;
					case 27: choiceB.setBackgroundResource(R.drawable.twentyseven_test); break;
				}
				switch(choiceTwo){
					case 0: choiceC.setBackgroundResource(R.drawable.zero_test); break;
					case 1: choiceC.setBackgroundResource(R.drawable.one_test); break;
					case 2: choiceC.setBackgroundResource(R.drawable.two_test); break;
					case 3: choiceC.setBackgroundResource(R.drawable.three_test); break;
					case 4: choiceC.setBackgroundResource(R.drawable.four_test); break;
					case 5: choiceC.setBackgroundResource(R.drawable.five_test); break;
					case 6: choiceC.setBackgroundResource(R.drawable.six_test); break;
					case 7: choiceC.setBackgroundResource(R.drawable.seven_test); break;
					case 8: choiceC.setBackgroundResource(R.drawable.eight_test); break;
					case 9: choiceC.setBackgroundResource(R.drawable.nine_test); break;
					case 10: choiceC.setBackgroundResource(R.drawable.ten_test); break;
					case 11: choiceC.setBackgroundResource(R.drawable.eleven_test); break;
					case 12: choiceC.setBackgroundResource(R.drawable.twelve_test); break;
					case 13: choiceC.setBackgroundResource(R.drawable.thirteen_test); break;
					case 14: choiceC.setBackgroundResource(R.drawable.fourteen_test); break;
					case 15: choiceC.setBackgroundResource(R.drawable.fifteen_test); break;
					case 16: choiceC.setBackgroundResource(R.drawable.sixteen_test); break;
					case 17: choiceC.setBackgroundResource(R.drawable.seventeen_test); break;
					case 18: choiceC.setBackgroundResource(R.drawable.eighteen_test); break;
					case 19: choiceC.setBackgroundResource(R.drawable.nineteen_test); break;
					case 20: choiceC.setBackgroundResource(R.drawable.twenty_test); break;
					case 21: choiceC.setBackgroundResource(R.drawable.twentyone_test); break;
					case 22: choiceC.setBackgroundResource(R.drawable.twentytwo_test); break;
					case 23: choiceC.setBackgroundResource(R.drawable.twentythree_test); break;
					case 24: choiceC.setBackgroundResource(R.drawable.twentyfour_test); break;
					case 25: choiceC.setBackgroundResource(R.drawable.twentyfive_test); break;
					case 26: choiceC.setBackgroundResource(R.drawable.twentysix_test); break;
					case 27: choiceC.setBackgroundResource(R.drawable.twentyseven_test); break;
				}
				switch(choiceThree){
					case 0: choiceA.setBackgroundResource(R.drawable.zero_test); break;
					case 1: choiceA.setBackgroundResource(R.drawable.one_test); break;
					case 2: choiceA.setBackgroundResource(R.drawable.two_test); break;
					case 3: choiceA.setBackgroundResource(R.drawable.three_test); break;
					case 4: choiceA.setBackgroundResource(R.drawable.four_test); break;
					case 5: choiceA.setBackgroundResource(R.drawable.five_test); break;
					case 6: choiceA.setBackgroundResource(R.drawable.six_test); break;
					case 7: choiceA.setBackgroundResource(R.drawable.seven_test); break;
					case 8: choiceA.setBackgroundResource(R.drawable.eight_test); break;
					case 9: choiceA.setBackgroundResource(R.drawable.nine_test); break;
					case 10: choiceA.setBackgroundResource(R.drawable.ten_test); break;
					case 11: choiceA.setBackgroundResource(R.drawable.eleven_test); break;
					case 12: choiceA.setBackgroundResource(R.drawable.twelve_test); break;
					case 13: choiceA.setBackgroundResource(R.drawable.thirteen_test); break;
					case 14: choiceA.setBackgroundResource(R.drawable.fourteen_test); break;
					case 15: choiceA.setBackgroundResource(R.drawable.fifteen_test); break;
					case 16: choiceA.setBackgroundResource(R.drawable.sixteen_test); break;
					case 17: choiceA.setBackgroundResource(R.drawable.seventeen_test); break;
					case 18: choiceA.setBackgroundResource(R.drawable.eighteen_test); break;
					case 19: choiceA.setBackgroundResource(R.drawable.nineteen_test); break;
					case 20: choiceA.setBackgroundResource(R.drawable.twenty_test); break;
					case 21: choiceA.setBackgroundResource(R.drawable.twentyone_test); break;
					case 22: choiceA.setBackgroundResource(R.drawable.twentytwo_test); break;
					case 23: choiceA.setBackgroundResource(R.drawable.twentythree_test); break;
					case 24: choiceA.setBackgroundResource(R.drawable.twentyfour_test); break;
					case 25: choiceA.setBackgroundResource(R.drawable.twentyfive_test); break;
					case 26: choiceA.setBackgroundResource(R.drawable.twentysix_test); break;
					case 27: choiceA.setBackgroundResource(R.drawable.twentyseven_test); break;
				}
			}
		}
		
		//pick three distinct wrong answers that differ from the correct result
		private void initOtherAnswers(){
			// 28 covers every possible result, from 0 up to 9 + 9 + 9 = 27, so wrong values come
			// from the same range as right ones and all have a matching image in setLocation.
			int n = 28;
			Random rand = new Random();
			int randInt;
			// taken marks the values already used. It is indexed by factorResult, so factorResult
			// must already be in 0 to 27, which initFactors ensures.
			boolean[] taken = new boolean[n];
			// Marking the answer first means no wrong value can equal it.
			taken[factorResult] = true;
			// Draws again until an unused value comes up. Only one to three of the 28 values are
			// taken at any point, so each draw succeeds with odds of at least 25 in 28, and the
			// loop almost always ends after a draw or two.
			do
			{
				randInt = rand.nextInt(n);
			}while(taken[randInt]);
			// Marked before the next draw, so choiceTwo and choiceThree can never repeat
			// choiceOne.
			taken[randInt] = true;
			choiceOne = randInt;
			do
			{
				randInt = rand.nextInt(n);
			}while(taken[randInt]);
			// Now the answer, choiceOne and choiceTwo are all taken, so choiceThree differs from
			// all three.
			taken[randInt] = true;
			choiceTwo = randInt;
			do
			{
				randInt = rand.nextInt(n);
			}while(taken[randInt]);
			taken[randInt] = true;
			choiceThree = randInt;
		}
		
		/**
		 * Draws three digits and two operators and computes the result left to right. It calls
		 * itself again whenever a step goes below zero, and the digit images are drawn once a
		 * result passes. The operator images are drawn on every attempt, so a retry overwrites
		 * them together with firstOperation and secondOperation.
		 */
		public void initFactors(){
			int n = 10;
			Random rand = new Random();
			// Each factor is 0 to 9, matching the ten digit cases in initThreeFactorsResources.
			factorA = rand.nextInt(n);
			factorB = rand.nextInt(n);
			factorC = rand.nextInt(n);
			// Two independent draws of 0 to 99 choose the two operators, one each.
			int resultRangeOne = (int)(Math.random() * 100);
			int resultRangeTwo = (int)(Math.random() * 100);
			// 0 to 50 inclusive is 51 of the 100 possible values, so plus comes up slightly more
			// often than minus, 51 to 49.
			if(0 <= resultRangeOne && 50 >= resultRangeOne)
			{
				firstOperation = 1;
				operationOne.setBackgroundResource(R.drawable.synthetic_factor_add_operation);
			}
			else if(50 < resultRangeOne && 100 >= resultRangeOne)
			{
				firstOperation = 2;
				operationOne.setBackgroundResource(R.drawable.synthetic_factor_minus_operation);
			}
			
			if(0 <= resultRangeTwo && 50 >= resultRangeTwo)
			{
				secondOperation = 1;
				operationTwo.setBackgroundResource(R.drawable.synthetic_factor_add_operation);
			}
			else if(50 < resultRangeTwo && 100 >= resultRangeTwo)
			{
				secondOperation = 2;
				operationTwo.setBackgroundResource(R.drawable.synthetic_factor_minus_operation);
			}
			
			//regenerate the factors whenever an intermediate or final result is negative
			if(1 == firstOperation)
			{
				// Plus first: a + b cannot be negative, so only the final value is checked. For
				// example 2 + 3 - 9 = -4 gives a retry, while 2 + 3 - 4 = 1 is kept; the largest
				// result here is 27.
				factorResult = factorA + factorB;
				if(1 == secondOperation)
					factorResult += factorC;
				else if(2 == secondOperation)
					factorResult -= factorC;
				if(0 > factorResult)
				{
					// The retry replaces every shared field, and nothing more runs in this frame
					// after it returns.
					initFactors();
				}
				else
				{
					initThreeFactorsResources();
				}
			}
			else if(2 == firstOperation)
			{
				// Minus first: a - b is checked before c is applied, so 3 - 7 + 9 is rejected even
				// though it would end at 5.
				factorResult = factorA - factorB;
				if(0 > factorResult)
				{
					// After this retry returns, the else-if chain is skipped. The check below then
					// reads the retry's factorResult, which is at least 0, so the same digits are
					// drawn a second time.
					initFactors();
				}
				else if(1 == secondOperation)
					factorResult += factorC;
				else if(2 == secondOperation)
					factorResult -= factorC;
				// Example: 7 - 3 - 9 = -5 gives a retry, while 7 - 3 + 9 = 13 is kept. On this
				// path the result never exceeds 9 - 0 + 9 = 18.
				if(0 > factorResult)
				{
					initFactors();
				}
				else
				{
					initThreeFactorsResources();
				}
			}
		}
		
		/**
		 * Shows each factor as its digit image. The default cases do not run for factors drawn in
		 * initFactors, which are 0 to 9.
		 */
		public void initThreeFactorsResources(){
			switch(factorA)
			{
			case 0: factorAImageView.setBackgroundResource(R.drawable.factor_zero);break;
			case 1: factorAImageView.setBackgroundResource(R.drawable.factor_one);break;
			case 2: factorAImageView.setBackgroundResource(R.drawable.factor_two);break;
			case 3: factorAImageView.setBackgroundResource(R.drawable.factor_three);break;
			case 4: factorAImageView.setBackgroundResource(R.drawable.factor_four);break;
			case 5: factorAImageView.setBackgroundResource(R.drawable.factor_five);break;
			case 6: factorAImageView.setBackgroundResource(R.drawable.factor_six);break;
			case 7: factorAImageView.setBackgroundResource(R.drawable.factor_seven);break;
			case 8: factorAImageView.setBackgroundResource(R.drawable.factor_eight);break;
			case 9: factorAImageView.setBackgroundResource(R.drawable.factor_nine);break;
			default: break;
			}
			switch(factorB)
			{
			case 0: factorBImageView.setBackgroundResource(R.drawable.factor_zero);break;
			case 1: factorBImageView.setBackgroundResource(R.drawable.factor_one);break;
			case 2: factorBImageView.setBackgroundResource(R.drawable.factor_two);break;
			case 3: factorBImageView.setBackgroundResource(R.drawable.factor_three);break;
			case 4: factorBImageView.setBackgroundResource(R.drawable.factor_four);break;
			case 5: factorBImageView.setBackgroundResource(R.drawable.factor_five);break;
			case 6: factorBImageView.setBackgroundResource(R.drawable.factor_six);break;
			case 7: factorBImageView.setBackgroundResource(R.drawable.factor_seven);break;
			case 8: factorBImageView.setBackgroundResource(R.drawable.factor_eight);break;
			case 9: factorBImageView.setBackgroundResource(R.drawable.factor_nine);break;
			default: break;
			}
			switch(factorC)
			{
			case 0: factorCImageView.setBackgroundResource(R.drawable.factor_zero);break;
			case 1: factorCImageView.setBackgroundResource(R.drawable.factor_one);break;
			case 2: factorCImageView.setBackgroundResource(R.drawable.factor_two);break;
			case 3: factorCImageView.setBackgroundResource(R.drawable.factor_three);break;
			case 4: factorCImageView.setBackgroundResource(R.drawable.factor_four);break;
			case 5: factorCImageView.setBackgroundResource(R.drawable.factor_five);break;
			case 6: factorCImageView.setBackgroundResource(R.drawable.factor_six);break;
			case 7: factorCImageView.setBackgroundResource(R.drawable.factor_seven);break;
			case 8: factorCImageView.setBackgroundResource(R.drawable.factor_eight);break;
			case 9: factorCImageView.setBackgroundResource(R.drawable.factor_nine);break;
			default: break;
			}
		}
	}
	
	/**
	 * Created as an instance field while the activity is constructed on the main thread. The
	 * no-argument Handler constructor therefore binds it to the main looper, and handleMessage
	 * runs there. That is why the timer task passes its work here rather than changing views
	 * itself.
	 */
	Handler handler = new Handler(){
		public void handleMessage(Message message){
			// Code 1 comes only from the timer tasks scheduled by right answers; other codes fall
			// through to the superclass call.
			switch(message.what){
			case 1:
				// Builds a fresh question the same way onCreate and skip do, overwriting
				// answerLocation before the next tap is checked.
				SyntheticTestInit syntheticTest = new SyntheticTestInit();
				syntheticTest.newTest();
				break;
			}
			super.handleMessage(message);
		}
	};	
}
