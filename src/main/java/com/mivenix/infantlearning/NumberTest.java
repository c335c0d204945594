/*
 * Runs a four-choice digit quiz. Each round draws four different digits from 0 to 9 and shows them
 * as images on four buttons, with the answer on one button picked at random. It also loads the
 * answer's spoken sound into a player that the play button starts. A right tap shows a toast and,
 * two seconds later, starts the next round through a Timer task and a Handler; a wrong tap only
 * shows a toast. Rounds share the static digit fields, answerLocation and testPlayer, and the old
 * player must be released before each new round. Skip starts a round at once; return and back go
 * to the number screen.
 */
package com.mivenix.infantlearning;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class NumberTest extends Activity{
	/**
	 * Digits of the current round, each from 0 to 9 and all different, written by initNumbers.
	 * answerLocation, from 1 to 4, tells which of choiceA to choiceD shows answer, and the four
	 * click listeners compare against it. Being static, these values are shared by every instance
	 * of this screen.
	 */
	private static int answer = 0, choiceOne = 0, choiceTwo = 0, choiceThree = 0, answerLocation = 0;
	private TextView instructionTextView = null;
	private Button testReturnButton = null;
	private ImageButton testPlayButton = null;
	/**
	 * Player for the current answer's sound. initSoundResource replaces it in each round, and the
	 * code that starts a new round releases the old one first.
	 */
	private MediaPlayer testPlayer = null;
	private Button skipButton = null;
	/**
	 * The four answer buttons. setLocation sets their images each round, and each button's
	 * listener checks its own position, 1 for A up to 4 for D.
	 */
	private ImageButton choiceA = null, choiceB = null, choiceC = null, choiceD = null;
	private Toast toast = null;
	/**
	 * One background thread runs every scheduled round change. After cancel() it accepts no more
	 * tasks, so it is cancelled only on the paths that leave the screen.
	 */
	Timer timer = new Timer();
	/**
	 * The round change that a right answer scheduled, while it may still be pending. Another
	 * right tap cancels it and schedules its own, and skip cancels it, so one right answer
	 * brings one new round.
	 */
	TimerTask task = null;
	
	/**
	 * The TimerTask runs on the Timer's thread, so it only sends message 1 here. This Handler is
	 * created with the activity on the main thread, and handleMessage runs there, so the new round
	 * can change the buttons and create a player.
	 */
	Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			switch(msg.what) {
				// Only the right-answer tasks send messages, each with what = 1; other values fall
				// through to the base handler.
				case 1:
					// The current player is released before newTest assigns a new player for the
					// next answer.
					testPlayer.release();
					NumberTestProcess test = new NumberTestProcess();
					test.newTest();
					break;
			}
			super.handleMessage(msg);
		}
	};
	
    /**
     * The back key does the same as the return button: open the number screen, cancel the round
     * change still pending, stop and release the player, then finish. Checking
     * getRepeatCount() == 0 reacts only to the first event of a held key, so the next screen is
     * not started again for each repeat.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {  
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)){
           Intent intent = new Intent();
           intent.setClass(NumberTest.this, NumberRecognization.class);
           startActivity(intent);
           timer.cancel();
           testPlayer.stop();
           testPlayer.release();
           finish();
        }  
        
        // The back key still goes on to the default handling after the steps above; any other key
        // goes straight there.
        return super.onKeyDown(keyCode, event);  
    }  
    
    /**
     * However the screen ends, also without the return button, no round change is left pending
     * and the player is released.
     */
    @Override
    protected void onDestroy() {
    	timer.cancel();
    	testPlayer.release();
    	super.onDestroy();
    }
	
    /**
     * Sets up the screen: finds the four choice buttons, starts the first round, then wires the
     * choice, return, skip and play buttons.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
		// The layout must be set before findViewById can find any of the buttons below.
		setContentView(R.layout.number_test);
		
		choiceA = (ImageButton) findViewById(R.id.choice_a);
		choiceB = (ImageButton) findViewById(R.id.choice_b);
		choiceC = (ImageButton) findViewById(R.id.choice_c);
		choiceD = (ImageButton) findViewById(R.id.choice_d);
		
		// The first round runs only after the four choice buttons are found, because setLocation
		// sets their images. It also creates the first testPlayer, which the play, return, skip
		// and handler code all use.
		NumberTestProcess test = new NumberTestProcess();
		test.newTest();
		
		// A tap is right only while answerLocation is 1, that is, when setLocation put the answer
		// on this button. Example: with answerLocation 3 this tap is wrong, and only choiceC's
		// listener starts the next round.
		choiceA.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				if(answerLocation == 1){ // answer
					// The toast's own view is taken as a LinearLayout and the check image is added
					// at index 0, so the picture shows before the text, centred on screen.
					toast = Toast.makeText(getApplicationContext(), "恭喜你答对了，你真是个聪明的孩子！", 1000);
					toast.setGravity(Gravity.CENTER, 0, 0);	
					LinearLayout toastView = (LinearLayout) toast.getView();
					ImageView toastImage = new ImageView(getApplicationContext());
					toastImage.setImageResource(R.drawable.correct);
					toastView.addView(toastImage, 0);
					toast.show();
					
					// Cancelling the earlier task first means that quick repeated right taps
					// within two seconds lead to one new round, not several.
					if(task != null) task.cancel();
					task = new TimerTask() {
						@Override
						public void run() {
							Message message = new Message();
							message.what = 1;
							handler.sendMessage(message);
						}
					};
					// The 2000 ms delay leaves the toast on screen before the buttons change; the
					// task then hands over to the handler with message 1.
					timer.schedule(task, 2000);
				}
				else{// wrong
					// A wrong tap keeps the same round and schedules nothing, so the child can try
					// another button.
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
		
		// Same steps as choiceA, for the answer in position 2.
		choiceB.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				if(answerLocation == 2){ // answer
					toast = Toast.makeText(getApplicationContext(), "恭喜你答对了，你真是个聪明的孩子！", 1000);
					toast.setGravity(Gravity.CENTER, 0, 0);	
					LinearLayout toastView = (LinearLayout) toast.getView();
					ImageView toastImage = new ImageView(getApplicationContext());
					toastImage.setImageResource(R.drawable.correct);
					toastView.addView(toastImage, 0);
					toast.show();
					
					if(task != null) task.cancel();
					task = new TimerTask() {
						@Override
						public void run() {
							Message message = new Message();
							message.what = 1;
							handler.sendMessage(message);
						}
					};
					timer.schedule(task, 2000);
				}
				else{// wrong
					toast = Toast.makeText(getApplicationContext(), "很遗憾你打错了，请再来一次，别灰心！", 100);
					toast.setGravity(Gravity.CENTER, 0, 0);	
					LinearLayout toastView = (LinearLayout) toast.getView();
					ImageView toastImage = new ImageView(getApplicationContext());
					toastImage.setImageResource(R.drawable.incorrect);
					toastView.addView(toastImage, 0);
					toast.show();
				}
			}
		});
		
		// Same steps as choiceA, for the answer in position 3.
		choiceC.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				if(answerLocation == 3){ // answer
					toast = Toast.makeText(getApplicationContext(), "恭喜你答对了，你真是个聪明的孩子！", 1000);
					toast.setGravity(Gravity.CENTER, 0, 0);	
					LinearLayout toastView = (LinearLayout) toast.getView();
					ImageView toastImage = new ImageView(getApplicationContext());
					toastImage.setImageResource(R.drawable.correct);
					toastView.addView(toastImage, 0);
					toast.show();
					
					if(task != null) task.cancel();
					task = new TimerTask() {
						@Override
						public void run() {
							Message message = new Message();
							message.what = 1;
							handler.sendMessage(message);
						}
					};
					timer.schedule(task, 2000);
				}
				else{// wrong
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
		
		// Same steps as choiceA, for the answer in position 4.
		choiceD.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				if(answerLocation == 4){ // answer
					toast = Toast.makeText(getApplicationContext(), "恭喜你答对了，你真是个聪明的孩子！", 1000);
					toast.setGravity(Gravity.CENTER, 0, 0);	
					LinearLayout toastView = (LinearLayout) toast.getView();
					ImageView toastImage = new ImageView(getApplicationContext());
					toastImage.setImageResource(R.drawable.correct);
					toastView.addView(toastImage, 0);
					toast.show();
					
					if(task != null) task.cancel();
					task = new TimerTask() {
						@Override
						public void run() {
							Message message = new Message();
							message.what = 1;
							handler.sendMessage(message);
						}
					};
					timer.schedule(task, 2000);
				}
				else{// wrong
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
		
		instructionTextView = (TextView) findViewById(R.id.number_test_instruction);
		instructionTextView.setText(R.string.number_test_instruction);
		
        testReturnButton = (Button) findViewById(R.id.number_test_return_button);
        // Return follows the same steps as the back key in onKeyDown. The timer is cancelled
        // before the player is released, so no scheduled round change fires once the screen is
        // left.
        testReturnButton.setOnClickListener(new OnClickListener(){
        	public void onClick(View v){
        		Intent intent = new Intent();
        		intent.setClass(NumberTest.this, NumberRecognization.class);
        		startActivity(intent);
        		timer.cancel();
        		testPlayer.stop();
        		testPlayer.release();
        		finish();
        	}
        });
        
        skipButton = (Button) findViewById(R.id.number_test_skip_button);
        // Skip starts a new round without checking any answer, in place of a pending one.
        skipButton.setOnClickListener(new OnClickListener(){
        	public void onClick(View arg0){
        		// Cancelling the pending task keeps a right answer given just before skip from
        		// bringing a second new round two seconds later.
        		if(task != null) task.cancel();
        		// The old player is released here because initSoundResource overwrites testPlayer
        		// without freeing it.
        		testPlayer.release();
        		NumberTestProcess test = new NumberTestProcess();
        		test.newTest();
        	}
        });
        
        // The play button sounds only the answer digit; the other choices never get a player.
        testPlayButton = (ImageButton) findViewById(R.id.number_test_play_button);
        testPlayButton.setOnClickListener(new OnClickListener(){
        	public void onClick(View v){
        		// MediaPlayer.create returns a player that is already prepared, so start() needs
        		// no prepare call.
        		testPlayer.start();
        	}
        });
        // Swaps the button background while it is pressed and restores it on release. Returning
        // false leaves the event unconsumed, so the click listener above still fires.
        testPlayButton.setOnTouchListener(new OnTouchListener(){
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					v.setBackgroundResource(R.drawable.number_test_play_button_pressed);
				}
				else if(event.getAction() == MotionEvent.ACTION_UP){
					v.setBackgroundResource(R.drawable.number_test_play_button);
				}
				return false;
			}
        });
    }
    
    	/**
    	 * An inner class, so it reads and writes the activity's fields directly. It keeps no state
    	 * of its own, and the callers make a fresh one for each round.
    	 */
    	class NumberTestProcess{
    	
    		/**
    		 * initNumbers must run before setLocation, which reads the digits it sets.
    		 */
    		public void newTest(){
    			initNumbers();
    			setLocation();
    		}
    	
    		/**
    		 * This picks four distinct digits by rejection: it draws from 0 to n-1 again until the
    		 * digit drawn is not yet taken. With n = 10 and at most three digits taken, each loop
    		 * ends; n must stay at least 4 or the last loop never finishes. For example, draws of 7,
    		 * then 7, 2 give answer 7 and choiceOne 2 after one retry.
    		 */
    		public void initNumbers(){
    			// n is the number of digits, so draws fall from 0 to 9. This matches the ten cases
    			// in setLocation and initSoundResource.
    			int n = 10;
    			Random rand = new Random();
    			int randInt;
    			// taken marks the digits used in this round. It is created new on each call, so
    			// rounds do not affect each other.
    			boolean[] taken = new boolean[n];
    			// taken is all false here, so the first draw is always accepted.
    			do{
    				randInt = rand.nextInt(n);
    			}while(taken[randInt]);
    			taken[randInt] = true;
    			// The first digit drawn is the answer; the next three become the wrong choices.
    			answer = randInt;
    		
    			do{
    				randInt = rand.nextInt(n);
    			}while(taken[randInt]);
    			taken[randInt] = true;
    			choiceOne = randInt;
    		
    			do{
    				randInt = rand.nextInt(n);
    			}while(taken[randInt]);
    			taken[randInt] = true;
    			choiceTwo = randInt;
    		
    			do{
    				randInt = rand.nextInt(n);
    			}while(taken[randInt]);
    			taken[randInt] = true;
    			choiceThree = randInt;
    		}
    		
    		/**
    		 * Chooses the answer's button and paints all four. Math.random() is below 1, so
    		 * resultRange runs from 0 to 99, and each of the four ranges of 25 values sends the
    		 * answer to one button, a quarter of the time each. The other three digits fill the
    		 * remaining buttons. When the answer is not on choiceA, choiceA takes the digit whose
    		 * usual slot the answer took.
    		 */
    		public void setLocation(){
    			int resultRange = (int) (Math.random() * 100);
    		
    			// Values 0 to 24: the answer goes on choiceA, and choiceOne, choiceTwo and
    			// choiceThree go on B, C and D in order.
    			if(resultRange >= 0 && resultRange < 25){
    				answerLocation = 1;
    				switch(answer){
    					// initSoundResource is called only in the answer's switch, so each round's
    					// testPlayer holds the sound of the digit shown at answerLocation.
    					case 0: initSoundResource(answer);
    							choiceA.setBackgroundResource(R.drawable.zero_test);break;
    					case 1: initSoundResource(answer);
    							choiceA.setBackgroundResource(R.drawable.one_test);break;
    					case 2: initSoundResource(answer);
    							choiceA.setBackgroundResource(R.drawable.two_test);break;
    					case 3: initSoundResource(answer);
    							choiceA.setBackgroundResource(R.drawable.three_test);break;
    					case 4: initSoundResource(answer);
    							choiceA.setBackgroundResource(R.drawable.four_test);break;
    					case 5: initSoundResource(answer);
    							choiceA.setBackgroundResource(R.drawable.five_test);break;
    					case 6: initSoundResource(answer);
    							choiceA.setBackgroundResource(R.drawable.six_test);break;
    					case 7: initSoundResource(answer);
    							choiceA.setBackgroundResource(R.drawable.seven_test);break;
    					case 8: initSoundResource(answer);
    							choiceA.setBackgroundResource(R.drawable.eight_test);break;
    					case 9: initSoundResource(answer);
    							choiceA.setBackgroundResource(R.drawable.nine_test);break;
    				}
    				switch(choiceOne){
						case 0: choiceB.setBackgroundResource(R.drawable.zero_test);break;
						case 1: choiceB.setBackgroundResource(R.drawable.one_test);break;
						case 2: choiceB.setBackgroundResource(R.drawable.two_test);break;
						case 3: choiceB.setBackgroundResource(R.drawable.three_test);break;
						case 4: choiceB.setBackgroundResource(R.drawable.four_test);break;
						case 5: choiceB.setBackgroundResource(R.drawable.five_test);break;
						case 6: choiceB.setBackgroundResource(R.drawable.six_test);break;
						case 7: choiceB.setBackgroundResource(R.drawable.seven_test);break;
						case 8: choiceB.setBackgroundResource(R.drawable.eight_test);break;
						case 9: choiceB.setBackgroundResource(R.drawable.nine_test);break;
					}
    				switch(choiceTwo){
						case 0: choiceC.setBackgroundResource(R.drawable.zero_test);break;
						case 1: choiceC.setBackgroundResource(R.drawable.one_test);break;
						case 2: choiceC.setBackgroundResource(R.drawable.two_test);break;
						case 3: choiceC.setBackgroundResource(R.drawable.three_test);break;
						case 4: choiceC.setBackgroundResource(R.drawable.four_test);break;
						case 5: choiceC.setBackgroundResource(R.drawable.five_test);break;
						case 6: choiceC.setBackgroundResource(R.drawable.six_test);break;
						case 7: choiceC.setBackgroundResource(R.drawable.seven_test);break;
						case 8: choiceC.setBackgroundResource(R.drawable.eight_test);break;
						case 9: choiceC.setBackgroundResource(R.drawable.nine_test);break;
					}
    				switch(choiceThree){
						case 0: choiceD.setBackgroundResource(R.drawable.zero_test);break;
						case 1: choiceD.setBackgroundResource(R.drawable.one_test);break;
						case 2: choiceD.setBackgroundResource(R.drawable.two_test);break;
						case 3: choiceD.setBackgroundResource(R.drawable.three_test);break;
						case 4: choiceD.setBackgroundResource(R.drawable.four_test);break;
						case 5: choiceD.setBackgroundResource(R.drawable.five_test);break;
						case 6: choiceD.setBackgroundResource(R.drawable.six_test);break;
						case 7: choiceD.setBackgroundResource(R.drawable.seven_test);break;
						case 8: choiceD.setBackgroundResource(R.drawable.eight_test);break;
						case 9: choiceD.setBackgroundResource(R.drawable.nine_test);break;
					}
    			}
    			else if(resultRange >= 25 && resultRange < 50){
    				// Values 25 to 49: the answer goes on choiceB and choiceOne moves to choiceA,
    				// while C and D keep choiceTwo and choiceThree. Example: resultRange 30,
    				// answer 7 and choiceOne 2 put 7 on B and 2 on A.
    				answerLocation = 2;
    				switch(answer){
						case 0: initSoundResource(answer);
								choiceB.setBackgroundResource(R.drawable.zero_test);break;
						case 1: initSoundResource(answer);
								choiceB.setBackgroundResource(R.drawable.one_test);break;
						case 2: initSoundResource(answer);
								choiceB.setBackgroundResource(R.drawable.two_test);break;
						case 3: initSoundResource(answer);
								choiceB.setBackgroundResource(R.drawable.three_test);break;
						case 4: initSoundResource(answer);
								choiceB.setBackgroundResource(R.drawable.four_test);break;
						case 5: initSoundResource(answer);
								choiceB.setBackgroundResource(R.drawable.five_test);break;
						case 6: initSoundResource(answer);
								choiceB.setBackgroundResource(R.drawable.six_test);break;
						case 7: initSoundResource(answer);
								choiceB.setBackgroundResource(R.drawable.seven_test);break;
						case 8: initSoundResource(answer);
								choiceB.setBackgroundResource(R.drawable.eight_test);break;
						case 9: initSoundResource(answer);
								choiceB.setBackgroundResource(R.drawable.nine_test);break;
					}
    				switch(choiceOne){
    					case 0: choiceA.setBackgroundResource(R.drawable.zero_test);break;
    					case 1: choiceA.setBackgroundResource(R.drawable.one_test);break;
    					case 2: choiceA.setBackgroundResource(R.drawable.two_test);break;
    					case 3: choiceA.setBackgroundResource(R.drawable.three_test);break;
    					case 4: choiceA.setBackgroundResource(R.drawable.four_test);break;
    					case 5: choiceA.setBackgroundResource(R.drawable.five_test);break;
    					case 6: choiceA.setBackgroundResource(R.drawable.six_test);break;
    					case 7: choiceA.setBackgroundResource(R.drawable.seven_test);break;
    					case 8: choiceA.setBackgroundResource(R.drawable.eight_test);break;
    					case 9: choiceA.setBackgroundResource(R.drawable.nine_test);break;
    				}
    				switch(choiceTwo){
						case 0: choiceC.setBackgroundResource(R.drawable.zero_test);break;
						case 1: choiceC.setBackgroundResource(R.drawable.one_test);break;
						case 2: choiceC.setBackgroundResource(R.drawable.two_test);break;
						case 3: choiceC.setBackgroundResource(R.drawable.three_test);break;
						case 4: choiceC.setBackgroundResource(R.drawable.four_test);break;
						case 5: choiceC.setBackgroundResource(R.drawable.five_test);break;
						case 6: choiceC.setBackgroundResource(R.drawable.six_test);break;
						case 7: choiceC.setBackgroundResource(R.drawable.seven_test);break;
						case 8: choiceC.setBackgroundResource(R.drawable.eight_test);break;
						case 9: choiceC.setBackgroundResource(R.drawable.nine_test);break;
					}
    				switch(choiceThree){
						case 0: choiceD.setBackgroundResource(R.drawable.zero_test);break;
						case 1: choiceD.setBackgroundResource(R.drawable.one_test);break;
						case 2: choiceD.setBackgroundResource(R.drawable.two_test);break;
						case 3: choiceD.setBackgroundResource(R.drawable.three_test);break;
						case 4: choiceD.setBackgroundResource(R.drawable.four_test);break;
						case 5: choiceD.setBackgroundResource(R.drawable.five_test);break;
						case 6: choiceD.setBackgroundResource(R.drawable.six_test);break;
						case 7: choiceD.setBackgroundResource(R.drawable.seven_test);break;
						case 8: choiceD.setBackgroundResource(R.drawable.eight_test);break;
						case 9: choiceD.setBackgroundResource(R.drawable.nine_test);break;
					}
    			}
    			else if(resultRange >= 50 && resultRange < 75){
    				// Values 50 to 74: the answer goes on choiceC, choiceTwo moves to choiceA, and
    				// B and D keep choiceOne and choiceThree.
    				answerLocation = 3;
    				switch(answer){
						case 0: initSoundResource(answer);
								choiceC.setBackgroundResource(R.drawable.zero_test);break;
						case 1: initSoundResource(answer);
								choiceC.setBackgroundResource(R.drawable.one_test);break;
						case 2: initSoundResource(answer);
								choiceC.setBackgroundResource(R.drawable.two_test);break;
						case 3: initSoundResource(answer);
								choiceC.setBackgroundResource(R.drawable.three_test);break;
						case 4: initSoundResource(answer);
								choiceC.setBackgroundResource(R.drawable.four_test);break;
						case 5: initSoundResource(answer);
								choiceC.setBackgroundResource(R.drawable.five_test);break;
						case 6: initSoundResource(answer);
								choiceC.setBackgroundResource(R.drawable.six_test);break;
						case 7: initSoundResource(answer);
								choiceC.setBackgroundResource(R.drawable.seven_test);break;
						case 8: initSoundResource(answer);
								choiceC.setBackgroundResource(R.drawable.eight_test);break;
						case 9: initSoundResource(answer);
								choiceC.setBackgroundResource(R.drawable.nine_test);break;
					}
    				switch(choiceOne){
						case 0: choiceB.setBackgroundResource(R.drawable.zero_test);break;
						case 1: choiceB.setBackgroundResource(R.drawable.one_test);break;
						case 2: choiceB.setBackgroundResource(R.drawable.two_test);break;
						case 3: choiceB.setBackgroundResource(R.drawable.three_test);break;
						case 4: choiceB.setBackgroundResource(R.drawable.four_test);break;
						case 5: choiceB.setBackgroundResource(R.drawable.five_test);break;
						case 6: choiceB.setBackgroundResource(R.drawable.six_test);break;
						case 7: choiceB.setBackgroundResource(R.drawable.seven_test);break;
						case 8: choiceB.setBackgroundResource(R.drawable.eight_test);break;
						case 9: choiceB.setBackgroundResource(R.drawable.nine_test);break;
					}
    				switch(choiceTwo){
    					case 0: choiceA.setBackgroundResource(R.drawable.zero_test);break;
    					case 1: choiceA.setBackgroundResource(R.drawable.one_test);break;
    					case 2: choiceA.setBackgroundResource(R.drawable.two_test);break;
    					case 3: choiceA.setBackgroundResource(R.drawable.three_test);break;
    					case 4: choiceA.setBackgroundResource(R.drawable.four_test);break;
    					case 5: choiceA.setBackgroundResource(R.drawable.five_test);break;
    					case 6: choiceA.setBackgroundResource(R.drawable.six_test);break;
    					case 7: choiceA.setBackgroundResource(R.drawable.seven_test);break;
    					case 8: choiceA.setBackgroundResource(R.drawable.eight_test);break;
    					case 9: choiceA.setBackgroundResource(R.drawable.nine_test);break;
    				}
    				switch(choiceThree){
						case 0: choiceD.setBackgroundResource(R.drawable.zero_test);break;
						case 1: choiceD.setBackgroundResource(R.drawable.one_test);break;
						case 2: choiceD.setBackgroundResource(R.drawable.two_test);break;
						case 3: choiceD.setBackgroundResource(R.drawable.three_test);break;
						case 4: choiceD.setBackgroundResource(R.drawable.four_test);break;
						case 5: choiceD.setBackgroundResource(R.drawable.five_test);break;
						case 6: choiceD.setBackgroundResource(R.drawable.six_test);break;
						case 7: choiceD.setBackgroundResource(R.drawable.seven_test);break;
						case 8: choiceD.setBackgroundResource(R.drawable.eight_test);break;
						case 9: choiceD.setBackgroundResource(R.drawable.nine_test);break;
					}
    			}
    			else if(resultRange >= 75 && resultRange <= 100){
    				// Values 75 to 99, since resultRange never reaches 100: the answer goes on
    				// choiceD, choiceThree moves to choiceA, and B and C keep choiceOne and
    				// choiceTwo.
    				answerLocation = 4;
    				switch(answer){
						case 0: initSoundResource(answer);
								choiceD.setBackgroundResource(R.drawable.zero_test);break;
						case 1: initSoundResource(answer);
								choiceD.setBackgroundResource(R.drawable.one_test);break;
						case 2: initSoundResource(answer);
								choiceD.setBackgroundResource(R.drawable.two_test);break;
						case 3: initSoundResource(answer);
								choiceD.setBackgroundResource(R.drawable.three_test);break;
						case 4: initSoundResource(answer);
								choiceD.setBackgroundResource(R.drawable.four_test);break;
						case 5: initSoundResource(answer);
								choiceD.setBackgroundResource(R.drawable.five_test);break;
						case 6: initSoundResource(answer);
								choiceD.setBackgroundResource(R.drawable.six_test);break;
						case 7: initSoundResource(answer);
								choiceD.setBackgroundResource(R.drawable.seven_test);break;
						case 8: initSoundResource(answer);
								choiceD.setBackgroundResource(R.drawable.eight_test);break;
						case 9: initSoundResource(answer);
								choiceD.setBackgroundResource(R.drawable.nine_test);break;
					}
    				switch(choiceOne){
						case 0: choiceB.setBackgroundResource(R.drawable.zero_test);break;
						case 1: choiceB.setBackgroundResource(R.drawable.one_test);break;
						case 2: choiceB.setBackgroundResource(R.drawable.two_test);break;
						case 3: choiceB.setBackgroundResource(R.drawable.three_test);break;
						case 4: choiceB.setBackgroundResource(R.drawable.four_test);break;
						case 5: choiceB.setBackgroundResource(R.drawable.five_test);break;
						case 6: choiceB.setBackgroundResource(R.drawable.six_test);break;
						case 7: choiceB.setBackgroundResource(R.drawable.seven_test);break;
						case 8: choiceB.setBackgroundResource(R.drawable.eight_test);break;
						case 9: choiceB.setBackgroundResource(R.drawable.nine_test);break;
					}
    				switch(choiceTwo){
						case 0: choiceC.setBackgroundResource(R.drawable.zero_test);break;
						case 1: choiceC.setBackgroundResource(R.drawable.one_test);break;
						case 2: choiceC.setBackgroundResource(R.drawable.two_test);break;
						case 3: choiceC.setBackgroundResource(R.drawable.three_test);break;
						case 4: choiceC.setBackgroundResource(R.drawable.four_test);break;
						case 5: choiceC.setBackgroundResource(R.drawable.five_test);break;
						case 6: choiceC.setBackgroundResource(R.drawable.six_test);break;
						case 7: choiceC.setBackgroundResource(R.drawable.seven_test);break;
						case 8: choiceC.setBackgroundResource(R.drawable.eight_test);break;
						case 9: choiceC.setBackgroundResource(R.drawable.nine_test);break;
					}
    				switch(choiceThree){
						case 0: choiceA.setBackgroundResource(R.drawable.zero_test);break;
						case 1: choiceA.setBackgroundResource(R.drawable.one_test);break;
						case 2: choiceA.setBackgroundResource(R.drawable.two_test);break;
						case 3: choiceA.setBackgroundResource(R.drawable.three_test);break;
						case 4: choiceA.setBackgroundResource(R.drawable.four_test);break;
						case 5: choiceA.setBackgroundResource(R.drawable.five_test);break;
						case 6: choiceA.setBackgroundResource(R.drawable.six_test);break;
						case 7: choiceA.setBackgroundResource(R.drawable.seven_test);break;
						case 8: choiceA.setBackgroundResource(R.drawable.eight_test);break;
						case 9: choiceA.setBackgroundResource(R.drawable.nine_test);break;
					}
    			}
    		}
    	}
    
    	/**
    	 * Creates the player for one digit's sound. Values 0 to 9 pick that digit's raw resource,
    	 * and any other value leaves testPlayer as it was. It overwrites the only reference to the
    	 * previous player, so the handler and skip release that player before calling newTest; the
    	 * first call in onCreate has no earlier player to release.
    	 */
    	public void initSoundResource(int serialNumber){
    		switch(serialNumber){
    			case 0: testPlayer = MediaPlayer.create(NumberTest.this, R.raw.zero);break;
    			case 1: testPlayer = MediaPlayer.create(NumberTest.this, R.raw.one);break;
    			case 2: testPlayer = MediaPlayer.create(NumberTest.this, R.raw.two);break;
    			case 3: testPlayer = MediaPlayer.create(NumberTest.this, R.raw.three);break;
    			case 4: testPlayer = MediaPlayer.create(NumberTest.this, R.raw.four);break;
    			case 5: testPlayer = MediaPlayer.create(NumberTest.this, R.raw.five);break;
    			case 6: testPlayer = MediaPlayer.create(NumberTest.this, R.raw.six);break;
    			case 7: testPlayer = MediaPlayer.create(NumberTest.this, R.raw.seven);break;
    			case 8: testPlayer = MediaPlayer.create(NumberTest.this, R.raw.eight);break;
    			case 9: testPlayer = MediaPlayer.create(NumberTest.this, R.raw.nine);break;
    		}
    	}
}
