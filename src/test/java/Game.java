import java.util.function.BooleanSupplier;

import org.microemu.app.Headless;

/**
 * Starts the MIDlet once in headless MicroEmulator, with the test's own classes, and drives its
 * canvas through the canvas's key methods. Key codes are MicroEmulator's default device.
 */
class Game
{
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, SOFT_RIGHT = -7, NUM_1 = 49, NUM_3 = 51;
	private static boolean started;

	static synchronized MyCanvas canvas()
	{
		// Started once per JVM. Every test shares this canvas and its static fields, such as
		// gameLevel.
		if(!started)
		{
			started = true;
			// --usesystemclassloader runs the MIDlet on the test's own classes, so the tests read
			// the same KungFuCombat.canvas.
			Thread emulator = new Thread(() -> Headless.main(new String[] {"--usesystemclassloader", "KungFuCombat"}));
			// A daemon thread does not keep the JVM running after the tests.
			emulator.setDaemon(true);
			emulator.start();
			// currPage stays 0 until the constructor shows the main menu.
			waitFor(() -> KungFuCombat.canvas != null && KungFuCombat.canvas.currPage != 0, 20000);
		}
		return KungFuCombat.canvas;
	}

	/** The main menu with its cursor on Play, as after the start. */
	static MyCanvas mainMenu()
	{
		MyCanvas canvas = canvas();
		canvas.currPage = MyCanvas.PAGE_MENU;
		canvas.menuPointer = 0;
		ticks(2);
		return canvas;
	}

	/** A new game's first round, chosen on the opponent page with the given mode, fighter and opponent. */
	static MyCanvas round(int mode, int fighter, int opponent)
	{
		MyCanvas canvas = mainMenu();
		press(FIRE);	// Play: a new game
		canvas.modePointer = mode;
		MyCanvas.pointer = fighter;
		canvas.pointer1 = opponent;
		canvas.currPage = MyCanvas.PAGE_OPPONENT;
		press(FIRE);
		waitFor(() -> canvas.currPage == MyCanvas.PAGE_INTRO, 2000);
		return canvas;
	}

	/** A press and release, each seen by the game loop. */
	static void press(int keyCode)
	{
		KungFuCombat.canvas.keyPressed(keyCode);
		// Two ticks between press and release, so at least one tick sees the key held.
		ticks(2);
		KungFuCombat.canvas.keyReleased(keyCode);
		ticks(2);
	}

	static void ticks(int count)
	{
		try
		{
			// 10 ms more than the ticks, so the last of them has run.
			Thread.sleep(count * MyCanvas.TICK_TIME + 10);
		}
		catch(InterruptedException ex)
		{
			throw new RuntimeException(ex);
		}
	}

	static void waitFor(BooleanSupplier condition, long millis)
	{
		long end = System.currentTimeMillis() + millis;
		while(!condition.getAsBoolean())
		{
			if(System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting");
			ticks(1);
		}
	}
}
