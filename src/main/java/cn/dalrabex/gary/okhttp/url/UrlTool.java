/*
 * Holds the client's server endpoint addresses as static final strings, computed once when the
 * class is first initialized. Most are the base read from the gary.api system property with a
 * relative suffix appended. The socket address comes separately from gary.ws, and two lookups on
 * another host are fixed strings that depend on neither property. Callers get an address through a
 * static getter, or read a few public constants directly, and complete it themselves. Addresses
 * ending in '=' or '?' expect a value or query appended, and hoursUrl expects String.format.
 */
package cn.dalrabex.gary.okhttp.url;

/**
 * Has only static members, so instances carry no state. All values are fixed once the class is
 * initialized, and setting gary.api or gary.ws later in the run changes nothing already read.
 */
public class UrlTool {
    /**
     * Base for most addresses below, taken from the gary.api property with a built-in fallback.
     * Suffixes are appended with no separator, so the value must end in '/'. With base B ending in
     * '/', the login address is B + account/login; without the slash the suffix would fuse with
     * the last segment, as in v2.0account/login. It must precede the fields that read it, since
     * they use it while the class initializes.
     */
    private static final String path = System.getProperty("gary.api", "http://api.hotel.example/Sandy/v2.0/");
    /**
     * WebSocket base read from the gary.ws property, independent of gary.api. Pointing the REST
     * base at another server leaves this one unchanged unless both properties are set. No suffix
     * is attached, so getWsPath hands out the raw base.
     */
    private static final String wsPath = System.getProperty("gary.ws", "ws://203.0.113.10/Sandy/ws/");
    //验证码登录
    private static final String postLoginCaptchaPath = path + "account/login_CAPTCHA";
    //身份证查询
    private static final String getIdCardPath = "http://apicloud.mob.com/idcard/query?key=MOB_APP_KEY&cardno=";
    /**
     * Ends in 'md5=', so the caller appends the value directly. Nothing in this class escapes or
     * encodes appended values, and that holds for every constant ending in '='.
     */
    private static final String getQcImmediatePath = path + "room/immediatelyRoom?md5=";
    //预定
    private static final String postUpReservationPath = path + "userroom/yudingroom";
    /**
     * Public and read directly, with no getter in this class. It ends without '?' or '=', unlike
     * the neighbouring query addresses.
     */
    public static final String queryImmediatelyRoomById = path + "room/queryimmediatelyAndArea";
    /**
     * Ends in '?', so the caller supplies the whole query string; appending ab=1 gives the base
     * plus room/queryImmediatelyandScopeRoom?ab=1. Its text is identical to findImmediatelyRoom
     * below, and both are public without getters.
     */
    public static final String queryScopeImmediatelyRoom = path + "room/queryImmediatelyandScopeRoom?";
    //通过行政区域id 查询房间信息
    public static final String queryRoomByXinZhengID = path + "room/queryAdministrativeid?xingzhengId=";
    /**
     * Ends in '?' like findRoom, so the caller provides the full parameter list, including any '&'
     * separators, since none are added here.
     */
    public static final String queryScopeRoomPath = path + "room/queryScopeRoom?";
    //注册
    private static final String postRegisterPath = path + "account/register";
    //登陆
    private static final String postLoginPath = path + "account/login";
    //搜索房间
    public static final String findRoom = path + "room/findRoom?";
    /**
     * Built from the same base and suffix as queryScopeImmediatelyRoom, so the two strings are
     * always equal by equals.
     */
    public static final String findImmediatelyRoom = path + "room/queryImmediatelyandScopeRoom?";
    //获取天气
    private static final String getWeatherPath = "http://apicloud.mob.com/v1/weather/ip?key=MOB_APP_KEY&ip=";
    //修改密码
    private static final String putFoundPasswordPath = path + "account/reset";
    //获取个人信息
    private static final String getInformationPath = path + "heart/personaldetails";
    //保存个人信息
    private static final String putSaveInformationPath = path + "heart/updateuserMessage";
    //意见反馈
    private static final String postEditFeedBack = path + "appraise/suggestion";
    //编辑评价
    private static final String postEditEvaluate = path + "appraise/roomAppraise";
    //获取兴趣爱好
    private static final String getHobbyPath = path + "heart/getlive";
    //修改兴趣爱好
    private static final String putUpHobbyPath = path + "heart/updatelive";
    //重新获取token
    private static final String getSmallCirculationPath = path + "baseAccount/regainToken";
    //验证token
    private static final String postValidationPath = path + "account/judgeToken";
    //修改token
    private static final String postUpdataValidationPath = path + "account/newToken";
    //房间照片
    private static final String getRoomDetailsPhoto = path + "room/photos?roomId=";
    //房间详情
    private static final String getRoomDetails = path + "room/findRoomparticulars?roomId=";
    //房间评价
    private static final String getRoomDetailsEvaluate = path + "room/findAppraiseRoom?roomId=";
    //获取未预定房间详细
    private static final String getRoomDetailsNope = path + "room/findparticularsRoomNoHeader?roomId=";
    //已预定房间信息
    private static final String getReservationPath = path + "userroom/findofRoom?roomId=";
    //获取天数和优惠后租金
    private static final String postSumPayPath = path + "userroom/getDaysAndSaleRent";
    //预定钟点房获取信息
    private static final String postDaysAndRent = path + "userroom/getDaysAndRent";
    //多个钟点房数据
    public static final String halfDays = path + "userroom/halfDays?roomId=1";
    //获取常用人员
    private static final String getReservationAddPeoplePath = path + "userroom/findRelationperson";
    //修改常用人员
    private static final String putChangePeoplePath = path + "heart/updateRelationperson";
    //查看单个信息接口
    private static final String getSeePeoplePath = path + "heart/findByOneRelationperson?id=";
    //保存常用人员
    private static final String postUpAddPeoplePath = path + "heart/saveRelationperson";
    //开门请求
    private static final String postOpenDoorPath = path + "open/opendoor";
    //二维码开门
    private static final String postSenOpenDoorPath = path + "open/twoCodeOpenDoor";
    //是否允许房客开门
    private static final String getWaiterOpenDoorPath = path + "userroom/whetherAllowOpenDoor?taskId=";
    //服务员是否开门
    private static final String getSeeWaiterWannaOpenDoorPath = path + "userroom/requestOpenDoor?taskId=";
    //删除常用人员
    private static final String getDelPeoplePath = path + "heart/deleteRelationperson?id=";
    //检查是否添加过
    private static final String getExamineRelationperson = path + "heart/examineRelationperson";
    //获取紧急密码
    private static final String getEmergencyPassword = path + "userroom/findPassword?orderId=";
    //房间评价
    private static final String postEditFeednew = path + "appraise/roomAppraise";
    //退出登录
    private static final String postExitLoginPath = path + "account/retreatLogin";
    //订单详细信息
    private static final String getDetailOrderList = path + "result/countDetailed?orderId=";
    //预设房间
    private static final String putRoomPreset = path + "userroom/preinstallRoom";
    //钟点房状态
    public static final String getUserroomHalfDaysByRoomId = path + "userroom/halfDaysStatus?roomId=";
    //某一天房间的各个小时段的信息
    private static final String hoursUrl = path + "userroom/roomStatusOfDay?roomId=%1$d&day=%2$s";

    //收藏
    private static final String postCollection = path + "room/collectRoom";
    //删除收藏
    private static final String deleteCollection = path + "room/delecollect";
    //添加备选
    private static final String postAlternative = path + "room/acternativeRoom";
    //清除备选
    private static final String deleteAlternative = path + "room/deleAlternative";
    //检查手机号
    private static final String getCheckPhoneNumber = path + "account/findByPhoneNumber?phoneNumber=";
    //房间评价
    private static final String postRoomEvaluation = path + "appraise/roomAppraise";
    //计算代金券
    private static final String postRoomCouponPath = path + "couponController/algorithm";
    //删除进度列表
    private static final String deleteProgressList = path + "heart/deleMoreRoomProgress";
    //进度列表
    private static final String getProcessList = path + "heart/getRoomProgressPage?page=";
    //获取进度详情
    private static final String getOrderProgressDetails = path + "heart/progressStatus?orderId=";
    //获取未评价列表
    private static final String getNotEvaluateList = path + "heart/getNoappraise";
    //获取己评价列表
    private static final String getAlraedyEvaluateList = path + "heart/getAppraise";
    //获取个人收藏列表
    private static final String getCollectionPath = path + "heart/getCollect";
    //批量删除收藏
    private static final String putCollectionDelListPath = path + "heart/deleCollectRooms";
    //退房
    private static final String postCheckOutRoomPath = path + "result/retreatRoom";
    //查看退房检查结果
    private static final String getCheckUpOutPath = path + "result/examineResultRoom?orderId=";
    //查看订单时间状态
    private static final String getCheckTimePath = path + "userroom/ordeTime?orderId=";
    //撤销
    private static final String putRecallRoomPath = path + "userroom/deleOrder";
    //获取空调状态
    private static final String getAirConditionerPath = path + "userroom/getConditioner?orderId=";
    //修改备注
    private static final String putRemarkPath = path + "userroom/updateRemarks";
    //修改空调
    private static final String putUpAirPath = path + "userroom/updateConditioner";
    //个人中心信息
    private static final String getMemberCenterpath = path + "heart/memberCenter";
    //代金券
    private static final String getCouponPath = path + "couponController/getUserCoupons";
    //我已经租过的房间
    private static final String getMyRoomListPath = path + "userroom/queryuserRoom";
    //分享二维码
    private static final String getShareCodePath = path + "share/shareRoom?dingdanid=";
    //分享人员信息
    private static final String getShareMemberPath = path + "share/shareperson?dingdanid=";
    //修改分享人员信息
    private static final String putChangeMemberPath = path + "share/revamp";
    //检查是否允许扫描二维码
    private static final String postScanRoomPath = path + "share/savesharePerson";
    //扫描二维码后登陆绑定手机号
    private static final String postBindingPhonePath = path + "account/bindingPhone";
    //获取入住房间详细
    private static final String getStayRoomPath = path + "userroom/currentRoom?dingdanid=";
    //通过微信认证后 免密登陆
    private static final String postDeterminePath = path + "account/wechatLogin";
    //获取用电 用水 费用
    private static final String getWorkPicePath = path + "userroom/gainPriceByType";
    //物业列表
    private static final String getWorklistPath = path + "userroom/gainSjqdList?orderId=";
    //物业维修
    private static final String postWorkUpPath = path + "userroom/customerService";
    //物业界面请求
    private static final String getWorkMenuPath = path + "userroom/taskMessage?taskNumber=";
    //确认任务
    private static final String putWorkUpPath = path + "userroom/affirmTask";
    //取消物业服务
    private static final String putWorkMissPath = path + "userroom/delecustomerService";
    //代金券协议
    private static final String getAgreementPaht = path + "agreement/coupon";
    //关于我们
    private static final String getAboutUsPath = path + "agreement/asRegards";
    //住客须知
    private static final String getCheckinNotePath = path + "agreement/checkInHotel";
    //预定须知
    private static final String getBookingInformationPath = path + "agreement/reserve";
    //会员条款
    private static final String getMemberTermsPath = path + "agreement/member";
    //空调模式
    private static final String putAirConditionerPatternPath = path + "userroom/conditionerPattern";
    //保存用户头像
    private static final String postSaveHeadPhotoPath = path + "userphoto/saveuserPhoto";
    //获取app版本信息
    private static final String getVersionPath = path + "heart/appVersion";
    //聊天室信息
    private static final String getChatByRoomPath = path + "chat/chatByRoom?chatId=";
    //单条聊天消息
    private static final String getSingleMessageUserPath = path + "chat/singleMessage?messageId=";
    //发送消息
    private static final String postSendMessagePath = path + "chat/sendMessage";
    //聊天记录
    private static final String postQueryUserMessagePath = path + "chat/queryUserMessage";
    //会话列表
    private static final String getQueryUserChatPath = path + "chat/queryUserChat";
    //聊天图片原图
    private static final String getPhotoUpdataPath = path + "chat/photoUpdata?messageId=";
    //常用回复列表
    private static final String getQueryAdminLanguage = path + "chat/queryLanguage";
    //删除常用回复
    private static final String putDeleteLanguageList = path + "chat/deleteLanguage";
    //添加常用回复
    private static final String postSaveUserLanguage = path + "chat/saveLanguage";
    //修改常用回复
    private static final String putUpdateLanguage = path + "chat/updateLanguage";
    //建立会话
    private static final String postEstablishChatPath = path + "chat/establishChat";
    //是否实名认证
    private static final String getIsAuthenticationPath = path + "heart/isAuthentication";
    //扫码同享
    private static final String putSweepCodePath = path + "userroom/sweepCode";
    //绑定微信
    private static final String putBindingWechatPath = path + "heart/bindingWechat";
    //实名认证
    private static final String putRealNamePath = path + "heart/realName";
    //空闲时间段
    private static final String getFreeTimePath = path + "userroom/freeTime?roomId=";

    /**
     * Each getter in this class only returns the field fixed at class initialization. None builds,
     * checks or completes the address.
     */
    public static String getPostBindingPhonePath() {
        return postBindingPhonePath;
    }

    public static String getGetMemberTermsPath() {
        return getMemberTermsPath;
    }

    public static String getPostDeterminePath() {
        return postDeterminePath;
    }

    public static String getPostExitLoginPath() {
        return postExitLoginPath;
    }

    public static String getPostUpdataValidationPath() {
        return postUpdataValidationPath;
    }

    public static String getPostValidationPath() {
        return postValidationPath;
    }

    public static String getPostSumPayPath() {
        return postSumPayPath;
    }

    /**
     * Returns the address ending in 'md5='; the result is incomplete until the caller appends a
     * value.
     */
    public static String getGetQcImmediatePath() {
        return getQcImmediatePath;
    }

    public static String getPutRemarkPath() {
        return putRemarkPath;
    }

    public static String getGetAgreementPaht() {
        return getAgreementPaht;
    }

    public static String getGetMyRoomListPath() {
        return getMyRoomListPath;
    }

    public static String getPostSenOpenDoorPath() {
        return postSenOpenDoorPath;
    }

    public static String getGetAboutUsPath() {
        return getAboutUsPath;
    }

    public static String getGetBookingInformationPath() {
        return getBookingInformationPath;
    }

    public static String getGetCheckinNotePath() {
        return getCheckinNotePath;
    }

    /**
     * Returns a format template, not a finished address: String.format(getHoursUrl(), 12, "x")
     * gives the base plus userroom/roomStatusOfDay?roomId=12&day=x. The first argument must be an
     * integral type such as int or long, since %1$d rejects others with an
     * IllegalFormatConversionException. The second argument is rendered through %s.
     */
    public static String getHoursUrl() {
        return hoursUrl;
    }

    public static String getGetVersionPath() {
        return getVersionPath;
    }

    /**
     * Gives the gary.ws value or its fallback unchanged; unlike the REST getters, it is not
     * prefixed by path.
     */
    public static String getWsPath() {
        return wsPath;
    }

    public static String getGetReservationAddPeoplePath() {
        return getReservationAddPeoplePath;
    }

    public static String getPutChangePeoplePath() {
        return putChangePeoplePath;
    }

    public static String getGetSeePeoplePath() {
        return getSeePeoplePath;
    }

    public static String getPostUpAddPeoplePath() {
        return postUpAddPeoplePath;
    }

    public static String getGetWaiterOpenDoorPath() {
        return getWaiterOpenDoorPath;
    }

    public static String getGetSeeWaiterWannaOpenDoorPath() {
        return getSeeWaiterWannaOpenDoorPath;
    }

    public static String getGetDelPeoplePath() {
        return getDelPeoplePath;
    }

    public static String getGetExamineRelationperson() {
        return getExamineRelationperson;
    }

    public static String getGetEmergencyPassword() {
        return getEmergencyPassword;
    }

    /**
     * Returns the same text as getPostEditEvaluate and getPostRoomEvaluation, since all three
     * fields append appraise/roomAppraise to path.
     */
    public static String getPostEditFeednew() {
        return postEditFeednew;
    }

    public static String getGetRoomDetailsNope() {
        return getRoomDetailsNope;
    }

    /**
     * Ends in 'orderId=', like getGetCheckUpOutPath, getGetCheckTimePath and
     * getGetAirConditionerPath, so each takes the order id appended directly.
     */
    public static String getGetDetailOrderList() {
        return getDetailOrderList;
    }

    public static String getPutRoomPreset() {
        return putRoomPreset;
    }

    public static String getPostDaysAndRent() {
        return postDaysAndRent;
    }

    /**
     * The returned address already carries roomId=1 in its query, fixed at class initialization.
     * Any further parameter appended to it needs a leading '&'.
     */
    public static String getHalfDays() {
        return halfDays;
    }

    public static String getPutCollectionDelListPath() {
        return putCollectionDelListPath;
    }

    public static String getPostRoomCouponPath() {
        return postRoomCouponPath;
    }

    public static String getPutWorkMissPath() {
        return putWorkMissPath;
    }

    public static String getPutWorkUpPath() {
        return putWorkUpPath;
    }

    public static String getGetWorkMenuPath() {
        return getWorkMenuPath;
    }

    public static String getGetWorklistPath() {
        return getWorklistPath;
    }

    public static String getPostWorkUpPath() {
        return postWorkUpPath;
    }

    public static String getGetWorkPicePath() {
        return getWorkPicePath;
    }

    public static String getGetCouponPath() {
        return getCouponPath;
    }

    public static String getGetMemberCenterpath() {
        return getMemberCenterpath;
    }

    public static String getPutRecallRoomPath() {
        return putRecallRoomPath;
    }

    public static String getPostCheckOutRoomPath() {
        return postCheckOutRoomPath;
    }

    public static String getGetCheckUpOutPath() {
        return getCheckUpOutPath;
    }

    public static String getGetCheckTimePath() {
        return getCheckTimePath;
    }

    public static String getPutAirConditionerPatternPath() {
        return putAirConditionerPatternPath;
    }

    public static String getPostSaveHeadPhotoPath() {
        return postSaveHeadPhotoPath;
    }

    public static String getPutSaveInformationPath() {
        return putSaveInformationPath;
    }

    public static String getPostScanRoomPath() {
        return postScanRoomPath;
    }

    /**
     * Same value a caller gets by reading the public field queryRoomByXinZhengID directly.
     */
    public static String getQueryRoomByXinZhengID() {
        return queryRoomByXinZhengID;
    }

    public static String getPutChangeMemberPath() {
        return putChangeMemberPath;
    }

    /**
     * Returns the search address ending in '?'; the query text after it comes entirely from the
     * caller.
     */
    public static String getFindRoom() {
        return findRoom;
    }

    public static String getGetShareMemberPath() {
        return getShareMemberPath;
    }

    public static String getPostOpenDoorPath() {
        return postOpenDoorPath;
    }

    public static String getPutUpAirPath() {
        return putUpAirPath;
    }

    public static String getGetAirConditionerPath() {
        return getAirConditionerPath;
    }

    /**
     * The field is also public. It ends in 'roomId=', so the room id is appended as text: 7 gives
     * halfDaysStatus?roomId=7 after the base, whereas getHalfDays has its room id fixed.
     */
    public static String getGetUserroomHalfDaysByRoomId() {
        return getUserroomHalfDaysByRoomId;
    }

    /**
     * Ends in 'dingdanid=', as do getGetShareMemberPath and getGetStayRoomPath, so each takes a
     * value appended after that key.
     */
    public static String getGetShareCodePath() {
        return getShareCodePath;
    }

    public static String getGetStayRoomPath() {
        return getStayRoomPath;
    }

    public static String getQueryScopeRoomPath() {
        return queryScopeRoomPath;
    }

    /**
     * Returns path plus baseAccount/regainToken, with no query marker. It is the only address here
     * under the baseAccount segment.
     */
    public static String getGetSmallCirculationPath() {
        return getSmallCirculationPath;
    }

    public static String getPostUpReservationPath() {
        return postUpReservationPath;
    }

    public static String getPutFoundPasswordPath() {
        return putFoundPasswordPath;
    }

    public static String getPostRegisterPath() {
        return postRegisterPath;
    }

    public static String getGetInformationPath() {
        return getInformationPath;
    }

    public static String getPostLoginCaptchaPath() {
        return postLoginCaptchaPath;
    }

    public static String getDeleteProgressList() {
        return deleteProgressList;
    }

    public static String getPostLoginPath() {
        return postLoginPath;
    }

    public static String getGetOrderProgressDetails() {
        return getOrderProgressDetails;
    }

    public static String getGetReservationPath() {
        return getReservationPath;
    }

    /**
     * Ends in 'page=', so the page number is appended as text; page 2 gives
     * heart/getRoomProgressPage?page=2 after the base.
     */
    public static String getGetProcessList() {
        return getProcessList;
    }

    public static String getGetAlraedyEvaluateList() {
        return getAlraedyEvaluateList;
    }

    public static String getPostEditFeedBack() {
        return postEditFeedBack;
    }

    public static String getPostEditEvaluate() {
        return postEditEvaluate;
    }

    public static String getGetNotEvaluateList() {
        return getNotEvaluateList;
    }

    public static String getPutUpHobbyPath() {
        return putUpHobbyPath;
    }

    public static String getGetHobbyPath() {
        return getHobbyPath;
    }

    public static String getGetCollectionPath() {
        return getCollectionPath;
    }

    /**
     * Not derived from path, so gary.api does not affect it. The card number is appended after
     * 'cardno=' and goes out exactly as the caller passes it.
     */
    public static String getGetIdCardPath() {
        return getIdCardPath;
    }

    /**
     * Also independent of path and of both system properties; the caller appends an IP after
     * 'ip='.
     */
    public static String getGetWeatherPath() {
        return getWeatherPath;
    }

    /**
     * Reads a field declared after this method. That works because the field is set during class
     * initialization, which finishes before any outside call can run this method. Its address ends
     * in 'pagesize=' and differs from getGetMyRoomListPath, which has no query part.
     */
    public static String getGetMyRoomList() {
        return getMyRoomList;
    }

    private static final String getMyRoomList = path + "userroom/queryuserRoompage?pagesize=";

    public static String getGetRoomDetailsPhoto() {
        return getRoomDetailsPhoto;
    }

    /**
     * Exposes the base itself, including its trailing '/'. Callers can build addresses for
     * suffixes not listed here by plain concatenation.
     */
    public static String getPath() {
        return path;
    }

    public static String getGetRoomDetails() {
        return getRoomDetails;
    }

    public static String getGetRoomDetailsEvaluate() {
        return getRoomDetailsEvaluate;
    }

    public static String getPostAlternative() {
        return postAlternative;
    }

    public static String getDeleteAlternative() {
        return deleteAlternative;
    }

    public static String getPostCollection() {
        return postCollection;
    }

    public static String getDeleteCollection() {
        return deleteCollection;
    }

    public static String getPostRoomEvaluation() {
        return postRoomEvaluation;
    }

    public static String getGetCheckPhoneNumber() {
        return getCheckPhoneNumber;
    }

    /**
     * Ends in 'chatId=', expecting the chat id appended. The messageId getters below take their id
     * the same way.
     */
    public static String getGetChatByRoomPath() {
        return getChatByRoomPath;
    }

    public static String getGetSingleMessageUserPath() {
        return getSingleMessageUserPath;
    }

    public static String getPostSendMessagePath() {
        return postSendMessagePath;
    }

    public static String getPostQueryUserMessagePath() {
        return postQueryUserMessagePath;
    }

    public static String getGetQueryUserChatPath() {
        return getQueryUserChatPath;
    }

    public static String getGetPhotoUpdataPath() {
        return getPhotoUpdataPath;
    }

    public static String getGetQueryAdminLanguage() {
        return getQueryAdminLanguage;
    }

    public static String getPutDeleteLanguageList() {
        return putDeleteLanguageList;
    }

    public static String getPostSaveUserLanguage() {
        return postSaveUserLanguage;
    }

    public static String getPutUpdateLanguage() {
        return putUpdateLanguage;
    }

    public static String getPostEstablishChatPath() {
        return postEstablishChatPath;
    }

    public static String getGetIsAuthenticationPath() {
        return getIsAuthenticationPath;
    }

    public static String getPutSweepCodePath() {
        return putSweepCodePath;
    }

    public static String getPutBindingWechatPath() {
        return putBindingWechatPath;
    }

    public static String getPutRealNamePath() {
        return putRealNamePath;
    }

    /**
     * Like the others, it only returns the stored string, so repeated calls yield the same
     * instance and nothing is rebuilt per call.
     */
    public static String getGetFreeTimePath() {
        return getFreeTimePath;
    }
}
