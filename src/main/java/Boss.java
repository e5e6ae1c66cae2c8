/*
 * Runs the computer-controlled fighter. The constructor loads the eleven images of one set, chosen
 * by canvas.pointer1, and that set's clip table into canvas.clipArrE. draw calls update each tick
 * and then draws the current row. update is a state machine over action and then pointer1: each
 * action steps frame through its own rows and usually returns to STAND through setAction, which
 * resets the counters and picks the first row. From STAND the boss reads the hero's position and
 * action and canvas.life to run, retreat or attack. Blows it receives arrive as isHitBoss and
 * become HURT or DIE and lost Bosslife.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Shares state with the canvas in both directions. It reads hero, life, timeStr, currPage,
 * modePointer and pointer1. It writes keyLock, isGroundShake, currPage, shutterMaxY, magicLife_E,
 * AIWinCnt, clipArrE and several hero fields. A change to any of those fields elsewhere changes
 * how the boss behaves on its next tick.
 */
public class Boss {
    private MyCanvas canvas;
    int xPosition;
    int yPosition;
    int width;
    int height;
    /**
     * Signed horizontal gap between centres, the boss centre minus the hero centre. With the boss
     * at x 100 and width 60, and the hero at x 150 and width 40, it is 130 − 170 = −40, so a
     * negative value means the hero is to the right. Every range test uses the absolute value. It
     * is refreshed in STAND, in the attack cases and in OppenentHitWhileHeroStand, but not in
     * JUMP, which reads whatever value was left.
     */
    int xDistance;
    /**
     * Difference of top edges, boss y minus hero y. Attacks land only while its absolute value is
     * under half the boss height, so with height 80 the two y values must be within 39 of each
     * other.
     */
    int yDistance;
    /**
     * dir works as a sign. RUN adds 3 × dir to xPosition each tick and MOVE_BACK subtracts it. A
     * positive dir picks the right-hand draw offsets and projectile starting points.
     */
    byte dir, action, move = -1;
    boolean hidden;
    public byte damage;
    /**
     * Taken from the constructor argument, set to 0 by each hit the boss takes in update, and read
     * only by draw. There, 0 is one of the conditions that lets a boss with no life left be drawn.
     */
    public byte hitCounter = 1;
    public byte hits;
    /**
     * tempX adds up the net sideways movement of RUN and MOVE_BACK, 3 × dir per tick.
     * OppenentHitWhileHeroStand stops picking far-range moves once its absolute value reaches 768.
     * This class only reads tempY, and that far-range branch also needs it to be 0.
     */
    public int jumpCtr1, tempX, tempY, jumpLimit1;
    /**
     * frame selects a row of canvas.clipArrE, eight shorts per row, so frame 9 reads entries 72 to
     * 79. Each action keeps frame inside its own row range for each set; setAction picks the
     * starting row and update advances it.
     */
    public byte frame, framePtr;
    /**
     * Action codes held in action. They are not image slots: RUN is 7 but draws slot offset 0, and
     * code 13 has no named constant yet has its own case in update and in setAction.
     */
    public static final byte STAND = 0;
    public static final byte RUN = 7;
    public static final byte JUMP = 6;
    public static final byte HIT_1 = 1;
    public static final byte HIT_2 = 2;
    public static final byte DIE = 5;
    public static final byte MOVE_BACK = 8; 
    public static final byte KICK_HIT_1 =3;
    public static final byte KICK_HIT_2 = 4;
    public static final byte DEFENCE = 9;
    public static final byte WIN = 10;
    public static final byte POWER_ATTACK = 11;
    public static final byte HURT = 12;
    /**
     * Counts ticks between frame steps for the slower animations. The test frameCtr > 2 steps
     * frame every third tick, frameCtr > 1 every second tick, and frameCtr > 3 in STAND every
     * fourth tick. setAction zeroes it, so a new action waits a full interval before its first
     * step.
     */
    private byte frameCtr;
    /**
     * Raised outside this class when the boss is struck. update reads it after the action switch,
     * applies one hit and lowers it.
     */
    public boolean isHitBoss = false;
    public byte actionFrmPtr;
    /**
     * Index into image. For set p it is 11 × p plus an offset: 0 for STAND, RUN and MOVE_BACK; 1
     * to 4 for HIT_1, HIT_2, KICK_HIT_1 and KICK_HIT_2; 5 for DIE; 6 for JUMP and code 13; 7 for
     * DEFENCE; 8 for WIN; 9 for POWER_ATTACK; 10 for HURT. Set 2's HIT_1 slot is thus 22 + 1 = 23.
     */
    private byte imageNo, counter, deadCtr;
    /**
     * Ticks spent in STAND since the last setAction. setAction zeroes it, STAND attacks once it
     * passes 5, and draw also tests it for a boss with no life left.
     */
    public byte waitCtr;
    /**
     * Boss health as a byte, starting at 100. The hit block in update takes 1 to 7 per hit and can
     * leave it below zero. HURT turns into DIE once it is 0 or less, and the time-out checks
     * compare it with canvas.life.
     */
    public byte Bosslife = 100;
    public boolean JumpHtReached1;
    /**
     * Fifty-five slots, eleven per set. The constructor fills only the block for the set in
     * canvas.pointer1, so the other 44 slots stay null.
     */
    Image image[];

    /**
     * Stores position, size, facing and hitCounter. It then loads the images for canvas.pointer1
     * into slots 11 × pointer1 to 11 × pointer1 + 10 and replaces canvas.clipArrE with that set's
     * clip table. A pointer1 outside 0 to 4 loads nothing. Because only one block is filled,
     * pointer1 has to keep this value for the life of the object: update and draw index image and
     * clipArrE by the current pointer1.
     */
    public Boss(int xPosition, int yPosition, int width, int height, int dir,
            int hitCounter, int type, MyCanvas canvas) {
        this.canvas = canvas;
        this.xPosition = xPosition;
        this.yPosition = yPosition;
        this.width = width;
        this.height = height;
        this.dir = (byte) dir;
        this.hitCounter = (byte) hitCounter;
        try {
            // The array is sized for all five sets so that imageNo can be one global index, the
            // set's base plus the action's offset, instead of being rebased per set.
            image = new Image[55];
            switch (canvas.pointer1) {
                case 0:
                    image[0] = Image.createImage("/Lady1/h_st_run_1.png");
                    image[1] = Image.createImage("/Lady1/punch_1_1.png");
                    image[2] = Image.createImage("/Lady1/punch_1_2.png");
                    image[3] = Image.createImage("/Lady1/kick_1_1.png");
                    image[4] = Image.createImage("/Lady1/kick_1_2.png");
                    image[5] = Image.createImage("/Lady1/h_die_1.png");
                    image[6] = Image.createImage("/Lady1/jump_1.png");
                    image[7] = Image.createImage("/Lady1/h_def_1.png");
                    image[8] = Image.createImage("/Lady1/win_1.png");
                    image[9] = Image.createImage("/Lady1/powerup.png");
                    image[10] = Image.createImage("/Lady1/h_hurt.png");
                    // canvas.clipArrE is shared, and every Boss built overwrites it. draw reads it
                    // at frame × 8 + 7 at most, so the table must cover the highest row the set
                    // reaches. For set 0 that is row 53, in action 13, which needs at least 54 × 8
                    // = 432 shorts.
                    canvas.clipArrE = canvas.convertBytetoShort(canvas.readFile("/ho"));
                    break;
                case 1:
                    image[11] = Image.createImage("/Figter2/h_st_run_1.png");
                    image[12] = Image.createImage("/Figter2/h_punch_1_1.png");
                    image[13] = Image.createImage("/Figter2/h_punch_1_2.png");
                    image[14] = Image.createImage("/Figter2/h_kick_1_1.png");
                    image[15] = Image.createImage("/Figter2/h_kick_1_2.png");
                    image[16] = Image.createImage("/Figter2/h_die_1.png");
                    image[17] = Image.createImage("/Figter2/h_jump_1.png");
                    image[18] = Image.createImage("/Figter2/h_def_1.png");
                    image[19] = Image.createImage("/Figter2/win_1.png");
                    image[20] = Image.createImage("/Figter2/powerup.png");
                    image[21] = Image.createImage("/Figter2/hurt.png");
                    // Set 1 reaches row 45 at most (action 13), so its table needs at least 46 × 8
                    // = 368 shorts.
                    canvas.clipArrE = canvas.convertBytetoShort(canvas.readFile("/h1"));
                    break;
                case 2:
                    image[22] = Image.createImage("/Figter3/h_st_run_1.png");
                    image[23] = Image.createImage("/Figter3/h_punch_1_1.png");
                    image[24] = Image.createImage("/Figter3/h_punch_1_2.png");
                    image[25] = Image.createImage("/Figter3/h_kick_1_1.png");
                    image[26] = Image.createImage("/Figter3/h_kick_1_2.png");
                    image[27] = Image.createImage("/Figter3/h_die_1.png");
                    image[28] = Image.createImage("/Figter3/h_jump_1.png");
                    image[29] = Image.createImage("/Figter3/h_def_1.png");
                    image[30] = Image.createImage("/Figter3/win_1.png");
                    image[31] = Image.createImage("/Figter3/powerup.png");
                    image[32] = Image.createImage("/Figter3/hurt.png");
                    // Set 2 reaches row 51 at most (action 13), so its table needs at least 52 × 8
                    // = 416 shorts.
                    canvas.clipArrE = canvas.convertBytetoShort(canvas.readFile("/h2"));
                    break;
                case 3:
                    image[33] = Image.createImage("/Figter4/h_st_run_1.png");
                    image[34] = Image.createImage("/Figter4/h_punch_1_1.png");
                    image[35] = Image.createImage("/Figter4/h_punch_1_2.png");
                    image[36] = Image.createImage("/Figter4/h_kick_1_1.png");
                    image[37] = Image.createImage("/Figter4/h_kick_1_2.png");
                    image[38] = Image.createImage("/Figter4/h_die_1.png");
                    image[39] = Image.createImage("/Figter4/h_jump_1.png");
                    image[40] = Image.createImage("/Figter4/h_def_1.png");
                    image[41] = Image.createImage("/Figter4/win_1.png");
                    image[42] = Image.createImage("/Figter4/powerup.png");
                    image[43] = Image.createImage("/Figter4/hurt.png");
                    // Set 3 also tops out at row 51 (action 13), so its table needs at least 416
                    // shorts.
                    canvas.clipArrE = canvas.convertBytetoShort(canvas.readFile("/h3"));

                    break;
                case 4:
                    image[44] = Image.createImage("/Figter5/h_st_run_1.png");
                    image[45] = Image.createImage("/Figter5/h_punch_1_1.png");
                    image[46] = Image.createImage("/Figter5/h_punch_1_2.png");
                    image[47] = Image.createImage("/Figter5/h_kick_1_1.png");
                    image[48] = Image.createImage("/Figter5/h_kick_1_2.png");
                    image[49] = Image.createImage("/Figter5/h_die_1.png");
                    image[50] = Image.createImage("/Figter5/h_jump_1.png");
                    image[51] = Image.createImage("/Figter5/h_def_1.png");
                    image[52] = Image.createImage("/Figter5/win_1.png");
                    image[53] = Image.createImage("/Figter5/powerup.png");
                    image[54] = Image.createImage("/Figter5/hurt.png");
                    // Set 4 tops out at row 52 (action 13), so its table needs at least 53 × 8 =
                    // 424 shorts.
                    canvas.clipArrE = canvas.convertBytetoShort(canvas.readFile("/h4"));
                    break;
            }
        } catch (Exception e) {
            // Only the message is printed. The object is still built, with the slots that loaded
            // before the failure and null in the rest; a later draw of a null slot fails inside
            // draw's own catch.
            System.out.println("err in boss image " + e);
        }
    }

    /**
     * Advances the boss by one tick. The outer switch runs the current action's step for the
     * loaded set, which may move the boss, hit the hero, add effects or call setAction. After the
     * switch, a raised isHitBoss is turned into damage. Any exception is caught and printed, so a
     * failed tick leaves the fields as far as it got. draw calls this just before drawing, so each
     * row shown reflects the state after this step.
     */
    public void update(Graphics g) {
        try {

            // An action code with no case here, or a pointer1 outside 0 to 4, does nothing this
            // tick except the hit check after the switch.
            switch (this.action) {
                case STAND:
                    switch (canvas.pointer1) {
                        case 0:
                            // The set 0 STAND step runs in this order: distance refresh, idle
                            // animation, idle count, push-out, attack on a standing hero, reaction
                            // to a running hero, chase, the hero's own reaction, and the round-end
                            // checks. Later steps can replace what an earlier one set in the same
                            // tick. The WIN and DIE checks come last, so they override the rest.
                            xDistance = (xPosition + (width >> 1)) - (canvas.hero.xPosition + (canvas.hero.width >> 1));
                            yDistance = yPosition - canvas.hero.yPosition;
                            imageNo = 0;
                            // The idle loop steps every fourth tick: frameCtr climbs 1, 2, 3, 4,
                            // and at 4 frame moves on and frameCtr resets. Rows 0 and 1 therefore
                            // each show for four ticks.
                            frameCtr++;
                            if (frameCtr > 3) {
                                frame++;
                                frameCtr = 0;
                            }
                            if (frame > 1) {
                                frame = 0;
                            }
                            // On the intro page, waitCtr stops growing, so the boss never starts an
                            // attack from STAND there.
                            if (canvas.currPage != MyCanvas.PAGE_INTRO) {
                                waitCtr++;
                            }
                            // blockHero runs after xDistance was taken, so the chase and reach
                            // tests later in this step use the hero's position from before any
                            // push. OppenentHitWhileHeroStand takes its own distances.
                            blockHero();
                            // OppenentHitWhileHeroStand runs only after more than 5 idle ticks
                            // with hero action STAND, and waitCtr is then cleared. waitCtr is a byte.
                            // While the hero's action is not STAND it keeps counting, and after 127 it
                            // wraps to -128, so waitCtr > 5 becomes false again until it counts
                            // back up.
                            if (canvas.hero.action == Hero.STAND && waitCtr > 5) {
                                OppenentHitWhileHeroStand();
                                waitCtr = 0;
                            }
                            // When the hero is running with hero.move at -1, the boss either
                            // starts RUN or an attack with code 1 to 4 (HIT_1 to KICK_HIT_2). With
                            // any other hero.move it either calls setAction(STAND), which restarts
                            // the idle row and waitCtr, or on a second roll starts such an attack.
                            // Each branch compares a fresh canvas.random(0, 100) result with 50.
                            if (canvas.hero.action == Hero.RUN) {
                                if (canvas.hero.move == -1) {
                                    if (canvas.random(0, 100) > 50) {
                                        // RUN is written to action directly because setAction(RUN)
                                        // only resets the counters and leaves action unchanged.
                                        // frame carries over, so the run starts from the current
                                        // idle row and wraps back to STAND once the row passes 6.
                                        this.action = RUN;
                                    } else {
                                        setAction((byte) canvas.random(1, 4));
                                    }
                                } else {
                                    if (canvas.random(0, 100) > 50) {
                                        setAction(STAND);
                                    } else {
                                        if (canvas.random(0, 100) < 50) {
                                            setAction((byte) canvas.random(1, 4));
                                        }
                                    }
                                }
                            }
                            // Chase: when the hero is within half the boss height vertically and
                            // the gap exceeds the hero width plus half the boss width, the boss
                            // runs. With hero width 40 and boss width 60, it starts once
                            // |xDistance| exceeds 40 + 30 = 70.
                            if (Math.abs(yDistance) < height >> 1) {
                                if (Math.abs(xDistance) > canvas.hero.width + width / 2) {
                                    this.action = RUN;
                                }
                            }
                            // When a hero who is not standing comes within the hero width plus a
                            // quarter of the boss width (40 + 15 = 55 with the figures above),
                            // hero.UpdateHeroForOppenent is called on every such tick.
                            if (canvas.hero.action != Hero.STAND) {
                                if (Math.abs(yDistance) < height >> 1) {
                                    if (Math.abs(xDistance) < canvas.hero.width + width / 4) {
                                        canvas.hero.UpdateHeroForOppenent();
                                    }
                                }
                            }
                            // canvas.life at or below zero ends the round in the boss's favour.
                            // setAction(WIN) also adds one to canvas.AIWinCnt. Because the action
                            // then leaves STAND, this check does not run again.
                            if (canvas.life <= 0) {
                                setAction(WIN);
                            }
                            // Time-out: when canvas.timeStr has reached 0 and canvas.life is
                            // greater than Bosslife, the boss dies. For example, canvas.life 60
                            // against Bosslife 40 gives DIE. Equal values do not trigger it, and
                            // since this check runs after the WIN check, it replaces a WIN chosen
                            // in the same tick.
                            if (canvas.timeStr <= 0 && this.canvas.life > Bosslife) {
                                setAction(DIE);
                            }
                            break;
                        case 1:
                            xDistance = (xPosition + (width >> 1)) - (canvas.hero.xPosition + (canvas.hero.width >> 1));
                            yDistance = yPosition - canvas.hero.yPosition;
                            // Same sequence as set 0, using image slot 11 and idle rows 0 and 1.
                            imageNo = 11;
                            frameCtr++;
                            if (frameCtr > 3) {
                                frame++;
                                frameCtr = 0;
                            }
                            if (frame > 1) {
                                frame = 0;
                            }
                            if (canvas.currPage != MyCanvas.PAGE_INTRO) {
                                waitCtr++;
                            }
                            blockHero();
                            if (canvas.hero.action == Hero.STAND && waitCtr > 5) {
                                OppenentHitWhileHeroStand();
                                waitCtr = 0;
                            }
                            if (canvas.hero.action == Hero.RUN) {
                                if (canvas.hero.move == -1) {
                                    if (canvas.random(0, 100) > 50) {
                                        this.action = RUN;
                                    } else {
                                        setAction((byte) canvas.random(1, 4));
                                    }
                                } else {
                                    if (canvas.random(0, 100) > 50) {
                                        setAction(STAND);
                                    } else {
                                        if (canvas.random(0, 100) < 50) {
                                            setAction((byte) canvas.random(1, 4));
                                        }
                                    }
                                }
                            }
                            if (Math.abs(yDistance) < height >> 1) {
                                if (Math.abs(xDistance) > canvas.hero.width + width / 2) {
                                    this.action = RUN;
                                }
                            }
                            if (canvas.hero.action != Hero.STAND) {
                                if (Math.abs(yDistance) < height >> 1) {
                                    if (Math.abs(xDistance) < canvas.hero.width + width / 4) {
                                        canvas.hero.UpdateHeroForOppenent();
                                    }
                                }
                            }
                            if (canvas.life <= 0) {
                                setAction(WIN);
                            }
                            if (canvas.timeStr <= 0 && this.canvas.life > Bosslife) {
                                setAction(DIE);
                            }
                            break;
                        case 2:
                            xDistance = (xPosition + (width >> 1)) - (canvas.hero.xPosition + (canvas.hero.width >> 1));
                            yDistance = yPosition - canvas.hero.yPosition;
                            // Same sequence as set 0, using image slot 22 and idle rows 0 and 1.
                            imageNo = 22;
                            frameCtr++;
                            if (frameCtr > 3) {
                                frame++;
                                frameCtr = 0;
                            }
                            if (frame > 1) {
                                frame = 0;
                            }
                            if (canvas.currPage != MyCanvas.PAGE_INTRO) {
                                waitCtr++;
                            }
                            blockHero();
                            if (canvas.hero.action == Hero.STAND && waitCtr > 5) {
                                OppenentHitWhileHeroStand();
                                waitCtr = 0;
                            }
                            if (canvas.hero.action == Hero.RUN) {
                                if (canvas.hero.move == -1) {
                                    if (canvas.random(0, 100) > 50) {
                                        this.action = RUN;
                                    } else {
                                        setAction((byte) canvas.random(1, 4));
                                    }
                                } else {
                                    if (canvas.random(0, 100) > 50) {
                                        setAction(STAND);
                                    } else {
                                        if (canvas.random(0, 100) < 50) {
                                            setAction((byte) canvas.random(1, 4));
                                        }
                                    }
                                }
                            }
                            if (Math.abs(yDistance) < height >> 1) {
                                if (Math.abs(xDistance) > canvas.hero.width + width / 2) {
                                    this.action = RUN;
                                }
                            }
                            if (canvas.hero.action != Hero.STAND) {
                                if (Math.abs(yDistance) < height >> 1) {
                                    if (Math.abs(xDistance) < canvas.hero.width + width / 4) {
                                        canvas.hero.UpdateHeroForOppenent();
                                    }
                                }
                            }
                            if (canvas.life <= 0) {
                                setAction(WIN);
                            }
                            if (canvas.timeStr <= 0 && this.canvas.life > Bosslife) {
                                setAction(DIE);
                            }

                            break;
                        case 3:
                            xDistance = (xPosition + (width >> 1)) - (canvas.hero.xPosition + (canvas.hero.width >> 1));
                            yDistance = yPosition - canvas.hero.yPosition;
                            imageNo = 33;
                            frameCtr++;
                            if (frameCtr > 3) {
                                frame++;
                                frameCtr = 0;
                            }
                            // Set 3 idles over three rows, 0 to 2, because its wrap test is frame
                            // > 2. A RUN that starts from here can therefore begin at row 2, which
                            // shortens it by one step.
                            if (frame > 2) {
                                frame = 0;
                            }
                            if (canvas.currPage != MyCanvas.PAGE_INTRO) {
                                waitCtr++;
                            }
                            blockHero();
                            if (canvas.hero.action == Hero.STAND && waitCtr > 5) {
                                OppenentHitWhileHeroStand();
                                waitCtr = 0;
                            }
                            if (canvas.hero.action == Hero.RUN) {
                                if (canvas.hero.move == -1) {
                                    if (canvas.random(0, 100) > 50) {
                                        this.action = RUN;
                                    } else {
                                        setAction((byte) canvas.random(1, 4));
                                    }
                                } else {
                                    if (canvas.random(0, 100) > 50) {
                                        setAction(STAND);
                                    } else {
                                        if (canvas.random(0, 100) < 50) {
                                            setAction((byte) canvas.random(1, 4));
                                        }
                                    }
                                }
                            }
                            if (Math.abs(yDistance) < height >> 1) {
                                if (Math.abs(xDistance) > canvas.hero.width + width / 2) {
                                    this.action = RUN;
                                }
                            }
                            if (canvas.hero.action != Hero.STAND) {
                                if (Math.abs(yDistance) < height >> 1) {
                                    if (Math.abs(xDistance) < canvas.hero.width + width / 4) {
                                        canvas.hero.UpdateHeroForOppenent();
                                    }
                                }
                            }
                            if (canvas.life <= 0) {
                                setAction(WIN);
                            }
                            if (canvas.timeStr <= 0 && this.canvas.life > Bosslife) {
                                setAction(DIE);
                            }

                            break;
                        case 4:
                            xDistance = (xPosition + (width >> 1)) - (canvas.hero.xPosition + (canvas.hero.width >> 1));
                            yDistance = yPosition - canvas.hero.yPosition;
                            // Same sequence as set 0, using image slot 44 and idle rows 0 and 1.
                            imageNo = 44;
                            frameCtr++;
                            if (frameCtr > 3) {
                                frame++;
                                frameCtr = 0;
                            }
                            if (frame > 1) {
                                frame = 0;
                            }
                            if (canvas.currPage != MyCanvas.PAGE_INTRO) {
                                waitCtr++;
                            }
                            blockHero();
                            if (canvas.hero.action == Hero.STAND && waitCtr > 5) {
                                OppenentHitWhileHeroStand();
                                waitCtr = 0;
                            }
                            if (canvas.hero.action == Hero.RUN) {
                                if (canvas.hero.move == -1) {
                                    if (canvas.random(0, 100) > 50) {
                                        this.action = RUN;
                                    } else {
                                        setAction((byte) canvas.random(1, 4));
                                    }
                                } else {
                                    if (canvas.random(0, 100) > 50) {
                                        setAction(STAND);
                                    } else {
                                        if (canvas.random(0, 100) < 50) {
                                            setAction((byte) canvas.random(1, 4));
                                        }
                                    }
                                }
                            }
                            if (Math.abs(yDistance) < height >> 1) {
                                if (Math.abs(xDistance) > canvas.hero.width + width / 2) {
                                    this.action = RUN;
                                }
                            }
                            if (canvas.hero.action != Hero.STAND) {
                                if (Math.abs(yDistance) < height >> 1) {
                                    if (Math.abs(xDistance) < canvas.hero.width + width / 4) {
                                        canvas.hero.UpdateHeroForOppenent();
                                    }
                                }
                            }
                            if (canvas.life <= 0) {
                                setAction(WIN);
                            }
                            if (canvas.timeStr <= 0 && this.canvas.life > Bosslife) {
                                setAction(DIE);
                            }

                            break;
                    }
                    break;
                case HIT_1:
                    switch (canvas.pointer1) {
                        case 0:
                            // Set 0's HIT_1 steps once per tick with no frameCtr gate. setAction
                            // starts it at row 7, so the rows go 8, 9, 10. The reach test runs
                            // only on the tick frame becomes 9, and on the tick after 10 is
                            // reached the boss returns to STAND. A landed blow sets hero.isHit,
                            // plays sound 3, adds one of two effect elements at random and sets
                            // canvas.isGroundShake.
                            xDistance = (xPosition + (width >> 1)) - (canvas.hero.xPosition + (canvas.hero.width >> 1));
                            yDistance = yPosition - canvas.hero.yPosition;
                            imageNo = 1;
                            if (frame < 10) {
                                frame++;
                                if (frame == 9) {
                                    // In reach means |yDistance| under half the boss height and
                                    // |xDistance| under the hero width plus half the boss width. A
                                    // hero whose action is DEFENCE is skipped entirely: no flag,
                                    // no sound and no effect.
                                    if (Math.abs(yDistance) < height >> 1) {
                                        if (Math.abs(xDistance) < canvas.hero.width + width / 2) {
                                            if (canvas.hero.action != Hero.DEFENCE) {
                                                canvas.hero.isHit = true;
                                                canvas.playSound(3);
                                                // The roll picks the effect and its place: type 18
                                                // at 8 left of the hero, or type 17 at 35 left, both
                                                // 15 above the hero's y.
                                                if (canvas.random(0, 100) > 50) {
                                                    canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 8, canvas.hero.yPosition - 15, 0, 0, 0, 0, false, 18, 0, 0, canvas));
                                                } else {
                                                    canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 35, canvas.hero.yPosition - 15, 0, 0, 0, 0, false, 17, 0, 0, canvas));
                                                }
                                                canvas.isGroundShake = true;
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Returning through setAction rather than a plain assignment puts
                                // frame back to 0, zeroes frameCtr and waitCtr, and clears
                                // canvas.keyLock.
                                setAction(STAND);
                            }
                            break;
                        case 1:
                            xDistance = (xPosition + (width >> 1)) - (canvas.hero.xPosition + (canvas.hero.width >> 1));
                            yDistance = yPosition - canvas.hero.yPosition;
                            // Set 1 starts at row 7, hits when frame becomes 8 on the first tick,
                            // reaches 9 on the second, and returns to STAND on the third.
                            imageNo = 12;
                            if (frame < 9) {
                                frame++;
                                if (frame == 8) {
                                    if (Math.abs(yDistance) < height >> 1) {
                                        if (Math.abs(xDistance) < canvas.hero.width + width / 2) {
                                            if (canvas.hero.action != Hero.DEFENCE) {
                                                canvas.hero.isHit = true;
                                                canvas.playSound(3);
                                                if (canvas.random(0, 100) > 50) {
                                                    canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 8, canvas.hero.yPosition - 15, 0, 0, 0, 0, false, 18, 0, 0, canvas));
                                                } else {
                                                    canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 35, canvas.hero.yPosition - 15, 0, 0, 0, 0, false, 17, 0, 0, canvas));
                                                }
                                                canvas.isGroundShake = true;
                                            }
                                        }
                                    }
                                }
                            } else {
                                setAction(STAND);
                            }
                            break;
                        case 2:
                            xDistance = (xPosition + (width >> 1)) - (canvas.hero.xPosition + (canvas.hero.width >> 1));
                            yDistance = yPosition - canvas.hero.yPosition;
                            // Set 2 also starts at row 7 but runs on to 13. The reach test fires
                            // on the fifth tick at row 12, and STAND follows on the seventh tick.
                            imageNo = 23;
                            if (frame < 13) {
                                frame++;
                                if (frame == 12) {
                                    if (Math.abs(yDistance) < height >> 1) {
                                        if (Math.abs(xDistance) < canvas.hero.width + width / 2) {
                                            if (canvas.hero.action != Hero.DEFENCE) {
                                                canvas.hero.isHit = true;
                                                canvas.playSound(3);
                                                if (canvas.random(0, 100) > 50) {
                                                    canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 8, canvas.hero.yPosition - 15, 0, 0, 0, 0, false, 18, 0, 0, canvas));
                                                } else {
                                                    canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 35, canvas.hero.yPosition - 15, 0, 0, 0, 0, false, 17, 0, 0, canvas));
                                                }
                                                canvas.isGroundShake = true;
                                            }
                                        }
                                    }
                                }
                            } else {
                                setAction(STAND);
                            }
                            break;
                        case 3:
                            xDistance = (xPosition + (width >> 1)) - (canvas.hero.xPosition + (canvas.hero.width >> 1));
                            yDistance = yPosition - canvas.hero.yPosition;
                            // Set 3 follows set 1's timing, rows 7 to 9 with the hit at 8. Its
                            // effects sit 7 or 2 above the hero's y instead of 15.
                            imageNo = 34;
                            if (frame < 9) {
                                frame++;
                                if (frame == 8) {
                                    if (Math.abs(yDistance) < height >> 1) {
                                        if (Math.abs(xDistance) < canvas.hero.width + width / 2) {
                                            if (canvas.hero.action != Hero.DEFENCE) {
                                                canvas.hero.isHit = true;
                                                canvas.playSound(3);
                                                if (canvas.random(0, 100) > 50) {
                                                    canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 8, canvas.hero.yPosition - 7, 0, 0, 0, 0, false, 18, 0, 0, canvas));
                                                } else {
                                                    canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 35, canvas.hero.yPosition - 2, 0, 0, 0, 0, false, 17, 0, 0, canvas));
                                                }
                                                canvas.isGroundShake = true;
                                            }
                                        }
                                    }
                                }
                            } else {
                                setAction(STAND);
                            }
                            break;
                        case 4:
                            xDistance = (xPosition + (width >> 1)) - (canvas.hero.xPosition + (canvas.hero.width >> 1));
                            yDistance = yPosition - canvas.hero.yPosition;
                            // Set 4 starts at row 8, so the hit at row 9 comes on the very first
                            // tick. Row 10 follows on the second tick and STAND on the third; its
                            // effects sit 18 above the hero.
                            imageNo = 45;
                            if (frame < 10) {
                                frame++;
                                if (frame == 9) {
                                    if (Math.abs(yDistance) < height >> 1) {
                                        if (Math.abs(xDistance) < canvas.hero.width + width / 2) {
                                            if (canvas.hero.action != Hero.DEFENCE) {
                                                canvas.hero.isHit = true;
                                                canvas.playSound(3);
                                                if (canvas.random(0, 100) > 50) {
                                                    canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 8, canvas.hero.yPosition - 18, 0, 0, 0, 0, false, 18, 0, 0, canvas));
                                                } else {
                                                    canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 35, canvas.hero.yPosition - 18, 0, 0, 0, 0, false, 17, 0, 0, canvas));
                                                }
                                                canvas.isGroundShake = true;
                                            }
                                        }
                                    }
                                }
                            } else {
                                setAction(STAND);
                            }
                            break;
                    }
                    break;
                case HIT_2:
                    switch (canvas.pointer1) {
                        case 0:
                            // Set 0's HIT_2 advances one row every third tick. From start row 11,
                            // ticks 1 to 3 bring frameCtr to 3 and frame to 12, where the reach
                            // test runs. By tick 6 frame is 13, and on tick 7 the branch below
                            // runs. Unlike HIT_1, this move sets no ground shake, and it uses
                            // effect types 16 or 19.
                            xDistance = (xPosition + (width >> 1)) - (canvas.hero.xPosition + (canvas.hero.width >> 1));
                            yDistance = yPosition - canvas.hero.yPosition;
                            imageNo = 2;
                            if (frame < 13) {
                                frameCtr++;
                                if (frameCtr > 2) {
                                    frame++;
                                    if (frame == 12) {
                                        if (Math.abs(yDistance) < height >> 1) {
                                            if (Math.abs(xDistance) < canvas.hero.width + width / 2) {
                                                if (canvas.hero.action != Hero.DEFENCE) {
                                                    canvas.hero.isHit = true;
                                                    canvas.playSound(3);
                                                    if (canvas.random(0, 100) > 50) {
                                                        canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 8, canvas.hero.yPosition - 15, 0, 0, 0, 0, false, 16, 0, 0, canvas));
                                                    } else {
                                                        canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 35, canvas.hero.yPosition - 15, 0, 0, 0, 0, false, 19, 0, 0, canvas));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    frameCtr = 0;
                                }
                            } else {
                                // While hero.swordLock is true, the boss keeps the last row and
                                // checks again on each tick. It returns to STAND on the first tick
                                // the lock is off.
                                if (!canvas.hero.swordLock) {
                                    setAction(STAND);
                                }
                            }

                            break;
                        case 1:
                            xDistance = (xPosition + (width >> 1)) - (canvas.hero.xPosition + (canvas.hero.width >> 1));
                            yDistance = yPosition - canvas.hero.yPosition;
                            // Set 1 starts at row 10, tests reach at 11 on tick 3 and reaches 12
                            // on tick 6. Its effects sit only 2 above the hero's y.
                            imageNo = 13;
                            if (frame < 12) {
                                frameCtr++;
                                if (frameCtr > 2) {
                                    frame++;
                                    if (frame == 11) {
                                        if (Math.abs(yDistance) < height >> 1) {
                                            if (Math.abs(xDistance) < canvas.hero.width + width / 2) {
                                                if (canvas.hero.action != Hero.DEFENCE) {
                                                    canvas.hero.isHit = true;
                                                    canvas.playSound(3);
                                                    if (canvas.random(0, 100) > 50) {
                                                        canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 8, canvas.hero.yPosition - 2, 0, 0, 0, 0, false, 16, 0, 0, canvas));
                                                    } else {
                                                        canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 35, canvas.hero.yPosition - 2, 0, 0, 0, 0, false, 19, 0, 0, canvas));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    frameCtr = 0;
                                }
                            } else {
                                if (!canvas.hero.swordLock) {
                                    setAction(STAND);
                                }
                            }

                            break;
                        case 2:
                            xDistance = (xPosition + (width >> 1)) - (canvas.hero.xPosition + (canvas.hero.width >> 1));
                            yDistance = yPosition - canvas.hero.yPosition;
                            // Set 2 starts at row 14, tests reach at 15 on tick 3 and finishes at
                            // 16 on tick 6. Its type 16 effect sits 3 left of the hero instead of
                            // 8.
                            imageNo = 24;
                            if (frame < 16) {
                                frameCtr++;
                                if (frameCtr > 2) {
                                    frame++;
                                    if (frame == 15) {
                                        if (Math.abs(yDistance) < height >> 1) {
                                            if (Math.abs(xDistance) < canvas.hero.width + width / 2) {
                                                if (canvas.hero.action != Hero.DEFENCE) {
                                                    canvas.hero.isHit = true;
                                                    canvas.playSound(3);
                                                    if (canvas.random(0, 100) > 50) {
                                                        canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 3, canvas.hero.yPosition - 15, 0, 0, 0, 0, false, 16, 0, 0, canvas));
                                                    } else {
                                                        canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 35, canvas.hero.yPosition - 15, 0, 0, 0, 0, false, 19, 0, 0, canvas));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    frameCtr = 0;
                                }
                            } else {
                                if (!canvas.hero.swordLock) {
                                    setAction(STAND);
                                }
                            }
                            break;
                        case 3:
                            xDistance = (xPosition + (width >> 1)) - (canvas.hero.xPosition + (canvas.hero.width >> 1));
                            yDistance = yPosition - canvas.hero.yPosition;
                            // Set 3 runs rows 10 to 12 with the test at 11 on tick 3. Its effects
                            // sit 5 above the hero's y.
                            imageNo = 35;
                            if (frame < 12) {
                                frameCtr++;
                                if (frameCtr > 2) {
                                    frame++;
                                    if (frame == 11) {
                                        if (Math.abs(yDistance) < height >> 1) {
                                            if (Math.abs(xDistance) < canvas.hero.width + width / 2) {
                                                if (canvas.hero.action != Hero.DEFENCE) {
                                                    canvas.hero.isHit = true;
                                                    canvas.playSound(3);
                                                    if (canvas.random(0, 100) > 50) {
                                                        canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 8, canvas.hero.yPosition - 5, 0, 0, 0, 0, false, 16, 0, 0, canvas));
                                                    } else {
                                                        canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 35, canvas.hero.yPosition - 5, 0, 0, 0, 0, false, 19, 0, 0, canvas));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    frameCtr = 0;
                                }
                            } else {
                                if (!canvas.hero.swordLock) {
                                    setAction(STAND);
                                }
                            }

                            break;
                        case 4:
                            xDistance = (xPosition + (width >> 1)) - (canvas.hero.xPosition + (canvas.hero.width >> 1));
                            yDistance = yPosition - canvas.hero.yPosition;
                            // Set 4 runs rows 11 to 13 with the test at 12 on tick 3, with effects
                            // 5 above the hero's y.
                            imageNo = 46;
                            if (frame < 13) {
                                frameCtr++;
                                if (frameCtr > 2) {
                                    frame++;
                                    if (frame == 12) {
                                        if (Math.abs(yDistance) < height >> 1) {
                                            if (Math.abs(xDistance) < canvas.hero.width + width / 2) {
                                                if (canvas.hero.action != Hero.DEFENCE) {
                                                    canvas.hero.isHit = true;
                                                    canvas.playSound(3);
                                                    if (canvas.random(0, 100) > 50) {
                                                        canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 8, canvas.hero.yPosition - 5, 0, 0, 0, 0, false, 16, 0, 0, canvas));
                                                    } else {
                                                        canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 35, canvas.hero.yPosition - 5, 0, 0, 0, 0, false, 19, 0, 0, canvas));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    frameCtr = 0;
                                }
                            } else {
                                if (!canvas.hero.swordLock) {
                                    setAction(STAND);
                                }
                            }
                            break;
                    }

                    break;
                case KICK_HIT_1:
                    switch (canvas.pointer1) {
                        case 0:
                            xDistance = (xPosition + (width >> 1)) - (canvas.hero.xPosition + (canvas.hero.width >> 1));
                            yDistance = yPosition - canvas.hero.yPosition;
                            // Set 0's KICK_HIT_1 steps every tick from row 14: 15 on tick 1, then
                            // 16 on tick 2 where reach is tested, then 17. STAND waits for
                            // hero.swordLock to be off. No ground shake is set, and the effect is
                            // type 17 at 15 left or type 18 at 12 left.
                            imageNo = 3;
                            if (frame < 17) {
                                frame++;
                                if (frame == 16) {
                                    if (Math.abs(yDistance) < height >> 1) {
                                        if (Math.abs(xDistance) < canvas.hero.width + width / 2) {
                                            if (canvas.hero.action != Hero.DEFENCE) {
                                                canvas.hero.isHit = true;
                                                canvas.playSound(3);
                                                if (canvas.random(0, 100) > 50) {
                                                    canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 15, canvas.hero.yPosition - 15, 0, 0, 0, 0, false, 17, 0, 0, canvas));
                                                } else {
                                                    canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 12, canvas.hero.yPosition - 15, 0, 0, 0, 0, false, 18, 0, 0, canvas));
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (!canvas.hero.swordLock) {
                                    setAction(STAND);
                                }
                            }
                            break;
                        case 1:
                            xDistance = (xPosition + (width >> 1)) - (canvas.hero.xPosition + (canvas.hero.width >> 1));
                            yDistance = yPosition - canvas.hero.yPosition;
                            // Set 1 starts at row 13, so the test at row 14 comes on the first
                            // tick. Row 15 follows on the second tick, and STAND may follow on the
                            // third; its type 17 effect sits 20 left.
                            imageNo = 14;
                            if (frame < 15) {
                                frame++;
                                if (frame == 14) {
                                    if (Math.abs(yDistance) < height >> 1) {
                                        if (Math.abs(xDistance) < canvas.hero.width + width / 2) {
                                            if (canvas.hero.action != Hero.DEFENCE) {
                                                canvas.hero.isHit = true;
                                                canvas.playSound(3);
                                                if (canvas.random(0, 100) > 50) {
                                                    canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 20, canvas.hero.yPosition - 15, 0, 0, 0, 0, false, 17, 0, 0, canvas));
                                                } else {
                                                    canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 12, canvas.hero.yPosition - 15, 0, 0, 0, 0, false, 18, 0, 0, canvas));
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (!canvas.hero.swordLock) {
                                    setAction(STAND);
                                }
                            }
                            break;
                        case 2:
                            xDistance = (xPosition + (width >> 1)) - (canvas.hero.xPosition + (canvas.hero.width >> 1));
                            yDistance = yPosition - canvas.hero.yPosition;
                            // Set 2 starts at row 17, passes 18 and 19, and tests reach at 20 on
                            // the third tick. It ends after row 21.
                            imageNo = 25;
                            if (frame < 21) {
                                frame++;
                                if (frame == 20) {
                                    if (Math.abs(yDistance) < height >> 1) {
                                        if (Math.abs(xDistance) < canvas.hero.width + width / 2) {
                                            if (canvas.hero.action != Hero.DEFENCE) {
                                                canvas.hero.isHit = true;
                                                canvas.playSound(3);
                                                if (canvas.random(0, 100) > 50) {
                                                    canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 20, canvas.hero.yPosition - 15, 0, 0, 0, 0, false, 17, 0, 0, canvas));
                                                } else {
                                                    canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 12, canvas.hero.yPosition - 15, 0, 0, 0, 0, false, 18, 0, 0, canvas));
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (!canvas.hero.swordLock) {
                                    setAction(STAND);
                                }
                            }
                            break;
                        case 3:
                            xDistance = (xPosition + (width >> 1)) - (canvas.hero.xPosition + (canvas.hero.width >> 1));
                            yDistance = yPosition - canvas.hero.yPosition;
                            // Among the KICK_HIT_1 cases, set 3 alone steps only every third tick.
                            // From row 13 it reaches 14 and tests reach on tick 3, then reaches 15
                            // on tick 6. Its effects sit 5 above the hero's y, the type 18 one
                            // only 5 left.
                            imageNo = 36;
                            if (frame < 15) {
                                frameCtr++;
                                if (frameCtr > 2) {
                                    frame++;
                                    if (frame == 14) {
                                        if (Math.abs(yDistance) < height >> 1) {
                                            if (Math.abs(xDistance) < canvas.hero.width + width / 2) {
                                                if (canvas.hero.action != Hero.DEFENCE) {
                                                    canvas.hero.isHit = true;
                                                    canvas.playSound(3);
                                                    if (canvas.random(0, 100) > 50) {
                                                        canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 20, canvas.hero.yPosition - 5, 0, 0, 0, 0, false, 17, 0, 0, canvas));
                                                    } else {
                                                        canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 5, canvas.hero.yPosition - 5, 0, 0, 0, 0, false, 18, 0, 0, canvas));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    frameCtr = 0;
                                }
                            } else {
                                if (!canvas.hero.swordLock) {
                                    setAction(STAND);
                                }
                            }
                            break;
                        case 4:
                            xDistance = (xPosition + (width >> 1)) - (canvas.hero.xPosition + (canvas.hero.width >> 1));
                            yDistance = yPosition - canvas.hero.yPosition;
                            // Set 4 also steps every third tick: from row 14 it tests reach at 15
                            // on tick 3 and ends at 16 on tick 6. Its type 17 effect sits 25 left.
                            imageNo = 47;
                            if (frame < 16) {
                                frameCtr++;
                                if (frameCtr > 2) {
                                    frame++;
                                    if (frame == 15) {
                                        if (Math.abs(yDistance) < height >> 1) {
                                            if (Math.abs(xDistance) < canvas.hero.width + width / 2) {
                                                if (canvas.hero.action != Hero.DEFENCE) {
                                                    canvas.hero.isHit = true;
                                                    canvas.playSound(3);
                                                    if (canvas.random(0, 100) > 50) {
                                                        canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 25, canvas.hero.yPosition - 15, 0, 0, 0, 0, false, 17, 0, 0, canvas));
                                                    } else {
                                                        canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 12, canvas.hero.yPosition - 15, 0, 0, 0, 0, false, 18, 0, 0, canvas));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    frameCtr = 0;
                                }
                            } else {
                                if (!canvas.hero.swordLock) {
                                    setAction(STAND);
                                }
                            }
                            break;
                    }
                    break;
                case KICK_HIT_2:
                    switch (canvas.pointer1) {
                        case 0:
                            xDistance = (xPosition + (width >> 1)) - (canvas.hero.xPosition + (canvas.hero.width >> 1));
                            yDistance = yPosition - canvas.hero.yPosition;
                            // Set 0's KICK_HIT_2 steps every second tick (frameCtr > 1). From row
                            // 18 it reaches 19 on tick 2 and 20 on tick 4, where reach is tested,
                            // then 21 on tick 6. Its effects sit 15 below the hero's y, and a
                            // landed kick sets the ground shake.
                            imageNo = 4;
                            if (frame < 21) {
                                frameCtr++;
                                if (frameCtr > 1) {
                                    frame++;
                                    if (frame == 20) {
                                        if (Math.abs(yDistance) < height >> 1) {
                                            if (Math.abs(xDistance) < canvas.hero.width + width / 2) {
                                                if (canvas.hero.action != Hero.DEFENCE) {
                                                    canvas.hero.isHit = true;
                                                    canvas.playSound(3);
                                                    if (canvas.random(0, 100) > 50) {
                                                        canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 25, canvas.hero.yPosition + 15, 0, 0, 0, 0, false, 17, 0, 0, canvas));
                                                    } else {
                                                        canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 12, canvas.hero.yPosition + 15, 0, 0, 0, 0, false, 18, 0, 0, canvas));
                                                    }
                                                    canvas.isGroundShake = true;
                                                }
                                            }
                                        }
                                    }
                                    frameCtr = 0;
                                }
                            } else {
                                if (!canvas.hero.swordLock) {
                                    setAction(STAND);
                                }
                            }
                            break;
                        case 1:
                            xDistance = (xPosition + (width >> 1)) - (canvas.hero.xPosition + (canvas.hero.width >> 1));
                            yDistance = yPosition - canvas.hero.yPosition;
                            // Set 1 steps every third tick: from row 16 it tests reach at 17 on
                            // tick 3 and ends at 18 on tick 6. Its effects sit 18 below the hero's
                            // y.
                            imageNo = 15;
                            if (frame < 18) {
                                frameCtr++;
                                if (frameCtr > 2) {
                                    frame++;
                                    if (frame == 17) {
                                        if (Math.abs(yDistance) < height >> 1) {
                                            if (Math.abs(xDistance) < canvas.hero.width + width / 2) {
                                                if (canvas.hero.action != Hero.DEFENCE) {
                                                    canvas.hero.isHit = true;
                                                    canvas.playSound(3);
                                                    if (canvas.random(0, 100) > 50) {
                                                        canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 25, canvas.hero.yPosition + 18, 0, 0, 0, 0, false, 17, 0, 0, canvas));
                                                    } else {
                                                        canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 12, canvas.hero.yPosition + 18, 0, 0, 0, 0, false, 18, 0, 0, canvas));
                                                    }
                                                    canvas.isGroundShake = true;
                                                }
                                            }
                                        }
                                    }
                                    frameCtr = 0;
                                }
                            } else {
                                if (!canvas.hero.swordLock) {
                                    setAction(STAND);
                                }
                            }
                            break;
                        case 2:
                            xDistance = (xPosition + (width >> 1)) - (canvas.hero.xPosition + (canvas.hero.width >> 1));
                            yDistance = yPosition - canvas.hero.yPosition;
                            // Set 2 starts at row 22. It reaches 23 on tick 3, tests reach at 24
                            // on tick 6 and ends at 25 on tick 9. Its effects sit 23 below the
                            // hero's y.
                            imageNo = 26;
                            if (frame < 25) {
                                frameCtr++;
                                if (frameCtr > 2) {
                                    frame++;
                                    if (frame == 24) {
                                        if (Math.abs(yDistance) < height >> 1) {
                                            if (Math.abs(xDistance) < canvas.hero.width + width / 2) {
                                                if (canvas.hero.action != Hero.DEFENCE) {
                                                    canvas.hero.isHit = true;
                                                    canvas.playSound(3);
                                                    if (canvas.random(0, 100) > 50) {
                                                        canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 25, canvas.hero.yPosition + 23, 0, 0, 0, 0, false, 17, 0, 0, canvas));
                                                    } else {
                                                        canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 12, canvas.hero.yPosition + 23, 0, 0, 0, 0, false, 18, 0, 0, canvas));
                                                    }
                                                    canvas.isGroundShake = true;
                                                }
                                            }
                                        }
                                    }
                                    frameCtr = 0;
                                }
                            } else {
                                if (!canvas.hero.swordLock) {
                                    setAction(STAND);
                                }
                            }
                            break;
                        case 3:
                            xDistance = (xPosition + (width >> 1)) - (canvas.hero.xPosition + (canvas.hero.width >> 1));
                            yDistance = yPosition - canvas.hero.yPosition;
                            // Set 3 runs rows 16 to 18 every third tick, testing at 17 on tick 3.
                            // Its effects sit 5 above the hero's y rather than below.
                            imageNo = 37;
                            if (frame < 18) {
                                frameCtr++;
                                if (frameCtr > 2) {
                                    frame++;
                                    if (frame == 17) {
                                        if (Math.abs(yDistance) < height >> 1) {
                                            if (Math.abs(xDistance) < canvas.hero.width + width / 2) {
                                                if (canvas.hero.action != Hero.DEFENCE) {
                                                    canvas.hero.isHit = true;
                                                    canvas.playSound(3);
                                                    if (canvas.random(0, 100) > 50) {
                                                        canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 25, canvas.hero.yPosition - 5, 0, 0, 0, 0, false, 17, 0, 0, canvas));
                                                    } else {
                                                        canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 12, canvas.hero.yPosition - 5, 0, 0, 0, 0, false, 18, 0, 0, canvas));
                                                    }
                                                    canvas.isGroundShake = true;
                                                }
                                            }
                                        }
                                    }
                                    frameCtr = 0;
                                }
                            } else {
                                if (!canvas.hero.swordLock) {
                                    setAction(STAND);
                                }
                            }
                            break;
                        case 4:
                            xDistance = (xPosition + (width >> 1)) - (canvas.hero.xPosition + (canvas.hero.width >> 1));
                            yDistance = yPosition - canvas.hero.yPosition;
                            // Set 4 runs rows 17 to 19 every third tick, testing at 18 on tick 3,
                            // with effects 5 above the hero's y.
                            imageNo = 48;
                            if (frame < 19) {
                                frameCtr++;
                                if (frameCtr > 2) {
                                    frame++;
                                    if (frame == 18) {
                                        if (Math.abs(yDistance) < height >> 1) {
                                            if (Math.abs(xDistance) < canvas.hero.width + width / 2) {
                                                if (canvas.hero.action != Hero.DEFENCE) {
                                                    canvas.hero.isHit = true;
                                                    canvas.playSound(3);
                                                    if (canvas.random(0, 100) > 50) {
                                                        canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 25, canvas.hero.yPosition - 5, 0, 0, 0, 0, false, 17, 0, 0, canvas));
                                                    } else {
                                                        canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 12, canvas.hero.yPosition - 5, 0, 0, 0, 0, false, 18, 0, 0, canvas));
                                                    }
                                                    canvas.isGroundShake = true;
                                                }
                                            }
                                        }
                                    }
                                    frameCtr = 0;
                                }
                            } else {
                                if (!canvas.hero.swordLock) {
                                    setAction(STAND);
                                }
                            }
                            break;
                    }
                    break;
                case DIE:
                    // keyLock is forced true on every DIE tick, not only when DIE begins.
                    // Distances are not refreshed and no hit test runs while the boss falls.
                    canvas.keyLock = true;
                    switch (canvas.pointer1) {
                        case 0:
                            // Set 0 falls from row 22, one row every third tick: 23 on tick 3, 24
                            // on tick 6, 25 on tick 9. After that the hold below takes over.
                            imageNo = 5;
                            if (frame < 25) {
                                frameCtr++;
                                if (frameCtr > 2) {
                                    frame++;
                                    frameCtr = 0;
                                }
                            }
                            // The last frame is held, and hero.setActionFrame(Hero.WIN) is called again
                            // on every tick from then on, not only once.
                            if (frame >= 25) {
                                frame = 25;
                                canvas.hero.setActionFrame(Hero.WIN);
                            }
                            break;
                        case 1:
                            // Set 1 falls from row 19 and reaches its held row 21 on tick 6.
                            imageNo = 16;
                            if (frame < 21) {
                                frameCtr++;
                                if (frameCtr > 2) {
                                    frame++;
                                    frameCtr = 0;
                                }
                            }
                            if (frame >= 21) {
                                frame = 21;
                                canvas.hero.setActionFrame(Hero.WIN);
                            }
                            break;
                        case 2:
                            // Set 2 falls from row 26 and reaches its held row 29 on tick 9.
                            imageNo = 27;
                            if (frame < 29) {
                                frameCtr++;
                                if (frameCtr > 2) {
                                    frame++;
                                    frameCtr = 0;
                                }
                            }
                            if (frame >= 29) {
                                frame = 29;
                                canvas.hero.setActionFrame(Hero.WIN);
                            }
                            break;
                        case 3:
                            // Set 3 has the longest fall, from row 19 to its held row 24, which it
                            // reaches on tick 15.
                            imageNo = 38;
                            if (frame < 24) {
                                frameCtr++;
                                if (frameCtr > 2) {
                                    frame++;
                                    frameCtr = 0;
                                }
                            }
                            if (frame >= 24) {
                                frame = 24;
                                canvas.hero.setActionFrame(Hero.WIN);
                            }
                            break;
                        case 4:
                            // Set 4 falls from row 20 and reaches its held row 23 on tick 9.
                            imageNo = 49;
                            if (frame < 23) {
                                frameCtr++;
                                if (frameCtr > 2) {
                                    frame++;
                                    frameCtr = 0;
                                }
                            }
                            if (frame >= 23) {
                                frame = 23;
                                canvas.hero.setActionFrame(Hero.WIN);
                            }
                            break;
                    }
                    break;
                case JUMP:
                    switch (canvas.pointer1) {
                        case 0:
                            // Set 0's JUMP steps every tick from row 26. It tests reach when frame
                            // becomes 31, on the fifth tick, and returns to STAND on the tick
                            // after row 33. This case neither refreshes the distances nor changes
                            // xPosition, so the test uses the gap measured before the jump began.
                            // Only effect type 17 is added, and no ground shake is set.
                            imageNo = 6;
                            if (frame < 33) {
                                frame++;
                                if (frame == 31) {
                                    if (Math.abs(yDistance) < height >> 1) {
                                        if (Math.abs(xDistance) < canvas.hero.width + width / 2) {
                                            if (canvas.hero.action != Hero.DEFENCE) {
                                                canvas.hero.isHit = true;
                                                canvas.playSound(3);
                                                canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 25, canvas.hero.yPosition - 5, 0, 0, 0, 0, false, 17, 0, 0, canvas));
                                            }
                                        }
                                    }
                                }
                            } else {
                                setAction(STAND);
                            }
                            break;

                        case 1:
                            // Set 1 starts at row 22, tests reach at 23 on the first tick, reaches
                            // 24 on the second and returns to STAND on the third. Its effect is
                            // type 18 at 10 left and 10 above.
                            imageNo = 17;
                            if (frame < 24) {
                                frame++;
                                if (frame == 23) {
                                    if (Math.abs(yDistance) < height >> 1) {
                                        if (Math.abs(xDistance) < canvas.hero.width + width / 2) {
                                            if (canvas.hero.action != Hero.DEFENCE) {
                                                canvas.hero.isHit = true;
                                                canvas.playSound(3);
                                                canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 10, canvas.hero.yPosition - 10, 0, 0, 0, 0, false, 18, 0, 0, canvas));
                                            }
                                        }
                                    }
                                }
                            } else {
                                setAction(STAND);
                            }
                            break;
                        case 2:
                            // Set 2 starts at row 30, tests reach at 32 on the second tick and
                            // ends after row 33.
                            imageNo = 28;
                            if (frame < 33) {
                                frame++;
                                if (frame == 32) {
                                    if (Math.abs(yDistance) < height >> 1) {
                                        if (Math.abs(xDistance) < canvas.hero.width + width / 2) {
                                            if (canvas.hero.action != Hero.DEFENCE) {
                                                canvas.hero.isHit = true;
                                                canvas.playSound(3);
                                                canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 10, canvas.hero.yPosition - 10, 0, 0, 0, 0, false, 18, 0, 0, canvas));
                                            }
                                        }
                                    }
                                }
                            } else {
                                setAction(STAND);
                            }
                            break;
                        case 3:
                            // Set 3 starts at row 25, tests at 28 on the third tick and ends after
                            // row 31. Its effect sits 15 above the hero's y.
                            imageNo = 39;
                            if (frame < 31) {
                                frame++;
                                if (frame == 28) {
                                    if (Math.abs(yDistance) < height >> 1) {
                                        if (Math.abs(xDistance) < canvas.hero.width + width / 2) {
                                            if (canvas.hero.action != Hero.DEFENCE) {
                                                canvas.hero.isHit = true;
                                                canvas.playSound(3);
                                                canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 10, canvas.hero.yPosition - 15, 0, 0, 0, 0, false, 18, 0, 0, canvas));
                                            }
                                        }
                                    }
                                }
                            } else {
                                setAction(STAND);
                            }
                            break;
                        case 4:
                            // Set 4 starts at row 24 and tests at 28 on the fourth tick. Its
                            // horizontal reach is 10 shorter than the other sets': with hero width
                            // 40 and boss width 60 it needs |xDistance| under 60 instead of 70.
                            imageNo = 50;
                            if (frame < 30) {
                                frame++;
                                if (frame == 28) {
                                    if (Math.abs(yDistance) < height >> 1) {
                                        if (Math.abs(xDistance) < (canvas.hero.width + width / 2 - 10)) {
                                            if (canvas.hero.action != Hero.DEFENCE) {
                                                canvas.hero.isHit = true;
                                                canvas.playSound(3);
                                                canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 10, canvas.hero.yPosition - 15, 0, 0, 0, 0, false, 18, 0, 0, canvas));
                                            }
                                        }
                                    }
                                }
                            } else {
                                setAction(STAND);
                            }
                            break;
                    }
                    break;
                case RUN:
                    switch (canvas.pointer1) {
                        case 0:
                            // Set 0's RUN uses the idle image slot and walks 24 >> 3 = 3 pixels
                            // times dir every tick, adding the same amount to tempX. frame counts
                            // up and wraps to 0 after 6, which ends the run. Entered from idle row
                            // 0, the boss moves on 7 ticks, 21 pixels for dir 1; entered from row
                            // 1, it moves on 6 ticks, 18 pixels.
                            imageNo = 0;
                            frame++;
                            if (frame > 6) {
                                frame = 0;
                            }
                            tempX += (24 >> 3) * dir;
                            xPosition += (24 >> 3) * dir;
                            if (frame == 0) {
                                this.action = STAND;
                            }
                            break;

                        case 1:
                            imageNo = 11;
                            frame++;
                            if (frame > 6) {
                                frame = 0;
                            }
                            // Set 1 rolls before each step. It stays still for a tick only when
                            // the first roll is at most 50 and the second is at least 50. The
                            // frame count, and with it the run's length in ticks, is the same as
                            // set 0's.
                            if (canvas.random(0, 100) > 50) {
                                tempX += (24 >> 3) * dir;
                                xPosition += (24 >> 3) * dir;
                            } else {
                                if (canvas.random(0, 100) < 50) {
                                    tempX += (24 >> 3) * dir;
                                    xPosition += (24 >> 3) * dir;
                                }
                            }
                            if (frame == 0) {
                                this.action = STAND;
                            }
                            break;
                        case 2:
                            imageNo = 22;
                            // Set 2 runs like set 0: rows up to 6, 3 pixels per tick.
                            frame++;
                            if (frame > 6) {
                                frame = 0;
                            }
                            tempX += (24 >> 3) * dir;
                            xPosition += (24 >> 3) * dir;
                            if (frame == 0) {
                                this.action = STAND;
                            }
                            break;
                        case 3:
                            imageNo = 33;
                            // Set 3 runs like set 0. Because its idle loop can leave frame at 2, a
                            // run may last only 5 ticks, 15 pixels.
                            frame++;
                            if (frame > 6) {
                                frame = 0;
                            }
                            tempX += (24 >> 3) * dir;
                            xPosition += (24 >> 3) * dir;
                            if (frame == 0) {
                                this.action = STAND;
                            }
                            break;
                        case 4:
                            imageNo = 44;
                            frame++;
                            // Set 4 wraps only after row 7, so a run from row 0 moves on 8 ticks,
                            // 24 pixels for dir 1.
                            if (frame > 7) {
                                frame = 0;
                            }
                            tempX += (24 >> 3) * dir;
                            xPosition += (24 >> 3) * dir;
                            if (frame == 0) {
                                this.action = STAND;
                            }
                            break;

                    }
                    break;
                case MOVE_BACK:
                    switch (canvas.pointer1) {
                        case 0:
                            // Same cycle as set 0's RUN but subtracting 3 × dir, so with dir 1 the
                            // boss steps left. tempX falls by the same amount, so a run followed
                            // by an equal retreat leaves it unchanged.
                            imageNo = 0;
                            frame++;
                            if (frame > 6) {
                                frame = 0;
                            }
                            tempX -= (24 >> 3) * dir;
                            xPosition -= (24 >> 3) * dir;
                            if (frame == 0) {
                                this.action = STAND;
                            }
                            break;
                        case 1:
                            // Set 1 retreats on every tick, without the rolls its RUN uses.
                            imageNo = 11;
                            frame++;
                            if (frame > 6) {
                                frame = 0;
                            }
                            tempX -= (24 >> 3) * dir;
                            xPosition -= (24 >> 3) * dir;
                            if (frame == 0) {
                                this.action = STAND;
                            }
                            break;
                        case 2:
                            // Set 2 retreats 3 pixels per tick until the row wraps after 6.
                            imageNo = 22;
                            frame++;
                            if (frame > 6) {
                                frame = 0;
                            }
                            tempX -= (24 >> 3) * dir;
                            xPosition -= (24 >> 3) * dir;
                            if (frame == 0) {
                                this.action = STAND;
                            }
                            break;
                        case 3:
                            // Set 3 retreats like set 2 and can start from idle row 2, giving 5
                            // steps.
                            imageNo = 33;
                            frame++;
                            if (frame > 6) {
                                frame = 0;
                            }
                            tempX -= (24 >> 3) * dir;
                            xPosition -= (24 >> 3) * dir;
                            if (frame == 0) {
                                this.action = STAND;
                            }
                            break;
                        case 4:
                            // Set 4 wraps after row 7, so its retreat is one step longer, as with
                            // its RUN.
                            imageNo = 44;
                            frame++;
                            if (frame > 7) {
                                frame = 0;
                            }
                            tempX -= (24 >> 3) * dir;
                            xPosition -= (24 >> 3) * dir;
                            if (frame == 0) {
                                this.action = STAND;
                            }
                            break;
                    }
                    break;
                case DEFENCE:
                    switch (canvas.pointer1) {
                        case 0:
                            // Set 0's guard starts at row 35 and steps every third tick, reaching
                            // 37 on tick 6. The next tick returns to STAND without waiting for
                            // hero.swordLock. No reach test runs while guarding, and the damage
                            // check after this switch still applies during the guard.
                            imageNo = 7;
                            if (frame < 37) {
                                frameCtr++;
                                if (frameCtr > 2) {
                                    frame++;
                                    frameCtr = 0;
                                }
                            } else {
                                setAction(STAND);
                            }
                            break;
                        case 1:
                            // Set 1 guards over rows 26 to 28.
                            imageNo = 18;
                            if (frame < 28) {
                                frameCtr++;
                                if (frameCtr > 2) {
                                    frame++;
                                    frameCtr = 0;
                                }
                            } else {
                                setAction(STAND);
                            }
                            break;
                        case 2:
                            // Set 2 guards over rows 34 to 36.
                            imageNo = 29;
                            if (frame < 36) {
                                frameCtr++;
                                if (frameCtr > 2) {
                                    frame++;
                                    frameCtr = 0;
                                }
                            } else {
                                setAction(STAND);
                            }
                            break;
                        case 3:
                            // Set 3 guards over rows 32 to 34.
                            imageNo = 40;
                            if (frame < 34) {
                                frameCtr++;
                                if (frameCtr > 2) {
                                    frame++;
                                    frameCtr = 0;
                                }
                            } else {
                                setAction(STAND);
                            }
                            break;
                        case 4:
                            // Set 4 guards over rows 31 to 33.
                            imageNo = 51;
                            if (frame < 33) {
                                frameCtr++;
                                if (frameCtr > 2) {
                                    frame++;
                                    frameCtr = 0;
                                }
                            } else {
                                setAction(STAND);
                            }
                            break;
                    }
                    break;
                case WIN:
                    switch (canvas.pointer1) {
                        case 0:
                            // Set 0's WIN starts at row 39, which already equals its limit, so the
                            // first WIN tick goes straight to the result branch. There the page
                            // switches to PAGE_RESULT, shutterMaxY becomes 24 × 2 = 48 and sound 1
                            // plays. These steps repeat on every tick that update reaches this
                            // branch.
                            imageNo = 8;
                            if (frame < 39) {
                                frameCtr++;
                                if (frameCtr > 2) {
                                    frame++;
                                    frameCtr = 0;
                                }
                            } else {
                                frame = 39;
                                canvas.currPage = MyCanvas.PAGE_RESULT;
                                canvas.shutterMaxY = 24 * 2;
                                canvas.playSound(1);
                            }
                            break;
                        case 1:
                            // Set 1 starts at row 30, shows 31 from tick 3 and switches to the
                            // result page on tick 4.
                            imageNo = 19;
                            if (frame < 31) {
                                frameCtr++;
                                if (frameCtr > 2) {
                                    frame++;
                                    frameCtr = 0;
                                }
                            } else {
                                frame = 31;
                                canvas.currPage = MyCanvas.PAGE_RESULT;
                                canvas.shutterMaxY = 24 * 2;
                                canvas.playSound(1);
                            }
                            break;
                        case 2:
                            // Set 2 starts at row 38, reaches 40 on tick 6 and switches to the
                            // result page on tick 7.
                            imageNo = 30;
                            if (frame < 40) {
                                frameCtr++;
                                if (frameCtr > 2) {
                                    frame++;
                                    frameCtr = 0;
                                }
                            } else {
                                frame = 40;
                                canvas.currPage = MyCanvas.PAGE_RESULT;
                                canvas.shutterMaxY = 24 * 2;
                                canvas.playSound(1);
                            }
                            break;
                        case 3:
                            // Set 3 starts at row 36, reaches 37 on tick 3 and switches on tick 4.
                            // The sound call comes before the shutter value here, which makes no
                            // difference within one tick.
                            imageNo = 41;
                            if (frame < 37) {
                                frameCtr++;
                                if (frameCtr > 2) {
                                    frame++;
                                    frameCtr = 0;
                                }
                            } else {
                                frame = 37;
                                canvas.currPage = MyCanvas.PAGE_RESULT;
                                canvas.playSound(1);
                                canvas.shutterMaxY = 24 * 2;
                            }
                            break;
                        case 4:
                            // Set 4 starts at row 35, reaches 36 on tick 3 and switches to the
                            // result page on tick 4.
                            imageNo = 52;
                            if (frame < 36) {
                                frameCtr++;
                                if (frameCtr > 2) {
                                    frame++;
                                    frameCtr = 0;
                                }
                            } else {
                                frame = 36;
                                canvas.currPage = MyCanvas.PAGE_RESULT;
                                canvas.playSound(1);
                                canvas.shutterMaxY = 24 * 2;
                            }
                            break;
                    }
                    break;
                case POWER_ATTACK:
                    switch (canvas.pointer1) {
                        case 0:
                            // Set 0's POWER_ATTACK starts at row 40 and steps every third tick. On
                            // reaching 41, at tick 3, it adds a projectile through
                            // canvas.addElementArr, starting 34 right of xPosition for a positive
                            // dir or 18 left otherwise, and 31 below yPosition. The x speed is 24
                            // × canvas.cos(180) shifted right by 9, negated and multiplied by dir;
                            // the y speed is 24 × canvas.sin(180) shifted right by 9. This case
                            // does not set hero.isHit itself.
                            imageNo = 9;
                            if (frame < 42) {
                                frameCtr++;
                                if (frameCtr > 2) {
                                    frame++;
                                    if (frame == 41) {
                                        canvas.addElementArr(new Elements(xPosition + (dir > 0 ? 34 : -18), yPosition + 31, 3, 3, -(24 * canvas.cos(180) >> 9) * dir, ((24 * canvas.sin(180)) >> 9), false, 1, 0, 0, canvas));
                                    }
                                    frameCtr = 0;
                                }
                            } else {
                                if (!canvas.hero.swordLock) {
                                    setAction(STAND);
                                }
                            }
                            break;
                        case 1:
                            // Set 1 starts at row 32 and launches on reaching 36, on tick 12. It
                            // launches 54 ahead or 16 behind and 20 below, at angle 25, and its x
                            // speed is not negated. It ends at row 38 on tick 18, and STAND may
                            // follow on tick 19.
                            imageNo = 20;
                            if (frame < 38) {
                                frameCtr++;
                                if (frameCtr > 2) {
                                    frame++;
                                    if (frame == 36) {
                                        canvas.addElementArr(new Elements(xPosition + (dir > 0 ? 54 : -16), yPosition + 20, 3, 3, (24 * canvas.cos(25) >> 9) * dir, ((24 * canvas.sin(25)) >> 9), false, 1, 0, 0, canvas));
                                    }
                                    frameCtr = 0;
                                }
                            } else {
                                if (!canvas.hero.swordLock) {
                                    setAction(STAND);
                                }
                            }
                            break;
                        case 2:
                            // Set 2 starts at row 41 and steps every second tick: 42, 43, 44, then
                            // 45 on tick 8, where its hit lands. Because 45 is also the limit,
                            // STAND can follow on the very next tick.
                            imageNo = 31;
                            if (frame < 45) {
                                frameCtr++;
                                if (frameCtr > 1) {
                                    frame++;
                                    if (frame == 45) {
                                        // Set 2 has no projectile. At frame 45 it hits the hero
                                        // directly, with no distance check and no exemption for
                                        // hero action DEFENCE.
                                        canvas.hero.isHit = true;
                                        canvas.playSound(3);
                                        canvas.addTopLayerElement(new Elements(canvas.hero.xPosition - 2, canvas.hero.yPosition + 30, 0, 0, 0, 0, false, 16, 0, 0, canvas));
                                    }
                                    frameCtr = 0;
                                }
                            } else {
                                if (!canvas.hero.swordLock) {
                                    setAction(STAND);
                                }
                            }

                            break;
                        case 3:
                            // Set 3 starts at row 38 and steps every third tick. It launches on
                            // reaching its limit row 41, on tick 9, so launch and the end of the
                            // move coincide. The projectile starts 60 ahead or 28 behind and 10
                            // below.
                            imageNo = 42;
                            if (frame < 41) {
                                frameCtr++;
                                if (frameCtr > 2) {
                                    frame++;
                                    if (frame == 41) {
                                        canvas.addElementArr(new Elements(xPosition + (dir > 0 ? 60 : -28), yPosition + 10, 3, 3, -(24 * canvas.cos(180) >> 9) * dir, ((24 * canvas.sin(180)) >> 9), false, 1, 0, 0, canvas));
                                    }
                                    frameCtr = 0;
                                }
                            } else {
                                if (!canvas.hero.swordLock) {
                                    setAction(STAND);
                                }
                            }

                            break;
                        case 4:
                            // Set 4 starts at row 37 and steps every second tick. It launches on
                            // reaching its limit row 42, on tick 10, from 54 ahead or 30 behind
                            // and 10 below.
                            imageNo = 53;
                            if (frame < 42) {
                                frameCtr++;
                                if (frameCtr > 1) {
                                    frame++;
                                    if (frame == 42) {
                                        canvas.addElementArr(new Elements(xPosition + (dir > 0 ? 54 : -30), yPosition + 10, 3, 3, -(24 * canvas.cos(180) >> 9) * dir, ((24 * canvas.sin(180)) >> 9), false, 1, 0, 0, canvas));
                                    }
                                    frameCtr = 0;
                                }
                            } else {
                                if (!canvas.hero.swordLock) {
                                    setAction(STAND);
                                }
                            }
                            break;
                    }
                    break;
                case HURT:
                    switch (canvas.pointer1) {
                        case 0:
                            // Set 0's recoil starts at row 43 and steps every third tick to 45 by
                            // tick 6, then waits for hero.swordLock to clear. The Bosslife test
                            // runs on every HURT tick after the frame step. So a hit that took
                            // Bosslife to 0 or below becomes DIE on the first HURT tick, with
                            // setAction moving frame to 22 and locking the keys.
                            imageNo = 10;
                            if (frame < 45) {
                                frameCtr++;
                                if (frameCtr > 2) {
                                    frame++;
                                    frameCtr = 0;
                                }
                            } else {
                                if (!canvas.hero.swordLock) {
                                    setAction(STAND);
                                }
                            }
                            if (Bosslife <= 0) {
                                setAction(DIE);
                            }
                            break;
                        case 1:
                            // Set 1 recoils from row 39 to 41. Only this set also repeats STAND's
                            // time-out test during HURT, so a boss behind on life when
                            // canvas.timeStr reaches 0 dies from here too.
                            imageNo = 21;
                            if (frame < 41) {
                                frameCtr++;
                                if (frameCtr > 2) {
                                    frame++;
                                    frameCtr = 0;
                                }
                            } else {
                                if (!canvas.hero.swordLock) {
                                    setAction(STAND);
                                }
                            }
                            if (Bosslife <= 0 || ((canvas.timeStr <= 0 && this.canvas.life > Bosslife))) {
                                setAction(DIE);
                            }
                            break;
                        case 2:
                            // Set 2 starts at row 46, just one row below its end row 47, which it
                            // reaches on tick 3.
                            imageNo = 32;
                            if (frame < 47) {
                                frameCtr++;
                                if (frameCtr > 2) {
                                    frame++;
                                    frameCtr = 0;
                                }
                            } else {
                                if (!canvas.hero.swordLock) {
                                    setAction(STAND);
                                }
                            }
                            if (Bosslife <= 0) {
                                setAction(DIE);
                            }
                            break;
                        case 3:
                            // Set 3 recoils from row 42 to 44, reaching the end on tick 6.
                            imageNo = 43;
                            if (frame < 44) {
                                frameCtr++;
                                if (frameCtr > 2) {
                                    frame++;
                                    frameCtr = 0;
                                }
                            } else {
                                if (!canvas.hero.swordLock) {
                                    setAction(STAND);
                                }
                            }
                            if (Bosslife <= 0) {
                                setAction(DIE);
                            }
                            break;
                        case 4:
                            // Set 4 recoils from row 43 to 45, reaching the end on tick 6.
                            imageNo = 54;
                            if (frame < 45) {
                                frameCtr++;
                                if (frameCtr > 2) {
                                    frame++;
                                    frameCtr = 0;
                                }
                            } else {
                                if (!canvas.hero.swordLock) {
                                    setAction(STAND);
                                }
                            }
                            if (Bosslife <= 0) {
                                setAction(DIE);
                            }
                            break;
                    }
                    break;

                case 13:
                    switch (canvas.pointer1) {
                        case 0:
                            // Action code 13 draws from the JUMP image slot over a later row
                            // range, stepping every second tick and never testing reach. Set 0
                            // goes from row 46 to 53 in 14 ticks and then returns to STAND. These
                            // rows are the highest any action uses, which is why each set's clip
                            // table must reach them.
                            imageNo = 6;
                            if (frame < 53) {
                                frameCtr++;
                                if (frameCtr > 1) {
                                    frame++;
                                    frameCtr = 0;
                                }
                            } else {
                                setAction(STAND);
                            }
                            break;
                        case 1:
                            // Set 1 runs rows 42 to 45, three steps over 6 ticks.
                            imageNo = 17;
                            if (frame < 45) {
                                frameCtr++;
                                if (frameCtr > 1) {
                                    frame++;
                                    frameCtr = 0;
                                }
                            } else {
                                setAction(STAND);
                            }
                            break;
                        case 2:
                            // Set 2 runs rows 48 to 51 over 6 ticks.
                            imageNo = 28;
                            if (frame < 51) {
                                frameCtr++;
                                if (frameCtr > 1) {
                                    frame++;
                                    frameCtr = 0;
                                }
                            } else {
                                setAction(STAND);
                            }
                            break;
                        case 3:
                            // Set 3 runs rows 45 to 51, six steps over 12 ticks.
                            imageNo = 39;
                            if (frame < 51) {
                                frameCtr++;
                                if (frameCtr > 1) {
                                    frame++;
                                    frameCtr = 0;
                                }
                            } else {
                                setAction(STAND);
                            }
                            break;
                        case 4:
                            // Set 4 runs rows 46 to 52 over 12 ticks.
                            imageNo = 50;
                            if (frame < 52) {
                                frameCtr++;
                                if (frameCtr > 1) {
                                    frame++;
                                    frameCtr = 0;
                                }
                            } else {
                                setAction(STAND);
                            }
                            break;
                    }
                    break;
            }
            // This runs after the action switch, so the HURT or DIE chosen here is first animated
            // on the next tick. isHitBoss is cleared at the end of the block, so one flag set
            // elsewhere costs exactly one hit's damage however long it stays unread. A boss that
            // has just won takes no hit, so a hit traded in the same tick cannot turn the WIN into
            // HURT and count the round a second time.
            if (isHitBoss && action != WIN) {
                // Both branches move the boss 18 and the hero 15 towards positive x, whatever dir
                // is. The pair shifts right together, and xDistance comes out 3 larger at the next
                // refresh.
                if (dir == 1) {
                    xPosition += 18;
                    canvas.hero.xPosition += 15;
                } else {
                    xPosition += 18;
                    canvas.hero.xPosition += 15;
                }
                // This test comes before the damage below, so the blow that brings Bosslife to 0
                // or less still picks HURT; the HURT step then sees Bosslife <= 0 and switches to
                // DIE. With Bosslife 3 in mode 2, an ordinary hit picks HURT and leaves 0, and the
                // next tick turns it into DIE.
                if (Bosslife > 0) {
                    this.setAction(HURT);
                } else {
                    this.setAction(DIE);
                }
                // Damage depends on canvas.modePointer and on the hero's current action. Hero
                // actions JUMP and JUMP_HAND deal the smaller amount: 2, 1 or 1 for modes 0, 1 and 2. Any
                // other hero action deals 7, 5 or 3. Any other modePointer value deals no damage.
                // Starting from 100 in mode 2, an ordinary hit leaves 97, and 34 such hits are
                // needed to reach zero or below.
                switch (canvas.modePointer) {
                    case 0:
                        if (canvas.hero.action == Hero.JUMP || canvas.hero.action == Hero.JUMP_HAND) {
                            Bosslife -= 2;
                        } else {
                            Bosslife -= 7;
                        }
                        break;
                    case 1:
                        if (canvas.hero.action == Hero.JUMP || canvas.hero.action == Hero.JUMP_HAND) {
                            Bosslife -= 1;
                        } else {
                            Bosslife -= 5;
                        }
                        break;
                    case 2:
                        if (canvas.hero.action == Hero.JUMP || canvas.hero.action == Hero.JUMP_HAND) {
                            Bosslife -= 1;
                        } else {
                            Bosslife -= 3;
                        }
                        break;
                }
                isHitBoss = false;
                // hitCounter drops to 0 after any hit and nothing in this class raises it again.
                // draw treats 0 as a reason to draw a boss whose life is gone.
                hitCounter = 0;
            }
        } catch (Exception e) {
            System.out.println("err in boss update " + e);
        }
    }

    /**
     * Runs one update step and then draws the resulting row, so one draw call per tick both moves
     * and paints the boss. The source region comes from row frame of canvas.clipArrE: entries 0 to
     * 3 give x, y, width and height in the image. Entries 4 and 5, or 6 and 7 when dir is not
     * positive, give the offset added to the boss position. Transform 2 is Sprite.TRANS_MIRROR in
     * MIDP and is applied whatever dir is; anchor 0 is treated as TOP|LEFT.
     */
    public void draw(Graphics g) {
        try {

            this.update(g);
            // While Bosslife is above 0 the boss is always drawn. Once it is not, the boss is
            // drawn on ticks where waitCtr is even, waitCtr is above 100, or hitCounter is 0. With
            // waitCtr 3 and hitCounter 1, for example, it is skipped that tick.
            if (Bosslife > 0 || waitCtr % 2 == 0 || waitCtr > 100 || hitCounter == 0) {
                g.drawRegion(image[imageNo], this.canvas.clipArrE[frame * 8], this.canvas.clipArrE[frame * 8 + 1], this.canvas.clipArrE[frame * 8 + 2], this.canvas.clipArrE[frame * 8 + 3], 2,
                        xPosition + this.canvas.clipArrE[frame * 8 + (dir > 0 ? 4 : 6)], yPosition + this.canvas.clipArrE[frame * 8 + (dir > 0 ? 5 : 7)], 0);
            }
        } catch (Exception e) {
            // An exception here, such as a null image slot or a row beyond the end of clipArrE, is
            // caught and printed, and nothing is drawn for that tick.
            System.out.println("err in boss draw>>" + e);
        }
    }

    /**
     * Keeps the hero out of the boss's box. When canvas.intersectsOfSprites reports an overlap,
     * the hero is moved to the side it is already on, with a 2-pixel gap. With the boss at x 100
     * and width 60, a hero of width 40 at x 90 goes to 100 − 40 − 2 = 58, and one at x 120 goes to
     * 100 + 60 + 2 = 162. A hero at exactly the boss's x goes right.
     */
    public void blockHero() {
        // canvas.canvasHeight is passed in place of the boss's height, and only the hero's x is
        // ever changed here.
        if (canvas.intersectsOfSprites(canvas.hero.xPosition, canvas.hero.yPosition, canvas.hero.width, canvas.hero.height, xPosition, yPosition, width, canvas.canvasHeight)) {
            if (canvas.hero.xPosition < xPosition) {
                canvas.hero.xPosition = (xPosition - canvas.hero.width - 2);
            } else {
                canvas.hero.xPosition = (xPosition + width + 2);
                System.out.println("in else part of block");
            }
        }
    }

    /**
     * Chooses the boss's next action while the hero stands, from the gap, canvas.life and rolls of
     * canvas.random(0, 100). It takes the distances afresh, so the push just made by blockHero
     * counts. Up close it picks attacks or a retreat; further off it picks a jump, a power attack
     * or a run. Some rolls pick nothing, leaving the boss in STAND for another wait.
     */
    public void OppenentHitWhileHeroStand() {
        try {
            xDistance = (xPosition + (width >> 1)) - (canvas.hero.xPosition + (canvas.hero.width >> 1));
            yDistance = yPosition - canvas.hero.yPosition;
            // Close range: with hero width 40 and boss width 60 this means |xDistance| below 40 +
            // 60 / 5 = 52, which is narrower than the reach the attacks themselves test.
            if (Math.abs(yDistance) < height >> 1 && Math.abs(xDistance) < canvas.hero.width + width / 5) {
                // For canvas.life above 70 and below 90, this block runs and then the next block
                // runs too, through its else branch. A roll there can replace the jump or kick
                // picked here.
                if (canvas.life < 90 && canvas.life > 70) {
                    if (canvas.random(0, 100) < 50) {
                        setAction(JUMP);
                    } else {
                        if (canvas.random(0, 100) > 50) {
                            // Codes 3 and 4 are KICK_HIT_1 and KICK_HIT_2, so this roll picks one
                            // of the two kicks.
                            setAction((byte) canvas.random(3, 4));
                        }
                    }
                }
                // canvas.life above 10 and below 40 favours HIT_2, with a fallback attack from
                // codes 1 to 3. Every other value, including 10 or less and 40 or more, goes to
                // the retreat-or-kick branch.
                if (canvas.life < 40 && canvas.life > 10) {
                    if (canvas.random(0, 100) < 50) {
                        setAction(HIT_2);
                    } else {
                        if (canvas.random(0, 100) > 50) {
                            setAction((byte) canvas.random(1, 3));
                        }
                    }
                } else {
                    if (canvas.random(0, 100) < 30) {
                        // MOVE_BACK is assigned directly for the same reason RUN is: setAction
                        // does nothing for it except clear the counters. waitCtr is zeroed by the
                        // STAND step after this method returns.
                        this.action = MOVE_BACK;
                    } else {
                        if (canvas.random(0, 100) > 70) {
                            setAction((byte) canvas.random(3, 4));
                        }
                    }
                }
            } else {
                // Far range acts only while |tempX| is below 24 << 5 = 768 and tempY is 0. A first
                // roll under 25 leads to a jump on a second roll under 10, or else to a power
                // attack when a third roll is above 15. Otherwise a roll above 25 starts a run.
                if (Math.abs(tempX) < 24 << 5 && tempY == 0) {
                    if (canvas.random(0, 100) < 25) {
                        if (canvas.random(0, 100) < 10) {
                            setAction(JUMP);
                        } else {
                            if (canvas.random(0, 100) > 15) {
                                setAction(POWER_ATTACK);
                            }
                        }
                    } else {
                        if (canvas.random(0, 100) > 25) {
                            // The run heads in direction dir as it stands; this method does not
                            // turn the boss to face the hero.
                            this.action = RUN;
                        }
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("err in OppenentHitWhileHeroStand" + e);
        }
    }

    /**
     * Switches to act for the loaded set: sets action, the image slot and the first row of that
     * action's range, and zeroes waitCtr and frameCtr so the new action counts from zero. STAND
     * clears canvas.keyLock, while DIE, JUMP and POWER_ATTACK set it. RUN, MOVE_BACK, a code with
     * no case, or a pointer1 outside 0 to 4 change only the two counters, plus the win count for
     * WIN.
     */
    public void setAction(byte act) {
        waitCtr = 0;
        frameCtr = 0;
        switch (act) {
            // For every set, STAND restarts at row 0 with the set's idle slot, so a finished move
            // never leaves the idle loop on one of its own rows.
            case STAND:
                switch (canvas.pointer1) {
                    case 0:
                        this.action = act;
                        imageNo = 0;
                        frame = 0;
                        canvas.keyLock = false;
                        break;
                    case 1:
                        this.action = act;
                        imageNo = 11;
                        frame = 0;
                        canvas.keyLock = false;
                        break;
                    case 2:
                        this.action = act;
                        imageNo = 22;
                        frame = 0;
                        canvas.keyLock = false;
                        break;
                    case 3:
                        this.action = act;
                        imageNo = 33;
                        frame = 0;
                        canvas.keyLock = false;
                        break;
                    case 4:
                        this.action = act;
                        imageNo = 44;
                        frame = 0;
                        canvas.keyLock = false;
                        break;
                }
                break;

            // Each start row sits just before the rows update steps through. Set 0 starts at 7 and
            // hits at 9, while set 4 starts at 8 and also hits at 9, one tick sooner.
            case HIT_1:
                switch (canvas.pointer1) {
                    case 0:
                        this.action = act;
                        imageNo = 1;
                        frame = 7;
                        break;
                    case 1:
                        this.action = act;
                        imageNo = 12;
                        frame = 7;
                        break;
                    case 2:
                        this.action = act;
                        imageNo = 23;
                        frame = 7;
                        break;
                    case 3:
                        this.action = act;
                        imageNo = 34;
                        frame = 7;
                        break;
                    case 4:
                        this.action = act;
                        imageNo = 45;
                        frame = 8;
                        break;
                }
                break;
            // HIT_2 start rows are each one below the row update tests. With the every-third-tick
            // gate, the blow lands on the third tick after the switch in every set.
            case HIT_2:
                switch (canvas.pointer1) {
                    case 0:
                        this.action = act;
                        imageNo = 2;
                        frame = 11;
                        break;
                    case 1:
                        this.action = act;
                        imageNo = 13;
                        frame = 10;
                        break;
                    case 2:
                        this.action = act;
                        imageNo = 24;
                        frame = 14;
                        break;
                    case 3:
                        this.action = act;
                        imageNo = 35;
                        frame = 10;
                        break;
                    case 4:
                        this.action = act;
                        imageNo = 46;
                        frame = 11;
                        break;
                }
                break;
            // KICK_HIT_1 start rows sit one to three rows before the tested row. Set 2 starts at
            // 17 and lands at 20 on the third tick; set 1 starts at 13 and lands at 14 on the
            // first.
            case KICK_HIT_1:
                switch (canvas.pointer1) {
                    case 0:
                        this.action = act;
                        imageNo = 3;
                        frame = 14;
                        break;
                    case 1:
                        this.action = act;
                        imageNo = 14;
                        frame = 13;
                        break;
                    case 2:
                        this.action = act;
                        imageNo = 25;
                        frame = 17;
                        break;
                    case 3:
                        this.action = act;
                        imageNo = 36;
                        frame = 13;
                        break;
                    case 4:
                        this.action = act;
                        imageNo = 47;
                        frame = 14;
                        break;
                }
                break;
            // With these start rows, KICK_HIT_2 lands on tick 4 for set 0 (two-tick gate, two
            // rows), tick 6 for set 2 (two rows at three ticks each), and tick 3 for sets 1, 3 and
            // 4.
            case KICK_HIT_2:
                switch (canvas.pointer1) {
                    case 0:
                        this.action = act;
                        imageNo = 4;
                        frame = 18;
                        break;
                    case 1:
                        this.action = act;
                        imageNo = 15;
                        frame = 16;
                        break;
                    case 2:
                        this.action = act;
                        imageNo = 26;
                        frame = 22;
                        break;
                    case 3:
                        this.action = act;
                        imageNo = 37;
                        frame = 16;
                        break;
                    case 4:
                        this.action = act;
                        imageNo = 48;
                        frame = 17;
                        break;
                }
                break;
            // DIE locks the keys here, and the DIE step keeps them locked. Only setAction(STAND)
            // clears the lock in this class, and the DIE step never calls it.
            case DIE:
                switch (canvas.pointer1) {
                    case 0:
                        this.action = act;
                        imageNo = 5;
                        frame = 22;
                        canvas.keyLock = true;
                        break;
                    case 1:
                        this.action = act;
                        imageNo = 16;
                        frame = 19;
                        canvas.keyLock = true;
                        break;
                    case 2:
                        this.action = act;
                        imageNo = 27;
                        frame = 26;
                        canvas.keyLock = true;
                        break;
                    case 3:
                        this.action = act;
                        imageNo = 38;
                        frame = 19;
                        canvas.keyLock = true;
                        break;
                    case 4:
                        this.action = act;
                        imageNo = 49;
                        frame = 20;
                        canvas.keyLock = true;
                        break;
                }
                break;

            // JUMP locks the keys until its step returns to STAND through setAction, which unlocks
            // them.
            case JUMP:
                switch (canvas.pointer1) {
                    case 0:
                        this.action = act;
                        imageNo = 6;
                        frame = 26;
                        canvas.keyLock = true;
                        break;
                    case 1:
                        this.action = act;
                        imageNo = 17;
                        frame = 22;
                        canvas.keyLock = true;
                        break;
                    case 2:
                        this.action = act;
                        imageNo = 28;
                        frame = 30;
                        canvas.keyLock = true;
                        break;
                    case 3:
                        this.action = act;
                        imageNo = 39;
                        frame = 25;
                        canvas.keyLock = true;
                        break;
                    case 4:
                        this.action = act;
                        imageNo = 50;
                        frame = 24;
                        canvas.keyLock = true;
                        break;
                }
                break;

            // A call of setAction(RUN) still zeroes waitCtr and frameCtr, so the idle wait before
            // the next attack from STAND starts over.
            case RUN:
                switch (canvas.pointer1) {
                    case 0:                        
                        break;
                    case 1:                      
                        break;
                    case 2:                      
                        break;
                    case 3:                        
                        break;
                    case 4:                       
                        break;
                }
                break;
            // As with RUN, only the counter resets above take effect for MOVE_BACK.
            case MOVE_BACK:
                switch (canvas.pointer1) {
                    case 0:                 
                        break;
                    case 1:                    
                        break;
                    case 2:                        
                        break;
                    case 3:                       
                        break;
                    case 4:                        
                        break;
                }
                break;
            // Each start row is two below the row where update ends the guard, so in every set the
            // guard lasts 6 ticks plus the tick that returns to STAND.
            case DEFENCE:
                switch (canvas.pointer1) {
                    case 0:
                        this.action = act;
                        imageNo = 7;
                        frame = 35;
                        break;
                    case 1:
                        this.action = act;
                        imageNo = 18;
                        frame = 26;
                        break;
                    case 2:
                        this.action = act;
                        imageNo = 29;
                        frame = 34;
                        break;
                    case 3:
                        this.action = act;
                        imageNo = 40;
                        frame = 32;
                        break;
                    case 4:
                        this.action = act;
                        imageNo = 51;
                        frame = 31;
                        break;
                }
                break;
            // The win count rises before the inner switch, so it is counted on every call, even
            // one whose pointer1 matches no case.
            case WIN:
                canvas.AIWinCnt++;
                switch (canvas.pointer1) {
                    case 0:
                        this.action = act;
                        imageNo = 8;
                        frame = 39;
                        break;
                    case 1:
                        this.action = act;
                        imageNo = 19;
                        frame = 30;
                        break;
                    case 2:
                        this.action = act;
                        imageNo = 30;
                        frame = 38;
                        break;
                    case 3:
                        this.action = act;
                        imageNo = 41;
                        frame = 36;
                        break;
                    case 4:
                        this.action = act;
                        imageNo = 52;
                        frame = 35;
                        break;
                }
                break;
            // Every set spends 50 of canvas.magicLife_E on entering the move and locks the keys
            // until the return to STAND.
            case POWER_ATTACK:
                switch (canvas.pointer1) {
                    case 0:
                        this.action = act;
                        imageNo = 9;
                        frame = 40;
                        canvas.magicLife_E -= 50;
                        canvas.keyLock = true;                        
                        break;
                    case 1:
                        this.action = act;
                        imageNo = 20;
                        frame = 32;
                        canvas.magicLife_E -= 50;
                        canvas.keyLock = true;
                        break;
                    case 2:
                        this.action = act;
                        imageNo = 31;
                        frame = 41;
                        canvas.magicLife_E -= 50;
                        canvas.keyLock = true;
                        break;
                    case 3:
                        this.action = act;
                        imageNo = 42;
                        frame = 38;
                        canvas.magicLife_E -= 50;
                        canvas.keyLock = true;
                        break;
                    case 4:
                        this.action = act;
                        imageNo = 53;
                        frame = 37;
                        canvas.magicLife_E -= 50;
                        canvas.keyLock = true;
                        break;
                }
                break;
            // HURT start rows are two below each set's end row, except set 2, whose start is one
            // below: 43 to 45, 39 to 41, 46 to 47, 42 to 44 and 43 to 45.
            case HURT:
                switch (canvas.pointer1) {
                    case 0:
                        this.action = act;
                        imageNo = 10;
                        frame = 43;
                        break;
                    case 1:
                        this.action = act;
                        imageNo = 21;
                        frame = 39;
                        break;
                    case 2:
                        this.action = act;
                        imageNo = 32;
                        frame = 46;
                        break;
                    case 3:
                        this.action = act;
                        imageNo = 43;
                        frame = 42;
                        break;
                    case 4:
                        this.action = act;
                        imageNo = 54;
                        frame = 43;
                        break;
                }
                break;
            // Code 13 start rows for sets 0 to 4 are 46, 42, 48, 45 and 46, all within the JUMP
            // image slots and above every other action's rows.
            case 13:
                switch (canvas.pointer1) {
                    case 0:
                        this.action = act;
                        imageNo = 6;
                        frame = 46;
                        break;
                    case 1:
                        this.action = act;
                        imageNo = 17;
                        frame = 42;
                        break;
                    case 2:
                        this.action = act;
                        imageNo = 28;
                        frame = 48;
                        break;
                    case 3:
                        this.action = act;
                        imageNo = 39;
                        frame = 45;
                        break;
                    case 4:
                        this.action = act;
                        imageNo = 50;
                        frame = 46;
                        break;
                }
                break;
        }

    }
}
