/*
 * Walks the menu pages by key presses and checks that mode, fighter and opponent all reach the new
 * round, and that the right soft key steps back a page.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class MenuTest
{
	@Test
	public void pagesCarryTheThreeChoicesIntoTheFight()
	{
		MyCanvas canvas = Game.mainMenu();
		canvas.modePointer = 0;
		MyCanvas.pointer = 0;
		canvas.pointer1 = 0;
		Game.press(Game.FIRE);	// Play
		assertEquals(MyCanvas.PAGE_MODE, canvas.currPage);
		// Two Downs move the mode from 0 to 2, and the three Rights below move the fighter from 0
		// to 3.
		Game.press(Game.DOWN);
		Game.press(Game.DOWN);
		Game.press(Game.FIRE);
		assertEquals(MyCanvas.PAGE_FIGHTER, canvas.currPage);
		Game.press(Game.RIGHT);
		Game.press(Game.RIGHT);
		Game.press(Game.RIGHT);
		Game.press(Game.FIRE);
		assertEquals(MyCanvas.PAGE_OPPONENT, canvas.currPage);
		Game.press(Game.LEFT);	// wraps from the first to the last
		Game.press(Game.FIRE);

		assertEquals(MyCanvas.PAGE_INTRO, canvas.currPage);
		assertEquals(2, canvas.modePointer);
		assertEquals(3, MyCanvas.pointer);
		assertEquals(4, canvas.pointer1);
		// Set 3's first sheet is at 11 * 3 = 33, and set 4's is at 44.
		assertNotNull(Hero.image[33]);	// the fighter's set
		assertNotNull(canvas.boss.image[44]);	// the opponent's set
		// the hard mode's damage: 8 to the hero, 3 to the boss
		canvas.hero.isHit = true;
		canvas.boss.isHitBoss = true;
		// The intro page runs updateFight too, so these ticks apply both hit flags.
		Game.ticks(3);
		assertEquals(92, canvas.life);
		assertEquals(97, canvas.boss.Bosslife);
	}

	@Test
	public void rightSoftKeyGoesBackOnePage()
	{
		MyCanvas canvas = Game.mainMenu();
		Game.press(Game.FIRE);
		Game.press(Game.FIRE);
		assertEquals(MyCanvas.PAGE_FIGHTER, canvas.currPage);
		Game.press(Game.SOFT_RIGHT);
		assertEquals(MyCanvas.PAGE_MODE, canvas.currPage);
		Game.press(Game.SOFT_RIGHT);
		assertEquals(MyCanvas.PAGE_MENU, canvas.currPage);
		// The main menu ignores the right soft key, so the page stays where it is.
		Game.press(Game.SOFT_RIGHT);
		assertEquals(MyCanvas.PAGE_MENU, canvas.currPage);
	}
}
