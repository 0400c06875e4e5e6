package com.altaza.common.common.util;

/**
 * Result codes for directory creation, new uploads, resumed uploads and remote deletion.
 */
public enum UploadStatus {
	CREATE_DIRECTORY_FAIL,
	CREATE_DIRECTORY_SUCCESS,
	UPLOAD_NEW_FILE_SUCCESS, // 表达上传成功
	UPLOAD_NEW_FILE_FAILED, // 文件上传不成功
	FILE_EXITS, // 文件已经存在
	REMOTE_BIGGER_LOCAL, // 远程文件大于本地文件
	UPLOAD_FROM_BREAK_SUCCESS, // 断点续传成功
	UPLOAD_FROM_BREAK_FAILED, // 断点续传没有成功
	DELETE_REMOTE_FAILD // 删除远程文件失败

}
