/*
 * Wraps another Handler and passes each handle call, with the same executor, straight to it.
 */
package com.torlano.common.jsch.sftp.delegates;

import com.torlano.common.jsch.sftp.executor.ISftpExecutor;
import com.torlano.common.jsch.sftp.functions.Handler;

/**
 * 代理handler
 *
 */
public class DelegateHandler implements Handler {
	/**
	 * Fixed at construction; if null, handle throws NullPointerException.
	 */
	private final Handler target;

	/**
	 * 处理
	 * @param sftp sftp
	 */
	@Override
	public void handle(ISftpExecutor sftp) {
		target.handle(sftp);
	}

	public DelegateHandler(Handler target) {
		this.target = target;
	}

}
