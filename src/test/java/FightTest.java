/*
 * Plays rounds on the one running canvas through key events and timed ticks. A test that needs a
 * fighter held still parks the canvas on the result page, which ticks neither fighter, sets the
 * state, and then switches to the fight page so the loop runs the next steps. shutterMaxY is set
 * to 48 there, so the shutter closes in 12 ticks of 4.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class FightTest
{
	@Test
	public void aRoundPlayedByKeysEndsOnTheResultPageAndFireStartsTheNext()
	{
		// Easy mode, fighter 1 and opponent 2. The intro lasts 2000 / 50 = 40 ticks before the
		// fight page.
		MyCanvas canvas = Game.round(0, 1, 2);
		Game.waitFor(() -> canvas.currPage == MyCanvas.PAGE_FIGHT, 4000);
		int[] keys = {Game.NUM_1, Game.FIRE, Game.UP, Game.NUM_3, Game.RIGHT};
		// Each press sleeps 2 * 110 ms, so 600 presses take about 132 seconds. That is more than
		// the 2 second intro and the 60 second round together.
		for(int i = 0; canvas.currPage != MyCanvas.PAGE_RESULT; i++)
		{
			assertTrue("the round goes on", i < 600);
			Game.press(keys[i % keys.length]);
		}
		// A round ends on a life at or below 0 or on the clock reaching 0.
		assertTrue(canvas.life <= 0 || canvas.boss.Bosslife <= 0 || canvas.timeStr == 0);
		assertEquals(1, canvas.playerWinCnt + canvas.AIWinCnt);
		// Fire is read only once the shutter has closed.
		Game.waitFor(() -> canvas.shutterY >= canvas.shutterMaxY, 2000);
		Game.press(Game.FIRE);
		// startRound puts the canvas back on the intro page with full life and the full round
		// time.
		assertEquals(MyCanvas.PAGE_INTRO, canvas.currPage);
		assertEquals(100, canvas.life);
		assertEquals(MyCanvas.ROUND_TIME, canvas.timeStr);
	}

	@Test
	public void aHitTradedAsTheHeroDiesCountsOneRoundForTheBoss()
	{
		MyCanvas canvas = Game.round(0, 2, 3);
		canvas.shutterMaxY = 48;
		canvas.currPage = MyCanvas.PAGE_RESULT;	// holds both fighters while the trade is set up
		// Three ticks let the loop move off the fight page before the fighters are changed.
		Game.ticks(3);
		canvas.boss.setAction(Boss.STAND);
		canvas.hero.setActionFrame(Hero.HURT);
		// The hero is hurt at 0 life while the boss is flagged as hit in the same tick. The trade
		// must count exactly one round, for the boss.
		canvas.life = 0;
		canvas.boss.isHitBoss = true;
		canvas.currPage = MyCanvas.PAGE_FIGHT;
		Game.waitFor(() -> canvas.currPage == MyCanvas.PAGE_RESULT, 5000);
		assertEquals(1, canvas.AIWinCnt);
	}

	@Test
	public void aFallLandsOnTheGroundNotBelowIt()
	{
		MyCanvas canvas = Game.round(0, 0, 0);
		// updateFight sets the hero back onto groundY() - height once a fall reaches or passes it.
		// On a 320 pixel screen a 70 pixel hero stands at 320 - 40 - 70 = 210.
		canvas.hero.yPosition -= 40;
		canvas.hero.setActionFrame(Hero.FALL);
		Game.ticks(8);
		assertEquals(Hero.STAND, canvas.hero.action);
		assertTrue(MyCanvas.isGroundTouched);
		assertEquals(MyCanvas.canvasHeight - MyCanvas.GROUND_HEIGHT - canvas.hero.height, canvas.hero.yPosition);
	}

	@Test
	public void aTapBetweenTwoTicksRunsAndStops()
	{
		MyCanvas canvas = Game.round(0, 0, 0);
		// The tap is sent only once the hero stands and keys are unlocked, so it is not ignored.
		Game.waitFor(() -> canvas.currPage == MyCanvas.PAGE_FIGHT && canvas.hero.action == Hero.STAND && !canvas.keyLock, 6000);
		// Both events land between two ticks. stepKeys reports LEFT as pressed on one tick and
		// released on the next, so the run stops.
		canvas.keyPressed(Game.LEFT);
		canvas.keyReleased(Game.LEFT);
		Game.ticks(4);
		assertNotEquals(Hero.RUN, canvas.hero.action);
	}

	@Test
	public void theViewPutsTheHeroAtItsScreenPlaceAndKeepsExplosionsForEightFrames()
	{
		MyCanvas canvas = Game.round(0, 0, 0);
		Game.ticks(2);
		// For example, a 240 pixel screen and a 30 pixel hero give 120 - 30 = 90.
		assertEquals(MyCanvas.canvasWidth / 2 - canvas.hero.width, canvas.HeroXposOnScr);
		int left = canvas.hero.xPosition - canvas.HeroXposOnScr;
		// A zero-size box at the screen's left edge counts as in view. The next box ends 10 pixels
		// before that edge, and the one after starts a pixel past the right edge.
		assertTrue(canvas.isInView(left, 100, 0, 0));
		assertFalse(canvas.isInView(left - 20, 100, 10, 10));
		assertFalse(canvas.isInView(left + MyCanvas.canvasWidth + 1, 100, 10, 10));

		Graphics g = Image.createImage(10, 10).getGraphics();
		// The explosion is drawn into a throwaway 10 by 10 image. It stays shown for seven draws
		// and hides on the eighth.
		Elements explosion = new Elements(canvas.hero.xPosition, canvas.hero.yPosition, 0, 0, 0, 0, false, 18, 0, 0, canvas);
		for(int frame = 1; frame < 8; frame++)
		{
			explosion.draw(g);
			assertFalse(explosion.hidden);
		}
		explosion.draw(g);
		assertTrue(explosion.hidden);
	}

	@Test
	public void powerAttacksFireOneBulletTheWayTheFighterFaces()
	{
		MyCanvas canvas = Game.round(0, 1, 3);
		canvas.shutterMaxY = 48;
		canvas.currPage = MyCanvas.PAGE_RESULT;	// the loop ticks neither fighter now
		Game.ticks(3);
		// Clearing the list makes the count hold only this test's bullets.
		canvas.elementArr.removeAllElements();
		canvas.hero.setActionFrame(Hero.POWER_ATTACK);
		// At most 30 updates are run, stopping as soon as the hero leaves POWER_ATTACK.
		for(int i = 0; i < 30 && canvas.hero.action == Hero.POWER_ATTACK; i++)
			canvas.hero.update();
		assertEquals(1, canvas.elementArr.size());
		assertTrue(((Elements)canvas.elementArr.elementAt(0)).xVel > 0);

		// dir 1 faces the boss right, so its bullet must also move right.
		canvas.boss.dir = 1;
		canvas.boss.setAction(Boss.POWER_ATTACK);
		Graphics g = Image.createImage(10, 10).getGraphics();
		for(int i = 0; i < 30 && canvas.boss.action == Boss.POWER_ATTACK; i++)
			canvas.boss.update(g);
		assertEquals(2, canvas.elementArr.size());
		assertTrue(((Elements)canvas.elementArr.elementAt(1)).xVel > 0);
	}

	@Test
	public void theResultPageTicksNeitherFighter()
	{
		MyCanvas canvas = Game.round(0, 0, 0);
		canvas.shutterMaxY = 48;
		canvas.currPage = MyCanvas.PAGE_RESULT;
		Game.ticks(3);
		canvas.hero.setActionFrame(Hero.WIN);	// each hero tick in WIN counts a win
		canvas.boss.setAction(Boss.HIT_1);		// each boss tick moves its frame
		int wins = canvas.playerWinCnt;
		byte bossFrame = canvas.boss.frame;
		Game.ticks(10);
		assertEquals(wins, canvas.playerWinCnt);
		assertEquals(bossFrame, canvas.boss.frame);
	}

	@Test
	public void twoRoundWinsEndTheMatch()
	{
		MyCanvas canvas = Game.round(0, 0, 4);
		MyCanvas.gameLevel = 1;
		canvas.playerWinCnt = 2;
		canvas.AIWinCnt = 1;
		// Setting shutterY to shutterMaxY makes the result text and Fire live at once.
		canvas.shutterY = canvas.shutterMaxY = 48;
		canvas.currPage = MyCanvas.PAGE_RESULT;
		Game.press(Game.FIRE);
		assertEquals(MyCanvas.PAGE_INTRO, canvas.currPage);
		assertEquals(2, MyCanvas.gameLevel);
		// pointer1 was 4, and (4 + 1) % 5 is 0.
		assertEquals(0, canvas.pointer1);	// the opponent after the last is the first
		assertEquals(0, canvas.playerWinCnt + canvas.AIWinCnt);

		// With playerWinCnt back at 0, two boss wins end the game at the main menu.
		canvas.AIWinCnt = 2;
		canvas.shutterY = 48;
		canvas.currPage = MyCanvas.PAGE_RESULT;
		Game.press(Game.FIRE);
		assertEquals(MyCanvas.PAGE_MENU, canvas.currPage);
	}
}
