/*
 * Assigns a distinct int key to each of 175 names, from 0 for _all through 174 for zEqment, with
 * every value used exactly once and no gaps. The class has only public static final int fields, so
 * it holds no mutable state and needs no call order: other code refers to an entry by its field
 * name and gets the number. Each initializer is a literal, so every field is a compile-time
 * constant that Java copies into the classes that read it. A changed value therefore reaches those
 * classes only after they are recompiled.
 */
package com.kelin.mvvmlight;

/**
 * Has no methods and no per-instance data, and no two fields share a value, so an int taken from
 * here maps back to exactly one name.
 */
public class BR {
  /**
   * Zero is kept for _all, which sits ahead of the order the other names follow; every other field
   * is at least 1, so a comparison with 0 separates this entry from all the rest.
   */
  public static final int _all = 0;

  /**
   * From here on, values rise by one in the character-code order of the names. That is why this
   * capitalized name takes 1: U (85) sorts before every lowercase letter. A new name placed by
   * that order, with the run kept gap-free, would push each later value up by one; for example, a
   * name between bid and billdetailInfo would take 9, and billdetailInfo would become 10.
   */
  public static final int UtilityBillDetailVM = 1;

  public static final int activityList = 2;

  public static final int activityUserList = 3;

  public static final int airControl = 4;

  public static final int authorization = 5;

  public static final int authorizationReplyt = 6;

  public static final int background = 7;

  public static final int bid = 8;

  public static final int billdetailInfo = 9;

  public static final int bindRoomInfo = 10;

  public static final int bindhouse = 11;

  public static final int bledoor = 12;

  public static final int brand = 13;

  public static final int cameraAlarmImageVM = 14;

  /**
   * Java names are case-sensitive, so deviceInfo here (35) and deviceinfo below (42) are separate
   * keys. This one comes first because I (73) sorts before i (105), and deviceName (41) also lands
   * between them because N (78) precedes i.
   */
  public static final int cameraAlarmInfo = 15;

  public static final int cameraAlarmVM = 16;

  public static final int cameraDeviceNameVM = 17;

  public static final int cameraFile = 18;

  public static final int cameraGroupByTime = 19;

  public static final int cameraListVM = 20;

  public static final int cameraPhoto = 21;

  public static final int cameraRecordVM = 22;

  public static final int cameraSettingVM = 23;

  public static final int cameraVedioVM = 24;

  public static final int cityWeather = 25;

  public static final int contact = 26;

  public static final int controllerDetail = 27;

  public static final int date = 28;

  public static final int desc = 29;

  public static final int device = 30;

  public static final int deviceActuatorDetail = 31;

  public static final int deviceAdd = 32;

  public static final int deviceControl = 33;

  public static final int deviceId = 34;

  public static final int deviceInfo = 35;

  public static final int deviceIrDetail = 36;

  public static final int deviceIrPutInfo = 37;

  public static final int deviceItemInfo = 38;

  public static final int deviceModeSwitch = 39;

  public static final int deviceModeSwitchSet = 40;

  public static final int deviceName = 41;

  public static final int deviceinfo = 42;

  public static final int deviceminiDetail = 43;

  public static final int doorBellAlarmInfo = 44;

  public static final int doorBellAlarmRingVM = 45;

  public static final int doorBellAlarmVM = 46;

  public static final int doorBellAnswerVm = 47;

  public static final int doorBellDetail = 48;

  public static final int doorBellPersonListInfo = 49;

  public static final int doorBellPersonVM = 50;

  public static final int doorBellPicInfo = 51;

  public static final int doorBellPicListInfo = 52;

  public static final int doorBellPicVM = 53;

  public static final int doorBellSelectVM = 54;

  public static final int doorBellSettingDate = 55;

  public static final int doorBellSettingVM = 56;

  public static final int doorBellTriggerVM = 57;

  public static final int doorBellVideoVM = 58;

  public static final int doorComplete = 59;

  public static final int doorOneStep = 60;

  public static final int doorPerfect = 61;

  public static final int doorSensorDetail = 62;

  public static final int doorTwoStep = 63;

  public static final int editDeviceName = 64;

  public static final int emptySearchResultVisiable = 65;

  public static final int entranceActivity = 66;

  public static final int entranceVideo = 67;

  public static final int eqment = 68;

  public static final int eqmentTime = 69;

  public static final int eventInfo = 70;

  public static final int evo = 71;

  public static final int familyMember = 72;

  public static final int familyMemberRelation = 73;

  public static final int fttStep = 74;

  public static final int group = 75;

  public static final int house = 76;

  public static final int icControl = 77;

  public static final int item = 78;

  public static final int itemCameraVM = 79;

  public static final int itemDevice = 80;

  public static final int itemDoorBellNewVm = 81;

  public static final int itemInfo = 82;

  public static final int itemSong = 83;

  public static final int itemView = 84;

  public static final int itemViewModel = 85;

  public static final int layoutManager = 86;

  public static final int lifeCultureDetailVM = 87;

  public static final int lifeCultureMode = 88;

  public static final int link = 89;

  public static final int lock = 90;

  public static final int lockDetail = 91;

  public static final int lockupdate = 92;

  public static final int lockuser = 93;

  public static final int mUserInfo = 94;

  public static final int match = 95;

  public static final int member = 96;

  public static final int message = 97;

  public static final int messageHelp = 98;

  public static final int mode = 99;

  public static final int modeSwitchinfo = 100;

  public static final int model = 101;

  public static final int moreKey = 102;

  public static final int musicHistory = 103;

  public static final int musicInfo = 104;

  public static final int name = 105;

  public static final int nick = 106;

  public static final int noticeDetailVM = 107;

  public static final int noticeInfo = 108;

  public static final int notification = 109;

  /**
   * Takes 110, ahead of onclick and otoMenu, because uppercase T (84) sorts before n (110) and t
   * (116).
   */
  public static final int oTOMenuInfo = 110;

  public static final int onclick = 111;

  public static final int otoMenu = 112;

  public static final int ownedDevice = 113;

  public static final int ownedDeviceNum = 114;

  public static final int padding = 115;

  public static final int personInfo = 116;

  public static final int phoneRing = 117;

  public static final int photoEntity = 118;

  public static final int playViewModel = 119;

  public static final int power = 120;

  public static final int product = 121;

  public static final int recharge = 122;

  public static final int repairImage = 123;

  public static final int repairInfo = 124;

  public static final int repairParentInfo = 125;

  public static final int repairReply = 126;

  public static final int repairType = 127;

  public static final int replyInfo = 128;

  public static final int role = 129;

  /**
   * Sorts before searchKeywordLength because the fourth characters compare c before r, giving 130
   * and 131.
   */
  public static final int seach = 130;

  public static final int searchKeywordLength = 131;

  public static final int searchResultNull = 132;

  public static final int searchVModel = 133;

  public static final int select = 134;

  public static final int serviceInfo = 135;

  public static final int servicepaceListMod = 136;

  public static final int settingMode = 137;

  public static final int shareMember = 138;

  public static final int showProgress = 139;

  public static final int sns = 140;

  public static final int socialDetailsInfo = 141;

  public static final int socialImg = 142;

  public static final int socialInfo = 143;

  public static final int socketControl = 144;

  public static final int socketCountDown = 145;

  public static final int socketDetail = 146;

  public static final int songSheet = 147;

  public static final int status = 148;

  public static final int statusText = 149;

  public static final int step = 150;

  public static final int systemImg = 151;

  public static final int title = 152;

  public static final int url = 153;

  public static final int urls = 154;

  public static final int user = 155;

  public static final int userInfo = 156;

  public static final int utilityBillInfo = 157;

  public static final int utilityBillVM = 158;

  public static final int viewImgModel = 159;

  /**
   * viewModel (160) and viewMoel (161) are two distinct keys; d sorts before e at the sixth
   * character, which fixes their order.
   */
  public static final int viewModel = 160;

  public static final int viewMoel = 161;

  public static final int viewPager = 162;

  public static final int visible = 163;

  public static final int visitorDoorGroupInfo = 164;

  public static final int visitorDoorInfo = 165;

  public static final int visitorGroupInfo = 166;

  public static final int visitorInfo = 167;

  public static final int visitorListInfo = 168;

  public static final int voteInfo = 169;

  public static final int votedetailInfo = 170;

  public static final int weekInfo = 171;

  public static final int wifiAddStep = 172;

  public static final int wifiConfig = 173;

  /**
   * The highest value is 174. Numbering starts at 0 with no gaps, so there are 175 keys, and an
   * array indexed by these values needs 175 slots.
   */
  public static final int zEqment = 174;
}
