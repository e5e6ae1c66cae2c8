/*
 * Checks the canvas's static helpers with fixed inputs and checks every character set's clip table
 * against its sheets. The clip-table test borrows the running canvas from Game.mainMenu so that a
 * Boss can be built on it.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class CanvasRulesTest
{
	@Test
	public void randomGivesBothEndsAndNothingOutside()
	{
		boolean low = false, high = false;
		// random(3, 4) has two values, so 1000 draws should reach both ends if the range is right.
		for(int i = 0; i < 1000; i++)
		{
			int value = MyCanvas.random(3, 4);
			assertTrue(value == 3 || value == 4);
			low |= value == 3;
			high |= value == 4;
		}
		assertTrue(low && high);
	}

	@Test
	public void sinAndCosAreFixedPointWith512AsOne()
	{
		assertEquals(-512, MyCanvas.cos(180));
		assertEquals(0, MyCanvas.sin(180));
		assertEquals(512, MyCanvas.sin(90));
		// cos(25) is about 0.9063, and 0.9063 * 512 is 464.03, which the int cast truncates to
		// 464.
		assertEquals(464, MyCanvas.cos(25));
		// the speed of a bullet fired with cos(180)
		assertEquals(24, -(24 * MyCanvas.cos(180) >> 9));
	}

	@Test
	public void boxesThatOnlyTouchDoNotOverlap()
	{
		// Boxes starting at 9,9 share one pixel. The next three share only an edge, which the
		// strict comparisons reject.
		assertTrue(MyCanvas.intersectsOfSprites(0, 0, 10, 10, 9, 9, 10, 10));
		assertFalse(MyCanvas.intersectsOfSprites(0, 0, 10, 10, 10, 0, 10, 10));
		assertFalse(MyCanvas.intersectsOfSprites(0, 0, 10, 10, -10, 0, 10, 10));
		assertFalse(MyCanvas.intersectsOfSprites(0, 0, 10, 10, 0, 10, 10, 10));
		// A box of size 0 at 5,5 lies strictly inside the other box, so it overlaps.
		assertTrue(MyCanvas.intersectsOfSprites(5, 5, 0, 0, 0, 0, 10, 10));
	}

	@Test
	public void everyClipTableFrameLiesInsideEverySheetOfItsSet()
	{
		MyCanvas canvas = Game.mainMenu();
		for(int set = 0; set < 5; set++)
		{
			canvas.pointer1 = set;
			Boss boss = new Boss(0, 0, 40, 70, -1, 1, 0, canvas);	// loads the set's sheets and clip table
			short[] clip = canvas.convertBytetoShort(canvas.readFile(MyCanvas.CLIP_FILES[set]));
			// Each frame takes eight shorts, so 54 frames make 432 shorts, read from 864 bytes.
			assertEquals(54 * 8, clip.length);
			for(int i = 0; i < 11; i++)
			{
				// A set's eleven sheets sit in boss.image from 11 * set onward.
				Image sheet = boss.image[11 * set + i];
				for(int frame = 0; frame < 54; frame++)
				{
					int x = clip[frame * 8], y = clip[frame * 8 + 1], w = clip[frame * 8 + 2], h = clip[frame * 8 + 3];
					assertTrue(x >= 0 && y >= 0 && w > 0 && h > 0);
					assertTrue(x + w <= sheet.getWidth() && y + h <= sheet.getHeight());
					// the draw offsets are signed
					for(int k = 4; k < 8; k++)
						assertTrue(Math.abs(clip[frame * 8 + k]) <= w);
				}
			}
		}
	}
}
