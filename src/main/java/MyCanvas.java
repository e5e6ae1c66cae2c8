import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

//default package

/**
 * The full-screen game canvas. Its thread runs one tick every TICK_TIME milliseconds: it steps
 * the key bits, runs the current page (menus, round intro, fight, round result) and draws it into
 * an off-screen image that paint() shows, so the last fight frame stays under the round result.
 */
public class MyCanvas extends Canvas implements Runnable
{
	/**
	 * Pages. The fight code sets and reads 18 (round intro, no input) and 24 (round over).
	 */
	static final int PAGE_MENU = 1, PAGE_MODE = 2, PAGE_FIGHTER = 3, PAGE_OPPONENT = 4,
			PAGE_INTRO = 18, PAGE_FIGHT = 20, PAGE_RESULT = 24;
	/**
	 * Key bits as Hero.updateHero reads them, one per game action, and the two soft keys.
	 */
	static final int KEY_UP = 1, KEY_DOWN = 2, KEY_RIGHT = 4, KEY_FIRE = 16, KEY_LEFT = 64,
			KEY_GAME_A = 256, KEY_GAME_B = 1024, KEY_SOFT_LEFT = 4096, KEY_SOFT_RIGHT = 8192;
	/**
	 * One tick is 50 ms, so 20 ticks make a second and 40 ticks make the two-second intro.
	 */
	static final int TICK_TIME = 50;	// milliseconds a tick
	static final int ROUND_TIME = 60;	// seconds a round
	static final int GROUND_HEIGHT = 40, TILE_SIZE = 24;
	/**
	 * Clip table of each character set, the same files the Boss reads for its set.
	 */
	static final String[] CLIP_FILES = {"/ho", "/h1", "/h2", "/h3", "/h4"};

	/**
	 * Set from getWidth and getHeight at the start of each tick. The other classes read them from
	 * here.
	 */
	static int canvasWidth, canvasHeight;
	/**
	 * The player's fighter, 0 to 4.
	 */
	static int pointer;
	/**
	 * The stage. A new game starts at 1, each match won adds one.
	 */
	static int gameLevel = 1;
	static boolean isGroundTouched, isGroundShake;

	private static Random rand = new Random();
	/**
	 * keysDown follows the key events. The events since the last tick are collected in
	 * pressedSinceTick and releasedSinceTick, and stepKeys hands them to the tick.
	 */
	private static int keysDown, pressedSinceTick, releasedSinceTick;
	private static int keysHeld, keysPressed, keysReleased;

	Hero hero;
	Boss boss;
	/**
	 * The opponent's character set (0 to 4), the difficulty (0 to 2) and the main menu cursor.
	 */
	int pointer1, modePointer, menuPointer;
	/**
	 * The hero's life, both magic values and the seconds left in the round. The boss keeps its
	 * own life in Boss.Bosslife.
	 */
	int life, magicLife_H, magicLife_E, timeStr;
	int currPage;
	boolean keyLock, soundOn;
	int shutterY, shutterMaxY;
	/**
	 * Round wins of each side in the match; winCnt counts the player's round wins in the game.
	 */
	int playerWinCnt, AIWinCnt, winCnt;
	/**
	 * Where the hero stands on the screen. The arena is drawn shifted to put it there.
	 */
	int HeroXposOnScr;
	/**
	 * The ground tiles of the arena, repeated along it.
	 */
	int levelTileMap[][] = {{0, 1, 0, 0, 1, 1}};
	short clipArrH[], clipArrE[];
	Image effectsImg, effectsImg1;
	MySound mySound;

	/**
	 * Holds the last frame between ticks. The result page draws its shutter over it without
	 * clearing it.
	 */
	private Image buffer;
	Vector elementArr = new Vector();
	private Vector topLayerArr = new Vector();
	private int pageTicks, shakeCtr;

	public MyCanvas()
	{
		setFullScreenMode(true);
		try
		{
			effectsImg = Image.createImage("/effects.png");
			effectsImg1 = Image.createImage("/bullet.png");
		}
		catch(Exception ex)
		{
			System.out.println("err in MyCanvas images>>" + ex);
		}
		mySound = new MySound(this);
		// soundOn is still false here, so the playSound(0) in showMainMenu plays nothing until
		// Sound is switched on.
		showMainMenu();
	}

	/****************** HELPERS THE OTHER CLASSES CALL ************************/

	/**
	 * A whole number from min to max, both included.
	 */
	static int random(int min, int max)
	{
		// max must not be below min, because nextInt takes only a positive bound. Example:
		// random(3, 4) is 3 + nextInt(2), so 3 or 4.
		return min + rand.nextInt(max - min + 1);
	}

	/**
	 * Sine and cosine of an angle in degrees, in fixed point where 512 is 1.
	 */
	static int sin(int angle)
	{
		// The cast truncates toward zero: cos(25) is 0.9063 * 512 = 464.03, giving 464, and
		// sin(180) gives 0 rather than a tiny fraction. Scale back with >> 9, as in 24 * cos(180)
		// >> 9 = -24.
		return (int)(Math.sin(Math.toRadians(angle)) * 512);
	}

	static int cos(int angle)
	{
		return (int)(Math.cos(Math.toRadians(angle)) * 512);
	}

	/**
	 * Whether the two boxes overlap. Boxes that only touch at an edge do not.
	 */
	static boolean intersectsOfSprites(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2)
	{
		// Example: 0..10 and 10..20 share x = 10 and do not overlap, while a zero-size box
		// strictly inside another does.
		return x1 < x2 + w2 && x2 < x1 + w1 && y1 < y2 + h2 && y2 < y1 + h1;
	}

	/**
	 * The keys as bits: pressed since the last tick, held down, released since the last tick. An
	 * argument with several bits matches any of them.
	 */
	static boolean haveKeyPressed(int bits)
	{
		return (keysPressed & bits) != 0;
	}

	static boolean haveKeyHold(int bits)
	{
		return (keysHeld & bits) != 0;
	}

	static boolean haveKeyReleased(int bits)
	{
		return (keysReleased & bits) != 0;
	}

	/**
	 * The bytes of a resource on the classpath, or null when it cannot be read.
	 */
	byte[] readFile(String name)
	{
		try
		{
			InputStream in = getClass().getResourceAsStream(name);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] chunk = new byte[512];
			int count;
			// read gives -1 at the end of the stream. A missing resource leaves in null, and the
			// exception that follows is caught below, so the caller gets null.
			while((count = in.read(chunk)) > 0)
				out.write(chunk, 0, count);
			in.close();
			return out.toByteArray();
		}
		catch(Exception ex)
		{
			System.out.println("err in readFile " + name + ">>" + ex);
			return null;
		}
	}

	/**
	 * Two bytes, high byte first, to each short.
	 */
	short[] convertBytetoShort(byte[] bytes)
	{
		short[] shorts = new short[bytes.length / 2];
		for(int i = 0; i < shorts.length; i++)
			shorts[i] = (short)((bytes[2 * i] << 8) | (bytes[2 * i + 1] & 0xFF));
		return shorts;
	}

	/**
	 * Draws the region srcX, srcY, w, h of the image at x, y.
	 */
	void get_Image(Graphics g, int x, int y, Image image, int srcX, int srcY, int w, int h)
	{
		g.drawRegion(image, srcX, srcY, w, h, Sprite.TRANS_NONE, x, y, Graphics.TOP | Graphics.LEFT);
	}

	/**
	 * Whether the box is on the visible part of the arena. A box of size 0 counts where its point
	 * is on the screen, edges included.
	 */
	boolean isInView(int x, int y, int w, int h)
	{
		int viewX = viewX();
		return x + w >= viewX && x <= viewX + canvasWidth && y + h >= 0 && y <= canvasHeight;
	}

	void addElementArr(Elements element)
	{
		elementArr.addElement(element);
	}

	/**
	 * Elements in this list are drawn over the fighters.
	 */
	void addTopLayerElement(Elements element)
	{
		topLayerArr.addElement(element);
	}

	void playSound(int index)
	{
		if(!soundOn)
			return;
		switch(index)
		{
			case 0:
				mySound.sound0();
				break;
			case 1:
				mySound.sound1();
				break;
			case 2:
				mySound.sound2();
				break;
			case 3:
				mySound.sound3();
				break;
		}
	}

	/************************ KEYS ********************************* */

	protected void keyPressed(int keyCode)
	{
		int bit = keyBit(keyCode);
		// The class lock is the one that static synchronized stepKeys takes. An event from the
		// event thread therefore cannot fall between its reads and resets on the game thread.
		synchronized(MyCanvas.class)
		{
			keysDown |= bit;
			pressedSinceTick |= bit;
		}
	}

	protected void keyReleased(int keyCode)
	{
		int bit = keyBit(keyCode);
		synchronized(MyCanvas.class)
		{
			keysDown &= ~bit;
			releasedSinceTick |= bit;
		}
	}

	private int keyBit(int keyCode)
	{
		// These two codes are mapped before getGameAction, so they always give the soft key bits.
		if(keyCode == -6)
			return KEY_SOFT_LEFT;
		if(keyCode == -7)
			return KEY_SOFT_RIGHT;
		try
		{
			switch(getGameAction(keyCode))
			{
				case UP:
					return KEY_UP;
				case DOWN:
					return KEY_DOWN;
				case RIGHT:
					return KEY_RIGHT;
				case LEFT:
					return KEY_LEFT;
				case FIRE:
					return KEY_FIRE;
				case GAME_A:
					return KEY_GAME_A;
				case GAME_B:
					return KEY_GAME_B;
			}
		}
		catch(IllegalArgumentException ex)
		{
			// not a key of this device
		}
		// Any other key gives 0, which no haveKey query matches.
		return 0;
	}

	/**
	 * Hands the key events since the last tick to this tick. A key pressed and released between
	 * two ticks reads as released one tick after its press, so the action it started sees the
	 * release.
	 */
	static synchronized void stepKeys()
	{
		keysPressed = pressedSinceTick;
		// A key that was both pressed and released since the last tick shows only as pressed on
		// this tick.
		keysReleased = releasedSinceTick & ~pressedSinceTick;
		// Keeps just the releases of keys pressed this tick, to hand them out on the next tick.
		// Example: LEFT pressed and released between ticks gives pressed LEFT, not held, on this
		// tick, and released LEFT on the next.
		releasedSinceTick &= pressedSinceTick;
		pressedSinceTick = 0;
		// The state at this instant, so a tapped key already reads as not held on the tick of its
		// press.
		keysHeld = keysDown;
	}

	/************************ GAME LOOP ********************************* */

	public void run()
	{
		// destroyApp clears KungFuCombat.canvas, which ends this loop.
		while(KungFuCombat.canvas == this)
		{
			long start = System.currentTimeMillis();
			try
			{
				canvasWidth = getWidth();
				canvasHeight = getHeight();
				// Made again only when the size differs from the buffer's; otherwise the last
				// frame stays in it.
				if(buffer == null || buffer.getWidth() != canvasWidth || buffer.getHeight() != canvasHeight)
					buffer = Image.createImage(canvasWidth, canvasHeight);
				// Runs before any page does, so the whole tick reads one snapshot of the keys.
				stepKeys();
				Graphics g = buffer.getGraphics();
				switch(currPage)
				{
					case PAGE_INTRO:
					case PAGE_FIGHT:
						updateFight(g);
						break;
					case PAGE_RESULT:
						updateResult(g);
						break;
					default:
						updateMenu();
						drawMenu(g);
				}
				repaint();
				// serviceRepaints waits until paint has copied the buffer, so the next tick never
				// draws into it while it is shown.
				serviceRepaints();
			}
			catch(Exception ex)
			{
				System.out.println("err in run>>" + ex);
			}
			long wait = TICK_TIME - (System.currentTimeMillis() - start);
			try
			{
				// Sleeps what is left of the tick, and at least 5 ms. A tick of 30 ms sleeps 20; a
				// tick of 70 ms sleeps 5.
				Thread.sleep(wait > 5 ? wait : 5);
			}
			catch(InterruptedException ex)
			{
				System.out.println("err in run sleep>>" + ex);
			}
		}
	}

	protected void paint(Graphics g)
	{
		if(buffer != null)
			g.drawImage(buffer, 0, 0, Graphics.TOP | Graphics.LEFT);
	}

	/************************ MENUS ********************************* */

	private void showMainMenu()
	{
		currPage = PAGE_MENU;
		playSound(0);
	}

	/**
	 * Up and down (or left and right) move the cursor of the page, Fire or the left soft key
	 * chooses, the right soft key goes back one page.
	 */
	private void updateMenu()
	{
		int step = (haveKeyPressed(KEY_DOWN | KEY_RIGHT) ? 1 : 0) - (haveKeyPressed(KEY_UP | KEY_LEFT) ? 1 : 0);
		switch(currPage)
		{
			case PAGE_MENU:
				// Adding the count before % keeps the result non-negative. From 0 with step -1, (0
				// - 1 + 3) % 3 is 2, the last entry.
				menuPointer = (menuPointer + step + 3) % 3;
				break;
			case PAGE_MODE:
				modePointer = (modePointer + step + 3) % 3;
				break;
			case PAGE_FIGHTER:
				pointer = (pointer + step + 5) % 5;
				break;
			case PAGE_OPPONENT:
				pointer1 = (pointer1 + step + 5) % 5;
				break;
		}
		// Back is checked before choose, so pressing both goes back. Pages 1 to 4 are consecutive
		// numbers, so -- and ++ move one page.
		if(haveKeyPressed(KEY_SOFT_RIGHT) && currPage != PAGE_MENU)
			currPage--;
		else if(haveKeyPressed(KEY_FIRE | KEY_SOFT_LEFT))
		{
			// The opponent page is the last one. Choosing there starts the first round with the
			// three choices.
			if(currPage == PAGE_OPPONENT)
				startRound();
			else if(currPage != PAGE_MENU)
				currPage++;
			else if(menuPointer == 0)
			{
				// a new game
				gameLevel = 1;
				playerWinCnt = AIWinCnt = winCnt = 0;
				currPage = PAGE_MODE;
			}
			else if(menuPointer == 1)
			{
				soundOn = !soundOn;
				if(soundOn)
					playSound(0);
				else
					mySound.clearSounds();
			}
			else
			{
				mySound.stopSound(0);
				KungFuCombat.instance.destroyApp(true);
			}
		}
	}

	private void drawMenu(Graphics g)
	{
		String title;
		String[] entries;
		int cursor;
		switch(currPage)
		{
			case PAGE_MENU:
				title = "KUNG-FU COMBAT";
				entries = new String[] {"PLAY", soundOn ? "SOUND: ON" : "SOUND: OFF", "EXIT"};
				cursor = menuPointer;
				break;
			case PAGE_MODE:
				title = "DIFFICULTY";
				entries = new String[] {"EASY", "NORMAL", "HARD"};
				cursor = modePointer;
				break;
			default:
				title = currPage == PAGE_FIGHTER ? "YOUR FIGHTER" : "YOUR OPPONENT";
				entries = new String[] {"FIGHTER 1", "FIGHTER 2", "FIGHTER 3", "FIGHTER 4", "FIGHTER 5"};
				cursor = currPage == PAGE_FIGHTER ? pointer : pointer1;
		}
		g.setColor(0x202040);
		g.fillRect(0, 0, canvasWidth, canvasHeight);
		int lineHeight = g.getFont().getHeight() + 8;
		g.setColor(0xFFFFFF);
		g.drawString(title, canvasWidth / 2, lineHeight, Graphics.TOP | Graphics.HCENTER);
		for(int i = 0; i < entries.length; i++)
		{
			int y = (i + 3) * lineHeight;
			if(i == cursor)
			{
				g.setColor(0xC04000);
				g.fillRect(20, y - 4, canvasWidth - 40, lineHeight);
			}
			g.setColor(0xFFFFFF);
			g.drawString(entries[i], canvasWidth / 2, y, Graphics.TOP | Graphics.HCENTER);
		}
		g.drawString("SELECT", 2, canvasHeight - 2, Graphics.BOTTOM | Graphics.LEFT);
		if(currPage != PAGE_MENU)
			g.drawString("BACK", canvasWidth - 2, canvasHeight - 2, Graphics.BOTTOM | Graphics.RIGHT);
	}

	/************************ FIGHT ********************************* */

	private int groundY()
	{
		return canvasHeight - GROUND_HEIGHT;
	}

	/**
	 * The arena x at the left edge of the screen: the hero stands at HeroXposOnScr.
	 */
	private int viewX()
	{
		return hero.xPosition - HeroXposOnScr;
	}

	/**
	 * A new round on the intro page: both fighters on the ground a little apart, full life and
	 * magic, the round's time.
	 */
	private void startRound()
	{
		hero = new Hero(60, groundY() - 70, 30, 70, 1, 0, false, this);
		hero.initResources();
		clipArrH = convertBytetoShort(readFile(CLIP_FILES[pointer]));
		boss = new Boss(160, groundY() - 70, 40, 70, -1, 1, 0, this);
		// 100 is the full scale that drawBar draws.
		life = magicLife_H = magicLife_E = 100;
		timeStr = ROUND_TIME;
		keyLock = false;
		shutterY = 0;
		isGroundTouched = true;
		isGroundShake = false;
		shakeCtr = 0;
		elementArr.removeAllElements();
		topLayerArr.removeAllElements();
		pageTicks = 0;
		// pageTicks starts at 0 so the intro gets all of its 40 ticks.
		currPage = PAGE_INTRO;
	}

	/**
	 * One tick of the intro or fight page: the hero's tick, the ground, then the arena, the lower
	 * elements, the hero, the boss (its draw is its tick), the top elements and the HUD.
	 */
	private void updateFight(Graphics g)
	{
		pageTicks++;
		// The intro lasts 2000 / 50 = 40 ticks. The fight then starts with pageTicks at 0.
		if(currPage == PAGE_INTRO && pageTicks >= 2000 / TICK_TIME)
		{
			currPage = PAGE_FIGHT;
			pageTicks = 0;
		}
		else if(currPage == PAGE_FIGHT && pageTicks % (1000 / TICK_TIME) == 0 && timeStr > 0)
			timeStr--;

		// The hero's tick runs before the ground check, so a fall that passes the line is put back
		// on it before it is drawn.
		hero.update();
		// The hero stands on the ground line, and a fall that passes it ends on it.
		int standY = groundY() - hero.height;
		isGroundTouched = hero.yPosition >= standY;
		if(isGroundTouched)
			hero.yPosition = standY;

		// A shake request becomes six ticks of vertical offset. shakeCtr 6, 5, 4, 3, 2, 1 gives
		// +3, -3, +3, -3, +3, -3, then 0. A request made during a shake starts it over.
		if(isGroundShake)
		{
			shakeCtr = 6;
			isGroundShake = false;
		}
		int shake = shakeCtr > 0 ? ((shakeCtr-- & 1) == 0 ? 3 : -3) : 0;
		int viewX = viewX();

		g.setColor(0x5080C0);
		g.fillRect(0, 0, canvasWidth, canvasHeight);
		g.translate(-viewX, shake);
		int tiles = levelTileMap[0].length;
		// Integer division truncates toward zero, so a negative viewX needs one column less.
		// Example: viewX -10 gives column -1, whose tile starts at -24.
		int col = viewX / TILE_SIZE - (viewX < 0 ? 1 : 0);
		for(; col * TILE_SIZE < viewX + canvasWidth; col++)
		{
			// Keeps the index within 0 to tiles - 1 for negative columns. Column -1 with 6 tiles
			// reads entry 5.
			g.setColor(levelTileMap[0][(col % tiles + tiles) % tiles] == 0 ? 0x8B5A2B : 0x6B4226);
			g.fillRect(col * TILE_SIZE, groundY(), TILE_SIZE, GROUND_HEIGHT);
		}
		// The drawing order is the stacking order: lower elements, hero, boss, then top elements.
		drawElements(g, elementArr);
		hero.draw(g);
		boss.draw(g);
		drawElements(g, topLayerArr);
		// Undoes the translate above, so the HUD and the intro text use screen coordinates.
		g.translate(viewX, -shake);

		drawHud(g);
		if(currPage == PAGE_INTRO)
			g.drawString("ROUND " + (playerWinCnt + AIWinCnt + 1), canvasWidth / 2, canvasHeight / 3,
					Graphics.TOP | Graphics.HCENTER);
	}

	/**
	 * Draws each element once (which moves and animates it) and drops the hidden ones.
	 */
	private void drawElements(Graphics g, Vector elements)
	{
		for(int i = 0; i < elements.size(); i++)
		{
			Elements element = (Elements)elements.elementAt(i);
			element.draw(g);
			if(element.hidden)
				elements.removeElementAt(i--);
		}
	}

	private void drawHud(Graphics g)
	{
		int barWidth = canvasWidth / 3;
		drawBar(g, 4, 4, barWidth, life, 0x00C000);
		drawBar(g, canvasWidth - 4 - barWidth, 4, barWidth, boss.Bosslife, 0x00C000);
		drawBar(g, 4, 14, barWidth, magicLife_H, 0x2060FF);
		drawBar(g, canvasWidth - 4 - barWidth, 14, barWidth, magicLife_E, 0x2060FF);
		g.setColor(0xFFFFFF);
		g.drawString(String.valueOf(timeStr), canvasWidth / 2, 2, Graphics.TOP | Graphics.HCENTER);
		g.drawString("WINS " + playerWinCnt, 4, 24, Graphics.TOP | Graphics.LEFT);
		g.drawString("WINS " + AIWinCnt, canvasWidth - 4, 24, Graphics.TOP | Graphics.RIGHT);
		g.drawString("STAGE " + gameLevel, canvasWidth / 2, 24, Graphics.TOP | Graphics.HCENTER);
	}

	private void drawBar(Graphics g, int x, int y, int width, int value, int color)
	{
		g.setColor(0x404040);
		g.fillRect(x, y, width, 6);
		g.setColor(color);
		// Values are clamped to 0 to 100 before scaling. Example: 50 on a bar 80 wide fills 40
		// pixels.
		g.fillRect(x, y, Math.max(0, Math.min(value, 100)) * width / 100, 6);
	}

	/**
	 * The round is over: the shutter closes over the last fight frame, then the result shows and
	 * Fire goes on. Neither fighter is ticked here.
	 */
	private void updateResult(Graphics g)
	{
		// shutterMaxY must be above 0, since it is the divisor below.
		if(shutterY < shutterMaxY)
			shutterY += 4;
		// Each band covers shutterY / shutterMaxY of half the screen. Example: with shutterMaxY 48
		// and height 320, after 6 ticks shutterY is 24 and each band is 80.
		int band = shutterY * (canvasHeight / 2) / shutterMaxY;
		g.setColor(0x000000);
		g.fillRect(0, 0, canvasWidth, band);
		g.fillRect(0, canvasHeight - band, canvasWidth, band);
		if(shutterY < shutterMaxY)
			return;

		// A won match is checked first, then a lost match. Otherwise the hero's action decides the
		// round.
		String result = playerWinCnt >= 2 ? "MATCH WON" : AIWinCnt >= 2 ? "GAME OVER"
				: hero.action == Hero.WIN ? "ROUND WON" : "ROUND LOST";
		g.setColor(0xFFFFFF);
		g.drawString(result, canvasWidth / 2, canvasHeight / 2 - 30, Graphics.TOP | Graphics.HCENTER);
		g.drawString("WINS " + playerWinCnt + " - " + AIWinCnt, canvasWidth / 2, canvasHeight / 2,
				Graphics.TOP | Graphics.HCENTER);
		g.drawString("FIRE", canvasWidth / 2, canvasHeight / 2 + 30, Graphics.TOP | Graphics.HCENTER);

		if(haveKeyPressed(KEY_FIRE | KEY_SOFT_LEFT))
		{
			if(playerWinCnt >= 2)
			{
				// the match is won: the next stage against the next opponent
				gameLevel++;
				// The opponent after the fifth is the first: 4 gives 0.
				pointer1 = (pointer1 + 1) % 5;
				// Win counts reset only at a match end or a new game, so the intro's round number
				// is their sum plus 1.
				playerWinCnt = AIWinCnt = 0;
				startRound();
			}
			else if(AIWinCnt >= 2)
				showMainMenu();
			else
				startRound();
		}
	}
}
