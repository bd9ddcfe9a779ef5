/*
 * A full-screen SurfaceView runs a side-scrolling runner game and switches between the home, exit,
 * option, setting and play screens using static flags that the page classes also read and set. The
 * constructor sizes everything from the display, loads bitmaps and sounds, and creates the player;
 * surfaceCreated then starts an AppThread built with this view. In play mode, onDraw first applies
 * any pending level reset, then calls update() to scroll path tiles, obstacles and coins and to
 * resolve collisions, then calls gamePlay() to draw and advance the animation counters.
 * onTouchEvent hands each event to whichever page is active, then turns taps into jumps (at most
 * two before landing) or a pause.
 */
package com.ixmeno.princess.cyclingadventure;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.Random;
import java.util.Vector;

public class ApplicationView extends SurfaceView implements SurfaceHolder.Callback 
{
	AppThread thread = new AppThread();
	/**
	 * cleanUp synchronizes on this holder, so it must be set before cleanUp is called.
	 */
	public static SurfaceHolder mSurfaceHolder;
	LoadImage loadImage = new LoadImage();
	MainPage hp = new MainPage();
	QuitePage epo = new QuitePage();
	SettingPage sp = new SettingPage();
	DrawString dt = new DrawString();
	ScrollImage background;
	static Context ctx;
	public static float displayW, displayH;

	/******** Handling Variable **********/
	static int levelno=1; 
	/**
	 * jumpCounter counts taps since the player last touched a surface; distance counts animation
	 * ticks, one per four updating frames.
	 */
	static int downX = 0,downY= 0,distance=0, upX = 0, upY = 0, dY=0, jumpCounter = 0;
	static boolean backmove=false;
	/**
	 * onDraw and onTouchEvent choose what to draw and which handler gets input from these flags;
	 * isUpdate freezes movement and animation while false.
	 */
	static boolean isResetButton = false, goToNextLevel = false, isexitpage = false,
			isSettingPage = false, isBackButtonPress = false, isReset = false;
	static boolean ishomepage = false,resetGameLevel = false, isPlayingMode = false,
			islevelCleared = false, isLevelFailed = false,isNextBtnPressed = false , 
		isSoundOn = true, isMenuBtnPressed = false, isRetryBtnPressed = false,
		    isOptionPage = false, isUpdate = true, isNextPageAnimation = false,
		    isMyBannerShow = true; 

	LevelFailed lf;
	BackButtonPress bp;
	Options op;
	public static float x_cor = 0, y_cor = 0;
	float down_x,down_y,up_x,up_y;
	public static Vector<Points> scorelist = new Vector<Points>();
	public static ArrayList<LockCrackAnimation> lockcracklist = new ArrayList<LockCrackAnimation>();
	
	/**
	 * delayCounter rises every updating frame, and every fourth value advances framecount through
	 * the 7 player frames; speed is the horizontal scroll in pixels per frame.
	 */
	static int delayCounter = 0;
	static int framecount = 0;
	static int totalframe = 7;
	static float speed;
	
	static int bannerId = 0;
	public static Player player;
	public static boolean isTouchEnable = true;
	
	/**************** Initialization ***************/
	public static float blockW, blockH;
	public static float imageWidth, imageHeight;
	Rect pause,reset,sleepButton, boardRect;
	Rect ninja_chakra_rect;
	Random random = new Random();
	
	/**
	 * Coin sprites cycle through 8 frames, one per frame; destructor sprites cycle through 4
	 * frames, one per four frames.
	 */
	int coinDelayCounter = 0;
	int coinFrameCount = 0;
	int coinTotalFrame = 8;
	
	int des_delay  = 0;
	int dest_frame_counter = 0;
	int dest_total_frame= 4;
	Paint p = new Paint();
	boolean isCollisionDetected = false, isCollisionWithSurface = false;
	int currentIndex  = 0;
	boolean isPathMovement = true;
	int x;
	int x1 = 0;
	int movingPathCounter = 0;
	/**
	 * Stored as the index of every tile that addWalls creates.
	 */
	int index = 3;
	private boolean isUpDown = false;
	/**
	 * wallsTop and surfaceList are parallel: entry i of each is the same path tile at the same x,
	 * so they are always added and removed together.
	 */
	public static ArrayList<Wall> wallsTop , surfaceList;
	public static ArrayList<Destructor> destructorList;
	public static ArrayList<Wall> coinList;
	private int speedAdjust;
	private int scrollspeed;
	private int maxFallSpeed;
	private double gravity;
	static int moves;
	static int total_score=0;
	static int totalCointCollected =0;
	public ApplicationView(Context context, AttributeSet attr) 
	{
		super(context, attr);
		ctx = context;
		getHolder().addCallback(this);
		setFocusable(true);
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		displayW = dm.widthPixels;
		displayH = dm.heightPixels;

		ishomepage = true;

		// Blocks are square and sized to the height; for example, a 1080 px tall display gives
		// 1080/11 ≈ 98.2 px.
		blockW = displayH / 11f;
		blockH = blockW;
		// Base scroll speed is 0.625% of the width per frame; for example, 1920 px gives 12 px.
		speed=displayW*0.00625f; 
		loadImage.loadBitmap(context);
		lf = new LevelFailed();
		bp = new BackButtonPress();
		op = new Options();
		background = new ScrollImage(LoadImage.levelpage, speed, 0, 0);
		
		/*********  Player Initialization  ********/
	
		speedAdjust = (int)(displayH*0.0021f);
		scrollspeed = (int)(displayH*0.0083f);
		maxFallSpeed = scrollspeed;
		gravity = scrollspeed*.05;
		maxFallSpeed += speedAdjust;
		gravity += (speedAdjust*.05);
		player = new Player(LoadImage.player, scrollspeed, speedAdjust);
		// The player starts a quarter of the way across, with its feet at mid-height.
		player.x = (int)(displayW * 0.25f);
		player.y = (int)(displayH * 0.50f) - player.image.getHeight();
		
		/************ Load Sound **********/
		Audio.getInstance();
		Audio.initSounds(context);
		Audio.loadAudio();
		sound_initialization();
	
		
	}
	private void sound_initialization() {
		// Silent and vibrate ringer modes both mute game sound; only normal mode turns it on, and
		// any other value leaves isSoundOn unchanged.
		if(AppActivity.audio.getRingerMode() == AudioManager.RINGER_MODE_SILENT){
			isSoundOn = false;
		}
		if(AppActivity.audio.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE){
			isSoundOn = false;
		}
		if(AppActivity.audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL){
			isSoundOn = true;
		}
		
	}
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		
	}
	@Override
	public void surfaceCreated(SurfaceHolder holder) 
	{     
		// A fresh thread is made on each surface creation because a Java Thread cannot be started
		// twice, so the field's initial AppThread is replaced.
		thread = new AppThread(getHolder(), this);
		thread.setRunning(true);
		thread.start();

	}
	@Override
	protected void onDraw(Canvas c) 
	{
		super.onDraw(c);
		try{
			// The home page takes precedence over play mode; the exit, option and setting overlays
			// are then drawn on top of either. Any exception ends the frame and is dropped.
			if(ishomepage)
			{
				hp.homepagedraw(c);
			}
			else if (isPlayingMode)
			{
				if (resetGameLevel) 
    			{
					// The flag is cleared first so one request causes exactly one reset.
					resetGameLevel = false;
					resetGameLevel();
    			}
				if (isUpdate){
					// update must run before gamePlay, because resetGameLevel nulls the lists and
					// update rebuilds them before gamePlay iterates them; resetGameLevel also sets
					// isUpdate so this happens.
					update();
				}
				gamePlay(c);
			}
			if (isexitpage){
				epo.drawexitbutton(c);
			}
			if (isOptionPage){
				op.drawOptionPage(c);
				
			}
			if (isSettingPage){
				sp.settingpageDraw(c);
			}
		}catch(Exception e){}
		
	}

	/**
	 * Draws in back-to-front order: background, tiles, destructors, coins, score popups, player,
	 * crack animations, then the HUD and any failure or pause overlay. While updating, it also
	 * advances animation, difficulty and player physics.
	 */
	public void gamePlay(Canvas c){
		
		
		drawBackGround(c);
		for (Wall tile : wallsTop) {
			c.drawBitmap(tile.image, tile.x, tile.y, null);
		}
		p.setColor(Color.WHITE);
		/*********   Destructors  ************/
		for(Destructor dest : destructorList){
			// Each destructor image is a 4-frame strip; for example, a 400 px wide image on frame
			// 2 uses source x 200 to 300.
			c.drawBitmap(dest.image, new Rect(dest_frame_counter*(dest.image.getWidth()/dest_total_frame), 0, dest_frame_counter*(dest.image.getWidth()/dest_total_frame)+(dest.image.getWidth()/dest_total_frame), dest.image.getHeight()), new Rect(dest.x, dest.y, dest.x+(dest.image.getWidth()/dest_total_frame), dest.y+dest.image.getHeight()), null);

		}
		
		
		
		
		// Index 0 is an animated coin from the sprite sheet and index 1 is a static diamond; other
		// indices are not drawn.
		for(Wall coin : coinList){
			if (coin.index == 0) {
				c.drawBitmap(LoadImage.coinspt,new Rect(coinFrameCount*(LoadImage.coinspt.getWidth()/coinTotalFrame),0,coinFrameCount*(LoadImage.coinspt.getWidth()/coinTotalFrame)+(LoadImage.coinspt.getWidth()/coinTotalFrame),LoadImage.coinspt.getHeight()),new Rect(coin.x, coin.y, coin.x+(LoadImage.coinspt.getWidth()/coinTotalFrame), coin.y+LoadImage.coinspt.getHeight()),null);
				
			}else if(coin.index == 1){
				c.drawBitmap(LoadImage.diamond, coin.x, coin.y, null);

			}
			
		}
		for(int i=0;i<scorelist.size();i++){
			Points ms = scorelist.elementAt(i);
			ms.display(c);
			// A score popup is removed once it drifts past the left edge, and only then is it
			// counted as a collected coin.
			if(ms.tempX < 0){
				scorelist.removeElementAt(i);
				totalCointCollected++;
			}
		}
	
		
		
		/************  Rendering  ****************/
		if (isCollisionWithSurface) {
			// On a surface the player shows the running frame; in the air it holds frame 1. The
			// frame width comes from the LoadImage.player sheet.
			c.drawBitmap(MainPage.player, new Rect(framecount*(LoadImage.player.getWidth()/totalframe), 0, 
					framecount*(LoadImage.player.getWidth()/totalframe)+(LoadImage.player.getWidth()/totalframe), LoadImage.player.getHeight()), 
					new Rect(player.x,player.y,player.x+(LoadImage.player.getWidth()/totalframe),player.y+LoadImage.player.getHeight()), null);
		} else {
			c.drawBitmap(MainPage.player, new Rect(1*(LoadImage.player.getWidth()/totalframe), 0, 
					1*(LoadImage.player.getWidth()/totalframe)+(LoadImage.player.getWidth()/totalframe), LoadImage.player.getHeight()), 
					new Rect(player.x,player.y,player.x+(LoadImage.player.getWidth()/totalframe),player.y+LoadImage.player.getHeight()), null);
		}
		
		/************  Rendering Lock  ****************/
		for(int i=0;i<lockcracklist.size();i++){
			lockcracklist.get(i).paintBox(c);

			
		}
        // These counters only move while isUpdate is set, so pausing or failing freezes all
        // animation.
        if (isUpdate){
        	delayCounter++;
        	if(delayCounter % 4==0){
        		framecount++;
        		distance++;
        		// Every 400 ticks (1600 frames) a single diamond is placed at 30% height,
        		// displayW/5 beyond the last coin, but only if coins exist.
        		if ((distance%400)==0) {
        			if (coinList.size()>0) {
        				addCoin(coinList.get(coinList.size()-1).x+LoadImage.coin.getWidth()+displayW/5, displayH * 0.3f,1,1);
        			}
        		}
        		// Difficulty ramps at ticks 500, 1000, 1500, 2000 and 2500 only; with displayW
        		// 1920 each step adds 1.2, taking speed from 12 to 18. The background is kept at
        		// the same speed.
        		if (distance <3000) {
        			if (distance%500 == 0) {
        				speed += displayW*0.00125f/2;
        				background.speed = speed;
        				
        			}
				}
        	}
        	if(framecount == totalframe){
        		framecount = 0;
        	}
        	
        	
        	coinDelayCounter++;
        	if (coinDelayCounter % 1 == 0) {
        		 coinFrameCount++;
			}
        	if(coinFrameCount == coinTotalFrame){
        		coinFrameCount = 0;
        	}
        	
        	des_delay++;
        	if(des_delay % 4 ==0){
        		dest_frame_counter++;
        	}
        	if(dest_frame_counter == dest_total_frame){
        		dest_frame_counter = 0;
        	}
        	
        }
        

       /**************  Update Player ****************/
        if(isUpdate){
        // The jump request is consumed here: isUpDown is cleared right after, so each accepted tap
        // gives the player one update with the flag set.
        player.update(isUpDown, gravity, scrollspeed*2);
        }
        if (isUpDown) {
        	isUpDown = false;
		}
      
        // The pause icon sits at the same spot as the pause Rect built in onTouchEvent.
        c.drawBitmap(LoadImage.pause, displayW*0.97f - LoadImage.pause.getWidth(), displayH*0.08f, AppActivity.cls);
        dt.drawlevelandmovetext(c);
       // A failed level stops updates and sets backmove, which onTouchEvent checks before
       // accepting jumps or pause taps.
       if (isLevelFailed) {
    	   backmove = true;
         	isUpdate = false;
         	lf.onlevelFailed(c);  // level failed
 		}
        // While the pause overlay shows, the gameplay touch handling in onTouchEvent is switched
        // off.
        if (isBackButtonPress) {
        	isTouchEnable = false;
			bp.drawbutton(c);
		}
   
	}
	
	/******************* Scrolling Background *******************/
	private void drawBackGround(Canvas c) {
		
		if (background!=null) {
			background.rightToLeft(c);
		}
	}
	/**
	 * Builds the tile, destructor and coin lists when they are null (first play and after a
	 * reset), then moves everything left, resolves hits and pickups, recycles items that have left
	 * the screen, and lands the player on tiles.
	 */
	private void update() {
		
		if (wallsTop ==null) {
			wallsTop = new ArrayList<Wall>();
			surfaceList = new ArrayList<Wall>();
			int x = 0;
			// Ten tiles are laid end to end at 72% of the height; the first is at x 0, and each
			// later one starts at the previous x plus width.
			for(int i=0; i<10; i++){
				
				
				if (wallsTop.size() == 0) {
					addWalls( LoadImage.path.getWidth()*i + i, (int)(displayH*0.72f));
				}else {
					x = wallsTop.get(wallsTop.size()-1).x;
					addWalls(x+wallsTop.get(wallsTop.size()-1).width, (int)(displayH*0.72f));
				}		
			}
					
		}
		
		if(destructorList == null){
			destructorList = new ArrayList<Destructor>();
			int index = 0;
			// Three destructors with random images 0 to 3: the first is 1.5 screen widths ahead,
			// and each later one follows the previous after its width, plus one screen width, plus
			// a random amount under one screen width.
			for(int i=0; i<3; i++){
				index = random.nextInt(4);
				if(destructorList.size()==0){
					addDestructor((int)(displayW*1.5f), (int)(displayH*0.72f), index);
							
				}else {
					int x = destructorList.get(destructorList.size()-1).x;
					addDestructor((int)(x+destructorList.get(destructorList.size()-1).width+displayW+random.nextInt((int)displayW)), (int)(displayH*0.72f), index);
				}
			}
		}
		if(coinList == null){
			
				coinList = new ArrayList<Wall>();
				
		}
			
			for (int i= 0; i < wallsTop.size(); i++){
				
				
				if(isPathMovement){
				wallsTop.get(i).x = (int)((wallsTop.get(i).x - speed));
				surfaceList.get(i).x = (int)((surfaceList.get(i).x - speed));

				}
				// Rects are rebuilt each frame from the new x. The top rect is shifted down by the
				// player height, and the surface rect is a strip 0.3208% of the height tall (about
				// 3 px at 1080).
				wallsTop.get(i).wallRect = new Rect(wallsTop.get(i).x, wallsTop.get(i).y+LoadImage.player.getHeight(), (wallsTop.get(i).x+wallsTop.get(i).width), (wallsTop.get(i).y+LoadImage.player.getHeight()+wallsTop.get(i).height));
				surfaceList.get(i).wallRect = new Rect(surfaceList.get(i).x, surfaceList.get(i).y, (surfaceList.get(i).x+surfaceList.get(i).width), (surfaceList.get(i).y+(int)(displayH*0.003208f)));

			}
			for (int i= 0; i < destructorList.size(); i++){
				if(isPathMovement){
				// Destructors move at 1.5 times the scroll speed.
				destructorList.get(i).x = (int)((destructorList.get(i).x - speed*1.5));
				destructorList.get(i).desRect = new Rect(destructorList.get(i).x, destructorList.get(i).y, (destructorList.get(i).x+destructorList.get(i).width), (destructorList.get(i).y+destructorList.get(i).height));

				}
				// A hit with no lives left fails the level. This is checked before the life-losing
				// block below, which then only marks the destructor, because life is not above
				// zero.
				if (!destructorList.get(i).isCollide) {
					if ((AppActivity.life) == 0 && !isLevelFailed && !islevelCleared && !isBackButtonPress) {
						if(getCollisionWithDestructor(player, destructorList.get(i))) {
						isLevelFailed = true;
						 if (isSoundOn) {
							 Audio.stopAudio(4); 
	    					 Audio.playAudio(4);
						}
						 if (isSoundOn) {
							 Audio.stopAudio(2); 
	    					 Audio.playAudio(2);
						}
						}
					}
				}
				// Each destructor can cost at most one life, because isCollide marks it. The lost
				// life is saved and reloaded through the hosting AppActivity, and a crack
				// animation is placed at the player.
				if (!destructorList.get(i).isCollide) {
					if (getCollisionWithDestructor(player, destructorList.get(i))) {
						destructorList.get(i).isCollide = true;
						if (AppActivity.life >0) {
							AppActivity.life--;
							lockcracklist.add(new LockCrackAnimation(LoadImage.cloth,player.x,player.y));
							System.out.println("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
							AppActivity main = (AppActivity) ctx;
							main.saveState();
							main.getState();
							
							if (isSoundOn) {
								Audio.stopAudio(4); 
								Audio.playAudio(4);
								}
						}
						
					}
				}
				
			}
			
			// Pickups: index 0 adds a score popup (counted once it drifts off the left edge in
			// gamePlay), index 1 adds a saved life, and index 2 only plays a sound.
			for(int i=0; i<coinList.size(); i++){
				if(isUpdate){
					coinList.get(i).x = (int)((coinList.get(i).x - speed));
					coinList.get(i).wallRect = new Rect(coinList.get(i).x, coinList.get(i).y, coinList.get(i).x+(LoadImage.coinspt.getWidth()/coinTotalFrame), coinList.get(i).y+LoadImage.coinspt.getHeight());
				}
				if(Rect.intersects(player.playerRect, coinList.get(i).wallRect)){
					if(coinList.get(i).index == 0){
						scorelist.add(new Points(coinList.get(i).x, coinList.get(i).y, 0));
						coinList.remove(i);
						 if (isSoundOn) {
		    					Audio.stopAudio(1); 
		    					Audio.playAudio(1);
							}
					}else if(coinList.get(i).index == 1){
						coinList.remove(i);
						AppActivity.life += 1;
						AppActivity main = (AppActivity) ctx;
						main.saveState();
						main.getState();
						if (isSoundOn) {
							Audio.stopAudio(5); 
	    					Audio.playAudio(5);
	    					}
					
					}else if(coinList.get(i).index == 2){
						coinList.remove(i);
						if (isSoundOn) {
							Audio.stopAudio(6); 
	    					Audio.playAudio(6);
	    					}
					}
				}
			}
			// When the leading destructor is fully off the left edge, a replacement is spaced
			// beyond the last one as in the initial layout, followed by a row of 2 to 6 coins at
			// 60% height.
			if(destructorList.size()> 0){
				if (destructorList.get(0).x + destructorList.get(0).width < 0) {
					destructorList.remove(0);
					int index = random.nextInt(4);
					x = destructorList.get(destructorList.size()-1).x;
					x += destructorList.get(destructorList.size()-1).width+displayW+random.nextInt((int)displayW);
					addDestructor(x, (int)(displayH*0.72f), index);
					x = destructorList.get(destructorList.size()-1).x;
					x+= destructorList.get(destructorList.size()-1).width;
					addCoin(x+LoadImage.coin.getWidth(), displayH*0.60f, random.nextInt(5)+2, 0);
				
				}
			}
			
			// Tiles are recycled one out and one in, keeping ten tiles and keeping both parallel
			// lists aligned.
			if (wallsTop.get(0).x + wallsTop.get(0).width< 0) {
				wallsTop.remove(0);
				surfaceList.remove(0);
				x = wallsTop.get(wallsTop.size()-1).x;
				x += wallsTop.get(wallsTop.size()-1).width;
				addWalls(x, (int)(displayH*0.72f));
			
			
			}
				// The first surface strip that touches the player's lower quarter snaps the player
				// onto that tile's top and allows two jumps again; if none touches, the player
				// counts as airborne.
				for (int i = 0; i < surfaceList.size(); i++) {
					if(getCollisionWithSurface(player, surfaceList.get(i))){
						isCollisionWithSurface = true;
						jumpCounter = 0;
						player.y = wallsTop.get(i).y - player.image.getHeight();
						currentIndex = wallsTop.get(i).index;
						break;
					}else{
						isCollisionWithSurface = false;
					}
					
				}

				// When the path stops moving, the player walks right instead, and reaching the
				// right edge clears the level once.
				if (!isPathMovement) {
					if(player.x< displayW - player.image.getWidth()/8){
						player.x=(int)(player.x+speed);
					}else if (!islevelCleared && !isBackButtonPress) {
						islevelCleared = true;
						
					}
				}
		 
		 // Only the leading coin is dropped once it has fully scrolled off the left edge.
		 if(coinList.size() > 0){
				 if (coinList.get(0).x + LoadImage.coinspt.getWidth()/coinTotalFrame < 0) {
					 coinList.remove(0);
				}				
		 }
		
		
	}
	/**
	 * Lays out noOfCoint coins in a row, spaced by the coin width; for example, xx 500 with width
	 * 40 and 3 coins gives x 500, 540 and 580. Each hitbox is one sprite-sheet frame.
	 */
	private void addCoin(float xx, float y, int noOfCoint, int index) {
		for (int i=0; i<noOfCoint; i++) {
			float x = xx + (LoadImage.coin.getWidth()*i);
			coinList.add(new Wall((int)x, (int)y, LoadImage.coinspt.getWidth()/coinTotalFrame, LoadImage.coinspt.getHeight(), index,new Rect((int)x, (int)y, (int)(LoadImage.coinspt.getWidth()/coinTotalFrame +x), 
					(int)y +LoadImage.coinspt.getHeight())));
		}
		
	}
	/**
	 * y is the ground line: the sprite's bottom rests on it, and its width is one of the 4 frames.
	 */
	private void addDestructor(int x,  int y, int index){
		destructorList.add(new Destructor(LoadImage.destructor[index], x, y-LoadImage.destructor[index].getHeight(), LoadImage.destructor[index].getWidth()/dest_total_frame, 
				LoadImage.destructor[index].getHeight(), index, new Rect(x, y-LoadImage.destructor[index].getHeight(), LoadImage.destructor[index].getWidth()/dest_total_frame +x, y)));
	}
	
	/**
	 * Adds the same tile to both parallel lists: a body rect below the player height and a thin
	 * landing strip at the tile top.
	 */
	private void addWalls( float x, int y){
		wallsTop.add(new Wall(LoadImage.path, (int)x, y, LoadImage.path.getWidth(), 
				LoadImage.path.getHeight(), index,new Rect((int)x, y+LoadImage.player.getHeight(), (int)(LoadImage.path.getWidth() +x), y+LoadImage.player.getHeight() +LoadImage.path.getHeight())));
		surfaceList.add(new Wall(LoadImage.path, (int)x, y, LoadImage.path.getWidth(), 
				LoadImage.path.getHeight(), index,new Rect((int)x, y, (int)(LoadImage.path.getWidth() +x), y+(int)(displayH*0.003208))));
		
	}
	
	/**
	 * The probe covers the bottom quarter of the player and one frame in width; intersect only
	 * changes this temporary Rect, not the wall's.
	 */
	private boolean getCollisionWithSurface(GameObject player, Wall w) {
		if (new Rect(player.x, player.y+(int)(player.image.getHeight()*0.75f), player.x + LoadImage.player.getWidth()/totalframe, 
				player.y+player.image.getHeight()).intersect(w.wallRect)) {
			
			return true;
		}  	
		return false;
	}
	private boolean getCollisionWithDestructor(Player player, Destructor w) {
		if (Rect.intersects(player.playerRect, w.desRect)) {
			return true;
		} 
		return false;
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) 
    {
		// The pause Rect is rebuilt on every touch to match where gamePlay draws the icon.
		pause = new Rect((int)(displayW*0.97f) - LoadImage.pause.getWidth(), (int)(displayH*0.08f), (int)(displayW*0.97f), (int)(displayH*0.08f) + LoadImage.pause.getHeight());

	   	// Only the first active page in this order gets the event; the gameplay handling below
	   	// still runs whenever isTouchEnable is set.
	   	if (isexitpage){
			epo.exitTouch(event);
		} else if (isSettingPage) {
			sp.settingtouch(event);
		} else if (isOptionPage) {
			System.out.println(" Option Touch **************************");
			op.optionTouch(event);
		} else if (ishomepage) {
			hp.homeTouch(event);
		} else if (isBackButtonPress) {
			
			bp.backtouch(event);
		}
		    
		if (isTouchEnable) {
			  switch (event.getAction()) 
		        {
		            case MotionEvent.ACTION_DOWN: 
		            	
		            	 downX = (int)event.getX();
			             downY = (int)event.getY();
			            
		            	if (!backmove) {
		            		
			            downX = (int)event.getX();
			    		downY = (int)event.getY();

			            // Taps below the top 15% of the screen jump; jumpCounter < 2 allows a
			            // double jump until the next landing.
			            if ((new Rect(0, (int)(displayH*0.15), (int)(displayW), (int)(displayH))).contains(downX, downY)) {
			            	if (jumpCounter <2 && !isexitpage && !ishomepage 
	        						&& !islevelCleared && !isLevelFailed 
	        						&& !isOptionPage && !isSettingPage && !isBackButtonPress) {
	        					
	        					jumpCounter++;
		        				isUpDown = true;
		        			
		        				if (isSoundOn) {
	        					Audio.stopAudio(0); 
	        					Audio.playAudio(0);
	        					}
	        				}
			            }
			            
			            	// A pause tap freezes updates; gamePlay then shows the BackButtonPress
			            	// overlay and disables touch.
			            	if (pause.contains(downX, downY)) {
			    			isBackButtonPress = true;
			    			isUpdate = false;
			    		}
			    		
		            	}		            	
			            // The failure screen gets the down and up positions even while backmove
			            // blocks jumps.
			            if (isLevelFailed) {
			            	lf.onTouchDown(downX, downY);
						}
			            	
		                break;
		                
		            case MotionEvent.ACTION_UP:	
		            	upX = (int) event.getX();
			            upY = (int) event.getY();
			           
		            	// Releasing clears any pending jump and the surface flag.
		            	if (!backmove) {
		            		isUpDown = false;
			            	isCollisionWithSurface = false;
		            	}
			            if (isLevelFailed) {
			            	lf.onTouchUp(upX, upY);
							}
			            break;
		            default: 
		                	
		                break;
		        }
			
		}
	       // Returning true consumes the event, so Android keeps sending the rest of the gesture,
	       // including ACTION_UP.
	       return true;
    }

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {  
		// The loop stops the thread, then joins until the join completes, so the thread stops
		// before the surface goes away; an interrupted join is retried.
		boolean retry = true;
        thread.setRunning(false);                
        while (retry) 
        {
            try 
            {
                thread.join();
                retry = false;
            	
            } catch (InterruptedException e) 
            {
                // we will try it again and again...            	
            }
        }
	}
	/**
	 * Level 15 wraps back to level 1.
	 */
	public void gameLevel() {
		if (levelno == 15) {
			levelno = 1;
		}
	}
	/**
	 * Raises AppActivity.gameLevel when the new level passes it. For example, going from 14 to 15
	 * may raise gameLevel, after which levelno wraps to 1.
	 */
	public void nextLevel() {
		levelno++;
		System.out.println("level:"+levelno);
		if (levelno > AppActivity.gameLevel) {
			AppActivity.gameLevel++;
		}
		gameLevel();
	}
	
	/**
	 * Clears the end-of-level and pause flags, creates a fresh player, nulls every object list so
	 * update rebuilds them, and restores the base speed for both the path and the background.
	 */
	private void resetGameLevel() {
		gameLevel();
		isBackButtonPress = false;
		isMyBannerShow = true;
		isLevelFailed = false;
		islevelCleared = false;
		isUpdate = true;
		isTouchEnable = true;
		backmove = false;
		
		player = null;
		player = new Player(LoadImage.player, scrollspeed, speedAdjust);
		player.x = (int)(displayW * 0.25f);
		player.y = (int)(displayH * 0.50f) - player.image.getHeight();
		surfaceList = null;
		wallsTop = null;
		destructorList = null;
		coinList = null;
		isUpDown = false;
		totalCointCollected = 0;
		isPathMovement = true;
		distance = 0;
		speed=displayW*0.00625f;
		background.speed = speed;
		jumpCounter = 0;
	}

	/**
	 * Returns to the home page while holding the holder's lock.
	 */
	public void cleanUp()  {
		synchronized (mSurfaceHolder) {
			isPlayingMode = false;
			ishomepage = true;
			isUpdate = true;
		}
	}

}
