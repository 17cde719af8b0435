/*
 * Central table of server roots, endpoint paths and numeric codes shared by the presenters. Each
 * path is relative and has no leading slash, and is joined by plain string concatenation to a root
 * that ends in a slash, as the presenters do with Const.BASE + Const.QUERY_ORDER_BY_ID. The int
 * constants fall into three groups: the value compared against the "code" field of parsed response
 * bodies, item view types for lists, and load-more states.
 */
package com.belsatra.huoladuo.network;

public class Const {
    /**
     * Unlike BASE and OCR_URL this root has no trailing slash, so appending one of the relative
     * paths below to it directly would run the host and the path together.
     */
    public static final String Debug_Host = "http://sd.shipper-app.example";  //测试环境

    /**
     * Ends with a slash so that concatenation works: BASE + MOBLIELOGIN gives the jeecg-boot root
     * followed by sys/login. Any new path must likewise leave out its leading slash, or the joined
     * URL gets a double slash.
     */
    public static final String BASE = "https://www.shipper-app.example/jeecg-boot/";//服务器地址
    /**
     * A separate host and port from BASE, also ending in a slash, so the same
     * join-by-concatenation rule applies to any path appended to it.
     */
    public static final String OCR_URL = "https://server.shipper-app.example:8081/";

    /**
     * The paths fall under a few prefixes: most start with ntocc/, account and dictionary calls
     * with sys/, and the withdraw confirmation with tmsMyBankUser/. The prefix is part of the
     * server route and must be kept when a path is edited.
     */
    public static final String QUERY_ALLOWANCE_FACTOR = "ntocc/tmsCategoryShipper/queryBycategoryId"; // 获取允许系数
    public static final String REGISTER = "sys/register"; // 注册
    public static final String MOBLIELOGIN = "sys/login"; // 登陆
    public static final String FORGETLOGPASSWORD = "ntocc/tmsShipper/forgetLogPassword"; // 忘记密码
    public static final String VERIFYCODE = "sms/send/verifyCode"; // 发送验证码
    public static final String CAPTCHALOGIN = "sys/phoneLoginPC"; // 验证码登陆
    public static final String QUERYSHIPPERINFO = "sys/user/queryShipperInfo"; // 货主信息
    public static final String AGREEMENT = "ntocc/tmsInformationPlatform/agreement"; //货运信息平台协议
    public static final String QUERY_DISTANCE = "ntocc/Amap/queryDistance";//查询距离

    public static final String UNREADNUM = "ntocc/tmsNotice/numberOfMessages";//未读数量

    public static final String UNLOADORDER = "ntocc/tmsTransportNote/unloadOrder";//卸货单
    public static final String CONFIRMUNLOADORDER = "ntocc/tmsTransportNote/confirmUnloadOrder";//确认卸货
    public static final String LOADORDER = "ntocc/tmsTransportNote/loadOrder";//装货单
    public static final String CONFIRMLOADORDER = "ntocc/tmsTransportNote/confirmLoadOrder";  //确认装货
    public static final String CONFIRMRECEIPT = "ntocc/tmsTransportNote/confirmReceipt"; //确认回单
    public static final String UPLOADRECEIPT = "ntocc/tmsTransportNote/uploadReceipt";//上传回单
    public static final String ORDERQUERYMYLIST = "ntocc/tmsOrder/queryMyList";//获取订单列表
    public static final String QUERYBYID = "ntocc/tmsOrder/queryById";//查看订单详情
    /**
     * The _new suffix is part of the route, so this path is distinct from the plain queryList
     * paths.
     */
    public static final String TMSTRANSPORTNOTEQUERYLIST = "ntocc/tmsTransportNote/queryList_new";//运单
    public static final String QUERYDETAILSBYID = "ntocc/tmsTransportNote/queryTransportNoteDetailMapById";//查看运单详情
    public static final String CANCELORDER = "ntocc/tmsTransportNote/cancelOrder";//取消运单

    public static final String SHIPPER_AUTH = "ntocc/tmsShipper/shipperAuth";  //货主认证
    public static final String ABC_BALANCE = "ntocc/home/queryABCBalance";     // 查询农行余额
    public static final String TIXIAN = "ntocc/home/cashWithdrawal";      //提现
    /**
     * Holds the same string as WITHDRAW further down, so changing only one of the two leaves
     * callers of the other on the old route.
     */
    public static final String TIXIAN2 = "tmsMyBankUser/tmsMyBankUser/withdrawConfirm";      //提现
    public static final String QUERYLIST = "sys/dictItem/queryList";// 评价枚举
    public static final String ORDER_PAY = "ntocc/tmsTransportNote/agriculturalBankPay";//运费支付
    public static final String ADDCOMMENT = "ntocc/tmsAssessment/add";// 添加评价
    public static final String SHANGCHUANTOUXIANG = "ntocc/tmsShipper/changeAvatar";// 更换头像
    public static final String CARTYPELENGTH = "ntocc/tmsOrder/queryCarTypeLength";// 车长方式
    public static final String QUERYCOMMENTITEM = "sys/dictItem/queryCommentItem";// 评价详情
    public static final String SUOYAOFAPIAO = "ntocc/tmsTransportNote/invoiceTransportNoteList"; // 发票所需要的运单数据
    public static final String TMSWITHDRAWAPPLICATIONADD = "ntocc/tmsWithdrawApplication/add";// 新增提现
    public static final String SHOUJIANDIZHIADD = "ntocc/tmsReceivingAddress/add";// 收件地址新增
    public static final String SHOUJIANDIZHIDELETE = "ntocc/tmsReceivingAddress/delete";// 收件地址删除
    public static final String SHOUJIANDIZHIEDIT = "ntocc/tmsReceivingAddress/edit";// 收件地址编辑
    public static final String TMSORDERADD = "ntocc/tmsOrder/add";// 货源发布
    public static final String TMSOFTENDRIVERADD = "ntocc/tmsOftenDriver/add";// 添加常用司机
    public static final String TMSCOMMONLINEADD = "ntocc/tmsCommonLine/add";// 常见线路添加
    public static final String TMSCOMMONLINEEDIT = "ntocc/tmsCommonLine/edit";// 常见线路编辑
    public static final String TMSCOMMONLINEDELETE = "ntocc/tmsCommonLine/delete";// 常见线路删除
    public static final String BIANJIHUOYUAN = "ntocc/tmsOrder/edit";// 编辑货源
    public static final String TMSBANKCARDADD = "ntocc/tmsBankCard/add";// 银行卡新增
    public static final String TMSBANKCARDQUERYLIST = "ntocc/tmsBankCard/queryList";// 银行卡列表
    public static final String MESSAGEPUSHQUERYLIST = "ntocc/tmsMessagePush/queryList";// 消息
    public static final String ALL_DELETE = "ntocc/tmsMessagePush/allDelete";// 删除全部消息
    public static final String ALL_READ = "ntocc/tmsMessagePush/allRead";// 全部已读
    public static final String ALREADY_READ = "ntocc/tmsMessagePush/alreadyRead";// 已读
    public static final String DRIVERQUERYLIST = "ntocc/tmsOftenDriver/queryList";// 常用司机
    public static final String DRIVERDELETE = "ntocc/tmsOftenDriver/delete";// 常用司机删除
    public static final String ELECTRONICAGREEMENTQUERYLIST = "ntocc/tmsElectronicAgreement/queryList";// 电子协议
    public static final String INVOICELISTQUERYLIST = "ntocc/tmsInvoiceList/queryList";// 发票
    public static final String SIJISOUSUO = "ntocc/tmsDriver/queryList";// 模糊搜索司机
    public static final String COMMONLINESELECTLIST = "ntocc/tmsCommonLine/querySelectList";// 常见线路展示
    public static final String COMMONLINEQUERYLIST = "ntocc/tmsCommonLine/queryList";// 常见线路列表
    public static final String SHOUJIANDIZHI = "ntocc/tmsReceivingAddress/queryList";// 收件地址列表
    /**
     * Requested by BatchDetailPresenter with a single id query parameter and the login token in
     * the X-Access-Token header.
     */
    public static final String QUERY_ORDER_BY_ID = "ntocc/tmsOrder/queryOrderById";
    public static final String COMMON_LINE_ID = "ntocc/tmsCommonLine/queryById"; // 常用路线编辑获取详情
    public static final String INVOICE_INFO = "ntocc/tmsInvoiceInfo/queryInvoiceInfo";  //  发票抬头
    public static final String BANK_LIST = "ntocc/sysBank/queryList"; // 获取银行列表接口
    public static final String INVOICE_INFO_EDIT = "ntocc/tmsInvoiceInfo/edit"; // 发票抬头修改接口
    public static final String INVOICEINFOADD = "ntocc/tmsInvoiceInfo/add";// 发票抬头新增

    public static final String APPOINTDRIVER = "ntocc/tmsTransportNote/appointDriver"; // 指定司机
    public static final String SETPAYPASSWORD = "ntocc/tmsShipper/setPayPassword";// 设置支付密码
    public static final String APPLYPAYMENT = "ntocc/tmsTransportNote/applyPayment"; // 申请付款
    public static final String APPLY_REMIT = "ntocc/tmsTransportNote/applyRemit"; // 申请转账
    public static final String WAYBILLOPERATION = "ntocc/tmsTransportNote/waybillOperation"; // 运单操作
    public static final String SHENGSHIXIAN = "sys/combo/list"; // 获取省市县
    public static final String BYXIAN = "sys/combo/queryProvinceCityCounty"; // 根据县获取省市县
    public static final String SHI = "sys/combo/getCityList";
    public static final String XIAN = "sys/combo/getCountyList";

    /**
     * The paged list that DeliveryPresenter fetches with pageNo and pageSize query parameters.
     */
    public static final String BATCH_LIST = "ntocc/tmsOrder/batchQueryList";
    public static final String BATCH_CLOSE_ORDER = "ntocc/tmsOrder/closeOrder";
    public static final String XIAOFEIJILU = "ntocc/tmsExpenseRecord/queryList"; //消费记录

    public static final String XINZENGCHANGYONGSIJI = "ntocc/tmsOftenDriver/queryOftenDriverList"; // 常用司机列表
    public static final String PAYMENTPASSWORD = "ntocc/tmsTransportNote/paymentPassword"; // 获取支付密码是否设置
    public static final String GETTOUBAOURL = "ntocc/tmsInsurancePolicyRecords/selectById"; // 保险协议
    public static final String PRIVATESETTING = "ntocc/tmsShipper/privateSetting";// 隐私设置
    public static final String BAOZHUANG = "ntocc/tmsFreightRate/queryList";// 包装
    public static final String TOUBAO = "ntocc/tmsInsurancePolicyRecords/add";// 投保提交保单
    public static final String TOUBAOORDER = "ntocc/tmsInsurancePolicyRecords/balancePayCreate";// 投保提交订单
    public static final String SETLOGPASSWORD = "ntocc/tmsShipper/setLogPassword";// 设置登录密码
    public static final String BAODAN = "ntocc/tmsInsurancePolicyRecords/queryList";   // 保单接口
    public static final String HUOZHURENZHENG = "ntocc/tmsShipper/edit";// 编辑货主信息接口

    public static final String IDCARDOCR = "ocrsAction/idCard"; //身份证正面照
    public static final String BUSINESS_LISENCE_OCR = "ocrsAction/businessLicense";//提交营业执照
    public static final String UPLOAD = "oss/file/upload";
    /**
     * A root, not a path: FILE_UPLOAD + UPLOAD yields the same URL as BASE + UPLOAD, ending in
     * oss/file/upload.
     */
    public static final String FILE_UPLOAD = BASE;//图片上传

    /**
     * The success value of the "code" field in response bodies.
     */
    public static final int OK = 200;
    /**
     * Another value of the same code field. The presenters here test only for OK, so a body
     * carrying 1010 takes their failure branch with the server message.
     */
    public static final int NO_REN_ZHENG = 1010;
    /**
     * 列表中不同的类型身份
     */
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    /**
     * The footer type is negative, so it cannot collide with the non-negative header and normal
     * types. All three must stay distinct for a switch on view type to tell rows apart.
     */
    public static final int VIEW_TYPE_FOOTER = -1;
    /**
     * 列表的加载更多加载中状态
     */
    public static final int STATUS_HASMORE = 0;
    /**
     * These states reuse 0 for STATUS_HASMORE, the same number as VIEW_TYPE_HEADER, so a view type
     * and a load state must never be compared with each other.
     */
    public static final int STATUS_NOMORE = 1;
    public static final int STATUS_LOADING = 2;

    // 提现
    public static final String WITHDRAW = "tmsMyBankUser/tmsMyBankUser/withdrawConfirm";

    /**
     * A relative ntocc/ path like the others, to be joined to a root that ends in a slash.
     */
    public static final String queryEvaluate = "ntocc/tmsAssessment/queryEvaluate";  // 评价



}
