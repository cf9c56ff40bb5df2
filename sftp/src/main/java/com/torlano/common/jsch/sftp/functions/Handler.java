/*
 * Callback given an ISftpExecutor to do SFTP work, returning nothing.
 */
package com.torlano.common.jsch.sftp.functions;

import com.torlano.common.jsch.sftp.executor.ISftpExecutor;

@FunctionalInterface
public interface Handler {
	void handle(ISftpExecutor executor);
}
