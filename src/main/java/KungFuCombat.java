import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

//default package

/**
 * The main Kung-Fu Combat midlet class.
 * It starts and pauses any activity in the game
 */

public class KungFuCombat extends MIDlet 
{
	/**
	 * Static handles let other classes reach the MIDlet and the canvas.
	 */
	static KungFuCombat instance;
	static MyCanvas canvas;	

	public KungFuCombat()
	{
		instance = this;
	}

	public void startApp() 
	{	
		// startApp also runs again on resume, so the canvas and its thread are created only once.
		if(canvas == null)
		{	
			canvas = new MyCanvas();
			Display.getDisplay(this).setCurrent(canvas);
			new Thread(canvas).start();//main thread starts
		}
	}

	public void pauseApp() 
	{
		notifyPaused();	
	}

	public void destroyApp(boolean unconditional) 
	{
		Display.getDisplay(this).setCurrent(null);
		notifyDestroyed();
		// Cleared so that a later startApp would build a fresh canvas.
		canvas = null;
	}
}
