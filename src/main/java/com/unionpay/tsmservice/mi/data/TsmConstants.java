/*
 * Gathers shared constants: string keys whose values mostly repeat their field names, string
 * values for status fields, small integer codes, and one UTF-8 Charset. The class holds no state
 * and cannot be instantiated. Any literal a reader compares against must match these values
 * exactly, because String.equals is case-sensitive. Several fields share one value, for example
 * merchantId and merchantIdAlt, or codeMinusOne, codeMinusOneAlt and codeError.
 */
package com.unionpay.tsmservice.mi.data;

import java.nio.charset.Charset;

/**
 * Every String or primitive field here with a literal initializer is a compile-time constant that
 * javac copies into each class that uses it. After a value changes, every user must be recompiled,
 * or it keeps the old value.
 */
public class TsmConstants {
    /**
     * accountAbnormalNeedGuide, accountAbnormalOtherReason and accountNormal are distinct values
     * that can go under the accountStatus key declared further down, and each value equals its
     * field name.
     */
    public static final String accountAbnormalNeedGuide = "accountAbnormalNeedGuide";
    public static final String accountAbnormalOtherReason = "accountAbnormalOtherReason";
    public static final String accountNormal = "accountNormal";
    public static final String amount = "amount";
    public static final String appAid = "appAid";
    public static final String appIcon = "appIcon";
    public static final String appName = "appName";
    public static final String appVersion = "appVersion";
    public static final String apkDownloadUrl = "apkDownloadUrl";
    public static final String apkIcon = "apkIcon";
    public static final String apkName = "apkName";
    public static final String apkPackageName = "apkPackageName";
    public static final String apkSign = "apkSign";
    public static final String available = "available";
    public static final String cardCapability = "cardCapability";
    public static final String cardInfo = "cardInfo";
    /**
     * Unlike most keys here, the value does not equal the field name: it carries a leading "get",
     * so a lookup by the bare field name would miss.
     */
    public static final String cardInfoChannels = "getCardInfoChannels";
    /**
     * Both values start with an underscore and differ only in the trailing "New". A key built by
     * appending one of them to another string keeps the underscore as a separator.
     */
    public static final String cardListStatus = "_cardListStatus";
    public static final String cardListStatusNew = "_cardListStatusNew";
    public static final String cardNumber = "cardNumber";
    public static final String cardNumberFromVendor = "cardNumberFromVendor";
    public static final String cardStatus = "cardStatus";
    public static final String cardType = "cardType";
    public static final String disabled = "disabled";
    public static final String dpan = "dpan";
    public static final String callbackFlag = "callbackFlag";
    public static final String enabled = "enabled";
    public static final String encryptData = "encryptData";
    public static final String expirationDate = "expirationDate";
    public static final String extraInfo = "extraInfo";
    public static final String fpan = "fpan";
    public static final String iccData = "iccData";
    public static final String innerInterfaceFlag = "innerInterfaceFlag";
    public static final String issuerId = "issuerId";
    public static final String issuerName = "issuerName";
    /**
     * loggedIn and notLoggedIn are the two values declared for the loginStatus key further down;
     * neither is a substring of the other, so exact comparison tells them apart.
     */
    public static final String loggedIn = "loggedIn";
    public static final String isStartInForeground = "isStartInForeground";
    public static final String macKeyIndex = "macKeyIndex";
    public static final String mpan = "mpan";
    public static final String mpanId = "mpanId";
    /**
     * noNfc, nfcWithSE and nfcWithoutSE make a set of three mutually distinct values that can go
     * under the nfcStatus key.
     */
    public static final String noNfc = "noNfc";
    public static final String nfcWithSE = "nfcWithSE";
    public static final String nfcWithoutSE = "nfcWithoutSE";
    public static final String notLoggedIn = "notLoggedIn";
    public static final String opStatus = "opStatus";
    public static final String orderAmount = "orderAmount";
    public static final String orderNumber = "orderNumber";
    public static final String params = "params";
    public static final String passwordForPayStatus = "passwordForPayStatus";
    public static final String payAmount = "payAmount";
    public static final String queryId = "queryId";
    public static final String rel_value = "rel_value";
    public static final String rsaEncryptSeId = "rsaEncryptSeId";
    public static final String sm2EncryptSeId = "sm2EncryptSeId";
    public static final String secretKey = "secretKey";
    public static final String sessionKey = "sessionKey";
    public static final String sessionId = "sessionId";
    public static final String signKeyIndex = "signKeyIndex";
    public static final String signedData = "signedData";
    /**
     * The value is "startActivity" rather than the field name, so it must be matched by this
     * constant's value.
     */
    public static final String startActivityAction = "startActivity";
    /**
     * An Android application package name, kept as a literal so that package-name comparisons use
     * one shared spelling.
     */
    public static final String miuiTsmPackage = "com.miui.tsmclient";
    public static final String xiaomiName = "Xiaomi";
    public static final String supportCardAttr = "supportCardAttr";
    public static final String token = "token";
    public static final String tokenId = "tokenId";
    public static final String tag = "tag";
    public static final String unsupportedDesc = "unsupportedDesc";
    public static final String userName = "userName";
    public static final String verifyMethod = "verifyMethod";
    public static final String vendorPayName = "vendorPayName";
    public static final String vendorPayAliasType = "vendorPayAliasType";
    public static final String vendorPayStatus = "vendorPayStatus";
    public static final String vendorPayStatusForBankApp = "vendorPayStatusForBankApp";
    public static final String accountStatus = "accountStatus";
    public static final String guideType = "guideType";
    /**
     * guideTypeNone, guideTypeUnionPay and guideTypeVendorPay are the three values listed next to
     * the guideType key just above them.
     */
    public static final String guideTypeNone = "guideTypeNone";
    public static final String guideTypeUnionPay = "guideTypeUnionPay";
    public static final String guideTypeVendorPay = "guideTypeVendorPay";
    public static final String nfcStatus = "nfcStatus";
    public static final String loginStatus = "loginStatus";
    public static final String setupComplete = "setupComplete";
    /**
     * The value capitalizes the C ("setupInComplete"), so any comparison must use this constant,
     * not a retyped lowercase literal.
     */
    public static final String setupIncomplete = "setupInComplete";
    public static final String deviceType = "deviceType";
    public static final String isQRCard = "isQRCard";
    public static final String walletPhoneNo = "walletPhoneNo";
    public static final String simNum = "simNum";
    public static final String simNo = "simNo";
    public static final String simNo2 = "simNo2";
    public static final String rootFlag = "rootFlag";
    public static final String scene = "scene";
    public static final String userRealName = "userRealName";
    public static final String userIDCard = "userIDCard";
    public static final String actionType = "actionType";
    public static final String quota = "quota";
    public static final String callCenterNumber = "callCenterNumber";
    public static final String email = "email";
    public static final String website = "website";
    public static final String payWithNFCStatus = "payWithNFCStatus";
    public static final String merchantName = "merchantName";
    public static final String merchantId = "merchantId";
    /**
     * Holds the same literal as merchantId. Because equal compile-time string constants are
     * interned, both fields refer to the same String object, and == between them is true.
     */
    public static final String merchantIdAlt = "merchantId";
    public static final String discountAmount = "discountAmount";
    public static final String currencyCode = "currencyCode";
    public static final String mac = "mac";
    public static final String interfaceId = "interfaceId";
    public static final String transId = "transId";
    public static final String transType = "transType";
    public static final String transDate = "transDate";
    public static final String messageId = "messageId";
    public static final String messageDate = "messageDate";
    public static final String messagePriority = "messagePriority";
    public static final String windowSize = "windowSize";
    public static final String content = "content";
    public static final String label = "label";
    public static final String value = "value";
    public static final String discount_value = "discount_value";
    public static final String promotionId = "promotionId";
    public static final String otpExpirationDate = "otpExpirationDate";
    /**
     * Includes the leading dot, so appending it directly to a base name such as "core" gives
     * "core.jar".
     */
    public static final String jarSuffix = ".jar";
    /**
     * An int paired with the startActivityFlag key declared below, so a stored flag value is
     * compared against 1.
     */
    public static final int startActivityFlagValue = 1;
    public static final String activityPath = "activityPath";
    public static final String activityPackageName = "activityPackageName";
    public static final String startActivityFlag = "startActivityFlag";

    public static final String info = "info";
    public static final String jarVersionCode = "jarVersionCode";
    /**
     * The leading underscore lets this be appended to another string as a suffix, for example
     * "abc" + keyboardTag gives "abc_keyboard".
     */
    public static final String keyboardTag = "_keyboard";
    public static final String mpanStatus = "mpanStatus";
    public static final String orderNo = "orderNo";
    public static final String packageName = "packageName";
    /**
     * The trailing underscore separates the prefix from whatever follows: the prefix plus "7"
     * yields "passwordKeyBoard_7".
     */
    public static final String passwordKeyBoardPrefix = "passwordKeyBoard_";
    public static final String signature = "signature";
    /**
     * These are two-character strings, not ints. statusOnCode and statusOneCode both hold "01", so
     * they compare equal, and statusOffCode holds "00".
     */
    public static final String statusOnCode = "01";
    public static final String statusOffCode = "00";
    public static final String statusOneCode = "01";
    /**
     * Every part of these version strings is two digits wide with zero padding. Because of that,
     * String.compareTo orders them the same way as numeric order; for example "01.00.19" sorts
     * before "01.00.31".
     */
    public static final String versionLegacyA = "01.00.02";
    public static final String versionLegacyB = "01.00.19";
    public static final String versionLegacyC = "01.00.31";
    public static final String versionLegacyD = "01.00.38";
    public static final String versionLegacyE = "01.00.40";
    /**
     * An int, unlike the dotted string versions above, so it can be compared with < and >.
     */
    public static final int versionCode47 = 47;
    public static final String phoneNumberField = "phoneNumber";
    public static final String phoneNumberKey = "phoneNumber";
    public static final String verifyMsg = "verifyMsg";
    /**
     * resultKey and resultKeyAlt hold the same "result" literal, just as phoneNumberField and
     * phoneNumberKey share "phoneNumber".
     */
    public static final String resultKey = "result";

    public static final String resultKeyAlt = "result";
    /**
     * Text labels for two key captions, "OK" and "Del".
     */
    public static final String okLabel = "OK";
    public static final String delLabel = "Del";
    /**
     * The type, status, kind and level groups reuse the values 0 through 4, so constants from
     * different groups can hold the same number. A switch cannot use two equal-valued constants,
     * such as typeOne and statusOne, as separate case labels, because javac rejects duplicate case
     * values.
     */
    public static final int typeZero = 0;
    public static final int typeOne = 1;
    public static final int statusZero = 0;
    public static final int statusOne = 1;
    public static final int statusTwo = 2;
    public static final int statusThree = 3;
    public static final int maxInputLength = 20;
    public static final int typeTwo = 2;
    public static final int kindThree = 3;
    public static final int kindFour = 4;
    /**
     * Stored in upper case; equals with "credit" or "Credit" returns false unless the caller uses
     * equalsIgnoreCase.
     */
    public static final String creditType = "CREDIT";
    public static final String debitType = "DEBIT";
    public static final int kindZero = 0;
    public static final int kindOne = 1;
    public static final int kindTwo = 2;
    public static final int levelZero = 0;
    public static final int levelOne = 1;
    public static final int levelTwo = 2;
    /**
     * A string of only '0' characters, distinct from the single-character zeroString below.
     */
    public static final String zeroPadding22 = "0000000000000000000000";
    /**
     * zeroStringAlt and oneStringAlt repeat zeroString and oneString exactly, so either name can
     * be compared against the same value.
     */
    public static final String zeroString = "0";
    public static final String oneString = "1";
    public static final String zeroStringAlt = "0";
    public static final String oneStringAlt = "1";
    public static final String callback = "callback";
    public static final int typeOneAlt = 1;
    public static final int typeTwoAlt = 2;
    public static final String progressCallbackFlag = "progressCallbackFlag";
    /**
     * From here on, the keys are named after on-screen layout properties: position, title, sizes,
     * sound and vibration switches, and dismiss behavior. Each value equals its field name.
     */
    public static final String startX = "startX";
    public static final String startY = "startY";
    public static final String title = "title";
    public static final String confirmBtnHeight = "confirmBtnHeight";
    public static final String isDefaultPosition = "isDefaultPosition";
    public static final String numSize = "numSize";
    public static final String isAudio = "isAudio";
    public static final String isVibrate = "isVibrate";
    public static final String enableOKBtn = "enableOKBtn";
    public static final String doneRight = "doneRight";
    public static final String secureWidth = "secureWidth";
    public static final String secureHeight = "secureHeight";
    public static final String titleDrawablePadding = "titleDrawablePadding";
    public static final String titleColor = "titleColor";
    public static final String titleSize = "titleSize";
    public static final String numberKeyColor = "numberKeyColor";
    public static final String titleFont = "titleFont";
    public static final String enableLightStatusBar = "enableLightStatusBar";
    public static final String enableDismissOnOutsideTouch = "enableDismissOnOutsideTouch";
    public static final String enableDismissOnConfirmClick = "enableDismissOnConfirmClick";
    public static final String width = "width";
    public static final String height = "height";
    public static final String titleHeight = "titleHeight";
    /**
     * The bitmap, color and nine-patch key groups that follow name the same elements (keyboard,
     * title, done, del, num). numForeBitmaps is the only plural name.
     */
    public static final String keyboardBgBitmap = "keyboardBgBitmap";
    public static final String titleBgBitmap = "titleBgBitmap";
    public static final String titleIconBitmap = "titleIconBitmap";
    public static final String titleDropBitmap = "titleDropBitmap";
    public static final String doneForeBitmap = "doneForeBitmap";
    public static final String doneBgBitmap = "doneBgBitmap";
    public static final String delForeBitmap = "delForeBitmap";
    public static final String delBgBitmap = "delBgBitmap";
    public static final String numBgBitmap = "numBgBitmap";
    public static final String numForeBitmaps = "numForeBitmaps";
    public static final String row = "row";
    public static final String col = "col";
    public static final String keyboardBgColor = "keyboardBgColor";
    public static final String titleBgColor = "titleBgColor";
    public static final String doneBgColor = "doneBgColor";
    public static final String delBgColor = "delBgColor";
    public static final String numBgColor = "numBgColor";
    /**
     * These key names end in NinePatch, and NinePatchInfo is the Parcelable that
     * NinePatchInfoCreator rebuilds.
     */
    public static final String keyboardBgNinePatch = "keyboardBgNinePatch";
    public static final String delBgNinePatch = "delBgNinePatch";
    public static final String doneBgNinePatch = "doneBgNinePatch";
    public static final String numBgNinePatch = "numBgNinePatch";
    public static final String titleBgNinePatch = "titleBgNinePatch";
    public static final String seId = "seId";
    /**
     * The four outer padding keys are named left, top, right and bottom, in the same order as the
     * inner padding keys further down.
     */
    public static final String outPaddingLeft = "outPaddingLeft";
    public static final String outPaddingTop = "outPaddingTop";
    public static final String outPaddingRight = "outPaddingRight";
    public static final String outPaddingBottom = "outPaddingBottom";
    public static final int sizeLimit245 = 245;
    public static final int baseThousand = 1000;
    public static final int baseThousandOne = 1001;
    /**
     * codeNormal2000 pairs with codeNormal2001 and codeNormal2002 declared further down, so these
     * three codes are consecutive integers.
     */
    public static final int codeNormal2000 = 2000;
    public static final int codeZero = 0;
    public static final int codeOne = 1;
    public static final int codeTwo = 2;
    public static final int codeThree = 3;
    public static final int codeFour = 4;
    public static final int codeFive = 5;
    public static final int codeSix = 6;
    public static final int codeSeven = 7;
    public static final int codeEight = 8;
    public static final int codeNine = 9;
    public static final int codeTen = 10;
    public static final int codeEleven = 11;
    public static final int codeTwelve = 12;
    public static final int codeThirteen = 13;
    public static final int codeFourteen = 14;
    public static final int codeFifteen = 15;
    public static final int codeSixteen = 16;
    public static final int codeSeventeen = 17;
    public static final int codeEighteen = 18;
    public static final int codeNineteen = 19;
    public static final int codeOneHundredEleven = 111;
    public static final int codeZeroBase = 0;
    /**
     * codeMinusOne, codeMinusOneAlt and codeError all equal -1, so a comparison against any one of
     * them also matches the other two.
     */
    public static final int codeMinusOne = -1;
    public static final int codeMinusOneAlt = -1;
    public static final int codeMinusTwo = -2;
    public static final int codeMinusThree = -3;
    public static final int codeMinusFour = -4;
    public static final int codeMinusFive = -5;
    public static final int codeMinusSix = -6;
    public static final int codeMinusSeven = -7;
    public static final int codeMinusEight = -8;
    /**
     * baseThousand, codeThousand and codeThousandAlt are all 1000, and baseThousandOne and
     * codeThousandOne are both 1001, so the names alone do not tell these codes apart.
     */
    public static final int codeThousand = 1000;
    public static final int codeThousandAlt = 1000;
    public static final int codeThousandTwo = 1002;
    public static final int codeThousandThree = 1003;
    public static final int codeThousandFour = 1004;

    public static final int codeNormal2001 = 2001;
    public static final int codeNormal2002 = 2002;
    public static final int codeError = -1;

    /**
     * errorCode and errorDesc are key names for a code and its text, and interfaceIdKey repeats
     * the interfaceId value declared earlier.
     */
    public static final String errorCode = "errorCode";
    public static final String hostHash = "hostHash";
    public static final String interfaceIdKey = "interfaceId";
    public static final String errorDesc = "errorDesc";

    public static final String verifyStatus = "verifyStatus";
    public static final int codeThousandOne = 1001;
    /**
     * hostPackageName and srcPackageName are separate key names, so values stored under one are
     * never returned for the other.
     */
    public static final String hostPackageName = "hostPackageName";
    public static final String srcPackageName = "srcPackageName";

    /**
     * countThree and countThreeAlt are equal, both 3.
     */
    public static final int countThree = 3;
    public static final int lengthTwelve = 12;
    public static final int lengthSix = 6;
    public static final int countThreeAlt = 3;
    public static final int lengthTen = 10;

    /**
     * The inner padding group is named left, top, right and bottom, matching the outer padding
     * group above.
     */
    public static final String innerPaddingLeft = "innerPaddingLeft";
    public static final String innerPaddingTop = "innerPaadingTop";
    public static final String innerPaddingRight = "innerPaddingRight";
    public static final String innerPaddingBottom = "innerPaddingBottom";
    public static final String confirmBtnOutPaddingRight = "confirmBtnOutPaddingRight";
    public static final String confirmBtnWidth = "confirmBtnWidth";

    /**
     * Charset.forName looks the name up case-insensitively and runs once, when the class is
     * initialized. Every Java platform must support UTF-8, so this lookup does not throw, and the
     * field equals StandardCharsets.UTF_8. It is not a compile-time constant, so it is not inlined
     * into callers.
     */
    public static final Charset utf8Charset = Charset.forName("utf-8");

    /**
     * The private constructor blocks instantiation, and it also blocks subclassing outside this
     * class, since any subclass constructor would need to call it.
     */
    private TsmConstants() {}
}
