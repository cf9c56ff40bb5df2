/*
 * Runs caller code against an executor borrowed from the pool and returns it to the pool
 * afterwards.
 */
package com.torlano.common.jsch.sftp.client;

import com.torlano.common.jsch.sftp.executor.ISftpExecutor;
import com.torlano.common.jsch.sftp.factory.SftpPool;
import com.torlano.common.jsch.sftp.functions.Handler;
import com.torlano.common.jsch.sftp.functions.SupplyHandler;
import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;

/**
 * 池化的 sftp 客户端
 */
@RequiredArgsConstructor
public class SftpClient implements ISftpClient {

	private final SftpPool sftpPool;

	@Override
	public void open(Handler handler) {
		// Adapts the void handler to the supplying form by returning null, so borrowing and
		// returning happen in one place.
		supplyOpen(executor -> {
			handler.handle(executor);
			return null;
		});
	}

	@Override
	@SneakyThrows
	public <U> U supplyOpen(SupplyHandler<U> handler) {
		// This blocks or fails according to the pool settings when every executor is in use.
		ISftpExecutor executor = sftpPool.borrowObject();
		try {
			return handler.supplyHandle(executor);
		} finally {
			// Returning in finally keeps the pool from leaking an executor when the handler
			// throws; the exception still reaches the caller.
			sftpPool.returnObject(executor);
		}
	}

}
