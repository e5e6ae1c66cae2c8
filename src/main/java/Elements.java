/*
 * Moves and draws one bullet, or steps one short sprite animation, on each call to draw, then
 * culls it and tests bullet hits. Bullet types 0 and 1 advance by their velocity on each call.
 * Types 16 to 19 step a byte frame counter through eight get_Image calls on effectsImg and set
 * hidden when the counter reaches 8. After drawing, an element that has left the view is hidden,
 * and checkCollison lets types 1 and 13 hit the boss or hero, adding a type 18 explosion to the
 * canvas top layer. An element never removes itself; it only sets hidden.
 */
import javax.microedition.lcdui.Graphics;

//default package

/**
 * Class for bullets and animated effects
 * drawn on the canvas
 */
public class Elements 
{
	/**
	 * Shared canvas that supplies the images, the view test, the tile map, the boss and the hero.
	 */
	private MyCanvas canvas;
	public  int xPosition, yPosition, width, height;
	/**
	 * The constructor casts the int velocities to byte, so values outside -128..127 wrap, e.g. 200
	 * becomes -56.
	 */
	public byte xVel, yVel;
	public byte dir, stage,type;
	public boolean hidden, collided;
	private int length;
	private int rand;
	private boolean isEnd;
	/**
	 * Row and column in canvas.levelTileMap, used only when a type 8, 9 or 10 element leaves the
	 * view.
	 */
	int tileX, tileY;
	/**
	 * Animation counter, incremented before its switch, so the first draw of an animated type
	 * selects case 1 (x argument 92), and the eighth draw selects case 8, which hides the element.
	 */
	private byte frame = 0;
	
	//constructor
	public Elements(int x1,int y1,int w,int h,int xvel,int yvel,boolean hide,int t,int x,int y,MyCanvas canv)
	{
		canvas = canv;
		xPosition = x1;
		yPosition = y1;
		width = w;
		height = h;
		xVel = (byte)xvel;
		yVel = (byte)yvel;
		hidden = hide;
		tileX = x;
		tileY = y;
		// type picks the branch in both draw and checkCollison; types with no case here only move
		// through culling.
		type = (byte)t;
	}

	//draw function
	public void draw(Graphics g) 
	{
		try 
		{
			switch(type) 
			{
				case 0:	//normal bullet
					// Position is updated before drawing, so the bullet is drawn and
					// collision-tested at its new spot, xVel pixels further per call.
					xPosition += xVel;						
					yPosition += yVel;
					g.setColor(0xADADAD);
					canvas.get_Image(g,xPosition,yPosition,canvas.effectsImg1,0,26,37,29);
					break;	
					
				case 1: //force bullet
					xPosition += xVel;
					yPosition += yVel;
					canvas.get_Image(g,xPosition,yPosition,canvas.effectsImg1,0,0,38,29);
					break;		

				// Each step moves the x argument to get_Image by 92, from 0 to 644; the y argument
				// stays fixed per type at 0, 65, 130 and 195 for types 16 to 19.
				case 16:	//blood 1 animation
					frame++;
					switch (frame) 
					{
						case 0:
							canvas.get_Image(g,xPosition,yPosition,canvas.effectsImg,0,0,92,65);	
							break;
						case 1:
							canvas.get_Image(g,xPosition,yPosition,canvas.effectsImg,92, 0,92,65);
							break;
						case 2:
							canvas.get_Image(g,xPosition,yPosition,canvas.effectsImg,184, 0,92,65);
							break;
						case 3:
							canvas.get_Image(g,xPosition,yPosition,canvas.effectsImg,276, 0,92,65);
							break;
						case 4:
							canvas.get_Image(g,xPosition,yPosition,canvas.effectsImg,368, 0,92,65);
							break;
						case 5:
							canvas.get_Image(g,xPosition,yPosition,canvas.effectsImg,460, 0,92,65);
							break;
						case 6:
							canvas.get_Image(g,xPosition,yPosition,canvas.effectsImg,552, 0,92,65);
							break;
						case 7:
							canvas.get_Image(g,xPosition,yPosition,canvas.effectsImg,644, 0,92,65);
							break;
						case 8:
							// Only the hidden flag is set here; frame keeps counting if draw is
							// called again.
							hidden = true;
							break;
						}
					break;

				case 17:	//blood 2 animation
					frame++;
					switch (frame) 
					{
						case 0:
							canvas.get_Image(g,xPosition,yPosition,canvas.effectsImg,0, 65, 92, 65);
							break;
						case 1:
							canvas.get_Image(g,xPosition,yPosition,canvas.effectsImg, 92, 65, 92, 65);
							break;
						case 2:
							canvas.get_Image(g,xPosition,yPosition,canvas.effectsImg, 184, 65, 92, 65);
							break;
						case 3:
							canvas.get_Image(g,xPosition,yPosition,canvas.effectsImg, 276, 65, 92, 65);
							break;
						case 4:
							canvas.get_Image(g,xPosition,yPosition,canvas.effectsImg, 368, 65, 92, 65);
							break;
						case 5:
							canvas.get_Image(g,xPosition,yPosition,canvas.effectsImg, 460, 65, 92, 65);
							break;
						case 6:
							canvas.get_Image(g,xPosition,yPosition,canvas.effectsImg, 552, 65, 92, 65);
							break;
						case 7:
							canvas.get_Image(g,xPosition,yPosition,canvas.effectsImg, 644, 65, 92, 65);
							break;
						case 8:
							hidden = true;
							break;
						}
					break;	

				case 18:	//explosion 1 
					frame++;
					switch (frame) 
					{
					case 0:
						canvas.get_Image(g,xPosition,yPosition,canvas.effectsImg,0, 130, 92, 65);
						break;
					case 1:
						canvas.get_Image(g,xPosition,yPosition,canvas.effectsImg, 92, 130, 92, 65);
						break;
					case 2:
						canvas.get_Image(g,xPosition,yPosition,canvas.effectsImg, 184, 130, 92, 65);
						break;
					case 3:
						canvas.get_Image(g,xPosition,yPosition,canvas.effectsImg, 276, 130, 92, 65);
						break;
					case 4:
						canvas.get_Image(g,xPosition,yPosition,canvas.effectsImg, 368, 130, 92, 65);
						break;
					case 5:
						canvas.get_Image(g,xPosition,yPosition,canvas.effectsImg, 460, 130, 92, 65);
						break;
					case 6:
						canvas.get_Image(g,xPosition,yPosition,canvas.effectsImg, 552, 130, 92, 65);
						break;
					case 7:
						canvas.get_Image(g,xPosition,yPosition,canvas.effectsImg, 644, 130, 92, 65);
						break;
					case 8:
						hidden = true;
						break;
						}
					break;
				
				case 19:	//explosion 2
					frame++;
					switch (frame) {
					case 0:
						canvas.get_Image(g,xPosition,yPosition,canvas.effectsImg,0, 195, 92, 65);
						break;
					case 1:
						canvas.get_Image(g,xPosition,yPosition,canvas.effectsImg, 92, 195, 92, 65);
						break;
					case 2:
						canvas.get_Image(g,xPosition,yPosition,canvas.effectsImg, 184, 195, 92, 65);
						break;
					case 3:
						canvas.get_Image(g,xPosition,yPosition,canvas.effectsImg, 276, 195, 92, 65);
						break;
					case 4:
						canvas.get_Image(g,xPosition,yPosition,canvas.effectsImg, 368, 195, 92, 65);
						break;
					case 5:
						canvas.get_Image(g,xPosition,yPosition,canvas.effectsImg, 460, 195, 92, 65);
						break;
					case 6:
						canvas.get_Image(g,xPosition,yPosition,canvas.effectsImg, 552, 195, 92, 65);
						break;
					case 7:
						canvas.get_Image(g,xPosition,yPosition,canvas.effectsImg, 644, 195, 92, 65);
						break;
					case 8:
						hidden = true;
						break;
					}
					break;					
			}
		}
		catch (Exception ex) 
		{
			// A drawing error is logged with frame and type, and draw still goes on to culling and
			// the collision test.
			System.out.println(frame+"err in Elements draw "+type+" type>>"+ex);
		}
		
		// Any element outside the view is hidden, except type 11, which stays alive off screen.
		if(!canvas.isInView(xPosition, yPosition, width, height) && type != 11)
		{	
			hidden = true;
			// These types take 32 off their tile entry as they leave the view.
			if(type == 8 || type == 9 || type == 10)
				canvas.levelTileMap[tileY][tileX] -=32;
		}
		// Runs on every draw, after movement, so hits are tested at the position just drawn.
		checkCollison();	
	}

	//checkCollision
	private void checkCollison() 
	{
		try 
		{
			switch(type) 
			{
			// The boss is tested before the hero, and the else means a bullet hits at most one of
			// them per call.
			case 1: case 13:	//force bullet & force lance with enemy collision
				if(canvas.boss != null && MyCanvas.intersectsOfSprites(xPosition, yPosition, width, height,
						canvas.boss.xPosition, canvas.boss.yPosition, canvas.boss.width, canvas.boss.height)) 
				{
					canvas.boss.isHitBoss = true; //enemy "hit' animation is enabled
					MyCanvas.isGroundShake = true; //ground shake effect
					// The explosion starts at the bullet's own position with zero size and zero
					// velocity; type 18 is not collision-tested, so it only animates.
					canvas.addTopLayerElement(new Elements(xPosition, yPosition, 0, 0, 0, 0, false, 18, 0, 0, canvas));//explode bullet
					hidden = true;                 //delete bullet coz of collision
				}	
				else if (canvas.hero != null  && MyCanvas.intersectsOfSprites(xPosition, yPosition, width, height, 
						canvas.hero.xPosition, canvas.hero.yPosition, canvas.hero.width, canvas.hero.height)) 
				{
					canvas.hero.isHit = true;      //player's "hit" animation is enabled
					// The explosion is moved 15 pixels up and left of the bullet, unlike the boss
					// case.
					canvas.addTopLayerElement(new Elements(xPosition - 15, 
							yPosition - 15, 0, 0, 0, 0, false, 18, 0, 0, canvas));//explode the force lance
					// Hiding the bullet here stops it from hitting again on later calls.
					hidden = true;//delete bullet
				} 
				break;
			}
		} 
		catch (Exception ex)
		{
			System.out.println("err in elements type "+type+" checkCollison>>"+ex);
		}
	}	
}
