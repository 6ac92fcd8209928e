/*
 * Holds integer codes for appliance kinds as public static constants, with no state or methods;
 * every declared code is distinct.
 */
package com.ixtetro.constant;

/**
 * 表示家电类型
 * 
 */
public class ApplianceType {
	
	/**
	 * The only negative code, set apart from the positive codes of specific kinds.
	 */
	public static final int OTHER = -1;

	/**
	 * 电视
	 */
	public static final int TV = 1;

	/**
	 * 空调
	 */
	public static final int AIR_CONDITIONER = 2;

	public static final int FAN = 3;

	public static final int PROJECTOR = 4;

	/**
	 * 机顶盒
	 */
	public static final int STB = 5;

	/**
	 * 蓝光影碟机
	 */
	public static final int DVD = 6;

	public static final int CAMERA = 7;

	public static final int IR_LIGHT_SWITCH = 8;

	public static final int AMPLIFIER = 9;

	public static final int IPTV = 10;

	public static final int OTT_BOX = 11;

	public static final int WATER_HEATER = 12;

	public static final int AIR_CLEANER = 13;

	






	/**
	 * Codes jump to the sixties here and are declared out of numeric order, so compare against the
	 * constants rather than rely on sequence.
	 */
	public static final int DVR = 63;

	public static final int VCD = 62;

	public static final int CD = 61;




	public static final int AVR = 64;

    /** The ac scr. */
    public static final int AC_SCR = 21;

    /** The ac noscr. */
    public static final int AC_NOSCR = 22;


    /**
     * Codes 71 to 73 form one group.
     */
    public static final int SLR = 71;
    
    
    public static final int CAM = 72;

	public static final int DV = 73;




    public static final int LIGHT = 81;

	/**
	 * 开关面板
	 */
	public static final int SWITCH = 82;


}
