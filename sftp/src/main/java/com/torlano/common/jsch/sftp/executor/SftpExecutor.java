/*
 * Maps file operations onto one connected ChannelSftp. Overloads taking a directory and file name
 * join them with "/" and delegate to the path form. Checked SFTP and I/O exceptions are rethrown
 * unchecked through SneakyThrows.
 */
package com.torlano.common.jsch.sftp.executor;

import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.SftpATTRS;
import com.jcraft.jsch.SftpException;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * 基于单个 ChannelSftp 的 sftp 执行器
 */
@RequiredArgsConstructor
public class SftpExecutor implements ISftpExecutor {

	@Getter
	private final ChannelSftp channelSftp;

	@Override
	@SneakyThrows
	public InputStream getInputStream(String path) {
		return channelSftp.get(path);
	}

	@Override
	public InputStream getInputStream(String directory, String fileName) {
		return getInputStream(directory + "/" + fileName);
	}

	@Override
	public byte[] download(String directory, String fileName) {
		return download(directory + "/" + fileName);
	}

	@Override
	@SneakyThrows
	public byte[] download(String path) {
		// try-with-resources closes the remote stream after all bytes are read.
		try (InputStream is = getInputStream(path)) {
			return is.readAllBytes();
		}
	}

	@Override
	public File download(String directory, String fileName, File file) {
		return download(directory + "/" + fileName, file);
	}

	@Override
	@SneakyThrows
	public File download(String path, File file) {
		// The remote file is written to the local file's path, and the same File is returned so it
		// can be chained, for example into upload.
		channelSftp.get(path, file.getPath());
		return file;
	}

	@Override
	@SneakyThrows
	public void upload(String directory, String fileName, InputStream is) {
		channelSftp.put(is, directory + "/" + fileName);
	}

	@Override
	@SneakyThrows
	public void upload(String directory, String fileName, File file) {
		channelSftp.put(file.getPath(), directory + "/" + fileName);
	}

	@Override
	public void upload(String directory, String fileName, String content) {
		// The text is sent as UTF-8, so "你好" becomes 6 bytes on the server.
		upload(directory, fileName, new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)));
	}

	@Override
	@SneakyThrows
	public void delete(String path) {
		channelSftp.rm(path);
	}

	@Override
	public void delete(String directory, String fileName) {
		delete(directory + "/" + fileName);
	}

	@Override
	@SneakyThrows
	public void mkdirs(String path) {
		// Creates each path prefix in turn, using the index of the next '/' as the end of the
		// prefix. For "/a/b": i becomes 2, giving "/a"; then i becomes -1, giving "/a/b", and the
		// loop stops. The search starts at i+1, so a leading '/' never produces an empty prefix.
		for (int i = 0; i >= 0; ) {
			i = path.indexOf('/', i + 1);
			String dir = i < 0 ? path : path.substring(0, i);
			if (!isExist(dir)) {
				channelSftp.mkdir(dir);
			}
		}
	}

	@Override
	@SneakyThrows
	public boolean isExist(String path) {
		// Only a no-such-file status means absent. Any other SFTP error, such as a permission
		// failure, is rethrown.
		try {
			channelSftp.stat(path);
			return true;
		} catch (SftpException e) {
			if (e.id == ChannelSftp.SSH_FX_NO_SUCH_FILE) {
				return false;
			}
			throw e;
		}
	}

	@Override
	@SneakyThrows
	public boolean isDir(String path) {
		// stat throws when the path does not exist, so this is not a safe test for existence.
		return channelSftp.stat(path).isDir();
	}

	@Override
	public List<String> list(String path) {
		return list(path, attr -> true);
	}

	@Override
	@SneakyThrows
	public List<String> list(String path, Function<FileAttr, Boolean> filter) {
		List<String> names = new ArrayList<>();
		for (ChannelSftp.LsEntry entry : channelSftp.ls(path)) {
			String name = entry.getFilename();
			SftpATTRS attrs = entry.getAttrs();
			// The "." and ".." entries are always dropped before the filter is applied. Only names
			// are returned, not full paths.
			if (!".".equals(name) && !"..".equals(name)
					&& filter.apply(new FileAttr(name, attrs.isDir(), attrs.getSize(), attrs.getMTime()))) {
				names.add(name);
			}
		}
		return names;
	}

	@Override
	@SneakyThrows
	public void move(String from, String to) {
		channelSftp.rename(from, to);
	}

	@Override
	public void move(String directory, String from, String to) {
		move(directory + "/" + from, directory + "/" + to);
	}

	@Override
	@SneakyThrows
	public void chmod(String remoteFile, String mode) {
		// The mode is read as octal, so "640" becomes 416, which is rw-r-----. Non-octal digits
		// throw NumberFormatException.
		channelSftp.chmod(Integer.parseInt(mode, 8), remoteFile);
	}

	@Override
	@SneakyThrows
	public long filesize(String path) {
		return channelSftp.stat(path).getSize();
	}

}
