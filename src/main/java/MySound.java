/*
 * Plays short sounds on a low-priority background thread, so callers only enqueue a request. When
 * canvas.soundOn is set, the sound0 to sound6 methods append an index to soundVector and notify.
 * run waits on the same monitor, takes the oldest index and passes it to PlaySound. PlaySound
 * closes the player opened last, creates a new one from the matching soundName resource and starts
 * it. stopSound ends the thread, and clearSounds cuts off the current sound.
 */
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

public class MySound implements Runnable 
{
	/**
	 * Indexed by sound number; PlaySound opens index 3 as AMR and the others as MIDI.
	 */
	public static final String[] soundName = {
		"/sound/menu.mid","/sound/levelup.mid","/sound/die.mid","/sound/hit.amr",
	};

	public Player[] playerArr;
	/**
	 * Index of the player opened last, or -1 when none is open.
	 */
	private int prevPlayerNo;
	private MyCanvas canvas;
	private boolean running;
	private Vector soundVector;
	/**
	 * PlaySound drops requests while the current time is before soundStartTime + soundDuration;
	 * clearSounds sets both to 0, which lets the next request through.
	 */
	static long soundDuration = 0, soundStartTime = 0;

	MySound(MyCanvas canv) 
	{
		playerArr = new Player[soundName.length];
		canvas = canv;
		// 11 is only the starting capacity; the Vector grows as requests pile up.
		soundVector = new Vector(11);
		// canvas must be assigned before this call, because loadSounds writes canvas.soundOn.
		loadSounds();
	}

	/**
	 * No players are created here; each one is created on demand in PlaySound.
	 */
	public void loadSounds() 
	{ 
		try 
		{
			prevPlayerNo = -1;
			// running keeps the playback thread alive. stopSound clears it, and the thread then exits
			// for good.
			running = true;
			canvas.soundOn = true;
			Thread thread = new Thread(this);
			thread.setPriority(Thread.MIN_PRIORITY);
			thread.start();   
		} 
		catch (Exception ex) 
		{
			System.out.println("err in loadSounds>>"+ex);
			// With sound off, the soundN methods enqueue nothing.
			canvas.soundOn = false;
			for(int i = 0; i < playerArr.length; i++) 
			{
				playerArr[i] = null;
			}
			prevPlayerNo = -1;
		}

	}	

	/****************** SOUND FUNCTIONS ************************/

	public synchronized void sound0() 
	{
		if(canvas.soundOn) 
		{
			// The Integer index is the request; notify wakes run if it is waiting on this monitor.
			soundVector.addElement(new Integer(0));
			super.notify();
		}
	}

	public synchronized void sound1() 
	{
		if(canvas.soundOn)
		{
			soundVector.addElement(new Integer(1));
			super.notify();
		}
	}	
	
	public synchronized void sound2() 
	{
		if(canvas.soundOn)
		{
			soundVector.addElement(new Integer(2));
			super.notify();
		}
	}	

	public synchronized void sound3() 
	{
		if(canvas.soundOn)
		{
			soundVector.addElement(new Integer(3));
			super.notify();
		}
	}	

	public synchronized void sound4() 
	{
		if(canvas.soundOn)
		{
			soundVector.addElement(new Integer(4));
			super.notify();
		}
	}

	public synchronized void sound5() 
	{
		if(canvas.soundOn)
		{
			soundVector.addElement(new Integer(5));
			super.notify();
		}
	}	

	public synchronized void sound6() 
	{
		if(canvas.soundOn)
		{
			soundVector.addElement(new Integer(6));
			super.notify();
		}
	}
	
	 
	/*********************PLAY SOUND FUNCTION************* */
	
	private void PlaySound(int soundIndex) 
	{
		// A request caught by this check is discarded, not retried later.
		if(System.currentTimeMillis() < (soundStartTime+soundDuration))
			return;

		try 
		{ 
			// The previous player is closed before a new one is created, e.g. a menu request (0)
			// after a hit (3) first closes player 3.
			if(prevPlayerNo != -1 && playerArr[prevPlayerNo] != null) 
			{				
				playerArr[prevPlayerNo].stop();			
				playerArr[prevPlayerNo].close();
				playerArr[prevPlayerNo] = null;		
			} 
			
			// A fresh player is built on every request; players are never reused.
			playerArr[soundIndex] = CreatePlayer(soundName[soundIndex],
					(soundIndex == 3) ? "audio/amr" : "audio/midi");
			prevPlayerNo = soundIndex;

			// Rewind and prefetch have their own try blocks, so a failure in either still lets
			// start be attempted.
			try 
			{ 
				playerArr[soundIndex].setMediaTime(0L);
			} 
			catch (Exception ex) 
			{
				System.out.println("err in playSound>>"+ex);
			}	
			
			try 
			{ 
				playerArr[soundIndex].prefetch();
			} 
			catch (Exception ex) 
			{
				System.out.println("err in playSound1>>" + ex);
			}	
			
			if(soundIndex == 12)
				playerArr[soundIndex].setLoopCount(-1);

			playerArr[soundIndex].start();		
		} 
		catch (Exception ex) 
		{
			System.out.println("err in PlaySound>>"+ex);
		}
	}

	/************************RUN THREAD********************************* */
	
	public void run() 
	{
		Integer integer = null;
		for(;;) 
		{
			synchronized (this) 
			{
				try 
				{ 
					// running is checked before the queue on every wake, so a stopSound call ends
					// the thread even if requests remain.
					for(;;) 
					{
						if(!running)
							return;
						if(soundVector.isEmpty() == false)
							break;
						super.wait();
					}
					integer = (Integer)soundVector.firstElement();
					soundVector.removeElementAt(0);
				} 
				catch (InterruptedException ex) 
				{
					System.out.println("err in run>>"+ex);
				}
			}
			// If more than three requests are still queued after taking one, the current sound is
			// cut, but the queued requests stay and play in order.
			if(soundVector.size() > 3)
				clearSounds();
			PlaySound(integer.intValue());
		}
	}
    
	/*****************SOUND STOP FUNCTIONS**************** */
	
	public synchronized void stopSound(int i)
	{
		// Pending requests are dropped and the thread is woken so it sees running false and
		// returns; only a new loadSounds call starts another thread.
		if(soundVector != null)
			soundVector.removeAllElements();
		running = false;
		super.notify();
	}
	
	/**
	 * Stops the player only if it is playing; it stays open and prevPlayerNo is unchanged.
	 */
	public synchronized void stopSound1(int soundIndex)
	{
		try 
		{
			if(playerArr[soundIndex] != null) //stops one sound
			{
				if(playerArr[soundIndex].getState() == Player.STARTED) 
				{
					playerArr[soundIndex].stop();
				}
			}
		} 
		catch (MediaException ex) 
		{
			ex.printStackTrace();
		}
	}

	/**********FUNCTION TO CREATE PLAYER (MUSIC PLAYER)************ */
	
	private Player CreatePlayer(String fileName, String format)  
	{
		Player player = null;
		InputStream inputstream = null;
		try 
		{
			// Returns null on any failure, after closing what was opened. Errors are only logged.
			inputstream = getClass().getResourceAsStream(fileName);
			player = Manager.createPlayer(inputstream, format);
			player.setLoopCount(1);
			player.realize();
		} 
		catch (Exception playerException) 
		{
			System.out.println("err iin CreatePlayer>>>"+playerException);
			try 
			{
				if(player != null)
					player.close();
				else if(inputstream != null)
					inputstream.close();
			} 
			catch (Exception ex) 
			{
			}
			player = null;
		}
		return player;
	}

	/**
	 * Clears the time gate and closes the current player, so the next request plays at once.
	 */
	public synchronized void clearSounds() 
	{
		try 
		{ 
			soundStartTime = 0;
			soundDuration = 0;
			if(prevPlayerNo != -1) 
			{
				playerArr[prevPlayerNo].stop();
				playerArr[prevPlayerNo].close();
				playerArr[prevPlayerNo] = null;
				prevPlayerNo = -1;
			}
		} 
		catch (Exception ex) 
		{
			ex.printStackTrace();
		}
	} 
	
}
