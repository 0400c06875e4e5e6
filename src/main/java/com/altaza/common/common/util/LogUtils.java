/*
 * Builds one-line operation descriptions for audit logs from configured text. The save, update and
 * delete helpers pass their operation key to getLogDetail, which looks up the operation name and a
 * success or failure word under function id 0 and joins them around the supplied values.
 */
package com.altaza.common.common.util;

/**
 * @Title: LogUtils.java
 * @Package com.altaza.common.common.util
 */

public class LogUtils {

    /**
     * Keys and codes shared with callers; in this class only FUNCTION_ID, the save, update and
     * delete item keys and the success and failed keys are read.
     */
    public static final String FUNCTION_ID = "0";
    public static final String FUNCTION_COMPONENT_ID = "1";
    public static final String FUNCTION_ITEM_SAVE = "save";
    public static final String FUNCTION_ITEM_UPDATE = "update";
    public static final String FUNCTION_ITEM_DELETE = "delete";
    public static final String FUNCTION_ITEM_SELECT = "select";
    public static final String FUNCTION_COMPONENT_ITEM_KEY_LOGIN = "1";
    public static final String FUNCTION_COMPONENT_ITEM_KEY_CHANNEL = "2";
    public static final String FUNCTION_COMPONENT_ITEM_KEY_LOGOUT = "3";

    public static final String OPERATION_TYPE_KEY_DEPARTMENT_PREMISSION = "4";
    public static final String OPERATION_TYPE_KEY_USER_PREMISSION = "5";
    public static final String OPERATION_TYPE_KEY_ROLE_PREMISSION = "6";
    public static final String OPERATION_TYPE_KEY_MENU = "7";
    public static final String OPERATION_TYPE_KEY_BLACK_LIST = "8";
    public static final String OPERATION_TYPE_KEY_WHITE_LIST = "9";
    public static final String OPERATION_TYPE_KEY_UPDATE_PROFILE = "10";
    public static final String OPERATION_TYPE_KEY_COSTOMER_USER_GROUP = "11";
    public static final String OPERATION_TYPE_KEY_COSTOMER_OPERATION = "12";
    public static final String OPERATION_TYPE_KEY_SMS_SEND = "13";
    public static final String OPERATION_TYPE_KEY_DIRTY_WORD = "14";
    public static final String OPERATION_TYPE_KEY_DIRTY_WORD_GW = "17";
    public static final String OPERATION_TYPE_KEY_BLACK_LIST_GW = "18";
    public static final String OPERATION_TYPE_KEY_ELEMENT = "22";

    public static final String OPERATION_SUCCESS = "success";
    public static final String OPERATION_FAILED = "failed";

    public static String getLogSaveDetail(boolean isSuccess, Object... object) {
        return getLogDetail(FUNCTION_ITEM_SAVE, isSuccess, object);

    }

    public static String getLogUpdateDetail(boolean isSuccess, Object... object) {
        return getLogDetail(FUNCTION_ITEM_UPDATE, isSuccess, object);

    }

    public static String getLogDeleteDetail(boolean isSuccess, Object... object) {
        return getLogDetail(FUNCTION_ITEM_DELETE, isSuccess, object);
    }

    /**
     * With operationKey save, isSuccess true and values "a" and 3, the result is the configured
     * save name, a space, a, 3, a space and the configured success word.
     */
    public static String getLogDetail(String operationKey, boolean isSuccess, Object... object) {
        String operationName = ConfigHelper.getValueByArgs(FUNCTION_ID, null, operationKey);
        String success = isSuccess ? ConfigHelper.getValueByArgs(FUNCTION_ID, null, OPERATION_SUCCESS)
                : ConfigHelper.getValueByArgs(FUNCTION_ID, null, OPERATION_FAILED);
        String result = "";
        // A null array or no values leave the middle empty, so the result holds two adjacent
        // spaces; a null element is appended as the text null.
        if (object != null) {
            for (int i = 0; i < object.length; i++) {
                // The separator goes before every value except the first, so the joined values
                // never end with a trailing comma.
                if (result.length() > 0) {
                    result += ", ";
                }
                result += object[i];
            }
        }
        return operationName + " " + result + " " + success;
    }

}
