/*
 * Package-private enum of six fixed status constants, with no fields or methods.
 */
package com.altaza.common.common.util;

/**
 * @功能: 枚举
 */
enum DownloadStatus {
	REMOTE_FILE_NOEXIST, LOCAL_BIGGER_REMOTE, DOWNLOAD_FROM_BREAK_SUCCESS, DOWNLOAD_FROM_BREAK_FAILED, DOWNLOAD_NEW_SUCCESS, DOWNLOAD_NEW_FAILED
}
