package com.torlano.common.jsch.sftp.executor;

import lombok.Data;

/**
 * 目录下文件或目录的属性，用于列表过滤
 */
@Data
public class FileAttr {

	/**
	 * 文件名
	 */
	private final String name;

	/**
	 * 是否为目录
	 */
	private final boolean dir;

	/**
	 * 文件大小
	 */
	private final long size;

	/**
	 * 修改时间（秒）
	 */
	private final int mtime;

}
