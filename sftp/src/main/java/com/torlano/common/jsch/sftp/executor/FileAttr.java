/*
 * Holds an immutable snapshot of one directory entry that is passed to list filters.
 */
package com.torlano.common.jsch.sftp.executor;

import lombok.Data;

/**
 * 目录下文件或目录的属性，用于列表过滤
 */
@Data
public class FileAttr {

	private final String name;
	private final boolean dir;
	private final long size;
	private final int mtime;

}
