/*
 * Runs the player's fighter in a one-on-one bout. It loads one character's sprite sheets, turns
 * key input into an action code, makes the opponent react, moves the animation and position one
 * step per tick, and draws the current frame. State lives in public fields shared with MyCanvas
 * and the opponent: action picks the branch, imageNo picks a sheet in the static image array, and
 * frame picks an eight-entry record in canvas.clipArrH. MyCanvas.pointer selects the character,
 * and each character owns 11 sheets starting at 11 * pointer, so initResources must run for the
 * current pointer before draw. Each update runs input and the opponent's reaction, then the
 * current action's step, then any pending hit; setActionFrame is how actions switch and counters
 * reset.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Most state is public and changed in place. The hit tests read canvas.hero rather than this, so
 * they only follow this object's animation when canvas.hero refers to it.
 */
public class  Hero
{
	/**
	 * Source of the shared game state: both life totals, the opponent as canvas.boss, the clip
	 * table, sounds and element lists. Nearly every method dereferences it, so it must be set
	 * before update or draw runs.
	 */
	private MyCanvas canvas;
	
	
	public int                     	    xPosition ;      // X Cordinate on TileMap
	public int                     		yPosition	;    // Y cordinate on TileMap
	/**
	 * width also places the attack box, which starts at xPosition + width, and the on-screen x
	 * that update computes; punch boxes use only half of it.
	 */
	public int                     		width;           // width of hero
	public int                     		height;          // height of hero
	public int                     		type;            // Type of hero
	/**
	 * dir also chooses which pair of destination offsets draw reads from the clip record, and it
	 * sets the horizontal sign of projectiles; starting a jump forces it to 1.
	 */
	public byte                         dir			=1;	 // Direction          -1 -left  1 -right
	/**
	 * Sign of horizontal motion for RUN and MOVE_BACKWARD. RUN adds 2 * move per tick and
	 * MOVE_BACKWARD subtracts it, so move = -1 while running goes left 2 px a tick. It keeps its
	 * last value, so a backward step reuses the direction of the last run.
	 */
	public byte                         move	    =1;
	
	public boolean                      hidden       ;
	/**
	 * Index of the current frame record; draw reads canvas.clipArrH from frame * 8, so frame 3
	 * uses entries 24 to 31. Each action's step in update keeps it within that action's own range
	 * by wrapping, clamping or ending the action.
	 */
	public byte                        	frame        ;   // Hero Frames
	
	public byte bowPos = 1;
	private byte heroOffY;

	/**
	 * Tick counter that slows the animation. Many actions advance frame only once it passes 1 or
	 * 2, then zero it, so frame changes every second or third tick. setActionFrame zeroes it, so a
	 * new action starts its count fresh.
	 */
	public byte                         frameCtr     ;
	public byte                    		framePtr     ;
	public byte                        	xVel         ; // X velocity
	public byte                        	yVel         ; // Y velocity
	
	/**
	 * jumpCtr counts the 12 px rising steps taken. JUMP and JUMP_HAND rise while jumpCtr <
	 * jumpLimit, set JumpHtReached once jumpCtr reaches the limit, and switch to FALL on the next
	 * tick; landing in FALL clears JumpHtReached again.
	 */
	public int                     	jumpCtr;
	public int                     	jumpLimit;
	public boolean                     	JumpHtReached;
	/**
	 * Set to 2 when the hero leaves the ground and switches to FALL, and back to 0 when character
	 * 0 ends a first punch or a power attack.
	 */
	public byte actionFrmPtr = 0; // for Different Hits
	/**
	 * Pending-damage flag. Nothing in this class sets it to true; update reads it at the end of
	 * each tick, pushes the hero back, picks FALL, DIE or HURT, takes life, and then clears it.
	 */
	public boolean isHit = false;      // for Boss Effect
	/**
	 * Life is only taken for a pending hit while this is zero, and draw also tests it; update sets
	 * it back to zero after each hit.
	 */
	private byte hitCounter = 0;
    public boolean receiveKeypressed =false;
    public boolean swordLock = false;       // to lock sword
    public byte weapon = 0;
    public boolean fireArrow ;
    private byte waitCtr;
    public boolean isDead;
    private  boolean isEnd;
    
	/**
	 * Current action code, one of the constants below; updateHero, UpdateHeroForOppenent, update
	 * and setActionFrame all branch on it. Writing it directly leaves frameCtr and waitCtr as they
	 * were, while setActionFrame resets them and sets the start sheet and frame.
	 */
	public byte action = STAND;
	
	/**
	 * Action codes. Codes 3, 4, 7 and 8 are also produced by number through canvas.random(3, 4)
	 * and canvas.random(7, 8), and codes 1 to 4 are sent to the opponent the same way, so
	 * renumbering them changes what those draws select.
	 */
	public final static byte STAND = 0;
	public final static byte RUN = 1;
	public final static byte JUMP = 2;
	public final static byte HIT_1 = 3;
	public final static byte HIT_2 = 4;
	public final static byte DIE   = 5;
	public final static byte FALL  = 6;
	
	public static final byte KICK_HIT_1 = 7;
	public static final byte KICK_HIT_2 = 8;
	
	public final static byte DEFENCE  = 9;
	public final static byte WIN       = 10;
	public final static byte POWER_ATTACK = 11;
	public final static byte HURT      = 12;
	public final static byte JUMP_HAND = 13;
	public final static byte MOVE_BACKWARD = 14;
	
	
	/**
	 * Index into image. The sheet for character p and kind k is 11 * p + k, where k is 0
	 * stand/run, 1 and 2 punches, 3 and 4 kicks, 5 die, 6 jump, 7 defence, 8 win, 9 power and 10
	 * hurt, as initResources loads them. Example: character 2 in KICK_HIT_2 uses 22 + 4 = 26.
	 */
	public byte imageNo;
	
	boolean leftFlagPress = false;
	
	//Image rotation: 0 when facing right, 2 when facing left
	public byte imageRotation;
	
	
	/**
	 * Copies the placement and options. direction is cast to byte, so 1 and -1 pass through
	 * unchanged. No images are loaded here; initResources does that.
	 */
	public Hero(int xPosition , int yPosition ,int width , int height ,int direction , int type ,boolean hidden, MyCanvas canvas )
	{
		this.canvas = canvas;	
		this.xPosition = xPosition;
		this.yPosition = yPosition;
		this.width     = width;
		this.height    = height;
		dir         = (byte)direction;
		this.type      = type;
		this.hidden    = hidden;
		
	}
	
	private byte seqArr[] = {8,3,3,3,4};
		
	/**
	 * Static, so every Hero shares one sheet array, and each initResources call replaces the whole
	 * array.
	 */
	public static Image image[];
	
	/**
	 * Allocates a fresh array of 55 slots and loads only the 11 sheets of the character in
	 * MyCanvas.pointer, leaving every other block null, so imageNo must stay inside that block or
	 * draw fails. A pointer outside 0 to 4 loads nothing. A load that throws is printed and stops
	 * the rest of the block, so the later sheets stay null.
	 */
	public void initResources()
    {
		try{
			image = new Image[55];
			
			 switch(MyCanvas.pointer){
			
			 case 0:
				  image[0] =Image.createImage("/Lady1/h_st_run_1.png");
					image[1] =Image.createImage("/Lady1/punch_1_1.png");
					image[2] =Image.createImage("/Lady1/punch_1_2.png");
					image[3] =Image.createImage("/Lady1/kick_1_1.png");
					image[4] =Image.createImage("/Lady1/kick_1_2.png");
					image[5] =Image.createImage("/Lady1/h_die_1.png");
					image[6] =Image.createImage("/Lady1/jump_1.png");
					image[7] =Image.createImage("/Lady1/h_def_1.png");
					image[8] =Image.createImage("/Lady1/win_1.png");
					image[9] =Image.createImage("/Lady1/powerup.png");  //power up
					image[10] = Image.createImage("/Lady1/h_hurt.png");
					break;
		   case 1:
				image[11] =Image.createImage("/Figter2/h_st_run_1.png");
				image[12] =Image.createImage("/Figter2/h_punch_1_1.png");
				image[13] =Image.createImage("/Figter2/h_punch_1_2.png");
				image[14] =Image.createImage("/Figter2/h_kick_1_1.png");
				image[15] =Image.createImage("/Figter2/h_kick_1_2.png");
				image[16] =Image.createImage("/Figter2/h_die_1.png");
				image[17] =Image.createImage("/Figter2/h_jump_1.png");
				image[18] =Image.createImage("/Figter2/h_def_1.png");
				image[19] =Image.createImage("/Figter2/win_1.png");
				image[20] =Image.createImage("/Figter2/powerup.png");  //power up
				image[21] =Image.createImage("/Figter2/hurt.png");
				break;
			
		   case 2:
				
				 image[22] =Image.createImage("/Figter3/h_st_run_1.png");
					image[23] =Image.createImage("/Figter3/h_punch_1_1.png");
					image[24] =Image.createImage("/Figter3/h_punch_1_2.png");
					image[25] =Image.createImage("/Figter3/h_kick_1_1.png");
					image[26] =Image.createImage("/Figter3/h_kick_1_2.png");
					image[27] =Image.createImage("/Figter3/h_die_1.png");
					image[28] =Image.createImage("/Figter3/h_jump_1.png");
					image[29] =Image.createImage("/Figter3/h_def_1.png");
					image[30] =Image.createImage("/Figter3/win_1.png");
					image[31] =Image.createImage("/Figter3/powerup.png");  //power up
					image[32] =Image.createImage("/Figter3/hurt.png");
					
					break;
				
		   case 3:
				
				image[33] =Image.createImage("/Figter4/h_st_run_1.png");
				image[34] =Image.createImage("/Figter4/h_punch_1_1.png");
				image[35] =Image.createImage("/Figter4/h_punch_1_2.png");
				image[36] =Image.createImage("/Figter4/h_kick_1_1.png");
				image[37] =Image.createImage("/Figter4/h_kick_1_2.png");
				image[38] =Image.createImage("/Figter4/h_die_1.png");
				image[39] =Image.createImage("/Figter4/h_jump_1.png");
				image[40] =Image.createImage("/Figter4/h_def_1.png");
				image[41] =Image.createImage("/Figter4/win_1.png");
				image[42] =Image.createImage("/Figter4/powerup.png");  //power up 
				image[43] =Image.createImage("/Figter4/hurt.png");
					
					break;
				
		   case 4:
				
				image[44] =Image.createImage("/Figter5/h_st_run_1.png");
				image[45] =Image.createImage("/Figter5/h_punch_1_1.png");
				image[46] =Image.createImage("/Figter5/h_punch_1_2.png");
				image[47] =Image.createImage("/Figter5/h_kick_1_1.png");
				image[48] =Image.createImage("/Figter5/h_kick_1_2.png");
				image[49] =Image.createImage("/Figter5/h_die_1.png");
				image[50] =Image.createImage("/Figter5/h_jump_1.png");
				image[51] =Image.createImage("/Figter5/h_def_1.png");
				image[52] =Image.createImage("/Figter5/win_1.png");
				image[53] =Image.createImage("/Figter5/powerup.png");  //power up 
				image[54] =Image.createImage("/Figter5/hurt.png");
				
					break;
			
			}
			
		}catch(Exception e){
			System.out.println("Error in Hero Image Creation :" + e.toString());
		}
		
	}
	
	/**
	 * Turns key state into a change of action, depending on the current action only. It does no
	 * movement or animation; update does that right afterwards in the same tick. Most attack
	 * choices are skipped while canvas.keyLock is set, but starting a run is not. Exceptions are
	 * printed and the tick goes on.
	 */
	void updateHero(){
		try {
			switch (action) {

			case STAND:
				
				// Right is tested before left, so holding both keys runs right.
				if(MyCanvas.haveKeyPressed(MyCanvas.KEY_RIGHT) || MyCanvas.haveKeyHold(MyCanvas.KEY_RIGHT) ){
					setActionFrame(RUN);
					move = 1;
				}
				else
				if(MyCanvas.haveKeyPressed(MyCanvas.KEY_LEFT) || MyCanvas.haveKeyHold(MyCanvas.KEY_LEFT)){
					setActionFrame(RUN);
					move = -1;
				}
				else
				if(MyCanvas.haveKeyPressed(MyCanvas.KEY_FIRE) || MyCanvas.haveKeyHold(MyCanvas.KEY_FIRE)){
				   // KEY_FIRE gives a 20% chance of DEFENCE. Otherwise it kicks, with the stronger
				   // KICK_HIT_2 once either side drops to 30 life or less.
				   if(this.canvas.random(0,100) < 20){
					   if(!this.canvas.keyLock)
					   setActionFrame(DEFENCE);
				   }else {
					   if(!this.canvas.keyLock){
						if(this.canvas.boss.Bosslife > 30 && this.canvas.life > 30)
							this.setActionFrame(KICK_HIT_1); 
						else
							this.setActionFrame(KICK_HIT_2);
					   }
				   }
				}
				else
				if(MyCanvas.haveKeyPressed(55)){
					  if(!this.canvas.keyLock)
						   setActionFrame(DEFENCE); 
				}
				
				
				// This test is not chained to the one above, so a KEY_GAME_A or KEY_UP press can
				// override an action set earlier in the same tick.
				if(MyCanvas.haveKeyPressed(MyCanvas.KEY_GAME_A)){
					// Two separate draws are made. If the first is below 10 the hero steps back;
					// otherwise a second draw above 10 sets the code drawn by canvas.random(3, 4).
					// If both tests fail, the press does nothing.
					if(this.canvas.random(0,100) < 10){
						if(!this.canvas.keyLock)
						   setActionFrame(MOVE_BACKWARD); 
						}
					else
					if(this.canvas.random(0,100) > 10){
						if(!this.canvas.keyLock)
						   setActionFrame((byte) this.canvas.random(3,4));
					  }
				}else
				if(MyCanvas.haveKeyPressed(MyCanvas.KEY_UP)){
						// While both sides have more than 30 life, KEY_UP jumps. After that it
						// becomes a random kick (7 or 8) or hit (3 or 4).
						if(this.canvas.boss.Bosslife > 30 && this.canvas.life>30){
							if(!this.canvas.keyLock){
							   setActionFrame(JUMP);
							   // A jump starts at a limit of 3 rising ticks. Holding KEY_UP in JUMP
							   // raises the limit to 5; in JUMP_HAND the cap is 4.
							   jumpLimit = 3;
							   jumpCtr = 0;
							   JumpHtReached=false;
							   // Starting a jump turns the hero to face right, whatever the facing
							   // was before.
							   dir = 1;
							}
						}else{
							// A single draw below 50 picks the kick code from canvas.random(7, 8);
							// otherwise the hit code comes from canvas.random(3, 4).
							if(this.canvas.random(0,100) < 50){
						        if(!this.canvas.keyLock)
							     setActionFrame((byte) this.canvas.random(7,8));
							}
						   else {
							   if(!this.canvas.keyLock)
							   setActionFrame((byte) this.canvas.random(3,4));
							}
						}
					}
				else
				if(MyCanvas.haveKeyPressed(MyCanvas.KEY_GAME_B)){
					  // POWER_ATTACK needs magicLife_H above zero, and setActionFrame then takes
					  // 50 from it with no floor. Example: 20 left becomes -30.
					  if(this.canvas.magicLife_H > 0 )
						 if(!this.canvas.keyLock)
					        setActionFrame(POWER_ATTACK);
					  
				}
				break;

			case RUN:
				
				// Releasing either arrow key ends the run, even the key that was not held.
				if(MyCanvas.haveKeyReleased(MyCanvas.KEY_RIGHT) || MyCanvas.haveKeyReleased(MyCanvas.KEY_LEFT)){
					setActionFrame(STAND);  
					frame    = 0;
				    frameCtr = 0;
				}
				break;

			case MOVE_BACKWARD:
				
				// MOVE_BACKWARD lasts until KEY_GAME_A is released; meanwhile update moves the
				// hero on every tick.
				if(MyCanvas.haveKeyReleased(MyCanvas.KEY_GAME_A)){
					setActionFrame(STAND);  
					frame    = 0;
				    frameCtr = 0;
				}
			
				break;

			case JUMP:
				
				if(MyCanvas.haveKeyHold(MyCanvas.KEY_UP) || MyCanvas.haveKeyPressed(MyCanvas.KEY_UP)){
					if( jumpLimit < 5 )
						 jumpLimit++;
				}

				break;

				
			case JUMP_HAND:
				if(MyCanvas.haveKeyHold(MyCanvas.KEY_UP) || MyCanvas.haveKeyPressed(MyCanvas.KEY_UP)){
					if( jumpLimit < 4 )
						 jumpLimit++;
				}

				break;
				
				
			case FALL:
				// Falling drops horizontal speed. Holding KEY_RIGHT or KEY_DOWN turns the hero
				// right, and nothing here turns it left.
				xVel = 0;
				if(MyCanvas.haveKeyHold(MyCanvas.KEY_RIGHT) || MyCanvas.haveKeyHold(MyCanvas.KEY_DOWN)  )
					this.dir = 1;  // face right
				
				break;
				
			}
		}catch (Exception e) {
			System.out.println("err in updateHero>>" + e);
		}
	}
	
 public byte swordLockCtr = 10;
 
	
 /**
  * Picks the opponent's reply to the hero's current action from a table for difficulty
  * canvas.modePointer: 0, 1 or 2, while any other value does nothing. update calls it every tick,
  * so the reply is drawn again on each tick the action lasts, not once per move. Each comparison
  * calls canvas.random afresh, so a band such as "above 0 and below 55" needs two separate draws
  * to agree, and later branches make further draws when earlier ones fail.
  */
 public void UpdateHeroForOppenent(){
	 try{
		 switch(canvas.modePointer){
		  
		   case 0:
			   switch (action) {
							// A jump gets KICK_HIT_2 when the draw is above 20, else HIT_2, with
							// no check of the opponent's life.
							case JUMP:
									if(canvas.random(0,100) > 20){
										canvas.boss.setAction(KICK_HIT_2);
									}
									else{
										canvas.boss.setAction(HIT_2);
									}
								break;
								
							// A reply is only chosen while Bosslife is positive. The STAND band
							// ends below 55 in mode 0, below 40 in mode 1 and below 20 in mode 2,
							// so higher modes make the opponent stand still less often.
							case HIT_1:
								if(canvas.boss.Bosslife > 0){
									if((canvas.random(0,100) > 0) && (canvas.random(0,100) < 55)){
										canvas.boss.setAction(STAND);
									}
									else if((canvas.random(0,100) > 55) && (canvas.random(0,100) < 80)){
										canvas.boss.setAction((byte) canvas.random(1, 4));
									}
									else if((canvas.random(0,100) > 80) && (canvas.random(0,100) < 100)){
										canvas.boss.setAction(DEFENCE);
									}
									else if(canvas.random(0,100) > 50){
										// This branch writes the opponent's action field directly
										// instead of calling setAction, so whatever setAction does
										// alongside the change is skipped.
										canvas.boss.action = KICK_HIT_2;
									}
									else if((canvas.random(0,100) < 50)){
										canvas.boss.setAction((byte) canvas.random(1, 4));
									}
								}
								break;
								// end of HIT_1
								
							case HIT_2:
								if(canvas.boss.Bosslife > 0){
									if((canvas.random(0,100) > 0) && (canvas.random(0,100) < 55)){
										canvas.boss.setAction(STAND);
									}
									else if((canvas.random(0,100) > 55) && (canvas.random(0,100) < 80)){
										canvas.boss.setAction((byte) canvas.random(2, 3));
									}
									else if((canvas.random(0,100) > 80) && (canvas.random(0,100) < 100)){
										canvas.boss.setAction(DEFENCE);
									}
									else if(canvas.random(0,100) > 50){
										canvas.boss.action = KICK_HIT_2;
									}
									else if((canvas.random(0,100) < 50)){
										canvas.boss.setAction((byte) canvas.random(1, 4));
									}
								}
								break;
								// end of HIT_2
								
							case KICK_HIT_1:
								if(canvas.boss.Bosslife>0){
									if((canvas.random(0,100) > 0) && (canvas.random(0,100) < 55)){
										canvas.boss.setAction(STAND);
									}
									else if((canvas.random(0,100) > 55) && (canvas.random(0,100) < 80)){
										canvas.boss.setAction((byte) canvas.random(2, 4));
									}
									else if((canvas.random(0,100) > 80) && (canvas.random(0,100) < 100)){
										canvas.boss.setAction(DEFENCE);
									}
									else if(canvas.random(0,100) > 50){
										canvas.boss.action = KICK_HIT_2;
									}
									else if((canvas.random(0,100) < 50)){
										canvas.boss.setAction((byte) canvas.random(1, 4));
									}
								}
								break;
								// end of KICK_HIT_1
								
							case KICK_HIT_2:
								if(canvas.boss.Bosslife > 0){
									if((canvas.random(0,100) > 0) && (canvas.random(0,100) < 55)){
										canvas.boss.setAction(STAND);
									}
									else if((canvas.random(0,100) > 55) && (canvas.random(0,100) < 80)){
										canvas.boss.setAction((byte) canvas.random(3, 4));
									}
									else if((canvas.random(0,100) > 80) && (canvas.random(0,100) < 100)){
										canvas.boss.setAction(DEFENCE);
									}
									else if(canvas.random(0,100) > 50){
										canvas.boss.action = KICK_HIT_2;
									}
									else if((canvas.random(0,100) < 50)){
										canvas.boss.setAction((byte) canvas.random(1, 4));
									}
								}
								break;
								// end of KICK_HIT_2
								
							case FALL:
								canvas.boss.setAction((byte) canvas.random(1, 4));
								break;
								//end of FALL
								
							case POWER_ATTACK:
								if(canvas.boss.Bosslife > 0){
								   canvas.boss.setAction(STAND);
								}
								break;	
								
								default:
							}
			   
			   break;
			   
		   // Same structure as mode 0, with STAND cut to below 40, the attack band running from 40
		   // to 75 and DEFENCE widened to above 75.
		   case 1:
			   
			   switch (action) {
							case JUMP:
									if(canvas.random(0,100) > 20){
										canvas.boss.setAction(KICK_HIT_2);
									}
									else{
										canvas.boss.setAction(HIT_2);
									}
								break;
								
							case HIT_1:
								if(canvas.boss.Bosslife > 0){
									if((canvas.random(0,100) > 0) && (canvas.random(0,100) < 40)){
										canvas.boss.setAction(STAND);
									}
									else if((canvas.random(0,100) > 40) && (canvas.random(0,100) < 75)){
										canvas.boss.setAction((byte) canvas.random(1, 4));
									}
									else if((canvas.random(0,100) > 75) && (canvas.random(0,100) < 100)){
										canvas.boss.setAction(DEFENCE);
									}
									else if(canvas.random(0,100) > 50){
										canvas.boss.action = KICK_HIT_2;
									}
									else if((canvas.random(0,100) < 50)){
										canvas.boss.setAction((byte) canvas.random(1, 4));
									}
								}
								break;
								// end of HIT_1
								
							case HIT_2:
								if(canvas.boss.Bosslife > 0){
									if((canvas.random(0,100) > 0) && (canvas.random(0,100) < 40)){
										canvas.boss.setAction(STAND);
									}
									else if((canvas.random(0,100) > 40) && (canvas.random(0,100) < 75)){
										canvas.boss.setAction((byte) canvas.random(2, 3));
									}
									else if((canvas.random(0,100) > 75) && (canvas.random(0,100) < 100)){
										canvas.boss.setAction(DEFENCE);
									}
									else if(canvas.random(0,100) > 50){
										canvas.boss.action = KICK_HIT_2;
									}
									else if((canvas.random(0,100) < 50)){
										canvas.boss.setAction((byte) canvas.random(1, 4));
									}
								}
								break;
								// end of HIT_2
								
							case KICK_HIT_1:
								if(canvas.boss.Bosslife>0){
									if((canvas.random(0,100) > 0) && (canvas.random(0,100) < 40)){
										canvas.boss.setAction(STAND);
									}
									else if((canvas.random(0,100) > 40) && (canvas.random(0,100) < 75)){
										canvas.boss.setAction((byte) canvas.random(2, 4));
									}
									else if((canvas.random(0,100) > 75) && (canvas.random(0,100) < 100)){
										canvas.boss.setAction(DEFENCE);
									}
									else if(canvas.random(0,100) > 50){
										canvas.boss.action = KICK_HIT_2;
									}
									else if((canvas.random(0,100) < 50)){
										canvas.boss.setAction((byte) canvas.random(1, 4));
									}
								}
								break;
								// end of KICK_HIT_1
								
							case KICK_HIT_2:
								if(canvas.boss.Bosslife > 0){
									if((canvas.random(0,100) > 0) && (canvas.random(0,100) < 40)){
										canvas.boss.setAction(STAND);
									}
									else if((canvas.random(0,100) > 40) && (canvas.random(0,100) < 75)){
										canvas.boss.setAction((byte) canvas.random(2, 4));
									}
									else if((canvas.random(0,100) > 75) && (canvas.random(0,100) < 100)){
										canvas.boss.setAction(DEFENCE);
									}
									else if(canvas.random(0,100) > 50){
										canvas.boss.action = KICK_HIT_2;
									}
									else if((canvas.random(0,100) < 50)){
										canvas.boss.setAction((byte) canvas.random(1, 4));
									}
								}
								break;
								// end of KICK_HIT_2
								
							case FALL:
								canvas.boss.setAction((byte) canvas.random(1, 4));
								break;
								//end of FALL
								
							case POWER_ATTACK:
								if(canvas.boss.Bosslife > 0){
								   canvas.boss.setAction(STAND);
								}
								break;	
								
								default:
							}
			   break;
			   
		   // Mode 2 cuts STAND to below 20, gives the attack band 20 to 70, and guards above 70.
		   case 2:
			   
			   switch (action) {
							case JUMP:
									if(canvas.random(0,100) > 20){
										canvas.boss.setAction(KICK_HIT_2);
									}
									else{
										canvas.boss.setAction(HIT_2);
									}
								break;
								
							case HIT_1:
								if(canvas.boss.Bosslife > 0){
									if((canvas.random(0,100) > 0) && (canvas.random(0,100) < 20)){
										canvas.boss.setAction(STAND);
									}
									else if((canvas.random(0,100) > 20) && (canvas.random(0,100) < 70)){
										canvas.boss.setAction((byte) canvas.random(1, 4));
									}
									else if((canvas.random(0,100) > 70) && (canvas.random(0,100) < 100)){
										canvas.boss.setAction(DEFENCE);
									}
									else if(canvas.random(0,100) > 50){
										canvas.boss.action = KICK_HIT_2;
									}
									else if((canvas.random(0,100) < 50)){
										canvas.boss.setAction((byte) canvas.random(1, 4));
									}
								}
								break;
								// end of HIT_1
								
							case HIT_2:
								if(canvas.boss.Bosslife > 0){
									if((canvas.random(0,100) > 0) && (canvas.random(0,100) < 20)){
										canvas.boss.setAction(STAND);
									}
									else if((canvas.random(0,100) > 20) && (canvas.random(0,100) < 70)){
										canvas.boss.setAction((byte) canvas.random(1, 4));
									}
									else if((canvas.random(0,100) > 70) && (canvas.random(0,100) < 100)){
										canvas.boss.setAction(DEFENCE);
									}
									else if(canvas.random(0,100) > 50){
										canvas.boss.action = KICK_HIT_2;
									}
									else if((canvas.random(0,100) < 50)){
										canvas.boss.setAction((byte) canvas.random(1, 4));
									}
								}
								break;
								// end of HIT_2
								
							case KICK_HIT_1:
								if(canvas.boss.Bosslife>0){
									if((canvas.random(0,100) > 0) && (canvas.random(0,100) < 20)){
										canvas.boss.setAction(STAND);
									}
									else if((canvas.random(0,100) > 20) && (canvas.random(0,100) < 70)){
										canvas.boss.setAction((byte) canvas.random(2, 3));
									}
									else if((canvas.random(0,100) > 70) && (canvas.random(0,100) < 100)){
										canvas.boss.setAction(DEFENCE);
									}
									else if(canvas.random(0,100) > 50){
										canvas.boss.action = KICK_HIT_2;
									}
									else if((canvas.random(0,100) < 50)){
										canvas.boss.setAction((byte) canvas.random(1, 4));
									}
								}
								break;
								// end of KICK_HIT_1
								
							case KICK_HIT_2:
								if(canvas.boss.Bosslife > 0){
									if((canvas.random(0,100) > 0) && (canvas.random(0,100) < 20)){
										canvas.boss.setAction(STAND);
									}
									else if((canvas.random(0,100) > 20) && (canvas.random(0,100) < 70)){
										canvas.boss.setAction((byte) canvas.random(3, 4));
									}
									else if((canvas.random(0,100) > 70) && (canvas.random(0,100) < 100)){
										canvas.boss.setAction(DEFENCE);
									}
									else if(canvas.random(0,100) > 50){
										canvas.boss.action = KICK_HIT_2;
									}
									else if((canvas.random(0,100) < 50)){
										canvas.boss.setAction((byte) canvas.random(1, 4));
									}
								}
								break;
								// end of KICK_HIT_2
								
							case FALL:
								canvas.boss.setAction((byte) canvas.random(1, 4));
								break;
								//end of FALL
								
							case POWER_ATTACK:
								if(canvas.boss.Bosslife > 0){
								   canvas.boss.setAction(STAND);
								}
								break;	
								
								default:
							}
			   break;	
		 }
	 }catch(Exception e){
		 System.out.println("err in UpdateHeroForOppenent" + e);
	 }
	 
 }
	
	/**
	 * One game tick for the hero, in a fixed order. First come input and the opponent's reply,
	 * which are skipped on the intro page. Then the screen position, then the step of the current
	 * action, and last any pending isHit. An action set by updateHero therefore takes its first
	 * step in the same tick, and a hit applied at the end overrides whatever action that step
	 * left. An exception is printed and the rest of the tick is dropped.
	 */
	void update(){
		try{
			// On the intro page, input and opponent reactions are skipped. Animation and movement still
			// run below.
			if(canvas.currPage != MyCanvas.PAGE_INTRO)
				{
					updateHero();
					UpdateHeroForOppenent();
				}
			
			// Both branches give the same screen x: half the canvas width minus width, with width
			// tripled on game level 2. Example: a 240 px canvas and width 30 give 90, or 30 on
			// level 2. Only imageRotation depends on dir.
			if(dir==1){
				//Graphics right
				imageRotation = 0;
				canvas.HeroXposOnScr = (MyCanvas.canvasWidth>>1) - width*(MyCanvas.gameLevel==2?3:1);	
			}
			else{
			  //Graphics Left	
				imageRotation = 2;
				canvas.HeroXposOnScr = (MyCanvas.canvasWidth>>1) - width*(MyCanvas.gameLevel==2?3:1);
			}
			switch (action)
			{
				// Standing zeroes xVel and idles between frames 0 and 1. frameCtr counts to 4
				// before each change, so each frame shows for four ticks.
				case STAND:
					switch (MyCanvas.pointer){
					
					case 0:
						receiveKeypressed = true;
					    xVel         = 0;            // Reset  X movement
						imageNo = 0;
						frameCtr++;
						if (frameCtr > 3)
						{
							frame++;
							frameCtr =0;
						}
						if(frame > 1 )
							frame = 0;
						
						// Only character 0 checks the ground while standing. If the ground is
						// gone, it switches straight to FALL and shows frame 2 of its first punch
						// sheet.
						if(!MyCanvas.isGroundTouched){
	                          imageNo = 1;
	                          frame = 2;
	                          action = FALL;
	                          actionFrmPtr = 2;
						}
						// The hero loses when life is gone, or when time has run out and life is
						// below the opponent's. Equal life at time-out does not trigger this. The
						// opponent is set to WIN in the same step.
						if(canvas.life <= 0 || (canvas.timeStr <= 0 && canvas.life < canvas.boss.Bosslife)){
							  setActionFrame(DIE);
							  canvas.boss.setAction(WIN);
						}
					    break;
					    
					case 1:
						receiveKeypressed = true;
					    xVel         = 0;            // Reset  X movement
							imageNo = 11;
							frameCtr++;
							if (frameCtr > 3)
							{
								frame++;
								frameCtr =0;
							}
							if(frame > 1 )
								frame = 0;
						
							if(canvas.life <= 0 || (canvas.timeStr <= 0 && canvas.life < canvas.boss.Bosslife)){
								  setActionFrame(DIE);
								  canvas.boss.setAction(WIN);
							}
						    break;
						    
					case 2:
						receiveKeypressed = true;
					    xVel         = 0;            // Reset  X movement
							imageNo = 22;
							frameCtr++;
							if (frameCtr > 3)
							{
								frame++;
								frameCtr =0;
							}
							if(frame > 1 )
								frame = 0;
							
							if(canvas.life <= 0 || (canvas.timeStr <= 0 && canvas.life < canvas.boss.Bosslife)){
								  setActionFrame(DIE);
								  canvas.boss.setAction(WIN);
							}
						    break;
						    
					case 3:
						receiveKeypressed = true;
					    xVel         = 0;            // Reset  X movement
							imageNo = 33;
							frameCtr++;
							if (frameCtr > 3)
							{
								frame++;
								frameCtr =0;
							}
							if(frame > 1 )
								frame = 0;
							
							if(canvas.life <= 0 || (canvas.timeStr <= 0 && canvas.life < canvas.boss.Bosslife)){
								  setActionFrame(DIE);
								  canvas.boss.setAction(WIN);
							}
						    break;
						    
					case 4:
						receiveKeypressed = true;
					    xVel         = 0;            // Reset  X movement
							imageNo = 44;
							frameCtr++;
							if (frameCtr > 3)
							{
								frame++;
								frameCtr =0;
							}
							if(frame > 1 )
								frame = 0;
							
							if(canvas.life <= 0 || (canvas.timeStr <= 0 && canvas.life < canvas.boss.Bosslife)){
								  setActionFrame(DIE);
								  canvas.boss.setAction(WIN);
							}
						    break;
					}
						
					break;
				// Each character walks 2 px per tick toward move but loops its own frames.
				// Character 0 steps 2, 3, 0, 1 on every tick. Character 2 loops 0 to 6 on every
				// tick. Characters 1, 3 and 4 change frame every second tick and loop 4 to 6, 3 to
				// 6 and 4 to 7.
				case RUN:
					switch (MyCanvas.pointer) {
					case 0:
						frame++;
						imageNo = 0;
						if (frame > 3){
							frame = 0;
						}
						this.xPosition +=(2 * move);
						
						// Walking off the ground switches to FALL without setActionFrame. The
						// character's first punch sheet, frame 2, is shown until the FALL step
						// sets the jump sheet on the next tick.
						if(!MyCanvas.isGroundTouched){
	                          // The fall frame is drawn from the character's own punch sheet, imageNo
	                          // 1 here and 11 * pointer + 1 for the others, until FALL replaces it.
	                          imageNo = 1;
	                          frame = 2;
	                          action = FALL;
	                          actionFrmPtr = 2;
						}
						if(canvas.life <= 0 || (canvas.timeStr <= 0 && canvas.life < canvas.boss.Bosslife)){
							  setActionFrame(DIE);
							  canvas.boss.setAction(WIN);
						}
						break;
						
					case 1:
						frameCtr++;
						if(frameCtr>1){
						 frame++;
						 frameCtr=0;
						}
						imageNo = 11;
						if(frame > 6){
							frame = 4;
						}
						this.xPosition +=(2 * move);
						
						if(!MyCanvas.isGroundTouched){
	                          imageNo = 12;
	                          frame = 2;
	                          action = FALL;
	                          actionFrmPtr = 2;
						}
						if(canvas.life <= 0 || (canvas.timeStr <= 0 && canvas.life < canvas.boss.Bosslife)){
							  setActionFrame(DIE);
							  canvas.boss.setAction(WIN);
						}
						break;
						
					case 2:
						frame++;
						imageNo = 22;
						if(frame > 6){
							frame = 0;
						}
						this.xPosition +=(2 * move);
						
						if(!MyCanvas.isGroundTouched){
	                          imageNo = 23;
	                          frame = 2;
	                          action = FALL;
	                          actionFrmPtr = 2;
						}
						if(canvas.life <= 0 || (canvas.timeStr <= 0 && canvas.life < canvas.boss.Bosslife)){
							  setActionFrame(DIE);
							  canvas.boss.setAction(WIN);
						}
						break;
						
					case 3:
						frameCtr++;
						if(frameCtr>1){
						 frame++;
						 frameCtr=0;
						}
						imageNo = 33;
						if(frame > 6){
							frame = 3;
						}
						this.xPosition +=(2 * move);
						if(!MyCanvas.isGroundTouched){
	                          imageNo = 34;
	                          frame = 2;
	                          action = FALL;
	                          actionFrmPtr = 2;
						}
						if(canvas.life <= 0 || (canvas.timeStr <= 0 && canvas.life < canvas.boss.Bosslife)){
							  setActionFrame(DIE);
							  canvas.boss.setAction(WIN);
						}
						break;
						
					case 4:
						frameCtr++;
						if(frameCtr>1){
						 frame++;
						 frameCtr=0;
						}
						imageNo = 44;
						if(frame > 7){
							frame = 4;
						}
						this.xPosition +=(2 * move);
						if(!MyCanvas.isGroundTouched){
	                          imageNo = 45;
	                          frame = 2;
	                          action = FALL;
	                          actionFrmPtr = 2;
						}
						if(canvas.life <= 0 || (canvas.timeStr <= 0 && canvas.life < canvas.boss.Bosslife)){
							  setActionFrame(DIE);
							  canvas.boss.setAction(WIN);
						}
						break;
						
					}
					break;

				// Uses the same frames as RUN but moves x by -2 * move, so after a run to the
				// right (move 1) it steps left. Unlike RUN, there is no loss check here.
				case MOVE_BACKWARD:
					switch (MyCanvas.pointer) {
					case 0:
						frame++;
						imageNo = 0;
						if (frame > 3){
							frame = 0;
						}
						this.xPosition -=(2 * move);
						if(!MyCanvas.isGroundTouched){
		                          imageNo = 1;
		                          frame = 2;
		                          action = FALL;
		                          actionFrmPtr = 2;
							}
						break;
						
					case 1:
						frameCtr++;
						if(frameCtr>1){
						 frame++;
						 frameCtr=0;
						}
						imageNo = 11;
						if(frame > 6){
							frame = 4;
						}
						this.xPosition -=(2 * move);
						if(!MyCanvas.isGroundTouched){
		                          imageNo = 12;
		                          frame = 2;
		                          action = FALL;
		                          actionFrmPtr = 2;
							}
						break;
						
					case 2:
						frame++;
						imageNo = 22;
						if(frame > 6){
							frame = 0;
						}
						this.xPosition -=(2 * move);
						if(!MyCanvas.isGroundTouched){
		                          imageNo = 23;
		                          frame = 2;
		                          action = FALL;
		                          actionFrmPtr = 2;
							}
						break;
						
					case 3:
						frameCtr++;
						if(frameCtr>1){
						 frame++;
						 frameCtr=0;
						}
						imageNo = 33;
						if(frame > 6){
							frame = 3;
						}
						this.xPosition -=(2 * move);
						if(!MyCanvas.isGroundTouched){
		                          imageNo = 34;
		                          frame = 2;
		                          action = FALL;
		                          actionFrmPtr = 2;
							}
						break;
						
					case 4:
						frameCtr++;
						if(frameCtr>1){
						 frame++;
						 frameCtr=0;
						}
						imageNo = 44;
						if(frame > 7){
							frame = 4;
						}
						this.xPosition -=(2 * move);
						if(!MyCanvas.isGroundTouched){
		                          imageNo = 45;
		                          frame = 2;
		                          action = FALL;
		                          actionFrmPtr = 2;
							}
						break;
						
					}
					break;
					
				// Rises 12 px per counted step like JUMP, with its own frame range and no hit
				// test. Once JumpHtReached is set, the next tick assigns FALL directly, keeping
				// the frame set here and leaving frameCtr unreset, and drops 6 px. Both
				// JumpHtReached tests end the same way whether or not the ground is touched.
				case JUMP_HAND:
					switch (MyCanvas.pointer) {
					case 0:
						imageNo = 6;
						if( JumpHtReached == true && !MyCanvas.isGroundTouched ) {
							frame = 52;
	                        action = FALL;
	                        yPosition += (24 >> 2);
							break;
						}
						if (JumpHtReached == true ) {
							frame = 52;
							action = FALL;
							yPosition += (24 >> 2);
							break;
						}
						// Example for character 0 starting at frame 46 with limit 3: frames 47, 48
						// and 49 each rise 12 px, jumpCtr reaches 3, and the next tick falls.
						// Frame 50, the step that would not rise, is only reached when the limit
						// is raised.
						if ( jumpCtr < jumpLimit) {
							if(frame < 51)
								frame++;
							if( frame != 50 ){
								yPosition -= (24 >> 1);
								jumpCtr++;
							}
							if (jumpCtr >= jumpLimit)
								JumpHtReached = true;
							
						}
						break;
						
					case 1:
						imageNo = 17;
						if( JumpHtReached == true && !MyCanvas.isGroundTouched ) {
							frame = 43;
	                        action = FALL;
	                        yPosition += (24 >> 2);
							break;
						}
						if (JumpHtReached == true ) {
							frame = 43;
							action = FALL;
							yPosition += (24 >> 2);
							break;
						}
						if ( jumpCtr < jumpLimit) {
							if(frame < 44)
								frame++;
							if( frame != 41 ){
								yPosition -= (24 >> 1);
								jumpCtr++;
							}
							if (jumpCtr >= jumpLimit)
								JumpHtReached = true;
							
						}
						
						break;
						
					case 2:
						imageNo = 28;
						if( JumpHtReached == true && !MyCanvas.isGroundTouched ) {
							frame = 49;
	                        action = FALL;
	                        yPosition += (24 >> 2);
							break;
						}
						if (JumpHtReached == true ) {
							frame = 49;
							action = FALL;
							yPosition += (24 >> 2);
							break;
						}
						if ( jumpCtr < jumpLimit) {
							if(frame < 51)
								frame++;
							if( frame != 50 ){
								yPosition -= (24 >> 1);
								jumpCtr++;
							}
							if (jumpCtr >= jumpLimit)
								JumpHtReached = true;
							
						}
						
						break;
						
					case 3:
						imageNo = 39;
						if( JumpHtReached == true && !MyCanvas.isGroundTouched ) {
							frame = 51;
	                        action = FALL;	
	                        yPosition += (24 >> 2);
							break;
						}
						if (JumpHtReached == true ) {
							frame = 51;
							action = FALL;
							yPosition += (24 >> 2);
							break;
						}
						if ( jumpCtr < jumpLimit) {
							if(frame < 48)
								frame++;
							if( frame != 46 ){
								yPosition -= (24 >> 1);
								jumpCtr++;
							}
							if (jumpCtr >= jumpLimit)
								JumpHtReached = true;
							
						}
						
						break;
						
					case 4:
						imageNo = 50;
						if( JumpHtReached == true && !MyCanvas.isGroundTouched ) {
							frame = 52;
	                        action = FALL;
	                        yPosition += (24 >> 2);
							break;
						}
						if (JumpHtReached == true ) {
							frame = 52;
							action = FALL;
							yPosition += (24 >> 2);
							break;
						}
						if ( jumpCtr < jumpLimit) {
							if(frame < 50)
								frame++;
							if( frame != 48 ){
								yPosition -= (24 >> 1);
								jumpCtr++;
							}
							if (jumpCtr >= jumpLimit)
								JumpHtReached = true;
							
						}
						break;
						
					}

					break;

				// Rises 12 px (24 >> 1) per counted step while jumpCtr < jumpLimit, tests a flying
				// hit on one frame, and after the top drops 6 px (24 >> 2) into FALL. updateHero
				// has already run this tick, so holding KEY_UP can raise jumpLimit before this
				// step counts.
				case JUMP:
					switch (MyCanvas.pointer) {
					case 0:
						imageNo = 6;
						// Character 0 goes through setActionFrame(FALL), which resets the counters
						// and overwrites frame 31 with 33. The other characters assign action
						// directly and keep the frame set here.
						if( JumpHtReached == true && !MyCanvas.isGroundTouched ) {
							frame = 31;
	                        setActionFrame(FALL);
	                        yPosition += (24 >> 2);
							break;
						}
						if (JumpHtReached == true ) {
							frame = 31;
							setActionFrame(FALL);
							yPosition += (24 >> 2);
							break;
						}
						// Trace for character 0 with limit 3, starting at frame 26: frame 27 rises
						// (jumpCtr 1), 28 holds, 29 rises (2), and 30 tests the hit and rises (3).
						// JumpHtReached is then set and the next tick falls, after 36 px up in
						// total.
						if ( jumpCtr < jumpLimit) {
							if(frame < 31){
								frame++;
								 if(canvas.hero.frame == 30){
									 	// Both branches of the facing test give xPosition + width,
									 	// so the attack box starts at the hero's right edge and 12
									 	// px above it, with the hero's size, and is tested against
									 	// the opponent's box. A hit counts unless the opponent is
									 	// in DEFENCE: it flags isHitBoss for the opponent, plays
									 	// sound 3 and adds an effect element near the hero.
									 	if( MyCanvas.intersectsOfSprites((canvas.hero.dir == 1
												 || canvas.hero.dir == -1)?
												 canvas.hero.xPosition + canvas.hero.width
												 :canvas.hero.xPosition + canvas.hero.width ,
												 canvas.hero.yPosition - 12,
												 canvas.hero.width, canvas.hero.height,
												 canvas.boss.xPosition, canvas.boss.yPosition,
												 canvas.boss.width, canvas.boss.height)){
										  if( canvas.boss.action != Boss.DEFENCE ){
												 canvas.boss.isHitBoss= true;
												 canvas.playSound(3);
												 canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 58,canvas.hero.yPosition - 15,0,0,0,0,false,17,0,0,canvas));
										  }
							
									 }
								 }
						    }
							if( frame != 28 ){
								yPosition -= (24 >> 1);
								jumpCtr++;
							}
							if (jumpCtr >= jumpLimit)
								JumpHtReached = true;
							
						}

						break;
						
					case 1:
						
						imageNo = 17;
						if( JumpHtReached == true && !MyCanvas.isGroundTouched ) {
							frame = 23;
	                        action = FALL;
	                        yPosition += (24 >> 2);
							break;
						}
						if (JumpHtReached == true ) {
							frame = 23;
							action = FALL;
							yPosition += (24 >> 2);
							break;
						}
						// The start frame 22 becomes 23 before the checks, so the hit test runs on
						// the first rising step. frame then stops at 24 while the remaining steps
						// rise.
						if ( jumpCtr < jumpLimit) {
							if(frame < 24){
								 frame++;
								 if(canvas.hero.frame == 23){
									 	if( MyCanvas.intersectsOfSprites((canvas.hero.dir == 1
												 || canvas.hero.dir == -1)?
												 canvas.hero.xPosition + canvas.hero.width
												 :canvas.hero.xPosition + canvas.hero.width ,
												 canvas.hero.yPosition - 12,
												 canvas.hero.width, canvas.hero.height,
												 canvas.boss.xPosition, canvas.boss.yPosition,
												 canvas.boss.width, canvas.boss.height)){
											if( canvas.boss.action != Boss.DEFENCE ){
												canvas.boss.isHitBoss = true;
												canvas.playSound(3);
												canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 62,canvas.hero.yPosition - 15,0,0,0,0,false,18,0,0,canvas));
											    }
									 }
								 }
							 }
								if( frame != 22 ){
									yPosition -= (24 >> 1);
									jumpCtr++;
								}
								if (jumpCtr >= jumpLimit)
									JumpHtReached = true;
								
							}

						break;
						
					case 2:
						imageNo = 28;
						if( JumpHtReached == true && !MyCanvas.isGroundTouched ) {
							frame = 32;
	                        action = FALL;
	                        yPosition += (24 >> 2);
							break;
						}
						if (JumpHtReached == true ) {
							frame = 32;
							action = FALL;
							yPosition += (24 >> 2);
							break;
						}
						// From start frame 30 the steps show 31, 32 and 33, so with limit 3 the
						// hit test at 33 falls on the last rising step. The hit is also refused
						// while the opponent is in KICK_HIT_1. A raised limit keeps frame at 33,
						// and because the test sits inside the frame < 33 block it runs only once.
						if ( jumpCtr < jumpLimit) {
							if(frame < 33){
								frame++;
								 if(canvas.hero.frame == 33){
									 	if( MyCanvas.intersectsOfSprites((canvas.hero.dir == 1
												 || canvas.hero.dir == -1)?
												 canvas.hero.xPosition + canvas.hero.width
												 :canvas.hero.xPosition + canvas.hero.width ,
												 canvas.hero.yPosition - 12,
												 canvas.hero.width, canvas.hero.height,
												 canvas.boss.xPosition, canvas.boss.yPosition,
												 canvas.boss.width, canvas.boss.height)){
											if( canvas.boss.action != Boss.DEFENCE && canvas.boss.action != Boss.KICK_HIT_1){
		                                          canvas.boss.isHitBoss = true;
												  canvas.playSound(3);
												  canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 80,canvas.hero.yPosition - 15,0,0,0,0,false,16,0,0,canvas));
											}
									 }
								 }
						 }
							if( frame != 30 ){
								yPosition -= (24 >> 1);
								jumpCtr++;
							}
							if (jumpCtr >= jumpLimit)
								JumpHtReached = true;
							
						}

						break;
						
					case 3:
						imageNo  = 39;
						
						System.out.println("frame>>>>>>>" + frame);
						if( JumpHtReached == true && !MyCanvas.isGroundTouched ) {
							frame = 30;
	                        action = FALL;
	                        yPosition += (24 >> 2);
							break;
						}
						if (JumpHtReached == true ) {
							frame = 30;
							action = FALL;
							yPosition += (24 >> 2);
							break;
						}
						// From start frame 25: frames 26 and 27 rise, 28 holds, and 29 tests the
						// hit and makes the third rise.
						if ( jumpCtr < jumpLimit) {
							if(frame < 29){
								 frame++;
								 if(canvas.hero.frame == 29){
									 	if( MyCanvas.intersectsOfSprites((canvas.hero.dir == 1
												 || canvas.hero.dir == -1)?
												 canvas.hero.xPosition + canvas.hero.width
												 :canvas.hero.xPosition + canvas.hero.width ,
												 canvas.hero.yPosition - 12,
												 canvas.hero.width, canvas.hero.height,
												 canvas.boss.xPosition, canvas.boss.yPosition,
												 canvas.boss.width, canvas.boss.height)){
											if( canvas.boss.action != Boss.DEFENCE ){
												canvas.boss.isHitBoss = true;
												canvas.playSound(3);
												canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 58,canvas.hero.yPosition - 15,0,0,0,0,false,17,0,0,canvas));
											 }
									 }
								 }
						 }
							if( frame != 28 ){
								yPosition -= (24 >> 1);
								jumpCtr++;
							}
							if (jumpCtr >= jumpLimit)
								JumpHtReached = true;
							
						}

						break;
						
					case 4:
						imageNo = 50;
						if( JumpHtReached == true && !MyCanvas.isGroundTouched ) {
							frame = 30;
	                        action = FALL;
	                        yPosition += (24 >> 2);
							break;
						}
						if (JumpHtReached == true ) {
							frame = 30;
							action = FALL;
							yPosition += (24 >> 2);
							break;
						}
						// From start frame 24: frame 25 rises, 26 holds, 27 rises, and 28 tests
						// the hit and rises a third time. As for character 2, an opponent in
						// KICK_HIT_1 also blocks the hit.
						if ( jumpCtr < jumpLimit) {
							if(frame < 28){
								frame++;
								 if(canvas.hero.frame == 28){
									 	if( MyCanvas.intersectsOfSprites((canvas.hero.dir == 1
												 || canvas.hero.dir == -1)?
												 canvas.hero.xPosition + canvas.hero.width
												 :canvas.hero.xPosition + canvas.hero.width ,
												 canvas.hero.yPosition - 12,
												 canvas.hero.width, canvas.hero.height,
												 canvas.boss.xPosition, canvas.boss.yPosition,
												 canvas.boss.width, canvas.boss.height)){
											if(canvas.boss.action != Boss.DEFENCE && canvas.boss.action != Boss.KICK_HIT_1){
													canvas.boss.isHitBoss = true;
													canvas.playSound(3);
													canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 58,canvas.hero.yPosition - 10,0,0,0,0,false,17,0,0,canvas));
											}
									 }
								 }
							    }
								if( frame != 26 ){
									yPosition -= (24 >> 1);
									jumpCtr++;
								}
								if (jumpCtr >= jumpLimit)
									JumpHtReached = true;
								
							}	
						break;
						
					}

					break;

				// Each punch advances to one set frame, tests the attack box there, and returns to
				// STAND once frame passes its end. Character 0 starts at 7 and counts 8, then 9
				// (hit test), then 10, and 11 ends the punch: four ticks.
				case HIT_1:
					switch (MyCanvas.pointer) {
					case 0:
						imageNo = 1;
						frame++;
						// Punch boxes are half the hero's width, starting at its right edge and 12
						// px up. Here frame rises every tick, so it equals 9 for one tick only and
						// a punch lands at most once.
						if(canvas.hero.frame == 9 && MyCanvas.intersectsOfSprites((canvas.hero.dir == 1
								 || canvas.hero.dir == -1)?
								 canvas.hero.xPosition + canvas.hero.width
								 :canvas.hero.xPosition + canvas.hero.width ,
								 canvas.hero.yPosition - 12,
								 canvas.hero.width>>1, canvas.hero.height,
								 canvas.boss.xPosition, canvas.boss.yPosition,
								 canvas.boss.width, canvas.boss.height)){
							if( canvas.boss.action != Boss.DEFENCE ){
								canvas.boss.isHitBoss = true;
								canvas.playSound(3);
								if(MyCanvas.random(0,100) > 50)
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 45,canvas.hero.yPosition - 15,0,0,0,0,false,18,0,0,canvas));
								else
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 45,canvas.hero.yPosition - 15,0,0,0,0,false,17,0,0,canvas));
							}
						}
						// Character 0 also clears actionFrmPtr here; the other characters only
						// restore the stand sheet and frame 0. The direct write leaves frameCtr as
						// it was.
						if(frame > 10 ){
							  action =STAND;
						      imageNo = 0;
						      actionFrmPtr = 0;
						      frame = 0;
						  }
						break;
						
					case 1:
						imageNo = 12;
						// Frame advances every second tick and holds 8 for two ticks. Requiring
						// frameCtr == 0 in the test below limits the hit to the tick on which
						// frame reached 8.
						frameCtr++;
						if(frameCtr > 1){
							frame++;
							frameCtr = 0;
						}
						if(canvas.hero.frame == 8 && frameCtr == 0 && MyCanvas.intersectsOfSprites((canvas.hero.dir == 1
								 || canvas.hero.dir == -1)?
								 canvas.hero.xPosition + canvas.hero.width
								 :canvas.hero.xPosition + canvas.hero.width ,
								 canvas.hero.yPosition - 12,
								 canvas.hero.width>>1, canvas.hero.height,
								 canvas.boss.xPosition, canvas.boss.yPosition,
								 canvas.boss.width, canvas.boss.height)){
							if( canvas.boss.action != Boss.DEFENCE ){
								canvas.boss.isHitBoss = true;
								canvas.playSound(3);
								if(MyCanvas.random(0,100) > 50)
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 50,canvas.hero.yPosition - 10,0,0,0,0,false,17,0,0,canvas));
								else
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 60,canvas.hero.yPosition - 10,0,0,0,0,false,18,0,0,canvas));
							}
						}
						if(frame > 9 ){
							  action =STAND;
						      imageNo = 11;
						      frame = 0;
						  }
						break;
						
					case 2:
						imageNo = 23;
						frame++;
						if(canvas.hero.frame == 12 && MyCanvas.intersectsOfSprites((canvas.hero.dir == 1
								 || canvas.hero.dir == -1)?
								 canvas.hero.xPosition + canvas.hero.width
								 :canvas.hero.xPosition + canvas.hero.width ,
								 canvas.hero.yPosition - 12,
								 canvas.hero.width>>1, canvas.hero.height,
								 canvas.boss.xPosition, canvas.boss.yPosition,
								 canvas.boss.width, canvas.boss.height)){
							if( canvas.boss.action != Boss.DEFENCE ){
								canvas.boss.isHitBoss = true;
								canvas.playSound(3);
								if(MyCanvas.random(0,100) > 50)
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 75,canvas.hero.yPosition - 15,0,0,0,0,false,18,0,0,canvas));
								else
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 69,canvas.hero.yPosition - 15,0,0,0,0,false,17,0,0,canvas));
							}
						}
						if(frame > 13 ){
							  action =STAND;
						      imageNo = 22;
						      frame = 0;
						  }
						break;
						
					case 3:
						imageNo = 34;
						frameCtr++;
						if(frameCtr > 1){
							frame++;
							frameCtr = 0;
						}
						if(canvas.hero.frame == 8 && frameCtr == 0 && MyCanvas.intersectsOfSprites((canvas.hero.dir == 1
								 || canvas.hero.dir == -1)?
								 canvas.hero.xPosition + canvas.hero.width
								 :canvas.hero.xPosition + canvas.hero.width ,
								 canvas.hero.yPosition - 12,
								 canvas.hero.width>>1, canvas.hero.height,
								 canvas.boss.xPosition, canvas.boss.yPosition,
								 canvas.boss.width, canvas.boss.height)){
							if( canvas.boss.action != Boss.DEFENCE ){
								canvas.boss.isHitBoss = true;
								canvas.playSound(3);
								if(MyCanvas.random(0,100) > 50)
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 50,canvas.hero.yPosition - 10,0,0,0,0,false,17,0,0,canvas));
								else
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 78,canvas.hero.yPosition - 10,0,0,0,0,false,18,0,0,canvas));
							}
						}
						if(frame > 9 ){
							  action =STAND;
						      imageNo = 33;
						      frame = 0;
						  }
						break;
						
					case 4:
						imageNo = 45;
						frameCtr++;
						if(frameCtr > 1){
							frame++;
							frameCtr = 0;
						}
						if(canvas.hero.frame == 9 && frameCtr == 0 && MyCanvas.intersectsOfSprites((canvas.hero.dir == 1
								 || canvas.hero.dir == -1)?
								 canvas.hero.xPosition + canvas.hero.width
								 :canvas.hero.xPosition + canvas.hero.width ,
								 canvas.hero.yPosition - 12,
								 canvas.hero.width>>1, canvas.hero.height,
								 canvas.boss.xPosition, canvas.boss.yPosition,
								 canvas.boss.width, canvas.boss.height)){
							if( canvas.boss.action != Boss.DEFENCE ){
								canvas.boss.isHitBoss = true;
								canvas.playSound(3);
								if(MyCanvas.random(0,100) > 50)
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 60,canvas.hero.yPosition - 15,0,0,0,0,false,18,0,0,canvas));
								else
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 45,canvas.hero.yPosition - 15,0,0,0,0,false,17,0,0,canvas));
							}
						}
						if(frame > 10 ){
							  action =STAND;
						      imageNo = 44;
						      frame = 0;
						  }
						break;
					}
					break;

				// A heavier punch with the same pattern as HIT_1 but later frames; a landed blow
				// also sets MyCanvas.isGroundShake.
				case HIT_2:
					switch (MyCanvas.pointer) {
					case 0:
						imageNo = 2;
						frame++;
						if(canvas.hero.frame == 12 && MyCanvas.intersectsOfSprites((canvas.hero.dir == 1
								 || canvas.hero.dir == -1)?
								 canvas.hero.xPosition + canvas.hero.width
								 :canvas.hero.xPosition + canvas.hero.width ,
								 canvas.hero.yPosition - 12,
								 canvas.hero.width>>1, canvas.hero.height,
								 canvas.boss.xPosition, canvas.boss.yPosition,
								 canvas.boss.width, canvas.boss.height)){
							if( canvas.boss.action != Boss.DEFENCE ){
								canvas.boss.isHitBoss = true;
								canvas.playSound(3);
								if(MyCanvas.random(0,100) > 50)
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 50,canvas.hero.yPosition - 15,0,0,0,0,false,16,0,0,canvas));
								else
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 45,canvas.hero.yPosition - 15,0,0,0,0,false,19,0,0,canvas));
								MyCanvas.isGroundShake = true;
							}
						}
						// Character 0 starts at 11, tests at 12 and stands again when frame
						// reaches 14: three ticks.
						if(frame > 13 ){
							  action =STAND;
						      imageNo = 0;
						      frame = 0;
						  }
						break;
						
					case 1:
						imageNo = 13;
						frameCtr++;
						if(frameCtr > 1){
							frame++;
							frameCtr = 0;
						}
						// Character 1's second punch uses only an eighth of the hero's width for
						// its box, narrower than the other punches.
						if(canvas.hero.frame == 11 && frameCtr == 0 && MyCanvas.intersectsOfSprites((canvas.hero.dir == 1
								 || canvas.hero.dir == -1)?
								 canvas.hero.xPosition + canvas.hero.width
								 :canvas.hero.xPosition + canvas.hero.width ,
								 canvas.hero.yPosition - 12,
								 canvas.hero.width>>3, canvas.hero.height,
								 canvas.boss.xPosition, canvas.boss.yPosition,
								 canvas.boss.width, canvas.boss.height)){
							if( canvas.boss.action != Boss.DEFENCE ){
								canvas.boss.isHitBoss = true;
								canvas.playSound(3);
								if(MyCanvas.random(0,100) > 50)
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 50,canvas.hero.yPosition,0,0,0,0,false,16,0,0,canvas));
								else
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 60,canvas.hero.yPosition,0,0,0,0,false,19,0,0,canvas));
								MyCanvas.isGroundShake = true;
							}
						}
						if(frame > 12 ){
							  action =STAND;
						      imageNo = 11;
						      frame = 0;
						  }
						break;
						
					case 2:
						imageNo = 24;
						frame++;
						if(canvas.hero.frame == 15 && MyCanvas.intersectsOfSprites((canvas.hero.dir == 1
								 || canvas.hero.dir == -1)?
								 canvas.hero.xPosition + canvas.hero.width
								 :canvas.hero.xPosition + canvas.hero.width ,
								 canvas.hero.yPosition - 12,
								 canvas.hero.width>>1, canvas.hero.height,
								 canvas.boss.xPosition, canvas.boss.yPosition,
								 canvas.boss.width, canvas.boss.height)){
							if( canvas.boss.action != Boss.DEFENCE ){
								canvas.boss.isHitBoss = true;
								canvas.playSound(3);
								if(MyCanvas.random(0,100) > 50)
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 78,canvas.hero.yPosition - 15,0,0,0,0,false,16,0,0,canvas));
								else
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 69,canvas.hero.yPosition - 15,0,0,0,0,false,19,0,0,canvas));
								MyCanvas.isGroundShake = true;
							}
						}
						if(frame > 16 ){
							  action =STAND;
						      imageNo = 22;
						      frame = 0;
						  }
						break;
						
					case 3:
						imageNo = 35;
						frameCtr++;
						if(frameCtr > 1){
							frame++;
							frameCtr = 0;
						}
						if(canvas.hero.frame == 11 && frameCtr == 0 && MyCanvas.intersectsOfSprites((canvas.hero.dir == 1
								 || canvas.hero.dir == -1)?
								 canvas.hero.xPosition + canvas.hero.width
								 :canvas.hero.xPosition + canvas.hero.width ,
								 canvas.hero.yPosition - 12,
								 canvas.hero.width>>1, canvas.hero.height,
								 canvas.boss.xPosition, canvas.boss.yPosition,
								 canvas.boss.width, canvas.boss.height)){
							if( canvas.boss.action != Boss.DEFENCE ){
								canvas.boss.isHitBoss = true;
								canvas.playSound(3);
								if(MyCanvas.random(0,100) > 50)
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 78,canvas.hero.yPosition - 15,0,0,0,0,false,16,0,0,canvas));
								else
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 53,canvas.hero.yPosition - 15,0,0,0,0,false,19,0,0,canvas));
								MyCanvas.isGroundShake = true;
							}
						}
						if(frame > 12 ){
							  action =STAND;
						      imageNo = 33;
						      frame = 0;
						  }
						break;
						
					case 4:
						imageNo = 46;
						frameCtr++;
						if(frameCtr > 1){
							frame++;
							frameCtr = 0;
						}
						if(canvas.hero.frame == 12 && frameCtr == 0 && MyCanvas.intersectsOfSprites((canvas.hero.dir == 1
								 || canvas.hero.dir == -1)?
								 canvas.hero.xPosition + canvas.hero.width
								 :canvas.hero.xPosition + canvas.hero.width ,
								 canvas.hero.yPosition - 12,
								 canvas.hero.width>>1, canvas.hero.height,
								 canvas.boss.xPosition, canvas.boss.yPosition,
								 canvas.boss.width, canvas.boss.height)){
							if( canvas.boss.action != Boss.DEFENCE ){
								canvas.boss.isHitBoss = true;
								canvas.playSound(3);
								if(MyCanvas.random(0,100) > 50)
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 60,canvas.hero.yPosition,0,0,0,0,false,18,0,0,canvas));
								else
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 45,canvas.hero.yPosition,0,0,0,0,false,17,0,0,canvas));
								MyCanvas.isGroundShake = true;
							}
						}
						if(frame > 13 ){
							  action =STAND;
						      imageNo = 44;
						      frame = 0;
						  }
						break;
					}
					break;

				// Kicks test a box the full width of the hero, and a landed kick also shakes the
				// ground. Character 0 starts at 14, shows 15, tests at 16, shows 17, and ends on
				// 18.
				case KICK_HIT_1:
					switch (MyCanvas.pointer) {
					case 0:
						imageNo = 3;
						frame++;
						if(canvas.hero.frame == 16 && MyCanvas.intersectsOfSprites((canvas.hero.dir == 1
								 || canvas.hero.dir == -1)?
								 canvas.hero.xPosition + canvas.hero.width
								 :canvas.hero.xPosition + canvas.hero.width ,
								 canvas.hero.yPosition - 12,
								 canvas.hero.width, canvas.hero.height,
								 canvas.boss.xPosition, canvas.boss.yPosition,
								 canvas.boss.width, canvas.boss.height)){
							if( canvas.boss.action != Boss.DEFENCE ){
								canvas.boss.isHitBoss = true;
								canvas.playSound(3);
								if(MyCanvas.random(0,100) > 50)
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 50,canvas.hero.yPosition - 15,0,0,0,0,false,17,0,0,canvas));
								else
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 60,canvas.hero.yPosition - 15,0,0,0,0,false,18,0,0,canvas));
								MyCanvas.isGroundShake = true;
							}
						}
						if(frame > 17 ){
							  action =STAND;
						      imageNo = 0;
						      frame = 0;
						  }
						break;
						
					case 1:
						imageNo = 14;
						frameCtr++;
						if(frameCtr > 1){
							frame++;
							frameCtr = 0;
						}
						if(canvas.hero.frame == 14 && frameCtr == 0 && MyCanvas.intersectsOfSprites((canvas.hero.dir == 1
								 || canvas.hero.dir == -1)?
								 canvas.hero.xPosition + canvas.hero.width
								 :canvas.hero.xPosition + canvas.hero.width ,
								 canvas.hero.yPosition - 12,
								 canvas.hero.width, canvas.hero.height,
								 canvas.boss.xPosition, canvas.boss.yPosition,
								 canvas.boss.width, canvas.boss.height)){
							if( canvas.boss.action != Boss.DEFENCE ){
								canvas.boss.isHitBoss = true;
								canvas.playSound(3);
								if(MyCanvas.random(0,100) > 50)
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 50,canvas.hero.yPosition + 15,0,0,0,0,false,16,0,0,canvas));
								else
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 50,canvas.hero.yPosition + 15,0,0,0,0,false,19,0,0,canvas));
								MyCanvas.isGroundShake = true;
							}
						}
						if(frame > 15 ){
							  action =STAND;
						      imageNo = 11;
						      frame = 0;
						  }
						break;
						
					case 2:
						imageNo = 25;
						frame++;
						if(canvas.hero.frame == 20 && MyCanvas.intersectsOfSprites((canvas.hero.dir == 1
								 || canvas.hero.dir == -1)?
								 canvas.hero.xPosition + canvas.hero.width
								 :canvas.hero.xPosition + canvas.hero.width ,
								 canvas.hero.yPosition - 12,
								 canvas.hero.width, canvas.hero.height,
								 canvas.boss.xPosition, canvas.boss.yPosition,
								 canvas.boss.width, canvas.boss.height)){
							if( canvas.boss.action != Boss.DEFENCE ){
								canvas.boss.isHitBoss = true;
								canvas.playSound(3);
								if(MyCanvas.random(0,100) > 50)
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 85,canvas.hero.yPosition - 19,0,0,0,0,false,16,0,0,canvas));
								else
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 70,canvas.hero.yPosition - 19,0,0,0,0,false,19,0,0,canvas));
								MyCanvas.isGroundShake = true;
							}
						}
						if(frame > 21 ){
							  action =STAND;
						      imageNo = 22;
						      frame = 0;
						  }
						break;
						
					case 3:
						imageNo = 36;
						frameCtr++;
						if(frameCtr > 1){
							frame++;
							frameCtr = 0;
						}
						if(canvas.hero.frame == 14 && frameCtr == 0 && MyCanvas.intersectsOfSprites((canvas.hero.dir == 1
								 || canvas.hero.dir == -1)?
								 canvas.hero.xPosition + canvas.hero.width
								 :canvas.hero.xPosition + canvas.hero.width ,
								 canvas.hero.yPosition - 12,
								 canvas.hero.width, canvas.hero.height,
								 canvas.boss.xPosition, canvas.boss.yPosition,
								 canvas.boss.width, canvas.boss.height)){
							if( canvas.boss.action != Boss.DEFENCE ){
								canvas.boss.isHitBoss = true;
								canvas.playSound(3);
								if(MyCanvas.random(0,100) > 50)
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 60,canvas.hero.yPosition - 10,0,0,0,0,false,17,0,0,canvas));
								else
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 75,canvas.hero.yPosition - 10,0,0,0,0,false,18,0,0,canvas));
								MyCanvas.isGroundShake = true;
							}
						}
						if(frame > 15 ){
							  action =STAND;
						      imageNo = 33;
						      frame = 0;
						  }
						break;
						
					case 4:
						imageNo = 47;
						frameCtr++;
						if(frameCtr > 1){
							frame++;
							frameCtr = 0;
						}
						if(canvas.hero.frame == 15 && frameCtr == 0 && MyCanvas.intersectsOfSprites((canvas.hero.dir == 1
								 || canvas.hero.dir == -1)?
								 canvas.hero.xPosition + canvas.hero.width
								 :canvas.hero.xPosition + canvas.hero.width ,
								 canvas.hero.yPosition - 12,
								 canvas.hero.width, canvas.hero.height,
								 canvas.boss.xPosition, canvas.boss.yPosition,
								 canvas.boss.width, canvas.boss.height)){
							if( canvas.boss.action != Boss.DEFENCE ){
								canvas.boss.isHitBoss = true;
								canvas.playSound(3);
								if(MyCanvas.random(0,100) > 50)
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 70,canvas.hero.yPosition,0,0,0,0,false,16,0,0,canvas));
								else
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 50,canvas.hero.yPosition,0,0,0,0,false,19,0,0,canvas));
								MyCanvas.isGroundShake = true;
							}
						}
						if(frame > 16 ){
							  action =STAND;
						      imageNo = 44;
						      frame = 0;
						  }
						break;
					}
					break;

				// In this kick only character 0 shakes the ground; the others just flag the hit,
				// play the sound and add an effect. Character 2 starts at 22, tests at 25 and ends
				// on 26, one tick later.
				case KICK_HIT_2:
					switch (MyCanvas.pointer) {
					case 0:
						imageNo = 4;
						frame++;
						if(canvas.hero.frame == 20 && MyCanvas.intersectsOfSprites((canvas.hero.dir == 1
								 || canvas.hero.dir == -1)?
								 canvas.hero.xPosition + canvas.hero.width
								 :canvas.hero.xPosition + canvas.hero.width ,
								 canvas.hero.yPosition - 12,
								 canvas.hero.width, canvas.hero.height,
								 canvas.boss.xPosition, canvas.boss.yPosition,
								 canvas.boss.width, canvas.boss.height)){
							if( canvas.boss.action != Boss.DEFENCE ){
								canvas.boss.isHitBoss = true;
								canvas.playSound(3);
								if(MyCanvas.random(0,100) > 50)
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 50,canvas.hero.yPosition + 15,0,0,0,0,false,17,0,0,canvas));
								else
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 60,canvas.hero.yPosition + 15,0,0,0,0,false,18,0,0,canvas));
								MyCanvas.isGroundShake = true;
							}
						}
						if(frame > 21 ){
							  action =STAND;
						      imageNo = 0;
						      frame = 0;
						  }
						break;
						
					case 1:
						imageNo = 15;
						frameCtr++;
						if(frameCtr > 1){
							frame++;
							frameCtr = 0;
						}
						if(canvas.hero.frame == 17 && frameCtr == 0 && MyCanvas.intersectsOfSprites((canvas.hero.dir == 1
								 || canvas.hero.dir == -1)?
								 canvas.hero.xPosition + canvas.hero.width
								 :canvas.hero.xPosition + canvas.hero.width ,
								 canvas.hero.yPosition - 12,
								 canvas.hero.width, canvas.hero.height,
								 canvas.boss.xPosition, canvas.boss.yPosition,
								 canvas.boss.width, canvas.boss.height)){
							if( canvas.boss.action != Boss.DEFENCE ){
								canvas.boss.isHitBoss = true;
								canvas.playSound(3);
								if(MyCanvas.random(0,100) > 50)
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 50,canvas.hero.yPosition + 15,0,0,0,0,false,17,0,0,canvas));
								else
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 60,canvas.hero.yPosition + 15,0,0,0,0,false,18,0,0,canvas));
							}
						}
						if(frame > 18 ){
							  action =STAND;
						      imageNo = 11;
						      frame = 0;
						  }
						break;
						
					case 2:
						imageNo = 26;
						frame++;
						if(canvas.hero.frame == 25 && MyCanvas.intersectsOfSprites((canvas.hero.dir == 1
								 || canvas.hero.dir == -1)?
								 canvas.hero.xPosition + canvas.hero.width
								 :canvas.hero.xPosition + canvas.hero.width ,
								 canvas.hero.yPosition - 12,
								 canvas.hero.width, canvas.hero.height,
								 canvas.boss.xPosition, canvas.boss.yPosition,
								 canvas.boss.width, canvas.boss.height)){
							if( canvas.boss.action != Boss.DEFENCE ){
								canvas.boss.isHitBoss = true;
								canvas.playSound(3);
								if(MyCanvas.random(0,100) > 50)
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 60,canvas.hero.yPosition + 20,0,0,0,0,false,17,0,0,canvas));
								else
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 85,canvas.hero.yPosition + 20,0,0,0,0,false,18,0,0,canvas));
							}
						}
						if(frame > 25 ){
							  action =STAND;
						      imageNo = 22;
						      frame = 0;
						  }
						break;
						
					case 3:
						imageNo = 37;
						frameCtr++;
						if(frameCtr > 1){
							frame++;
							frameCtr = 0;
						}
						if(canvas.hero.frame == 17 && frameCtr == 0 && MyCanvas.intersectsOfSprites((canvas.hero.dir == 1
								 || canvas.hero.dir == -1)?
								 canvas.hero.xPosition + canvas.hero.width
								 :canvas.hero.xPosition + canvas.hero.width ,
								 canvas.hero.yPosition - 12,
								 canvas.hero.width, canvas.hero.height,
								 canvas.boss.xPosition, canvas.boss.yPosition,
								 canvas.boss.width, canvas.boss.height)){
							if( canvas.boss.action != Boss.DEFENCE ){
								canvas.boss.isHitBoss = true;
								canvas.playSound(3);
								if(MyCanvas.random(0,100) > 50)
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 60,canvas.hero.yPosition - 10,0,0,0,0,false,17,0,0,canvas));
								else
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 75,canvas.hero.yPosition - 10,0,0,0,0,false,18,0,0,canvas));
							}
						}
						if(frame > 18 ){
							  action =STAND;
						      imageNo = 33;
						      frame = 0;
						  }
						break;
						
					case 4:
						imageNo = 48;
						frameCtr++;
						if(frameCtr > 1){
							frame++;
							frameCtr = 0;
						}
						if(canvas.hero.frame == 18 && frameCtr == 0 && MyCanvas.intersectsOfSprites((canvas.hero.dir == 1
								 || canvas.hero.dir == -1)?
								 canvas.hero.xPosition + canvas.hero.width
								 :canvas.hero.xPosition + canvas.hero.width ,
								 canvas.hero.yPosition - 12,
								 canvas.hero.width, canvas.hero.height,
								 canvas.boss.xPosition, canvas.boss.yPosition,
								 canvas.boss.width, canvas.boss.height)){
							if( canvas.boss.action != Boss.DEFENCE ){
								canvas.boss.isHitBoss = true;
								canvas.playSound(3);
								if(MyCanvas.random(0,100) > 50)
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 70,canvas.hero.yPosition + 15,0,0,0,0,false,16,0,0,canvas));
								else
									canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 50,canvas.hero.yPosition + 15,0,0,0,0,false,19,0,0,canvas));
							}
						}
						if(frame > 19 ){
							  action =STAND;
						      imageNo = 44;
						      frame = 0;
						  }
						break;
					}
					break;

				// Falling drops 12 px per tick until MyCanvas.isGroundTouched. Landing returns to
				// STAND with xVel 0 and JumpHtReached cleared, so the next jump starts fresh.
				// Character 0 lands through setActionFrame; the others assign the fields directly.
				case FALL:
					switch (MyCanvas.pointer) {
					case 0:
						if(MyCanvas.isGroundTouched){
							frameCtr++;
							JumpHtReached = false;
							xVel = 0;
							setActionFrame(STAND);
							frame = 0;
							imageNo = 0;
							frameCtr = 0;
							break;
						}
						frameCtr = 0;
						imageNo = 6;
						// setActionFrame(FALL) sets 33, which this branch pins to 32 on the first
						// falling tick. A frame below 32, as left by a direct switch, steps up by
						// one per tick.
						if(frame < 32)
							frame++;
						else
							frame = 32;
						yPosition += (24 >> 1);
						break;
						
					case 1:
						if(MyCanvas.isGroundTouched){
							frameCtr++;
							JumpHtReached = false;
							xVel = 0;
							action = STAND;
							frame = 0;
							imageNo = 11;
							frameCtr = 0;
							break;
						}
						frameCtr = 0;
						imageNo = 17;
						frame = 23;
						yPosition += (24 >> 1);
						break;
						
					case 2:
						if(MyCanvas.isGroundTouched){
							frameCtr++;
							JumpHtReached = false;
							xVel = 0;
							action = STAND;
							frame = 0;
							imageNo = 22;
							frameCtr = 0;
							break;
						}
						frameCtr = 0;
						imageNo = 28;
						frame = 31;
						yPosition += (24 >> 1);
						break;
						
					case 3:
						if(MyCanvas.isGroundTouched){
							frameCtr++;
							JumpHtReached = false;
							xVel = 0;
							action = STAND;
							frame = 0;
							imageNo = 33;
							frameCtr = 0;
							break;
						}
						imageNo = 39;
						frame = 30;
						yPosition += (24 >> 1);
						break;
						
					case 4:
						if(MyCanvas.isGroundTouched){
							frameCtr++;
							JumpHtReached = false;
							xVel = 0;
							action = STAND;
							frame = 0;
							imageNo = 44;
							frameCtr = 0;
							break;
						}
						frameCtr = 0;
						imageNo = 50;
						frame = 30;
						yPosition += (24 >> 1);
						break;
					}
					break;
				
				// The guard shows a fixed run of two-tick frames and then stands again; updateHero
				// reads no input while guarding. Character 0 starts at 35, shows 36, 37 and 38,
				// and stands after six ticks.
				case DEFENCE:
					switch (MyCanvas.pointer)
					{
					  case 0:
						  imageNo = 7;
						  frameCtr++;
						  if(frameCtr > 1){
							   frame++;
							   frameCtr = 0;
						  }
						  
						  if(frame > 37 ){
							  action =STAND;
						      imageNo = 0;
						      frame = 0;
						  }
					    break;
					    
					  case 1:
						  imageNo = 18;
						  frameCtr++;
						  if(frameCtr > 1){
								  frame++;
								  frameCtr = 0;
							 }
						  
						  if(frame > 26 ){
								  action =STAND;
							      imageNo = 11;
							      frame = 0;
							  }  
					    break;
					    
					  case 2:
						  imageNo = 29;
						  frameCtr++;
						  if(frameCtr > 1){
								  frame++;
								  frameCtr = 0;
							 }
						  
						  if(frame > 36 ){
								  action =STAND;
							      imageNo = 22;
							      frame = 0;
							  }
					    break;
					    
					  case 3:
						  imageNo = 40;
						  frameCtr++;
						  if(frameCtr > 1){
								  frame++;
								  frameCtr = 0;
							 }
						  
						  if(frame > 34 ){
								  action =STAND;
							      imageNo = 33;
							      frame = 0;
							  }
					    break;
					    
					  case 4:
						  imageNo = 51;
						  frameCtr++;
						  if(frameCtr > 1){
								  frame++;
								  frameCtr = 0;
							 }
						  if(frame > 33 ){
								  action =STAND;
							      imageNo = 44;
							      frame = 0;
							  }
					    break;
					 }
					break;
					
				// Death counts frame up to a last frame and holds it; this step never changes
				// action. Character 0 goes from 22 to 25 in three ticks.
				case DIE:
					switch (MyCanvas.pointer) {
					case 0:
						imageNo = 5;
						frame++;
						if( frame > 25 )
							frame = 25;
					break;
					
					case 1:
						imageNo = 16;
						frame++;
						if( frame > 21 )
							frame = 21;
					break;
					
					case 2:
						imageNo = 27;
						frame++;
						if( frame > 29 )
							frame = 29;
					break;
					
					case 3:
						imageNo = 38;
						frame++;
						if( frame > 24 )
							frame = 24;
					break;
					
					case 4:
						imageNo = 49;
						frame++;
						if( frame > 23 )
							frame = 23;
					break;
					
					}
					break;

				// Each update in WIN adds one to canvas.winCnt and playerWinCnt, moves to the
				// result page, plays sound 1 and sets shutterMaxY to 48. Only character 4 also
				// resets shutterY to 0.
				case WIN:
					canvas.winCnt++;
					switch (MyCanvas.pointer) {
					case 0:
						 imageNo = 8;
						 canvas.currPage = MyCanvas.PAGE_RESULT;
						 canvas.playSound(1);
						 canvas.shutterMaxY = 24 * 2;
						 canvas.playerWinCnt++;
						break;
						
					case 1:
						 imageNo = 19;
						 canvas.currPage = MyCanvas.PAGE_RESULT;
						 canvas.playSound(1);
						 canvas.shutterMaxY = 24 * 2;
						 canvas.playerWinCnt++;
						break;
						
					case 2:
						 imageNo = 30;
						 canvas.currPage = MyCanvas.PAGE_RESULT;
						 canvas.playSound(1);
						 canvas.shutterMaxY = 24 * 2;
						 canvas.playerWinCnt++;
						break;
						
					case 3:
						 imageNo = 41;
						 canvas.currPage = MyCanvas.PAGE_RESULT;
						 canvas.playSound(1);
						 canvas.shutterMaxY = 24 * 2;
						 canvas.playerWinCnt++;
						break;
						
					case 4:
						 imageNo = 52;
						 canvas.currPage = MyCanvas.PAGE_RESULT;
						 canvas.playSound(1);
						 canvas.shutterY =0;
						 canvas.shutterMaxY = 24 * 2;
						 canvas.playerWinCnt++;
						break;
						
					}
					 
					break;
							
				// The special move, already paid for in setActionFrame. Character 0 advances every
				// third tick from 40. Reaching 41 fires a projectile, 38 px ahead when facing
				// right or 6 px when facing left, and shakes the ground. Passing 42 ends the move,
				// nine ticks in all.
				case POWER_ATTACK:
					switch (MyCanvas.pointer) {
					case 0:
						imageNo = 9;
				        frameCtr++;
					    if(frameCtr > 2){
						  frame++;
						  if (frame == 41){
							  		// Horizontal speed is 24 times MyCanvas.cos of the angle,
							  		// shifted right by 9, negated and multiplied by dir so it
							  		// flips with facing; vertical speed uses sin the same way. The
							  		// projectile goes to the element list, not to the top layer
							  		// used for hit effects.
							  		canvas.addElementArr(new Elements(xPosition + (dir > 0?38:6),
											    yPosition + 31,3,3,
											    -(24 * MyCanvas.cos(180) >> 9) * dir,
											    24 * MyCanvas.sin(180) >> 9,
											    false,1,0,0,canvas));							  
							  MyCanvas.isGroundShake = true;
						  }
						  frameCtr = 0;
					     }
						if(frame > 42 ){
							  action =STAND;
						      imageNo = 0;
						      actionFrmPtr = 0; //reset hit variable
						      frame = 0;
						  }
						break;
						
					case 1:
						imageNo = 20;
				        frameCtr++;
					    if(frameCtr > 1){
						  frame++;
						  frameCtr = 0;
					     }
				        // Frame holds for two ticks, so the projectile spawns only on the tick
				        // frame reaches 37.
				        if(canvas.hero.frame == 37 && frameCtr == 0){
				        	canvas.addElementArr(new Elements(xPosition + (dir > 0?60:6),
						    yPosition + 31,3,3,(24 * MyCanvas.cos(25) >> 9) * dir,
						    24 * MyCanvas.sin(25) >> 9,
						    false,1,0,0,canvas));
						    MyCanvas.isGroundShake = true;
		    }
						if(frame > 38 ){
							  action =STAND;
						      imageNo = 11;
						      frame = 0;
						  }
						break;
						
					// Character 2 fires no projectile. At frame 44 it tests a thin box (width >>
					// 4) starting 25 px past the right edge and flags a hit on contact, with no
					// DEFENCE check. The ground shakes on every frame step.
					case 2:
						imageNo = 31;
				         frameCtr++;
					    if(frameCtr > 1){
						  frame++;
						  if( (canvas.hero.frame == 44) && MyCanvas.intersectsOfSprites((canvas.hero.dir == 1
								 || canvas.hero.dir == -1)?
								 canvas.hero.xPosition + canvas.hero.width + 25
								 :canvas.hero.xPosition + canvas.hero.width + 25 ,
								 canvas.hero.yPosition - 12,
								 canvas.hero.width>>4, canvas.hero.height,
								 canvas.boss.xPosition, canvas.boss.yPosition,
								 canvas.boss.width, canvas.boss.height)
						  ){
							  canvas.addTopLayerElement(new Elements(canvas.hero.xPosition + 85,
									                        canvas.hero.yPosition + 30,
					                                           0, 0, 0, 0,
					                                    false, 16, 0, 0, canvas));
							 canvas.boss.isHitBoss = true;
							 canvas.playSound(3);
						  }
						      frameCtr = 0;
						      MyCanvas.isGroundShake = true;
					       }
							if(frame > 45 ){
								  action =STAND;
							      imageNo = 22;
							      frame = 0;
							  }
							break;
							
						case 3:
							imageNo = 42;
					        frameCtr++;
						    if(frameCtr > 2){
							  frame++;
							  // From 38 the frame reaches 41 after nine ticks and fires, and 42
							  // ends the move three ticks later. Facing left spawns the projectile
							  // 30 px before xPosition.
							  if (frame == 41){
								  canvas.addElementArr(new Elements(xPosition + (dir > 0?60:-30),
								    	        		yPosition + 10,
								                        3,3,
								                        -(24 * MyCanvas.cos(180) >> 9) * dir,
								                        24 * MyCanvas.sin(180) >> 9,
								                        false,1,0,0,canvas));
								  MyCanvas.isGroundShake = true;
							   }
							  frameCtr = 0;
						     }
							if(frame > 41 ){
								  action =STAND;
							      imageNo = 33;
							      frame = 0;
							  }
							break;
							
						case 4:
							imageNo = 53;
					        frameCtr++;
						    if(frameCtr > 2){
							  frame++;
							  // Character 4 starts at 37, so frame 41 comes after twelve ticks;
							  // this test reads canvas.hero.frame rather than frame.
							  if (canvas.hero.frame == 41){
								  canvas.addElementArr(new Elements(xPosition + (dir > 0?34:6),
									    	    		yPosition + 10,
									                    3,3,
									                    -(24 * MyCanvas.cos(180) >> 9) * dir,
									                    24 * MyCanvas.sin(180) >> 9,
									                    false,1,0,0,canvas));
								  MyCanvas.isGroundShake = true;
							   }
							  frameCtr = 0;
						     }
							if(frame > 42 ){
								  action =STAND;
							      imageNo = 44;
							      frame = 0;
							  }
							break;
					}
					break;
					
				// A short recoil, then the hero stands again; while it runs, life at or below zero
				// switches to DIE. The isHit block takes the damage after HURT starts, so a fatal
				// blow shows DIE on the next tick. Character 0 starts at 43 and shows 44, 45 and
				// 46 before standing.
				case HURT:
					switch (MyCanvas.pointer) {
					case 0:
						
						imageNo = 10;
						  frame++;
						if( frame > 45 ) {
								 action =STAND;
							      imageNo = 0;
							      frame = 0;
							break;
						}
						if(canvas.life <=0){
							  setActionFrame(DIE);
						  }
						
						break;
						
					case 1:
						
						imageNo = 21;
				          frameCtr++;
					     if(frameCtr > 1){
						  frame++;
						  frameCtr = 0;
					     }
						// Character 1's recoil changes frame every second tick from 39, so it
						// lasts six ticks before 42 ends it.
						if( frame > 41 ) {
								 action =STAND;
							      imageNo = 11;
							      frame = 0;
							break;
						}
						if(canvas.life <=0){
							  setActionFrame(DIE);
						  }
						
						break;
						
					case 2:
						
						imageNo = 32;
						  frame++;
						if( frame > 47 ) {
								 action =STAND;
							      imageNo = 22;
							      frame = 0;
							break;
						}
						if(canvas.life <=0){
							  setActionFrame(DIE);
						  }
						
						break;
						
					case 3:
						
						imageNo = 43;
						  frame++;
						if( frame > 44 ) {
								 action =STAND;
							      imageNo = 33;
							      frame = 0;
							break;
						}
						if(canvas.life <=0){
							  setActionFrame(DIE);
						  }
						
						break;
						
					case 4:
						
						imageNo = 54;
						  frame++;
						if( frame > 45 ) {
								 action =STAND;
							      imageNo = 44;
							      frame = 0;
							break;
						}
						if(canvas.life <=0){
							  setActionFrame(DIE);
						  }
						
						break;
						
					}
					break;		
				}
			
			
			 
			 //Special case for hit method  
			 if (isHit) { 				
				 // Both branches push the hero 5 px toward lower x, whatever dir is.
				 if (dir == 1){ 			 					
				     this.xPosition -=5;
				 }
			 else{
			 	  this.xPosition -=5;
			 }
				 // A hit in the air keeps the hero falling, or dying when no life is left. Any
				 // other action, DIE included, becomes HURT.
				 if( this.action == JUMP || this.action == FALL ) {
					 
					 if(canvas.life<=0){
						 setActionFrame(DIE);
					 }else
					 setActionFrame(FALL);
				 }
				 else
				 setActionFrame(HURT);
				
				// The damage depends on canvas.modePointer: 12, 10 or 8 life for modes 0, 1 and 2,
				// and no damage in any other mode. Example: life 30 in mode 1 drops to 20.
				if( hitCounter == 0  ){ // zero means no Hit
					switch(canvas.modePointer){
					case 0:
						canvas.life -= 12;
						break;
					case 1:
						canvas.life -= 10;
						break;
					case 2:
						canvas.life -= 8;
						break;
					}
				}
				
				// Clearing the flag here means one raised flag costs life once.
				isHit = false;
				hitCounter = 0;
			 }
		}
		catch(Exception e)
		{
		System.out.println("err in hero update>>"+ action+" " +e);
		}
		
	}
	
	/**
	 * Draws the current frame's region of image[imageNo] with no transform. The clip record at
	 * frame * 8 holds the source x, y, width and height, then destination offsets from xPosition
	 * and yPosition for facing right (entries 4, 5) or left (6, 7). Example: frame 2 facing left
	 * reads entries 16 to 19 for the source and 22, 23 for the offsets. A null sheet or a short
	 * table throws, which is printed, and nothing is drawn that tick.
	 */
	public void draw(Graphics g) {
		try {

			if (hitCounter == 0 || action == DIE) {
				//---- Draw Hero
				g.drawRegion(image[imageNo], canvas.clipArrH[frame * 8], canvas.clipArrH[frame * 8 + 1],
						canvas.clipArrH[frame * 8 + 2], canvas.clipArrH[frame * 8 + 3],
						0,
                         this.xPosition + canvas.clipArrH[frame * 8 + (dir>0?4:6)],
                         this.yPosition + canvas.clipArrH[frame * 8 + (dir>0?5:7)],
                         0);
			} //--end of HERO DRAW

		} catch (Exception e) {
			System.out.println("err in hero draw>> " + action + e);
		} //--end of catch
		
	} //--end of DrawHero
	
	
	/**
	 * Switches to act and sets imageNo and frame to that action's first sheet and frame for
	 * character MyCanvas.pointer; waitCtr and frameCtr are zeroed first on every call. DIE plays
	 * sound 2, and POWER_ATTACK takes 50 from canvas.magicLife_H on each call. With a pointer
	 * outside 0 to 4, or an act outside 0 to 14, action stays unchanged but the counters are still
	 * reset.
	 */
	public void setActionFrame(byte act){
		waitCtr  = 0;
		frameCtr = 0;
		switch (act) {
		case STAND:
			  switch (MyCanvas.pointer) {
			  case 0:
					  action          = act;
					  imageNo         = 0;
					  frame           = 0;
				  break;
			  
			  case 1:
				     action          = act;
					  imageNo         = 11;
					  frame           = 0;
				  break;
				  
			  case 2:
				     action          = act;
					  imageNo         = 22;
					  frame           = 0;
				  break;
				  
			  case 3:
				     action          = act;
					  imageNo         = 33;
					  frame           = 0;
				  break;
				  
			  case 4:
				     action          = act;
					  imageNo         = 44;
					  frame           = 0;
				  break;
			  }
			break;
		// The start frames 2, 4, 2, 3 and 4 fall inside the RUN loops in update for characters 0
		// to 4.
		case RUN:   //use this case for walking so go in RUN Frame
			 switch (MyCanvas.pointer) {
			  case 0:
				     action          = act;
					 imageNo         = 0;
					 frame           = 2;
				  break;
				  
			  case 1:
				    action          = act;
					imageNo         = 11;
					frame           = 4;
				  break;
				  
				  case 2:
					    action          = act;
						imageNo         = 22;
						 frame           = 2;
				  break;
				  
				  case 3:
					    action          = act;
						imageNo         = 33;
						frame           = 3;
				  break;
				  
				  case 4:
					    action          = act;
						imageNo         = 44;
						frame           = 4;
				  break;
			  }
			break;

		// These start frames set where the JUMP traces in update begin; for example, character 0
		// starts at 26 and its hit test comes at 30.
		case JUMP:
			 switch (MyCanvas.pointer) {
			  case 0:
				      action         = act;
					  imageNo        = 6; 
					  frame          = 26;
					  
				  break;
				  
			  case 1:
				      action         = act;
					  imageNo        = 17;
					  frame          = 22;
				  break;
				  
			  case 2:
				      action         = act;
					  imageNo        = 28;
					  frame          = 30;
				  break;
				  
			  case 3:
				      action         = act;
					  imageNo        = 39;
					  frame          = 25;
				  break;
				  
			  case 4:
				      action         = act;
					  imageNo        = 50;
					  frame          = 24;
				  break;
			  }
			
			break;
	
		case HIT_1:
			 switch (MyCanvas.pointer) {
			  case 0:
				   action         = act;
				   imageNo        = 1;
				   frame          = 7;
				  break;
				  
			  case 1:
				  action         = act;
				  imageNo        = 12;
				  frame          = 7;
				  break;
				  
			  case 2:
				  action         = act;
				  imageNo        = 23;
				  frame          = 7;
				  break;
				  
			  case 3:
				  action         = act;
				  imageNo        = 34;
				  frame          = 7;
				  break;
				  
			  case 4:
				  action         = act;
				  imageNo        = 45;
				  frame          = 8;
				  break;
			  }
	
			break;
	
		case HIT_2:
			 switch (MyCanvas.pointer) {
			  case 0:
				  action  = act;
				  imageNo = 2;
				  frame   = 11;
				  
				  break;
				  
			  case 1:
				  action  = act;
				  imageNo = 13;
				  frame   = 10;
				  
				  break;
				  
			  case 2:
				  action  = act;
				  imageNo = 24;
				  frame   = 14;
				  
				  break;
				  
			  case 3:
				  action  = act;
				  imageNo = 35;
				  frame   = 10;
				  
				  break;
				  
			  case 4:
				  action  = act;
				  imageNo = 46;
				  frame   = 11;
				  
				  break;
				  
			  }
				break;
	
		// Sound 2 plays each time DIE is entered through this method.
		case DIE:
			switch (MyCanvas.pointer) {
			case 0:
				action  = act;
				imageNo = 5;
				frame   = 22;
				
				canvas.playSound(2);
				
			break;
			
			case 1:
				action  = act;
				imageNo = 16;
				frame   = 19;
				
				canvas.playSound(2);
				
			break;
			
			case 2:
				action  = act;
				imageNo = 27;
				frame   = 26;
				
				canvas.playSound(2);
				
			break;
			
			case 3:
				action  = act;
				imageNo = 38;
				frame   = 19;
				
				canvas.playSound(2);
				
			break;
			
			case 4:
				action  = act;
				imageNo = 49;
				frame   = 20;
				
				canvas.playSound(2);
				
			break;
			}
			
			break;
				
		// Character 0 enters at 33, which the FALL step in update pins to 32.
		case FALL:
			switch (MyCanvas.pointer) {
			case 0:
				 action  = act;
				  imageNo = 6;
				  frame   = 33;
				  break;
				  
			case 1:
				 action  = act;
				  imageNo = 17;
				  frame   = 23;
				  break;
			
			case 2:
				 action  = act;
				  imageNo = 28;
				  frame   = 31;
				  break;
				  
			case 3:
				 action  = act;
				  imageNo = 39;
				  frame   = 30;
				  break;
				  
			case 4:
				 action  = act;
				  imageNo = 50;
				  frame   = 31;
				  break;
			}
				
			break;
		
		case KICK_HIT_1:
			switch (MyCanvas.pointer) {
			case 0:
					action  = act;
					imageNo = 3;
					frame   = 14;
					
					break;
					
			case 1:
				    action  = act;
					imageNo = 14;
					frame   = 13;
					
					break;
					
			case 2:
				    action  = act;
				 	imageNo = 25;
					frame   = 17;
					
					break;
					
			case 3:
				    action  = act;
				 	imageNo = 36;
					frame   = 13;
					
					break;
					
			case 4:
				    action  = act;
				 	imageNo = 47;
					frame   = 14;
					
					break;
			}
			
			break;	
				
		case KICK_HIT_2:
			switch (MyCanvas.pointer) {
			case 0:
					action  = act;
					imageNo = 4;
					frame   = 18;
					
					break;
					
			case 1:
				    action  = act;
					imageNo = 15;
					frame   = 16;
					
					break;
					
			case 2:
				    action  = act;
				 	imageNo = 26;
					frame   = 22;
					
					break;
					
			case 3:
				    action  = act;
				 	imageNo = 37;
					frame   = 16;
					
					break;
					
			case 4:
				    action  = act;
				 	imageNo = 48;
					frame   = 17;
					
					break;
			}
				break;	
			
		case DEFENCE:
			switch (MyCanvas.pointer) {
			case 0:	
				  action  = act;
				  imageNo = 7;
				  frame   = 35;
				  
				  break;
				  
			case 1:	
				  action  = act;
				  imageNo = 18;
				  frame   = 26;
				  
				  break;
			
			case 2:	
				  action  = act;
				  imageNo = 29;
				  frame   = 34;
				  
				  break;
				  
			case 3:	
				  action  = act;
				  imageNo = 40;
				  frame   = 32;
				  
				  break;
				  
			case 4:	
				  action  = act;
				  imageNo = 51;
				  frame   = 31;
				  
				  break;
				  
			}
					
			break;

		case WIN:
			switch (MyCanvas.pointer) {
			case 0:
				   action  = act;
				   imageNo = 8; //h_win
				   frame   = 39;
				   break;
				   
			case 1:
				   action  = act;
				   imageNo = 19; //h_win
				   frame   = 30;
				   break;
				   
			case 2:
				   action  = act;
				   imageNo = 30; //h_win
				   frame   = 39;
				   break;
				   
			case 3:
				   action  = act;
				   imageNo = 41; //h_win
				   frame   = 36;
				   break;
				   
			case 4:
				   action  = act;
				   imageNo = 52; //h_win
				   frame   = 35;
				   break;
			}
				
			break;

		// The cost is taken without a floor. updateHero only checks that magicLife_H is above zero
		// first, so magic can go negative.
		case POWER_ATTACK:
			switch (MyCanvas.pointer) {
			case 0:
					  action  = act;
					  imageNo = 9;   //power up
					  frame   = 40;
					  canvas.magicLife_H -= 50; //reduce magicLife
					  
					  break;
					  
			case 1:
					  action  = act;
					  imageNo = 20;   //power up
					  frame   = 32;
					  canvas.magicLife_H -= 50; //reduce magicLife
					  
					  break;
					  
			case 2:
					  action  = act;
					  imageNo = 31;   //power up
					  frame   = 41;
					  canvas.magicLife_H -= 50; //reduce magicLife
					  
					  break;
					  
			case 3:
					  action  = act;
					  imageNo = 42;   //power up
					  frame   = 38;
					  canvas.magicLife_H -= 50; //reduce magicLife
					  
					  break;
					  
			case 4:
					  action  = act;
					  imageNo = 53;   //power up
					  frame   = 37;
					  canvas.magicLife_H -= 50; //reduce magicLife
					  
					  break;
			}
					
					break;
		
		case HURT:
			switch (MyCanvas.pointer) {
			case 0:
				    action  = act;
				    imageNo = 10;
				    frame   = 43;
				    break;
				    
			case 1:
				    action  = act;
				    imageNo = 21;
				    frame   = 39;
				    break;
				    
			case 2:
				    action  = act;
				    imageNo = 32;
				    frame   = 46;
				    break;
				    
			case 3:
				    action  = act;
				    imageNo = 43;
				    frame   = 42;
				    break;
				    
			case 4:
				    action  = act;
				    imageNo = 54;
				    frame   = 43;
				    break;
			
			}
					
				break;
				
		// Start frames for the hand jump; the JUMP_HAND step in update raises frame from here
		// toward each character's cap.
		case JUMP_HAND:
			switch (MyCanvas.pointer) {
			case 0:
				   action = act;
				   imageNo = 6;
				   frame = 46 ; //JUMP_HAND_frame
				   break;
				   
			case 1:
				   action = act;
				   imageNo = 17;
				   frame = 42 ; //JUMP_HAND_frame
				   break;
				   
			case 2:
				   action = act;
				   imageNo = 32;
				   frame = 48 ; //JUMP_HAND_frame
				   break;
				   
			case 3:
				   action = act;
				   imageNo = 39;
				   frame = 45 ; //JUMP_HAND_frame
				   break;
				   
			case 4:
				   action = act;
				   imageNo = 50;
				   frame = 50 ; //JUMP_HAND_frame
				   break;
			}
				
				break;
				
		// Same sheets and start frames as RUN, so the backward step reuses the walk loops in
		// update.
		case MOVE_BACKWARD:
			 switch (MyCanvas.pointer) {
			  case 0:
				     action          = act;
					 imageNo         = 0;
					 frame           = 2;
				  break;
				  
			  case 1:
				    action          = act;
					imageNo         = 11;
					frame           = 4;
				  break;
				  
				  case 2:
					    action          = act;
						imageNo         = 22;
						frame           = 2;
				  break;
				  
				  case 3:
					    action          = act;
						imageNo         = 33;
						frame           = 3;
				  break;
				  
				  case 4:
					    action          = act;
						imageNo         = 44;
						frame           = 4;
				  break;
			  }
			break;
			
			 //----- End of MoveBack
		}
		
	}
}
