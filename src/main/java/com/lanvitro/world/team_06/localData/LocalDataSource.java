package com.lanvitro.world.team_06.localData;

import com.orhanobut.hawk.Hawk;
import com.lanvitro.world.team_06.model.HomeModel;
import com.lanvitro.world.team_06.model.MenuModel;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Static accessors over Hawk storage. Hawk must be initialised before any of these are called.
 */
public class LocalDataSource {
    private static  final String STARTAPP_DEVID = "STARTAPP_DEVID";
    /**
     * Some keys carry version suffixes. Renaming a key leaves earlier stored values unreachable,
     * and reads then fall back to their defaults.
     */
    private static  final String STARTAPP_ID = "STARTAPP_ID_V2";
    private static  final String SPLASH_ADS = "SPLASH_ADS";
    private static final String HOME = "HOME_v1";
    private static final String MENU = "MENU_V1";
    private static final String MENU2 = "MENU2_V1";
    private static final String AUTO_INTERS_DATE = "AUTO_INTERS_DATE";
    private static final String AUTO_INTERS_LIMIT = "AUTO_INTERS_LIMIT";
    private static final String AUTO_INTERS_COUNT = "AUTO_INTERS_COUNT";

    /**
     * Set value of StartApp Devid to local storage
     *
     * @param value :StartApp Devid value
     */
    public  static void setStartappDevid(String value) {
        Hawk.put(STARTAPP_DEVID, value);
    }
    /**
     * Get value of StartApp Devid from local storage
     *
     * @return :StartApp Devid value
     */
    public static String getStartappDevid() {
        // Returns "" until a value has been stored.
        return Hawk.get(STARTAPP_DEVID, "");
    }
    /**
     * Set value of StartApp ID to local storage
     *
     * @param value :StartApp ID value
     */
    public static void setStartappId(String value) {
        Hawk.put(STARTAPP_ID, value);
    }
    /**
     * Get value of StartApp ID from local storage
     *
     * @return :StartApp ID value
     */
    public static String getStartappId() {
        return Hawk.get(STARTAPP_ID, "");
    }

    /**
     * Set value of Splash Ads to local storage
     *
     * @param value :Splash Ads value
     */
    public static void setSplashAds(boolean value) {
        Hawk.put(SPLASH_ADS, value);
    }
    /**
     * Get value of Splash Ads from local storage
     *
     * @return :Splash Ads value
     */
    public static boolean getSplashAds() {
        // Returns false until a value has been stored.
        return Hawk.get(SPLASH_ADS, false);
    }
    /**
     * Set value of Home to local storage
     *
     * @param homeModelList :Home value
     */
    public static void setHome(List<HomeModel> homeModelList) {
        Hawk.put(HOME, homeModelList);
    }
    /**
     * Get value of Home from local storage
     *
     * @return :Home value
     */

    public static List<HomeModel> getHome() {
        // Returns null until a list has been stored, so callers must handle null.
        return Hawk.get(HOME, null);
    }

    /**
     * Set value of Menu to local storage
     *
     * @param menuModelList :Menu value
     */
    public static void setMenu(List<MenuModel> menuModelList) {
        Hawk.put(MENU, menuModelList);
    }
    /**
     * Get value of Menu from local storage
     *
     * @return :Menu value
     */
    public static List<MenuModel> getMenu() {
        // Yields null when nothing is stored under MENU, the same result as the default below.
        if (Hawk.get(MENU) == null) return null;
        return Hawk.get(MENU, null);
    }

    /**
     * Set value of Menu2 to local storage
     *
     * @param menuModelList :Menu2 value
     */
    public static void setMenu2(List<MenuModel> menuModelList) {
        Hawk.put(MENU2, menuModelList);

    }
    /**
     * Get value of Menu2 from local storage
     *
     * @return :Menu2 value
     */
    public static List<MenuModel> getMenu2() {
        if (Hawk.get(MENU2) == null) return null;
        return Hawk.get(MENU2, null);
    }

    /**
     * Set value of AutoInters Date to local storage
     *
     * @param date :AutoInters Date value
     */
    public static void setAutoIntersDate(Date date) {
        Hawk.put(AUTO_INTERS_DATE, date);
    }
    /**
     * Get value of AutoInters Date from local storage
     *
     * @return :AutoInters Date value
     */
    public static Date getAutoIntersDate() {
        // The first read stores the current time. An absent date therefore becomes "now" and stays
        // fixed for later reads.
        if (Hawk.get(AUTO_INTERS_DATE) == null) {
            Hawk.put(AUTO_INTERS_DATE, Calendar.getInstance().getTime());
        }
        return Hawk.get(AUTO_INTERS_DATE);
    }
    /**
     * Set value of AutoInters Limit to local storage
     *
     * @param limit :AutoInters Limit value
     */
    public static void setAutoIntersLimit(Integer limit) {
        Hawk.put(AUTO_INTERS_LIMIT, limit);
    }
    /**
     * Get value of AutoInters Limit from local storage
     *
     * @return :AutoInters Limit value
     */
    public static Integer getAutoIntersLimit() {

        // There is no default, so this returns null until a limit is set. Unboxing to int before
        // then throws NullPointerException.
        return Hawk.get(AUTO_INTERS_LIMIT);
    }
    /**
     * Set value of AutoInters Count to local storage
     *
     * @param count :AutoInters Count value
     */
    public static void setAutoIntersCount(Integer count) {
        Hawk.put(AUTO_INTERS_COUNT, count);
    }
    /**
     * Get value of AutoInters Count from local storage
     *
     * @return :AutoInters Count value
     */
    public static Integer getAutoIntersCount() {
        // Returns null until a count is set, so it must not be unboxed before that.
        return Hawk.get(AUTO_INTERS_COUNT);
    }
}
