/*
 * Toggles sound from the main menu and checks that playSound makes a player only while sound is
 * on.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SoundTest
{
	@Test
	public void playSoundMakesAPlayerOnlyWhileSoundIsOn()
	{
		MyCanvas canvas = Game.mainMenu();
		canvas.soundOn = true;
		Game.press(Game.DOWN);
		Game.press(Game.FIRE);	// Sound: off
		assertFalse(canvas.soundOn);
		// The slot is emptied so any new player for sound 2 would show there.
		canvas.mySound.playerArr[2] = null;
		canvas.playSound(2);
		Game.ticks(6);
		assertNull(canvas.mySound.playerArr[2]);

		Game.press(Game.FIRE);	// Sound: on
		assertTrue(canvas.soundOn);
		canvas.playSound(2);
		Game.waitFor(() -> canvas.mySound.playerArr[2] != null, 5000);
	}
}
