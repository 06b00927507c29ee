/*
 * Shows one day's supplication: the day number from the launching intent picks the text and title
 * from DaysContent and the audio clip from list, each at that number minus one, and playback
 * starts at once. A button toggles pause and resume and swaps its image. A banner ad loads, and an
 * interstitial is shown as soon as it loads unless the user has confirmed leaving. Back asks for
 * confirmation before finishing, and onDestroy releases the player.
 */
package com.telreren.adiatoramadan;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class d2 extends ActionBarActivity{

	
	ImageButton media;
	int id;
	/**
	 * Cleared only when the user confirms leaving, and checked before showing the interstitial.
	 */
	boolean appNotClosed = true;
	
private MediaPlayer mediaPlayer;
public boolean isPlay=true;
InterstitialAd intersitial;
	
/**
 * Indexed by day number minus one, so day 1 plays doaa_one and day 30 plays d30.
 */
public int[] list = { R.raw.doaa_one, R.raw.d2, R.raw.d3, R.raw.d4, R.raw.d5,
	R.raw.d6, R.raw.d7, R.raw.d8, R.raw.d9, R.raw.d10,
	R.raw.d11, R.raw.d12, R.raw.d13, R.raw.d14, R.raw.d15,
	R.raw.d16, R.raw.d17, R.raw.d18, R.raw.d19, R.raw.d20,
	R.raw.d21, R.raw.d22, R.raw.d23, R.raw.d24, R.raw.d25,
	R.raw.d26, R.raw.d27, R.raw.d28, R.raw.d29, R.raw.d30 };



 @Override
protected void onCreate(Bundle savedInstanceState) {
	 super.onCreate(savedInstanceState);
	 
	 setContentView(R.layout.doaa_show);
	 
	 TextView title =(TextView)findViewById(R.id.title);
	 title.setText("دعاء اليوم الثاني");
	 
	  Intent intent= getIntent();
	  // The extra must be present under the key spelled "daysnumebr"; the value is 1-based.
	  id =intent.getExtras().getInt("daysnumebr");
	 
	
	 Typeface tf = Typeface.createFromAsset(getAssets(), "Hacen Beirut Poster.ttf");
	 
	 TextView txt =(TextView)findViewById(R.id.txt_of_doaa);
	 TextView ect =(TextView)findViewById(R.id.ecoute);
	 txt.setTypeface(tf);
	 title.setTypeface(tf);
	 ect.setTypeface(tf);

	 
	 
	 
	 final DaysContent days = new DaysContent();
	 
	 txt.setText(days.getDays(id-1));
	 //set title from content to title
	 title.setText(days.getName(id-1));
	 
	//back 
	 ImageButton clik_back =(ImageButton)findViewById(R.id.clik_back);
	
	  media =(ImageButton)findViewById(R.id.media);
	  
	 
		AudioManager adm = (AudioManager)getSystemService(AUDIO_SERVICE);
		// Sets the music stream to volume index 10 with flags 0, so no volume panel is shown.
		adm.setStreamVolume( AudioManager.STREAM_MUSIC,10,0);
	  
	  clik_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	  
	  
	  
	  
	
		 ImageButton ic_menu =(ImageButton)findViewById(R.id.ic_menu);
		 ic_menu.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
			}
		});
		 
		 
		 //ads
AdView mAdView = (AdView) findViewById(R.id.adView);
AdRequest adRequest = new AdRequest.Builder().build();
mAdView.loadAd(adRequest);

intersitial=new InterstitialAd(this);
		intersitial.setAdUnitId(getString(R.string.intersitial_id));
		AdRequest interstialrequest = new AdRequest.Builder().build(); 
		intersitial.loadAd(interstialrequest);
	    intersitial.setAdListener(new AdListener(){
	    	public void onAdLoaded(){
	    		
	    		// Runs each time an interstitial load completes, so the ad appears without user
	    		// action.
	    		displayInterstitial();
	    		
	    	}
	    	
	    });
	    

	       
		 mediaPlayer=MediaPlayer.create(this, list[id-1]);
		 mediaPlayer.start();
	 
}
 
 public void play(View view){
	 
	   
	 // isPlay starts true because onCreate already started playback, so the first tap pauses.
	 if(isPlay){
		 mediaPlayer.pause();
		 isPlay=false;
		 media.setBackgroundResource(R.drawable.microphone_off);
	 }else{
		 mediaPlayer.start();
		 isPlay=true;
		 media.setBackgroundResource(R.drawable.radio_microphone);
	 }
	 
	 
 }
 @Override
 protected void onDestroy() {
	 super.onDestroy();
	 mediaPlayer.release();
 }
 public void displayInterstitial() {
	    // An ad that finishes loading after the user confirmed leaving is not shown.
	    if(intersitial.isLoaded() && appNotClosed) {
	      intersitial.show();
	    }
	  }
 
 public void onBackPressed() {
		new AlertDialog.Builder(this)
		 .setMessage(getString(R.string.are_you_sure))
		 .setCancelable(false)
		 .setPositiveButton(getString(R.string.yes),
		 new DialogInterface.OnClickListener() {
		 @SuppressWarnings("deprecation")
				public void onClick(DialogInterface dialog, int which) {
				appNotClosed = false;
				// Only a playing player is reset here; onDestroy still releases it in either case.
				if(mediaPlayer.isPlaying()){
					mediaPlayer.reset();
				}
		 d2.this.finish();
		 }
		 })
		 .setNegativeButton(getString(R.string.no), null)
		 .show();
		}	
	
}
