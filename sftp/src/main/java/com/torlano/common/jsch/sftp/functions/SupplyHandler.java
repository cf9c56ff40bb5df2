/*
 * Callback given an ISftpExecutor whose result of type U goes back to the caller.
 */
package com.torlano.common.jsch.sftp.functions;

import com.torlano.common.jsch.sftp.executor.ISftpExecutor;

@FunctionalInterface
public interface SupplyHandler<U> {
	U supplyHandle(ISftpExecutor executor);
}
