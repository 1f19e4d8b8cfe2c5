package com.ralretia.phone.tracker;

/**
 * Binding variable ids, as the data-binding compiler numbers them.
 */
public class BR {
  public static final int _all = 0;

  public static final int avatarUrl = 1;

  public static final int batteryPercent = 2;

  public static final int batteryStatus = 3;

  public static final int clickFullScreen = 4;

  public static final int clickMenu = 7;

  public static final int clickSwitchButton = 9;

  public static final int colorRes = 12;

  public static final int content = 13;

  public static final int description = 14;

  public static final int enabled = 16;

  public static final int epoxyModel = 17;

  public static final int flagRes = 18;

  public static final int header = 19;

  public static final int iconClick = 21;

  public static final int iconRes = 22;

  public static final int image = 23;

  public static final int isChecked = 24;

  public static final int isDefault = 25;

  public static final int isExpanded = 26;

  public static final int isRemove = 27;

  public static final int lang = 28;

  public static final int name = 29;

  public static final int onCheckPress = 31;

  public static final int onClickItem = 32;

  public static final int path = 33;

  public static final int place = 34;

  public static final int selected = 35;

  public static final int spaceAds = 36;

  public static final int spaceName = 37;

  public static final int stt = 38;

  public static final int title = 39;

  public static final int updatedAt = 40;

  public static final int urlAvatar = 41;

  public static final int urlTemp = 42;

  public static final int viewModel = 43;

  public static final int avatar = 160;

  public static final int navigator = 161;
  public static final int vm = 140;
  public static final int navigation = 180;

  public static final int model = 181;

  public static final int _fragment = 182;
}
