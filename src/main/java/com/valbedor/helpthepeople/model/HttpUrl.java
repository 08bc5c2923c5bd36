/*
 * Builds every server address from one base: the page and image folders and the endpoints the
 * screens call, each a string joined once when the class loads.
 */
package com.valbedor.helpthepeople.model;

/**
 * The server's addresses. The server is a setting: the system property "helpthepeople.server",
 * by default this machine's loopback address.
 */
public class HttpUrl {
    /**
     * Must end in a slash, since each path below is appended directly. It is read only once, when
     * the class loads, so setting the property later changes nothing.
     */
    public static final String BASE = System.getProperty("helpthepeople.server", "http://127.0.0.1:8080/");
    /**
     * The server's web pages.
     */
    public static final String HTML = BASE + "html/";
    /**
     * Image names are appended here, as SearchShopAdapter does with shop images.
     */
    public static final String IMG_URL = BASE + "img/";

    public static final String CLASSALL = BASE + "item/classAll";
    public static final String HOMEDATA = BASE + "home/data";
    public static final String HOMETAB = BASE + "home/tab";
    public static final String HOMEBG = BASE + "home/bg";
    public static final String UPDATE_VERSION = BASE + "version/update";
    public static final String SEARCH_KEY = BASE + "search/key";
    public static final String SEARCH = BASE + "search/list";
    public static final String LOGIN = BASE + "user/login";
    public static final String GET_CODE = BASE + "user/code";
    public static final String REGISTER = BASE + "user/register";
    public static final String ORDER_NUMBER = BASE + "order/number";
    public static final String ADDRESSLIST = BASE + "address/list";
    public static final String ADDADDRESS = BASE + "address/add";
    public static final String EDITADDRESS = BASE + "address/edit";
    public static final String DELETEADDRESS = BASE + "address/delete";
    public static final String SETADDRESSDEFALT = BASE + "address/default";
    /**
     * ShopSettledActivity's commit posts to this endpoint.
     */
    public static final String SHOP_SETTLED = BASE + "shop/settled";
}
