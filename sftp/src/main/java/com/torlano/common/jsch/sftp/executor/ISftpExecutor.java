package com.torlano.common.jsch.sftp.executor;

import com.jcraft.jsch.ChannelSftp;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.function.Function;

/**
 * Remote file operations on one ChannelSftp, which getChannelSftp exposes. Executors are the
 * objects that SftpPool holds, so one instance may serve several handlers in turn. Each operation
 * takes its path either whole or split into a directory and a file name. The upload overloads
 * differ only in where the bytes come from: a stream, a local File, or a String. The list filter
 * receives each entry's FileAttr and keeps names for which it returns true.
 */
public interface ISftpExecutor {

	/**
	 * inputStream
	 *
	 * @param path - example : /test/testfile.txt
	 * @return 文件输入流，不负责流的关闭，需要独自关闭
	 */
	public InputStream getInputStream(String path);

	/**
	 * inputStream
	 *
	 * @param directory 文件目录
	 * @param fileName  文件名称
	 * @return 文件输入流，不负责流的关闭，需要独自关闭
	 */
	public InputStream getInputStream(String directory, String fileName);

	/**
	 * 远程路径获取字节数据
	 *
	 * @param directory 文件目录
	 * @param fileName  文件名称
	 * @return 字节数组
	 */
	public byte[] download(String directory, String fileName);

	/**
	 * 获取远程文件的字节数据
	 *
	 * @param path 全路径
	 * @return 字节数组
	 */
	public byte[] download(String path);

	/**
	 * 下载
	 *
	 * @param directory 文件目录
	 * @param fileName  文件名称
	 * @param file      文件
	 * @return 返回下载后的文件
	 */
	public File download(String directory, String fileName, File file);

	/**
	 * 下载
	 *
	 * @param path      文件路径
	 * @param file      文件名称
	 * @return 返回下载后的文件
	 */
	public File download(String path, File file);

	/**
	 * 上传
	 *
	 * @param directory 文件目录
	 * @param fileName  文件名称
	 * @param is        输入流
	 */
	public void upload(String directory, String fileName, InputStream is);

	/**
	 * 上传
	 *
	 * @param directory 文件目录
	 * @param fileName  文件名称
	 * @param file      文件
	 */
	public void upload(String directory, String fileName, File file);

	/**
	 * 上传
	 *
	 * @param directory 文件目录
	 * @param fileName  文件名称
	 * @param content   文件内容
	 */
	public void upload(String directory, String fileName, String content);

	/**
	 * 删除
	 *
	 * @param path 路径
	 */
	public void delete(String path);

	/**
	 * 删除
	 *
	 * @param directory 文件目录
	 * @param fileName  文件名称
	 */
	public void delete(String directory, String fileName);

	/**
	 * 创建文件夹
	 *
	 * @param path 路径
	 */
	public void mkdirs(String path);

	/**
	 * exist
	 *
	 * @param path 路径
	 * @return 是否存在
	 */
	public boolean isExist(String path);

	/**
	 * 是否为目录
	 *
	 * @param path 路径
	 * @return 是 or 否
	 */
	public boolean isDir(String path);

	/**
	 * 获取目录下文件或目录缩写名
	 *
	 * @param path 路径
	 * @return 目录下文件缩写名
	 */
	public List<String> list(String path);

	/**
	 * 获取目录下文件或目录缩写名列表并执行过滤
	 *
	 * @param path     路径
	 * @param filter   过滤器
	 * @return 目录下文件缩写名
	 */
	public List<String> list(String path, Function<FileAttr, Boolean> filter);

	/**
	 * 移动 （重命名）
	 *
	 * @param from 原文件
	 * @param to   目标文件
	 */
	public void move(String from, String to);

	/**
	 * 移动 （重命名）
	 *
	 * @param directory 路径
	 * @param from      原文件
	 * @param to        目标文件
	 */
	public void move(String directory, String from, String to);

	/**
	 * 赋予权限
	 *
	 * @param remoteFile 文件名称
	 * @param mode       权限
	 */
	public void chmod(String remoteFile, String mode);

	/**
	 * 获取文件大小
	 *
	 * @param path 文件全路径
	 * @return 文件大小
	 */
	public long filesize(String path);

	/**
	 * @return 当前channel
	 */
	public ChannelSftp getChannelSftp();
}
