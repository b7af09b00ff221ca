/*
 * Shared string keys and request/result code pairs used across screens. Each result code is its
 * request code times ten: search 100/1000, address 200/2000, date 300/3000, search condition
 * 400/4000, home 500/5000, area 600/6000.
 */
package cn.dalrabex.gary.base;

/**
 *  常量
 */

public class ConstantValues {
    public static final String POI_ID ="poi_id";

    // requestuCode常量池
    public static final int REQUEST_CODE_SEARCH =100;
//RequestuCode常量池
    public static final int REQUEST_CODE_ADDRESS =200;
//RequestuCode常量池
    public static final int REQUEST_CODE_DATE =300;
    //RequestuCode常量池
    public static final int REQUST_CODE_SEARCH_CONDITION =400;

    //RequestuCode常量池
    public static final int REQUEST_CODE_AREA =600;

    //RequestuCode常量池
    public static final int REQUEST_CODE_HOME =500;



    //ResultCode常量池
    public static final int RESULT_CODE_SEARCH =1000;
    //ResultCode常量池
    public static final int RESULT_CODE_ADDRESS =2000;
    //ResultCode常量池
    public static final int RESULT_CODE_DATE =3000;
    //ResultCode常量池
    public static final int RESULT_CODE_SEARCH_CONDITION =4000;
    //ResultCode常量池
    public static final int RESULT_CODE_HOME =5000;
    //ResultCode常量池
    public static final int RESULT_CODE_AREA=6000;


    public static final int TIMER =255;

    public static final String LATITUDE ="latitude";

    public static final String LONGITUDE = "longitude";

    public static final String ADDRESS = "address";

    // 城市名
    public static final String CITY = "city";

    public static final String CITY_ID ="city_id";

    public static final String START_DATE ="start_date";

    public static final String END_DATE ="end_date";

    public static final String TOTAL_DAY ="total_day";

    public static final String DISTANCE="distance";
    public static final String ROOM_TYPE="room_type";
    public static final String ORDER_ID="order_id";
    public static final String ID="id";
    public static final String TOTAL_PRICE="total_price";


}
